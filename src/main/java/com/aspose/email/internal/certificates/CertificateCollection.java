/*
 * Keeps certificates in insertion order in a list that refuses null but allows duplicates. add
 * returns the new item's index, and addRange adds another collection's items one at a time in
 * iteration order.
 */
package com.aspose.email.internal.certificates;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * An ordered set of certificates (the counterpart of .NET's X509Certificate2Collection).
 */
public class CertificateCollection implements Iterable<X509CertificateItem> {
	private final ArrayList<X509CertificateItem> items = new ArrayList<X509CertificateItem>();

	public CertificateCollection() {
	}

	public CertificateCollection(X509CertificateItem certificate) {
		add(certificate);
	}

	public int add(X509CertificateItem certificate) {
		if (certificate == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("certificate");
		}
		items.add(certificate);
		// The index of the item just added; the first add returns 0.
		return items.size() - 1;
	}

	public void addRange(CertificateCollection certificates) {
		if (certificates == null) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("certificates");
		}
		for (X509CertificateItem c : certificates) {
			add(c);
		}
	}

	public X509CertificateItem get(int index) {
		return items.get(index);
	}

	public int size() {
		return items.size();
	}

	public int getCount() {
		return items.size();
	}

	public boolean contains(X509CertificateItem certificate) {
		// Uses equals, which for these items compares the DER bytes, so a separate object with the
		// same encoding counts as contained.
		return items.contains(certificate);
	}

	public Iterator<X509CertificateItem> iterator() {
		return items.iterator();
	}
}
