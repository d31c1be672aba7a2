/*
 * Guards navigation to routes under "/m/jinjian" and steers the merchant to the page that fits
 * their current real-name status. process lets every other path through and hands matching ones to
 * handleRealNameRedirect. That method reads the cached merchant from MyMerchantCache, takes the
 * latest status and walks an ordered chain of status groups. Each group allows exactly one page:
 * navigating there continues, while any other "/m/jinjian" path is interrupted and replaced by a
 * gotoPage call to that page. The XIAOWEI access type uses the xiaoweistepone page chain; every
 * other type uses the commonstepone chain, which has an extra legal-person step.
 */
package com.caldemex.xlzg.merchant.arouter.interceptors;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.caldemex.common.log4j.AppLogger;
import com.caldemex.xlzg.merchant.arouter.XG_AR_Mng;
import com.caldemex.xlzg.pub.cache.MyMerchantCache;
import com.caldemex.xlzg.pub.common.XG_AM_Constant;
import com.caldemex.xlzg.pub.net.response.am.XG_AM_MyMerchant_Model;

import org.slf4j.Logger;

/**
 * description: 进件路由拦截
 */
@Interceptor(priority = 3)
public class XG_AR_AM_Interceptor implements IInterceptor {

  /**
   * Used only to record the path of each route seen by process.
   */
  public final Logger logger = AppLogger.getLogger();

  /**
   * Nothing to prepare; all state is read per navigation from MyMerchantCache.
   */
  @Override
  public void init(Context context) {

  }

  @Override
  public void process(Postcard postcard, InterceptorCallback callback) {
    logger.info(" JINJIAN Interceptor :{}", postcard == null ? null : postcard.getPath());
    // With no path there is no prefix to match, so the route passes unchanged.
    if (TextUtils.isEmpty(postcard.getPath())) {
      callback.onContinue(postcard);
      return;
    }

    // Example: "/m/home" continues below, while "/m/jinjian/addinfoprompt" is decided entirely by
    // handleRealNameRedirect.
    if (postcard.getPath().startsWith("/m/jinjian")) {
      // 实名认证跳转处理
      handleRealNameRedirect(postcard, callback);
      return;
    }

    // 如果没有拦截的路由则跳转
    callback.onContinue(postcard);
    return;
  }

