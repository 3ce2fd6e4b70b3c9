package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class SystemPropertyHelper {
	public static String getPropertyOrDefault() {
		String result = System.getProperty(StringResources.getString(new byte[]{}));
		
		if (StringFormatter.isNullOrEmpty(result))
		{
			result = StringResources.getString(new byte[]{});
		}
		return result;
	}
}
