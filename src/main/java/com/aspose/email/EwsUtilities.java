package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.net.WebHeaderCollection;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.DateTimeKind;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

/**
 * The XML namespaces of the Exchange Web Services and Autodiscover messages, by their number
 * (0 none, 1 messages, 2 types, 3 errors, 4 SOAP 1.1, 5 SOAP 1.2, 6 XML Schema instance,
 * 7 Passport SOAP fault, 8 WS-Trust, 9 WS-Addressing, 10 Autodiscover), and the reading of
 * element text as a value of a given type.
 */
final class EwsUtilities
{
	private static final String[] PREFIXES = new String[] {
		"", StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})
	};

	private static final String[] URIS = new String[] {
		"",
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {}),
		StringDecoder.decode(new byte[] {})
	};

	/** The URI of the Autodiscover namespace (number 10). */
	static final String AUTODISCOVER_NAMESPACE = URIS[10];

	/** The prefix of the XML Schema instance namespace (number 6). */
	static final String SCHEMA_INSTANCE_PREFIX = PREFIXES[6];

	/** The URI of the XML Schema instance namespace (number 6). */
	static final String SCHEMA_INSTANCE_NAMESPACE = URIS[6];

	/** The prefix of the XML Schema namespace. */
	static final String SCHEMA_PREFIX = StringDecoder.decode(new byte[] {});

	/** The URI of the XML Schema namespace. */
	static final String SCHEMA_NAMESPACE = StringDecoder.decode(new byte[] {});

	/** The prefix of the WS-Security utility namespace. */
	static final String EXTRA_PREFIX = StringDecoder.decode(new byte[] {});

	/** The URI of the WS-Security utility namespace. */
	static final String EXTRA_NAMESPACE = StringDecoder.decode(new byte[] {});

	private EwsUtilities()
	{
	}

	/**
	 * Gets the number of a namespace from its URI.
	 * @param uri The URI.
	 * @return The number of the namespace, 0 for none or an unknown URI.
	 */
	static int getNamespace(String uri)
	{
		if (uri == null)
		{
			return 0;
		}
		for (int ns = 1; ns < URIS.length; ns++)
		{
			if (URIS[ns].equals(uri))
			{
				return ns;
			}
		}
		return 0;
	}

	/**
	 * Throws when an argument is null.
	 * @param value The argument.
	 * @param name The name of the argument.
	 */
	static void notNull(Object value, String name)
	{
		if (value == null)
		{
			throw new ArgumentNullException(name);
		}
	}

	/**
	 * Reads element text as an int.
	 * @param text The text.
	 * @return The number.
	 */
	static int toInt(String text)
	{
		return ((Integer)parseValue(text, Integer.class)).intValue();
	}

	/**
	 * Writes a boolean as XML Schema text ("true" or "false").
	 */
	static String formatBoolean(boolean value)
	{
		return value ? "true" : "false";
	}

	/**
	 * Gets the whole content of a stream as UTF-8 text; the position of the stream is kept.
	 * @param stream The stream.
	 * @return The text.
	 */
	static String streamToString(MemoryStream stream)
	{
		return Encoding.getUTF8().getString(stream.toArray());
	}

	/**
	 * Sets up what every service request shares: the POST method.
	 * @param request The request.
	 */
	static void prepareRequest(HttpWebRequest request)
	{
		request.setMethod(StringDecoder.decode(new byte[] {}));
	}

	/**
	 * Formats the request line and the headers of a request for the trace log.
	 * @param request The request.
	 * @return The text.
	 */
	static String formatRequestHeaders(HttpWebRequest request)
	{
		StringBuilder text = new StringBuilder();
		text.append(request.getMethod()).append(' ').append(request.getRequestUri()).append("\r\n");
		appendHeaders(text, request.getHeaders());
		return text.toString();
	}

	/**
	 * Formats the status line and the headers of a response for the trace log.
	 * @param response The response.
	 * @return The text.
	 */
	static String formatResponseHeaders(HttpWebResponse response)
	{
		StringBuilder text = new StringBuilder();
		text.append(response.getStatusCode()).append(' ').append(response.getStatusDescription()).append("\r\n");
		appendHeaders(text, response.getHeaders());
		return text.toString();
	}

	private static void appendHeaders(StringBuilder text, WebHeaderCollection headers)
	{
		for (String name : headers.getAllKeys())
		{
			text.append(name).append(": ").append(headers.get(name)).append("\r\n");
		}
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
	 * Writes an enumeration value as XML text: the name of its constant, or the names of its
	 * flags when the value combines several.
	 * @param value The value.
	 * @return The text.
	 */
	static String formatEnum(com.aspose.email.system.Enum value)
	{
		String name = value.get_Caption();
		if (name != null)
		{
			return name;
		}
		return com.aspose.email.system.Enum.toString(value.getClass(), value.get_Value());
	}

	/**
	 * Writes a date and time as XML Schema text in UTC ("yyyy-MM-ddTHH:mm:ss.fffZ"). A UTC time is
	 * written as it is, a local time is converted from the machine's zone, and a time of no kind
	 * is taken as a wall time of the given zone (of the machine's zone when none is given).
	 * @param value The date and time.
	 * @param zone The time zone of the service, or null.
	 * @return The text.
	 */
	static String formatDateTime(DateTime value, TimeZoneRules zone)
	{
		DateTime utc;
		if (value.getKind() == DateTimeKind.Utc)
		{
			utc = value;
		}
		else if (value.getKind() == DateTimeKind.Local || zone == null)
		{
			utc = value.toUniversalTime();
		}
		else
		{
			// TimeZoneRules.toUtc converts a wall time marked with kind 1 to ticks in UTC
			utc = zone.toUtc(DateTime.specifyKind(value.Clone(), 1L));
		}
		return DateTime.specifyKind(utc.Clone(), DateTimeKind.Utc).toString("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'fff'Z'");
	}

	/**
	 * Normalizes a service URL: the surrounding white space is dropped and "." and ".." segments
	 * of the path are resolved.
	 * @param url The URL.
	 * @return The normalized URL, or the trimmed text when it is not a valid URI; null for null.
	 */
	static String normalizeUrl(String url)
	{
		if (url == null)
		{
			return null;
		}
		String text = url.trim();
		try
		{
			return new java.net.URI(text).normalize().toString();
		}
		catch (java.net.URISyntaxException e)
		{
			return text;
		}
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
