package com.caldemex.xlzg.agent.function.productopen.guobu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.agent.XG_QueryOpenUnionPayInstProduct_Model;

/**
 * Opening state of the state-subsidy (国补) product for one merchant: merchant and shop name,
 * status, and the review message when it was rejected. Read-only; it uses the same layout as the
 * electronic-fence detail.
 */
public class XG_GuobuOpenDetail_Ac extends XG_Base_Ac {

    public static final String KEY_MERCHANT_NO = "intent_merchant_no";

    public String merchantNo;

    public static Intent createIntent(Context context, String merchantNo) {
        Intent intent = new Intent(context, XG_GuobuOpenDetail_Ac.class);
        intent.putExtra(KEY_MERCHANT_NO, merchantNo);
        return intent;
    }

    public static Intent newIntent(Context context, String merchantNo) {
        return createIntent(context, merchantNo);
    }

    /** Starter for callers that write XG_GuobuOpenDetail_Ac.Companion.createIntent(...). */
    public static final class Companion {
        private Companion() {
        }

        public static Intent createIntent(Context context, String merchantNo) {
            return XG_GuobuOpenDetail_Ac.createIntent(context, merchantNo);
        }
    }

    /** Starter for callers that write XG_GuobuOpenDetail_Ac.IntentFactory.createIntent(...). */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public static Intent createIntent(Context context, String merchantNo) {
            return XG_GuobuOpenDetail_Ac.createIntent(context, merchantNo);
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_elefence_detail_ac;
    }

    @Override
    public void init() {
        merchantNo = getIntent().getStringExtra(KEY_MERCHANT_NO);
    }

    @Override
    public void initView() {
        View commit = findViewById(R.id.btn);
        if (commit != null) {
            commit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        XG_Only_MerchantNo_Req req = new XG_Only_MerchantNo_Req();
        req.setMerchantNo(merchantNo);
        XG_HttpService.INSTANCE.am_guobuDetail(req, this, new NetCallback<XG_QueryOpenUnionPayInstProduct_Model>() {
            @Override
            public void onSuccess(XG_QueryOpenUnionPayInstProduct_Model model) {
                if (model == null || model.getData() == null) {
                    return;
                }
                XG_QueryOpenUnionPayInstProduct_Model.Data data = model.getData();
                setText(R.id.tv_merchantName, data.getStoreName());
                setText(R.id.tv_shopName, data.getShopName());
                String status = data.getOpenStatus();
                for (XG_Constant.VisaStatusEnum value : XG_Constant.VisaStatusEnum.values()) {
                    if (value.name().equals(status)) {
                        setText(R.id.tv_status, value.desc);
                    }
                }
                if (XG_Constant.VisaStatusEnum.REJECTED.name().equals(status)) {
                    show(R.id.cl_fail);
                    setText(R.id.tv_fail, data.getReviewMsg());
                } else if (XG_Constant.VisaStatusEnum.DOING.name().equals(status)) {
                    show(R.id.cl_wait);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void setText(int id, String text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private void show(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
