/*
 * A header parameter of kind VALUE_KIND that keeps its value as a ByteSequence. The string
 * constructor unquotes the text before storing it, and getValue turns the sequence back into a
 * string.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;

class ByteStringValue extends HeaderParameter {
	private final ByteSequence value;

	public ByteStringValue(String value) {
		this(new ByteSequence(HeaderText.unquote(value), 0));
	}

	public ByteStringValue(ByteSequence sequence) {
		super(VALUE_KIND);
		value = sequence;
	}

	@Override
	protected String getValue() {
		return value.toString();
	}
}
