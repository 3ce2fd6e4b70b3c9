/*
 * Maps the two subscription statuses to their exact string forms and back.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public enum SubscriptionStatusType {

	OK("OK"), UNSUBSCRIBE("Unsubscribe");
	private final String value;

	SubscriptionStatusType(String v) {
		value = v;
	}

	public final String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive, so "Ok" fails; an unknown or null string throws
	 * IllegalArgumentException.
	 */
	public static SubscriptionStatusType fromValue(String v) {
		for (SubscriptionStatusType c : values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
