/*
 * Shows a help screen with three tappable problem texts, each with one phrase drawn in the
 * highlight colour c_f9621b. initView builds the three texts once. The binding class fills the
 * TextView fields and sends their clicks to OnClick. OnClick opens the contact-change screen,
 * copies the WeChat merchant number from the login cache, or opens one of two add-info flows,
 * chosen by the cached merchant's access type. The remaining lifecycle hooks do nothing.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import com.caldemex.xlzg.R;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldemex.common.util.AndroidUtils;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.merchant.func.store.XG_M_ChangeContact_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;

@Route(path = "/m/account/examine/question")
public class XG_AM_AuthenticationQuestion_Ac extends XG_Base_Ac {

    /**
     * These fields must stay non-private, because the binding class assigns them directly and sets
     * them back to null in unbind.
     */
    @BindView(R.id.tv_link_error)
    public TextView tv_linkError;
    @BindView(R.id.tv_merchant_no_error)
    public TextView tv_merchantNoError;
    @BindView(R.id.tv_merchant_error)
    public TextView tv_merchantError;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_authentication_question;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // The formatted text must contain the change_linkman string. The span start comes from
        // indexOf on that string, and a missing phrase would give -1.
        String tmpLink = String.format(getString(2131755087), getString(R.string.change_linkman));
        SpannableString spanLink = new SpannableString(tmpLink);
        // The span covers exactly the inserted phrase: it starts where the phrase is first found
        // and runs for the phrase's own length.
        spanLink.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_f9621b)),
                tmpLink.indexOf(getString(R.string.change_linkman)),
                tmpLink.indexOf(getString(R.string.change_linkman))
                        + getString(R.string.change_linkman).length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_linkError.setText(spanLink);

        String tmpMerchantNo = String.format(getString(2131755089), "复制微信商户号");
        SpannableString spanMerchantNo = new SpannableString(tmpMerchantNo);
        // The end offset is hard-coded as start + 7, which is the character count of the inserted
        // phrase, so changing the phrase means changing this number too.
        spanMerchantNo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_f9621b)),
                tmpMerchantNo.indexOf("复制微信商户号"),
                tmpMerchantNo.indexOf("复制微信商户号") + 7,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_merchantNoError.setText(spanMerchantNo);

        String tmpMerchant = String.format(getString(2131755088), "变更信息");
        SpannableString spanMerchant = new SpannableString(tmpMerchant);
        // This is the same pattern as above, with 4 as the length of the four-character phrase.
        spanMerchant.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c_f9621b)),
                tmpMerchant.indexOf("变更信息"),
                tmpMerchant.indexOf("变更信息") + 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_merchantError.setText(spanMerchant);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Optional
    @OnClick({R.id.tv_link_error, R.id.tv_merchant_no_error, R.id.tv_merchant_error})
    public void OnClick(View v) {
        // One handler serves all three views and chooses its action by the clicked view's id.
        switch (v.getId()) {
            case R.id.tv_link_error:
                startActivity(XG_M_ChangeContact_Ac.class);
                break;
            case R.id.tv_merchant_no_error:
                //复制微信商户号
                AndroidUtils.copyToClipboard(this,
                        XG_Login_Cache.INSTANCE.getWxMerchantNo());
                // The toast is shown after every copy call, whatever value the login cache
                // returned.
                CustomToast.showToast("复制成功");
                break;
            case R.id.tv_merchant_error:
                // equalsIgnoreCase is called on the constant's code, so a null access type
                // compares unequal and leads to the common add-info flow. Any other type that
                // doesn't match that code ignoring case does the same.
                String tmpType = MyMerchantCache.getInstance().getMyMerchant().getAccessType();
                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(tmpType)) {
                    startActivity(XG_M_XiaoweiAddInfoStepOne_Ac.class);
                } else {
                    startActivity(XG_M_CommonAddInfoStepOne_Ac.class);
                }
                break;
        }
    }
}
