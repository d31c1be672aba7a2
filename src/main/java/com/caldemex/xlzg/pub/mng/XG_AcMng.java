/*
 * Keeps one shared list of live activities and closes groups of them by class. Activities are
 * expected to register with addActivity and leave with removeActivity; the list only shrinks
 * through removeActivity, never through the finish loops. Each finish method walks the list, skips
 * activities that are already finishing, and calls finish() on those whose class is in its group.
 * getCurrentActivity and getVisibleActivity choose a foreground activity from the same list, first
 * by the visible flag of XG_Base_Ac and then by fallbacks. The Vector's iterator is fail-fast, so
 * the list must not be changed from another thread while a loop runs.
 */
package com.caldemex.xlzg.pub.mng;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.caldemex.xlzg.agent.function.account.XG_A_WithdrawAddressInfo_Ac;
import com.caldemex.xlzg.agent.function.account.XG_A_WithdrawAgreement_Ac;
import com.caldemex.xlzg.agent.function.account.XG_A_WithdrawHandSignature_Ac;
import com.caldemex.xlzg.agent.function.account.XG_A_WithdrawLiveness_Ac;
import com.caldemex.xlzg.agent.function.account.XG_A_WithdrawUpdateIdCard_Ac;
import com.caldemex.xlzg.agent.function.account.XG_A_WithdrawUpdateSettlement_Ac;
import com.caldemex.xlzg.agent.function.main.XGAgentMainActivity;
import com.caldemex.xlzg.agent.function.withdraw.XG_A_WithdrawTicket1;
import com.caldemex.xlzg.agent.function.withdraw.XG_A_WithdrawTicket2;
import com.caldemex.xlzg.agent.function.withdraw.XG_A_WithdrawTicket3;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ScopeOfBusiness_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_AddInfoPrompt_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepThree_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepTwo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepfour_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepThree_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepTwo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountAddInfoOtherStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountAddInfoStepFinish_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountAddInfoStepTwo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountAddInfoXiaoweiStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountIntro_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountModifyOtherStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountModifyStepFour_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountModifyStepThree_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountModifyStepTwo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountModifyXiaoweiStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.eaccount.XG_M_EAccountPersonalIdentityChoose;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BasicBranchStoreInfo_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_AM_BranchStoreSettlement_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_M_MainStoreAuthorized_Ac;
import com.caldemex.xlzg.merchant.func.branch.XG_M_MainStoreSign_Ac;
import com.caldemex.xlzg.merchant.func.eaccount.sushang.XG_M_ModifySettlemenSushang;
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceGrantFail_Ac;
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceGrantSuccess_Ac;
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceOpenDoing_Ac;
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceOpenFail_Ac;
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceOpenSuccess_Ac;
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceQrcode_Ac;
import com.caldemex.xlzg.merchant.func.invoice.XG_M_InvoiceZfbProduct_Ac;
import com.caldemex.xlzg.merchant.func.main.XG_M_Main_Ac;
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_AuthorizedAgreement_Ac;
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_FirstOrgSignAgreement_Ac;
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_FirstSignCheck_Ac;
import com.caldemex.xlzg.merchant.func.signagreement.XG_A_SignCheck_Ac;
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_HandSignature_Ac;
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_SignAgreement_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_InvoiceLogin_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_InvoiceSms_Ac;
import com.caldemex.xlzg.pub.base.XG_App;
import com.caldemex.xlzg.pub.base.XG_Base_Ac;
import com.caldemex.xlzg.pub.cache.XG_Login_Cache;
import com.caldemex.xlzg.pub.common.XG_Constant;
import com.caldemex.xlzg.pub.envbus.DebouncedEventBus;
import com.caldemex.xlzg.pub.envbus.enumyt.XG_FunctionIdEnum;
import com.caldemex.zhanyetong.eventbus.event.StringEvent;

import java.util.List;
import java.util.Vector;

/**
 * A single-constant enum, so INSTANCE is the one process-wide holder of the activity list.
 */
public enum XG_AcMng {

	/**
	 * 枚举实例
	 */
	INSTANCE;

