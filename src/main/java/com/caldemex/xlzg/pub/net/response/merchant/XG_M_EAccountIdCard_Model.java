/*
 * Holds the text fields read for an ID card (name, number, address, issue date and expiry date),
 * all as strings, and binds them as the Data type argument of XG_Base_Model.
 */
package com.caldemex.xlzg.pub.net.response.merchant;

import com.caldemex.xlzg.pub.net.response.XG_Base_Model;

public class XG_M_EAccountIdCard_Model extends XG_Base_Model<XG_M_EAccountIdCard_Model.Data>{

	public static class Data {

		public String nameWords;

		public String idCardWords;

		public String addressWords;

		/**
		 * Both dates are plain strings. Nothing here parses or compares them, so an expiry date
		 * earlier than the issue date is kept as given.
		 */
		public String issueDate;  //开始时间

		public String expiryDate;  //到期时间

		public String getNameWords() {
			return nameWords;
		}

		public void setNameWords(String nameWords) {
			this.nameWords = nameWords;
		}

		public String getIdCardWords() {
			return idCardWords;
		}

		public void setIdCardWords(String idCardWords) {
			this.idCardWords = idCardWords;
		}

		public String getAddressWords() {
			return addressWords;
		}

		public void setAddressWords(String addressWords) {
			this.addressWords = addressWords;
		}

		public String getIssueDate() {
			return issueDate;
		}

		public void setIssueDate(String issueDate) {
			this.issueDate = issueDate;
		}

		public String getExpiryDate() {
			return expiryDate;
		}

		public void setExpiryDate(String expiryDate) {
			this.expiryDate = expiryDate;
		}
	}
}
