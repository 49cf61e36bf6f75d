/*
 * Creates the JAX-WS service from a WSDL URL and hands out factory ports with credentials in their
 * request context. The credentials come from the process-wide UserPassword and Cert singletons,
 * read again on each getBESFactoryPortTypePort call. They must therefore be set before a port is
 * fetched, and a later change does not reach ports already handed out. User and password win; the
 * key store is used only when either of them is null. With neither set, the port carries no
 * credentials.
 */
package com.zalderen.venusbes.client.types;

import com.zalderen.venusbes.client.security.Cert;
import com.zalderen.venusbes.client.security.UserPassword;
import com.zalderen.venusbes.types.bes.BESFactoryPortType;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.KeyStore;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;

/**
 * The BES factory service, loaded from its WSDL. Each port carries the stored credentials: the
 * user and password as HTTP Basic authentication, otherwise the certificate key store that its
 * HTTPS connections present.
 */
@WebServiceClient(name = "BESFactoryPortTypeImplService", targetNamespace = BESFactoryPortType.NS)
public class BESFactoryPortTypeImplService extends Service {

	private static final QName SERVICE = new QName(BESFactoryPortType.NS, "BESFactoryPortTypeImplService");
	private static final QName PORT = new QName(BESFactoryPortType.NS, "BESFactoryPortTypePort");
	/**
	 * Request-context key under which the HTTPS transport of the JAX-WS reference implementation
	 * takes the SSLSocketFactory for its connections.
	 */
	private static final String SSL_SOCKET_FACTORY = "com.sun.xml.ws.transport.https.client.SSLSocketFactory";

	public BESFactoryPortTypeImplService(URL wsdlLocation) {
		super(wsdlLocation, SERVICE);
	}

	@WebEndpoint(name = "BESFactoryPortTypePort")
	public BESFactoryPortType getBESFactoryPortTypePort() {
		BESFactoryPortType port = super.getPort(PORT, BESFactoryPortType.class);
		Map<String, Object> context = ((BindingProvider) port).getRequestContext();
		UserPassword login = UserPassword.getUserPassword();
		// Both parts must be non-null; a user without a password falls through to the certificate
		// branch.
		if (login.getUsername() != null && login.getPassword() != null) {
			context.put(BindingProvider.USERNAME_PROPERTY, login.getUsername());
			context.put(BindingProvider.PASSWORD_PROPERTY, login.getPassword());
		} else if (Cert.getCert().getCertpath() != null) {
			// Each call builds a new SSLContext and so reads the key store file again.
			context.put(SSL_SOCKET_FACTORY, keyStoreContext(Cert.getCert().getCertpath()).getSocketFactory());
		}
		return port;
	}

	// The key store's password is the standard javax.net.ssl.keyStorePassword property.
	private static SSLContext keyStoreContext(String path) {
		// An unset property gives an empty password, which is used both to open the store and to
		// unlock its keys.
		String password = System.getProperty("javax.net.ssl.keyStorePassword", "");
		try (InputStream in = new FileInputStream(path)) {
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			keyStore.load(in, password.toCharArray());
			KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			keys.init(keyStore, password.toCharArray());
			SSLContext ssl = SSLContext.getInstance("TLS");
			// Null trust managers and a null random source make SSLContext fall back to the
			// platform defaults, so server certificates are checked against the default trust
			// store.
			ssl.init(keys.getKeyManagers(), null, null);
			return ssl;
		} catch (Exception e) {
			// Any failure, such as a missing file, a wrong password or an unknown store format,
			// surfaces as a WebServiceException that keeps the cause.
			throw new WebServiceException("Cannot load the certificate " + path, e);
		}
	}

}
