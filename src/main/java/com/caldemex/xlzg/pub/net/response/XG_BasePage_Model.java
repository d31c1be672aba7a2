/*
 * Forwards its type parameter to XG_Base_Model unchanged and adds no fields or methods.
 */
package com.caldemex.xlzg.pub.net.response;

public class XG_BasePage_Model<T> extends XG_Base_Model<T>{
}