	/**
	 * Activity队列
	 */
	public Vector<Activity> activities = new Vector<>();
	
	/**
	 * Appends in call order, so the last element is the most recently registered activity.
	 * Duplicates are not checked: registering the same activity twice stores two entries.
	 */
	public void addActivity(Activity activity) {
		activities.add(activity);
	}
	
	/**
	 * Vector.remove(Object) drops only the first equal entry and does nothing if the activity is
	 * absent, so a twice-added activity needs two removals.
	 */
	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}
	
	/**
	 * Only calls finish(); entries stay in the list until each activity calls removeActivity.
	 */
	public void finishAll() {
		for (Activity ac : activities) {
			if (!ac.isFinishing()) {
				ac.finish();
			}
		}
	}

	/**
	 * 关闭电子账户相关界面，并清空本地缓存的证件图片路径
	 */
	public void finishEAccountAc() {
		// Closes the electronic-account setup and modify screens, then resets the cached image
		// paths so a new pass starts without old certificate images.
		for (Activity ac : activities) {
			if (!ac.isFinishing() && (ac instanceof XG_M_EAccountAddInfoXiaoweiStepOne_Ac
					|| ac instanceof XG_M_EAccountAddInfoStepTwo_Ac || ac instanceof XG_M_EAccountAddInfoStepFinish_Ac
					|| ac instanceof XG_M_EAccountAddInfoOtherStepOne_Ac|| ac instanceof  XG_M_EAccountPersonalIdentityChoose
					||ac instanceof  XG_M_EAccountModifyOtherStepOne_Ac||ac instanceof  XG_M_EAccountModifyStepTwo_Ac
				||ac instanceof  XG_M_EAccountModifyStepThree_Ac||ac instanceof  XG_M_EAccountModifyStepFour_Ac
					||ac instanceof  XG_M_EAccountModifyXiaoweiStepOne_Ac||ac instanceof XG_M_EAccountIntro_Ac)) {//电子账户第一二三步
				ac.finish();
			}
		}

		// Runs after the loop whether or not any screen matched; if the cache model or its data
		// were null this line would throw a NullPointerException.
		XG_Login_Cache.INSTANCE.getEAccountModel().getData().setRegisterIdcardFrontImgLocalPath("");
		XG_Login_Cache.INSTANCE.getEAccountModel().getData().setRegisterIdcardBackImgLocalPath("");
		XG_Login_Cache.INSTANCE.getEAccountModel().getData().setContactsIdcardFrontImgLocalPath("");
		XG_Login_Cache.INSTANCE.getEAccountModel().getData().setContactsIdcardBackImgLocalPath("");
		XG_Login_Cache.INSTANCE.getEAccountModel().getData().setBusinessImgLocalPath("");
	}

	/**
	 * 关闭补充资料、分店及授权相关界面
	 */
	public void finishAmAc() {
		// Matches the supplementary-info, bank-name, business-scope, branch-store and
		// authorization screens; activities of any other class stay open.
		for (Activity ac : activities) {
			if (!ac.isFinishing() && (ac instanceof XG_AM_GetAllBankName_Ac
					|| ac instanceof XG_AM_ScopeOfBusiness_Ac
					|| ac instanceof XG_M_AddInfoPrompt_Ac
					|| ac instanceof XG_M_CommonAddInfoStepfour_Ac
					|| ac instanceof XG_M_CommonAddInfoStepOne_Ac
					|| ac instanceof XG_M_CommonAddInfoStepThree_Ac
					|| ac instanceof XG_M_CommonAddInfoStepTwo_Ac
					|| ac instanceof XG_M_XiaoweiAddInfoStepOne_Ac
					|| ac instanceof XG_M_XiaoweiAddInfoStepThree_Ac
					|| ac instanceof XG_M_XiaoweiAddInfoStepTwo_Ac
					|| ac instanceof XG_AM_BasicBranchStoreInfo_Ac
					|| ac instanceof XG_M_MainStoreAuthorized_Ac
					|| ac instanceof XG_M_MainStoreSign_Ac
					|| ac instanceof XG_A_AuthorizedAgreement_Ac
					|| ac instanceof XG_AM_BranchStoreSettlement_Ac
					)) {
				ac.finish();
			}
		}
	}

	/**
	 * 关闭除对应用户类型首页外的全部界面
	 */
	public void finishAllWithoutMain(String type) {
		// Compares case-insensitively with the AGENT enum name, so "agent" or "AGENT" keeps
		// XGAgentMainActivity; any other value, including null, keeps XG_M_Main_Ac instead. Every
		// instance of the kept class survives, and if none is registered every activity is closed.
		boolean isAgent = XG_Constant.BaseUserTypeEnum.AGENT.name().equalsIgnoreCase(type);
		for (Activity ac : activities) {
			if (!ac.isFinishing()) {
				if (isAgent) {
					if (!(ac instanceof XGAgentMainActivity)) {
						ac.finish();
					}
				} else {
					if (!(ac instanceof XG_M_Main_Ac)) {
						ac.finish();
					}
				}
			}
		}
	}

	public void finishSignAc() {
		for (Activity ac : activities) {
			if (!ac.isFinishing()) {
				// Closes the signing-check and agreement screens.
				if (ac instanceof XG_A_SignCheck_Ac || ac instanceof XG_M_SignAgreement_Ac
						|| ac instanceof XG_M_HandSignature_Ac
                        || ac instanceof XG_A_FirstSignCheck_Ac || ac instanceof XG_A_FirstOrgSignAgreement_Ac) {//签约协议
					ac.finish();
				}
				// One event is posted for each agent main activity in the list that is not
				// finishing, which is how the agent main screen learns to switch to the mine tab;
				// an activity that is neither matched nor a main screen is left alone.
				if (ac instanceof XGAgentMainActivity) {
					StringEvent stringEvent = new StringEvent();
					stringEvent.setText(XG_FunctionIdEnum.AGENT_TAB_MINE_20002.getCode());
					DebouncedEventBus.getInstance().postEvent(stringEvent);
				}
			}

		}
	}
	
	/**
	 * Closes the agent withdrawal address, hand-signature, liveness and agreement screens.
	 */
	public void finishAgentWithdrawAc() {
		for (Activity ac : activities) {
			if (!ac.isFinishing()) {
				if (ac instanceof XG_A_WithdrawAddressInfo_Ac
						|| ac instanceof XG_A_WithdrawHandSignature_Ac
						|| ac instanceof XG_A_WithdrawLiveness_Ac
                        || ac instanceof XG_A_WithdrawAgreement_Ac) {
					ac.finish();
				}
			}
		}
	}
	
	/**
	 * Closes only the withdrawal ID-card and settlement update screens, separately from
	 * finishAgentWithdrawAc.
	 */
	public void finishAgentWithdrawIdCardAc() {
		for (Activity ac : activities) {
			if (!ac.isFinishing()) {
				if (ac instanceof XG_A_WithdrawUpdateIdCard_Ac || ac instanceof XG_A_WithdrawUpdateSettlement_Ac) {
					ac.finish();
				}
			}
		}
	}

	public void finishSushangSettlement() {
		for (Activity ac : activities) {
			if (!ac.isFinishing()) {
				if (ac instanceof XG_M_ModifySettlemenSushang) {
					ac.finish();
				}
			}
		}
	}

	/**
	 * Closes the invoice login and SMS screens only.
	 */
	public void finishInvoiceAc() {
		for (Activity ac : activities) {
			if (!ac.isFinishing() && (ac instanceof XG_M_InvoiceLogin_Ac || ac instanceof XG_M_InvoiceSms_Ac)) {
				ac.finish();
			}
		}
	}
	public void finishWxFapiaoAc() {
		for (Activity ac : activities) {
			// Matches the grant and open result screens, the QR code screen, the in-progress
			// screen and the product screen.
			if (!ac.isFinishing() && (ac instanceof XG_M_InvoiceGrantSuccess_Ac || ac instanceof XG_M_InvoiceGrantFail_Ac
					|| ac instanceof XG_M_InvoiceOpenSuccess_Ac || ac instanceof XG_M_InvoiceOpenFail_Ac
					|| ac instanceof XG_M_InvoiceQrcode_Ac|| ac instanceof XG_M_InvoiceOpenDoing_Ac|| ac instanceof XG_M_InvoiceZfbProduct_Ac)) {
				ac.finish();
			}
		}
	}

	public void finishWithdrawTicket() {
		for (Activity ac : activities) {
			if (!ac.isFinishing() && (ac instanceof XG_A_WithdrawTicket1
					|| ac instanceof XG_A_WithdrawTicket2||ac instanceof XG_A_WithdrawTicket3)) {
				ac.finish();
			}
		}
	}

	/**
	 * Returns the shared Vector itself, so any change a caller makes alters the list every other
	 * method uses.
	 */
	public Vector<Activity> getActivities() {
		return activities;
	}
	
	/**
	 * 获取当前Activity（栈顶Activity） 如果没有找到则返回NULL
	 *
	 */
	public Activity getCurrentActivity() {
		// The null check matters only because the field is public and can be reassigned; an empty
		// list returns null at the end.
		if (activities != null && activities.size() > 0) {
			// 优先返回当前可见的界面
			for (Activity currentActivity : activities) {
				// First pass walks from the oldest entry and returns the first XG_Base_Ac whose
				// visible flag is set, so if two report visible the older one wins.
				if (currentActivity instanceof XG_Base_Ac) {// 是XG_App的界面
					XG_Base_Ac baseActivity = (XG_Base_Ac) currentActivity;
					if (baseActivity.getIsVisible()) {// 可见
						return currentActivity;
					}
				}
			}
			try {
				if (null == XG_App.getInstance()) {
					return activities.lastElement();
				}
				// 方法二：ActivityManager.RunningTaskInfo
				ActivityManager am = (ActivityManager) XG_App.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
				// Asks only for the top task; on Android 5.0 and later the platform limits this to
				// the caller's own tasks.
				List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(1);// 此方法在API level 21 后过期
				if (taskInfos == null || taskInfos.size() == 0) {
					return activities.lastElement();
				}
				ActivityManager.RunningTaskInfo runningTaskInfo = taskInfos.get(0);
				if (runningTaskInfo.numActivities == 0) {
					return activities.lastElement();
				}
				if (runningTaskInfo.numActivities > 0) {
					for (Activity currentActivity : activities) {
						// Matches the top activity's class name case-insensitively; with several
						// instances of one class, the earliest registered is returned.
						if (runningTaskInfo.topActivity.getClassName().equalsIgnoreCase(currentActivity.getClass().getName())) {
							return currentActivity;
						}
					}
				}
			} catch (Exception e) {
				// Any exception here is swallowed and control falls through to the last element
				// below.
				Object[] logArgs = { e.getMessage() };
			}
			// Reached when no class name matched, so the most recently registered activity is the
			// final answer.
			return activities.lastElement();
		}
		return null;
	}
	
	public int getSize() {
		return activities.size();
	}
	
	/**
	 * 获取当前显示的Activity
	 */
	public synchronized XG_Base_Ac getVisibleActivity() {
		// Returns null for an empty list and also when no entry is an XG_Base_Ac.
		int s = activities.size();
		if (s == 0) {
			return null;
		}
		XG_Base_Ac currentActivity = null;
		for (Activity activity : activities) {
			if (!(activity instanceof XG_Base_Ac)) {
				continue;
			}
			currentActivity = (XG_Base_Ac) activity;
			// If none is visible, the loop ends holding the last XG_Base_Ac it saw.
			if (currentActivity.getIsVisible()) {
				break;
			}
		}
		// Example: for [A base hidden, B plain, C base hidden] the first loop ends on hidden C;
		// this pass scans from the end and also returns C, the newest XG_Base_Ac.
		if (currentActivity == null || ( currentActivity != null && !currentActivity.getIsVisible()) ) {
			for (int i = activities.size() - 1; i >= 0; i--) {
				Activity activity = activities.get(i);
				if (activity instanceof XG_Base_Ac) {
					currentActivity = (XG_Base_Ac) activity;
					break;
				}
			}

		}
		return currentActivity;
	}
}
