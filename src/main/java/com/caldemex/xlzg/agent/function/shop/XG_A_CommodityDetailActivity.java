/*
 * Shows one commodity passed in through the intent: its thumbnails in a swipeable pager, its name
 * and price, and a list of product categories fetched from the server, each row with an amount
 * picker. init reads the commodity and builds one ImageView per thumbnail. initView wires the
 * pager, the category list and the texts, then starts the category request. onResume refreshes the
 * cart badge every time the screen comes back. Picked amounts are written straight into the shared
 * category beans, and addCart and buyNow read them back, using the category title's visibility to
 * tell whether categories exist at all.
 */
package com.caldemex.xlzg.agent.function.shop;

import com.caldemex.xlzg.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.agent.bean.XG_LocationProductBean;
import com.caldemex.xlzg.agent.function.shop.order.XG_A_MineOrderActivity;
import com.caldemex.xlzg.agent.function.shop.order.XG_A_OrderConfirmActivity;
import com.caldemex.xlzg.pub.adapter.CommonAdapter;
import com.caldemex.xlzg.pub.adapter.ViewHolder;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_AddCart_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_CartList_Req;
import com.caldemex.xlzg.pub.net.request.shop.XG_S_ProductCategory_Req;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_AddCart_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_CartList_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_ProductCategory_Model;
import com.caldemex.xlzg.pub.net.response.shop.XG_S_QueryCommodity_Model;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.widget.AmountSettingView;
import com.caldemex.xlzg.pub.widget.indicator.PageDotIndicator;

import java.util.ArrayList;
import java.util.List;

