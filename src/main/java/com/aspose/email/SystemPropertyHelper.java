package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * Reads one system property and falls back to a fixed default when the property is missing or
 * empty.
 */
class SystemPropertyHelper {
	public static String getPropertyOrDefault() {
		String result = System.getProperty(StringDecoder.decode(new byte[]{}));
		
		if (StringFormatter.isNullOrEmpty(result))
		{
			result = StringDecoder.decode(new byte[]{});
		}
		return result;
	}
}
