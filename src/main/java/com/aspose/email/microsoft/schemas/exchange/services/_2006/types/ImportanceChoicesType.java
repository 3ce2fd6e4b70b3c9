package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for ImportanceChoicesType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ImportanceChoicesType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Low"/>
 *     &lt;enumeration value="Normal"/>
 *     &lt;enumeration value="High"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum ImportanceChoicesType {

	LOW("Low"),

	NORMAL("Normal"),

	HIGH("High");
	private final String value;

	ImportanceChoicesType(String v) {
		value = v;
	}

	public final String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match; "high" throws IllegalArgumentException, as does null.
	 */
	public static ImportanceChoicesType fromValue(String v) {
		for (ImportanceChoicesType c : ImportanceChoicesType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
