package com.aspose.email.internal.contracts;

/**
 * The single value that stands for a missing database value (the counterpart of .NET's DBNull).
 */
public final class DBNull {
	/** The only instance. */
	public static final DBNull INSTANCE = new DBNull();
	/** The only instance (the .NET name). */
	public static final DBNull Value = INSTANCE;

	private DBNull() {
	}

	@Override
	public String toString() {
		return "";
	}
}
