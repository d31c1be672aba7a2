/*
 * Response type whose Data payload declares no fields or methods.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_OperationClerk_Model extends XG_Base_Model<XG_M_OperationClerk_Model.Data> {

    public static class Data {}
}
