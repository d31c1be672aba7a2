package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * Typed response with an empty Data class; it adds no fields beyond XG_Base_Model.
 */
public class XG_M_AccountWithdraw_Model extends XG_Base_Model<XG_M_AccountWithdraw_Model.Data>
{
    public static class Data
    {

    }
}
