package com.aspose.email;

import com.aspose.email.system.io.Stream;

/**
 * A stream that can give an independent copy of itself over the same data, positioned where it
 * is.
 */
interface Duplicable
{
	/**
	 * Gets a copy of the stream over the same data.
	 *
	 * @return The copy.
	 */
	Stream duplicate();
}
