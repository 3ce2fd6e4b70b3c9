/*
 * Pairs an array of string values with an array of attributions; both start null and are set and
 * read independently, with no link enforced between them.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class StringArrayAttributedValueType {

	protected ArrayOfStringValueType values;
	protected ArrayOfValueAttributionsType attributions;

	public ArrayOfStringValueType getValues() {
		return values;
	}

	public void setValues(ArrayOfStringValueType value) {
		this.values = value;
	}

	public ArrayOfValueAttributionsType getAttributions() {
		return attributions;
	}

	public void setAttributions(ArrayOfValueAttributionsType value) {
		this.attributions = value;
	}

}
