/*
 * Binds XG_Base_Model to an empty Data, so this response adds no payload fields of its own.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_QuickSignOut_Model extends XG_Base_Model<XG_M_QuickSignOut_Model.Data> {

    public static class Data {
    }
}
