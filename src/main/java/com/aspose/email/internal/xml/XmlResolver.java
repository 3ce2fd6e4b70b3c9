package com.aspose.email.internal.xml;

/**
 * Resolves external XML resources. The readers here never fetch external entities or DTDs, so a
 * resolver only records which base location the caller had in mind.
 */
public class XmlResolver {
	private java.net.URI baseUri;

	public XmlResolver() {
	}

	/** Combines a base URI and a relative one, as an external resource would be located. */
	public java.net.URI resolveUri(java.net.URI base, String relativeUri) {
		if (base == null) {
			return java.net.URI.create(relativeUri);
		}
		this.baseUri = base;
		return base.resolve(relativeUri);
	}

	public java.net.URI getBaseUri() {
		return baseUri;
	}
}
