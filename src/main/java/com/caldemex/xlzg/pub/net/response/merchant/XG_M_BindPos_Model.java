/*
 * Declares an empty Data type for XG_Base_Model, so this reply carries no payload fields.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 绑定、解绑pos
 */
public class XG_M_BindPos_Model extends XG_Base_Model<XG_M_BindPos_Model.Data> {

    public static class Data {
    }
}
