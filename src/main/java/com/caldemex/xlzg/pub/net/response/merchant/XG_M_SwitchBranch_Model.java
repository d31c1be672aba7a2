package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Login_Model;

/**
 * 切换网点，返回结构与登录相同
 */
public class XG_M_SwitchBranch_Model extends XG_Login_Model {

}
