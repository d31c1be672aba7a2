/*
 * Receives merchant info fetched for a store list row and opens the screen for the branch
 * onboarding step named by its branch flow type. The flow type is compared, ignoring case, with
 * each BranchFlowEnum constant's name in turn, and the first match decides. For the basic,
 * settlement and extra steps, a XIAOWEI access type picks separate screens. The audit step opens
 * the merchant detail, and an unmatched flow type only shows a toast. Errors are passed to the
 * row's fragment.
 */
package com.caldemex.xlzg.agent.function.manager.fragment;

import com.caldemex.common.network.NetCallback;
import com.caldemex.common.network.common.EXNetError;
import com.caldemex.common.view.CustomToast;
import com.caldemex.xlzg.agent.function.manager.AgentMerchantDetailActivity;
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
import com.caldemex.xlzg.pub.common.XG_AM_Constant.SubjectEnum;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.net.response.merchant.XG_M_MerchantInfoV2_Model;

public class StoreListRouteCallback extends NetCallback<XG_M_MerchantInfoV2_Model> {

    public final AgentStoreListBaseFragment.ItemViewHolder holder;

    public StoreListRouteCallback(AgentStoreListBaseFragment.ItemViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Branch merchant info is read without a null check in every comparison, so this route expects
     * a merchant that has branch info.
     */
    @Override
    public void onSuccess(XG_M_MerchantInfoV2_Model model) {
        //选择门店类型
        if (XG_Constant.BranchFlowEnum.BRANCH_TYPE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
            holder.fragment.startActivity(XG_AM_BranchStoreCategory_Ac.class );
        }
        //选择结算方式
        else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLETYPE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
            holder.fragment.startActivity(XG_AM_BranchStoreSettlement_Ac.class );
        }
        //填写基本信息
        else if (XG_Constant.BranchFlowEnum.BRANCH_BASIC_INFORMATION.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
            //小微版本
            if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                // The access type is tested first, so a XIAOWEI merchant gets this screen whatever
                // its settled subject.
                holder.fragment.startActivity(XG_AM_BranchXiaoweiBasic_Ac.class );
            } else if (XG_AM_Constant.SubjectEnum.HEADQUARTERS.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getSettledSubjects())) {
                // The settled subject is matched by enum name: HEADQUARTERS gets this screen, and
                // every other value, null included, falls through to the next branch.
                holder.fragment.startActivity(XG_AM_BranchStoreBaseInfo_Ac.class );
            } else {
                holder.fragment.startActivity(XG_AM_BranchStoreBasicInfo_Ac.class );
            }
        }
        //法人信息
        else if (XG_Constant.BranchFlowEnum.BRANCH_IDCARD.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
            holder.fragment.startActivity(XG_AM_BranchLegalPerson_Ac.class );
        }
        //结算信息
        else if (XG_Constant.BranchFlowEnum.BRANCH_SETTLEMENT.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
            //小微版本
            if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                holder.fragment.startActivity(XG_AM_BranchXiaoweiSettlement_Ac.class );
            } else {
                // Any access type other than XIAOWEI, null included, uses the general settlement
                // screen.
                holder.fragment.startActivity(XG_AM_BranchSettlementInfo_Ac.class );
            }
        }
        //附加信息
        else if (XG_Constant.BranchFlowEnum.BRANCH_REPLENISH.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
            //小微版本
            if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(model.getData().getAccessType())) {
                holder.fragment.startActivity(XG_AM_BranchXiaoweiExtra_Ac.class );
            } else {
                holder.fragment.startActivity(XG_AM_BranchStoreExtraInfo_Ac.class );
            }
        }
        else if (XG_Constant.BranchFlowEnum.BRANCH_ALONEPHONE.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
            // This step has no access-type split: every merchant goes to the same screen.
            holder.fragment.startActivity(XG_AM_AlonePhone_Ac.class );
        }
        //审核中
        else if (XG_Constant.BranchFlowEnum.BRANCH_AUDIT.name().equalsIgnoreCase(model.getData().getBranchMerchantInfo().getBranchFlowType())) {
            // The audit status comes from the fragment's own detail, while the merchant data is
            // the freshly fetched one; relation is passed through unchanged.
            holder.fragment.startActivity(AgentMerchantDetailActivity.getInstance(holder.fragment.getContext(), holder.fragment.detail.getAuditStatus(), model.getData(), holder.fragment.relation, true, true));
        } else {
            // Reached for a null or unrecognised flow type; no screen is opened.
            CustomToast.showToast("信息正在审核");
        }
    }

    @Override
    public void onError(EXNetError netError) {
        // Failures go to the row's fragment through onNetError, as in the other callbacks in this
        // package.
        holder.fragment.onNetError(netError);

    }
}
