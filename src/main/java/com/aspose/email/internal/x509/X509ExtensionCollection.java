/*
 * Holds the extensions of a certificate in the order they were added, with lookup by object
 * identifier or by position. X509CertStructure.getExtensions fills it through the package-private
 * add.
 */
package com.aspose.email.internal.x509;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The extensions of a certificate.
 */
public class X509ExtensionCollection implements Iterable<X509Extension> {
	private final ArrayList<X509Extension> extensions = new ArrayList<X509Extension>();

	/**
	 * Only code in this package can add entries.
	 */
	void add(X509Extension extension) {
		extensions.add(extension);
	}

	/** The extension with the given object identifier, or null. */
	public X509Extension get(String oid) {
		// A linear search in which the first match wins if an identifier occurs twice; a null oid
		// matches nothing.
		for (X509Extension e : extensions) {
			if (e.getOid().equals(oid)) {
				return e;
			}
		}
		return null;
	}

	public X509Extension get(int index) {
		// An index out of range throws IndexOutOfBoundsException.
		return extensions.get(index);
	}

	public int size() {
		return extensions.size();
	}

	public Iterator<X509Extension> iterator() {
		return extensions.iterator();
	}
}
