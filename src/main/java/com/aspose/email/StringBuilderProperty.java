/*
 * HeaderField of kind STRING_BUILDER_PROPERTY that keeps its value as a ByteSequence built from
 * the string; getValue gives null until a value is set, otherwise that sequence's toString.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;

class StringBuilderProperty extends HeaderField {
	public StringBuilderProperty() {
		super(STRING_BUILDER_PROPERTY);
	}

	public StringBuilderProperty(Owner owner, String value) {
		super(STRING_BUILDER_PROPERTY, owner);
		setValue(value);
	}

	private ByteSequence textBuilder;

	@Override
	protected void setValue(String value) {
		textBuilder = new ByteSequence(value);
	}

	@Override
	protected String getValue() {
		if (textBuilder == null)
			return null;
		return textBuilder.toString();
	}
}
