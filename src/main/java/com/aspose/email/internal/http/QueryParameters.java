package com.aspose.email.internal.http;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Named values of a query string or form (the counterpart of .NET's NameValueCollection): names
 * compare without regard to case and keep their first order; a name may hold several values,
 * which read back joined by commas. Iterating gives the names.
 */
public class QueryParameters implements Iterable<String> {
	private final Map<String, String> names = new LinkedHashMap<String, String>();
	private final Map<String, List<String>> values = new LinkedHashMap<String, List<String>>();

	public QueryParameters() {
	}

	private static String key(String name) {
		return name == null ? null : name.toLowerCase(Locale.ROOT);
	}

	/** Adds a value to the name (keeping the values it has). */
	public void add(String name, String value) {
		String k = key(name);
		List<String> list = values.get(k);
		if (list == null) {
			list = new ArrayList<String>();
			values.put(k, list);
			names.put(k, name);
		}
		if (value != null) {
			list.add(value);
		}
	}

	/** Replaces the name's values with this one. */
	public void set(String name, String value) {
		remove(name);
		add(name, value);
	}

	/** The values joined by commas; null when the name is absent or has no value. */
	public String get(String name) {
		List<String> list = values.get(key(name));
		if (list == null || list.isEmpty()) {
			return null;
		}
		return String.join(",", list);
	}

	public String get_Item(String name) {
		return get(name);
	}

	public void set_Item(String name, String value) {
		set(name, value);
	}

	/** The values of the name, or null when it is absent. */
	public String[] getValues(String name) {
		List<String> list = values.get(key(name));
		return list == null || list.isEmpty() ? null : list.toArray(new String[0]);
	}

	public void remove(String name) {
		String k = key(name);
		values.remove(k);
		names.remove(k);
	}

	public void clear() {
		values.clear();
		names.clear();
	}

	public int size() {
		return names.size();
	}

	public int getCount() {
		return names.size();
	}

	public String[] getAllKeys() {
		return names.values().toArray(new String[0]);
	}

	public Iterator<String> iterator() {
		return new ArrayList<String>(names.values()).iterator();
	}
}