public class XG_A_CommodityDetailActivity extends XG_Base_Ac {
    @BindView(R.id.vp_commodity)
    public ViewPager vp_commodity;
    @BindView(R.id.ll_indicator)
    public LinearLayout ll_indicator;
    @BindView(R.id.tv_commodityName)
    public TextView tv_commodityName;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_categoryTitle)
    public TextView tv_categoryTitle;
    @BindView(R.id.rv_commodityCategory)
    public RecyclerView rv_commodityCategory;
    @BindView(R.id.tv_cartNum)
    public TextView tv_cartNum;

    /**
     * Read from the intent extra in init; when it is null, initView returns early and nothing else
     * on the screen is set up.
     */
    public XG_S_QueryCommodity_Model.CommodityBean commodityDetail;
    /**
     * Rows shown by adapter, filled once by the callback in setCategory; each bean's
     * prePaymentAmount holds the amount picked for that row, and 0 means not chosen.
     */
    public List<XG_S_ProductCategory_Model.ProductCategoryBean> productCategoryList = new ArrayList<>();
    public CommonAdapter<XG_S_ProductCategory_Model.ProductCategoryBean> adapter;


    /**
     * init reads the extra back with getSerializableExtra under the same key, so the two keys must
     * stay equal.
     */
    public static Intent getInstance(Context context, XG_S_QueryCommodity_Model.CommodityBean data) {
        Intent intent = new Intent(context, XG_A_CommodityDetailActivity.class);
        intent.putExtra("intent_shop_commodity", data);
        return intent;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_a_activity_commodity_details;
    }

    @Override
    public void init() {
        // Each thumbnail URL gets its own ImageView before initView runs, so the pager and
        // indicator see the final count; three URLs give a pager of three pages.
        commodityDetail = (XG_S_QueryCommodity_Model.CommodityBean) getIntent().getSerializableExtra("intent_shop_commodity");
        if (commodityDetail != null) {
            for (String url : commodityDetail.getDetailThumbnailList()) {
                ImageView imageView = new ImageView(this);
                ImageLoader.getInstance().loadImage(this, imageView, url);
                imageViews.add(imageView);
            }
        }
    }

    @Override
    public void initView() {
        // Without a commodity there is nothing to show, so the pager, the list and the category
        // request are all skipped.
        if (commodityDetail == null) return;
        vp_commodity.setAdapter(new ViewPageAdapter());
        // The indicator is given the page count once here, so imageViews must not change after
        // this point.
        vp_commodity.addOnPageChangeListener(new PageDotIndicator(this, ll_indicator, imageViews.size()));

        // Each row binds a category name and an amount picker; nothing is sent to the server until
        // a button is pressed.
        adapter = new CommonAdapter<XG_S_ProductCategory_Model.ProductCategoryBean>(this, productCategoryList, R.layout.xg_a_item_commodity_category) {
            @Override
            public void convert(ViewHolder holder, XG_S_ProductCategory_Model.ProductCategoryBean bean) {
                ((TextView) holder.getView(R.id.tv_name)).setText(bean.getProductName());
                // A recycled row shows this bean's stored amount, not the one of the row it showed before.
                ((AmountSettingView) holder.getView(R.id.avs_amountSetting)).setInitAmount(bean.getPrePaymentAmount());
                ((AmountSettingView) holder.getView(R.id.avs_amountSetting)).setAmountChangeListener(new AmountSettingView.AmountChangeListener() {
                    @Override
                    public void onAmountChanged(int amount) {
                        // Stored on the shared bean so that addCart and buyNow see it; an amount
                        // of 0 leaves the category out of both.
                        bean.setPrePaymentAmount(amount);
                    }
                });
            }
        };
        rv_commodityCategory.setLayoutManager(new LinearLayoutManager(this));
        rv_commodityCategory.setAdapter(adapter);

        // Introduction and description are joined with a single space.
        tv_commodityName.setText(commodityDetail.getGoodsIntroduction() + " " + commodityDetail.getDescription());
        tv_price.setText(commodityDetail.getUnitPrice());
        // Started only after adapter exists, because the request's callback calls
        // adapter.notifyDataSetChanged.
        setCategory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the badge also reflects cart changes made on the
        // shopping cart screen opened from here.
        setCartList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    /**
     * One handler for all five buttons, chosen by view id; the binding class attaches it to each
     * button.
     */
    @OnClick({R.id.btn_buy_now, R.id.btn_add_to_cart, R.id.btn_back, R.id.btn_shopping_cart, R.id.btn_mine_order})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_add_to_cart:
                addCart();
                break;
            case R.id.btn_buy_now:
                buyNow();
                break;
            case R.id.btn_shopping_cart:
                startActivity(XG_A_ShoppingCartActivity.class);
                break;
            case R.id.btn_mine_order:
                startActivity(XG_A_MineOrderActivity.class);
                break;
        }
    }


    /**
     * Pager pages, one per thumbnail; the same ImageView objects are reused as pages are created
     * and destroyed.
     */
    public List<ImageView> imageViews = new ArrayList<>();

    /**
     * Uses each ImageView itself as the page key.
     */
    public class ViewPageAdapter extends PagerAdapter {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same instance is added again by a later instantiateItem, and Android refuses to
            // add a view that still has a parent, so it must be removed here.
            container.removeView(imageViews.get(position));
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(imageViews.get(position));
            return imageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Matches because instantiateItem returns exactly the view it added, so an identity
            // check pairs page and key.
            return view == object;
        }
    }

    /**
     * The badge shows the number of cart entries, not units; two entries of any quantity show 2.
     * It is hidden when the list is null or empty.
     */
    private void setCartList() {
        XG_HttpService.INSTANCE.s_cartList(new XG_S_CartList_Req(), this, new NetCallback<XG_S_CartList_Model>() {
            @Override
            public void onSuccess(XG_S_CartList_Model model) {
                if (model.getData().getList() == null || model.getData().getList().isEmpty()) {
                    tv_cartNum.setVisibility(View.GONE);
                } else {
                    tv_cartNum.setVisibility(View.VISIBLE);
                    tv_cartNum.setText(String.valueOf(model.getData().getList().size()));
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void setCategory() {
        XG_S_ProductCategory_Req req = new XG_S_ProductCategory_Req();
        req.setTerminalType(commodityDetail.getTerminalType());
        req.setPolicyId(commodityDetail.getPolicyId());
        XG_HttpService.INSTANCE.s_productCategoryList(req, this, new NetCallback<XG_S_ProductCategory_Model>() {
            @Override
            public void onSuccess(XG_S_ProductCategory_Model model) {
                // A missing or empty list hides both the title and the list; the title's
                // visibility then serves as the flag that addCart and buyNow check.
                if (model.getData().getList() == null || model.getData().getList().isEmpty()) {
                    tv_categoryTitle.setVisibility(View.GONE);
                    rv_commodityCategory.setVisibility(View.GONE);
                } else {
                    tv_categoryTitle.setVisibility(View.VISIBLE);
                    rv_commodityCategory.setVisibility(View.VISIBLE);
                }
                // Appends without clearing; setCategory only runs from initView, so the list is
                // filled once per screen.
                if (model.getData().getList() != null) {
                    productCategoryList.addAll(model.getData().getList());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Builds one cart entry for each category with a nonzero amount, each carrying the commodity's
     * goods number. Amounts 0, 2 and 1 give two entries with buyNum "2" and "1". Without
     * categories, the commodity itself is added with quantity 1.
     */
    private void addCart() {
        XG_S_AddCart_Req req = new XG_S_AddCart_Req();
        List<XG_S_AddCart_Req.AddCartBean> list = new ArrayList<>();

        if (tv_categoryTitle.getVisibility() == View.VISIBLE) {
            for (XG_S_ProductCategory_Model.ProductCategoryBean bean : productCategoryList) {
                if (bean.getPrePaymentAmount() != 0) {
                    XG_S_AddCart_Req.AddCartBean cartBean = new XG_S_AddCart_Req.AddCartBean();
                    cartBean.setProductId(bean.getProductId());
                    cartBean.setBuyNum(String.valueOf(bean.getPrePaymentAmount()));
                    cartBean.setGoodsNo(commodityDetail.getGoodsNo());
                    list.add(cartBean);
                }
            }
        } else {
            XG_S_AddCart_Req.AddCartBean bean = new XG_S_AddCart_Req.AddCartBean();
            bean.setBuyNum(String.valueOf(1));
            bean.setGoodsNo(commodityDetail.getGoodsNo());
            list.add(bean);
        }

        // Reached when categories exist but every amount is still 0; no request is sent.
        if (list.isEmpty()) {
            CustomToast.showToast("请先选择商品");
            return;
        }
        req.setCartDtoList(list);
        XG_HttpService.INSTANCE.s_addCart(req, this, new NetCallback<XG_S_AddCart_Model>() {
            @Override
            public void onSuccess(XG_S_AddCart_Model model) {
                CustomToast.showToast("添加成功");
                // The badge text comes from the count returned by the server rather than from
                // another cart list request.
                tv_cartNum.setVisibility(View.VISIBLE);
                tv_cartNum.setText(model.getData().getShopCartCount());
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * Collects the same selection as addCart, but instead of sending a request it packs full
     * product details into a bean and opens order confirmation. The category name goes in as
     * productType. Without categories it orders the commodity itself with amount 1 and no product
     * id or type.
     */
    private void buyNow() {
        XG_LocationProductBean locationProductBean = new XG_LocationProductBean();
        List<XG_LocationProductBean.ProductBean> list = new ArrayList<>();

        if (tv_categoryTitle.getVisibility() == View.VISIBLE) {
            for (XG_S_ProductCategory_Model.ProductCategoryBean bean : productCategoryList) {
                if (bean.getPrePaymentAmount() != 0) {
                    XG_LocationProductBean.ProductBean productBean = new XG_LocationProductBean.ProductBean();
                    productBean.setOrderThumbnail(commodityDetail.getOrderThumbnail());
                    productBean.setPrePaymentAmount(bean.getPrePaymentAmount());
                    productBean.setProductId(bean.getProductId());
                    productBean.setProductName(commodityDetail.getGoodsName());
                    productBean.setProductType(bean.getProductName());
                    productBean.setDescription(commodityDetail.getDescription());
                    productBean.setUnitPrice(commodityDetail.getUnitPrice());
                    productBean.setGoodsNo(commodityDetail.getGoodsNo());
                    list.add(productBean);
                }
            }
        } else {
            XG_LocationProductBean.ProductBean productBean = new XG_LocationProductBean.ProductBean();
            productBean.setOrderThumbnail(commodityDetail.getOrderThumbnail());
            productBean.setProductName(commodityDetail.getGoodsName());
            productBean.setPrePaymentAmount(1);
            productBean.setUnitPrice(commodityDetail.getUnitPrice());
            productBean.setGoodsNo(commodityDetail.getGoodsNo());
            productBean.setDescription(commodityDetail.getDescription());
            list.add(productBean);
        }
        // As in addCart, an all-zero selection stops here with a toast and nothing is opened.
        if (list.isEmpty()) {
            CustomToast.showToast("请先选择商品");
            return;
        }
        locationProductBean.setProductBeans(list);
        startActivity(XG_A_OrderConfirmActivity.getInstance(this, locationProductBean));
    }
}
