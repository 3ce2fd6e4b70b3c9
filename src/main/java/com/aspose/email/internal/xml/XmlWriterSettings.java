/*
 * A plain mutable holder of writer options: every setter stores its value as given, with no
 * checks, so null or out-of-range values pass through to whatever reads them.
 */
package com.aspose.email.internal.xml;

import com.aspose.email.internal.encoding.Encoding;

/**
 * Options of an {@link XmlWriter}: output encoding, indentation and the XML declaration.
 */
public class XmlWriterSettings {
	/**
	 * Defaults to a UTF-8 encoding, and each settings object builds its own instance.
	 */
	private Encoding encoding = new com.aspose.email.internal.encoding.Utf8Encoding(true);
	private boolean indent;
	/**
	 * The default indent pattern is two spaces, while indent itself starts as false.
	 */
	private String indentChars = "  ";
	/**
	 * Line breaks default to CR LF.
	 */
	private String newLineChars = "\r\n";
	private boolean omitXmlDeclaration;
	/** 0 = auto, 1 = fragment, 2 = document. */
	private int conformanceLevel = 2;
	private boolean closeOutput;

	public Encoding getEncoding() {
		return encoding;
	}

	public void setEncoding(Encoding value) {
		encoding = value;
	}

	public boolean getIndent() {
		return indent;
	}

	public void setIndent(boolean value) {
		indent = value;
	}

	public String getIndentChars() {
		return indentChars;
	}

	public void setIndentChars(String value) {
		indentChars = value;
	}

	public String getNewLineChars() {
		return newLineChars;
	}

	public void setNewLineChars(String value) {
		newLineChars = value;
	}

	public boolean getOmitXmlDeclaration() {
		return omitXmlDeclaration;
	}

	public void setOmitXmlDeclaration(boolean value) {
		omitXmlDeclaration = value;
	}

	public int getConformanceLevel() {
		return conformanceLevel;
	}

	/**
	 * Any int is stored, not only 0, 1 or 2.
	 */
	public void setConformanceLevel(int value) {
		conformanceLevel = value;
	}

	public boolean getCloseOutput() {
		return closeOutput;
	}

	public void setCloseOutput(boolean value) {
		closeOutput = value;
	}
}
