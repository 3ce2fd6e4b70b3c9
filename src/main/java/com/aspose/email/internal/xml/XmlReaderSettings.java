/*
 * Holds the options an XmlReader is configured with: conformance level, which node kinds to skip,
 * whether DTDs are prohibited, the resolver and whether the input is closed together with the
 * reader. Each option is a plain field with a getter and setter that do no checks, and deepClone
 * copies all seven fields into a new object.
 */
package com.aspose.email.internal.xml;

/**
 * Options of an {@link XmlReader}: which nodes it skips and how strictly it reads.
 */
public class XmlReaderSettings {
	/** 0 = auto, 1 = fragment, 2 = document. */
	private int conformanceLevel = 2;
	private boolean ignoreComments;
	private boolean ignoreProcessingInstructions;
	private boolean ignoreWhitespace;
	/**
	 * DTDs are prohibited unless a caller turns this off, while every other boolean option starts
	 * out false.
	 */
	private boolean prohibitDtd = true;
	private XmlResolver xmlResolver;
	private boolean closeInput;

	public int getConformanceLevel() {
		return conformanceLevel;
	}

	/**
	 * Any int is stored as given, so the value is not limited to the three listed levels.
	 */
	public void setConformanceLevel(int value) {
		conformanceLevel = value;
	}

	public boolean getIgnoreComments() {
		return ignoreComments;
	}

	public void setIgnoreComments(boolean value) {
		ignoreComments = value;
	}

	public boolean getIgnoreProcessingInstructions() {
		return ignoreProcessingInstructions;
	}

	public void setIgnoreProcessingInstructions(boolean value) {
		ignoreProcessingInstructions = value;
	}

	public boolean getIgnoreWhitespace() {
		return ignoreWhitespace;
	}

	public void setIgnoreWhitespace(boolean value) {
		ignoreWhitespace = value;
	}

	public boolean getProhibitDtd() {
		return prohibitDtd;
	}

	public void setProhibitDtd(boolean value) {
		prohibitDtd = value;
	}

	public XmlResolver getXmlResolver() {
		return xmlResolver;
	}

	public void setXmlResolver(XmlResolver value) {
		xmlResolver = value;
	}

	public boolean getCloseInput() {
		return closeInput;
	}

	public void setCloseInput(boolean value) {
		closeInput = value;
	}

	public XmlReaderSettings deepClone() {
		XmlReaderSettings copy = new XmlReaderSettings();
		copy.conformanceLevel = conformanceLevel;
		copy.ignoreComments = ignoreComments;
		copy.ignoreProcessingInstructions = ignoreProcessingInstructions;
		copy.ignoreWhitespace = ignoreWhitespace;
		copy.prohibitDtd = prohibitDtd;
		// Only the reference is copied, so the clone and the original share one resolver object.
		copy.xmlResolver = xmlResolver;
		copy.closeInput = closeInput;
		return copy;
	}
}
