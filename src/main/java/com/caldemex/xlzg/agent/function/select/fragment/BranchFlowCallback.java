/*
 * Handles the merchant-info response fetched for a list item in AgentSelectAMFragment and decides
 * where to send the user. A merchant without terminal-bind permission is stopped with a toast. A
 * merchant whose bind mobile contains an underscore is routed to the activity for its pending
 * branch-flow step, with some steps choosing a screen variant by access type or settled subject.
 * Any other result caches the merchant data and opens the add-info prompt route. The holder's
 * fragment supplies the Context, starts each activity and receives network errors.
 */
package com.caldemex.xlzg.agent.function.select.fragment;

import android.content.Intent;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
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
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;

public class BranchFlowCallback extends NetCallback<XG_M_MerchantInfoV2_Model> {
    /**
     * List item holder whose fragment provides the Context for every Intent built here and handles
     * onError.
     */
    public final AgentSelectAMFragment.ItemViewHolder holder;

    public BranchFlowCallback(AgentSelectAMFragment.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(XG_M_MerchantInfoV2_Model model) {
        // The permission check runs only when data is present. With null data both this test and
        // the next fail, so control reaches the final else branch.
        if (model.getData() != null && !model.getData().isTerminalBindPermission()) {
            CustomToast.showToast("无法为非直营商户更新资料");
            return;
        }

        // An underscore in the bind mobile selects the branch-flow routing below. The branch flow
        // type is compared case-insensitively with each BranchFlowEnum name, and a type that
        // matches none of them starts no activity.
        if (model.getData() != null && model.getData().getBindMobile().contains("_")) {
            if (XG_Constant.BranchFlowEnum.BRANCH_TYPE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {//待提交商户类型
                holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchStoreCategory_Ac.class));
            } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {//待提交结算方式
                holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchStoreSettlement_Ac.class));
            } else if (XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {//待提交基本信息
                // An access type equal to the XIAOWEI code, ignoring case, takes the
                // XIAOWEI-specific screen; other merchants split again on settled subject.
                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                    holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchXiaoweiBasic_Ac.class));
                } else {
                    // A settled subject of HEADQUARTERS opens the base-info screen; any other
                    // value, including null (equalsIgnoreCase returns false), opens the basic-info
                    // screen.
                    if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getSettledSubjects()))
                        holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchStoreBaseInfo_Ac.class));
                    else {
                        holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchStoreBasicInfo_Ac.class));
                    }
                }
            } else if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {//法人信息
                holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchLegalPerson_Ac.class));
            } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {//待提交结算信息
                // Same XIAOWEI split as the basic-info step, here choosing between the two
                // settlement screens.
                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                    holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchXiaoweiSettlement_Ac.class));
                } else {
                    holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchSettlementInfo_Ac.class));
                }
            } else if (XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {//待提交补充信息
                // Same XIAOWEI split again, choosing between the two extra-info screens.
                if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                    holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchXiaoweiExtra_Ac.class));
                } else {
                    holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_BranchStoreExtraInfo_Ac.class));
                }
            } else if (XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {//待提交商户展示电话
                holder.fragment.startActivity(new Intent(holder.fragment.getContext(), XG_AM_AlonePhone_Ac.class));
            }
        } else {
            // Only a non-null payload is cached, but the prompt route below opens in either case.
            if (model != null && model.getData() != null) {
                MyMerchantCache myMerchantCache = MyMerchantCache.getInstance();
                myMerchantCache.saveMyMerchant(model.getData());
            }
            // Navigation goes through the route manager by path rather than through an explicit
            // Intent.
            XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
        }
    }

    @Override
    public void onError(EXNetError error) {
        // Network failures are delegated to the fragment's onNetError.
        holder.fragment.onNetError(error);
    }

}
