package com.aspose.email.internal.serialization;

import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidCastException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named values an object stores to be serialized (the counterpart of .NET's
 * SerializationInfo).
 */
public final class SerializationInfo {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public SerializationInfo() {
	}

	/** Stores a value under a name; a name already used throws. */
	public void addValue(String name, Object value) {
		if (name == null) {
			throw new ArgumentNullException("name");
		}
		if (values.containsKey(name)) {
			throw new com.aspose.email.system.exceptions.ArgumentException("Cannot add the same member twice to a SerializationInfo object.");
		}
		values.put(name, value);
	}

	/** Stores a value under a name, declared as the given type; the value must be of that type. */
	public void addValue(String name, Object value, SystemType type) {
		if (type == null) {
			throw new ArgumentNullException("type");
		}
		if (value != null && !type.getUnderlyingClass().isInstance(value)) {
			throw new InvalidCastException("Value of member '" + name + "' is not of the declared type.");
		}
		addValue(name, value);
	}

	/** The value stored under name, checked against type. */
	public Object getValue(String name, SystemType type) {
		if (name == null) {
			throw new ArgumentNullException("name");
		}
		if (!values.containsKey(name)) {
			throw new com.aspose.email.system.exceptions.ArgumentException("Member '" + name + "' was not found.");
		}
		Object value = values.get(name);
		if (value != null && type != null && !type.getUnderlyingClass().isInstance(value)) {
			throw new InvalidCastException("Value of member '" + name + "' is not of the requested type.");
		}
		return value;
	}

	public int getMemberCount() {
		return values.size();
	}
}
