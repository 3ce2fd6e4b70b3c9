/*
 * Pairs one string value with an array of attributions; both start null and the setters store them
 * as given.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class StringAttributedValueType {

	protected String value;
	protected ArrayOfValueAttributionsType attributions;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public ArrayOfValueAttributionsType getAttributions() {
		return attributions;
	}

	public void setAttributions(ArrayOfValueAttributionsType value) {
		this.attributions = value;
	}

}
