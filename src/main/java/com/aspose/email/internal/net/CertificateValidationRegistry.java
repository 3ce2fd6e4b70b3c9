package com.aspose.email.internal.net;

import com.aspose.email.internal.security.CertificateValidationHandler;

/**
 * The process-wide server certificate check (the counterpart of .NET's
 * ServicePointManager.ServerCertificateValidationCallback): connections that have no check of
 * their own ask the one registered here.
 */
public final class CertificateValidationRegistry {
	private CertificateValidationRegistry() {
	}

	private static volatile CertificateValidationHandler current;

	/** Makes handler the process-wide check; null removes it. */
	public static void register(CertificateValidationHandler handler) {
		current = handler;
	}

	/** The registered check, or null when none is. */
	public static CertificateValidationHandler current() {
		return current;
	}
}
