/*
 * Represents a GIF comment extension holding one string. Writing emits the extension introducer,
 * the comment label and then the ASCII bytes of the text as data sub-blocks.
 */
package com.aspose.email.internal.gif3;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.gif2.GifExtension;
import com.aspose.email.internal.gif2.GifStreamUtils;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

public class CommentExtension extends GifExtension
{
	/**
	 * The default is a single space, so a comment made with no text still writes one byte of data.
	 */
	private String comment = " ";

	public CommentExtension()
	{
	}

	public CommentExtension(String comment)
	{
		this.comment = comment;
	}

	@Override
	public void write(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException("stream");
		}
		// extension introducer, comment extension label
		stream.writeByte((byte)0x21);
		stream.writeByte((byte)0xfe);
		byte bytes[] = Encoding.getASCII().getBytes(this.comment);
		GifStreamUtils.writeSubBlocks(bytes, stream);
	}
}
