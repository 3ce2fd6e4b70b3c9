/*
 * Models one attachment of a MAPI message as a property container. The constructors fill in the
 * standard attachment properties (number, access, record key, optional timestamps, names, attach
 * method and size). Content is stored either as binary data or as an object property that holds a
 * serialized embedded message. Name getters switch to a code-page-indexed lookup when the owning
 * message item, bound through setMessageItem, is non-Unicode and has body type 0. writeTo chooses
 * which payload to emit and is the path behind save, toMemoryStream and toMessage, while
 * setProperty(descriptor, value) turns loose values into property bytes or multi-value lists and
 * registers named ones through the message item's mapping.
 */
package com.aspose.email;

import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.io.FileStreamFactory;
import com.aspose.email.internal.streams.StreamUtil;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;
import java.util.Iterator;

/**
 * Represents mime or ole attachment in Outlook mapi message.
 * 
 */
public class MapiAttachment extends MapiPropertyContainer
{
	/**
	 * Cached long file name, filled by setFileNames and the message constructor and refreshed by
	 * the setProperty override; getLongFileName returns it only when getNameIndex yields 0.
	 */
	private String longFileName;
	/**
	 * Memoized result of resolveFileName; once it is non-empty it is never recomputed, so later
	 * property changes do not alter it.
	 */
	private String displayFileName;
	/**
	 * Assigned only by the item-id constructor; every other constructor leaves it null.
	 */
	private String itemId;
	/**
	 * Owning message item, null until setMessageItem is called; getNameIndex, getNamedProperties,
	 * writeOutlookMessage and the named-descriptor branches of setProperty(descriptor, value) all
	 * read it.
	 */
	private MapiMessageItemBase messageItem;


	/**
	 * Leaves every property unset; duplicate uses it, and the other constructors chain to it
	 * before filling properties.
	 */
	MapiAttachment()
	{
	}

	MapiAttachment(String itemId, String displayName, byte[] data, int index)
	{
		// Passes a null mime tag, so no mime-tag property is written.
		this(itemId, displayName, data, null, index);
	}

	MapiAttachment(String itemId, String displayName, byte[] data, String mimeTag, int index)
	{
		// Builds a binary attachment with flag 1, timestamps enabled and code page 0 before
		// recording the item id.
		this(displayName, data, index, 1, false, 0);
		this.itemId = itemId;

		// A null or empty mime tag is skipped; otherwise it is stored as the Unicode-encoded bytes
		// of the string.
		if (!StringExtensions.isNullOrEmpty(mimeTag))
		{
			this.setProperty(com.aspose.email.MapiProperty
					.createMapiPropertyFromBytes(MapiPropertyTag.PR_ATTACH_MIME_TAG_W, Encoding.getUnicode().getBytes(mimeTag)));
		}

		// Recomputed because adding the mime tag changes the total property length;
		// initBinaryAttachment has already stored the size, so the containsKey branch is taken and
		// the new size equals the current total.
		setLongProperty(MapiPropertyTag.PR_ATTACH_SIZE,
					getProperties().containsKey(MapiPropertyTag.PR_ATTACH_SIZE)
						? getPropertiesLength()
						: getPropertiesLength() + 4);
	}

	MapiAttachment(String displayName, byte[] data, int index, int flag, boolean skipTimestamps, int codePage)
	{
		this();
		// The code page is assigned before initialisation so it is already in place while the
		// attachment's string properties are written.
		this.cachedCodePage = codePage;
		initBinaryAttachment(displayName, data, index, flag, skipTimestamps);
	}

	MapiAttachment(String filePath, String shortName, byte[] data, int index, int flag, boolean skipTimestamps)
	{
		this();
		// Unlike the binary path, naming goes through initNamedAttachment, where shortName becomes
		// the content id and no extension property is derived.
		initFileAttachment(filePath, shortName, data, index, flag, skipTimestamps);
	}

