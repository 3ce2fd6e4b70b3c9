package com.aspose.email.internal.contracts;

import com.aspose.email.system.IFormatProvider;

/**
 * Formats one argument of a composite format itself (the counterpart of .NET's
 * ICustomFormatter); a format provider hands one out for its own formatting.
 */
public interface CustomFormatter {
	/** The text of arg under the format (which may be null). */
	String format(String format, Object arg, IFormatProvider formatProvider);
}
