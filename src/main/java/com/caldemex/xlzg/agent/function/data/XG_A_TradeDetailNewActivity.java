/*
 * Shows one trade record handed over through an Intent and the per-pay-type breakdown inside it.
 * getInstance puts the serializable record under the "intent_extra" key, and initData reads it
 * back. initData then writes merchant name, amount and date into the header views and gives the
 * record's detail list to DetailAdapter on a vertical RecyclerView. The init, initView and
 * initEvent hooks are empty, so all screen setup happens in initData.
 */
package com.caldemex.xlzg.agent.function.data;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.common.XG_Constant.ProfitTradeEnum;
import com.caldemex.xlzg.pub.net.response.agent.XG_A_TradeListNew_Model;

import java.util.List;

public class XG_A_TradeDetailNewActivity extends XG_Base_Ac {

    /**
     * Record read from the launching Intent in initData; it stays null when the Intent carries no
     * record.
     */
    public XG_A_TradeListNew_Model.A_TradeBean tradeNewBean;

    @BindView(R.id.tv_merchantName)
    public TextView tv_merchantName;

    @BindView(R.id.tv_amount)
    public TextView tv_amount;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.rv)
    public RecyclerView rv;

    public DetailAdapter adapter;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_activity_data_trade_detail_new;
    }

    /**
     * Builds the launch Intent; the extra key must match the one initData reads, or the screen
     * keeps only its layout defaults.
     */
    public static Intent getInstance(Context context, XG_A_TradeListNew_Model.A_TradeBean tradeBean) {
        Intent intent = new Intent(context, XG_A_TradeDetailNewActivity.class);
        intent.putExtra("intent_extra", tradeBean);
        return intent;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Read with getSerializableExtra, so the record travels as a Serializable and is cast back
        // to the bean type here.
        tradeNewBean = (XG_A_TradeListNew_Model.A_TradeBean) getIntent().getSerializableExtra("intent_extra");
        // Without a record nothing is filled in, and the list gets neither a layout manager nor an
        // adapter.
        if (tradeNewBean == null) {
            return;
        }

        tv_merchantName.setText(tradeNewBean.getMerchantName());
        tv_amount.setText(tradeNewBean.getTradeAmount());
        tv_date.setText(tradeNewBean.getDateStr());

        // The default LinearLayoutManager stacks the detail rows vertically.
        rv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new DetailAdapter(R.layout.xg_a_adapter_data_trade_detail_new_item, tradeNewBean.getDetails());
        rv.setAdapter(adapter);

    }

    /**
     * Inner adapter whose convert fills one row per detail entry with the type description, a
     * pay-type icon, the count and the amount.
     */
    public class DetailAdapter extends BaseQuickAdapter<XG_A_TradeListNew_Model.Details, BaseViewHolder> {

        public DetailAdapter(int layoutResId, @Nullable List<XG_A_TradeListNew_Model.Details> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, XG_A_TradeListNew_Model.Details item) {
            helper.setText(R.id.tv_tradeType, item.getTradeTypeDesc());

            String appPayType = item.getAppPayType();
            // Each branch calls equals on the constant's code with appPayType as the argument, so
            // a null appPayType matches nothing and throws nothing. When no code matches, no image
            // is set in this call.
            if (ProfitTradeEnum.TRADE_WXPAY.getCode().equals(appPayType)) {
                helper.setImageResource(R.id.iv, ProfitTradeEnum.TRADE_WXPAY.getResId());
            } else if (ProfitTradeEnum.TRADE_ALIPAY.getCode().equals(appPayType)) {
                helper.setImageResource(R.id.iv, ProfitTradeEnum.TRADE_ALIPAY.getResId());
            } else if (ProfitTradeEnum.TRADE_ALIPAY_BIG.getCode().equals(appPayType)) {
                helper.setImageResource(R.id.iv, ProfitTradeEnum.TRADE_ALIPAY_BIG.getResId());
            } else if (ProfitTradeEnum.TRADE_UNIONPAY_SMALL.getCode().equals(appPayType)) {
                helper.setImageResource(R.id.iv, ProfitTradeEnum.TRADE_UNIONPAY_SMALL.getResId());
            } else if (ProfitTradeEnum.TRADE_UNIONPAY_BIG.getCode().equals(appPayType)) {
                helper.setImageResource(R.id.iv, ProfitTradeEnum.TRADE_UNIONPAY_BIG.getResId());
            } else if (ProfitTradeEnum.TRADE_HELIFU_SMALL.getCode().equals(appPayType)) {
                helper.setImageResource(R.id.iv, ProfitTradeEnum.TRADE_HELIFU_SMALL.getResId());
            } else if (ProfitTradeEnum.TRADE_HELIFU_BIG.getCode().equals(appPayType)) {
                helper.setImageResource(R.id.iv, ProfitTradeEnum.TRADE_HELIFU_BIG.getResId());
            } else if (ProfitTradeEnum.TRADE_POS_DEBIT.getCode().equals(appPayType)) {
                helper.setImageResource(R.id.iv, ProfitTradeEnum.TRADE_POS_DEBIT.getResId());
            } else if (ProfitTradeEnum.TRADE_POS_CREDIT.getCode().equals(appPayType)) {
                helper.setImageResource(R.id.iv, ProfitTradeEnum.TRADE_POS_CREDIT.getResId());
            }

            // Count and amount go into the row as text, straight from the entry's getters.
            helper.setText(R.id.tv_count, item.getTradeCount());
            helper.setText(2131299198, item.getTradeAmount());
        }
    }
}
