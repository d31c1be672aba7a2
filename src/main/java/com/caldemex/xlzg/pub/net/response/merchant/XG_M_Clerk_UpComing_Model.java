/*
 * Reuses XG_M_UpComing_Model unchanged under a separate type name.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

public class XG_M_Clerk_UpComing_Model extends XG_M_UpComing_Model{
}
