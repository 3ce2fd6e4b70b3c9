package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.types.StringLookup;

/**
 * <p>Represents email attachment.</p>
 */

public class Attachment extends AttachmentBase implements IAttachment, IPreferredTextEncodingProvider
{
	// Seed used to generate the content id of the attachment.
	int contentIdSeed = 0;

	// The encoding of the name of the attachment.
	private Encoding nameEncoding;
	// The encoding for the contents of the attachment.
	private Encoding preferredEncoding;
	private boolean dispositionNameFlag;
	private final ObjectIdentifier mimePart = new ObjectIdentifier();

	/**
	 * the unprocessed file name, for example, a MIME-encoded or HTML-escaped string.
	 */
	private String rawName;
	// Marks this attachment as a URI reference.
	private boolean uri;

	/**
	 * <p>Initializes a new instance of this class with the name of the file whose contents are used to create the attachment.</p>
	 *
	 * @param fileName The name of the file that contains data for the new attachment.
	 */
	public Attachment(String fileName)
	{
		super(fileName);

		// Set the name taken from the file path
		setName(PathHelper.getFileName(fileName));
		// Make sure a content disposition exists
		ensureDisposition();
	}

	/**
	 * <p>Initializes a new instance of this class with the specified content of the attachment, character encoding, and the MIME type of the content.</p>
	 *
	 * @param fileName             The name of the file that contains data for the new attachment.
	 * @param mediaType If not null, the MIME media type of the data for the attachment.
	 */
	public Attachment(String fileName, String mediaType)
	{
		super(fileName, mediaType);

		// Set the name taken from the file path
		setName(PathHelper.getFileName(fileName));
		// Make sure a content disposition exists
		ensureDisposition();
	}

	/**
	 * <p>Initializes a new instance of this class with the name of the file whose contents are used to create the attachment and the ContentType that represents the Multipurpose Internet Mail Extensions (MIME) data type.</p>
	 *
	 * @param fileName    The name of the file that contains data for the new attachment.
	 * @param contentType A String that represents the ContentType of the new attachment.
	 */
	public Attachment(String fileName, ContentType contentType)
	{
		super(fileName, contentType);

		if (contentType != null)
		{
			// If a charset is defined by the content type, remember it
			if (!StringFormatter.isNullOrEmpty(contentType.getCharSet()))
			{
				nameEncoding = CodePageProvider.getEncoding(
						contentType.getCharSet());
			}

			// Check if the name is defined
			setName((StringFormatter.isNullOrEmpty(
					contentType.getName()))
					? PathHelper.getFileName(fileName)
					: contentType.getName());
		}
		// Make sure a content disposition exists
		ensureDisposition();
	}

	/**
	 * <p>Initializes a new instance of this class with the name of the file whose contents are used to create the attachment, the MIME type of the data for the attachment, and the contents of the attachment.</p>
	 *
	 * @param stream The stream containing the contents for the attachment.
	 * @param name The name of the attachment.
	 */
	Attachment(Stream stream, String name)
	{
		super(stream, null, null);

		// Set the name.
		setName(name);
		// Make sure a content disposition exists
		ensureDisposition();
	}

	public Attachment(InputStream stream, String name)
	{
		this(Stream.fromJava(stream), name);
	}

	// Creates a URI reference attachment.
	Attachment(ByteSequence data, String name, String mediaType)
	{
		this((data == null) ? null : new com.aspose.email.system.io.MemoryStream(
						com.aspose.email.internal.encoding.Encoding.getASCII(
						).getBytes(
						data.toString())),
				name,
				mediaType);
		uri = true;

	}

	 /**
	  * an Absolute URI to retrieve the contents of the attachment.
	  * @param uri A URI representing a Web resource to attach to the email.
	  *  @param name The filename used to display the attachment in the email. The extension of this name will determine the MIME type of the attachment. 
	  * @param mediaType The MIME media type of the data for the attachment.
	  */
	 public Attachment(URI uri, String name, String mediaType)
	 {
		 this(ByteSequence.fromUri(uri), name, mediaType);
	 }


	/**
	 * <p>Initializes a new instance of this class with the name of the file whose contents are used to create the attachment, the MIME type of the data for the attachment, and the contents of the attachment.  If the name does not include an extension, it is derived from the media type.</p>
	 *
	 * @param stream The stream containing the contents for the attachment.
	 * @param name The name of the attachment.
	 * @param mediaType The MIME media type of the data for the attachment.
	 */
	public Attachment(InputStream stream, String name, String mediaType)
	{
		this(Stream.fromJava(stream), name, mediaType);
	}