	MapiAttachment(String displayName, MapiMessage message, int index, int flag, boolean skipTimestamps)
	{
		this();
		// A null message is rejected here, before any property is written.
		Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));
		longFileName = displayName;
		// The attachment adopts the embedded message's code page rather than a caller-supplied
		// one.
		cachedCodePage = message.getCodePage();
		initMessageAttachment(displayName, message, index, flag, skipTimestamps);
	}

	/**
	 * Gets an extension of attachment.
	 * 
	 * @return
	 */
	public final String getExtension()
	{
		return tryGetPropertyString(MapiPropertyTag.PR_ATTACH_EXTENSION_A);
	}

	/**
	 * Gets property stream.
	 * 
	 * @return
	 */
	public final MapiPropertyStream getPropertyStream()
	{
		// Wraps the live property collection in a new stream object on each call.
		return new MapiAttachmentPropertyStream(getProperties());
	}

	/**
	 * Gets collection of sub storages for this attachment.
	 * 
	 * @return
	 */
	public final MapiPropertyCollection getSubStorages()
	{
		// Sub storages are the same collection that getWritableProperties returns, not a separate
		// one.
		return getWritableProperties();
	}

	/**
	 * Gets an DOS 8.3 file name of attachment.
	 * 
	 * @return
	 */
	public final String getFileName()
	{
		int index;
		// A positive name index is the owning message's code page, passed to the lookup so ANSI
		// names are read with that page.
		if ((index = getNameIndex()) > 0)
		{
			return tryGetPropertyString(MapiPropertyTag.PR_ATTACH_FILENAME_A, index);
		}
		return tryGetPropertyString(MapiPropertyTag.PR_ATTACH_FILENAME_A);
	}

	/**
	 * Gets long file name of attachment.
	 * 
	 * @return
	 */
	public final String getLongFileName()
	{
		int index;
		if ((index = getNameIndex()) > 0)
		{
			return tryGetPropertyString(MapiPropertyTag.PR_ATTACH_LONG_FILENAME_A, index);
		}
		// When no code-page lookup applies, the cached field is returned instead of reading the
		// property.
		return longFileName;
	}

	/**
	 * Gets display name of the attachment.
	 * 
	 * @return
	 */
	public final String getDisplayName()
	{
		int index;
		if ((index = getNameIndex()) > 0)
		{
			return tryGetPropertyString(MapiPropertyTag.PR_DISPLAY_NAME_A, index);
		}
		return tryGetPropertyString(MapiPropertyTag.PR_DISPLAY_NAME_A);
	}

	/**
	 * Gets mime tag for the attachment
	 * 
	 * @return
	 */
	public final String getMimeTag()
	{
		return tryGetPropertyString(MapiPropertyTag.PR_ATTACH_MIME_TAG_A);
	}

	/**
	 * Gets an identifier of the item this attachment was associated with.
	 * 
	 * @return
	 */
	public final String getItemId()
	{
		return itemId;
	}

	/**
	 * Gets data for the attachment or mime representation of attachment.
	 * 
	 * @return
	 */
	public final byte[] getBinaryData()
	{
		// writeTo treats a null result here as "no binary data" and falls back to the object data.
		return getPropertyBytes(MapiPropertyTag.PR_ATTACH_DATA_BIN);
	}

	/**
	 * Sets data for the attachment or mime representation of attachment.
	 * 
	 * @param value
	 */
	public final void setBinaryData(byte[] value)
	{
		// Only null is rejected; an empty array is stored as is.
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		}
		setProperty(MapiPropertyTag.PR_ATTACH_DATA_BIN, value);
	}

	/**
	 * Gets the attachment content as storage items.
	 * 
	 * @return
	 */
	public final Object getContent()
	{
		// Variable-length properties become separate streams first, then the fixed-size property
		// stream is added under its own name.
		ExportContext content = addPropertiesToContext();
		MapiPropertyStream pstream = new MapiAttachmentPropertyStream(getProperties());
		content.addItem(pstream.getName(), pstream.getContent());
		return content;
	}

	private ExportContext addPropertiesToContext()
	{
		ExportContext content = new ExportContext();
		// Only variable-length properties are emitted as streams; fixed-size values stay inside
		// the property stream built by getContent.
		Iterator iterator = getProperties().getValues().iterator();
		while (iterator.hasNext())
		{
			MapiProperty mapiProperty = (MapiProperty) iterator.next();
			if (!mapiProperty.isVariableLength())
			{
				continue;
			}
			// The stream path is formatted from the full tag value.
			final String path = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Long.valueOf(mapiProperty.getTag())});
			// The low 16 bits of the tag are the data type; for a tag such as 0x37010102 this
			// yields 0x0102.
			switch ((int) (mapiProperty.getTag() & 0xffffL))
			{
				default:
					content.addStream(path, new MemoryStream(mapiProperty.getData()));
					break;
				// Multi-valued binary properties get one sub-stream per entry, named from the path
				// plus a running index, and a length table stored under the base path.
				case PropertyDataType.MultipleBinary:
					MemoryStream ms = new MemoryStream();
					try
					{
						int n_i = 0;
						for (Object entry : mapiProperty.getMVEntries())
						{
							byte[] value;
							// Entries that are not byte arrays are skipped without consuming an
							// index, so the sub-stream indices stay contiguous.
							if ((value = TypeCast.asType(entry, byte[].class)) != null)
							{
								// each entry gets an 8-byte header holding its length
								byte[] header = new byte[8];
								// Only the first four header bytes receive the 32-bit length; for
								// a 300-byte entry they hold 300 in BitConverter byte order and
								// the last four stay zero.
								ArrayCopier.copy(Array.boxing(BitConverter.getBytesInt32(value.length)), 0, Array.boxing(header), 0, 4);
								ms.write(header, 0, header.length);
								content.addStream(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{path, Integer.valueOf(n_i)}), new MemoryStream(value));
								n_i++;
							}
						}

						// The length table is written once all entries are processed, and the
						// finally block disposes the buffer even if a write fails.
						content.addStream(path, new MemoryStream(ms.toArray()));
					}
					finally
					{
						ms.dispose();
					}
					break;
			}
		}
		return content;
	}

	final String resolveFileName()
	{
		// The name is chosen in priority order: content id, then the long file name with spaces
		// replaced by underscores, for example "my file.pdf" becomes "my_file.pdf", then a
		// generated fallback.
		if (StringExtensions.isNullOrEmpty(displayFileName))
		{
			displayFileName = tryGetPropertyString(MapiPropertyTag.PR_ATTACH_CONTENT_ID_A);
			if (StringExtensions.isNullOrEmpty(displayFileName) && !StringExtensions.isNullOrEmpty(getLongFileName()))
			{
				displayFileName = StringExtensions.replace(getLongFileName(), " ", "_");
			}
			if (StringExtensions.isNullOrEmpty(displayFileName))
			{
				// A new GUID makes the fallback name unique per attachment.
				displayFileName = StringExtensions.concat(new String[]{StringDecoder.decode(new byte[]{}), Guid.newGuid().toFormattedString("")});
			}
		}
		return displayFileName;
	}

	/**
	 * Gets data for the object attachment.
	 * 
	 * @return
	 */
	public final MapiObjectProperty getObjectData()
	{
		MapiObjectProperty property;
		// asType yields null when the stored property is not a MapiObjectProperty, so a plain
		// property under this tag also returns null.
		if ((property = TypeCast.asType(properties.get_Item(MapiPropertyTag.PR_ATTACH_DATA_OBJ), MapiObjectProperty.class)) == null)
		{
			return null;
		}
		return property;
	}


	/**
	 * Gets list of named properties assigned to this attachment.
	 * If the attachment is not bound to a message returns empty PropertyCollection.
	 * 
	 * @return
	 */
	public final MapiPropertyCollection getNamedProperties()
	{
		// The filtered view depends on the owning message's named-property mapping; an unbound
		// attachment gets a fresh empty collection.
		if (messageItem != null)
		{
			return properties.filterNamedProperties(messageItem.getNamedPropertyMapping());
		}
		else
		{
			return new MapiPropertyCollection();
		}
	}

	/**
	 * Gets whether attachment is hidden.
	 * 
	 * @return
	 */
	final boolean isHidden()
	{
		MapiProperty property;
		// A missing hidden property counts as not hidden.
		if ((property = properties.get_Item(MapiPropertyTag.PR_ATTACHMENT_HIDDEN)) == null)
		{
			return false;
		}
		return property.getBoolean();
	}

	/**
	 * Saves attachment to file.
	 * 
	 * @param fileName
	 */
	public final void save(String fileName)
	{
		if (fileName == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		// The file stream is disposed in the finally block, and consumption is reported only after
		// writeTo succeeds.
		FileStream stream = FileStreamFactory.create(fileName);
		try
		{
			writeTo(stream);
			Metered.reportStreamConsumption(stream);
		}
		finally
		{
			if (stream != null)
			{
				stream.dispose();
			}
		}
	}

	/**
	 * Saves attachment to the specified stream.
	 * 
	 * @param stream
	 */
	public final void save(OutputStream stream)
	{
		// The caller's stream is wrapped in a MapiAttachmentWriter bound to this attachment and
		// handed to StreamUtil.resetState.
		StreamUtil.resetState(new MapiAttachmentWriter(this, stream));
	}

	// Writes the data of the attachment to a stream (the same as writeTo)
	final void writeData(Stream stream)
	{
		writeTo(stream);
	}

	void writeTo(Stream stream)
	{
		// A null stream throws before any data is read.
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		// Binary data wins over object data; if neither is present an InvalidOperationException is
		// thrown.
		if (getBinaryData() != null)
		{
			if (MacBinaryDetector.isMacBinaryHeader(getBinaryData()))
			{
				// skip the 128-byte MacBinary header
				stream.write(getBinaryData(), 128, getBinaryData().length - 128);
			}
			else
			{
				stream.write(getBinaryData(), 0, getBinaryData().length);
			}
		}
		else if (getObjectData() != null && getObjectData().getData() != null)
		{
			// Object sub-properties 3 and then 5 are checked by name, and the first match is
			// written alone instead of the whole object payload.
			if (getObjectData().getProperties().containsKey(3L) && StringDecoder.decode(new byte[]{}).equals(getObjectData().getProperties().get_Item(3L).getName()))
			{
				stream.write(getObjectData().getProperties().get_Item(3L).getData(), 0, getObjectData().getProperties().get_Item(3L).getData().length);
			}
			else if (getObjectData().getProperties().containsKey(5L) && StringDecoder.decode(new byte[]{}).equals(getObjectData().getProperties().get_Item(5L).getName()))
			{
				stream.write(getObjectData().getProperties().get_Item(5L).getData(), 0, getObjectData().getProperties().get_Item(5L).getData().length);
			}
			else if (getObjectData().isOutlookMessage())
			{
				// Re-serializes the embedded message through writeOutlookMessage, which reads
				// messageItem's named-property mapping, so the attachment must be bound to a
				// message item here.
				writeOutlookMessage(messageItem, stream);
			}
			else
			{
				// When nothing more specific matches, the raw object bytes are written unchanged.
				stream.write(getObjectData().getData(), 0, getObjectData().getData().length);
			}
		}
		else
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void setProperty(MapiProperty property)
	{
		// The base class stores the property first so the ANSI read below sees the new value;
		// either the ANSI or the Unicode long-name tag refreshes the cache.
		super.setProperty(property);
		if (property.getTag() == MapiPropertyTag.PR_ATTACH_LONG_FILENAME_A || property.getTag() == MapiPropertyTag.PR_ATTACH_LONG_FILENAME_W)
		{
			longFileName = tryGetPropertyString(MapiPropertyTag.PR_ATTACH_LONG_FILENAME_A);
		}
	}

	/**
	 * Remove property specified by tag identifier.
	 * 
	 * @param tag
	 */
	public final void removeProperty(long tag)
	{
		// Removal goes straight to the collection and does not pass through the setProperty
		// override.
		getProperties().remove(tag);
	}

	/**
	 * Create an instance of MapiNode by given name. 
	 * For internal use only.
	 * 
	 * @param name
	 * @return
	 */
	@Override
	public MapiNode createMapiNode(String name)
	{
		return MapiNodeFactory.getInstance().createFromName(name);
	}

	final void setMessageItem(MapiMessageItemBase value)
	{
		// Binding a message item switches the name getters, named-property lookups and
		// embedded-message writing over to that item.
		messageItem = value;
	}

	private void writeOutlookMessage(MapiMessageItemBase item, Stream stream)
	{
		// The embedded message is rebuilt from the object property, given the owner's
		// named-property mapping so its named properties resolve, and then serialized.
		MapiMessage message = MapiMessage.fromObjectProperty(getObjectData());
		message.setNamedPropertyMapping(item.getNamedPropertyMapping());
		message.saveToStream(stream);
	}

	private void initBinaryAttachment(String displayName, byte[] data, int index, int flag, boolean skipTimestamps)
	{
		// Order matters: names and data are set before the size so the size reflects the full
		// property total.
		initCommonProperties(displayName, index, flag, skipTimestamps);
		setFileNames(displayName, index, flag);
		// Object type 7 and attach method 1 are the values this binary path writes; the message
		// path writes method 5 instead.
		setLongProperty(MapiPropertyTag.PR_OBJECT_TYPE, 7L);
		setLongProperty(MapiPropertyTag.PR_ATTACH_METHOD, 1L);
		setProperty(MapiPropertyTag.PR_ATTACH_DATA_BIN, data);
		setLongProperty(MapiPropertyTag.PR_ATTACH_SIZE, getProperties().containsKey(MapiPropertyTag.PR_ATTACH_SIZE) ? getPropertiesLength() : getPropertiesLength() + 4);
	}

	private void initFileAttachment(String filePath, String shortName, byte[] content_0, int index, int flag, boolean skipTimestamps)
	{
		// Same sequence as initBinaryAttachment, except that naming comes from initNamedAttachment
		// instead of initCommonProperties plus setFileNames.
		initNamedAttachment(filePath, shortName, index, flag, skipTimestamps);
		setLongProperty(MapiPropertyTag.PR_OBJECT_TYPE, 7L);
		setLongProperty(MapiPropertyTag.PR_ATTACH_METHOD, 1L);
		setProperty(MapiPropertyTag.PR_ATTACH_DATA_BIN, content_0);
		setLongProperty(MapiPropertyTag.PR_ATTACH_SIZE, getProperties().containsKey(MapiPropertyTag.PR_ATTACH_SIZE)
			? getPropertiesLength()
			: getPropertiesLength() + 4);
	}

	final int getPropertiesLength()
	{
		// Total length of every property in the collection; the constructors use it as the
		// attachment size.
		return getProperties().getTotalLength();
	}

	private void initMessageAttachment(String displayName, MapiMessage message, int index, int flag, boolean skipTimestamps)
	{
		initCommonProperties(displayName, index, flag, skipTimestamps);
		setLongProperty(MapiPropertyTag.PR_OBJECT_TYPE, 7L);
		// Attach method 5 is used for embedded messages, unlike method 1 for binary data.
		setLongProperty(MapiPropertyTag.PR_ATTACH_METHOD, 5L);

		if (displayName != null)
		{
			// When displayName ends with the tested suffix its last four characters are cut off
			// before the name is used for display and file name.
			String name = StringExtensions.endsWith(displayName, StringDecoder.decode(new byte[]{}))
				? StringExtensions.substring(displayName, 0, displayName.length() - 4)
				: displayName;

			setStringPropertyByFlag(MapiPropertyTag.PR_DISPLAY_NAME_A, name, flag);
			setStringPropertyByFlag(MapiPropertyTag.PR_ATTACH_FILENAME_A, name, flag);
		}
		// The message is serialized once; the stream length becomes the attachment size and its
		// bytes become the object data.
		MemoryStream stream = new MemoryStream();
		message.saveToStream(stream);
		setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACH_SIZE, stream.getLength()));
		MapiObjectProperty objectProperty = new MapiObjectProperty(MapiPropertyTag.PR_ATTACH_DATA_OBJ);
		objectProperty.setData(stream.toArray());
		// The message's own properties are copied into the object property's collection so they
		// can be read without parsing the bytes.
		Iterator iterator = message.getProperties().getValues().iterator();
		while (iterator.hasNext())
		{
			MapiProperty mapiProperty = (MapiProperty) iterator.next();
			// skip named properties that the message has no named mapping for
			if (mapiProperty.isNamed() && !message.getNamedProperties().containsKey(mapiProperty.getTag()))
			{
				continue;
			}
			// Properties are keyed by their tag, so the object collection mirrors the message's
			// tags.
			objectProperty.getProperties().add(mapiProperty.getTag(), mapiProperty);
		}
		// Tags the object with the message OLE document format.
		objectProperty.setOleDocumentFormat(OleDocumentFormat.getMicrosoftOutlookMessage());
		setProperty(objectProperty);
	}

	private void initNamedAttachment(String displayName, String shortName, int index, int flag, boolean skipTimestamps)
	{
		// Mirrors initCommonProperties, but it always writes the display name, even null, adds an
		// empty attach encoding and stores shortName as the content id.
		setLongProperty(MapiPropertyTag.PR_ATTACH_NUM, index);
		setLongProperty(MapiPropertyTag.PR_ACCESS, 2L);
		setLongProperty(MapiPropertyTag.PR_ACCESS_LEVEL, 0L);
		// 4294967295 is the 32-bit all-ones value used as the rendering position.
		setLongProperty(MapiPropertyTag.PR_RENDERING_POSITION, 4294967295L);
		setProperty(MapiProperty.createMapiPropertyFromLong(924057603L, 0L, 6L));
		setProperty(MapiProperty.createMapiPropertyFromLong(2147090435L, 0L, 0L));
		setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACHMENT_FLAGS, 0L, 0L));
		setProperty(MapiPropertyTag.PR_RECORD_KEY, Check.createRecordKey(index));
		setStringPropertyByFlag(MapiPropertyTag.PR_DISPLAY_NAME_A, displayName, flag);
		setProperty(MapiPropertyTag.PR_ATTACH_ENCODING, new byte[0]);

		// When skipTimestamps is set, the creation, modification and exception times are left
		// unset.
		if (!skipTimestamps)
		{
			setDateTimeProperty(MapiPropertyTag.PR_CREATION_TIME, DateTime.getNow().Clone());
			setDateTimeProperty(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, DateTime.getNow().Clone());
			setDateTimeProperty(MapiPropertyTag.PR_EXCEPTION_STARTTIME, DateTime.getNow().Clone());
			setDateTimeProperty(MapiPropertyTag.PR_EXCEPTION_ENDTIME, DateTime.getNow().Clone());
		}

		// Flag 1 selects mask 265849; any other flag value selects 134777.
		setLongProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, flag == 1 ? 265849 : 134777);
		setStringPropertyByFlag(MapiPropertyTag.PR_ATTACH_CONTENT_ID_A, shortName, flag);
		setProperty(MapiProperty.createMapiPropertyFromLong(924057603L, 4L, 0L));

		// The long file name is written only for a non-empty path.
		if (!StringExtensions.isNullOrEmpty(displayName))
		{
			setStringPropertyByFlag(MapiPropertyTag.PR_ATTACH_LONG_FILENAME_A, displayName, flag);
		}

	}

	private void initCommonProperties(String displayName, int index, int flag, boolean skipTimestamps)
	{
		// Sets the number, access and record key derived from index, shared by the binary and
		// message paths.
		setLongProperty(MapiPropertyTag.PR_ATTACH_NUM, index);
		setLongProperty(MapiPropertyTag.PR_ACCESS, 2L);
		setLongProperty(MapiPropertyTag.PR_ACCESS_LEVEL, 0L);
		setLongProperty(MapiPropertyTag.PR_RENDERING_POSITION, 4294967295L);
		setProperty(MapiProperty.createMapiPropertyFromLong(924057603L, 0L, 6L));
		setProperty(MapiProperty.createMapiPropertyFromLong(2147090435L, 0L, 0L));
		setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_ATTACHMENT_FLAGS, 0L, 0L));
		setProperty(MapiPropertyTag.PR_RECORD_KEY, Check.createRecordKey(index));

		// A null display name is skipped here, unlike in initNamedAttachment.
		if (displayName != null)
		{
			setStringPropertyByFlag(MapiPropertyTag.PR_DISPLAY_NAME_A, displayName, flag);
		}

		if (!skipTimestamps)
		{
			setDateTimeProperty(MapiPropertyTag.PR_CREATION_TIME, DateTime.getNow().Clone());
			setDateTimeProperty(MapiPropertyTag.PR_LAST_MODIFICATION_TIME, DateTime.getNow().Clone());
			setDateTimeProperty(MapiPropertyTag.PR_EXCEPTION_STARTTIME, DateTime.getNow().Clone());
			setDateTimeProperty(MapiPropertyTag.PR_EXCEPTION_ENDTIME, DateTime.getNow().Clone());
		}

		// The support mask is chosen by flag exactly as in initNamedAttachment.
		setLongProperty(MapiPropertyTag.PR_STORE_SUPPORT_MASK, flag == 1 ? 265849 : 134777);
	}

	private void setFileNames(String displayName, int index, int flag)
	{
		// A missing name is replaced by a formatted default built from index + 1, so index 0
		// yields a name numbered 1.
		if (displayName == null)
		{
			displayName = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{Integer.valueOf(index + 1)});
		}

		String[] chunks = StringExtensions.split(displayName, new char[]{});
		// The last split chunk is treated as the extension; with a single chunk it is the whole
		// name.
		String extension = chunks[chunks.length - 1];

		// short name is limited to 12 characters, keeping the extension where it fits
		String shortName = (displayName.length() > 12)
			? ((extension.length() > 0 && extension.length() < 12)
				? StringExtensions.concat(new String[]{StringExtensions.substring(displayName, 0, 12 - extension.length() - 1), ".", extension})
				: StringExtensions.substring(displayName, 0, 12))
			: displayName;

		this.longFileName = displayName;
		setStringPropertyByFlag(MapiPropertyTag.PR_ATTACH_FILENAME_A, shortName, flag);
		setStringPropertyByFlag(MapiPropertyTag.PR_ATTACH_LONG_FILENAME_A, this.longFileName, flag);

		// The extension property is written only when the name split into more than one chunk and
		// the last chunk is non-empty, and it is stored with a leading dot.
		if (chunks.length > 1 && extension.length() > 0)
		{
			setStringPropertyByFlag(MapiPropertyTag.PR_ATTACH_EXTENSION_A, StringExtensions.concat(new String[]{".", extension}), flag);
		}
	}

	final MapiAttachment duplicate()
	{
		// Properties are copied and messageItem is shared; itemId, displayFileName and
		// cachedCodePage are not carried over.
		MapiAttachment attachment = new MapiAttachment();
		attachment.messageItem = messageItem;
		attachment.longFileName = longFileName;
		getProperties().copyPropertiesTo(attachment.getProperties());
		return attachment;
	}

	final com.aspose.email.system.io.MemoryStream toMemoryStream()
	{
		// Same payload selection as writeTo, collected in memory; the caller owns the returned
		// stream.
		MemoryStream ms = new MemoryStream();
		writeTo(ms);
		return ms;
	}

	final MapiMessage toMessage()
	{
		// Writes the payload into memory and parses it back as a message; the buffer is disposed
		// once reading ends or fails.
		MemoryStream stream = new MemoryStream();
		try
		{
			writeTo(stream);
			return MapiMessage.readFromStream(stream);
		}
		finally
		{
			stream.dispose();
		}
	}

	/**
	 * Sets extended property and its value using descriptor.
	 * 
	 * @param descriptor
	 * @param value
	 */
	public final void setProperty(PropertyDescriptor descriptor, Object value)
	{
		Iterable mvalue = null;
		byte[] data = null;
		byte[] binary;
		// A byte array is used as raw data whatever the descriptor's type, so even a multi-value
		// descriptor then takes the single-valued path.
		if ((binary = TypeCast.asType(value, byte[].class)) != null)
		{
			data = binary;
		}
		else
		{
			switch (descriptor.getDataType())
			{
				case PropertyDataType.Null:
					data = new byte[0];
					break;
				case PropertyDataType.Integer16:
				case PropertyDataType.Integer32:
				case PropertyDataType.ErrorCode:
				case PropertyDataType.Boolean:
				case PropertyDataType.Integer64:
					// Every integer-like type, including Integer16, Integer32 and Boolean, becomes
					// 8 bytes through toInt64; the integer 5 becomes the 8-byte encoding of 5.
					if (TypeCast.isInstance2(value, Byte.class) ||
						TypeCast.isInstance2(value, Short.class) ||
						TypeCast.isInstance2(value, Integer.class) ||
						TypeCast.isInstance2(value, Long.class) ||
						TypeCast.isInstance2(value, Float.class) ||
						TypeCast.isInstance2(value, Double.class) ||
						TypeCast.isInstance2(value, Decimal.class) ||
						TypeCast.isInstance2(value, Boolean.class)
						)
					{
						data = BitConverter.getBytesInt64(Base64Encoder.toInt64(value));
					}
					else if (TypeCast.isInstance2(value, String.class))
					{
						String sval = TypeCast.asType(value, String.class);
						// (short) 5: ordinal comparison ignoring case
						data = (!StringExtensions.equals(sval, "True", (short) 5) && !StringExtensions.equals(sval, "False", (short) 5))
							? BitConverter.getBytesInt64(Base64Encoder.toInt64(value))
							: BitConverter.getBytesInt64(Base64Encoder.booleanToInt64(Boolean.valueOf(BooleanUtil.parse(sval))));
					}
					else
					{
						throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
					}
					break;

				case PropertyDataType.Floating32:
					if (TypeCast.isInstance2(value, String.class) ||
						TypeCast.isInstance2(value, Byte.class) ||
						TypeCast.isInstance2(value, Short.class) ||
						TypeCast.isInstance2(value, Integer.class) ||
						TypeCast.isInstance2(value, Long.class) ||
						TypeCast.isInstance2(value, Float.class) ||
						TypeCast.isInstance2(value, Double.class) ||
						TypeCast.isInstance2(value, Decimal.class)
						)
					{
						// Floating32 values are narrowed to a 4-byte single.
						data = BitConverter.getBytesSingle(Base64Encoder.toSingle(value));
					}
					else
					{
						throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
					}
					break;
				case PropertyDataType.Floating64:
					if (TypeCast.isInstance2(value, String.class) ||
						TypeCast.isInstance2(value, Byte.class) ||
						TypeCast.isInstance2(value, Short.class) ||
						TypeCast.isInstance2(value, Integer.class) ||
						TypeCast.isInstance2(value, Long.class) ||
						TypeCast.isInstance2(value, Float.class) ||
						TypeCast.isInstance2(value, Double.class) ||
						TypeCast.isInstance2(value, Decimal.class)
						)
					{
						// The invariant culture is used, so converting a string such as "1.5" does
						// not depend on the machine locale.
						data = BitConverter.getBytesDouble(Base64Encoder.toDoubleFormatted(value, CultureInfo.getInvariantCulture()));
					}
					else
					{
						throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
					}
					break;
				case PropertyDataType.Currency:
					if (TypeCast.isInstance2(value, String.class) ||
						TypeCast.isInstance2(value, Byte.class) ||
						TypeCast.isInstance2(value, Short.class) ||
						TypeCast.isInstance2(value, Integer.class) ||
						TypeCast.isInstance2(value, Long.class) ||
						TypeCast.isInstance2(value, Float.class) ||
						TypeCast.isInstance2(value, Double.class) ||
						TypeCast.isInstance2(value, Decimal.class)
						)
					{
						// currency is stored as a 64-bit integer scaled by 10000
						data = BitConverter.getBytesInt64(TypeCast.castToLong(Decimal.multiply(Base64Encoder.toDecimal(value).copy(), TypeCast.castTo(Integer.valueOf(10000), 9)), 15));
					}
					else
					{
						throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
					}
					break;
				case PropertyDataType.FloatingTime:
					if (TypeCast.isInstance2(value, String.class) ||
						TypeCast.isInstance2(value, Float.class) ||
						TypeCast.isInstance2(value, Double.class) ||
						TypeCast.isInstance2(value, Decimal.class)
						)
					{
						// Numbers and strings are converted straight to a double, while a DateTime
						// becomes an OLE automation date.
						data = BitConverter.getBytesDouble(Base64Encoder.toDouble(value));
					}
					else if (TypeCast.isInstance2(value, DateTime.class))
					{
						data = BitConverter.getBytesDouble(OleDateConverter.toOADate(((DateTime) TypeCast.checkNotNull(value, DateTime.class)).Clone()));
					}
					else
					{
						throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
					}
					break;
				case PropertyDataType.String8:
				case PropertyDataType.String:
				{
					// A String descriptor uses Unicode bytes and String8 uses ASCII; non-string
					// values are rejected.
					Encoding encoding = (descriptor.getDataType() == PropertyDataType.String) ? Encoding.getUnicode() : Encoding.getASCII();
					String str;
					if ((str = TypeCast.asType(value, String.class)) != null)
					{
						data = encoding.getBytes(str);
					}
					else
					{
						throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
					}
					break;
				}
				case PropertyDataType.Time:
				{
					DateTime time;
					// A Long is written as given; a DateTime or a parsed string becomes a file
					// time, except that exactly 504911232000000000 ticks with kind 0 is written as
					// 0 instead.
					if (TypeCast.isInstance2(value, Long.class))
					{
						data = BitConverter.getBytesInt64((Long) TypeCast.checkNotNull(value, long.class));
					}
					else if (TypeCast.isInstance2(value, DateTime.class))
					{
						data = BitConverter.getBytesInt64(((time = ((DateTime) TypeCast.checkNotNull(value, DateTime.class)).Clone()).getTicks() == 504911232000000000L && time.getKind() == 0) ? 0L : time.toFileTime());
					}
					else if (TypeCast.isInstance2(value, String.class))
					{
						data = BitConverter.getBytesInt64(((time = DateTime.parse((String) value).Clone()).getTicks() == 504911232000000000L && time.getKind() == 0) ? 0L : time.toFileTime());
					}
					else
					{
						throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
					}
					break;
				}
				case PropertyDataType.Guid:
				{
					String guidstr;
					if ((guidstr = TypeCast.asType(value, String.class)) != null)
					{
						// A string is parsed as a Guid; a Guid value is converted directly to its
						// bytes.
						data = new Guid(guidstr).toByteArray();
					}
					else if (TypeCast.isInstance2(value, Guid.class))
					{
						data = ((Guid) TypeCast.checkNotNull(value, Guid.class)).toByteArray();
					}
					else
					{
						throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
					}
					break;
				}
				case PropertyDataType.Binary:
				{
					String base64;
					if ((base64 = TypeCast.asType(value, String.class)) != null)
					{
						// Binary values other than byte arrays must be base64 strings, which are
						// decoded here.
						data = Base64Encoder.fromBase64String(base64);
					}
					else
					{
						throw new AsposeNotSupportedException("SmtpDeliveryMethod.PickupDirectoryFromIis is not supported under .NET CoreCLR");
					}
					break;
				}
				case PropertyDataType.MultipleInteger16:
				case PropertyDataType.MultipleInteger32:
				case PropertyDataType.MultipleFloating32:
				case PropertyDataType.MultipleFloating64:
				case PropertyDataType.MultipleCurrency:
				case PropertyDataType.MultipleBoolean:
				case PropertyDataType.MultipleInteger64:
				case PropertyDataType.MultipleString8:
				case PropertyDataType.MultipleString:
				case PropertyDataType.MultipleTime:
				case PropertyDataType.MultipleGuid:
					// Arrays are wrapped as iterables and anything else is cast to Iterable; the
					// values are stored without per-element conversion.
					mvalue = (value.getClass().isArray()) ? ArrayIterables.asIterable(value) : (Iterable) value;
					break;
				case PropertyDataType.MultipleFloatingTime:
				{
					Iterable enumerated = (value.getClass().isArray()) ? ArrayIterables.asIterable(value) : (Iterable) value;
					List mv = new List();
					for (Object val : enumerated)
					{
						// Each entry must be a Double or a DateTime, with dates turned into OLE
						// automation dates; any other entry throws and reports the type of the
						// whole value.
						if (TypeCast.isInstance2(val, Double.class))
						{
							mv.addItem(TypeCast.checkNotNull(val, double.class));
						}
						else if (TypeCast.isInstance2(val, DateTime.class))
						{
							mv.addItem(OleDateConverter.toOADate(((DateTime) TypeCast.checkNotNull(val, DateTime.class)).Clone()));
						}
						else
						{
							throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
						}
					}

					mvalue = mv;
				}
				break;
				case PropertyDataType.MultipleBinary:
				{
					Iterable enumerated = (value.getClass().isArray()) ? ArrayIterables.asIterable(value) : (Iterable) value;
					List mv = new List();
					for (Object val : enumerated)
					{
						// String entries are decoded from base64 and every other entry is added
						// unchanged.
						if (TypeCast.isInstance2(val, String.class))
						{
							mv.addItem(Base64Encoder.fromBase64String(TypeCast.asType(val, String.class)));
						}
						else
						{
							mv.addItem(val);
						}
					}

					mvalue = mv;
				}
				break;
				default:
					throw new AsposeNotSupportedException("Unsupported value type: '{0}'", ObjectHelper.typeOf(value).toString());
			}
		}

		// In the multi-value path, named descriptors take the next free id from messageItem's
		// mapping and are registered there, so a message item must be bound.
		if (mvalue != null)
		{
			MapiProperty _Property = null;
			PidLidPropertyDescriptor descLid_0;
			if ((descLid_0 = TypeCast.asType(descriptor, PidLidPropertyDescriptor.class)) != null)
			{
				long propertyId = messageItem.getNamedPropertyMapping().getNextAvailablePropertyId(descLid_0.getDataType());
				_Property = new MapiProperty(propertyId, mvalue);
				messageItem.getNamedPropertyMapping().addNamedPropertyMapping(_Property, descLid_0.getLongId(), descLid_0.getPropertySet());
			}
			else if (TypeCast.isInstance2(descriptor, PidNamePropertyDescriptor.class))
			{
				PidNamePropertyDescriptor descName_0 = (PidNamePropertyDescriptor)descriptor;
				long propertyId = messageItem.getNamedPropertyMapping().getNextAvailablePropertyId(descriptor.getDataType());
				_Property = new MapiProperty(propertyId, mvalue);
				messageItem.getNamedPropertyMapping().addNamedPropertyMapping(_Property, descName_0.getName(), descName_0.getPropertySet());
			}
			else if (TypeCast.isInstance2(descriptor, PidTagPropertyDescriptor.class))
			{
				PidTagPropertyDescriptor descTag_0 = (PidTagPropertyDescriptor)descriptor;
				// An existing property with the tag is removed first so the new one replaces it.
				if (getProperties().containsKey(descTag_0.getTag()))
				{
					getProperties().remove(descTag_0.getTag());
				}
				_Property = new MapiProperty(descTag_0.getTag(), mvalue);
			}
			// Goes through the override above, so the long-file-name cache is updated if the tag
			// matches.
			setProperty(_Property);
			return;
		}

		// single-valued properties
		PidLidPropertyDescriptor descLid;
		// Single-valued named properties are handed to the message item by long id or by name with
		// the property-set Guid, instead of being stored directly in this collection.
		if ((descLid = TypeCast.asType(descriptor, PidLidPropertyDescriptor.class)) != null)
		{
			messageItem.setNamedBinaryProperty(descLid.getDataType(), data, descLid.getLongId(), Guid.fromUuid(descLid.getPropertySet()));
			return;
		}
		if (TypeCast.isInstance2(descriptor, PidNamePropertyDescriptor.class))
		{
			PidNamePropertyDescriptor descName = (PidNamePropertyDescriptor) descriptor;
			messageItem.setNamedBinaryPropertyByName(descName.getDataType(), data, descName.getName(), Guid.fromUuid(descName.getPropertySet()));
			return;
		}
		if (TypeCast.isInstance2(descriptor, PidTagPropertyDescriptor.class))
		{
			PidTagPropertyDescriptor descTag = (PidTagPropertyDescriptor) descriptor;
			// Tag descriptors replace any existing value with one built from the converted bytes.
			if (getProperties().containsKey(descTag.getTag()))
			{
				getProperties().remove(descTag.getTag());
			}
			setProperty(MapiProperty.createMapiPropertyFromBytes(descTag.getTag(), data));
		}
	}

	private int getNameIndex()
	{
		// Returns 0 when unbound, when the store is Unicode or when the body type is not 0;
		// otherwise, for example with code page 1252, the name getters look names up with 1252.
		if (messageItem == null)
		{
			return 0;
		}
		else
		{
			if (!Check.hasUnicodeStore(messageItem) &&
				messageItem.getBodyType() == 0)
			{
				return Check.getCodePage(messageItem);
			}
			else
			{
				return 0;
			}
		}
	}
}
