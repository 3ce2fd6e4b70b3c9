package com.aspose.email.internal.net;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * HTTP headers of a request or response: names compare without regard to case, keep their first
 * spelling and order, and several values of one name read back joined by commas.
 */
public class WebHeaderCollection {
	/** Header names of .NET's HttpRequestHeader enumeration, by value. */
	private static final String[] REQUEST_HEADERS = { "Cache-Control", "Connection", "Date", "Keep-Alive", "Pragma",
			"Trailer", "Transfer-Encoding", "Upgrade", "Via", "Warning", "Allow", "Content-Length", "Content-Type",
			"Content-Encoding", "Content-Language", "Content-Location", "Content-MD5", "Content-Range", "Expires",
			"Last-Modified", "Accept", "Accept-Charset", "Accept-Encoding", "Accept-Language", "Authorization", "Cookie",
			"Expect", "From", "Host", "If-Match", "If-Modified-Since", "If-None-Match", "If-Range", "If-Unmodified-Since",
			"Max-Forwards", "Proxy-Authorization", "Referer", "Range", "Te", "Translate", "User-Agent" };

	/** Lower-case name to the entry holding the name as first given and its values. */
	private final Map<String, Object[]> entries = new LinkedHashMap<String, Object[]>();

	public WebHeaderCollection() {
	}

	@SuppressWarnings("unchecked")
	private List<String> values(String name, boolean create) {
		String key = name.toLowerCase(java.util.Locale.ROOT);
		Object[] entry = entries.get(key);
		if (entry == null) {
			if (!create) {
				return null;
			}
			entry = new Object[] { name, new ArrayList<String>() };
			entries.put(key, entry);
		}
		return (List<String>) entry[1];
	}

	/** Adds a value to the header (keeping values it already has). */
	public void add(String name, String value) {
		checkName(name);
		values(name, true).add(value == null ? "" : value);
	}

	/** Adds a "Name: value" line. */
	public void add(String header) {
		int colon = header == null ? -1 : header.indexOf(':');
		if (colon <= 0) {
			throw new com.aspose.email.system.exceptions.ArgumentException("Specified value does not have a ':' separator.", "header");
		}
		add(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
	}

	/** Replaces the header's values with this one. */
	public void set(String name, String value) {
		checkName(name);
		List<String> list = values(name, true);
		list.clear();
		list.add(value == null ? "" : value);
	}

	/** Sets a header named by its HttpRequestHeader value. */
	public void setHeader(int requestHeader, String value) {
		set(requestHeaderName(requestHeader), value);
	}

	/** Sets a header named by its HttpRequestHeader value. */
	public void set_Item(int requestHeader, String value) {
		setHeader(requestHeader, value);
	}

	public String get_Item(int requestHeader) {
		return get(requestHeaderName(requestHeader));
	}

	static String requestHeaderName(int requestHeader) {
		if (requestHeader < 0 || requestHeader >= REQUEST_HEADERS.length) {
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException("header");
		}
		return REQUEST_HEADERS[requestHeader];
	}

	private static void checkName(String name) {
		if (name == null || name.length() == 0) {
			throw new com.aspose.email.system.exceptions.ArgumentNullException("name");
		}
	}

	/** The header's values joined by commas, or null when it is absent. */
	public String get(String name) {
		List<String> list = name == null ? null : values(name, false);
		if (list == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (String v : list) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(v);
		}
		return sb.toString();
	}

	public String get_Item(String name) {
		return get(name);
	}

	/** Same as get(String). */
	public String getHeader(String name) {
		return get(name);
	}

	public void set_Item(String name, String value) {
		set(name, value);
	}

	/** The values of the header one by one, or null when it is absent. */
	public String[] getValues(String name) {
		List<String> list = values(name, false);
		return list == null ? null : list.toArray(new String[0]);
	}

	public void remove(String name) {
		entries.remove(name.toLowerCase(java.util.Locale.ROOT));
	}

	public void clear() {
		entries.clear();
	}

	public int size() {
		return entries.size();
	}

	public int getCount() {
		return entries.size();
	}

	/** The header names, as first given. */
	public String[] getAllKeys() {
		String[] keys = new String[entries.size()];
		int i = 0;
		for (Object[] entry : entries.values()) {
			keys[i++] = (String) entry[0];
		}
		return keys;
	}

	/** The header names, as first given. */
	public List<String> getKeys() {
		return java.util.Arrays.asList(getAllKeys());
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (String key : getAllKeys()) {
			sb.append(key).append(": ").append(get(key)).append("\r\n");
		}
		return sb.append("\r\n").toString();
	}
}
