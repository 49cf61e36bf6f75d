/*
 * Holds the Azure storage user name and password as two mutable fields, both null until set, typed
 * as a StorageCredential.
 */
package com.zalderen.venusbes.client.credentials;

/**
 * User and password of Azure storage.
 */
public class AzureCredential implements StorageCredential {

	private String userName;
	private String password;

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

}
