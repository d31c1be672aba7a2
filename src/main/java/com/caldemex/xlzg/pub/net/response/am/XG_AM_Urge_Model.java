package com.caldemex.xlzg.pub.net.response.am;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

/**
 * 催办
 */

public class XG_AM_Urge_Model extends XG_Base_Model{
}
