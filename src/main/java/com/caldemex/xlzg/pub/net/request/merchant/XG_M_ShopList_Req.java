package com.caldemex.xlzg.pub.net.request.merchant;

import com.caldemex.xlzg.pub.net.request.XG_BasePage_Req;
import java.io.Serializable;
import java.util.List;

/**
 * Shops of the logged-in merchant.
 */
public class XG_M_ShopList_Req extends XG_BasePage_Req implements Serializable {

    private static final long serialVersionUID = 1L;
}
