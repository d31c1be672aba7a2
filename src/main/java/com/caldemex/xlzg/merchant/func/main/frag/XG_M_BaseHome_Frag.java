/*
 * Runs the merchant home screen: a store header, today's trade figures, a notice row with an
 * unread badge, a four-column grid of function menus and an endlessly paged ad banner, with each
 * tap routed to another screen. initView creates both adapters, and initData then fills the
 * default menu and requests ads, so initView must run first because those steps notify the
 * adapters. refreshData sends three independent requests; the callbacks store home_model and
 * baseInfo_model and redraw through updateUI. onResume and onHiddenChanged recheck the electronic
 * account status, which switches a red-dot icon in the grid. Menu taps go through handleMenu,
 * where the electronic account entry can chain several requests before it picks a screen.
 */
package com.caldemex.xlzg.merchant.func.main.frag;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.base.Creatable;
import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.EXAutoScrollViewPage;
import com.caldemex.common.view.adapter.EXBannerPagerAdapter;
import com.caldemex.xlzg.R;
import com.caldemex.xlzg.agent.function.main.XG_A_OtherSettingActivity;
import com.caldemex.xlzg.agent.function.notice.AgentMessageCenterActivity;
import com.caldemex.xlzg.agent.function.union.XG_A_UnionMainAc;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ExamineProgress_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_MerchantInfo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.EAccountPopupWindowUtil;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountAddInfoStepTwo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountIntro_Ac;
import com.caldemex.xlzg.merchant.func.assistantmng.XG_M_AssistantMng_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_AlonePhone_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchLegalPerson_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchSettlementInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBaseInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreBasicInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreCategory_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreExtraInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreSettlement_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiBasic_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiExtra_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchXiaoweiSettlement_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_M_SwitchMerchant_Ac;
import com.caldemex.xlzg.merchant.func.eaccount.ElectronicAccountDetailsActivity;
import com.caldemex.xlzg.merchant.func.eaccount.sushang.ElectronicAccountDetailsSushangActivity;
import com.caldemex.xlzg.merchant.func.main.widget.PrivacyPopup;
import com.caldemex.xlzg.merchant.func.payqrcode.XG_M_QrcodeAc;
import com.caldemex.xlzg.merchant.func.record.XG_M_AccountInOutList_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_CashierAc;
import com.caldemex.xlzg.merchant.func.store.XG_M_Collection_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_Handover_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_MyStoreInfo_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_AliNfcDataBoard_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_OpenPos_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_TerminalList_Ac;
import com.caldemex.xlzg.merchant.func.trade.XG_M_ReceiptList_Ac;
import com.caldemex.xlzg.pub.base.XG_Base_Frag;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.common.XG_Fixed_Config;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum;
import com.caldemex.xlzg.pub.func.XG_Agreement_Ac;
import com.caldemex.xlzg.pub.func.XG_RichBank_Ac;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.xlzg.pub.mng.XG_Glide_Mng;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.XG_Base_Req;
import com.caldemex.xlzg.pub.net.request.XG_P_AdList_Req;
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailReq;
import com.caldemex.xlzg.pub.net.request.agent.ElectronicAccountDetailResp;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_AuthAd_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_BaseInfo_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_Home_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_M_MerchantInfoV2_Req;
import com.caldemex.xlzg.pub.net.request.merchant.XG_Only_MerchantNo_Req;
import com.caldemex.xlzg.pub.net.response.XG_P_AdList_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_AuthAd_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_BaseInfo_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountEditQuery_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_EAccountStatusCheck_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_GetNotifyNoReadNum_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_Home_Model;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;
import com.caldemex.xlzg.pub.utils.DialogUtils;
import com.caldemex.xlzg.pub.utils.ImageLoader;
import com.caldemex.xlzg.pub.utils.XG_UmUtil;
import com.caldemex.xlzg.pub.widget.XX_ImageView;
import com.caldemex.xlzg.pub.widget.XX_LineWithImgTextView;
import com.sobot.chat.utils.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class XG_M_BaseHome_Frag extends XG_Base_Frag {

    /**
     * Badge shown only when base info reports a non-empty activity bank name; updateUI sets it and
     * leaves it alone while base info is missing.
     */
    @BindView(R.id.iv_unionUser)
    public ImageView iv_unionUser;

    @Override
    public int getLayoutResourceId() {
        return R.layout.xg_m_base_home_frag;
    }

    @Override
    public void init() {

    }

    /**
     * Store avatar; a tap opens the store info screen, and updateUI loads it from base info with
     * ic_avatar as the fallback.
     */
    @BindView(R.id.xg_top_0101)
    public ImageView xg_top_0101;
    /**
     * Store name, cleared whenever base info is missing.
     */
    @BindView(R.id.xg_top_0102)
    public TextView xg_top_0102;

    /**
     * Tap target that opens the payment QR code screen.
     */
    @BindView(R.id.xg_top_0201)
    public LinearLayout xg_top_0201;
    /**
     * Tap target that opens XG_M_CashierAc through gotoScanCode.
     */
    @BindView(R.id.xg_top_0202)
    public LinearLayout xg_top_0202;
    /**
     * Today's trade amount, taken as text from the home response and cleared while it is missing.
     */
    @BindView(R.id.xg_top_03)
    public TextView xg_top_03;
    @BindView(R.id.xg_top_0401)
    public TextView xg_top_0401;
    @BindView(R.id.xg_top_0402)
    public TextView xg_top_0402;

    /**
     * Notice row; its inner views hold the icon, the latest notice text and the unread badge, and
     * a tap opens the message center.
     */
    @BindView(R.id.xg_center_01)
    public XX_LineWithImgTextView xg_center_01;
    /**
     * Function menu grid, laid out four cells per row in initDefaultUI.
     */
    @BindView(R.id.xg_center_02)
    public RecyclerView xg_center_02;

    /**
     * Auto-scrolling ad banner that draws its pages from bottomDataList.
     */
    @BindView(R.id.xg_bottom)
    public EXAutoScrollViewPage xg_bottom;

    @OnClick({R.id.ll_examineProgress,R.id.xg_top_0201, R.id.xg_top_0202, R.id.xg_center_01,R.id.iv_progressDel,
            R.id.tv_more, R.id.xg_top_0101,R.id.ll_phonePos,R.id.tv_changeStore})
    @Optional
    public void onClick(View view) {
        switch (view.getId()) {
            // The progress row opens the same review progress screen as the PROGRESS menu entry.
            case R.id.ll_examineProgress:
                startActivity(XG_AM_ExamineProgress_Ac.class);
                break;
            case R.id.xg_top_0201:
                gotoPayQrCode();
                break;
            case R.id.xg_top_0202:
                gotoScanCode();
                break;
            case R.id.xg_center_01:
                gotoNotice();
                break;
            // The "more" link opens the account in/out list, the same screen as the ORDER menu
            // entry.
            case R.id.tv_more:
                startActivity(XG_M_AccountInOutList_Ac.class);
                break;
            case R.id.xg_top_0101:
                startActivity(XG_M_MyStoreInfo_Ac.class);
                break;
            case R.id.iv_progressDel:
                // Closing the progress row hides it now and saves progressStatus against the
                // merchant number in the login cache, which setProgress checks through
                // isShowProgress before showing the row again.
                ll_examineProgress.setVisibility(View.GONE);
                XG_Login_Cache.INSTANCE.setProgress(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo(),progressStatus);
                break;
            case R.id.ll_phonePos:
                // The phone POS row opens the collection screen only when the login settings mark
                // phone POS as active; otherwise the tap is ignored.
                if (XG_Login_Cache.INSTANCE.getLoginModel().getData().getSettings().getPhonePos().isActive()){
                    startActivity(XG_M_Collection_Ac.class);
                }
                break;
            case  R.id.tv_changeStore:
                startActivity(XG_M_SwitchMerchant_Ac.class);
                break;
        }
    }

    /**
     * Opens the message center on the tabs named by the home response. Before that response
     * arrives, or after a failed request has cleared home_model, the tap does nothing.
     */
    private void gotoNotice() {
        if (null != home_model && null != home_model.getData()) {
            startActivity(AgentMessageCenterActivity.Companion.newIntent(
                    mActivity,
                    home_model.getData().getNoticeFirstTab(),
                    home_model.getData().getNoticeSecondTab()));
        }
    }

    private void gotoPayQrCode() {
        startActivity(XG_M_QrcodeAc.class);
    }

    private void gotoScanCode() {
        startActivity(new Intent(getContext(), XG_M_CashierAc.class));
    }


    @Override
    public void initView(View view) {
        initDefaultUI();
    }

    /**
     * The clerk check runs after the switching check, so a clerk never sees the store switch link
     * even when the member info allows switching.
     */
    private void initDefaultUI() {
        if (XG_Constant.BooleanTypeEnum.YES.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getAllowSwitching())){
            tv_changeStore.setVisibility(View.VISIBLE);
        }else {
            tv_changeStore.setVisibility(View.GONE);
        }

        if(XG_Constant.BaseUserTypeEnum.CLERK.name().equalsIgnoreCase(XG_Login_Cache.INSTANCE.getLoginModel().getData().getBaseUserType())){
            tv_changeStore.setVisibility(View.GONE);
        }
        // Gives the notice row its icon and background and shows its bottom view; the text and
        // badge are filled in later by updateUI and the unread count request.
        xg_center_01.xg_left_01.setImageResource(R.drawable.ic_notice);
        xg_center_01.xg_bottom.setVisibility(View.VISIBLE);
        xg_center_01.setBackgroundResource(R.drawable.bg_noti);

        // Four columns; the grid starts empty and shows nothing until initCenterDefaultDatas loads
        // the fixed merchant menu.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4);
        xg_center_02.setLayoutManager(gridLayoutManager);
        myCenterAdapter = new MyCenterAdapter();
        xg_center_02.setAdapter(myCenterAdapter);
        myCenterAdapter.notifyDataSetChanged();

        myBottomAdapter = new MyBottomAdapter();
        xg_bottom.setAdapter(myBottomAdapter);
    }

    @Override
    public void initEvent() {

    }


    // 中间菜单
    public List<XG_FunctionIdEnum> centerDataList = new ArrayList<>();
    /**
     * Adapter over the shared centerDataList. Every change to that list (the default load, the
     * data board insert) is followed by a notify on this adapter.
     */
    public MyCenterAdapter myCenterAdapter;

    /**
     * Clearing before addAll means repeated initData calls reset the grid to the fixed merchant
     * menu instead of appending a second copy.
     */
    private void initCenterDefaultDatas() {
        centerDataList.clear();
        centerDataList.addAll(XG_Fixed_Config.getMerchantMenuList());
        myCenterAdapter.notifyDataSetChanged();
    }

    /**
     * Reads centerDataList directly and keeps no copy, so the grid shows the list as it stood at
     * the last notify.
     */
    public class MyCenterAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            // A null list counts as zero cells.
            return null == centerDataList ? 0 : centerDataList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // Binds only when the position is inside the list and the holder has the expected
            // type; otherwise the recycled cell keeps its previous content.
            if (null != centerDataList && centerDataList.size() > 0 && position < centerDataList.size() && holder instanceof MyCenterViewHolder) {
                MyCenterViewHolder centerViewHolder = (MyCenterViewHolder) holder;
                XG_FunctionIdEnum item = centerDataList.get(position);
                centerViewHolder.updateUI(item);

                // The listener reads the code from the list at click time using the bound
                // position, then passes it to handleMenu.
                centerViewHolder.xg_01.setOnClickListener((v) -> {
                    String code = centerDataList.get(position).getCode();
                    handleMenu(code);
                });
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.xg_center_item, null);
            return new MyCenterViewHolder(inflate);
        }

    }

    /**
     * Holds the icon and label of one grid cell; ButterKnife.bind fills both fields through the
     * generated binding class.
     */
    public class MyCenterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xg_01)
        public ImageView xg_01;
        @BindView(R.id.xg_02)
        public TextView xg_02;

        public MyCenterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Ignores null and anything that is not an XG_FunctionIdEnum. Only the electronic account
         * entry can show ic_eccount_red, and only while isShowEAccountRedBot is true; every other
         * entry uses its default icon. Example: the status check reports a failed review, the flag
         * becomes true, and after the grid refresh that cell shows the red-dot icon.
         */
        private <T> void updateUI(T item) {
            if (null == item) {
                return;
            }
            if (item instanceof XG_FunctionIdEnum) {
                if(XG_FunctionIdEnum.MERCHANT_FUNCTION_EACCOUNT.getCode().equalsIgnoreCase(((XG_FunctionIdEnum) item).getCode())){ //如果是电子账户
                    if(isShowEAccountRedBot){
                        xg_01.setImageResource(R.drawable.ic_eccount_red);
                    }else {
                        xg_01.setImageResource(((XG_FunctionIdEnum) item).getDefaultResourceId());
                    }

                    xg_02.setText(((XG_FunctionIdEnum) item).getDesc());
                }else{
                    xg_01.setImageResource(((XG_FunctionIdEnum) item).getDefaultResourceId());
                    xg_02.setText(((XG_FunctionIdEnum) item).getDesc());
                }
            }
        }
    }

    // 底部广告页
    public List<BottomAdItem> bottomDataList = new ArrayList<>();
    /**
     * Banner adapter over bottomDataList, created once in initDefaultUI.
     */
    public MyBottomAdapter myBottomAdapter;

    /**
     * Builds one page per position and maps each position onto the ad list by modulo, so a few ads
     * repeat across the whole page range.
     */
    public class MyBottomAdapter extends EXBannerPagerAdapter {

        @Override
        public int getCount() {
            // Integer.MAX_VALUE pages let the banner keep paging forward; each real item is picked
            // by position modulo the list size.
            return Integer.MAX_VALUE;
        }

        @Override
        public View instantiateItemAtPosition(ViewGroup container, int position) {
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.xg_m_bottom_piture_item, container, false);
            XX_ImageView iv_bottom = inflate.findViewById(R.id.xg_01);
            // With no ads loaded, each page shows ic_swipe_failure. Example: with three ads, page
            // 7 gives 7 % 3 = 1, the second ad.
            if (null != bottomDataList && !bottomDataList.isEmpty()) {
                ImageLoader.getInstance().loadImage(getContext(), iv_bottom, bottomDataList.get(position % bottomDataList.size()).getImgUrl());
            } else {
                iv_bottom.setImageResource(R.drawable.ic_swipe_failure);
            }
            // The list is read at click time, not build time; while it is empty the tap does
            // nothing.
            iv_bottom.setOnClickListener(v -> {
                if (null == bottomDataList || bottomDataList.isEmpty()) {
                    return;
                }
                BottomAdItem adItem = bottomDataList.get(position % bottomDataList.size());
                String url = adItem.getLinkUrl();
                // Ads with a link: a title containing the fixed bank name opens the bank page, two
                // fixed ad numbers get their own handling, and all others open the link in the
                // agreement web screen. A click is reported only in this branch.
                if (!TextUtils.isEmpty(url)) {
                    if (adItem.getTitle().contains("富民银行")) {
                        startActivity(XG_RichBank_Ac.Companion.newIntent(getContext(), adItem.getTitle(), adItem.getLinkUrl()));
                    } else {
                        if("UnionPolicy".equalsIgnoreCase(adItem.getAdNo())){//云闪付特殊处理
                            startActivity(XG_A_UnionMainAc.class);
                        }else if("henanUnionPayActivity".equalsIgnoreCase(adItem.getAdNo())){//河南银联政策
                            // The title is stored in a field because the authorization callbacks
                            // run later and use it as the page title.
                            henanAuthTitle = adItem.getTitle();
                            jump2HenanAuthAd(adItem.isPopup(), adItem.getAdNo());
                        } else {
                            startActivity(XG_Agreement_Ac.getInstance(getContext(), adItem.getTitle(), adItem.getLinkUrl()));
                        }
                    }
                    // The click report carries the current time, the device model and the ad
                    // number.
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvClick(mActivity, DateUtil.dateToDateTime(new Date()), android.os.Build.MODEL,BottomAdItem.extractAdNo(adItem));
                }else{//没有链接的广告,仅仅展示广告
                    // Ads without a link only display, except for the Henan policy ad number,
                    // which still goes through the authorization flow.
                    if("henanUnionPayActivity".equalsIgnoreCase(adItem.getAdNo())){//河南银联政策
                        henanAuthTitle = adItem.getTitle();
                        jump2HenanAuthAd(adItem.isPopup(), adItem.getAdNo());
                    }
                }
            });
            return inflate;
        }
    }

    /**
     * Plain holder built from each ad list entry. popup keeps the raw string from the response,
     * which jump2HenanAuthAd compares with NO.
     */
    public static class BottomAdItem {
        public String title;// 标题
        public String imgUrl;// 图片地址
        public String linkUrl;// 链接地址
        public String adNo;// 广告编码
        public String popup; //是否弹窗

        public BottomAdItem(String title, String imgUrl, String linkUrl, String adNo, String popup) {
            this.title = title;
            this.imgUrl = imgUrl;
            this.linkUrl = linkUrl;
            this.adNo = adNo;
            this.popup = popup;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns the raw string, not a boolean; only a case-insensitive NO skips the consent
         * popup.
         */
        public String isPopup() {
            return popup;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getAdNo() {
            return adNo;
        }

        /**
         * Static accessor that returns the same value as getAdNo; the click report uses it.
         */
        public static String extractAdNo(BottomAdItem item){
            return item.adNo;
        }
    }

    /**
     * Each resume rechecks the red dot and builds a fresh consent popup that replaces the one in
     * popHenanAuthAd.
     */
    @Override
    public void onResume() {
        super.onResume();
        isShowEAccountRedBot();
        //同意协议展示的pop
        popHenanAuthAd = new PrivacyPopup(mActivity, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean aBoolean) {
                XG_M_AuthAd_Req authAd_req = new XG_M_AuthAd_Req();
                authAd_req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
                authAd_req.setActivityNo("henanUnionPayActivity");
                if(aBoolean){
                    authAd_req.setAgreeAuthorize("YES");
                }else{
                    authAd_req.setAgreeAuthorize("NO");
                }
                XG_HttpService.INSTANCE.m_authAdActivity(authAd_req, null, new NetCallback<XG_M_AuthAd_Model>() {
                    @Override
                    public void onSuccess(@NonNull XG_M_AuthAd_Model data) {
                        String redirectUri = data.getData().getRedirectUri();
                        startActivity(XG_Agreement_Ac.getInstance(getContext(), henanAuthTitle, redirectUri));
                    }

                    @Override
                    public void onError(@Nullable EXNetError error) {
                        onNetError(error);
                    }
                });
                return null;
            }
        });
    }


    /**
     * Set in onResume; jump2HenanAuthAd calls it directly in the popup branch, so a banner tap
     * that reaches that branch depends on onResume having run.
     */
    public PrivacyPopup popHenanAuthAd;
    /**
     * Last home response, or null after a failed request; updateUI and gotoNotice both check for
     * null before use.
     */
    public XG_M_Home_Model home_model;
    /**
     * Last base info response, or null after a failed request.
     */
    public XG_M_BaseInfo_Model baseInfo_model;


    /**
     * Starts three requests that can finish in any order. Each success stores only its own model
     * and calls updateUI, which redraws both halves from whatever is stored, so a later response
     * does not wipe out the view of an earlier one.
     */
    public void refreshData() {
        XG_M_BaseInfo_Req baseInfo_req = new XG_M_BaseInfo_Req();
        XG_HttpService.INSTANCE.m_baseinfo(baseInfo_req, this, new NetCallback<XG_M_BaseInfo_Model>() {
            @Override
            public void onSuccess(@NonNull XG_M_BaseInfo_Model model) {
                baseInfo_model = model;
                updateUI();
            }

            @Override
            public void onError(@Nullable EXNetError error) {
                // After the reset, the next updateUI (for example from the home response) shows
                // the placeholder avatar and an empty name.
                baseInfo_model = null;
                onNetError(error);
            }
        });

        // The home request asks for business-cycle figures only when the cached cycle mode equals
        // BUSINESS_TIME, ignoring case; any other or missing mode sends false.
        String cycleMode = XG_Login_Cache.INSTANCE.getCycleMode();
        boolean businessTime = XG_Constant.MerchantCycleMode.BUSINESS_TIME.name().equalsIgnoreCase(cycleMode);
        XG_M_Home_Req home_req = new XG_M_Home_Req();
        home_req.setBusinessCycle(businessTime);

        XG_HttpService.INSTANCE.m_basehome(home_req, this, new NetCallback<XG_M_Home_Model>() {
            @Override
            public void onSuccess(@NonNull XG_M_Home_Model model) {
                home_model = model;
                updateUI();


                // Runs only while the data board entry is not yet in the grid. When the list holds
                // more than seven entries, the help center entry is removed before the board is
                // added. Example: eight entries that include help center become seven plus the
                // board, still eight cells.
                if(!centerDataList.contains(XG_FunctionIdEnum.MERCHANT_FUNCTION_ALINFC)){//不包含数据看板功能
                    List<Map<String, String>> menus = model.getData().getMenus();
                    if(null != menus && menus.size() >0){
                        for(Map<String, String> map : menus){
                            // The "name" value of each menu map is matched against the data board
                            // code, ignoring case.
                            String code = map.get("name");
                            //阿里NFC的数据看板
                            if("ALINFC_DATA_BOARD".equalsIgnoreCase(code)){
                                if(null != centerDataList){
                                    if(centerDataList.size() > 7){
                                        centerDataList.remove(XG_FunctionIdEnum.MERCHANT_FUNCTION_HELP_CENTER);
                                    }
                                    centerDataList.add(XG_FunctionIdEnum.MERCHANT_FUNCTION_ALINFC);
                                    myCenterAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(@Nullable EXNetError error) {
                // With home_model cleared, gotoNotice ignores taps and the next updateUI clears
                // the three figures.
                home_model = null;
                onNetError(error);
            }
        });

        XG_HttpService.INSTANCE.getNotifyNoReadNum(new XG_Base_Req(), this, new NetCallback<XG_M_GetNotifyNoReadNum_Model>() {
            @Override
            public void onSuccess(@NonNull XG_M_GetNotifyNoReadNum_Model model) {
                String num = model.getData().getNum();
                // An empty count or "0" hides the badge; any other count shows it, capped at 999+.
                // Example: 1500 shows 999+, and 42 shows 42.
                if (!TextUtils.isEmpty(num )&& !"0".equals(num)) {
                    xg_center_01.xg_right_02.setVisibility(View.VISIBLE);
                    if (Integer.parseInt(num) > 999) {
                        xg_center_01.xg_right_03.setText("999+");
                    } else {
                        xg_center_01.xg_right_03.setText(num);
                    }
                } else {
                    xg_center_01.xg_right_02.setVisibility(View.GONE);
                }
            }

            // A failed unread-count request leaves the badge as it was.
            @Override
            public void onError(@Nullable EXNetError error) {

            }
        });
    }

    @BindView(R.id.tv_examineProgress)
    public TextView tv_examineProgress;
    @BindView(R.id.tv_changeStore)
    public TextView tv_changeStore;
    @BindView(R.id.ll_examineProgress)
    public LinearLayout ll_examineProgress;
    /**
     * Status from the last setProgress call, saved to the login cache when the user closes the
     * progress row.
     */
    public String progressStatus;
    /**
     * Sets the label to the fixed prefix plus progress and keeps status for the close button. The
     * row is hidden when isShowProgress returns true for this merchant and status, and shown
     * otherwise.
     */
    public void setProgress(String progress, String status){
        tv_examineProgress.setText("审核进度："+progress);
        progressStatus = status;
        if(XG_Login_Cache.INSTANCE.isShowProgress(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo(),status)){
            ll_examineProgress.setVisibility(View.GONE);
        }else{
            ll_examineProgress.setVisibility(View.VISIBLE);
        }
    }

    @BindView(R.id.ll_phonePos)
    public LinearLayout ll_phonePos;

    public boolean isShowEAccountRedBot = false;//是否展示电子账户首页的小红点
    public String henanAuthTitle;//记录广告标题
    /**
     * Redraws the header and the figures from the two stored models independently. Missing base
     * info resets the avatar and clears the name, and missing home data clears the three figures.
     * The union badge changes only while base info is present, and the notice row refreshes only
     * while home data is present.
     */
    private void updateUI() {

        if (null == baseInfo_model || null == baseInfo_model.getData()) {
            XG_Glide_Mng.INSTANCE.loadImage(mActivity, xg_top_0101, null, R.drawable.ic_avatar);
            xg_top_0102.setText(null);
        } else {
            XG_Glide_Mng.INSTANCE.loadImage(mActivity, xg_top_0101, baseInfo_model.getData().getAvatar(), R.drawable.ic_avatar);
            xg_top_0102.setText(baseInfo_model.getData().getStoreName());
            iv_unionUser.setVisibility(TextUtils.isEmpty(baseInfo_model.getData().getActivityBankName()) ? View.GONE : View.VISIBLE);
        }

        if (null == home_model || null == home_model.getData()) {
            xg_top_03.setText(null);
            xg_top_0401.setText(null);
            xg_top_0402.setText(null);
        } else {
            xg_center_01.refresh();
            xg_center_01.xg_right_01.setText(home_model.getData().getNotice());
            xg_top_03.setText(home_model.getData().getDayTrxAmount());
            xg_top_0401.setText(home_model.getData().getDayTrxCount());
            xg_top_0402.setText(home_model.getData().getDayCustomerCount());
        }
    }

    /**
     * Rechecks the red dot when the fragment becomes visible again, because showing a hidden
     * fragment does not call onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            isShowEAccountRedBot();
        }
    }

    //电子账户是否显示红点
    private void isShowEAccountRedBot(){
        // Does nothing unless the login data marks the electronic account as available. On success
        // the flag is true for under review, review failed or opening failed, and false for any
        // other status, and the whole grid is notified so the icon redraws. A failed request keeps
        // the previous flag.
        if(XG_Login_Cache.INSTANCE.getLoginModel().getData().isEaAvailable()){
            XG_HttpService.INSTANCE.m_eaccountStatuscheck(new XG_Base_Req(), this, new NetCallback<XG_M_EAccountStatusCheck_Model>() {
                @Override
                public void onSuccess(@NonNull XG_M_EAccountStatusCheck_Model data) {
                    //如果账户状态为审核中、审核不通过、开户不成功 则显示小红点
                    if (XG_Constant.VirtualAccountAuthType.VERIFICATION.name().equalsIgnoreCase(data.getData().getStatus()) //审核中
                            || XG_Constant.VirtualAccountAuthType.VERIFICATION_FAIL.name().equalsIgnoreCase(data.getData().getStatus()) //审核不通过
                            || XG_Constant.VirtualAccountAuthType.REGISTRATION_FAIL.name().equalsIgnoreCase(data.getData().getStatus()) //开户不成功
                    ){
                        isShowEAccountRedBot = true;
                    }else{
                        isShowEAccountRedBot = false;
                    }

                    myCenterAdapter.notifyDataSetChanged();
                }
                @Override
                public void onError(@Nullable EXNetError error) {
                }
            });
        }
    }

    /**
     * Maps a menu code to a screen by comparing it, ignoring case, with each XG_FunctionIdEnum
     * code in turn; an unknown code does nothing. Only the electronic account entry runs extra
     * logic before it navigates.
     */
    public void handleMenu(String code){
        if (XG_FunctionIdEnum.MERCHANT_FUNCTION_ASSISTANCE.getCode().equalsIgnoreCase(code)) {
            startActivity(XG_M_AssistantMng_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_TERMINAL.getCode().equalsIgnoreCase(code)) {
            startActivity(XG_M_TerminalList_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_ORDER.getCode().equalsIgnoreCase(code)) {
            startActivity(XG_M_AccountInOutList_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_OPENED_POS.getCode().equalsIgnoreCase(code)) {
            startActivity(XG_M_OpenPos_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_PROGRESS.getCode().equalsIgnoreCase(code)) {
            startActivity(XG_AM_ExamineProgress_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_HELP_CENTER.getCode().equalsIgnoreCase(code)) {
            // Opens the agreement web screen with a fixed help center title and address.
            startActivity(XG_Agreement_Ac.getInstance(getContext(), "帮助中心", "https://help.example/homepage"));
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_PERMISSION_SETTING.getCode().equalsIgnoreCase(code)) {
            startActivity(new Intent(getContext(), XG_A_OtherSettingActivity.class));
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_HANDOVER_MANAGER.getCode().equalsIgnoreCase(code)) {
            startActivity(XG_M_Handover_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_RECEIPT.getCode().equalsIgnoreCase(code)) {
            startActivity(XG_M_ReceiptList_Ac.class);
        } else if (XG_FunctionIdEnum.MERCHANT_FUNCTION_EACCOUNT.getCode().equalsIgnoreCase(code)) {//电子账户
            // A pending to-do type in the login cache comes first: audit submitting and audit
            // failed each show a dialog whose button leads onward. Any other or empty type goes
            // straight to the account status check.
            String upComingType = XG_Login_Cache.INSTANCE.getUpComingType();
            if(!TextUtils.isEmpty(upComingType)){
                if(XG_Constant.UpComingTypeEnum.auditSubmitting.name().equalsIgnoreCase(upComingType)){
                    DialogUtils.showTypedDialog(getActivity(), XG_Constant.UpComingTypeEnum.auditSubmitting, XG_Login_Cache.INSTANCE.getUpComingContent(), false, (dialogInterface, i) -> {
                        startActivity(XG_AM_MerchantInfo_Ac.class);
                    });
                }else if(XG_Constant.UpComingTypeEnum.auditFail.name().equalsIgnoreCase(upComingType)){

                    DialogUtils.showTypedDialog(getActivity(), XG_Constant.UpComingTypeEnum.auditFail, XG_Login_Cache.INSTANCE.getUpComingContent(), false, (dialogInterface, i) -> {
                        // 判断是否支行进件
                        if (XG_AM_Constant.MerchantBusinessTypeEnum.BRANCH.name().equals(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getBusinessType())){ //支行进件
                            // The branch business type check uses exact, case-sensitive equals. A
                            // branch merchant resumes the branch flow; others go to the merchant
                            // info screen.
                            queryBranchMerchantInfo();
                        } else {
                            startActivity(XG_AM_MerchantInfo_Ac.class);
                        }
                    });
                }else{
                    eaccountStatusCheck();
                }
            }else{
                eaccountStatusCheck();
            }
        }else if(XG_FunctionIdEnum.MERCHANT_FUNCTION_PRODUCTCENTER.getCode().equalsIgnoreCase(code)){//产品中心
            startActivity(XG_A_OtherSettingActivity.class);
        }else if(XG_FunctionIdEnum.MERCHANT_FUNCTION_ALINFC.getCode().equalsIgnoreCase(code)){//阿里NFC数据
            startActivity(XG_M_AliNfcDataBoard_Ac.class);
        }
    }

    /**
     * Picks the electronic account screen from the status: the three success statuses fetch
     * account detail, never applied opens the intro, info apply loads the saved draft, and any
     * other status shows a popup over the window. A failed request goes to onNetError.
     */
    public void eaccountStatusCheck() {
        XG_HttpService.INSTANCE.m_eaccountStatuscheck(new XG_Base_Req(), null, new NetCallback<XG_M_EAccountStatusCheck_Model>() {
            @Override
            public void onSuccess(@NonNull XG_M_EAccountStatusCheck_Model data) {
                String accountNo = data.getData().getVirtualAccountNo();
                String status = data.getData().getStatus();
                if(
                        XG_Constant.VirtualAccountAuthType.SUCCESS.name().equalsIgnoreCase(status) || //成功
                                XG_Constant.VirtualAccountAuthType.SUCCESS_NO_ELECTRONIC_SETTLEMENT.name().equalsIgnoreCase(status) || //成功
                                XG_Constant.VirtualAccountAuthType.AUTH_SUCCESS.name().equalsIgnoreCase(status) //成功
                ) {
                    ElectronicAccountDetailReq req = new ElectronicAccountDetailReq(accountNo);
                    XG_HttpService.INSTANCE.getElectronicAccountDetail(req, (Creatable)mActivity, new NetCallback<ElectronicAccountDetailResp>() {
                        @Override
                        public void onSuccess(@NonNull ElectronicAccountDetailResp data) {
                            // A null allowBackAccount is handled like false; only true opens the
                            // alternate details screen.
                            if (data.getData().getAllowBackAccount() == null) {
                                ElectronicAccountDetailsActivity.Companion.launch(mActivity, accountNo);
                            }else if (data.getData().getAllowBackAccount()) { //true:允许 false:不允许
                                ElectronicAccountDetailsSushangActivity.Companion.start(mActivity, accountNo);
                            }else {
                                ElectronicAccountDetailsActivity.Companion.launch(mActivity, accountNo);
                            }
                        }

                        @Override
                        public void onError(@Nullable EXNetError error) {

                        }
                    });
                }else if(XG_Constant.VirtualAccountAuthType.NEVER_APPLY.name().equalsIgnoreCase(status)){//从未申请过
                    startActivity(XG_M_EAccountIntro_Ac.class);
                }else if(XG_Constant.VirtualAccountAuthType.INFO_APPLY.name().equalsIgnoreCase(status)){
                    // The draft is stored in the login cache before step two opens. The GETI
                    // access type uses the intent that carries the personal open type, and other
                    // types pass their access type instead.
                    XG_Only_MerchantNo_Req req = new XG_Only_MerchantNo_Req();
                    req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());
                    XG_HttpService.INSTANCE.m_eaccountEditQuery(req, null, new NetCallback<XG_M_EAccountEditQuery_Model>() {
                        @Override
                        public void onSuccess(@NonNull XG_M_EAccountEditQuery_Model model) {
                            XG_Login_Cache.INSTANCE.setEAccountModel(model);
                            if(XG_AM_Constant.MerchantTypeEnum.GETI.getCode().equalsIgnoreCase(model.getData().getAccessType())){ //个体户应该调用这个界面
                                startActivity(XG_M_EAccountAddInfoStepTwo_Ac.Companion.createIntent(getActivity(), model.getData().getPersonalOpenType(), model.getData().getId()));
                            }else {
                                startActivity(XG_M_EAccountAddInfoStepTwo_Ac.Companion.createIntentAlt(getActivity(), model.getData().getAccessType(),model.getData().getId()));
                            }
                        }

                        @Override
                        public void onError(@Nullable EXNetError error) {

                        }
                    });
                }else{
                    // Shows no popup when there is no activity or window, since the popup needs
                    // the decor view as its anchor.
                    if(null != getActivity() && null != getActivity().getWindow()){
                        EAccountPopupWindowUtil.instance.showStatusDialog(getContext(),data, getActivity().getWindow().getDecorView());
                    }
                }
            }

            @Override
            public void onError(@Nullable EXNetError error) {
                onNetError(error);
            }
        });
    }

    /**
     * A popup flag of NO means consent is taken as given: authorization is requested directly for
     * the given activity and the returned redirect page opens. Any other value, null included,
     * shows the consent popup unless it is already showing.
     */
    private void jump2HenanAuthAd(String isShowAgree, String activityNo){
        if("NO".equalsIgnoreCase(isShowAgree)){//不是弹框的跳转链接同意
            XG_M_AuthAd_Req authAd_req = new XG_M_AuthAd_Req();
            authAd_req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginMerchantInfo().getMerchantNo());
            authAd_req.setActivityNo(activityNo);
            XG_HttpService.INSTANCE.m_authAdActivity(authAd_req, null, new NetCallback<XG_M_AuthAd_Model>() {
                @Override
                public void onSuccess(@NonNull XG_M_AuthAd_Model data) {
                    String redirectUri = data.getData().getRedirectUri();
                    startActivity(XG_Agreement_Ac.getInstance(getContext(), henanAuthTitle, redirectUri));
                }

                @Override
                public void onError(@Nullable EXNetError error) {
                    onNetError(error);
                }
            });
        }else{//展示授权弹框
            // The isShowing check keeps repeated taps from stacking a second popup over the same
            // window.
            if(!popHenanAuthAd.isShowing()){
                popHenanAuthAd.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.NO_GRAVITY,0,0);
            }
        }
    }

    /**
     * Resumes branch onboarding at the step named by branchFlowType. Steps that have separate
     * XIAOWEI screens branch on accessType, and the basic info step also checks whether the
     * settled subject is headquarters. An unmatched step or a failed request opens nothing.
     */
    private void queryBranchMerchantInfo(){
        // The activity is taken before the request, so the next screen starts from whichever
        // activity was current at tap time.
        Activity currentActivity = XG_AcMng.INSTANCE.getCurrentActivity();
        XG_M_MerchantInfoV2_Req req = new XG_M_MerchantInfoV2_Req();
        req.setMerchantNo(XG_Login_Cache.INSTANCE.getLoginModel().getData().getMemberBaseInfo().getMerchantNo());
        // 支行进件信息
        XG_HttpService.INSTANCE.m_merchantInfoV2(req, null, new NetCallback<XG_M_MerchantInfoV2_Model>() {
            @Override
            public void onSuccess(@NonNull XG_M_MerchantInfoV2_Model model) {
                if(XG_Constant.BranchFlowEnum.BRANCH_TYPE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())){
                    currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreCategory_Ac.class));
                }else if(XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())){
                    currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreSettlement_Ac.class));
                }else if(XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())){
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())){
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchXiaoweiBasic_Ac.class));
                    } else {
                        // 根据标准总店见基本信息页不一样
                        if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getSettledSubjects())){ //总部
                            currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreBaseInfo_Ac.class));
                        } else {
                            currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreBasicInfo_Ac.class));
                        }
                    }
                }else if(XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())){
                    currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchLegalPerson_Ac.class));
                }else if(XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())){
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())){
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchXiaoweiSettlement_Ac.class));
                    } else {
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchSettlementInfo_Ac.class));
                    }
                }else if(XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())){
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())){
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchXiaoweiExtra_Ac.class));
                    } else {
                        currentActivity.startActivity(new Intent(currentActivity, XG_AM_BranchStoreExtraInfo_Ac.class));
                    }
                }else if(XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())){
                    currentActivity.startActivity(new Intent(currentActivity, XG_AM_AlonePhone_Ac.class));
                }
            }
            @Override
            public void onError(@Nullable EXNetError error) {
            }
        });
    }

    /**
     * Loads the fixed menu at once and requests ads; neither step waits for the other.
     */
    @Override
    public void initData() {
        initCenterDefaultDatas();
        initBottomDefaultData();
    }

    /**
     * 初始化底部广告位
     */
    private void initBottomDefaultData() {
        // Requests ads for the HOME position. Each ad becomes a BottomAdItem that is appended to
        // whatever bottomDataList already holds, and the banner is notified once after the loop.
        XG_P_AdList_Req req = new XG_P_AdList_Req();
        req.setPositionNo(XG_Constant.AdPositionEnum.HOME.name());
        XG_HttpService.INSTANCE.p_adList(req, null, new NetCallback<XG_P_AdList_Model>() {
            @Override
            public void onSuccess(@NonNull XG_P_AdList_Model data) {
                List<XG_P_AdList_Model.AdBean> adList = data.getData().getList();
                for (XG_P_AdList_Model.AdBean ad : adList) {
                    BottomAdItem item = new BottomAdItem(ad.getTitle(), ad.getImg(), ad.getLinkUrl(),ad.getAdNo(),ad.getIsPopup());
                    bottomDataList.add(item);
                    // Sends one show event per ad as it is added, with the time, the device model
                    // and the ad number.
                    XG_UmUtil.UmengEventReporter.reportXlzgAdvShow(mActivity, DateUtil.dateToDateTime(new Date()), android.os.Build.MODEL,ad.getAdNo());
                }
                myBottomAdapter.notifyDataSetChanged();
            }

            // A failed ad request leaves the list as it was; if it is empty, every page keeps the
            // failure image.
            @Override
            public void onError(@Nullable EXNetError error) {

            }
        });
    }
}
