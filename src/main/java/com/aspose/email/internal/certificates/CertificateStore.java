package com.aspose.email.internal.certificates;

import java.util.HashMap;

/**
 * A named store of certificates (the counterpart of .NET's X509Store). The library's stores live
 * in memory for the running program: certificates added to a store stay there until it ends.
 */
public class CertificateStore {
	private static final HashMap<String, CertificateCollection> stores = new HashMap<String, CertificateCollection>();

	private final String key;
	private CertificateCollection certificates;

	/** The store with the given StoreName (5 = My) in the given StoreLocation (1 = CurrentUser). */
	public CertificateStore(short storeName, int storeLocation) {
		this.key = storeName + "/" + storeLocation;
	}

	/** Opens the store (the OpenFlags are accepted as given). */
	public void open(int flags) {
		synchronized (stores) {
			CertificateCollection c = stores.get(key);
			if (c == null) {
				c = new CertificateCollection();
				stores.put(key, c);
			}
			certificates = c;
		}
	}

	public void close() {
		certificates = null;
	}

	private CertificateCollection opened() {
		if (certificates == null) {
			throw new com.aspose.email.system.exceptions.CryptographicException("The X509 certificate store has not been opened.");
		}
		return certificates;
	}

	/** A copy of the certificates in the store. */
	public CertificateCollection getCertificates() {
		CertificateCollection copy = new CertificateCollection();
		synchronized (stores) {
			copy.addRange(opened());
		}
		return copy;
	}

	public void add(X509CertificateItem certificate) {
		synchronized (stores) {
			opened().add(certificate);
		}
	}

	public void addRange(CertificateCollection certificates) {
		synchronized (stores) {
			opened().addRange(certificates);
		}
	}
}
