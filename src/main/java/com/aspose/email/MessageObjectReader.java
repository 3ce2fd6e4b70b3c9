/*
 * Reads a message stored as nested compound-file storages into property, recipient and attachment
 * collections. Each storage has a properties stream of 16-byte entries after a header whose size
 * depends on the storage: 32 bytes for the top message, 24 for an embedded message, and 8 for
 * attachments and recipients. initialize reads the recipient and attachment counts from the header
 * and sets the string encoding from the code page entry. The getters then walk the sub-storages by
 * index. An embedded message is read by a nested reader that uses the same named-property storage.
 * Every public getter throws after dispose.
 */
package com.aspose.email;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

final class MessageObjectReader extends DisposableReader
{
	// Fields
	private ExportContext rootStorage;
	private ExportContext namedPropertiesStorage;
	private boolean disposed;
	private int recipientCount;
	private int attachmentCount;
	/**
	 * Header length of this reader's properties stream. It is 32 by default and 24 when the
	 * private constructor is used for an embedded message.
	 */
	private int headerSize = 32;

	private final int attachmentPropertiesOffset = 8;
	private final int recipientPropertiesOffset = 8;
	private final int embeddedHeaderSize = 24;
	private final int entrySize = 16;

	/**
	 * Per-reader context passed to every property handler. initialize sets its encoding from the
	 * code page entry.
	 */
	private final PropertyReadContext namedPropertyMap;


	private MessageObjectReader()
	{
		namedPropertyMap = new PropertyReadContext();
	}

	public MessageObjectReader(Stream stream)
	{
		this();

		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		CompoundFile cf = new CompoundFile(stream);
		initialize(cf.getRootProperties(), cf.getRootProperties());
	}

	private MessageObjectReader(ExportContext rootStorage, ExportContext namedPropertiesStorage, int headerSize)
	{
		this();
		this.headerSize = headerSize;
		initialize(rootStorage, namedPropertiesStorage);
	}

