/*
 * Holds one MIME part's body as a stream alongside its header collection, and writes it out
 * through a wrapper chosen by the transfer encoding. The numeric encoding code read from the
 * headers drives two steps: setContent uses it to pick a default code when a stream is stored, and
 * writeTo uses it to wrap the writer's stream. The part owns its stream, so replacing or disposing
 * the stream closes the previous one. writeTo rewinds the content first, so the content must be
 * seekable.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class AttachmentPart extends Codec implements IDisposable
{
	/**
	 * Body stream owned by the part; it is null until it is set or until getContent first reads
	 * it.
	 */
	protected Stream content;

	AttachmentPart()
	{
	}

	AttachmentPart(HeaderCollection headers)
	{
		super(headers);
	}

	final Stream getContent()
	{
		// An empty memory stream is created on first access, so callers get a stream rather than
		// null, even after dispose.
		return content != null ? content : (content = new MemoryStream(new byte[]{}));
	}

	final com.aspose.email.ContentDisposition getContentDisposition()
	{
		return TypeCast.asType(headers.getFirstObject(KeywordTable.nameOf(4)),com.aspose.email.ContentDisposition.class);
	}

	final void setContentDisposition(com.aspose.email.ContentDisposition value)
	{
		// A null value removes the header rather than storing an empty entry.
		if (value == null)
		{
			getHeaders().removeKey(KeywordTable.nameOf(4));
		}
		else
		{
			headers.putObject(KeywordTable.nameOf(4), value);
		}
	}

	final int getTransferEncoding()
	{
		// Maps the header's text to a numeric code by testing a fixed list of names in turn, and
		// the first match wins; a missing or unrecognized header yields -1.
		if (getHeaders().contains(KeywordTable.nameOf(7)))
		{
			if (StringFormatter.equals3(getHeaders().get_Item(KeywordTable.nameOf(7)), StringDecoder.decode(new byte[]{}), (short) 5))
			{
				return 4;
			}
			else if (StringFormatter.equals3(getHeaders().get_Item(KeywordTable.nameOf(7)), StringDecoder.decode(new byte[]{}), (short) 5))
			{
				return 1;
			}
			else if (StringFormatter.equals3(getHeaders().get_Item(KeywordTable.nameOf(7)), StringDecoder.decode(new byte[]{}), (short) 5))
			{
				return 0;
			}
			else if (StringFormatter.equals3(getHeaders().get_Item(KeywordTable.nameOf(7)), StringDecoder.decode(new byte[]{}), (short) 5))
			{
				return 3;
			}
			else if (StringFormatter.equals3(getHeaders().get_Item(KeywordTable.nameOf(7)), StringDecoder.decode(new byte[]{}), (short) 5))
			{
				return 2;
			}
			else
			{
				return -1;
			}
		}
		else
		{
			// By default.
			return -1;
		}
	}

	final void setTransferEncoding(int value)
	{
		// -1 removes the header, and each code from 0 to 4 writes its name; any other value
		// throws, with the message naming the value through TransferEncoding.
		switch (value)
		{
			case -1:
				getHeaders().remove(KeywordTable.nameOf(7));
				return;
			case 1:
				getHeaders().set_Item(KeywordTable.nameOf(7), StringDecoder.decode(new byte[]{}));
				return;
			case 3:
				getHeaders().set_Item(KeywordTable.nameOf(7), StringDecoder.decode(new byte[]{}));
				return;
			case 2:
				getHeaders().set_Item(KeywordTable.nameOf(7), StringDecoder.decode(new byte[]{}));
				return;
			case 0:
				getHeaders().set_Item(KeywordTable.nameOf(7), StringDecoder.decode(new byte[]{}));
				return;
			case 4:
				getHeaders().set_Item(KeywordTable.nameOf(7), StringDecoder.decode(new byte[]{}));
				return;
			default:
				throw new NotSupportedException(StringFormatter.format("The MIME transfer encoding '{0}' is not supported.", new Object[]{EnumExtensions.toString(com.aspose.email.TransferEncoding.class, value)}));
		}
	}

	@Override
	public final void dispose()
	{
		// The stream is closed and dropped, so a later getContent starts over with an empty
		// stream.
		if (content != null)
		{
			content.close();
			content = null;
		}
	}

	private Stream wrapForEncoding(Stream endPoint, byte[] bufferedRead)
	{
		Stream result = endPoint;
		// Only codes 1, 2 and 0 get a wrapper; -1, 3, 4 and unknown codes write bytes straight to
		// endPoint, and bufferedRead reaches only the line-wrapping stream.
		switch (getTransferEncoding())
		{
			case 1:
				result = new BinaryStream(result);
				break;
			case 2:
				result = new Base64Stream(result);
				break;
			case 0:
				result = new LineWrappingStream(result, bufferedRead);
				break;
		}

		return result;
	}

	final void rewind()
	{
		if (content != null)
		{
			// Null content needs no reset; a stream that can't seek throws instead of being
			// written from a middle position.
			if (content.canSeek())
			{
				content.seek(0, 0);
			}
			else
			{
				throw new InvalidOperationException("One of the streams has already been used and can't be reset to the origin.");
			}
		}
	}

	/**
	 * Makes the content ready to be read from its start (as rewind).
	 */
	final void commit()
	{
		rewind();
	}

	final void setContent(Stream value)
	{
		// The part owns its stream, so the old one is closed before it is replaced.
		if (content != null)
		{
			content.close();
			content = null;
		}

		content = value;

		// Fills in a default encoding: with no recognized header it sets code 3 when the media
		// type matches one fixed name and code 1 otherwise. Code 2 falls back to 1 when
		// Base64Stream.isSevenBitStream rejects the new stream, and other codes are kept.
		switch (getTransferEncoding())
		{
			case -1:
				if (getContentType() != null && ! StringFormatter.isNullOrEmpty(getContentType().getMediaType()) && StringFormatter.equals3(getContentType().getMediaType(), StringDecoder.decode(new byte[]{}), (short) 5))
				{
					setTransferEncoding(3);
				}
				else
				{
					setTransferEncoding(1);
				}

				break;
			case 2:
				if (! Base64Stream.isSevenBitStream(value))
				{
					setTransferEncoding(1);
				}

				break;
		}
	}

	final void setNamedContent(Stream value, String contentName, String mediaType)
	{
		// The type is set before setContent because setContent reads the media type to choose the
		// default encoding; an empty mediaType keeps the current type.
		if (! StringFormatter.isNullOrEmpty(mediaType))
		{
			setContentType(new ContentType(mediaType));
		}

		if (! StringFormatter.isNullOrEmpty(contentName))
		{
			getContentType().setName(contentName);
		}

		setContent(value);
	}

	final void setContentWithType(Stream value, com.aspose.email.ContentType contentType)
	{
		// A null type clears the content type; otherwise copy() is stored, again before the
		// content so the encoding default can see it.
		setContentType((contentType == null) ? null : contentType.copy());
		setContent(value);
	}

	/**
	 * The content stream (as getContent).
	 */
	final Stream getDataStream()
	{
		return getContent();
	}

	/**
	 * Moves the content back to its start (as rewind).
	 */
	final void resetPosition()
	{
		rewind();
	}

	/**
	 * The Content-ID header, as written.
	 */
	final String getContentId()
	{
		return getHeaders().get_Item(KeywordTable.nameOf(5));
	}

	final void setContentId(String value)
	{
		if (value == null)
		{
			getHeaders().remove(KeywordTable.nameOf(5));
		}
		else
		{
			getHeaders().set_Item(KeywordTable.nameOf(5), value);
		}
	}

	/**
	 * The Content-Description header, as written.
	 */
	final String getDescription()
	{
		return getHeaders().get_Item(KeywordTable.nameOf(3));
	}

	final void setDescription(String value)
	{
		if (value == null)
		{
			getHeaders().remove(KeywordTable.nameOf(3));
		}
		else
		{
			getHeaders().set_Item(KeywordTable.nameOf(3), value);
		}
	}

	/**
	 * The Content-Location header, as written.
	 */
	final String getContentLocation()
	{
		return getHeaders().get_Item(KeywordTable.nameOf(6));
	}

	final void setContentLocation(String value)
	{
		if (value == null)
		{
			getHeaders().remove(KeywordTable.nameOf(6));
		}
		else
		{
			getHeaders().set_Item(KeywordTable.nameOf(6), value);
		}
	}

	/**
	 * The Content-Type of the part (as getContentType).
	 */
	final com.aspose.email.ContentType getMimeContentType()
	{
		return getContentType();
	}

	/**
	 * Sets the content with a name and a media type (as setNamedContent).
	 */
	final void setAttachmentContent(Stream value, String contentName, String mediaType)
	{
		setNamedContent(value, contentName, mediaType);
	}

	/**
	 * A deep copy of the part (as deepCopy, which a multipart overrides).
	 */
	AttachmentPart cloneEntity()
	{
		return deepCopy();
	}

	AttachmentPart deepCopy()
	{
		// The result is a plain AttachmentPart whatever the runtime type of this part.
		AttachmentPart copy = new AttachmentPart();
		// With null headers the copy keeps the collection made by the no-argument constructor;
		// otherwise it gets a new collection filled with these headers.
		if (headers != null)
		{
			copy.headers = new HeaderCollection();
			copy.headers.add(headers);
		}

		copy.content = StreamCopier.copyToMemoryStream(content);
		return copy;
	}

	@Override
	void writeTo(MessageWriterBase writer, boolean ignoreHeaders)
	{
		if (getContent() == null)
		{
			return;
		}

		// Rewinding first writes the whole content even if it was read before, and throws for a
		// stream that can't seek.
		rewind();

		if (! ignoreHeaders)
		{
			writer.setHeaders(getHeaders());
		}

		//writes part content
		Stream contentStream = writer.getStream();

		// The writer's stream is wrapped to match the transfer encoding, and the wrapper is
		// disposed in finally even when the copy throws.
		Stream encodableContent = wrapForEncoding(contentStream, writer.getBytes());
		try
		{
			StreamCopier.copyStreamBuffered(getContent(), encodableContent, 3950784);
		}
		finally
		{
			if (encodableContent != null)
			{
				encodableContent.dispose();
			}
		}

		if (writer.getLogger() != null)
		{
			// The logger gets the content decoded as UTF-8, read into an array sized by the stream
			// length cast to int.
			byte[] content = new byte[(int)(getContent().getLength())];
			int count = getContent().read(content, 0, (int)getContent().getLength());
			String params = Encoding.getUtf8().getString(content, 0, count);
			writer.getLogger().write(params);
		}
	}
}
