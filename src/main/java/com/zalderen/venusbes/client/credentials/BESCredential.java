package com.zalderen.venusbes.client.credentials;

/**
 * Login details for the BES service: user and password, else the path of a certificate key store.
 */
public class BESCredential {

	private String userName;
	private String password;
	private String cert;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCert() {
		return cert;
	}

	public void setCert(String cert) {
		this.cert = cert;
	}

}
