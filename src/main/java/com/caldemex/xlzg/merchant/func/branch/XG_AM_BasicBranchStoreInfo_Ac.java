package com.caldemex.xlzg.merchant.func.branch;

import com.caldemex.xlzg.pub.base.XG_Base_Ac;

/**
 * Common superclass of the branch-store onboarding screens (basic info, legal person, benefit
 * owner, settlement, extra info, and the micro-branch steps). It adds no behaviour of its own:
 * it marks these screens as one flow, so XG_AcMng.finishAmAc() can close all of them at once
 * when the flow ends. Each screen supplies its layout and the init hooks itself.
 */
public abstract class XG_AM_BasicBranchStoreInfo_Ac extends XG_Base_Ac {
}
