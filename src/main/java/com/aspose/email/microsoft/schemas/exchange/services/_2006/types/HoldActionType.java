package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for HoldActionType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="HoldActionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Create"/>
 *     &lt;enumeration value="Update"/>
 *     &lt;enumeration value="Remove"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum HoldActionType {

	CREATE("Create"),

	UPDATE("Update"),

	REMOVE("Remove");
	private final String value;

	HoldActionType(String v) {
		value = v;
	}

	public final String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive. An unknown string throws IllegalArgumentException; a
	 * null argument matches nothing and throws the same exception.
	 */
	public static HoldActionType fromValue(String v) {
		for (HoldActionType c : HoldActionType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
