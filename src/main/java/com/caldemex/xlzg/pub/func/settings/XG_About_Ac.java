/*
 * Shows a fixed company description on the about screen, routed at /settings/about. initView
 * builds the text and puts it into the bound TextView; the other lifecycle hooks do nothing.
 */
package com.caldemex.xlzg.pub.func.settings;

import com.caldemex.xlzg.R;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;

@Route(path = "/settings/about")
public class XG_About_Ac extends XG_Base_Ac {

    public final org.slf4j.Logger logger = AppLogger.getLogger();
    public final String TAG = XG_About_Ac.class.getSimpleName();

    @BindView(R.id.xg_about_tv)
    public TextView xg_about_tv;

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // The leading spaces indent each paragraph and the double newlines separate them. The text
        // is written into the code, not loaded from string resources, so it shows the same in
        // every locale.
        String content = "   示例付是中国领先的支付科技赋能平台（T2B2C），成立于2013年7月19日，总部位于广州珠江新城。目前示例付拥有中国人民银行颁发的全业务《支付业务许可证》，业务类型包含互联网支付、移动电话支付、银行卡收单业务（覆盖全国），具有跨境人民币业务资质，是国内领先的第三方支付机构。示例付还是中国支付清算协会理事成员单位、中国支付清算协会网络支付应用工作委员会成员单位、中国支付清算协会金融科技专业委员会成员单位。" +
                "\n" + "\n" +
                "   示例付现有员工300余人，在北京、上海、广东、天津、四川、山东、江苏、浙江、福建、新疆等地共设有分公司20余家。公司重点布局航空旅游、智慧零售、电商虚拟、教育行业、跨境支付等行业。通过为数十万家企业提供可靠的支付及增值服务，示例付提升了企业客户的竞争力，在业界树立了良好的口碑，得到政府和社会各界的一致认可。" +
                "\n" + "\n" +
                "      示例付隶属于上市公司样本集团（股票代码：000000），是其生态圈的核心一环。样本集团作为新金融行业探索者，业务涵盖第三方支付（跨境支付）、征信、大数据、普惠金融、供应链、保理、资产管理等创新金融业务，通过领先的技术和综合金融产品体系，服务中国和全球各地企业。";
        xg_about_tv.setText(content);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_about_layout;
    }
}
