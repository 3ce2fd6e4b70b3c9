package com.aspose.email.internal.contracts;

/**
 * An object that can make a deep copy of itself (the counterpart of .NET's ICloneable).
 */
public interface DeepCloneable {
	/**
	 * Returns a deep copy of this object.
	 */
	Object deepClone();
}
