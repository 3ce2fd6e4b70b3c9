package com.aspose.email.internal.auth;

/**
 * Makes the NTLM session that authenticates one exchange with a server from the user's
 * credential.
 */
public class SessionBuilder {
	/** How the session's messages travel. */
	public enum Mode {
		/**
		 * Over a connection: the client opens with a NEGOTIATE message, the server answers with a
		 * CHALLENGE and the client ends with an AUTHENTICATE message.
		 */
		CONNECTION_ORIENTED
	}

	private final String host;
	private final String domain;
	private final String userName;
	private final String password;

	/**
	 * @param mode how the messages travel (the session opens with the NEGOTIATE message)
	 * @param host the server the session authenticates to (named in the session's errors)
	 * @param domain the user's domain; empty when the user name carries it ("DOMAIN\\user") or
	 *            needs none
	 * @param userName the user name; empty with an empty password for anonymous authentication
	 * @param password the password
	 */
	public SessionBuilder(Mode mode, String host, String domain, String userName, String password) {
		if (mode == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("mode");
		}
		this.host = host;
		this.domain = domain;
		this.userName = userName;
		this.password = password;
	}

	/** A new session, at its start, for the builder's user. */
	public AuthSession build() {
		return new AuthSession(host, domain, userName, password);
	}
}
