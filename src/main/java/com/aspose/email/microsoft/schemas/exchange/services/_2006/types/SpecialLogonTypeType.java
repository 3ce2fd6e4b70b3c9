/*
 * Maps the two special logon types to their exact string forms and back.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public enum SpecialLogonTypeType {

	ADMIN("Admin"), SYSTEM_SERVICE("SystemService");
	private final String value;

	SpecialLogonTypeType(String v) {
		value = v;
	}

	public final String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive, so "admin" fails; an unknown or null string throws
	 * IllegalArgumentException.
	 */
	public static SpecialLogonTypeType fromValue(String v) {
		for (SpecialLogonTypeType c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
