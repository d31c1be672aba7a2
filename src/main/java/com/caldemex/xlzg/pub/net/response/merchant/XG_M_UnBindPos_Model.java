/*
 * Response model with an empty Data payload; only base-model content is available.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_UnBindPos_Model extends XG_Base_Model<XG_M_UnBindPos_Model.Data> {

    public static class Data {
    }
}
