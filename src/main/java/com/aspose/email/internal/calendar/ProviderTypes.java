package com.aspose.email.internal.calendar;

/**
 * Flags choosing which cultures KeyComparerProvider.getProviders lists (the .NET CultureTypes).
 */
public final class ProviderTypes {
	private ProviderTypes() {
	}

	/** Cultures that name a language only. */
	public static final int NEUTRAL = 1;
	/** Cultures that name a language and a country. */
	public static final int SPECIFIC = 2;
	/** Cultures installed with the system. */
	public static final int INSTALLED = 4;
	/** Every culture, the invariant one included. */
	public static final int ALL = 7;
}
