package com.aspose.email;

/**
 * The XML namespaces of the Exchange Web Services and Autodiscover messages, by their number
 * (0 none, 1 messages, 2 types, 3 errors, 4 SOAP 1.1, 5 SOAP 1.2, 6 XML Schema instance,
 * 7 Passport SOAP fault, 8 WS-Trust, 9 WS-Addressing, 10 Autodiscover), and the reading of
 * element text as a value of a given type.
 */
final class Assert
{
	private static final String[] PREFIXES = new String[] {
		"", "m", "t", "e", "soap", "soap", "xsi", "psf", "wst", "wsa", "a"
	};

	private static final String[] URIS = new String[] {
		"",
		"http://schemas.microsoft.com/exchange/services/2006/messages",
		"http://schemas.microsoft.com/exchange/services/2006/types",
		"http://schemas.microsoft.com/exchange/services/2006/errors",
		"http://schemas.xmlsoap.org/soap/envelope/",
		"http://www.w3.org/2003/05/soap-envelope",
		"http://www.w3.org/2001/XMLSchema-instance",
		"http://schemas.microsoft.com/Passport/SoapServices/SOAPFault",
		"http://schemas.xmlsoap.org/ws/2005/02/trust",
		"http://www.w3.org/2005/08/addressing",
		"http://schemas.microsoft.com/exchange/2010/Autodiscover"
	};

	private Assert()
	{
	}

	/**
	 * Gets the prefix of a namespace.
	 * @param ns The number of the namespace.
	 * @return The prefix ("" for none or an unknown number).
	 */
	static String getPrefix(int ns)
	{
		return ns >= 0 && ns < PREFIXES.length ? PREFIXES[ns] : "";
	}

	/**
	 * Gets the URI of a namespace.
	 * @param ns The number of the namespace.
	 * @return The URI ("" for none or an unknown number).
	 */
	static String getNamespaceUri(int ns)
	{
		return ns >= 0 && ns < URIS.length ? URIS[ns] : "";
	}

	/**
	 * Reads element text as a value of the given type: a string, a number, an XML Schema
	 * boolean, or a constant of an enumeration by its name.
	 * @param text The text.
	 * @param type The type of the value.
	 * @return The value.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static Object parseValue(String text, Class type)
	{
		if (type == String.class || text == null)
		{
			return text;
		}
		String value = text.trim();
		if (type == Integer.class || type == int.class)
		{
			return Integer.valueOf(value);
		}
		if (type == Long.class || type == long.class)
		{
			return Long.valueOf(value);
		}
		if (type == Short.class || type == short.class)
		{
			return Short.valueOf(value);
		}
		if (type == Double.class || type == double.class)
		{
			return Double.valueOf(value);
		}
		if (type == Boolean.class || type == boolean.class)
		{
			return Boolean.valueOf("true".equals(value) || "1".equals(value));
		}
		if (type.isEnum())
		{
			return Enum.valueOf(type, value);
		}
		throw new IllegalArgumentException("Values of " + type.getName() + " are not read from text.");
	}
}
