/*
 * Declares a response model whose nested Data payload defines no fields.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/** 修改结算周期返回数据
 */
public class XG_M_ChangeSettle_Model extends XG_Base_Model<XG_M_ChangeSettle_Model.Data>{

    public static class Data{

    }
}
