package com.aspose.email.internal.net;

/**
 * Process-wide connection settings (the counterpart of .NET's ServicePointManager).
 */
public final class ServicePointSettings {
	private ServicePointSettings() {
	}

	private static volatile boolean checkCertificateRevocation;

	/** Whether certificate chains are checked against revocation lists (off by default). */
	public static boolean isCheckCertificateRevocation() {
		return checkCertificateRevocation;
	}

	public static void setCheckCertificateRevocation(boolean value) {
		checkCertificateRevocation = value;
	}
}
