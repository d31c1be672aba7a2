/*
 * Holds a single verifyUrl string as the Data type argument of XG_Base_Model, with a getter and
 * setter that only read and write it.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_EAccountQueryUrl_Model extends XG_Base_Model<XG_M_EAccountQueryUrl_Model.Data>{

	public static class Data {
		public String verifyUrl;

		public String getVerifyUrl() {
			return verifyUrl;
		}

		public void setVerifyUrl(String verifyUrl) {
			this.verifyUrl = verifyUrl;
		}
	}
}
