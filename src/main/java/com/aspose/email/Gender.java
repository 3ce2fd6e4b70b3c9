/*
 * Integer constants for three gender values, registered through a GenderEnum in the static
 * initializer; the private constructor prevents instances.
 */
package com.aspose.email;

public final class Gender extends com.aspose.email.system.Enum {
	public static final int Unspecified = 0;
	public static final int Female = 1;
	public static final int Male = 2;

	static {
		register(new GenderEnum(Gender.class, Integer.class));
	}

	private Gender() {
	}
}
