package com.caldemex.sdk.phonepos.business.data.bean;

/**
 * Response of phonePos/getSignKey. The four keys arrive as plain strings and this class does not
 * check their encoding.
 */
@SuppressWarnings("unused")
public class GetSignKeyBean extends PhonePosCommonBean {
	public String memberPublicKey;
	public String memberPrivateKey;
	public String desKey;
	public String serverPublicKey;

	public String getMemberPublicKey() {
		return memberPublicKey;
	}

	public void setMemberPublicKey(String memberPublicKey) {
		this.memberPublicKey = memberPublicKey;
	}

	public String getMemberPrivateKey() {
		return memberPrivateKey;
	}

	public void setMemberPrivateKey(String memberPrivateKey) {
		this.memberPrivateKey = memberPrivateKey;
	}

	public String getDesKey() {
		return desKey;
	}

	public void setDesKey(String desKey) {
		this.desKey = desKey;
	}

	public String getServerPublicKey() {
		return serverPublicKey;
	}

	public void setServerPublicKey(String serverPublicKey) {
		this.serverPublicKey = serverPublicKey;
	}
}
