/*
 * Exposes XG_M_BaseMine_Frag unchanged under the ARouter path /m/main/mine.
 */
package com.caldemex.xlzg.merchant.func.main.frag;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/m/main/mine")
public class XG_M_Mine_Frag extends XG_M_BaseMine_Frag {
}
