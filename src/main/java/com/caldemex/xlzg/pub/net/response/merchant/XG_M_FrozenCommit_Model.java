/*
 * Response whose Data payload has no fields, so it carries no body values.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_FrozenCommit_Model extends XG_Base_Model<XG_M_FrozenCommit_Model.Data> {

    public static class Data {
    }
}
