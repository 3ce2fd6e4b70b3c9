package com.aspose.email.internal.calendar;

import com.aspose.email.system.IFormatProvider;

/**
 * Picks the number format used when a caller gives no provider, or resolves the one given.
 */
public final class FormatProviders {
	private FormatProviders() {
	}

	/** The current culture's number format. */
	public static IFormatProvider getCurrent() {
		return NumberFormatInfo.getCurrentInfo();
	}

	/** The number format a provider stands for; null gives the current culture's. */
	public static IFormatProvider fromProvider(IFormatProvider provider) {
		return NumberFormatInfo.getInstance(provider);
	}
}
