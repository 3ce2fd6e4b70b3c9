package com.aspose.email;

import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.specialized.StringCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/**
 Represents a reader that allows you to read a storage object into a
 MapiMessage object.
 
 {@link MapiMessageReader} reads the message and can also read the
 attachments of the message separately.
 
 {@code
 
// Create reader to read sample.msg
MapiMessageReader reader = new MapiMessageReader("sample.msg");
 
// Read message
MapiMessage message = reader.readMessage();
}
*/
public final class MapiMessageReader implements IDisposable
{
	private final ExportContext rootStorage;
	private final CompoundFile storageReader;
	private PackedRecord messageContext = new PackedRecord();
	private boolean disposed;

	/** 
	 Creates an instance of the {@link MapiMessageReader} from a file.
	 * <p><blockquote><pre>
	 * // Create reader to read sample.msg
	 * MapiMessageReader reader = new MapiMessageReader("sample.msg");
	 * </pre></blockquote></p>
	 
	 @param fileName A fully qualified path to the file. It must include the
	 file name and extension.
	 @throws ArgumentException File name is null or empty.
	*/
	public MapiMessageReader(String fileName)
	{
		if (StringExtensions.isNullOrEmpty(fileName))
		{
			throw new ArgumentException(StringDecoder.decode(new byte[]{}));
		}

		storageReader = new CompoundFile(fileName);
		rootStorage = storageReader.getRootProperties();
	}

	/** 
	 Creates an instance of the {@link MapiMessageReader} from a stream.
	 
	 @param inputStream The source stream.
	 @throws ArgumentNullException The source stream is null.
	*/
	public MapiMessageReader(InputStream inputStream)
	{
		this(Stream.fromJava(inputStream));
	}

	MapiMessageReader(Stream stream)
	{
		if (stream == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		storageReader = new CompoundFile(stream);
		rootStorage = storageReader.getRootProperties();
	}

	/** 
	 Reads MapiMessage from loaded storage.
	 
	 @return The message.
	*/
	public final MapiMessage readMessage()
	{
		MapiMessage message = MapiMessage.createFromStorage(messageContext);

		MapiNamedPropertyList namedPropertyKeys = new MapiNamedPropertyList();
		IGenericList<String> rootFieldNameList = rootStorage.getKeys();
		for (String fieldName : rootFieldNameList)
		{
			Object propertyStream = rootStorage.tryGetItem(fieldName);

			boolean isPropertyStream = propertyStream instanceof ExportContext;
			MailTimeRange storageKey;
			(storageKey = new MailTimeRange()).status = isPropertyStream ? 1 : 2;
			storageKey.subject = fieldName.toString();
			if (isPropertyStream)
			{

				namedPropertyKeys.addEntry(new MapiNamedStoreProperty(storageKey.copy()));
			}
			else
			{
				storageKey.sizeValue = ((MemoryStream) propertyStream).getLength();
				namedPropertyKeys.addEntry(new MapiNamedBinaryProperty(storageKey.copy()));
			}
		}

		if (namedPropertyKeys.size() > 0)
		{
			// decode the properties one by one
			for (int i = 0; i < namedPropertyKeys.size(); i++)
			{
				MapiStorageEntry key = namedPropertyKeys.get_Item(i);
				MapiNode node = MapiTypeFactory.getInstance().createFromName(key.getName());
				// dispatch to the appropriate container
				if (!MapiMultiValueHandler.dispatch(node, message, key, rootStorage))
				{
					node.load(message, key, rootStorage);
				}
			}
		}
		return message;
	}

	/** 
	 Reads attachments from loaded storage.
	 
	 @return The attachment collection.
	 @see MapiAttachment
	*/
	public final MapiAttachmentCollection readAttachments()
	{
		MapiMessage message = MapiMessage.createFromStorage(messageContext);

		MapiNamedPropertyList namedPropertyKeys = new MapiNamedPropertyList();
		IGenericList<String> rootFieldNameList = rootStorage.getKeys();
		for (String fieldName : rootFieldNameList)
		{
			Object propertyStream = rootStorage.tryGetItem(fieldName);

			boolean isPropertyStream = propertyStream instanceof ExportContext;
			MailTimeRange storageKey;
			(storageKey = new MailTimeRange()).status = isPropertyStream ? 1 : 2;
			storageKey.subject = fieldName.toString();
			if (isPropertyStream && storageKey.subject != null && StringExtensions.startsWith(storageKey.subject, StringDecoder.decode(new byte[]{})))
			{
				namedPropertyKeys.addEntry(new MapiNamedStoreProperty(storageKey.copy()));
			}

		}

		// decode the properties one by one
		for (MapiStorageEntry key : (Iterable<MapiStorageEntry>) namedPropertyKeys)
		{
			MapiNode node = MapiTypeFactory.getInstance().createFromName(key.getName());
			// dispatch to the appropriate container
			if (!MapiMultiValueHandler.dispatch(node, message, key, rootStorage))
			{
				node.load(message, key, rootStorage);
			}
		}

		return message.getAttachments();
	}

	/** 
	 Saves loaded message to file but eliminates all attachments.
	 
	 @param outputFile Output file name.
	*/
	final void saveWithoutAttachments(String outputFile)
	{
		IGenericEnumerator keysEnum = storageReader.getRootProperties().getKeys().iterator();
		StringCollection attachments = new StringCollection();

		while (keysEnum.hasNext())
		{
			String key = (String) keysEnum.next();

			if (StringExtensions.compareSubstring(key, 0, StringDecoder.decode(new byte[]{}), 0, 17, true) == 0)
			{
				attachments.addItem(key);
			}

		}

		for (String item : (Iterable<String>) attachments)
		{
			storageReader.getRootProperties().removeItemByKey(item);
		}

		// save message
		{
			FileStream fileStream = new FileStream(outputFile, 2);
			try
			{
				storageReader.write(fileStream);
				Metered.reportStreamConsumption(fileStream);
			}
			finally
			{
				fileStream.dispose();
			}
		}
	}

	final MapiAttachmentCollection readAttachmentsAndSave(String mailFile)
	{
		MapiAttachmentCollection attachments = readAttachments();
		saveWithoutAttachments(mailFile);
		return attachments;
	}

	/** 
	 Releases all resources used by the {@link MapiMessageReader}.
	*/
	@Override
	public final void dispose()
	{
		markDisposed(true);
		GC.suppressFinalize(this);
	}

	private void markDisposed(boolean isDiposed)
	{
		if (disposed)
		{
			return;
		}
		disposed = true;
	}

	final void setMessageContext(PackedRecord mapiMessageRec)
	{
		messageContext = mapiMessageRec;
	}
}
