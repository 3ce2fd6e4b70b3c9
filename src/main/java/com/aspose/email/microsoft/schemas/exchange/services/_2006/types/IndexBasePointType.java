package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for IndexBasePointType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="IndexBasePointType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Beginning"/>
 *     &lt;enumeration value="End"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum IndexBasePointType {

	BEGINNING("Beginning"),

	END("End");
	private final String value;

	IndexBasePointType(String v) {
		value = v;
	}

	public final String value() {
		return value;
	}

	/**
	 * Only "Beginning" and "End" are accepted, case-sensitive; anything else, including null,
	 * throws IllegalArgumentException.
	 */
	public static IndexBasePointType fromValue(String v) {
		for (IndexBasePointType c : IndexBasePointType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
