/*
 * Decides where to navigate once the merchant info for a tapped row in the agent's merchant
 * manager list arrives. The id of the fragment's selected menu item, read when the response lands,
 * chooses the path. On a failed or still-submitting audit, the callback starts or resumes the
 * branch onboarding flow. On a closed audit it does nothing, and on any other status it opens the
 * shop detail screen. All reads and actions go through the fragment held by the view holder,
 * including error handling.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.ToastUtil;
import com.caldemex.xlzg.agent.function.manager.XG_A_MerchantShopDetailAc;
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
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;

public class MerchantInfoCallback extends NetCallback<XG_M_MerchantInfoV2_Model> {
    /**
     * Used only to reach its fragment, whose menuItemList, currentPosition, startActivity,
     * getMainStoreInfo and onNetError drive every outcome here.
     */
    public final AgentMerchantManagerFragment.ItemViewHolder holder;

    public MerchantInfoCallback(AgentMerchantManagerFragment.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(XG_M_MerchantInfoV2_Model data) {
        // The tab is looked up at response time rather than request time, so switching tabs before
        // the reply changes which branch runs; currentPosition must still index menuItemList.
        if (holder.fragment.menuItemList.get(holder.fragment.currentPosition).getId()
                .equalsIgnoreCase(XG_AM_Constant.AuditStatusEnum.AUDITFAIL.name()) || holder.fragment.menuItemList.get(holder.fragment.currentPosition).getId().equalsIgnoreCase(XG_AM_Constant.AuditStatusEnum.AUDITSUBMITTING.name())) {
            // Without terminal bind permission, a toast is shown and no screen opens, even when
            // branch data exists.
            if (!data.getData().isTerminalBindPermission()) {
                ToastUtil.showToast("无法为非直营商户更新资料");
                return;
            }
            // A null branch record means no branch flow has begun, so the fragment loads the main
            // store info by merchant number instead of opening a step screen.
            if (data.getData().getBranchMerchantInfo() == null) {
                holder.fragment.getMainStoreInfo(data.getData().getMerchantNo());
            } else {
                // Resume the branch flow at the step reported by the server
                String branchFlowType = data.getData().getBranchMerchantInfo().getBranchFlowType();
                // Step names are compared case-insensitively against enum names; a null or unknown
                // branchFlowType matches none of them and reaches the final toast.
                if (XG_Constant.BranchFlowEnum.BRANCH_TYPE.name().equalsIgnoreCase(branchFlowType)) {
                    holder.fragment.startActivity(XG_AM_BranchStoreCategory_Ac.class);
                } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name().equalsIgnoreCase(branchFlowType)) {
                    holder.fragment.startActivity(XG_AM_BranchStoreSettlement_Ac.class);
                } else if (XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name().equalsIgnoreCase(branchFlowType)) {
                    // Only this step has three targets: XIAOWEI access type, compared by code
                    // rather than name, gets its own screen; otherwise settledSubjects equal to
                    // HEADQUARTERS picks the first store screen and any other value the second.
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(data.getData().getAccessType())) {
                        holder.fragment.startActivity(XG_AM_BranchXiaoweiBasic_Ac.class);
                    } else {
                        if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(data.getData().getBranchMerchantInfo().getSettledSubjects())) {
                            holder.fragment.startActivity(XG_AM_BranchStoreBaseInfo_Ac.class);
                        } else {
                            holder.fragment.startActivity(XG_AM_BranchStoreBasicInfo_Ac.class);
                        }
                    }
                } else if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(branchFlowType)) {
                    holder.fragment.startActivity(XG_AM_BranchLegalPerson_Ac.class);
                } else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(branchFlowType)) {
                    // Settlement and replenish steps split only on the XIAOWEI access type, with
                    // no settled-subject check.
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(data.getData().getAccessType())) {
                        holder.fragment.startActivity(XG_AM_BranchXiaoweiSettlement_Ac.class);
                    } else {
                        holder.fragment.startActivity(XG_AM_BranchSettlementInfo_Ac.class);
                    }
                } else if (XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name().equalsIgnoreCase(branchFlowType)) {
                    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(data.getData().getAccessType())) {
                        holder.fragment.startActivity(XG_AM_BranchXiaoweiExtra_Ac.class);
                    } else {
                        holder.fragment.startActivity(XG_AM_BranchStoreExtraInfo_Ac.class);
                    }
                } else if (XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name().equalsIgnoreCase(branchFlowType)) {
                    holder.fragment.startActivity(XG_AM_AlonePhone_Ac.class);
                } else {
                    // An unrecognised step shows an error toast and opens nothing.
                    ToastUtil.showToast("异常情况，请联系运营人员处理");
                }
            }
        } else if (!holder.fragment.menuItemList.get(holder.fragment.currentPosition).getId()
                .equalsIgnoreCase(XG_AM_Constant.AuditStatusEnum.AUDITCLOSE.name())) {
            // The detail intent carries the merchant number and the bind permission flag, so the
            // detail screen needs no second lookup for them.
            holder.fragment.startActivity(XG_A_MerchantShopDetailAc.Companion.createIntent(holder.fragment.getContext(),
                    data.getData().getMerchantNo(), data.getData().isTerminalBindPermission()));
        }
    }

    @Override
    public void onError(EXNetError exNetError) {
        // Failures are handed to the fragment's shared error handler, and no navigation happens.
        holder.fragment.onNetError(exNetError);
    }
}
