/*
 * Resettable bound to an output stream; its writeTo has the held attachment write itself into the
 * given stream.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiAttachmentWriter extends Resettable
{
	final MapiAttachment attachment;

	MapiAttachmentWriter(MapiAttachment attachment, OutputStream output)
	{
		super(output);
		this.attachment = attachment;
	}

	@Override
	public void writeTo(Stream stream)
	{
		attachment.writeTo(stream);
	}
}
