/*
 * Keeps one process-wide user and password behind a private constructor, reached only through
 * getUserPassword. Every caller shares and can overwrite the same two fields, and a null in either
 * field counts as unset.
 */
package com.zalderen.venusbes.client.security;

/**
 * The user and password that requests send as HTTP Basic authentication.
 */
public class UserPassword {

	private static final UserPassword userPassword = new UserPassword();

	private String username;
	private String password;

	private UserPassword() {
	}

	public static UserPassword getUserPassword() {
		return userPassword;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
