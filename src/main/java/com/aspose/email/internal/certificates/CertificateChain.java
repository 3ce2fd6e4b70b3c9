/*
 * Checks one certificate against the platform's trusted roots and reports each problem as a
 * ChainStatus flag. build clears the previous results, checks the leaf's validity dates, then
 * links certificates from the policy's extra store into a path from the leaf upwards by matching
 * issuer to subject. It validates that path with the PKIX validator against the roots from
 * trustAnchors and turns any failure reason into a flag. The policy object lives as long as the
 * chain and is read by every build; the status list is refilled by each build.
 */
package com.aspose.email.internal.certificates;

import com.aspose.email.internal.cms.CmsHelper;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds and checks the chain of a certificate (the counterpart of .NET's X509Chain) with the JDK's
 * PKIX validator and the JDK's trusted roots; problems are reported as {@link ChainStatus} flags.
 */
public class CertificateChain {
	/** The checks to run; revocation mode 0 is no check, 1 online. */
	public static class ChainPolicy {
		/**
		 * Defaults to 1, so revocation checking is on unless a caller sets 0.
		 */
		private int revocationMode = 1;
		private final List<X509Certificate> extraStore = new ArrayList<X509Certificate>();

		public int getRevocationMode() {
			return revocationMode;
		}

		public void setRevocationMode(int value) {
			revocationMode = value;
		}

		/** Intermediate certificates to use besides the trusted roots. */
		public List<X509Certificate> getExtraStore() {
			// Returns the live list, so callers fill the store by adding to it directly before
			// build.
			return extraStore;
		}
	}

	private final ChainPolicy policy = new ChainPolicy();
	private final List<ChainStatus> statuses = new ArrayList<ChainStatus>();

	public ChainPolicy getChainPolicy() {
		return policy;
	}

	public ChainStatus[] getChainStatus() {
		// Returns a new array, so callers cannot change the recorded statuses.
		return statuses.toArray(new ChainStatus[0]);
	}

	/** Checks the certificate (and the extra store's intermediates); true when no problem was found. */
	public boolean build(CertificateData certificate) {
		// Clears the list so a reused chain reports only the problems of this build.
		statuses.clear();
		X509Certificate leaf = CmsHelper.toX509Certificate(certificate.getData());
		try {
			// Checks the dates against the current time; a date problem is recorded as flag 1 but
			// the path is still validated.
			leaf.checkValidity();
		} catch (CertificateExpiredException | CertificateNotYetValidException e) {
			statuses.add(new ChainStatus(1, e.getMessage()));
		}
		try {
			Set<TrustAnchor> anchors = trustAnchors();
			List<X509Certificate> path = new ArrayList<X509Certificate>();
			path.add(leaf);
			X509Certificate current = leaf;
			// orders the extra certificates from the leaf up to the last one below a root
			for (int guard = 0; guard < policy.extraStore.size(); guard++) {
				// Each pass adds at most one certificate, and the guard caps the passes at the
				// store's size; skipping certificates already in the path stops a cycle of issuers
				// from repeating. Example: the leaf is issued by B, and the store holds B (issued
				// by A) and A; pass 0 adds B, pass 1 adds A, and the loop ends.
				X509Certificate issuer = null;
				for (X509Certificate c : policy.extraStore) {
					if (!path.contains(c) && c.getSubjectX500Principal().equals(current.getIssuerX500Principal())) {
						issuer = c;
						break;
					}
				}
				if (issuer == null) {
					break;
				}
				path.add(issuer);
				current = issuer;
			}
			CertPath certPath = CertificateFactory.getInstance("X.509").generateCertPath(path);
			PKIXParameters params = new PKIXParameters(anchors);
			// Any mode other than 0 turns on the validator's revocation checking.
			params.setRevocationEnabled(policy.revocationMode != 0);
			CertPathValidator.getInstance("PKIX").validate(certPath, params);
		} catch (CertPathValidatorException e) {
			CertPathValidatorException.Reason reason = e.getReason();
			int flag;
			if (reason == CertPathValidatorException.BasicReason.REVOKED) {
				flag = 4;
			} else if (reason == CertPathValidatorException.BasicReason.INVALID_SIGNATURE) {
				flag = 8;
			} else if (reason == CertPathValidatorException.BasicReason.EXPIRED
					|| reason == CertPathValidatorException.BasicReason.NOT_YET_VALID) {
				flag = 1;
			} else if (reason == CertPathValidatorException.BasicReason.UNDETERMINED_REVOCATION_STATUS) {
				flag = 64;
			} else if (reason == java.security.cert.PKIXReason.NO_TRUST_ANCHOR) {
				flag = 32;
			} else {
				flag = 0x10000;
			}
			// The only status recorded before this point is the leaf's date problem, so a date
			// failure is not added twice; when the leaf's dates passed, the date failure is
			// recorded here.
			if (flag != 1 || statuses.isEmpty()) {
				statuses.add(new ChainStatus(flag, e.getMessage()));
			}
		} catch (java.security.GeneralSecurityException e) {
			// Other security failures land here with the partial-chain flag, for example when no
			// trust anchors could be loaded.
			statuses.add(new ChainStatus(0x10000, e.getMessage()));
		}
		// True only when neither the date check nor the path validation recorded anything.
		return statuses.isEmpty();
	}

	/** The JDK's trusted root certificates. */
	static Set<TrustAnchor> trustAnchors() throws java.security.GeneralSecurityException {
		javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory
				.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
		// A null key store makes the factory use the platform's default trust store.
		tmf.init((java.security.KeyStore) null);
		Set<TrustAnchor> anchors = new HashSet<TrustAnchor>();
		for (javax.net.ssl.TrustManager tm : tmf.getTrustManagers()) {
			if (tm instanceof javax.net.ssl.X509TrustManager) {
				for (X509Certificate c : ((javax.net.ssl.X509TrustManager) tm).getAcceptedIssuers()) {
					// Each accepted issuer becomes an anchor without name constraints.
					anchors.add(new TrustAnchor(c, null));
				}
			}
		}
		return anchors;
	}
}
