package com.aspose.email.internal.globalization;

import com.aspose.email.internal.calendar.KeyComparerProvider;

/**
 * The data of one culture as read from the culture data resource by CultureInfoLoader (name, LCID,
 * neutral flag and its number and date settings), plus static access to the well-known cultures.
 */
public class CultureInfo {
	/** Culture name, such as "en-US". */
	public String name;
	/** Windows locale id. */
	public int lcid;
	/** True for a culture that names a language only. */
	public boolean neutral;
	/** Date and time settings read from the resource. */
	public DateTimeFormatInfo dateTimeFormat = new DateTimeFormatInfo();
	/** Number settings read from the resource. */
	public NumberFormatInfo numberFormat = new NumberFormatInfo();

	public CultureInfo() {
	}

	/** The invariant culture. */
	public static KeyComparerProvider getInvariantCulture() {
		return KeyComparerProvider.getInvariantCulture();
	}

	/** The current culture. */
	public static KeyComparerProvider getCurrentCulture() {
		return KeyComparerProvider.getCurrentCulture();
	}

	/** The current culture. */
	public static KeyComparerProvider getCulture() {
		return KeyComparerProvider.getCurrentCulture();
	}

	/** The culture with the given name. */
	public static KeyComparerProvider getCultureInfo(String name) {
		return KeyComparerProvider.getCultureInfo(name);
	}

	/** The culture with the given LCID. */
	public static KeyComparerProvider getCultureInfo(int lcid) {
		return new KeyComparerProvider(lcid);
	}

	/** StringComparison.InvariantCultureIgnoreCase, the comparison for culture-independent searches. */
	public static short getComparisonType() {
		return 3;
	}
}
