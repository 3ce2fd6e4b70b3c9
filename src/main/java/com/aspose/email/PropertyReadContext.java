/*
 * Holds the encoding used for 8-bit strings while reading properties; when it is null, readers
 * fall back to the default code page.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

final class PropertyReadContext
{
	private Encoding encoding;

	public final Encoding getEncoding()
	{
		return encoding;
	}

	public final void setEncoding(Encoding value)
	{
		encoding = value;
	}

	public PropertyReadContext()
	{

	}
}
