/*
 * Base screen for a single order's status, with an address, a goods area and a payment bar, filled
 * from the order passed in the arguments. initView reads the order and asks the subclass hook
 * setGoodsView for an optional goods block. It fills that block's row container through
 * setProducts, then sets the receiver, the address and the amount. Subclasses change the goods
 * area by overriding the two hooks.
 */
package com.caldemex.xlzg.agent.function.shop.order.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldemex.xlzg.agent.function.shop.order.XG_A_BaseOrderCodeActivity;
import com.caldemex.xlzg.pub.base.XG_Base_Frag;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_OrderList_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;

public class XG_A_OrderStatusBaseFragment extends XG_Base_Frag {

    //地址信息
    @BindView(2131297766)
    public LinearLayout ll_address;
    @BindView(2131299702)
    public TextView tv_addressDetail;
    @BindView(2131299703)
    public TextView tv_addressMain;

    @BindView(2131297867)
    public LinearLayout ll_payment;
    @BindView(2131300227)
    public TextView tv_realPrice;
    @BindView(2131299832)
    public TextView tv_confirm;

    @BindView(2131297841)
    public LinearLayout ll_mainContainer;

    /**
     * Order taken from the arguments; when it stays null, initView returns before touching any
     * view.
     */
    public XG_S_OrderList_Model.OrderListBean orderDetail;

    @BindView(2131300144)
    public TextView tv_orderTip;

    @Override
    public int getLayoutResourceId() {
        return 2131494014;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView(View view) {
        // Arguments are optional; without them or without the key, orderDetail stays null and the
        // next check returns.
        if (getArguments() != null) {
            orderDetail = (XG_S_OrderList_Model.OrderListBean) getArguments().getSerializable("intent_shop_commodity");
        }
        if (orderDetail == null) {
            return;
        }

        // A null from setGoodsView, which this class returns, skips the goods block entirely.
        if (setGoodsView() != null) {
            View goodsView = setGoodsView();
            // Only blocks that contain a view with this ID get product rows; any other block is
            // added as it is.
            LinearLayout ll_container = goodsView.findViewById(2131297797);
            if (ll_container != null) {
                setProducts(ll_container);
            }
            ll_mainContainer.addView(goodsView);
        }

        tv_addressMain.setText(String.format("%s %s", orderDetail.getReceiverName(), orderDetail.getPhoneNo()));
        tv_addressDetail.setText(orderDetail.getDetailAddress());
        // The detail line is hidden only when the address is null; an empty string is still shown.
        tv_addressDetail.setVisibility(orderDetail.getDetailAddress() == null ? View.GONE : View.VISIBLE);
        tv_realPrice.setText(orderDetail.getOrderAmount());
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pays the amount currently shown in tv_realPrice, which was set from the order
                // amount above.
                startActivity(XG_A_BaseOrderCodeActivity.getInstance(getContext(), String.valueOf(tv_realPrice.getText()), orderDetail.getPayCodeBase()));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Hook for subclasses; returning null means the screen has no goods block.
     */
    public View setGoodsView() {
        return null;
    }

    public void setProducts(ViewGroup ll_mainContainer) {
        // Cleared first so that rows are not duplicated.
        ll_mainContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (XG_S_OrderList_Model.OrderBean orderBean : orderDetail.getTerminalGoodsInfoResponseList()) {
            // Inflated without a parent, so the row's root layout params are not applied against
            // the container.
            View view = inflater.inflate(2131493210, null);
            TextView tv_productName = view.findViewById(2131300183);
            ImageView iv_thumbnail = view.findViewById(2131297458);
            TextView tv_introduction = view.findViewById(2131299823);
            TextView tv_unitPrice = view.findViewById(2131300176);
            TextView tv_buyNum = view.findViewById(2131299717);


            ImageLoader.getInstance().loadImage(getContext(), iv_thumbnail, orderBean.getOrderThumbnail());
            tv_introduction.setText(orderBean.getGoodsIntroduction());
            tv_unitPrice.setText(orderBean.getUnitPrice());
            tv_buyNum.setText(String.format("x%s", orderBean.getBuyNum()));

            // A null product name shows as empty text rather than "null".
            tv_productName.setText(orderBean.getProductName() == null ? "" : orderBean.getProductName());
            ll_mainContainer.addView(view);
        }
    }
}
