package com.aspose.email.internal.text;

/**
 * Booleans in the XML Schema lexical form (xs:boolean), as XML documents and settings carry them.
 */
public final class XmlBooleanFormat {
	private XmlBooleanFormat() {
	}

	/** The lower-case XML form of the value: "true" or "false". */
	public static String format(boolean value) {
		return value ? "true" : "false";
	}
}
