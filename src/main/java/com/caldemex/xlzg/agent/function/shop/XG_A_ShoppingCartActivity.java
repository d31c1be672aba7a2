/*
 * Shows the user's shopping cart as a one-section paged list and keeps a summary bar
 * (selected-line count and total price) in step with row selection and quantity edits. setCartList
 * fetches the cart and appends it to cartList, which backs the adapter, and each row holder reads
 * and changes the CartBean at its position. After any selection or quantity change,
 * formatCartsInformation recomputes the total and rebuilds productBean from the selected lines.
 * The buy-now button hands that productBean to the order-confirm screen. Quantity edits go to the
 * server through modifyCart or deleteCart, and a failed request reloads the whole list through
 * refreshData.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.adapter.EXSectionAdapter;
import com.caldemex.common.view.CustomToast;
import com.caldemex.ocrlib.motion.util.DensityUtil;
import com.caldemex.xlzg.agent.bean.XG_LocationProductBean;
import com.caldemex.xlzg.agent.function.shop.order.XG_A_OrderConfirmActivity;
import com.caldemex.xlzg.pub.base.XG_BasePageList_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_CartList_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_DeleteCart_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_ModifyCart_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_CartList_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_DeleteCart_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_ModifyCart_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.widget.AmountSettingView;
import com.caldemex.zhanyetong.base.YTPagingListInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class XG_A_ShoppingCartActivity extends XG_BasePageList_Ac {
    @BindView(R.id.iv_selectorAll)
    public ImageView iv_selectorAll;
    @BindView(R.id.tv_buyNow)
    public TextView tv_buyNow;
    @BindView(R.id.tv_totalPrice)
    public TextView tv_totalPrice;
    @BindView(R.id.tv_count)
    public TextView tv_count;

    /**
     * Backing data for the single list section. setCartList appends with addAll rather than
     * replacing, so the list must be cleared before any reload to avoid duplicate rows.
     */
    public List<XG_S_CartList_Model.CartBean> cartList = new ArrayList<>();
    /**
     * Selected lines as handed to the order-confirm screen; formatCartsInformation replaces its
     * list on every run, so it reflects only the most recent recompute.
     */
    public XG_LocationProductBean productBean = new XG_LocationProductBean();
    @OnClick({R.id.iv_selectorAll, R.id.tv_buyNow})
    public void OnClick(View v) {
        switch (v.getId()) {
            // Select-all flips the header toggle, copies its new state to every cart line,
            // recomputes the summary and rebinds all rows so each row's selector matches.
            case R.id.iv_selectorAll:
                iv_selectorAll.setSelected(!iv_selectorAll.isSelected());
                for (XG_S_CartList_Model.CartBean cartBean : cartList) {
                    cartBean.setSelect(iv_selectorAll.isSelected());
                }
                formatCartsInformation();
                mMainAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_buyNow:
                // With nothing selected the method stops here with a toast, and the order screen
                // is not opened.
                if (productBean.getProductBeans().isEmpty()) {
                    CustomToast.showToast("请先选择商品");
                    return;
                }
                startActivity(XG_A_OrderConfirmActivity.getInstance(this, productBean));
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void loadItemData() {
        setCartList();
    }

    @Override
    public int getPagingSectionCount() {
        return 1;
    }

    @Override
    public int getPagingItemCountInSection(int section) {
        return cartList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreatePagingViewHolderInSection(ViewGroup parent, int section) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xg_item_shop_cart, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindPagingViewHolder(RecyclerView.ViewHolder holder, EXSectionAdapter.IndexPath indexPath) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.updateData(indexPath.item);
    }

    /**
     * Inner (non-static) holder, so it can read cartList and call the activity's adapter and cart
     * methods; ButterKnife binds its views in the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_selector)
        public ImageView iv_selector;
        @BindView(R.id.iv_commodity)
        public ImageView iv_commodity;
        @BindView(R.id.tv_commodityName)
        public TextView tv_commodityName;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.as_amount)
        public AmountSettingView as_amount;
        @BindView(R.id.cl_container)
        public ConstraintLayout cl_container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebinds the row at position. The container's click listener is replaced on every bind,
         * so it always acts on the cartBean captured here.
         */
        public void updateData(final int position) {
            final XG_S_CartList_Model.CartBean cartBean = cartList.get(position);
            iv_selector.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(XG_A_ShoppingCartActivity.this, iv_commodity, cartBean.getOrderThumbnail());
            // Shows the goods introduction followed by the product name; a null product name is
            // shown as empty instead of the text "null" that %s would print.
            tv_commodityName.setText(String.format("%s %s", cartBean.getGoodsIntroduction(), cartBean.getProductName() == null ? "" : cartBean.getProductName()));
            tv_price.setText(cartBean.getUnitPrice());
            as_amount.setInitAmount(cartBean.getBuyNum());
            iv_selector.setSelected(cartBean.isSelect());
            cl_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tap toggles only this line's selection and recomputes the summary; the
                    // select-all header is left unchanged.
                    cartBean.setSelect(!cartBean.isSelect());
                    iv_selector.setSelected(cartBean.isSelect());
                    formatCartsInformation();
                }
            });
            as_amount.setAmountChangeListener(new AmountSettingView.AmountChangeListener() {
                @Override
                public void onAmountChanged(int amount) {
                    // An amount of 0 removes the line locally and deletes it on the server. Any
                    // other value goes to modifyCart, which stores it only after the server
                    // accepts it.
                    if (amount == 0) {
                        // 数量为0时移除该条目并删除购物车记录
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Position was captured at bind time; the size check keeps remove
                                // from throwing if the list has shrunk since then.
                                if (position < cartList.size()) {
                                    cartList.remove(position);
                                    mMainAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        // Uses the shopCartId captured at bind time, so the server delete targets
                        // this line even though the local removal goes by position.
                        deleteCart(cartBean.getShopCartId());
                    } else
                        modifyCart(cartBean, amount);
                }
            });
        }
    }

    /**
     * Recomputes the summary from the selected lines: total is the sum of unitPrice × buyNum in
     * BigDecimal, num counts selected lines rather than units, and productBean gets one
     * ProductBean per selected line.
     */
    private void formatCartsInformation() {
        List<XG_LocationProductBean.ProductBean> list = new ArrayList<>();
        BigDecimal totalPrice = new BigDecimal("0.00");
        int num = 0;
        for (XG_S_CartList_Model.CartBean bean : cartList) {
            if (bean.isSelect()) {
                // Example: selected lines priced "6.50" × 2 and "3.00" × 1 give 13.00 + 3.00 =
                // 16.00, with num 2.
                totalPrice = totalPrice.add(new BigDecimal(bean.getUnitPrice()).multiply(new BigDecimal(bean.getBuyNum())));
                num = num + 1;
                XG_LocationProductBean.ProductBean productBean1 = new XG_LocationProductBean.ProductBean();
                productBean1.setOrderThumbnail(bean.getOrderThumbnail());
                productBean1.setPrePaymentAmount(bean.getBuyNum());
                productBean1.setProductId(bean.getProductId());
                productBean1.setProductName(bean.getGoodsName());
                productBean1.setProductType(bean.getProductName());
                productBean1.setUnitPrice(bean.getUnitPrice());
                productBean1.setGoodsNo(bean.getGoodsNo());
                productBean1.setDescription(bean.getDescription());
                list.add(productBean1);
            }
        }
        productBean.setProductBeans(list);
        String price = "￥" + totalPrice;
        int maxLabelSize = DensityUtil.dp2px(this, 20);
        // Only the integer digits are enlarged. For "￥16.00", selectEnd is 3, so the span runs
        // from 1 (just after the currency sign) to 3 and covers "16". A price with no point is
        // spanned to its end.
        int selectEnd = price.contains(".") ? price.indexOf(".") : price.length();
        SpannableString strPrice = new SpannableString(price);
        strPrice.setSpan(new AbsoluteSizeSpan(maxLabelSize), 1, selectEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_totalPrice.setText(strPrice);
        // Fills the placeholder in the xg_shop_selected string with the count of selected lines.
        tv_count.setText(String.format(getString(R.string.xg_shop_selected), String.valueOf(num)));
    }

    /**
     * 修改购物车
     *
     * @param cartBean 购物车实体
     * @param number   产品数量
     */
    void modifyCart(final XG_S_CartList_Model.CartBean cartBean, final int number) {
        XG_S_ModifyCart_Req req = new XG_S_ModifyCart_Req();
        req.setBuyNum(String.valueOf(number));
        req.setProductId(cartBean.getProductId());
        req.setShopCartId(cartBean.getShopCartId());
        XG_HttpService.INSTANCE.s_modifyCart(req, this, new NetCallback<XG_S_ModifyCart_Model>() {
            @Override
            public void onSuccess(XG_S_ModifyCart_Model response) {
                // Local quantity and totals change only after the server accepts the new amount.
                cartBean.setBuyNum(number);
                formatCartsInformation();
            }

            @Override
            public void onError(EXNetError error) {
                // On failure the whole cart is reloaded, so rows and amount views show the
                // server's quantities again.
                refreshData();
            }
        });
    }

    /**
     * 删除购物车
     *
     * @param cartId 购物车ID
     */
    void deleteCart(String cartId) {
        XG_S_DeleteCart_Req req = new XG_S_DeleteCart_Req();
        // The delete request takes a list of cart ids; here it carries only this line's id.
        List<String> longList = new ArrayList<>();
        longList.add(cartId);
        req.setShopCartId(longList);
        XG_HttpService.INSTANCE.s_deleteCart(req, this, new NetCallback<XG_S_DeleteCart_Model>() {
            @Override
            public void onSuccess(XG_S_DeleteCart_Model response) {
                // Recomputes totals so a deleted selected line drops out of the total and out of
                // productBean.
                formatCartsInformation();
            }

            @Override
            public void onError(EXNetError error) {
                // On failure the cart is reloaded, which brings back a line that was removed
                // locally but not deleted on the server.
                refreshData();
            }
        });
    }

    @Override
    public void refreshData() {
        cartList.clear();
        mMainAdapter.notifyDataSetChanged();
        formatCartsInformation();
        loadItemData();
    }

    /**
     * 请求购物车数据
     */
    private void setCartList() {
        XG_S_CartList_Req req = new XG_S_CartList_Req();
        XG_HttpService.INSTANCE.s_cartList(req, this, new NetCallback<XG_S_CartList_Model>() {
            @Override
            public void onSuccess(XG_S_CartList_Model response) {
                // A null or empty server list adds nothing; if the cart is then empty, the
                // empty-data state is shown instead of rows.
                if (response.getData().getList() != null && !response.getData().getList().isEmpty()) {
                    cartList.addAll(response.getData().getList());
                }
                if (cartList.isEmpty()) {
                    loadError(YTPagingListInterface.LoadErrorEnum.EMPTY_DATA);
                }
                mMainAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_shop_cart;
    }
}
