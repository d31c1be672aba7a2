/*
 * Shows a screen where the merchant picks an access type on the top tab row and a settlement
 * account type on the centre tab row, then submits the pair. initView starts getAccountType, whose
 * reply goes to initDefaultUI. initDefaultUI stores the allowed combinations in settlementAccount,
 * preselects the tabs that match the cached merchant and wires the tab listeners. setAccessType
 * and setSettlementType rebuild a tab row's labels on every call, and updateTopUI and
 * updateCenterUI refresh the explanation texts. Tapping next maps the tab indexes back to enums,
 * and submit sends them and then opens one of two follow-up screens, chosen by the access type
 * sent.
 */
package com.caldemex.xlzg.merchant.func.addinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.net.XG_HttpService;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_AccountType_Req;
import com.caldemex.xlzg.pub.net.request.am.XG_AM_Settlementaccount_Req;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_AccountType_Model;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_BaseModel;
import com.caldemex.xlzg.pub.widget.XX_TabView;

import java.util.ArrayList;
import java.util.List;

public class XG_M_BaseAddInfoPrompt_Ac extends XG_Base_Ac {

    @BindView(2131300896)
    public XX_TabView xg_top_01;
    @BindView(2131300899)
    public TextView xg_top_02;
    @BindView(2131300780)
    public XX_TabView xg_center_01;
    @BindView(2131300781)
    public TextView xg_center_02;

    /**
     * Access-type entries from the server, each holding its own list of allowed settlement
     * accounts; filled in initDefaultUI and indexed by the top tab's position.
     */
    public List<XG_AM_AccountType_Model.AccountTypeBean> settlementAccount = new ArrayList<>();
    /**
     * Set by gotoNext just before submit; until then both are null, which isLegal rejects.
     */
    public XG_AM_Constant.MerchantTypeEnum accessType;
    public XG_AM_Constant.SettleAccountTypeEnum settleAccountType;
    /**
     * Rebuilt by setAccessType and setSettlementType on each call and pushed to the matching tab
     * row as its labels.
     */
    public List<String> accessTitle = new ArrayList<>();
    public List<String> settlementTitle = new ArrayList<>();



    private void gotoNext() {
        // Until the account-type request has succeeded the list is empty, and nothing is sent.
        if (settlementAccount.isEmpty()) {
            return;
        }
        // Both lookups read the top tab's index, so the centre enums come from the currently
        // chosen access entry. For example, top index 1 and centre index 0 pick the first
        // settlement enum of the second entry. Both calls also repaint the tab labels as a side
        // effect.
        accessType = setAccessType(settlementAccount).get(xg_top_01.getCurrentSelectIndex());
        settleAccountType = setSettlementType(xg_top_01.getCurrentSelectIndex()).get(xg_center_01.getCurrentSelectIndex());
        submit();
    }

    /**
     * Shows a toast and returns false on the first null enum; submit calls this before building
     * the request.
     */
    private boolean isLegal() {
        if (accessType == null) {
            CustomToast.showToast("请先选择结算账户类型");
            return false;
        }
        if (settleAccountType == null) {
            CustomToast.showToast("请先选择商户主体类型");
            return false;
        }
        return true;
    }

