/*
 * Registers all thirty-six routes of the "m" group into the route map ARouter supplies:
 * thirty-four activities and two fragments. ARouter calls loadInto once the root table has led it
 * here for a path whose first segment is "m". It then looks the requested path up as a map key and
 * reads the RouteMeta to decide what to launch or create. Ten routes attach a one-entry
 * parameter-type map and the rest pass null; every entry uses priority -1 and extra
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_AuthenticationQuestion_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ExamineProgress_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_GetAllBankName_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_MerchantInfo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_AM_ScopeOfBusinessList_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_ChangeInformation_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepThree_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepTwo_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_CommonAddInfoStepfour_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_WxCredit_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepOne_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepThree_Ac;
import com.caldemex.xlzg.merchant.func.addinfo.XG_M_XiaoweiAddInfoStepTwo_Ac;
import com.caldemex.xlzg.merchant.func.assistantmng.XG_M_AssistantMng_Ac;
import com.caldemex.xlzg.merchant.func.main.XG_M_Main_Ac;
import com.caldemex.xlzg.merchant.func.main.frag.XG_M_Home_Frag;
import com.caldemex.xlzg.merchant.func.main.frag.XG_M_Mine_Frag;
import com.caldemex.xlzg.merchant.func.payqrcode.XG_M_PayQrCodeInputAmount_Ac;
import com.caldemex.xlzg.merchant.func.payqrcode.XG_M_PayQrCodeWithAmount_Ac;
import com.caldemex.xlzg.merchant.func.payqrcode.XG_M_QrcodeAc;
import com.caldemex.xlzg.merchant.func.record.XG_M_AccountInOutList_Ac;
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_HandSignature_Ac;
import com.caldemex.xlzg.merchant.func.signagreement.XG_M_SignAgreement_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_ChangeContact_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_ChangeRegistration_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_MyStoreInfo_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_SetRegistration_Ac;
import com.caldemex.xlzg.merchant.func.store.XG_M_StoreTradeHistory_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_BindTerminalVoice_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_BindTerminal_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_BroadcastTerminal_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_OpenPos_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_ScanPosCode_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_TerminalDetail_Ac;
import com.caldemex.xlzg.merchant.func.terminal.XG_M_TerminalList_Ac;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so instances are interchangeable and loadInto depends only on the map it is
 * given.
 */