	Attachment(Stream stream, String name, String mediaType)
	{
		super(stream, null, mediaType);

		// Set the name, if given.
		if (name != null)
		{
			// Adjust the name depending on the media type
			setName((mediaType != null
					&& StringFormatter.startsWith(
					mediaType,
					StringDecoder.decode(new byte[]{}),
					(short) 5))

					? StringFormatter.replace(
					name,
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}))
					: name);
		}

		// Make sure a content disposition exists
		ensureDisposition();

		if (getContent().getContentType() == null)
		{
			getContent().setContentType(new ContentType(mediaType));
		}
	}

	/**
	 * <p>Initializes a new instance of this class with the name of the file whose contents are used to create the attachment, the MIME type of the data for the attachment, and the contents of the attachment.  If the name does not include an extension, it is derived from the media type, which must be a full ContentType.</p>
	 *
	 * @param stream The stream containing the contents for the attachment.
	 * @param contentType A String that represents the Multipurpose Internet Mail Extensions (MIME) data type of the data for the attachment.
	 */
	public Attachment(InputStream stream, ContentType contentType)
	{
		this(Stream.fromJava(stream), contentType);
	}

	Attachment(Stream stream, ContentType contentType)
	{
		super(stream, contentType);

		// Make sure a content disposition exists
		ensureDisposition();
	}

	/**
	 * Initializes a new instance of this class with no body parts.
	 */
	Attachment()
	{

		// Make sure a content disposition exists
		ensureDisposition();
	}

	/**
	 * <p>Initializes a new instance of this class.</p>
	 *
	 * @param data The contents of the attachment.
	 * @param contentType The content type, or null.
	 * @param name The name of the attachment.
	 * @param description The description of the attachment.
	 * @param contentID The content id of the attachment.
	 */
	Attachment(MemoryStream data, ContentType contentType, String name, String description, String contentID)
	{
		// Either the content type is known
		if (contentType != null)
		{
			content.setContentWithType(data, contentType);
		}
		// Or the content is loaded without a content type
		else
		{
			content.setNamedContent(
					data,
					null,
					null);

			// Set the name
			setName(name);
		}

		// Change the name if was not defined in the content type

		if (StringFormatter.isNullOrEmpty(getName()))
		{
			setName(name);
		}

		// Check if Content ID is defined and set it
		if (!StringFormatter.isNullOrEmpty(contentID))
		{
			setContentId(contentID);
		}

		// Check if the description is defined
		if (!StringFormatter.isNullOrEmpty(description))
		{
			getContent().setDescription(description);
		}

		// Make sure a content disposition exists
		ensureDisposition();
	}

	/**
	 * <p>Initializes a new instance of this class.</p>
	 *
	 * @param attachment The attachment part to wrap.
	 */
	Attachment(AttachmentPart attachment)
	{
		super(attachment);

		// Make sure a content disposition exists
		ensureDisposition();
	}

	/**
	 * Gets a value indicating whether this instance is embedded message.
	 */
	public boolean isEmbeddedMessage()
	{
		if (getContentType() != null && StringFormatter.startsWith(
				getContentType().getMediaType(),
				StringDecoder.decode(new byte[]{}),
				(short) 5))
		{
			return true;
		}

		return false;
	}


	/**
	 * <p>Gets the name associated with the component, if the component is an attachment.</p>
	 */
	@Override
	public String getName()
	{
		String tmpName;
		if ((tmpName = getRawName()) == null)
		{
			tmpName = resolveDisplayName();
		}

		String name = tmpName;

		// If the name is MIME-encoded, decode it
		if (Codec.hasPatternMatch(tmpName))
		{
			return Codec.decodeEncodedWords(name);
		}

		return name;
	}

	/**
	 * <p>Sets the name associated with the component, if the component is an attachment.</p>
	 *
	 * @param value The new name.
	 */
	@Override
	public void setName(String value)
	{
		setNameInternal(value);
	}

	/**
	 * <p>Resolves the name to the given string encoding instance.</p>
	 *
	 * @return An instance of the encoding, if one was resolved.
	 */
	Encoding resolveNameEncoding()
	{
		String tmpName;
		if ((tmpName = getRawName()) == null)
		{
			tmpName = readNameParameter();
		}

		String name = tmpName;

		// If the name is MIME-encoded, take its encoding
		if (Codec.hasPatternMatch(tmpName))
		{
			nameEncoding = Codec.getEncodingFromWord(name);
		}

		return nameEncoding;
	}

	/**
	 * <p>Gets a Charset that can be used to interpret a MIME-encoded file name.</p>
	 */
	public Charset getNameEncoding()
	{
		return com.aspose.email.internal.encoding.Encoding.getCharset(
				resolveNameEncoding()
		);
	}

	/**
	 * Internal for setting name encoding.
	 */
	void setNameEncodingInternal(Encoding value)
	{
		nameEncoding = value;

		// Reset the name.
		setNameInternal(getName());
	}

	/**
	 * <p>Sets a Charset that can be used to interpret a MIME-encoded file name.</p>
	 */
	public void setNameEncoding(Charset charset)
	{
		setNameEncodingInternal(Encoding.getEncodingByCharset(charset));
	}

	/**
	 * <p>Gets an instance of ContentDisposition.</p>
	 */
	public ContentDisposition getContentDisposition()
	{
		ContentDisposition disposition;

		// Get the content disposition object or create a new instance
		if ((disposition = getContent().getContentDisposition()) == null)
		{
			disposition = new ContentDisposition();
			getContent().setContentDisposition(disposition);
		}

		return disposition;
	}

	/**
	 * Sets the disposition name flag.
	 */
	void setNameFromDisposition(boolean value)
	{
		dispositionNameFlag = value;
	}

	/**
	 * <p>Determines if the attachment is a URI reference attachment.</p>
	 */
	public boolean isUri()
	{
		return uri;
	}

	/**  Gets the object identifier of this attachment. */
	ObjectIdentifier getMimePart()
	{
		return mimePart;
	}

	/**
	 * Gets the unprocessed file name.
	 */
	String getRawName()
	{
		return rawName;
	}

	void setRawName(String value)
	{
		rawName = value;
	}

	Encoding getPreferredEncodingInternal()
	{
		return (this.preferredEncoding == null) ? nameEncoding : preferredEncoding;
	}

	@Override
	public Charset getPreferredTextEncoding()
	{
		return Encoding.getCharset(getPreferredEncodingInternal());
	}

	void setPreferredEncodingInternal(Encoding value)
	{
		preferredEncoding = value;
	}

	/**
	 * <p>Sets the Charset that is used to read the content of the attachment.</p>
	 *
	 * @param value The preferred charset.
	 */
	@Override
	public void setPreferredTextEncoding(Charset value)
	{
		setPreferredEncodingInternal(Encoding.getEncodingByCharset(value));
	}

	public static Attachment createAttachmentFromString(String content, String name)
	{
		Attachment attachment;
		(attachment = new Attachment()).setTextWithCharset(content, null, StringFormatter.EMPTY);
		attachment.setName(name);
		return attachment;
	}


	static Attachment createWithEncoding(String content, String name, Encoding encoding, String mediaType)
	{
		Attachment attachment;
		(attachment = new Attachment()).setTextWithCharset(content, encoding, mediaType);
		attachment.setName(name);
		return attachment;
	}

	/**
	 * <p>Creates an attachment from a string.</p>
	 *
	 * @param content The contents of the attachment file.
	 * @param name The name to associate with the contents.
	 * @param charset The encoding of the file.
	 * @param mediaType The media type of content
	 * @return Initialized instance of the Attachment class filled with data from the string.
	 */
	public static Attachment createAttachmentFromString(String content, String name, Charset charset, String mediaType)
	{
		return Attachment.createWithEncoding(content,
				name,
				com.aspose.email.internal.encoding.Encoding.getEncodingByCharset(
						charset),
				mediaType);
	}

	/**
	 * <p>Creates an attachment from a string.</p>
	 *
	 * @param content The contents of the attachment file.
	 * @param contentType The media type of content
	 * @return Initialized instance of the Attachment class filled with data from the string.
	 */
	public static Attachment createAttachmentFromString(String content, ContentType contentType)
	{
		Attachment attachment;
		(attachment = new Attachment()).setContent(content, contentType);
		attachment.setName(contentType.getName());
		return attachment;
	}

	/**
	 * <p>Creates a new instance of this class that is exactly the same as another instance..</p>
	 */
	Attachment copy()
	{
		// Create a duplicate component without any content set.
		Attachment newAttachment;
		(newAttachment = new Attachment()).nameEncoding = nameEncoding;
		newAttachment.content = content.deepCopy();

		// Share the data stream.
		newAttachment.content.content = content.content;

		return newAttachment;
	}

	private boolean hidden;

	/**
	 * Whether the attachment is hidden (not shown in the list of attachments).
	 */
	final boolean isHidden()
	{
		return hidden;
	}

	final void setHidden(boolean value)
	{
		hidden = value;
	}

	/**
	 * Writes the content data, from its start, to a stream.
	 */
	final void writeContent(MemoryStream target)
	{
		Stream data = getStream();
		if (data.canSeek())
		{
			data.setPosition(0);
		}
		StreamCopier.copyStream(data, target);
		if (data.canSeek())
		{
			data.setPosition(0);
		}
	}

	// Writes the content to a memory stream (as writeContent).
	final void writeContentTo(MemoryStream target)
	{
		writeContent(target);
	}

	/**
	 * Writes the content data, from its start, to a stream (as writeContent).
	 */
	final void writeTo(MemoryStream target)
	{
		writeContent(target);
	}

	@Override
	MapiAttachment createMapiAttachment(int index, int options, int pageOffset, boolean isRtf)
	{
		return toMapiAttachment(index, options, pageOffset, isRtf);
	}

	/**
	 * A copy of this attachment (as copy).
	 */
	final Attachment copyAttachment()
	{
		return copy();
	}

	/**
	 * Gets the MIME part that holds the content of this attachment (as getContent).
	 */
	final AttachmentPart getMimeEntity()
	{
		return getContent();
	}

	/**
	 * Converts this attachment to a MIME entity.
	 */
	AttachmentContent toMimeEntity()
	{
		if (getContent().getContent() == null)
		{
			return null;
		}

		// Create a copy of the contents of the attachment
		byte[] originalData;
		byte[] data = new byte[(originalData = ((MemoryStream) getContent().getContent()).toArray()).length];
		ArrayCopier.copy(
				Array.boxing(originalData),
				0,
				Array.boxing(data),
				0,
				originalData.length);

		// Variable that holds the created MIME Entity
		AttachmentContent entity;

		// Is it a URI reference?
		if (uri)
		{
			// The entity that will be created is a URI reference
			entity = new AttachmentContent(new ByteSequence(
					com.aspose.email.internal.encoding.Encoding.getASCII(
					).getString(
							originalData)
					,0));

			// Add the headers of the URI reference
			entity.getParameters().add(new GenericHeader(
					StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{})));
			entity.getParameters().add(new ContentTypeHeader(getContent().getContentType().getMediaType()));
		}
		else
		{
			// Create the entity from the copied data
			entity = new AttachmentContent(data);

			// Attach the name of the attachment
			entity.getParameters().add(new GenericHeader(
					StringDecoder.decode(new byte[]{}),
					getName()));
		}

		return entity;
	}

	/**
	 * Internal for converting from Attachment to MAPI Attachment.
	 *
	 * @param index
	 * 	An index of a MAPI attachment.
	 * @param options
	 * 	The save options.
	 * @param pageOffset
	 * 	<p/>
	 * 	Indicates the page that the beginning of the current chunk should start at (used in OLE attachments)
	 * @return
	 * 	MAPI attachment.
	 */
	@Override
	MapiAttachment toMapiAttachment(int index, int options, int pageOffset, boolean isRtf)
	{
		MapiAttachment newAttachment;

		// Check if the attachment is an embedded message
		if (getContentType() != null
				&& StringFormatter.startsWith(
				getContentType().getMediaType(),
				StringDecoder.decode(new byte[]{}),
				(short) 5))
		{
			// Create a mail message from the data
			MailMessage message = MailMessage.fromStream(getDataStream());

			// Create a new MAPI attachment out of this one
			newAttachment = new MapiAttachment(getName(),
					MapiMessage.fromMailMessage(message),
					pageOffset,
					index,
					isRtf);
		}
		else
		{
			// Create a buffer-specific stream to write the content
			MemoryStream contents = new MemoryStream();

			try
			{
				// Write the contents in the off-loaded stream
				writeContent(contents);

				// Create a new MAPI attachment out of this one
				newAttachment = new MapiAttachment(getName(),
						contents.toArray(),
						pageOffset,
						index,
						isRtf,
						options);
			}
			finally
			{
				contents.dispose();
			}
		}

		// Check if the MIME type was defined
		if (getContentType() != null && !StringFormatter.isNullOrEmpty(
				getContentType().getMediaType()))
		{
			// Add the attachment MIME type
			newAttachment.setProperty(
					MapiPropertyTag.PR_ATTACH_MIME_TAG_A,
					getContentType().getMediaType(),
					index);
		}

		// Save the flag
		String flag;
		if (!StringFormatter.isNullOrEmpty((flag = content.getHeaders(
		).get_Item(
				KeywordTable.nameOf(
						5))
		)))
		{
			// Trim the flag
			if ((flag = StringFormatter.trimEnd(StringFormatter.trimStartChars(
					flag,
					new char[]{}), new char[]{})).length() > 0)
			{
				// Store the trimmed value and its flag
				newAttachment.setProperty(
						MapiPropertyTag.PR_ATTACH_CONTENT_ID_A,
						flag);
				newAttachment.setProperty(
						924057603L,
						4L);
			}
		}

		// Store the length, adding four if the property is not present yet
		newAttachment.setProperty(
				MapiPropertyTag.PR_ATTACH_SIZE,
				(newAttachment.getProperties(
				).containsKey(
						MapiPropertyTag.PR_ATTACH_SIZE))
						? (newAttachment.getPropertiesLength())
						: (newAttachment.getPropertiesLength() + 4));

		return newAttachment;
	}

	@Override
	protected String generateContentId()
	{
		// Only a non-zero seed produces a derived id
		if (contentIdSeed != 0)
		{
			// Convert the seed into its binary form
			byte[] copy = new byte[4];
			for (int i = 0; i < 4; i++)
			{
				// Determine the correct amount to shift
				int bitShift = (4 - (i + 1)) << 3;

				// Extract the byte
				copy[i] = (byte) ((contentIdSeed & (0xFF << bitShift)) >> bitShift);
			}

			int i = 0;
			// Buffer for the id bytes
			byte[] data = new byte[16];

			// Repeat the seed bytes over the buffer
			for (int j = 0; j < 16; j++)
			{
				if (copy[i] != 0)
				{
					data[j] = copy[i];
				}
				if (++i == 4)
				{
					i = 0;
				}
			}

			// Return the resulting GUID
			return new Guid(data).toString();
		}
		else
		{
			return StringDecoder.decode(new byte[]{});
		}
	}

	private String resolveFileName(boolean[] fromContentDisposition)
	{
		ContentDisposition contentDisposition;
		// Can the name be resolved from the content disposition?
		if ((contentDisposition = getContent().getContentDisposition()) != null
				&& !StringFormatter.isNullOrEmpty(contentDisposition.getFileName()))
		{
			fromContentDisposition[0] = true;
			return contentDisposition.getFileName();
		}
		else
		{
			fromContentDisposition[0] = false;

			// Can the name be resolved from the content type?
			ContentType type;
			if ((type = getContent().getContentType()) != null
					&& !StringFormatter.isNullOrEmpty(type.getName()))
			{
				return type.getName();
			}
		}

		return StringFormatter.EMPTY;// No name could be resolved from anywhere
	}

	/**
	 * Reads the name parameter from the disposition or the content type..
	 */
	private String readNameParameter()
	{
		// Can the name be resolved from the content disposition?
		ContentDisposition contentDisposition;
		if ((contentDisposition = getContent().getContentDisposition()) != null
				&& !StringFormatter.isNullOrEmpty(
				contentDisposition.getFileName()))
		{
			return contentDisposition.getParameters(
			).get_Item(
					StringDecoder.decode(new byte[]{}));
		}
		else
		{
			// Can the name be resolved from the content type?
			ContentType type;
			if ((type = getContent().getContentType()) != null
					&& !StringFormatter.isNullOrEmpty(
					type.getName()))
			{
				return type.getParameters(
				).get_Item(
						StringDecoder.decode(new byte[]{}));
			}
		}

		// No name could be resolved from anywhere
		return StringFormatter.EMPTY;
	}


	// Resolves the display name from the disposition or the content type.
	private String resolveDisplayName()
	{
		// Prefer the file name of the disposition
		if (getContent().getContentDisposition() != null
				&& !StringFormatter.isNullOrEmpty(
				getContent().getContentDisposition().getFileName()))
		{
			return getContent().getContentDisposition().getFileName();
		}

		// Fall back to the name of the content type
		if (getContent().getContentType() != null
				&& !StringFormatter.isNullOrEmpty(
				getContent().getContentType().getName()))
		{
			return getContent().getContentType().getName();
		}

		return StringFormatter.EMPTY;
	}

	private void setNameInternal(String value)
	{
		// Determine the location for the name
		boolean[] fromDispositionHolder = new boolean[]{false};

		resolveFileName(fromDispositionHolder);

		boolean fromContentDisposition = fromDispositionHolder[0];

		// See if the new name needs to be encoded
		if (!StringFormatter.isNullOrEmpty(value)
				&& !Codec.isSafeText(value, true))
		{
			// Choose the first that is not null
			Encoding encoding;

			if ((encoding = nameEncoding) == null)
			{
				encoding = CodePageProvider.getEncoding(
						Codec.FALLBACK_ENCODING_NAME);
			}

			// Encode the name with the chosen encoding
			value = Codec.encodeWord(
					value,
					encoding,
					Codec.isUnicodeEncoding(encoding));
		}

		// Determine what type contain the new name
		ContentType type = getContent().getContentType();

		// Choose the proper location for the name
		if (fromContentDisposition)
		{
			// Set the new name for the attachment
			getContent().getContentDisposition().setFileName(value);

			// Set the content type to the file name as well if it exists
			if (type != null
					&& !StringFormatter.isNullOrEmpty(
					type.getName()))
			{
				type.setName(value);
			}
		}
		else
		{
			// Ensure that we will be able to set the correct name
			if (type == null)
			{
				getContent().setContentType(new ContentType(StringDecoder.decode(new byte[]{})));
				type = getContent().getContentType();
			}

			// Set the name on the content type
			type.setName(value);

			// Clear the raw name
			setRawName((String) null);
		}
	}

	/**
	 * Ensures that a content disposition exists and carries the file name.
	 */
	private void ensureDisposition()
	{
		// Create the disposition if it is missing
		if (getPart() != null
				&& getContent().getContentDisposition() == null)
		{
			getContent().setContentDisposition(new ContentDisposition());
		}

		// Check if an updated filename is not set.
		if (!StringFormatter.isNullOrEmpty(getName())
				&& getPart() != null
				&& StringFormatter.isNullOrEmpty(
				getContent().getContentDisposition(
				).getFileName()))
		{
			getContent().getContentDisposition().setFileName(getName());
		}
	}

	static String formatNumberedName(String originalName, int index)
	{
		// Check if the original name is defined
		if (originalName == null)
		{
			return null;
		}

		// Construct the name according to the index
		String nameFormat = StringFormatter.format(StringDecoder.decode(new byte[]{}),
				new Object[]{Integer.valueOf(index)});
		String formattedName;

		switch (charsetMap.indexOf(StringFormatter.toLowerInvariant(originalName)))
		{
			case 0:
				formattedName = StringFormatter.concat(
						new String[]{
								nameFormat,
								StringDecoder.decode(new byte[]{})
						});
				break;
			case 1:
				formattedName = StringFormatter.concat(
						new String[]{
								nameFormat,
								StringDecoder.decode(new byte[]{})
						});
				break;
			case 2:
				formattedName = StringFormatter.concat(
						new String[]{
						});
				break;
			case 3:
				formattedName = StringFormatter.concat(
						new String[]{
								nameFormat,
								StringDecoder.decode(new byte[]{})
						});
				break;
			case 4:
				formattedName = StringFormatter.concat(
						new String[]{
								nameFormat,
								StringDecoder.decode(new byte[]{})
						});
				break;
			case 5:
				formattedName = StringFormatter.concat(
						new String[]{
								nameFormat,
								StringDecoder.decode(new byte[]{})
						});
				break;
			case 6:
				formattedName = StringDecoder.decode(new byte[]{});
				break;
			case 7:
				formattedName = StringFormatter.concat(nameFormat,
						StringDecoder.decode(new byte[]{}));
				break;
			case 8:
				formattedName = StringFormatter.concat(
						new String[]{
								nameFormat,
								StringDecoder.decode(new byte[]{})
						});
				break;
			default:
				return null;
		}

		return formattedName;
	}

	private static final StringLookup charsetMap = new StringLookup(
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}));
}