    //获取开户类型
    private void getAccountType() {
        // The request gets no fields here. A failure goes to onNetError and leaves
        // settlementAccount empty, so gotoNext then does nothing.
        XG_AM_AccountType_Req req = new XG_AM_AccountType_Req();
        XG_HttpService.INSTANCE.getAccountType(req, this, new NetCallback<XG_AM_AccountType_Model>() {
            @Override
            public void onSuccess(XG_AM_AccountType_Model model) {
                initDefaultUI(model);
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    private void initDefaultUI(XG_AM_AccountType_Model model) {
        // Entries are appended to the list, and all later index lookups read from it.
        settlementAccount.addAll(model.getData().getAccessTypeList());
        // The loop keeps the last index whose enum code matches the cached merchant's access type,
        // ignoring case; with no match the top tab stays at 0. For example, codes [A, B] with a
        // cached b give 1.
        int selectedTop = 0;
        List<XG_AM_Constant.MerchantTypeEnum> merchantTypeEnumList = setAccessType(settlementAccount);
        for (int i = 0; i < merchantTypeEnumList.size(); i++) {
            if (MyMerchantCache.getInstance().getMyMerchant().getAccessType().equalsIgnoreCase(merchantTypeEnumList.get(i).getCode())) {
                selectedTop = i;
            }
        }

        int selectedCenter = 0;

        // The centre choices depend on the chosen access entry, so they are built from
        // selectedTop; the same last-match rule, defaulting to 0, picks selectedCenter.
        List<XG_AM_Constant.SettleAccountTypeEnum> settleAccountTypeEnumList = setSettlementType(selectedTop);
        for (int i = 0; i < settleAccountTypeEnumList.size(); i++) {
            if (MyMerchantCache.getInstance().getMyMerchant().getSettleMentAccount().equalsIgnoreCase(settleAccountTypeEnumList.get(i).getCode())) {
                selectedCenter = i;
            }
        }


        //监听
        xg_top_01.setOnSelecterListener(position -> {
            // A new access type rebuilds the centre labels for that entry and resets the centre
            // tab to its first item. The top index is set before updateTopUI because that method
            // reads it, and the centre reset comes before updateCenterUI for the same reason.
            List<String> settlementTitle = new ArrayList<>();
            List<XG_AM_Constant.SettleAccountTypeEnum> settleAccountTypeEnums = setSettlementType(position);
            for (XG_AM_Constant.SettleAccountTypeEnum settleAccountTypeEnum : settleAccountTypeEnums) {
                settlementTitle.add(settleAccountTypeEnum.getDesc());
            }
            xg_center_01.setText(settlementTitle);
            xg_top_01.setCurrentSelectIndex(position);
            updateTopUI();
            xg_center_01.setCurrentSelectIndex(0);
            updateCenterUI();
        });
        // A centre tap only moves the centre index and refreshes the document list under it.
        xg_center_01.setOnSelecterListener(position -> {
            xg_center_01.setCurrentSelectIndex(position);
            updateCenterUI();
        });

        // The initial selection is applied after the listeners are set, top first, because
        // updateCenterUI reads both indexes.
        xg_top_01.setCurrentSelectIndex(selectedTop);
        updateTopUI();
        xg_center_01.setCurrentSelectIndex(selectedCenter);
        updateCenterUI();
    }

    private void updateTopUI() {
        // Null views mean the bindings are cleared, so nothing is touched.
        if (xg_top_01 == null || xg_top_02 == null) {
            return;
        }
        // Shows the explain text of the MerchantTypeEnum whose code matches the selected entry's
        // access type, ignoring case; with no match the text is left unchanged.
        String code = settlementAccount.get(xg_top_01.getCurrentSelectIndex()).getAccessType();
        XG_AM_Constant.MerchantTypeEnum[] types = XG_AM_Constant.MerchantTypeEnum.values();
        for (XG_AM_Constant.MerchantTypeEnum type : types
        ) {
            if (type.getCode().equalsIgnoreCase(code)) {
                xg_top_02.setText(type.getExplain());
            }
        }
    }

    private void updateCenterUI() {

        if (xg_center_01 == null || xg_center_02 == null) {
            return;
        }

        // XIAOWEI gets one fixed document list whatever the centre tab says. Any other access type
        // gets a list that depends on whether the selected settlement code is DUISIFEIFAREN. The
        // local settlementAccount below is a code string, not the field.
        String accessType = setAccessType(settlementAccount).get(xg_top_01.getCurrentSelectIndex()).getCode();
        if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(accessType)) {
            xg_center_02.setText("1、法人身份证\n2、法人结算账户\n3、场景照等");
        } else {
            String settlementAccount = setSettlementType(xg_top_01.getCurrentSelectIndex()).get(xg_center_01.getCurrentSelectIndex()).getCode();
            if (XG_AM_Constant.SettleAccountTypeEnum.DUISIFEIFAREN.getCode().equalsIgnoreCase(settlementAccount)) {
                xg_center_02.setText("1、营业执照\n2、法人身份证\n3、开户许可证\n4、结算授权书、结算账户法人身份证、结算账号\n5、场景照等");
            } else {
                xg_center_02.setText("1、营业执照\n2、法人身份证\n3、开户许可证\n4、场景照等");
            }
        }
    }


    /**
     * 账户类型
     */
    private List<XG_AM_Constant.MerchantTypeEnum> setAccessType(List<XG_AM_AccountType_Model.AccountTypeBean> settlements) {
        // Each server entry is matched to enums by exact, case-sensitive code, and an entry that
        // matches no enum adds nothing. Each call also replaces accessTitle and sets it as the top
        // tab's labels.
        accessTitle.clear();
        List<XG_AM_Constant.MerchantTypeEnum> accessTypeList = new ArrayList<>();
        for (XG_AM_AccountType_Model.AccountTypeBean accountTypeBean : settlements
        ) {
            XG_AM_Constant.MerchantTypeEnum[] types = XG_AM_Constant.MerchantTypeEnum.values();
            for (XG_AM_Constant.MerchantTypeEnum type : types
            ) {
                if (type.getCode().equals(accountTypeBean.getAccessType())) {
                    accessTypeList.add(type);
                    accessTitle.add(type.getDesc());
                }
            }
        }
        xg_top_01.setText(accessTitle);
        return accessTypeList;
    }

    /**
     * 主体类型
     */
    private List<XG_AM_Constant.SettleAccountTypeEnum> setSettlementType(int position) {
        // position must be a valid index into settlementAccount. Matching is by exact code, as in
        // setAccessType. Each call replaces settlementTitle and the centre labels, including calls
        // made from gotoNext and updateCenterUI.
        settlementTitle.clear();
        List<XG_AM_Constant.SettleAccountTypeEnum> settleAccountTypes = new ArrayList<>();

        for (int j = 0; j < settlementAccount.get(position).getSettlementAccountList().size(); j++) {
            XG_AM_AccountType_Model.SettlementAccountBean settlementAccountBean = settlementAccount.get(position).getSettlementAccountList().get(j);
            XG_AM_Constant.SettleAccountTypeEnum[] settleAccountTypeEnums = XG_AM_Constant.SettleAccountTypeEnum.values();
            for (XG_AM_Constant.SettleAccountTypeEnum settleAccountTypeEnum : settleAccountTypeEnums
            ) {
                if (settlementAccountBean.getSettlementAccount().equals(settleAccountTypeEnum.getCode())) {
                    settleAccountTypes.add(settleAccountTypeEnum);
                    settlementTitle.add(settleAccountTypeEnum.getDesc());
                }
            }
        }
        xg_center_01.setText(settlementTitle);
        return settleAccountTypes;
    }


    private void submit() {
        if (!isLegal()) {
            return;
        }
        // Only the two enum codes are sent.
        XG_AM_Settlementaccount_Req req = new XG_AM_Settlementaccount_Req();
        req.setAccessType(accessType.getCode());
        req.setSettlementAccount(settleAccountType.getCode());
        final XG_AM_Constant.MerchantTypeEnum submittedAccessType = accessType;

        // On failure the screen stays open and onNetError handles the error.
        XG_HttpService.INSTANCE.am_Settlementaccount(req, this, new NetCallback<XG_AM_BaseModel>() {
            @Override
            public void onSuccess(XG_AM_BaseModel model) {
                // Uses the access type that was sent with this request.
                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(submittedAccessType.getCode())) {
                    startActivity(XG_M_XiaoweiAddInfoStepOne_Ac.class);
                } else {
                    startActivity(XG_M_CommonAddInfoStepOne_Ac.class);
                }
            }

            @Override
            public void onError(EXNetError error) {
                onNetError(error);
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return 2131494039;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        // This is the only place getAccountType is started.
        getAccountType();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @OnClick({2131297116})
    @Optional
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131297116) {
            gotoNext();

        }
    }
}
