/*
 * Exposes XG_M_BaseHome_Frag unchanged under the ARouter path /m/main/home.
 */
package com.caldemex.xlzg.merchant.func.main.frag;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/m/main/home")
public class XG_M_Home_Frag extends XG_M_BaseHome_Frag {
}
