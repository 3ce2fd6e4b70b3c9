package com.aspose.email.internal.certificates;

/**
 * One problem found while building a certificate chain: X509ChainStatusFlags bits (1 not time
 * valid, 4 revoked, 8 signature not valid, 16 usage not valid, 32 untrusted root, 64 revocation
 * status unknown, 0x10000 partial chain) and a text.
 */
public class ChainStatus {
	private final int status;
	private final String statusInformation;

	public ChainStatus(int status, String statusInformation) {
		this.status = status;
		this.statusInformation = statusInformation == null ? "" : statusInformation;
	}

	public int getStatus() {
		return status;
	}

	public String getStatusInformation() {
		return statusInformation;
	}
}
