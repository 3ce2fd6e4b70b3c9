/*
 * Builds the client-mode SSLEngine that SslStreamEngine drives, with two inner helpers:
 * ServerTrust judges the server's chain and ClientKeys supplies a client certificate. ServerTrust
 * gathers error codes from the JDK default trust check, a host-name match and, when enabled, a
 * revocation chain build, then lets the validation callback decide or rejects on any code. The
 * setters store callbacks and a flag that these helpers read during the handshake, so they must be
 * set before the first read or write starts it.
 */
package com.aspose.email.internal.tls;

import com.aspose.email.internal.certificates.CertificateChain;
import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.CertificateData;
import com.aspose.email.internal.certificates.X509CertificateItem;
import com.aspose.email.internal.cms.CmsHelper;
import com.aspose.email.internal.hashing.AsymmetricKey;
import com.aspose.email.system.io.Stream;

import java.net.Socket;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509TrustManager;

/**
 * The client side of a TLS connection. The server certificate is checked against the JDK's trusted
 * roots and the target host name; the problems found (CERT_E_* numbers) go to the validation
 * callback, which decides, or, without one, any problem fails the handshake. A client certificate
 * is presented when the server asks and one is available.
 */
public class SslClientEngine extends SslStreamEngine {
	/** CERT_E_UNTRUSTEDROOT: the chain does not end in a trusted root. */
	static final int CERT_E_UNTRUSTEDROOT = -2146762487;
	/** CERT_E_CN_NO_MATCH: the certificate is not for the target host. */
	static final int CERT_E_CN_NO_MATCH = -2146762481;
	/** CERT_E_EXPIRED: outside its validity period. */
	static final int CERT_E_EXPIRED = -2146762495;
	/** CRYPT_E_REVOKED: revoked by its issuer. */
	static final int CRYPT_E_REVOKED = -2146885616;

	private final String targetHost;
	private final int protocols;
	private final CertificateCollection clientCertificates;
	/**
	 * Read only by ServerTrust; when false no revocation chain is built.
	 */
	private boolean checkCertRevocationStatus;
	private PrivateKeySelectionCallback privateKeySelection;
	private CertificateValidationCallback serverCertValidation;
	private CertificateSelectionCallback clientCertSelection;
	/**
	 * Set from the first certificate of the server's chain during the handshake, before it is
	 * judged, so it is present even when that certificate is rejected; null until then.
	 */
	private CertificateData serverCertificate;

	/**
	 * protocols is a SecurityProtocolType value (12 SSL 2, 48 SSL 3, 192 TLS, -1073741824 the
	 * default); the JDK no longer offers SSL, so the TLS versions it enables are used.
	 */
	public SslClientEngine(Stream stream, String targetHost, boolean ownsStream, int protocols, CertificateCollection clientCertificates) {
		super(stream, ownsStream);
		this.targetHost = targetHost;
		this.protocols = protocols;
		this.clientCertificates = clientCertificates;
	}

	public int getProtocols() {
		return protocols;
	}

	public String getTargetHost() {
		return targetHost;
	}

	public CertificateData getServerCertificate() {
		return serverCertificate;
	}

	public void setCheckCertRevocationStatus(boolean value) {
		checkCertRevocationStatus = value;
	}

	public void setPrivateKeySelection(PrivateKeySelectionCallback value) {
		privateKeySelection = value;
	}

	public void setServerCertValidation(CertificateValidationCallback value) {
		serverCertValidation = value;
	}

	public void setClientCertSelection(CertificateSelectionCallback value) {
		clientCertSelection = value;
	}

	@Override
	protected SSLEngine createEngine() {
		try {
			SSLContext context = SSLContext.getInstance("TLS");
			// A key manager is installed only when at least one client certificate was given; with
			// none, no client certificate can be offered.
			X509ExtendedKeyManager keys = clientCertificates != null && clientCertificates.size() > 0 ? new ClientKeys() : null;
			context.init(keys == null ? null : new javax.net.ssl.KeyManager[] { keys },
					new javax.net.ssl.TrustManager[] { new ServerTrust() }, null);
			// With a host, the engine gets it as the peer host, which JSSE can use for server name
			// indication; with a null host none is passed and ServerTrust also skips the host-name
			// check.
			SSLEngine engine = targetHost == null ? context.createSSLEngine() : context.createSSLEngine(targetHost, -1);
			engine.setUseClientMode(true);
			return engine;
		} catch (java.security.GeneralSecurityException e) {
			// Failures of the JDK security API surface as CryptographicException carrying only the
			// message.
			throw new com.aspose.email.system.exceptions.CryptographicException(e.getMessage());
		}
	}

