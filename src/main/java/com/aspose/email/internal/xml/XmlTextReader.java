package com.aspose.email.internal.xml;

import com.aspose.email.system.io.Stream;

/**
 * An {@link XmlReader} over a stream with the extra switches of .NET's XmlTextReader.
 */
public class XmlTextReader extends XmlReader {
	private boolean normalization;
	/** 0 all, 1 significant, 2 none. */
	private int whitespaceHandling;

	public XmlTextReader(Stream stream) {
		super(stream);
	}

	public XmlTextReader(java.io.InputStream stream) {
		super(stream);
	}

	public XmlTextReader(java.io.Reader reader) {
		super(reader);
	}

	public void setProhibitDtd(boolean value) {
		getSettingsInternal().setProhibitDtd(value);
	}

	public boolean getProhibitDtd() {
		return getSettingsInternal().getProhibitDtd();
	}

	public void setXmlResolver(XmlResolver value) {
		getSettingsInternal().setXmlResolver(value);
	}

	public boolean getNormalization() {
		return normalization;
	}

	/** Attribute-value normalization; the StAX tokenizer always normalizes line ends. */
	public void setNormalization(boolean value) {
		normalization = value;
	}

	public int getWhitespaceHandling() {
		return whitespaceHandling;
	}

	public void setWhitespaceHandling(int value) {
		whitespaceHandling = value;
		getSettingsInternal().setIgnoreWhitespace(value == 2);
	}
}
