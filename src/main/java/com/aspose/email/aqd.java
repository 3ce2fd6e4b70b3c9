package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class aqd {
	public aqd(alv pMIndex, alp dataAccess) {
		this.b_2 = new wv(pMIndex, dataAccess);
		this.a = dataAccess.d(pMIndex);
	}

	public aqd(en pMAttachments, alv folder, alp dataAccess) {
		awc folderIndexEntry = dataAccess.b(pMAttachments, folder);
		this.b_2 = new wv(folderIndexEntry.a(), folderIndexEntry.b(), dataAccess);
		this.a = folderIndexEntry.c();
	}

	private aqd(MapiPropertyCollection properties, IGenericList entries, aeb storageWriter) {
		if (entries == null) {
			entries = new List();
		}

		this.b_2 = new wv(188, storageWriter.a());
		int propCount = properties.size();
		long diff = 0L;
		byte[] buffer = new byte[propCount * 8];
		diff = this.b_2.a(buffer);
		buffer = this.b_2.b(diff);
		Long[] propIds = properties.b();
		Array.sort(propIds, aqc.a());

		int offsetPos = -1;
		int bufferOffset = 0;
		for (Long propId : propIds) {
			MapiProperty prop = properties.get_Item(propId.longValue());
			if (prop.getData() != null) {
				// Keep at most 512 bytes of this property's data.
				if (prop.getTag() == 3604511L && prop.getData().length > 512) {
					byte[] data = new byte[512];
					Array.copy(Array.boxing(prop.getData()), 0, Array.boxing(data), 0, 512);
					prop.a(data);
				}

				switch (prop.getDataType()) {
					case 4126:
					case 4127:
					case 4354:
						if (prop.getMVEntries() != null && prop.getMVEntries().size() != 0) {
							byte[] mvContent = aqq.a(prop.getMVEntries(), prop.getDataType());
							if (mvContent != null) {
								prop.a(mvContent);
							}
						}
				}

				Array.copy(Array.boxing(BitConverter.getBytesUInt16((int) prop.getIdentifier())), 0,
						Array.boxing(buffer), bufferOffset, 2);
				bufferOffset += 2;
				Array.copy(Array.boxing(BitConverter.getBytesUInt16(prop.getDataType())), 0,
						Array.boxing(buffer), bufferOffset, 2);
				bufferOffset += 2;
				switch (a(prop.getDataType(), prop.getData().length)) {
					case 0:
						// Remember where this value sits so it can be patched below.
						if (prop.getTag() == 236978179L) {
							offsetPos = bufferOffset;
						}

						Array.copy(Array.boxing(prop.getData()), 0, Array.boxing(buffer),
								bufferOffset, 4);
						bufferOffset += 4;
						break;
					case 1:
					case 2:
						if (prop.getData().length == 0 && !prop.isNamed()) {
							Array.copy(Array.boxing(new byte[4]), 0, Array.boxing(buffer),
									bufferOffset, 4);
							bufferOffset += 4;
						} else {
							long entryIndexName = this.b_2.a(prop.getData());
							Array.copy(Array.boxing(BitConverter.getBytesUInt32(entryIndexName)), 0,
									Array.boxing(buffer), bufferOffset, 4);
							bufferOffset += 4;
						}
						break;
					case 3:
						short prefix = 31;
						MapiObjectProperty objectValue = null;
						if (prop.getDataType() == 13) {
							objectValue = (MapiObjectProperty) com.aspose.email.internal.types.TypeCast.as(prop,
									MapiObjectProperty.class);
							prefix = (short) (objectValue != null && objectValue.isOutlookMessage() ? 4 : 9);
						}

						if (prefix != 4) {
							en objectEntry = storageWriter.a().a(prop.getData());
							alv objectIndex = storageWriter.a().b(prefix);
							storageWriter.a().a(prefix);
							entries.addItem(new awc(objectIndex.a(), objectEntry.b(), 0L, storageWriter.b()));
							if (prop.getDataType() == 13) {
								long entryIndex = (long) Array.boxing(prop.getData()).getLength() << 32
										| objectIndex.a() & 0xFFFFFFFFL;
								long entryIndexName = this.b_2.a(BitConverter.getBytesUInt64(entryIndex));
								Array.copy(Array.boxing(BitConverter.getBytesUInt32(entryIndexName)), 0,
										Array.boxing(buffer), bufferOffset, 4);
								bufferOffset += 4;
							} else {
								Array.copy(Array.boxing(BitConverter.getBytesUInt32(objectIndex.a())), 0,
										Array.boxing(buffer), bufferOffset, 4);
								bufferOffset += 4;
							}
						} else {
							awc msgEntry = storageWriter.a(MapiMessage.a(objectValue), false);
							entries.addItem(msgEntry);
							long entryIndx = (long) msgEntry.d() << 32 | msgEntry.a().a() & 0xFFFFFFFFL;
							long entryIndexName = this.b_2.a(BitConverter.getBytesUInt64(entryIndx));
							Array.copy(Array.boxing(BitConverter.getBytesUInt32(entryIndexName)), 0,
									Array.boxing(buffer), bufferOffset, 4);
							bufferOffset += 4;
							if (objectValue != null && objectValue.getData() != null) {
								MapiProperty sizeProp = properties.get_Item(236978179L);
								int objectSize = sizeProp.getInt32() - objectValue.getData().length
										+ msgEntry.d();
								Array.copy(Array.boxing(BitConverter.getBytesInt32(objectSize)), 0,
										Array.boxing(buffer), offsetPos, 4);
								this.c = objectSize;
							}
						}
				}
			}
		}

		if (entries.size() != 0) {
			this.a = storageWriter.a().a(entries, null);
		}

		this.d_2 = this.b();
		Metered.a(aqq.b(properties));
	}

	en a = en.e();
	final wv b_2;
	private int c;
	private en d_2 = en.e();

	final aqd$a a(alp dataAccess, boolean copyData) {
		return new aqd$a(this, dataAccess, copyData);
	}

	public final en a() {
		return this.a;
	}

	final MapiPropertyCollection a(alp dataAccess) {
		MapiPropertyCollection properties = new MapiPropertyCollection();
		IGenericEnumerator enumerator = new aqd$a(this, dataAccess, true);

		while (enumerator.hasNext()) {
			properties.add(((aqh) enumerator.next()).a(),
					((aqh) enumerator.next()).e());
		}

		return properties;
	}

	static awc a(MapiPropertyCollection properties, IGenericList entries, short type,
			aeb storageWriter) {
		aqd writer = new aqd(properties, entries, storageWriter);
		awc mpo = storageWriter.a().a(writer.d_2, writer.a, type);
		mpo.a(writer.c);
		return mpo;
	}

	static alv a(MapiPropertyCollection properties, IGenericList entries, short folder,
			alv pmIndex, aeb storageWriter) {
		aqd writer = new aqd(properties, entries, storageWriter);
		return storageWriter.a().a(writer.d_2, folder, pmIndex, writer.a.a());
	}

	static void a(MapiPropertyCollection properties, alv folderId, alv objectId, aeb storageWriter,
			boolean storePrivate) {
		aqd writer = new aqd(properties, null, storageWriter);
		if (storePrivate) {
			storageWriter.a().a(folderId, writer.d_2, writer.a);
		} else {
			storageWriter.a().a(folderId, writer.d_2, writer.a, objectId);
		}

	}

	static wv a(MapiPropertyCollection properties, IGenericList entries,
			aeb storageWriter) {
		wv tempStore = new wv(188, storageWriter.a());
		byte[] buffer = new byte[properties.size() * 8];
		long diff = 0L;
		diff = tempStore.a(buffer);
		buffer = tempStore.b(diff);
		Long[] propIds = properties.b();
		Array.sort(propIds, aqc.a());

		int bufferOffset = 0;
		for (Long propId : propIds) {
			MapiProperty prop = properties.get_Item(propId.longValue());
			Array.copy(Array.boxing(BitConverter.getBytesUInt16((int) prop.getIdentifier())), 0,
					Array.boxing(buffer), bufferOffset, 2);
			bufferOffset += 2;
			Array.copy(Array.boxing(BitConverter.getBytesUInt16(prop.getDataType())), 0,
					Array.boxing(buffer), bufferOffset, 2);
			bufferOffset += 2;
			switch (a(prop.getDataType(), amh.a(prop.getData()))) {
				case 0:
					Array.copy(Array.boxing(prop.getData()), 0, Array.boxing(buffer),
							bufferOffset, 4);
					bufferOffset += 4;
					break;
				case 1:
				case 2:
					if (amh.a(prop.getData()) == 0 && !prop.isNamed()) {
						Array.copy(Array.boxing(new byte[4]), 0, Array.boxing(buffer),
								bufferOffset, 4);
						bufferOffset += 4;
					} else {
						// A 4-byte value that matches a known entry index is written as is.
						boolean reuseEntry = false;
						if ((prop == null ? 0 : prop.getData().length) == 4) {
							Iterator entryIterator = entries.iterator();

							while (entryIterator.hasNext()) {
								awc entry = (awc) entryIterator.next();
								if (entry.a().a() == BitConverter.toUInt32(prop.getData(), 0)) {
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
							long entryIndexName = tempStore.a(prop.getData());
							Array.copy(Array.boxing(BitConverter.getBytesUInt32(entryIndexName)), 0,
									Array.boxing(buffer), bufferOffset, 4);
							bufferOffset += 4;
						}
					}
					break;
				case 3:
					short prefix = 31;
					en objectEntry = storageWriter.a().a(prop.getData());
					alv objectIndex = storageWriter.a().b(prefix);
					storageWriter.a().a(prefix);
					entries.addItem(new awc(objectIndex.a(), objectEntry.b(), 0L,
							storageWriter.b()));
					Array.copy(Array.boxing(BitConverter.getBytesUInt32(objectIndex.a())), 0,
							Array.boxing(buffer), bufferOffset, 4);
					bufferOffset += 4;
			}
		}

		Metered.a(aqq.b(properties));
		return tempStore;
	}

	static boolean a(int type) {
		return type != 2 && type != 3 && type != 4 && type != 10 && type != 11 ? false : true;
	}

	static boolean b(int type) {
		return type != 5 && type != 6 && type != 7 && type != 20 && type != 64 && type != 72 ? false : true;
	}

	// Chooses how a value is stored: inline, in the property block, or as a separate entry.
	private static int a(int propType, int length) {
		if (a(propType)) {
			return 0;
		} else if (b(propType)) {
			return 1;
		} else {
			return length <= 1000 ? 2 : 3;
		}
	}

	private en b() {
		return this.b_2.b();
	}
}