public class ARouter$$Group$$m implements IRouteGroup {
  /**
   * The atlas must be a non-null map that accepts put; a null atlas throws NullPointerException at
   * the first put, and if a later put throws, the entries before it are already in the map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each double-brace HashMap is a separate anonymous subclass instance, built on every call,
    // holding the key "1008" with type code 10; the same pair recurs on all ten routes here that
    // declare parameter types.
    atlas.put("/m/account/examine", RouteMeta.build(RouteType.ACTIVITY, XG_AM_ExamineProgress_Ac.class, "/m/account/examine", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/m/account/examine/question", RouteMeta.build(RouteType.ACTIVITY, XG_AM_AuthenticationQuestion_Ac.class, "/m/account/examine/question", "m", null, -1, -2147483648));
    // Paths are plain keys, so a route is found only by an exact string match;
    // /m/account/inoutlist and /m/account/openpos share a prefix but nothing else.
    atlas.put("/m/account/inoutlist", RouteMeta.build(RouteType.ACTIVITY, XG_M_AccountInOutList_Ac.class, "/m/account/inoutlist", "m", null, -1, -2147483648));
    atlas.put("/m/account/openpos", RouteMeta.build(RouteType.ACTIVITY, XG_M_OpenPos_Ac.class, "/m/account/openpos", "m", null, -1, -2147483648));
    atlas.put("/m/account/wx/credit", RouteMeta.build(RouteType.ACTIVITY, XG_M_WxCredit_Ac.class, "/m/account/wx/credit", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/m/addinfoprompt/change", RouteMeta.build(RouteType.ACTIVITY, XG_M_ChangeInformation_Ac.class, "/m/addinfoprompt/change", "m", null, -1, -2147483648));
    atlas.put("/m/assistant/mng", RouteMeta.build(RouteType.ACTIVITY, XG_M_AssistantMng_Ac.class, "/m/assistant/mng", "m", null, -1, -2147483648));
    atlas.put("/m/change/contact", RouteMeta.build(RouteType.ACTIVITY, XG_M_ChangeContact_Ac.class, "/m/change/contact", "m", null, -1, -2147483648));
    atlas.put("/m/change/registration", RouteMeta.build(RouteType.ACTIVITY, XG_M_ChangeRegistration_Ac.class, "/m/change/registration", "m", null, -1, -2147483648));
    // XG_AM_MerchantInfo_Ac is reached through /m/jinjian/addinfoprompt, while
    // /m/addinfoprompt/change names another activity; the two paths are unrelated keys despite the
    // shared segment.
    atlas.put("/m/jinjian/addinfoprompt", RouteMeta.build(RouteType.ACTIVITY, XG_AM_MerchantInfo_Ac.class, "/m/jinjian/addinfoprompt", "m", null, -1, -2147483648));
    // From here to stepfour each path extends the previous one, but the map treats them as four
    // independent keys: removing or renaming one leaves the others resolvable, and callers must
    // pass the full string.
    atlas.put("/m/jinjian/addinfoprompt/commonstepone", RouteMeta.build(RouteType.ACTIVITY, XG_M_CommonAddInfoStepOne_Ac.class, "/m/jinjian/addinfoprompt/commonstepone", "m", null, -1, -2147483648));
    atlas.put("/m/jinjian/addinfoprompt/commonstepone/steptwo", RouteMeta.build(RouteType.ACTIVITY, XG_M_CommonAddInfoStepTwo_Ac.class, "/m/jinjian/addinfoprompt/commonstepone/steptwo", "m", null, -1, -2147483648));
    atlas.put("/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree", RouteMeta.build(RouteType.ACTIVITY, XG_M_CommonAddInfoStepThree_Ac.class, "/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree", "m", null, -1, -2147483648));
    atlas.put("/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree/stepfour", RouteMeta.build(RouteType.ACTIVITY, XG_M_CommonAddInfoStepfour_Ac.class, "/m/jinjian/addinfoprompt/commonstepone/steptwo/stepthree/stepfour", "m", null, -1, -2147483648));
    // Among the jinjian routes only scopeofbussiness declares a parameter-type map; its path
    // spelling must stay as it is, since callers must match it exactly.
    atlas.put("/m/jinjian/addinfoprompt/scopeofbussiness", RouteMeta.build(RouteType.ACTIVITY, XG_AM_ScopeOfBusinessList_Ac.class, "/m/jinjian/addinfoprompt/scopeofbussiness", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    // The xiaowei chain has three steps, one fewer than the common chain, and khh hangs off the
    // first step as a sibling of steptwo.
    atlas.put("/m/jinjian/addinfoprompt/xiaoweistepone", RouteMeta.build(RouteType.ACTIVITY, XG_M_XiaoweiAddInfoStepOne_Ac.class, "/m/jinjian/addinfoprompt/xiaoweistepone", "m", null, -1, -2147483648));
    atlas.put("/m/jinjian/addinfoprompt/xiaoweistepone/khh", RouteMeta.build(RouteType.ACTIVITY, XG_AM_GetAllBankName_Ac.class, "/m/jinjian/addinfoprompt/xiaoweistepone/khh", "m", null, -1, -2147483648));
    atlas.put("/m/jinjian/addinfoprompt/xiaoweistepone/steptwo", RouteMeta.build(RouteType.ACTIVITY, XG_M_XiaoweiAddInfoStepTwo_Ac.class, "/m/jinjian/addinfoprompt/xiaoweistepone/steptwo", "m", null, -1, -2147483648));
    atlas.put("/m/jinjian/addinfoprompt/xiaoweistepone/steptwo/stepthree", RouteMeta.build(RouteType.ACTIVITY, XG_M_XiaoweiAddInfoStepThree_Ac.class, "/m/jinjian/addinfoprompt/xiaoweistepone/steptwo/stepthree", "m", null, -1, -2147483648));
    // Keys are put in sorted path order; since lookup goes by key, moving a line changes nothing
    // unless two lines share a key, in which case the later put wins.
    atlas.put("/m/main/base", RouteMeta.build(RouteType.ACTIVITY, XG_M_Main_Ac.class, "/m/main/base", "m", null, -1, -2147483648));
    atlas.put("/m/main/data", RouteMeta.build(RouteType.ACTIVITY, XG_M_StoreTradeHistory_Ac.class, "/m/main/data", "m", null, -1, -2147483648));
    // FRAGMENT entries are not started as screens: ARouter's navigation creates an instance of the
    // class and returns it, so callers of /m/main/home and /m/main/mine receive a fragment object.
    atlas.put("/m/main/home", RouteMeta.build(RouteType.FRAGMENT, XG_M_Home_Frag.class, "/m/main/home", "m", null, -1, -2147483648));
    atlas.put("/m/main/mine", RouteMeta.build(RouteType.FRAGMENT, XG_M_Mine_Frag.class, "/m/main/mine", "m", null, -1, -2147483648));
    // This route and withamount declare the "1008" parameter type, while withoutamount passes
    // null, so its target gets no such type entry.
    atlas.put("/m/payqrcode/inputamount", RouteMeta.build(RouteType.ACTIVITY, XG_M_PayQrCodeInputAmount_Ac.class, "/m/payqrcode/inputamount", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/m/payqrcode/withamount", RouteMeta.build(RouteType.ACTIVITY, XG_M_PayQrCodeWithAmount_Ac.class, "/m/payqrcode/withamount", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/m/payqrcode/withoutamount", RouteMeta.build(RouteType.ACTIVITY, XG_M_QrcodeAc.class, "/m/payqrcode/withoutamount", "m", null, -1, -2147483648));
    atlas.put("/m/set/registration", RouteMeta.build(RouteType.ACTIVITY, XG_M_SetRegistration_Ac.class, "/m/set/registration", "m", null, -1, -2147483648));
    atlas.put("/m/sign/agreement", RouteMeta.build(RouteType.ACTIVITY, XG_M_SignAgreement_Ac.class, "/m/sign/agreement", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/m/sign/handsignature", RouteMeta.build(RouteType.ACTIVITY, XG_M_HandSignature_Ac.class, "/m/sign/handsignature", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/m/store/info", RouteMeta.build(RouteType.ACTIVITY, XG_M_MyStoreInfo_Ac.class, "/m/store/info", "m", null, -1, -2147483648));
    // /m/terminal/add and /m/terminal/add/broadcast go to different activities; the second has a
    // parameter map and the first does not.
    atlas.put("/m/terminal/add", RouteMeta.build(RouteType.ACTIVITY, XG_M_BindTerminal_Ac.class, "/m/terminal/add", "m", null, -1, -2147483648));
    atlas.put("/m/terminal/add/broadcast", RouteMeta.build(RouteType.ACTIVITY, XG_M_BindTerminalVoice_Ac.class, "/m/terminal/add/broadcast", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/m/terminal/broadcast", RouteMeta.build(RouteType.ACTIVITY, XG_M_BroadcastTerminal_Ac.class, "/m/terminal/broadcast", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/m/terminal/detail", RouteMeta.build(RouteType.ACTIVITY, XG_M_TerminalDetail_Ac.class, "/m/terminal/detail", "m", new HashMap<String, Integer>() {{put("1008", 10); }}, -1, -2147483648));
    atlas.put("/m/terminal/list", RouteMeta.build(RouteType.ACTIVITY, XG_M_TerminalList_Ac.class, "/m/terminal/list", "m", null, -1, -2147483648));
    // Last of the thirty-six entries; a new "m" route needs a put here with group argument "m",
    // since the root table sends the whole group to this class.
    atlas.put("/m/terminal/scanposcode", RouteMeta.build(RouteType.ACTIVITY, XG_M_ScanPosCode_Ac.class, "/m/terminal/scanposcode", "m", null, -1, -2147483648));
  }
}
