/*
 * Keeps one attachment's data and MIME fields in an AttachmentPart and exposes them as Java
 * streams, content ids, headers and transfer encodings. Constructors fill the part from a stream,
 * a file path or a ready part. When the media type matches a particular value, the input is first
 * parsed as a MailMessage and re-saved as EML. The text setters encode a string into a new memory
 * stream and pick a charset when none is given. After dispose the part is released and stream
 * access throws, and subclasses supply the MAPI conversion.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

public abstract class AttachmentBase implements IDisposable
{
	/**
	 * Set by dispose(true); getStream, setStream and copyTo check it and throw
	 * ObjectDisposedException once it is true.
	 */
	boolean disposed;
	/**
	 * Holds the data stream, headers and MIME fields; it starts as an empty part, is replaced by
	 * the part constructor and becomes null on disposal.
	 */
	AttachmentPart content = new AttachmentPart ();

	/**
	 * The index of the attachment in the TNEF stream it was read from or written to; -1 for none.
	 */
	int tnefIndex = -1;
	/**
	 * Read and written only through isModified and setModified; nothing in this class changes it.
	 */
	private boolean modified;
	
	protected AttachmentBase()
	{
	}
	
	AttachmentBase(AttachmentPart part)
	{
		// Rejecting null keeps content non-null until disposal.
		if (part == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		this.content = part;
	}
	
	protected AttachmentBase(Stream stream, String name, String mediaType)
	{
		// A null or empty media type skips the comparison; on a match, the EML form of the parsed
		// message becomes the content instead of the raw input bytes.
		if (!StringFormatter.isNullOrEmpty(mediaType) && StringFormatter.areEqual(mediaType, StringDecoder.decode(new byte[] {}), (short) 5))
		{
			MemoryStream temp = new MemoryStream ();
			MailMessage message = MailMessage.loadFromStream(stream);
			message.saveDefaultEml(temp);
			content.setNamedContent(temp, name, mediaType);
			return;
		}
		
		content.setNamedContent(stream, name, mediaType);
	}
	
	protected AttachmentBase(String filePath)
	{
		// Passing a String media type selects the String overload of loadFromFile, which copies
		// the file into memory.
		loadFromFile(filePath, StringFormatter.empty);
	}
	
	protected AttachmentBase(String filePath, String name)
	{
		loadFromFile(filePath, name);
	}
	
	protected AttachmentBase(String filePath, ContentType contentType)
	{
		// Selects the ContentType overload, which hands the open file stream to the part instead
		// of copying it.
		loadFromFile(filePath, contentType);
	}
	
	AttachmentBase(Stream stream)
	{
		content.setContent(stream);
	}
	
	protected AttachmentBase(InputStream streamContainingTheMimePartData)
	{
		this(Stream.fromJava(streamContainingTheMimePartData));
	}
	
	AttachmentBase(Stream stream, String mediaType)
	{
		// No name is given; only the media type describes the content.
		content.setNamedContent(stream, null, mediaType);
	}
	
	protected AttachmentBase(InputStream streamContainingTheMimePartData, String mediaType)
	{
		this(Stream.fromJava(streamContainingTheMimePartData), mediaType);
	}
	
	AttachmentBase(Stream stream, ContentType type)
	{
		content.setContentWithType(stream, type);
	}
	
	protected AttachmentBase(InputStream streamContainingTheMimePartData, ContentType type)
	{
		this(Stream.fromJava(streamContainingTheMimePartData), type);
	}
	
	Stream getStream()
	{
		// Stream access is refused after dispose.
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectHelper.typeOf(this).getName());
		}
		
		return content.getContent();
	}
	
	public InputStream getContentStream()
	{
		// Wraps the internal stream as a java.io.InputStream, after the disposed check in
		// getStream.
		return (Stream.toJava(getStream(), true));
	}
	
	/**
	 * The content data stream (as getStream).
	 */
	final Stream getDataStream()
	{
		return getStream();
	}

	/**
	 * Sets the content data stream (as setStream).
	 */
	final void setDataStream(Stream value)
	{
		setStream(value);
	}

	void setStream(Stream value)
	{
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectHelper.typeOf(this).getName());
		}
		
		// Rejecting null keeps the part from holding no stream.
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}));
		}
		
		content.setContent(value);
	}
	
	public void setContentStream(InputStream value)
	{
		// The InputStream is converted first, then goes through the disposed and null checks of
		// setStream.
		setStream(Stream.fromJava(value));
	}
	
	protected String generateContentId()
	{
		// Returns a new GUID string on each call; subclasses may override how ids are made.
		return Guid.newGuid().toString();
	}
	
	public String getContentId()
	{
		// Stored ids keep their angle brackets (see setContentId), so they are stripped on the way
		// out.
		String contentId = content.getContentId();
		
		// With no stored id, a new one is generated and stored, so reading the id assigns one and
		// later calls return that same value.
		if (StringFormatter.isNullOrEmpty(contentId))
		{
			String id = generateContentId();
			setContentId(id);
			return id;
		}
		else
		{
			// Both brackets are required: "<abc>" (length 5) gives the substring from index 1 with
			// length 3, "abc"; a value like "abc>" is returned unchanged.
			if (contentId.length() >= 2 && contentId.charAt(0) == '<' && contentId.charAt(contentId.length() - 1) == '>')
				return StringFormatter.substring(contentId, 1, (contentId.length() - 1) - 1);
			else
				return contentId;
		}
	}
	
	public void setContentId(String value)
	{
		// Null or empty clears the id, and the next getContentId then generates a fresh one.
		if (StringFormatter.isNullOrEmpty(value))
		{
			content.setContentId(null);
		}
		else if (StringFormatter.indexOfAny(value, new char[] {'<', '>'}) != -1)
		{
			// A value with either bracket is stored as given only when it starts with '<' and ends
			// with '>'; otherwise an ArgumentException is thrown.
			if (StringFormatter.startsWith(value, "<") && StringFormatter.endsWith(value, ">"))
			{
				content.setContentId(value);
			}
			else
			{
				throw new ArgumentException("The ContentID cannot contain a '&lt;' or '&gt;' character.", StringDecoder.decode(new byte[] {}));
			}
		}
		else
		{
			// Plain ids are wrapped, so "abc" is stored as "<abc>".
			content.setContentId(StringFormatter.concatAll(new String[] {"<", value, ">"}));
		}
	}
	
	public HeaderCollection getHeaders()
	{
		return content.getHeaders();
	}
	
	public ContentType getContentType()
	{
		return content.getContentType();
	}
	
	public void setContentType(ContentType value)
	{
		content.setContentType(value);
	}
	
	public int getTransferEncoding()
	{
		return content.getTransferEncoding();
	}
	
	public void setTransferEncoding(int value)
	{
		content.setTransferEncoding(value);
	}
	
	ByteSequence getPart()
	{
		// A one-element array serves as the out parameter of tryCreate.
		ByteSequence[] src = new ByteSequence[] {null};
		boolean alwaysTrue = true;

		if (!(ByteSequence.tryCreate(content.getContentLocation(), 0, src)))
		{
			alwaysTrue = false;
		}

		ByteSequence tempVar = src[0];
		// Null when the content location cannot be turned into a ByteSequence.
		return alwaysTrue ? tempVar : null;
	}
	
	void setPart(ByteSequence value)
	{
		// Null clears the location; otherwise absolute sequences store their absolute text and the
		// rest store their original text.
		content.setContentLocation(value == null ? null : value.isAbsolute() ? value.getAbsoluteText() : value.getOriginalText());
	}
	
	AttachmentPart getContent()
	{
		return content;
	}
	
	boolean isModified()
	{
		return modified;
	}
	
	void setModified(boolean value)
	{
		modified = value;
	}
	
	void copyTo(Stream stream)
	{
		// The null check runs before the disposed check, so a null target reports
		// ArgumentNullException even on a disposed attachment.
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(ObjectHelper.typeOf(this).getName());
		}
		
		// Rewinds first so that the 128 bytes tested are the start of the data.
		content.rewind();
		byte[] tempBuffer = new byte[128];
		content.getContent().read(tempBuffer, 0, 128);
		// Skip a leading 128-byte header when one is detected
		int tempVar = MacBinaryDetector.isTnefData(tempBuffer) ? 128 : 0;
		// Seeks to 128 when the detector matches and to 0 otherwise, so the copy starts past the
		// header or at the very start.
		content.getContent().seek(tempVar, 0);
		StreamCopier.copyStream(content.getContent(), stream);
		// Returns to the start so later reads and copies see all of the data.
		content.getContent().seek(0L, 0);
	}
	
	public void save(OutputStream streamToSaveTheDataTo)
	{
		// Writing is delegated to an AttachmentOutputStream that StreamUtil runs.
		StreamUtil.run(new AttachmentOutputStream(this, streamToSaveTheDataTo));
	}
	
	public void save(String fileName)
	{
		// Null or empty names are rejected before any file is opened.
		if (StringFormatter.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}
		
		FileStream stream = new FileStream(fileName, 2);
		
		try
		{
			copyTo(stream);
			// Usage is reported after a successful copy; the finally block disposes the file
			// stream even when copying throws.
			Metered.reportStreamConsumption(stream);
		}
		
		finally
		{
			stream.dispose();
		}
	}
	
	@Override
	public void dispose()
	{
		dispose(true);
	}
	
	private void loadFromFile(String sourceFileName, ContentType contentType)
	{
		// Null gives ArgumentNullException and the empty string gives ArgumentException.
		if (sourceFileName == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		if (StringFormatter.areEqual(sourceFileName, StringFormatter.empty))
		{
			throw new ArgumentException(StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[] { }), StringDecoder.decode(new byte[] {}));
		}
		
		// A null content type or an empty media type skips the MailMessage route.
		if (contentType != null && !StringFormatter.isNullOrEmpty(contentType.getMediaType()) && StringFormatter.areEqual(contentType.getMediaType(), StringDecoder.decode(new byte[] {}), (short) 5))
		{
			MemoryStream temp = new MemoryStream ();
			MailMessage message = MailMessage.load(sourceFileName);
			message.saveDefaultEml(temp);
			content.setContentWithType(temp, contentType);
			return;
		}
		
		// The opened file stream goes into the part and is not disposed here, unlike the String
		// overload below.
		FileStream stream = new FileStream(sourceFileName, 3, 1, 1);
		content.setContentWithType(stream, contentType);
		Metered.reportStreamConsumption(stream);
	}
	
	private void loadFromFile(String sourceFileName, String mediaType)
	{
		if (sourceFileName == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		if (StringFormatter.areEqual(sourceFileName, StringFormatter.empty))
		{
			throw new ArgumentException(StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[] { }), StringDecoder.decode(new byte[] {}));
		}
		
		if (!StringFormatter.isNullOrEmpty(mediaType) && StringFormatter.areEqual(mediaType, StringDecoder.decode(new byte[] {}), (short) 5))
		{
			MemoryStream temp = new MemoryStream ();
			MailMessage message = MailMessage.load(sourceFileName);
			message.saveDefaultEml(temp);
			content.setNamedContent(temp, null, mediaType);
			return;
		}
		
		// The file is copied into a memory stream and closed in the finally block, so the part
		// keeps no file handle.
		FileStream stream = new FileStream(sourceFileName, 3, 1, 1);
		
		try
		{
			MemoryStream tempval = new MemoryStream();
			StreamCopier.copyStream(stream, tempval);
			content.setNamedContent(tempval, null, mediaType);
			Metered.reportStreamConsumption(stream);
		}
		
		finally
		{
			stream.dispose();
		}
	}
	
	void setContent(String text, ContentType type)
	{
		// A null encoding and -1 let setText choose both the charset and the transfer encoding.
		setText(text, null, type, -1);
	}
	
	void setTextWithCharset(String text, Encoding encoding, String mimeType)
	{
		if (StringFormatter.isNullOrEmpty(mimeType))
		{
			// A missing MIME type defaults to plain text.
			mimeType = MediaTypeNames.Text.PLAIN;
		}
		
		ContentType contentType = new ContentType(mimeType);
		setText(text, encoding, contentType, -1);
	}
	
	void setText(String text, Encoding encoding, ContentType type, int transferEncoding)
	{
		if (text == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		if (type == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		// The old stream is disposed before the new one replaces it, so anyone still holding it
		// must not use it.
		if (this.content.getContent() != null)
		{
			this.content.getContent().dispose();
		}
		
		if (encoding == null)
		{
			encoding = detectEncoding (text, type);
		}
		
		// The chosen charset name is written into the ContentType passed in, which changes the
		// caller's instance.
		type.setCharSet(encoding.getBodyName());
		
		byte[] body = encoding.getBytes(text);
		this.content.setContentWithType(new MemoryStream(body), type);
		// -1 means choose automatically: 1 for Unicode encodings and 0 otherwise; any other value
		// is kept as given.
		content.setTransferEncoding((transferEncoding != -1) ? transferEncoding : (Codec.isUnicodeEncoding(encoding) ? 1 : 0));
	}
	
	protected void setContentFromString(String content, Charset charset, ContentType contentType, int transferEncoding)
	{
		// The Java Charset is mapped to an Encoding first; the remaining rules are those of
		// setText.
		setText(content, Encoding.getEncodingByCharset(charset), contentType, transferEncoding);
	}
	
	static Encoding detectEncoding (String text, ContentType type)
	{
		Encoding encoding;
		// With no charset, ASCII is used when Codec.isSafeText accepts the text and the fallback
		// encoding otherwise; a named charset that cannot be resolved falls back to UTF-8.
		if (type == null || type.getCharSet() == null)
		{
			encoding = Codec.isSafeText(text, false) ? Encoding.getASCII() : CodePageProvider.getEncoding(Codec.FALLBACK_ENCODING_NAME);
		}
		else
		{
			Encoding[] found = new Encoding[] {null};
			boolean notFound = !CodePage.tryGetEncodingByName(type.getCharSet(), found);
			encoding = found[0];

			if (notFound)
			{
				encoding = Encoding.getUtf8();
			}
		}
		
		return encoding;
	}
	
	protected static Charset getEncodingFromContent(String text, ContentType type)
	{
		// Follows the same rules as detectEncoding, returned as a Java Charset.
		return Encoding.getCharset(detectEncoding (text, type));
	}
	
	void setBinaryContent(byte[] data)
	{
		// The previous stream is released before it is replaced.
		if (content.getContent() != null)
		{
			content.getContent().dispose();
		}
		
		// Builds a new content type and content disposition with a fixed name and file name, then
		// stores the bytes with transfer encoding 1.
		ContentType contentType = new ContentType(TnefMessage.emptyString);
		contentType.setName(StringDecoder.decode(new byte[] {}));
		ContentDisposition disposition = new ContentDisposition(StringDecoder.decode(new byte[] {}));
		content.setContentDisposition(disposition);
		content.getContentDisposition().setFileName(StringDecoder.decode(new byte[] {}));
		content.setContentWithType(new MemoryStream(data), contentType);
		content.setTransferEncoding(1);
	}
	
	void commit()
	{
		// Committing only rewinds the part's stream.
		content.rewind();
	}
	
	/**
	 * Converts the attachment to a MAPI attachment (as createMapiAttachment).
	 */
	MapiAttachment toMapiAttachment(int pidTagAttachDataBinary, int importance, int pidTagAttachFlags, boolean isIncomplete)
	{
		return createMapiAttachment(pidTagAttachDataBinary, importance, pidTagAttachFlags, isIncomplete);
	}

	abstract MapiAttachment createMapiAttachment(int pidTagAttachDataBinary, int importance, int pidTagAttachFlags, boolean isIncomplete);
	
	protected void dispose(boolean disposing)
	{
		// Only the first call with disposing true releases anything; the flag is set before the
		// part is disposed and dropped.
		if (disposing && !disposed)
		{
			disposed = true;
			content.dispose();
			content = null;
		}
	}
}
