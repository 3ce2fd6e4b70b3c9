/*
 * Serializes a MessageObject into a compound file. write builds a root ExportContext, and
 * writeMessage fills it with a properties stream plus one storage per recipient and per
 * attachment. CompoundFile then writes that tree to the output stream, and embedded messages
 * recurse through writeMessage into nested storages. One list is passed through every call to
 * collect each distinct named property of the whole message tree. Only the top-level call turns
 * that list into the named property mapping storage, once all nested content has been visited.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/** 
 * Implementation class for MSG writer  
*/
final class MsgWriter extends MessageObjectWriter
{
    /** 
     * Writes the message to the stream as a compound file.  
    */
	public final void write(Stream los, MessageObject msg)
	{
		if (los == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (msg == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		// Without a license the subject properties are rewritten through a format string
		if (ConfigFlags.getLicenseStatus() == 0)
		{
			// Both subject properties are rewritten only when present, and the change is made on
			// the caller's own property objects, so msg stays altered after write returns.
			MessageObjectProperty property = msg.getProperties().tryGetValue(MapiPropertyTag.PR_SUBJECT_W);
			String s = StringDecoder.decode(new byte[]{});
			if (property != null)
			{
				property.setValue(StringFormatter.format(s, new Object[] { property.getValue() }));
			}
			MessageObjectProperty property2;
			if ((property2 = msg.getProperties().tryGetValue(MapiPropertyTag.PR_SUBJECT_A)) != null)
			{
				property2.setValue(StringFormatter.format(s, new Object[] { property2.getValue() }));
			}
		}
		// writeMessage fills the root context completely before CompoundFile is built from it and
		// written out.
		ExportContext exportContext = new ExportContext(new Guid(StringDecoder.decode(new byte[]{})));
		// A fresh list starts the named property collection that every nested writeMessage call
		// shares.
		writeMessage(exportContext, msg, new List(), true);
		CompoundFile compoundFile = new CompoundFile(exportContext);
		compoundFile.write(los);
	}

    /** 
     * Writes the message with its recipients and attachments into the storage.  
     * Only the top level message gets the named property mapping storage.  
    */
	private void writeMessage(ExportContext exportContext, MessageObject msg, List downordsingerid, boolean isTopLevel)
	{
		PropertyReadContext propertyReadContext = new PropertyReadContext();
		// The encoding comes from each message's own code page, so an embedded message can be
		// encoded differently from its parent.
		propertyReadContext.setEncoding(CodePageProvider.forCodePage(msg.getCodepage()));
		writeMessageHeader(exportContext, downordsingerid, propertyReadContext, msg, isTopLevel);
		writeRecipients(exportContext, downordsingerid, propertyReadContext, msg.getRecipients());
		writeAttachments(exportContext, downordsingerid, propertyReadContext, msg.getAttachments());
		// The map is built last, so the list already holds named properties from recipients,
		// attachments and embedded messages at any depth.
		if (isTopLevel)
		{
			ExportContext exportContext2 = new ExportContext();
			writeNameIdMap(exportContext2, downordsingerid);
			exportContext.addStorage(MessageTextFormats.getNameIdStorageName(), exportContext2);
		}
	}
    
    /** 
     * Writes the named property mapping streams.  
    */
    private void writeNameIdMap(ExportContext parentstartindex, List endindex)
	{
		MemoryStream memoryStream = new MemoryStream();
		MemoryStream memoryStream2 = new MemoryStream();
		MemoryStream memoryStream3 = new MemoryStream();
		// The three streams are registered before the empty check, so a message without named
		// properties still gets all three, left empty.
		parentstartindex.addStream(MessageTextFormats.getEntryStreamName(), memoryStream);
		parentstartindex.addStream(MessageTextFormats.getGuidStreamName(), memoryStream3);
		parentstartindex.addStream(MessageTextFormats.getStringStreamName(), memoryStream2);
		if (endindex.size() == 0)
		{
			return;
		}
		// After sorting by id, the last id must equal 32768 plus the last index. With distinct ids
		// from 32768 up, this holds only for a gapless run. For example, ids 32768, 32769, 32771
		// give num 2 but 32771 - 32768 = 3, so the write fails.
		endindex.sort(new PropertyIdComparator());
		int num = endindex.size() - 1;
		if (((MessageObjectProperty)endindex.get_Item(num)).getId() - 32768 != num)
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}
		Dictionary dictionary = new Dictionary();
		// Indexes 1 and 2 are fixed for the two well-known sets and are never written to the GUID
		// stream. Any other GUID gets the next free index, 3, 4 and so on, in the order it is
		// first seen.
		dictionary.addItem(MapiGuidConstants.PS_MAPI.copy(), Integer.valueOf(1));
		dictionary.addItem(MapiGuidConstants.PS_PUBLIC_STRINGS.copy(), Integer.valueOf(2));
		for (int i = 0; i < endindex.size(); i++)
		{
			MessageObjectProperty property = (MessageObjectProperty)endindex.get_Item(i);
			Integer[] boolean_ = new Integer[] { 0 };
			boolean flag = dictionary.tryGetValue(property.getGuidInternal().copy(), boolean_);
			int mm = boolean_[0];
			if (!flag)
			{
				mm = dictionary.size() + 1;
				dictionary.addItem(property.getGuidInternal().copy(), Integer.valueOf(mm));
				// Only new GUIDs are appended, 16 bytes each, so the GUID with index 3 sits at
				// offset 0 and the one with index 4 at offset 16.
				memoryStream3.write(property.getGuidInternal().toByteArray(), 0, 16);
			}
			// For numeric names, the entry's 4-byte field is the name id itself, and the bucket is
			// keyed on it.
			long offset = property.getNameId();
			long nameHash = 0L;
			// Bucket number of the stream that holds this entry
			long bucket = 4096L + ((property.getNameId() & 0xffffffffL) ^ (mm << 1)) % 31L;
			if (property.getPropertyKind() == 1)
			{
				// For string names, the entry field becomes the name's offset in the string
				// stream, and the bucket is rekeyed on a hash of the UTF-16 bytes.
				offset = memoryStream2.getPosition();
				String str = property.getName();
				if (str == null)
				{
					str = StringFormatter.empty;
				}
				byte[] arry = Encoding.getUnicode().getBytes(str);
				memoryStream2.write(BitConverter.getBytesInt32(arry.length), 0, 4);
				memoryStream2.write(arry, 0, arry.length);
				// Pads the name to a 4-byte boundary. A 3-character name gives 6 bytes, so 2 zero
				// bytes follow it.
				for (int j = 0; j < 4 - arry.length % 4; j++)
				{
					memoryStream2.writeByte((byte)0);
				}
				nameHash = MapiUtils.computeHash(arry);
				bucket = 4096L + ((nameHash & 0xffffffffL) ^ (mm << 1)) % 31L;
			}
			// Both entry kinds share these two fields: the GUID index shifted left with the kind
			// in bit 0, then the property's position in the sorted list. Because ids are
			// contiguous, that position is the id minus 32768.
			byte[] stringYewId = BitConverter.getBytesUInt16((mm << 1) | property.getPropertyKind());
			byte[] stringYewIndex = BitConverter.getBytesUInt16(i);
			memoryStream.write(BitConverter.getBytesUInt32(offset), 0, 4);
			memoryStream.write(stringYewId, 0, 2);
			memoryStream.write(stringYewIndex, 0, 2);
			// The bucket goes into the upper 16 bits of the stream name's value. Name id 5 with
			// GUID index 1 gives 5 ^ 2 = 7, so the bucket is 4103 and the value is (4103 << 16) |
			// 0x102.
			String bucketStreamName = MessageTextFormats.formatLong((bucket << 16) | 0x102L);
			MemoryStream bucketStream = parentstartindex.getStream(bucketStreamName);
			if (bucketStream != null)
			{
				// Several properties can land in the same bucket, so an existing stream is moved
				// to its end and the new entry is appended after the earlier ones.
				bucketStream.seek(0L, 2);
			}
			else
			{
				bucketStream = new MemoryStream();
				parentstartindex.addStream(bucketStreamName, bucketStream);
			}
			// Bucket entries repeat the entry stream's layout, except that the first 4 bytes hold
			// the name id or the string hash instead of a string offset.
			bucketStream.write(BitConverter.getBytesUInt32((property.getPropertyKind() == 0) ? (property.getNameId() & 0xffffffffL) : (nameHash & 0xffffffffL)), 0, 4);
			bucketStream.write(stringYewId, 0, 2);
			bucketStream.write(stringYewIndex, 0, 2);
		}
	}
    
    /** 
     * Writes attachment entity to compound file.  
    */
    private void writeAttachments(ExportContext exportContext, List downordsingerid, PropertyReadContext propertyReadContext, MessageObjectAttachmentsCollection messageObjectAttachmentsCollection)
	{
		for (int i = 0; i < messageObjectAttachmentsCollection.size(); i++)
		{
			ExportContext exportContext2 = new ExportContext();
			// Each attachment gets a storage named from its index, and its properties stream
			// begins with 8 zero bytes, as recipient streams do.
			exportContext.addStorage(MessageTextFormats.formatIndex(i), exportContext2);
			MemoryStream properties = new MemoryStream();
			exportContext2.addStream(MessageTextFormats.getPropertiesStreamName(), properties);
			properties.write(new byte[8], 0, 8);
			writeProperties(exportContext2, properties, downordsingerid, propertyReadContext, (IMessageObjectPropertyContainer)messageObjectAttachmentsCollection.get_Item(i));
			// The position is rewound so that whatever reads the stream later starts at the
			// header.
			properties.setPosition(0L);
			// An embedded message takes priority over custom storage data. It is written with
			// isTopLevel false, so its named properties join the shared list instead of getting a
			// map of its own.
			if (((MessageObjectAttachmentEntity)messageObjectAttachmentsCollection.get_Item(i)).getEmbeddedMessage() != null)
			{
                ExportContext storage = new ExportContext();
                exportContext2.addStorage(MessageTextFormats.getAttachmentDataStorageName(), storage);
                writeMessage(storage, ((MessageObjectAttachmentEntity)messageObjectAttachmentsCollection.get_Item(i)).getEmbeddedMessage(), downordsingerid, false);
			}
			else if (((MessageObjectAttachmentEntity)messageObjectAttachmentsCollection.get_Item(i)).getCustomAttachmentStorageData() != null)
			{
				ExportContext virtualstorage = new ExportContext();
				exportContext2.addStorage(MessageTextFormats.getAttachmentDataStorageName(), virtualstorage);
				// Each key of the custom data set becomes a stream in the attachment's data
				// storage, holding that key's bytes.
				for (String str : (Iterable<String>)((MessageObjectAttachmentEntity)messageObjectAttachmentsCollection.get_Item(i)).getCustomAttachmentStorageData().getDataSet().getKeys())
				{
					virtualstorage.addStream(str, new MemoryStream((byte[])((MessageObjectAttachmentEntity)messageObjectAttachmentsCollection.get_Item(i)).getCustomAttachmentStorageData().getDataSet().get_Item(str)));
				}
			}
		}
	}
    
    /** 
     * Writes RecipientEntity to compound file  
    */
    private void writeRecipients(ExportContext exportContext, List downordsingerid, PropertyReadContext propertyReadContext, MessageObjectRecipientsCollection messageObjectRecipientsCollection)
	{
		for (int i = 0; i < messageObjectRecipientsCollection.size(); i++)
		{
			ExportContext exportContext2 = new ExportContext();
			MemoryStream properties = new MemoryStream();
			exportContext2.addStream(MessageTextFormats.getPropertiesStreamName(), properties);
			properties.write(new byte[8], 0, 8);
			writeProperties(exportContext2, properties, downordsingerid, propertyReadContext, (IMessageObjectPropertyContainer)messageObjectRecipientsCollection.get_Item(i));
			properties.setPosition(0L);
			// The recipient storage is registered only after its properties are written, with a
			// name formatted from the index i.
			exportContext.addStorage(MessageTextFormats.formatInt(i), exportContext2);
		}
	}
    
    /** 
     * Writes Message header part and adds properties  
    */
	private void writeMessageHeader(ExportContext exportContext, List downordsingerid, PropertyReadContext propertyReadContext, MessageObject msg, boolean isTopLevel)
	{
		MemoryStream properties = new MemoryStream();
		exportContext.addStream(MessageTextFormats.getPropertiesStreamName(), properties);
		// The header is 8 zero bytes, then the recipient count and attachment count, written
		// twice. The top level adds 8 more zero bytes, so its header is 32 bytes against 24 for an
		// embedded message.
		properties.write(new byte[8], 0, 8);
		properties.write(BitConverter.getBytesInt32(msg.getRecipients().size()), 0, 4);
		properties.write(BitConverter.getBytesInt32(msg.getAttachments().size()), 0, 4);
		properties.write(BitConverter.getBytesInt32(msg.getRecipients().size()), 0, 4);
		properties.write(BitConverter.getBytesInt32(msg.getAttachments().size()), 0, 4);
		if (isTopLevel)
		{
			properties.write(new byte[8], 0, 8);
		}
		writeProperties(exportContext, properties, downordsingerid, propertyReadContext, msg);
		properties.setPosition(0L);
	}
    
    /** 
     * Write properties to compound file and collects named properties not yet listed.  
    */
	private void writeProperties(ExportContext parentstartindex, Stream person, List sendFinanceEntity, PropertyReadContext chemOrAnyOtherMessageProperty, IMessageObjectPropertyContainer iMessageObjectPropertyContainer)
	{
		Iterator iterator = iMessageObjectPropertyContainer.getProperties().iterator();
		while (iterator.hasNext())
		{
			MessageObjectProperty property = (MessageObjectProperty)iterator.next();
			PropertyWriter propertyWriter;
			// A property whose type has no writer is left out of the stream but is still recorded
			// below if it is named.
			if ((propertyWriter = PropertyWriterFactory.writerFor(property.getPropertyType())) != null)
			{
				propertyWriter.writeProperty(parentstartindex, person, property, chemOrAnyOtherMessageProperty);
			}
			// Duplicates are detected by id alone, so the first property seen with a given id
			// stays in the list and later ones are ignored.
			if (property.getNamed() && !sendFinanceEntity.exists(new PropertyIdPredicate(this, property)))
			{
				sendFinanceEntity.addItem(property);
			}
		}
	}
}
