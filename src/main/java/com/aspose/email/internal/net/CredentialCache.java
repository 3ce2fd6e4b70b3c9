package com.aspose.email.internal.net;

import com.aspose.email.system.ICredentials;
import com.aspose.email.system.NetworkCredential;

/**
 * The credentials of the running process (the counterpart of .NET's
 * CredentialCache.DefaultCredentials).
 */
public final class CredentialCache {
	/**
	 * The credential that stands for the security context of the process: its user name, password
	 * and domain are empty, as .NET's default network credential is. A mechanism given it uses no
	 * name or password of its own (NTLM, for one, then authenticates anonymously).
	 */
	private static final NetworkCredential defaultCredentials = new NetworkCredential();

	private CredentialCache() {
	}

	/** The credentials of the process; every address and authentication type gets the same one. */
	public static ICredentials getDefaultCredentials() {
		return defaultCredentials;
	}
}
