/*
 * One entry of the address dictionary, holding an ImAddressKeyType key and its string value. Both
 * are null until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class ImAddressDictionaryEntryType {
	protected String value;
	protected ImAddressKeyType key;

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public ImAddressKeyType getKey() {
		return this.key;
	}

	public void setKey(ImAddressKeyType value) {
		this.key = value;
	}
}
