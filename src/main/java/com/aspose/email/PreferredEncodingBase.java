package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;

/**
 * Base of the objects that carry a preferred text encoding (a message, a codec, the default
 * holder), read and set as an {@link Encoding}.
 */
abstract class PreferredEncodingBase
{
	/**
	 * Gets the preferred text encoding.
	 */
	abstract Encoding getEncoding();

	/**
	 * Sets the preferred text encoding.
	 */
	abstract void setEncoding(Encoding value);
}
