package com.aspose.email;

/**
 * A header field or value that can be switched off, so that it is not written.
 */
interface Toggleable
{
	/**
	 * Gets a value indicating whether the field is written.
	 */
	boolean isEnabled();

	/**
	 * Sets a value indicating whether the field is written.
	 */
	void setEnabled(boolean value);
}
