/*
 * Holds a user name, password and domain and supplies itself as the credential for any request.
 * Both getCredential overloads ignore their arguments and return this same instance.
 */
package com.aspose.email.system;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.net.CredentialsByHost;

public class NetworkCredential implements CredentialsByHost, ICredentials {
	private String userName;
	private String password;
	private String domain;

	public NetworkCredential() {

	}

	public NetworkCredential(String name, String password) {
		this.userName = name;
		this.password = password;
	}

	public NetworkCredential(String userName, String password, String domain) {
		this(userName, password);

		this.domain = domain;
	}

	/**
	 * All three getters return the empty string for a null field, so callers never receive null;
	 * the setters store null as given.
	 */
	public String getDomain() {
		return domain == null ? StringFormatter.empty
				: domain;
	}
	public void setDomain(String value) { domain = value; }
	public String getUserName() {
		return userName == null ? StringFormatter.empty
				: userName;
	}
	public void setUserName(String value) { userName = value; }
	public String getPassword() {
		return password == null ? StringFormatter.empty
				: password;
	}
	public void setPassword(String value) { password = value; }

	@Override
	public NetworkCredential getCredential(ByteSequence uri, String authType) {
		// note: uri and authType are ignored
		return this;
	}

	@Override
	public NetworkCredential getCredential(String host, int port, String authenticationType) {
		// note: host, port is ignored
		return this;
	}
}