  // 实名认证路由跳转
  public final void handleRealNameRedirect(Postcard postcard, InterceptorCallback callback) {
    if (postcard == null) {
      return;
    }

    // 有些页面需要详细回去 可以在跳转时传参数 isUp 参数统一以 1008 作为页面路由参数传递的bundle key值
    Bundle bundle = postcard.getExtras();
    // Caller opt-out: a nested Bundle under the key "1008" whose boolean "isUp" is true skips
    // every status check; a missing "isUp" reads as false, so the checks still run.
    if (bundle != null && bundle.getBundle("1008") != null && bundle.getBundle("1008").getBoolean("isUp")) {
      callback.onContinue(postcard);
      return;
    }

    XG_AM_MyMerchant_Model.Item merchant = MyMerchantCache.getInstance().getMyMerchant();
    // With no cached merchant or an empty status list, navigation stops and no replacement page is
    // opened.
    if (merchant == null
        || merchant.getRealNameStatus() == null
        || merchant.getRealNameStatus().size() <= 0) {
      callback.onInterrupt(null);
      return;
    }

    // The latest status is the last list element; for example [A, B] yields B, and a one-element
    // list yields its only element.
    String realNameStatus = null;
    if (merchant.getRealNameStatus().size() == 1) {
      realNameStatus = merchant.getRealNameStatus().get(0);
    } else {
      realNameStatus = merchant.getRealNameStatus().get(merchant.getRealNameStatus().size() - 1);
    }
    // 注册类型
    String accessType = merchant.getAccessType();
    // These two pages are allowed for any status and either access type, because this check runs
    // before the access-type split.
    if ("/m/jinjian/addinfoprompt/xiaoweistepone/khh".equalsIgnoreCase(postcard.getPath())
        || "/m/jinjian/addinfoprompt/scopeofbussiness".equalsIgnoreCase(postcard.getPath())) {
      callback.onContinue(postcard);
      return;
    }
    /**--------------- 注册通道类型： 小微 --------------------*/
    if (XG_AM_Constant.MerchantTypeEnum.XIAOWEI.getCode().equalsIgnoreCase(accessType)) {
      // Groups are tested in this order and the first match wins. Example: if the status is in
      // this group and the route is ".../xiaoweistepone/steptwo", the route is interrupted and
      // "/m/jinjian/addinfoprompt" is opened; a route to "/m/jinjian/addinfoprompt" itself
      // continues.
      if (XG_AM_Constant.RealNameEnum.belongsActiveCodeNode().contains(realNameStatus)) { // 激活码节点
        if ("/m/jinjian/addinfoprompt".equalsIgnoreCase(postcard.getPath())) {
          callback.onContinue(postcard);
        } else {
          callback.onInterrupt(null);
          XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
        }
        return;
      }
      // Settlement-account statuses lead to the same page as the activation-code group.
      if (XG_AM_Constant.RealNameEnum.belongsSettlementAccountNode().contains(realNameStatus)) { // 结算账户
        if ("/m/jinjian/addinfoprompt".equalsIgnoreCase(postcard.getPath())) {
          callback.onContinue(postcard);
        } else {
          callback.onInterrupt(null);
          XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
        }
        return;
      }
      // Unlike the two groups above, this group's members depend on accessType.
      if (XG_AM_Constant.RealNameEnum.belongsBasicInfoNode(accessType).contains(realNameStatus)) { // 基本信息
        if ("/m/jinjian/addinfoprompt/xiaoweistepone".equalsIgnoreCase(postcard.getPath())) {
          callback.onContinue(postcard);
        } else {
          callback.onInterrupt(null);
          XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt/xiaoweistepone");
        }
        return;
      }
      // On the xiaowei chain, settlement info is the second step, at steptwo.
      if (XG_AM_Constant.RealNameEnum.belongsSettlementInfoNode(accessType).contains(realNameStatus)) {// 结算信息
        if ("/m/jinjian/addinfoprompt/xiaoweistepone/steptwo".equalsIgnoreCase(postcard.getPath())) {
          callback.onContinue(postcard);
        } else {
          callback.onInterrupt(null);
          XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt/xiaoweistepone/steptwo");
        }
        return;
      }
      // Extras are the last xiaowei step, at stepthree.
      if (XG_AM_Constant.RealNameEnum.belongsExtrasNode().contains(realNameStatus)) {// 其他信息
        if ("/m/jinjian/addinfoprompt/xiaoweistepone/steptwo/stepthree".equalsIgnoreCase(postcard.getPath())) {
          callback.onContinue(postcard);
        } else {
          callback.onInterrupt(null);
          XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt/xiaoweistepone/steptwo/stepthree");
        }
        return;
      }
      // The enum name is matched ignoring case; a failed audit sends the merchant back to the
      // extras page.
      if (XG_AM_Constant.RealNameEnum.AUDIT_FAIL.name().equalsIgnoreCase(realNameStatus)) {//审核失败： 跳转到其他信息页面
        if ("/m/jinjian/addinfoprompt/xiaoweistepone/steptwo/stepthree".equalsIgnoreCase(postcard.getPath())) {
          callback.onContinue(postcard);
        } else {
          callback.onInterrupt(null);
          XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt/xiaoweistepone/steptwo/stepthree");
        }
        return;
      }
      // 都不拦截
      callback.onContinue(postcard);
      // Every xiaowei case returns by this point, so the chain below only sees other access types.
      return;
    }

    /**--------------- 注册通道类型： 非小微 --------------------*/
    if (XG_AM_Constant.RealNameEnum.belongsActiveCodeNode().contains(realNameStatus)) { // 激活码节点
      if ("/m/jinjian/addinfoprompt".equalsIgnoreCase(postcard.getPath())) {
        callback.onContinue(postcard);
      } else {
        callback.onInterrupt(null);
        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
      }
      return;
    }
    if (XG_AM_Constant.RealNameEnum.belongsSettlementAccountNode().contains(realNameStatus)) { // 结算账户
      if ("/m/jinjian/addinfoprompt".equalsIgnoreCase(postcard.getPath())) {
        callback.onContinue(postcard);
      } else {
        callback.onInterrupt(null);
        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt");
      }
      return;
    }
    if (XG_AM_Constant.RealNameEnum.belongsBasicInfoNode(accessType).contains(realNameStatus)) { // 基本信息
      if ("/m/jinjian/addinfoprompt/commonstepone".equalsIgnoreCase(postcard.getPath())) {
        callback.onContinue(postcard);
      } else {
        callback.onInterrupt(null);
        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt/commonstepone");
      }
      return;
    }
    // The legal-person step exists only in this chain, so settlement info and extras move one page
    // deeper, to stepthree and stepfour.
    if (XG_AM_Constant.RealNameEnum.belongsLegalPersonNode().contains(realNameStatus)) { // 法人信息
      if ("/m/jinjian/addinfoprompt/commonstepone/steptwo".equalsIgnoreCase(postcard.getPath())) {
        callback.onContinue(postcard);
      } else {
        callback.onInterrupt(null);
        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt/commonstepone/steptwo");
      }
      return;
    }
    if (XG_AM_Constant.RealNameEnum.belongsSettlementInfoNode(accessType).contains(realNameStatus)) {// 结算信息
      if ("/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree".equalsIgnoreCase(postcard.getPath())) {
        callback.onContinue(postcard);
      } else {
        callback.onInterrupt(null);
        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree");
      }
      return;
    }
    if (XG_AM_Constant.RealNameEnum.belongsExtrasNode().contains(realNameStatus)) {// 其他信息
      if ("/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree/stepfour".equalsIgnoreCase(postcard.getPath())) {
        callback.onContinue(postcard);
      } else {
        callback.onInterrupt(null);
        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree/stepfour");
      }
      return;
    }
    // On this chain a failed audit returns the merchant to stepfour, the extras page.
    if (XG_AM_Constant.RealNameEnum.AUDIT_FAIL.name().equalsIgnoreCase(realNameStatus)) {//审核失败： 跳转到其他信息页面
      if ("/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree/stepfour".equalsIgnoreCase(postcard.getPath())) {
        callback.onContinue(postcard);
      } else {
        callback.onInterrupt(null);
        XG_AR_Mng.INSTANCE.gotoPage("/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree/stepfour");
      }
      return;
    }
    // 都不拦截
    callback.onContinue(postcard);
    // A status in none of the groups leaves every "/m/jinjian" page open.
    return;
  }
}
