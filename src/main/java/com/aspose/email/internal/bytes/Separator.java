/*
 * Text that ByteConverter.dump places between adjacent bytes; NONE joins them directly.
 */
package com.aspose.email.internal.bytes;

public enum Separator {
	NONE(""), SPACE(" "), DOT("."), COMMA(","), HYPHEN("-");

	private String text;

	private Separator(String text) {
		this.text = text;
	}

	public final String getText() {
		return this.text;
	}
}
