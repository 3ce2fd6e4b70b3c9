/*
 * Reads and writes a property block: a heap whose first item is an array of 8-byte records (2-byte
 * id, 2-byte type, 4-byte value or reference). Larger values go in further heap items or in
 * separate subnode entries listed in the subnodes block. The public constructors open an existing
 * block, for a node or for a subnode, and readProperties reads it through
 * PropertyRecordEnumerator. The private constructor writes a block, which the static writers place
 * as a subnode record, a child node or a node's data.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class PropertyRecordStore {
	public PropertyRecordStore(PropertyTag pMIndex, StorageFile dataAccess) {
		this.heap = new PageFile(pMIndex, dataAccess);
		this.subnodes = dataAccess.getNodeEntry(pMIndex);
	}

	public PropertyRecordStore(FilePosition pMAttachments, PropertyTag folder, StorageFile dataAccess) {
		// The subnode record supplies the heap's start position and, as its end position, the
		// block of subnodes nested under it.
		KeySource folderIndexEntry = dataAccess.findSubnode(pMAttachments, folder);
		this.heap = new PageFile(folderIndexEntry.getKey(), folderIndexEntry.getStartPosition(), dataAccess);
		this.subnodes = folderIndexEntry.getEndPosition();
	}

	private PropertyRecordStore(MapiPropertyCollection properties, IGenericList entries, MessageStoreWriter storageWriter) {
		// A null list is replaced so that subnode records for large values can still be collected
		// and written.
		if (entries == null) {
			entries = new List();
		}

		this.heap = new PageFile(188, storageWriter.getStore());
		int propCount = properties.size();
		long diff = 0L;
		// One 8-byte record per property is reserved as the first heap item, then filled through
		// the array that readValue returns for it.
		byte[] buffer = new byte[propCount * 8];
		diff = this.heap.append(buffer);
		buffer = this.heap.readValue(diff);
		Long[] propIds = properties.getKeyArray();
		// Records are written in the order HighWordComparator gives the tags.
		Array.sort(propIds, HighWordComparator.create());

		// Offset in the buffer of the PR_ATTACH_SIZE value; it must be set before an embedded
		// message is met, because the size patch below writes there.
		int offsetPos = -1;
		int bufferOffset = 0;
		for (Long propId : propIds) {
			MapiProperty prop = properties.get_Item(propId.longValue());
			if (prop.getData() != null) {
				// Keep at most 512 bytes of this property's data.
				if (prop.getTag() == MapiPropertyTag.PR_SUBJECT_W && prop.getData().length > 512) {
					byte[] data = new byte[512];
					Array.copy(Array.boxing(prop.getData()), 0, Array.boxing(data), 0, 512);
					prop.setData(data);
				}

				// For multi-valued strings and binaries that have entries, the serialized list
				// replaces the data on the caller's property before its length decides the
				// storage.
				switch (prop.getDataType()) {
					case PropertyDataType.MultipleString8:
					case PropertyDataType.MultipleString:
					case PropertyDataType.MultipleBinary:
						if (prop.getMVEntries() != null && prop.getMVEntries().size() != 0) {
							byte[] mvContent = MapiUtils.serializeList(prop.getMVEntries(), prop.getDataType());
							if (mvContent != null) {
								prop.setData(mvContent);
							}
						}
				}

				// Each record is the id, then the type, then a 4-byte value; bufferOffset advances
				// 8 bytes per written property.
				Array.copy(Array.boxing(BitConverter.getBytesUInt16((int) prop.getIdentifier())), 0,
						Array.boxing(buffer), bufferOffset, 2);
				bufferOffset += 2;
				Array.copy(Array.boxing(BitConverter.getBytesUInt16(prop.getDataType())), 0,
						Array.boxing(buffer), bufferOffset, 2);
				bufferOffset += 2;
				switch (chooseStorage(prop.getDataType(), prop.getData().length)) {
					case 0:
						// Remember where this value sits so it can be patched below.
						if (prop.getTag() == MapiPropertyTag.PR_ATTACH_SIZE) {
							offsetPos = bufferOffset;
						}

						Array.copy(Array.boxing(prop.getData()), 0, Array.boxing(buffer),
								bufferOffset, 4);
						bufferOffset += 4;
						break;
					case 1:
					case 2:
						// An empty value of an unnamed property gets a zero reference and no heap
						// item; a named one still gets a heap item.
						if (prop.getData().length == 0 && !prop.isNamed()) {
							Array.copy(Array.boxing(new byte[4]), 0, Array.boxing(buffer),
									bufferOffset, 4);
							bufferOffset += 4;
						} else {
							long entryIndexName = this.heap.append(prop.getData());
							Array.copy(Array.boxing(BitConverter.getBytesUInt32(entryIndexName)), 0,
									Array.boxing(buffer), bufferOffset, 4);
							bufferOffset += 4;
						}
						break;
					case 3:
						// Node type 31 serves large plain values; an Object property uses 4 if it
						// is an Outlook message and 9 otherwise.
						short prefix = 31;
						MapiObjectProperty objectValue = null;
						if (prop.getDataType() == PropertyDataType.Object) {
							objectValue = com.aspose.email.internal.types.TypeCast.as(prop,
									MapiObjectProperty.class);
							prefix = (short) (objectValue != null && objectValue.isOutlookMessage() ? 4 : 9);
						}

						if (prefix != 4) {
							FilePosition objectEntry = storageWriter.getStore().storeBytes(prop.getData());
							PropertyTag objectIndex = storageWriter.getStore().getNextNodeId(prefix);
							storageWriter.getStore().advanceNodeId(prefix);
							entries.addItem(new KeySource(objectIndex.getKey(), objectEntry.getValue(), 0L,
									storageWriter.getStore().getFormatType()));
							if (prop.getDataType() == PropertyDataType.Object) {
								// An Object's heap item packs the data length above the node key:
								// 5000 bytes with key 0x2A1F give 0x0000138800002A1F. Other large
								// values put the key directly in the record.
								long entryIndex = (long) Array.boxing(prop.getData()).getLength() << 32
										| objectIndex.getKey() & 0xFFFFFFFFL;
								long entryIndexName = this.heap.append(BitConverter.getBytesUInt64(entryIndex));
								Array.copy(Array.boxing(BitConverter.getBytesUInt32(entryIndexName)), 0,
										Array.boxing(buffer), bufferOffset, 4);
								bufferOffset += 4;
							} else {
								Array.copy(Array.boxing(BitConverter.getBytesUInt32(objectIndex.getKey())), 0,
										Array.boxing(buffer), bufferOffset, 4);
								bufferOffset += 4;
							}
						} else {
							// An embedded message is written through the store writer; its record
							// joins the subnode list, and its written size and key are packed into
							// a heap item the same way.
							KeySource msgEntry = storageWriter.toAttachmentRecord(MapiMessage.fromObjectProperty(objectValue),
									false);
							entries.addItem(msgEntry);
							long entryIndx = (long) msgEntry.getSize() << 32 | msgEntry.getKey().getKey() & 0xFFFFFFFFL;
							long entryIndexName = this.heap.append(BitConverter.getBytesUInt64(entryIndx));
							Array.copy(Array.boxing(BitConverter.getBytesUInt32(entryIndexName)), 0,
									Array.boxing(buffer), bufferOffset, 4);
							bufferOffset += 4;
							if (objectValue != null && objectValue.getData() != null) {
								MapiProperty sizeProp = properties.get_Item(MapiPropertyTag.PR_ATTACH_SIZE);
								// The attachment size is corrected for the message as written:
								// 12000 minus 10000 bytes of object data plus 9000 written gives
								// 11000, which also becomes attachSize.
								int objectSize = sizeProp.getInt32() - objectValue.getData().length
										+ msgEntry.getSize();
								Array.copy(Array.boxing(BitConverter.getBytesInt32(objectSize)), 0,
										Array.boxing(buffer), offsetPos, 4);
								this.attachSize = objectSize;
							}
						}
				}
			}
		}

		// The subnode block is written only when records were collected, including any the caller
		// passed in; otherwise subnodes stays zero.
		if (entries.size() != 0) {
			this.subnodes = storageWriter.getStore().writeSubnodes(entries, null);
		}

		this.dataPosition = this.flushHeap();
		Metered.reportBytesConsumed(MapiUtils.computeSize(properties));
	}

	FilePosition subnodes = FilePosition.zero();
	final PageFile heap;
	/**
	 * Nonzero only after an embedded message has patched the attachment size.
	 */
	private int attachSize;
	private FilePosition dataPosition = FilePosition.zero();

	final PropertyRecordEnumerator createEnumerator(StorageFile dataAccess, boolean copyData) {
		return new PropertyRecordEnumerator(this, dataAccess, copyData);
	}

	public final FilePosition getSubnodes() {
		return this.subnodes;
	}

	final MapiPropertyCollection readProperties(StorageFile dataAccess) {
		MapiPropertyCollection properties = new MapiPropertyCollection();
		IGenericEnumerator enumerator = new PropertyRecordEnumerator(this, dataAccess, true);

		while (enumerator.hasNext()) {
			MapiPropertyValue value = (MapiPropertyValue) enumerator.next();
			properties.add(value.getKey(), value.toDefaultProperty());
		}

		return properties;
	}

	static KeySource writeMessageProperties(MapiPropertyCollection properties, IGenericList entries, short type,
			MessageStoreWriter storageWriter) {
		PropertyRecordStore writer = new PropertyRecordStore(properties, entries, storageWriter);
		// The record's size is attachSize, which stays 0 unless an embedded message was written.
		KeySource keySource = storageWriter.getStore().createKeySource(writer.dataPosition, writer.subnodes, type);
		keySource.setSize(writer.attachSize);
		return keySource;
	}

	static PropertyTag writeChildNode(MapiPropertyCollection properties, IGenericList entries, short folder,
			PropertyTag pmIndex, MessageStoreWriter storageWriter) {
		PropertyRecordStore writer = new PropertyRecordStore(properties, entries, storageWriter);
		// The subnode position is aligned before the new child entry is added under pmIndex.
		return storageWriter.getStore().addEntryKey(writer.dataPosition, folder, pmIndex, writer.subnodes.getAligned());
	}

	static void storeProperties(MapiPropertyCollection properties, PropertyTag folderId, PropertyTag objectId,
			MessageStoreWriter storageWriter, boolean storePrivate) {
		PropertyRecordStore writer = new PropertyRecordStore(properties, null, storageWriter);
		// storePrivate replaces the data of an existing node; otherwise a new node is written with
		// objectId as its parent.
		if (storePrivate) {
			storageWriter.getStore().updateNode(folderId, writer.dataPosition, writer.subnodes);
		} else {
			storageWriter.getStore().writeNode(folderId, writer.dataPosition, writer.subnodes, objectId);
		}

	}

	/**
	 * Builds the same record layout without writing it, with no subject cut, no multi-valued
	 * serialization and no embedded messages: every large value gets node type 31. The heap is
	 * returned unflushed. entries must be non-null, because it is both searched and extended.
	 */
	static PageFile serializeProperties(MapiPropertyCollection properties, IGenericList entries,
			MessageStoreWriter storageWriter) {
		PageFile tempStore = new PageFile(188, storageWriter.getStore());
		byte[] buffer = new byte[properties.size() * 8];
		long diff = 0L;
		diff = tempStore.append(buffer);
		buffer = tempStore.readValue(diff);
		Long[] propIds = properties.getKeyArray();
		Array.sort(propIds, HighWordComparator.create());

		int bufferOffset = 0;
		for (Long propId : propIds) {
			MapiProperty prop = properties.get_Item(propId.longValue());
			Array.copy(Array.boxing(BitConverter.getBytesUInt16((int) prop.getIdentifier())), 0,
					Array.boxing(buffer), bufferOffset, 2);
			bufferOffset += 2;
			Array.copy(Array.boxing(BitConverter.getBytesUInt16(prop.getDataType())), 0,
					Array.boxing(buffer), bufferOffset, 2);
			bufferOffset += 2;
			switch (chooseStorage(prop.getDataType(), Arguments.lengthOf(prop.getData()))) {
				case 0:
					Array.copy(Array.boxing(prop.getData()), 0, Array.boxing(buffer),
							bufferOffset, 4);
					bufferOffset += 4;
					break;
				case 1:
				case 2:
					if (Arguments.lengthOf(prop.getData()) == 0 && !prop.isNamed()) {
						Array.copy(Array.boxing(new byte[4]), 0, Array.boxing(buffer),
								bufferOffset, 4);
						bufferOffset += 4;
					} else {
						// A 4-byte value that matches a known entry index is written as is.
						boolean reuseEntry = false;
						if ((prop == null ? 0 : prop.getData().length) == 4) {
							Iterator entryIterator = entries.iterator();

							while (entryIterator.hasNext()) {
								KeySource entry = (KeySource) entryIterator.next();
								if (entry.getKey().getKey() == BitConverter.toUInt32(prop.getData(), 0)) {
									reuseEntry = true;
									break;
								}
							}
						}

						if (reuseEntry) {
							Array.copy(Array.boxing(prop.getData()), 0, Array.boxing(buffer),
									bufferOffset, 4);
							bufferOffset += 4;
						} else {
							long entryIndexName = tempStore.append(prop.getData());
							Array.copy(Array.boxing(BitConverter.getBytesUInt32(entryIndexName)), 0,
									Array.boxing(buffer), bufferOffset, 4);
							bufferOffset += 4;
						}
					}
					break;
				case 3:
					short prefix = 31;
					// The bytes are stored first, and the record added to entries is one that
					// later 4-byte values are matched against.
					FilePosition objectEntry = storageWriter.getStore().storeBytes(prop.getData());
					PropertyTag objectIndex = storageWriter.getStore().getNextNodeId(prefix);
					storageWriter.getStore().advanceNodeId(prefix);
					entries.addItem(new KeySource(objectIndex.getKey(), objectEntry.getValue(), 0L,
							storageWriter.getStore().getFormatType()));
					Array.copy(Array.boxing(BitConverter.getBytesUInt32(objectIndex.getKey())), 0,
							Array.boxing(buffer), bufferOffset, 4);
					bufferOffset += 4;
			}
		}

		Metered.reportBytesConsumed(MapiUtils.computeSize(properties));
		return tempStore;
	}

	static boolean isSmallType(int type) {
		return type != PropertyDataType.Integer16 && type != PropertyDataType.Integer32 && type != PropertyDataType.Floating32 && type != PropertyDataType.ErrorCode && type != PropertyDataType.Boolean ? false : true;
	}

	static boolean isFixedSizeType(int type) {
		return type != PropertyDataType.Floating64 && type != PropertyDataType.Currency && type != PropertyDataType.FloatingTime && type != PropertyDataType.Integer64 && type != PropertyDataType.Time && type != PropertyDataType.Guid ? false : true;
	}

	// Chooses how a value is stored: inline, in the property block, or as a separate entry.
	private static int chooseStorage(int propType, int length) {
		if (isSmallType(propType)) {
			return 0;
		} else if (isFixedSizeType(propType)) {
			return 1;
		} else {
			// A 1000-byte string becomes a heap item (2) and a 1001-byte one a separate entry (3);
			// the enumerator reads 1 and 2 alike, from the heap.
			return length <= 1000 ? 2 : 3;
		}
	}

	private FilePosition flushHeap() {
		return this.heap.flushPage();
	}
}
