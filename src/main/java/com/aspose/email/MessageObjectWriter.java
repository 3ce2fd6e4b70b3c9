package com.aspose.email;

import com.aspose.email.system.io.Stream;

/**
 * Base of the writers that write a {@link MessageObject} to a stream in a file format.
 */
abstract class MessageObjectWriter
{
	/**
	 * Writes the message to the stream.
	 *
	 * @param stream The output stream.
	 * @param message The message to write.
	 */
	abstract void write(Stream stream, MessageObject message);
}
