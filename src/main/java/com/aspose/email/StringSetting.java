/*
 * Header field of the string kind whose value is a plain stored string; each constructor marks it
 * visible, and those given a value pass it through the overridable setter.
 */
package com.aspose.email;

class StringSetting extends HeaderField {
	private String value;

	private boolean visible;

	public StringSetting() {
		super(STRING_KIND);
		visible = true;
	}


	public StringSetting(String value) {
		super(STRING_KIND);
		visible = true;
		this.setValue(value);
	}


	public StringSetting(HeaderParameters parameterCollection, String value) {
		super(STRING_KIND, parameterCollection);
		visible = true;
		this.setValue(value);
	}

	@Override
	protected void setValue(String value) {
		this.value = value;
	}

	@Override
	protected String getValue() {
		return value;
	}

	/** Gets the text of the value (the same as getValue). */
	final String getText() {
		return getValue();
	}

}