	/** Checks the server's chain and host name, then lets the callback decide. */
	private final class ServerTrust implements X509TrustManager {
		public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			throw new CertificateException("A client engine does not accept clients.");
		}

		public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
			if (chain == null || chain.length == 0) {
				throw new CertificateException("The server sent no certificate.");
			}
			// The leaf is stored before any check, so the validation callback and ClientKeys both
			// see it.
			serverCertificate = new X509CertificateItem(chain[0].getEncoded());
			java.util.List<Integer> errors = new java.util.ArrayList<Integer>();
			// The JDK check yields at most one code: expiry or not-yet-valid anywhere in the cause
			// chain maps to CERT_E_EXPIRED, any other failure to CERT_E_UNTRUSTEDROOT.
			try {
				defaultTrust().checkServerTrusted(chain, authType);
			} catch (CertificateException e) {
				errors.add(Integer.valueOf(isExpiry(e) ? CERT_E_EXPIRED : CERT_E_UNTRUSTEDROOT));
			}
			// Codes are appended in check order; an expired certificate issued for another host
			// yields CERT_E_EXPIRED then CERT_E_CN_NO_MATCH, which without a callback fails the
			// handshake.
			if (targetHost != null && !matchesHost(chain[0], targetHost)) {
				errors.add(Integer.valueOf(CERT_E_CN_NO_MATCH));
			}
			if (checkCertRevocationStatus) {
				CertificateChain check = new CertificateChain();
				// Certificates after the leaf go into the extra store so the chain builder can
				// reach the intermediates the server sent.
				for (int i = 1; i < chain.length; i++) {
					check.getChainPolicy().getExtraStore().add(chain[i]);
				}
				check.build(serverCertificate);
				for (com.aspose.email.internal.certificates.ChainStatus s : check.getChainStatus()) {
					// Each chain status whose flags include 4 adds one CRYPT_E_REVOKED, so the
					// code can appear more than once.
					if ((s.getStatus() & 4) != 0) {
						errors.add(Integer.valueOf(CRYPT_E_REVOKED));
					}
				}
			}
			int[] codes = new int[errors.size()];
			for (int i = 0; i < codes.length; i++) {
				codes[i] = errors.get(i).intValue();
			}
			// With a callback its answer is final, even when codes are present; without one only
			// an empty list is accepted.
			boolean accepted = serverCertValidation != null ? serverCertValidation.validate(serverCertificate, codes) : codes.length == 0;
			if (!accepted) {
				// The engine turns this into a failed handshake, which SslStreamEngine reports as
				// its IOException.
				throw new CertificateException("Invalid certificate received from server.");
			}
		}

		public X509Certificate[] getAcceptedIssuers() {
			// No issuer hints are offered.
			return new X509Certificate[0];
		}
	}

	private static boolean isExpiry(Throwable e) {
		// Checks the exception and each of its causes, so a wrapped expiry exception still counts.
		for (Throwable t = e; t != null; t = t.getCause()) {
			if (t instanceof java.security.cert.CertificateExpiredException
					|| t instanceof java.security.cert.CertificateNotYetValidException) {
				return true;
			}
		}
		return false;
	}

	private static X509TrustManager defaultTrust() throws CertificateException {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the JDK's default trust store; a new factory
			// is built on each call and its first X509TrustManager is used.
			tmf.init((java.security.KeyStore) null);
			for (javax.net.ssl.TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					return (X509TrustManager) tm;
				}
			}
		} catch (java.security.GeneralSecurityException e) {
			throw new CertificateException(e);
		}
		throw new CertificateException("No trust manager is available.");
	}

	/** RFC 6125 matching: DNS or IP subject alternative names, else the common name; "*." covers one label. */
	static boolean matchesHost(X509Certificate cert, String host) {
		// The host is lower-cased with the root locale and one trailing dot is dropped, so
		// "Mail.Example.com." is compared as "mail.example.com".
		String h = host.toLowerCase(Locale.ROOT);
		if (h.endsWith(".")) {
			h = h.substring(0, h.length() - 1);
		}
		boolean hadDns = false;
		try {
			Collection<List<?>> alt = cert.getSubjectAlternativeNames();
			if (alt != null) {
				for (List<?> entry : alt) {
					int type = ((Integer) entry.get(0)).intValue();
					String name = String.valueOf(entry.get(1));
					// In the JDK's subject alternative name list type 2 is a DNS name and type 7
					// an IP address; IP entries are compared as plain strings, without wildcards.
					if (type == 2) {
						hadDns = true;
						if (matchName(name.toLowerCase(Locale.ROOT), h)) {
							return true;
						}
					} else if (type == 7 && name.equalsIgnoreCase(h)) {
						return true;
					}
				}
			}
		} catch (CertificateParsingException e) {
			// A certificate whose alternative names cannot be parsed never matches.
			return false;
		}
		// Once any DNS name is present the common name is not consulted, so a matching CN cannot
		// rescue a certificate whose DNS names all miss.
		if (hadDns) {
			return false;
		}
		// CN values come from the RFC 2253 form of the subject; any one matching CN is enough.
		String dn = cert.getSubjectX500Principal().getName();
		try {
			for (javax.naming.ldap.Rdn rdn : new javax.naming.ldap.LdapName(dn).getRdns()) {
				if ("CN".equalsIgnoreCase(rdn.getType()) && matchName(String.valueOf(rdn.getValue()).toLowerCase(Locale.ROOT), h)) {
					return true;
				}
			}
		} catch (javax.naming.InvalidNameException e) {
			return false;
		}
		return false;
	}

	private static boolean matchName(String pattern, String host) {
		// A wildcard stands for exactly the first label: "*.example.com" matches
		// "mail.example.com" (the text after its first dot is "example.com") but not
		// "a.b.example.com" or "example.com"; other patterns must equal the host.
		if (pattern.startsWith("*.")) {
			int dot = host.indexOf('.');
			return dot > 0 && host.substring(dot + 1).equals(pattern.substring(2));
		}
		return pattern.equals(host);
	}

	/** Presents the chosen client certificate with its private key. */
	private final class ClientKeys extends X509ExtendedKeyManager {
		private static final String ALIAS = "client";
		/**
		 * The certificate picked on the first choose() call, reused for every later alias, chain
		 * and key request.
		 */
		private CertificateData chosen;

		private String choose() {
			if (chosen == null) {
				if (clientCertSelection != null) {
					// The callback gets an empty collection as the server's requested
					// certificates; if it returns null no alias is given and no client certificate
					// is sent. Without a callback the first supplied certificate is used.
					chosen = clientCertSelection.selectCertificate(clientCertificates, serverCertificate, targetHost, new CertificateCollection());
				} else {
					chosen = clientCertificates.get(0);
				}
			}
			return chosen == null ? null : ALIAS;
		}

		@Override
		public String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine engine) {
			return choose();
		}

		public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {
			return choose();
		}

		public X509Certificate[] getCertificateChain(String alias) {
			if (!ALIAS.equals(alias) || chosen == null) {
				return null;
			}
			// Only the chosen certificate is sent, with no intermediates.
			return new X509Certificate[] { CmsHelper.toX509Certificate(chosen.getData()) };
		}

		public PrivateKey getPrivateKey(String alias) {
			if (!ALIAS.equals(alias) || chosen == null) {
				return null;
			}
			// A key from the private-key callback wins; when it is null or there is no callback,
			// the key held with the certificate is used.
			if (privateKeySelection != null) {
				AsymmetricKey key = privateKeySelection.selectPrivateKey(chosen, targetHost);
				if (key != null) {
					return CmsHelper.toPrivateKey(key);
				}
			}
			X509CertificateItem item = chosen instanceof X509CertificateItem ? (X509CertificateItem) chosen : new X509CertificateItem(chosen);
			return item.getJavaPrivateKey();
		}

		public String[] getClientAliases(String keyType, Principal[] issuers) {
			return choose() == null ? null : new String[] { ALIAS };
		}

		/**
		 * This engine never acts as a server, so no server aliases are offered.
		 */
		public String[] getServerAliases(String keyType, Principal[] issuers) {
			return null;
		}

		public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
			return null;
		}
	}
}
