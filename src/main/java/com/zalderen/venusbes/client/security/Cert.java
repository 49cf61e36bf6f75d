package com.zalderen.venusbes.client.security;

/**
 * The path of the certificate key store that requests present when no user and password are set.
 */
public class Cert {

	private static final Cert cert = new Cert();

	private String certpath;

	private Cert() {
	}

	public static Cert getCert() {
		return cert;
	}

	public String getCertpath() {
		return certpath;
	}

	public void setCertpath(String certpath) {
		this.certpath = certpath;
	}

}