	private void initialize(ExportContext rootStorage, ExportContext namedPropertiesStorage)
	{
		if (rootStorage == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		if (namedPropertiesStorage == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		this.rootStorage = rootStorage;
		this.namedPropertiesStorage = namedPropertiesStorage;

		MemoryStream f = this.rootStorage.getStream(MessageTextFormats.getPropertiesStreamName());
		if (f == null)
		{
			throw new ArgumentException(StringDecoder.decode(new byte[] {}));
		}

		LittleEndianReader.readInt32LE(f, 8);
		LittleEndianReader.readInt32LE(f, 12);
		// The counts at header offsets 16 and 20 bound the index loops in getRecipients and
		// getAttachments.
		recipientCount = LittleEndianReader.readInt32LE(f, 16);
		attachmentCount = LittleEndianReader.readInt32LE(f, 20);

		byte[] end = findEntry(MapiPropertyTag.PR_INTERNET_CPID, f, headerSize);
		if (end != null)
		{
			// The code page is the 32-bit value at byte 8 of the matching 16-byte entry. If the
			// code page lookup fails, the error is only logged and the context's encoding is left
			// unchanged.
			int codepage = BitConverter.toInt32(end, 8);
			try
			{
				Encoding encoding = CodePageProvider.getEncoding(codepage);
				namedPropertyMap.setEncoding(encoding);
			}
			catch (RuntimeException ex)
			{
				DebugLog.debug(StringExtensions.concatAll(new String[] {}));
			}
		}
		f.setPosition(0);
	}

	public final MessageObjectPropertiesCollection getProperties()
	{
		checkNotDisposed();
		return readProperties(rootStorage, headerSize);
	}

	public final MessageObjectAttachmentsCollection getAttachments()
	{
		checkNotDisposed();
		MessageObjectAttachmentsCollection attachments = new MessageObjectAttachmentsCollection();
		if (attachmentCount > 0)
		{
			// When getLicenseStatus returns 0, the field itself is set to one, so this call and
			// later calls read only the first attachment.
			if (ConfigFlags.getLicenseStatus() == 0) attachmentCount = 1;
		}

		for (int i = 0; i < attachmentCount; i++)
		{
			// Indexes with no sub-storage are skipped, so the result can hold fewer items than
			// attachmentCount.
			ExportContext attachStorage = rootStorage.getStorage(MessageTextFormats.formatIndex(i));
			if (attachStorage != null)
			{
				MessageObjectAttachmentEntity attachment = new MessageObjectAttachmentEntity(readProperties(attachStorage, attachmentPropertiesOffset));

				attachments.addItem(attachment);
				final boolean containsKey = attachStorage.containsKey(MessageTextFormats.getAttachmentObjectName());
				final ExportContext recipientsStorage = containsKey ? com.aspose.email.internal.types.TypeCast.asType(attachStorage.tryGetItem(MessageTextFormats.getAttachmentObjectName()), ExportContext.class) : null;
				// An attachment-object entry that is present but is not a storage is reported as a
				// corrupted file.
				if (containsKey && recipientsStorage == null)
				{
					throw new FileCorruptedException(StringDecoder.decode(new byte[] {}));
				}
				if (recipientsStorage != null)
				{
					MessageObjectProperty tp = attachment.getProperties().tryGetValue(MapiPropertyTag.PR_ATTACH_METHOD);
					if (tp != null)
					{
						int type = tp.toInt();
						if (type == 5)
						{
							// For attach method 5, the sub-storage is read as a complete message
							// with the 24-byte header. The nested reader is disposed even if
							// reading throws.
							MessageObjectReader embeddedReader = new MessageObjectReader(recipientsStorage, namedPropertiesStorage, embeddedHeaderSize);
							MessageObject message;
							try
							{
								message = new MessageObject(embeddedReader.getProperties(), embeddedReader.getRecipients(), embeddedReader.getAttachments());
							}
							finally
							{
								embeddedReader.dispose();
							}
							attachment.setEmbeddedMessage(message);
						}
						else if (type == 6)
						{
							CustomAttachmentStorage cas = new CustomAttachmentStorage();
							// For attach method 6, every stream in the sub-storage is copied into
							// a byte array keyed by its stream name.
							for (String e : (Iterable<String>) recipientsStorage.getKeys())
							{
								MemoryStream customAttachmentStream = recipientsStorage.getStream(e);
								cas.getDataSet().addItem(e, customAttachmentStream.toArray());
							}
							attachment.setCustomAttachmentStorageData(cas);
						}
					}
				}
			}
		}
		return attachments;
	}

	public final MessageObjectRecipientsCollection getRecipients()
	{
		checkNotDisposed();
		MessageObjectRecipientsCollection recipients = new MessageObjectRecipientsCollection();

		if (recipientCount > 0)
		{
			if (ConfigFlags.getLicenseStatus() == 0) recipientCount = 1;
		}

		for (int i = 0; i < recipientCount; i++)
		{
			ExportContext recipientStorage = rootStorage.getStorage(MessageTextFormats.formatInt(i));
			if (recipientStorage != null)
			{
				recipients.addItem(new MessageObjectRecipientEntity(readProperties(recipientStorage, recipientPropertiesOffset)));
			}
		}
		return recipients;
	}

	private byte[] findEntry(long id, MemoryStream stream, int initialOffset)
	{
		stream.setPosition(initialOffset);
		byte[] entry = new byte[entrySize];

		// Integer division drops a trailing partial entry. A 115-byte stream with a 32-byte header
		// gives (115 - 32) / 16 = 5 entries.
		int count = (int) (stream.getLength() - initialOffset) / entrySize;

		for (int i = 0; i < count; i++)
		{
			stream.read(entry, 0, entrySize);
			// The first four bytes are compared as an unsigned 32-bit value, so tags with the top
			// bit set can still equal the long id.
			long idc = BitConverter.toUInt32(entry, 0) & 0xFFFFFFFFL;
			if (idc == id)
			{
				stream.setPosition(0);
				return entry;
			}
		}
		stream.setPosition(0);
		return null;
	}

	private MessageObjectPropertiesCollection readProperties(ExportContext storage, int initialOffset)
	{
		MessageObjectPropertiesCollection properties = new MessageObjectPropertiesCollection();

		// Properties stream of the storage: fixed-size entries after the header
		MemoryStream stream = storage.getStream(MessageTextFormats.getPropertiesStreamName());
		// A storage without a properties stream yields an empty collection rather than an error.
		if (stream != null)
		{
			stream.setPosition(initialOffset);

			int count = (int) (stream.getLength() - initialOffset) / entrySize;

			for (int i = 0; i < count; i++)
			{
				byte[] entry = new byte[entrySize];
				stream.read(entry, 0, entrySize);
				// The first two bytes of each entry give a value that is checked against MapiType
				// and used to pick the handler that decodes the entry.
				int propertyId = BitConverter.toUInt16(entry, 0) & 0xFFFF;
				DebugAssert.assertTrue(com.aspose.email.system.Enum.isDefined(com.aspose.email.internal.types.TypeCast.typeOf(MapiType.class), propertyId), StringDecoder.decode(new byte[] {}));
				properties.addItem(MessagePropertyHandlers.handlerFor(propertyId).read(storage, namedPropertiesStorage, namedPropertyMap, entry));
			}
			stream.setPosition(0);
		}
		return properties;
	}

	private void checkNotDisposed()
	{
		if (disposed)
		{
			throw new com.aspose.email.system.exceptions.ObjectDisposedException(StringDecoder.decode(new byte[] {}));
		}
	}

	@Override
	public final void dispose()
	{
		disposeResources(true);
	}

	private void disposeResources(boolean disposing)
	{
		// Only the root reference is cleared, and a second dispose does nothing.
		if (!disposed)
		{
			rootStorage = null;
			disposed = true;
		}
	}
}
