/*
 * Writes MAPI table rows into a paged property store, using a layout header, read from the store's
 * last key, that gives each column's tag, byte offset, width and presence-bit index. Rows are
 * packed into fixed-size byte records against that layout, and large values are either appended to
 * the page store or placed in separately allocated nodes whose keys collect in a pending list. For
 * incremental writing, call beginWrite, then appendRecord for each row, then finish, which flushes
 * pending nodes and writes the key-table header back. rebuildRecords, writeRecipients and
 * writeAttachments instead build a whole table on a fresh PageFile: key-index pages first (plus a
 * parent page when they overflow), then the packed rows.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.exceptions.ArgumentNullException;

class MapiRecordWriter
{
	/**
	 * Holds the layout, the key table and appended values; freed by commitStore.
	 */
	final PageFile store;

	/**
	 * Subnode root; a zero value means subnode reads are skipped and commitStore releases nothing.
	 */
	final FilePosition root;

	final StorageFile codec;

	/**
	 * Starts at the key table's current count and is stored as the index of the next appended row.
	 */
	int recordCount;

	/**
	 * Key table mapping each row id to its row index as 4 bytes; its header is written to the
	 * layout's sequence slot.
	 */
	final PagedTable propertyTable;

	/**
	 * words[0] ends the 8- and 4-byte columns, words[1] the 2-byte ones, words[2] is where the
	 * presence bitmap starts and words[3] is the total row size; registerProperties replaces the
	 * whole object.
	 */
	private SectionHeader layout;

	/**
	 * Created by beginWrite or lazily by appendRecord; finish sets it back to null.
	 */
	private ChunkedStreamWriter writer;

	/**
	 * Only set by beginWrite; flushPending merges into the existing subnode list only when it is
	 * true.
	 */
	private boolean started;

	/**
	 * Nodes allocated for large values; finish hands them to flushPending and then clears the
	 * list.
	 */
	private final IGenericList<KeySource> pending = new List<KeySource>();

	public MapiRecordWriter(PageFile store, FilePosition root, MessageStoreWriter messageStore)
	{
		Arguments.requireNonNull(store, "");

		this.store = store;
		this.codec = messageStore.getStore();
		this.root = root;

		// The layout must be read first because the key table's location comes from its sequence
		// value.
		layout = readLayout(store.getLastKey());
		propertyTable = new PagedTable(store, layout.getSequence());

		recordCount = propertyTable.newIterator().getCount();
	}

	public final int getRecordCount()
	{
		return recordCount;
	}

	public final SectionHeader getLayout()
	{
		return layout;
	}

	public final PropertyTag getStoreRoot()
	{
		return this.store.getAddress();
	}

	public final IGenericEnumerator enumerateFrom(int lowKey)
	{
		return new ItemIdEnumerator(this, lowKey);
	}

	public final IGenericEnumerator enumerateRange(int lowKey, int highKey,
			IGenericList items)
	{
		return new RecordEnumerator(this, lowKey, highKey, items);
	}

	public final byte[] mergeRecord(MapiRecordWriter targetStore, byte[] buffer)
	{
		// An empty override collection means every value is taken from targetStore.
		return mergeRecordWith(targetStore, buffer, new MapiPropertyCollection());
	}

	/**
	 * Builds a copy of a packed row that refers to this writer's storage: each present
	 * variable-length column has its 4-byte reference rewritten to a freshly stored copy of the
	 * value, while fixed-width columns change only when items overrides them.
	 */
	public final byte[] mergeRecordWith(MapiRecordWriter targetStore, byte[] buffer,
			MapiPropertyCollection items)
	{
		// Offsets and references are read from buffer, and all writes go to this clone, so the
		// caller's row is left unchanged.
		byte[] result = (byte[]) Array.unboxing((Array) Array.boxing(buffer).deepClone());

		for (SectionEntry item : getLayout().getEntries())
		{
			// A column whose presence bit is clear keeps the cloned bytes untouched.
			if (!hasValue(item, buffer))
			{
				continue;
			}

			switch (item.getLowWord())
			{
				case MapiPropertyType.PT_STRING8 :
				case MapiPropertyType.PT_UNICODE :
				case MapiPropertyType.PT_BINARY :
				{
					// The reference sits at the column's offset (the low 16 bits of getLength); a
					// time-value type of 0 means the value lives in targetStore's page store, and
					// anything else means a subnode.
					PackedDate ref = new PackedDate(
							BitConverter.toUInt32(buffer, (item.getLength() & 0xffff)));

					if (ref.toTimeValue().getType() == 0)
					{
						byte[] data = null;

						// An override in items, keyed by the unsigned column tag, wins over the
						// stored value.
						if (items.containsKey((item.getId() & 0xffffffffL)))
						{
							data = items.get_Item((item.getId() & 0xffffffffL)).getData();
						}
						else
						{
							data = targetStore.store.readValue(ref.getPacked());
						}

						// A zero reference is written back as four zero bytes; otherwise the data
						// is appended here and its new key is written into the row.
						byte[] ids = (((ref.getPacked() & 0xffffffffL)
								== 0L) ? new byte[4]
								: BitConverter.getBytesUInt32(store.append(data)));

						ArrayCopier.copy(Array.boxing(ids), 0, Array.boxing(result),
								(item.getLength() & 0xffff), ids.length);
					}
					else
					{
						byte[] data = null;

						if (items.containsKey((item.getId() & 0xffffffffL)))
						{
							data = items.get_Item((item.getId() & 0xffffffffL)).getData();
						}
						else if (targetStore.root.getValue() != 0L)
						{
							data = targetStore.codec.readSubnode(targetStore.root, ref.toTimeValue());
						}

						KeySource key = codec.allocateNode(data);
						byte[] ids = BitConverter.getBytesUInt32(key.getKey().getKey());

						ArrayCopier.copy(Array.boxing(ids), 0, Array.boxing(result),
								(item.getLength() & 0xffff), 4);

						// The new node's key is kept so that finish can register it.
						pending.addItem(key);
					}

					break;
				}
				default :
				{
					// Override bytes are copied for getType() bytes, which is the column width.
					if (items.containsKey((item.getId() & 0xffffffffL)))
					{
						byte[] data = items.get_Item((item.getId() & 0xffffffffL))
								.getData();

						ArrayCopier.copy(Array.boxing(data), 0, Array.boxing(result),
								(item.getLength() & 0xffff), (0xff & (item.getType())));
					}

					break;
				}
			}
		}

		return result;
	}

	/**
	 * Seeds the new writer from the layout extent: nothing when it is absent or its index is zero,
	 * the bytes stored at that index when the extent key is 0, or a resolved entry when the key is
	 * 31; started is then set so that flushPending merges into that list.
	 */
	public final void beginWrite()
	{
		this.writer = new ChunkedStreamWriter(codec);

		if (layout.getExtent() == null
				|| (layout.getExtent().getIndex() & 0xffffffffL) == 0)
		{
			;
		}
		else if (layout.getExtent().getKey() == 0)
		{
			if ((layout.getExtent().getIndex() & 0xffffffffL) != 0)
			{
				byte[] entry = store.readValue(layout.getExtent().getIndex());
				writer.setPending(entry);
			}
		}
		else if (layout.getExtent().getKey() == 31)
		{
			writer.resolveEntry(store.getAddress(), layout.getExtent().getType());
		}

		this.started = true;
	}

	public final void appendRecord(byte[] data)
	{
		// The row id comes from the first 4 bytes of data, read as a signed int.
		Decimal key = Decimal.fromInt32Value(BitConverter.toInt32(data, 0)).copy();
		// Rows are indexed in append order, so on an empty table the third appended row gets index
		// 2.
		byte[] ids = BitConverter.getBytesUInt32((long) recordCount & 0xffffffffL);

		this.propertyTable.putEntry(key.copy(), ids);
		this.recordCount++;

		// Without beginWrite the writer is created here and started stays false.
		if (writer == null)
		{
			writer = new ChunkedStreamWriter(codec);
		}

		writer.append(data);
	}

	public final byte[] serializeProperties(MapiPropertyCollection message)
	{
		// Only properties whose tag matches a layout column reach the packed row.
		SortedList<Long, RowBlock> items = collectProperties(message);

		for (RowBlock item : items.getValues())
		{
			// Oversized values not yet loaded are appended to the page store, and the row then
			// holds their key.
			if (item.isOversized() && !item.isDataLoaded())
			{
				item.setUInt32Data(store.append(item.getData()));
			}
			else if (item.getKey() == MapiPropertyTag.PR_SUBJECT_W && !item.isDataLoaded())
			{
				// The subject is copied into a fixed 512-byte buffer before it is appended.
				byte[] data = new byte[512];

				ArrayCopier.copy(Array.boxing(item.getData()), 0, Array.boxing(data), 0,
						Array.boxing(data).getLength());

				item.setUInt32Data(store.append(data));
			}

			switch ((int) (item.getKey() & 0xffffL))
			{
				case MapiPropertyType.PT_BINARY :
				case MapiPropertyType.PT_UNICODE :
				case MapiPropertyType.PT_STRING8 :
				{
					// Values of up to 3580 bytes stay inline, and continue moves on to the next
					// item; for example, a 4000-byte binary value gets its own node instead.
					if (item.getData().length <= 3580)
					{
						continue;
					}

					KeySource key = codec.allocateNode(item.getData());

					item.setUInt32Data(key.getKey().getKey());
					pending.addItem(key);

					break;
				}
			}
		}

		return packRecord(items);
	}

	public final void finish()
	{
		// Pending nodes are written only when a writer exists; clearing the list stops them from
		// being submitted again.
		if (writer != null)
		{
			flushPending(pending);
			this.pending.clear();
			this.writer = null;
		}

		// The table is flushed before its header bytes are copied to the layout's sequence slot,
		// and the page is flushed last.
		propertyTable.flush();
		store.writeValue(layout.getSequence(), propertyTable.getHeader().toBytes());
		store.flushPage();
	}

	/**
	 * Returns a column's value from a packed row, or null when the presence bit is clear or the
	 * type is not handled.
	 */
	public final byte[] readValue(SectionEntry item, byte[] buffer)
	{
		if (item == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (buffer == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (!hasValue(item, buffer))
		{
			return null;
		}

		switch (item.getLowWord())
		{
			case MapiPropertyType.PT_LONG :
			{
				// The 4 bytes are widened as unsigned, so 0xFFFFFFFF becomes 4294967295 rather
				// than -1.
				return BitConverter.getBytesInt64(
						((BitConverter.toUInt32(buffer, (item.getLength() & 0xffff))
								& 0xffffffffL)));
			}
			case MapiPropertyType.PT_BOOLEAN :
			{
				return BitConverter.getBytesInt64((long) (0xff & (buffer[(item.getLength() & 0xffff)])));
			}
			case MapiPropertyType.PT_STRING8 :
			case MapiPropertyType.PT_UNICODE :
			case MapiPropertyType.PT_BINARY :
			{
				PackedDate ref = new PackedDate(
						BitConverter.toUInt32(buffer, (item.getLength() & 0xffff)));

				// A type of 0 means the reference is a page-store key; otherwise it names a
				// subnode, which can only be read when root is nonzero.
				if (ref.toTimeValue().getType() == 0)
				{
					return store.readValue(ref.getPacked());
				}

				PropertyTag key = ref.toTimeValue();

				if (root.getValue() != 0L)
				{
					return codec.readSubnode(root, key);
				}

				return null;
			}
			case MapiPropertyType.PT_SYSTIME :
			{
				return BitConverter.getBytesInt64((BitConverter.toUInt64(buffer,
						(item.getLength() & 0xffff))));
			}
			default :
			{
				break;
			}
		}

		return null;
	}

	/**
	 * Builds a new key index and row data on a PageFile opened from the store root, keyed by each
	 * row's PR_LTP_ROW_ID and mapped to its list position; with no rows the page is only flushed.
	 */
	final FilePosition rebuildRecords(IGenericList<MapiPropertyCollection> items)
	{
		byte[] rootAddress = codec.readData(getStoreRoot());
		PageFile store = new PageFile(rootAddress, codec);

		if (items.size() == 0)
		{
			return store.flushPage();
		}

		Dictionary<Decimal, byte[]> parentPage = new Dictionary<Decimal, byte[]>();
		Dictionary<Decimal, byte[]> keyPage = new Dictionary<Decimal, byte[]>();

		int offset = 0;
		// Each key page starts at this offset, the sum of the low bytes of the header's words and
		// sequence.
		int initialOffset = (0xff & (propertyTable.getHeader().getWords()))
				+ (0xff & (propertyTable.getHeader().getSequence()));
		Decimal baseKey = Decimal.fromInt32Value(0).copy();

		for (int i = 0; i < items.size(); i++)
		{
			MapiPropertyCollection item = items.get_Item(i);

			// The current key
			Decimal branchKey = Decimal.fromInt32Value(item.get_Item(MapiPropertyTag.PR_LTP_ROW_ID).getInt32()).copy();

			// The first row id becomes the base key, which flushBlock uses when it has to push a
			// last page up.
			if (i == 0)
			{
				branchKey.copyValueTo(baseKey);
			}

			// Single-element arrays let flushBlockIfFull hand back the reset offset and branch
			// key.
			int[] offsetRef = new int[]
			{ offset + initialOffset };
			Decimal[] baseKeyRef = new Decimal[]
			{ baseKey };

			// Flush the key page to the store when it is full
			this.flushBlockIfFull(parentPage, keyPage, initialOffset, branchKey.copy(), store,
					offsetRef, baseKeyRef);

			offset = offsetRef[0];
			baseKey = baseKeyRef[0];

			keyPage.addItem(branchKey.copy(), BitConverter.getBytesUInt32((long) i & 0xffffffffL));
		}

		// Writes whatever keys remain, either as a single page or under a parent page.
		this.flushBlock(parentPage, keyPage, initialOffset, baseKey.copy(), store);

		byte[] dataBytes = null;

		for (MapiPropertyCollection records : items)
		{
			SortedList<Long, RowBlock> record = collectProperties(records);

			this.encodeProperties(record, store);
			dataBytes = MapiUtils.concat(dataBytes, packRecord(record));
		}

		// All packed rows are stored as one value, and the layout extent is pointed at it before
		// the layout is rewritten at the store's last key.
		long headerPointer = store.append(dataBytes);
		long addressPointer = store.getLastKey();

		SectionHeader current = getLayout();

		current.setExtent(headerPointer);

		byte[] result = current.toBytes();

		store.writeValue(addressPointer, result, false);
		return store.flushPage();
	}

	/**
	 * Writes the recipient table: row ids start at 45 and step by 3, so three recipients get 45,
	 * 48 and 51.
	 */
	final KeySource writeRecipients(MapiRecipientCollection recipients)
	{
		KeyValuePair<PropertyTag, FilePosition> key = new KeyValuePair<PropertyTag, FilePosition>();

		byte[] rootAddress = codec.readData(getStoreRoot());
		PageFile store = new PageFile(rootAddress, codec);

		Decimal baseKey = Decimal.fromInt32Value(45).copy();

		byte[] dataBytes = null;

		if (recipients.size() == 0)
		{
			return buildResult(1682L, store, key.Clone(), null);
		}

		// Register any new property tags
		this.registerProperties(recipients);

		// Rewrite the layout
		store.writeValue(store.getLastKey(), this.getLayout().toBytes());

		Dictionary<Decimal, byte[]> parentPage = new Dictionary<Decimal, byte[]>();
		Dictionary<Decimal, byte[]> keyPage = new Dictionary<Decimal, byte[]>();

		int offset = 0;
		int initialOffset = (0xff & (propertyTable.getHeader().getWords()))
				+ (0xff & (propertyTable.getHeader().getSequence()));
		Decimal branchKey = baseKey.copy();

		for (int i = 0; i < recipients.size(); i++)
		{
			int[] offsetRef = new int[]
			{ offset + initialOffset };
			Decimal[] branchKeyRef = new Decimal[]
			{ branchKey };

			this.flushBlockIfFull(parentPage, keyPage, initialOffset, baseKey.copy(), store,
					offsetRef, branchKeyRef);

			offset = offsetRef[0];
			branchKey = branchKeyRef[0];

			keyPage.addItem(baseKey.copy(), BitConverter.getBytesUInt32((long) i & 0xffffffffL));
			MapiProperty item = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_ID,
					Decimal.toInt64(baseKey));

			// The row id and version are set on the caller's recipients, so the packing loop below
			// picks them up.
			recipients.get_Item(i).setProperty(item);

			item = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_VER,
					codec.getHeader().getRevision());

			recipients.get_Item(i).setProperty(item);

			Decimal.sum(baseKey, Decimal.fromInt32Value(3)).copyValueTo(baseKey);
		}

		this.flushBlock(parentPage, keyPage, initialOffset, branchKey.copy(), store);

		// Each 8176-byte block (8192 minus 16) holds as many whole rows as fit, and the rest is
		// zero-padded; with 100-byte rows that is 81 rows and a 76-byte trailer.
		int recordWords = layout.getWords()[3];
		int blockSize = 8192 - 16;

		int remainder = (blockSize / (recordWords & 0xffff));
		int trailer = (blockSize - remainder * (recordWords & 0xffff));
		int count = 0;

		for (MapiRecipient recipient : recipients)
		{
			SortedList<Long, RowBlock> item = collectProperties(recipient.getProperties());

			this.encodeProperties(item, store);
			dataBytes = MapiUtils.concat(dataBytes, packRecord(item));
			count++;

			if (count == remainder)
			{
				dataBytes = MapiUtils.concat(dataBytes, new byte[trailer]);
				count = 0;
			}
		}

		// Writes the data to the store
		codec.writeBlock(dataBytes).CloneTo(key);

		PackedDate ref = new PackedDate(key.getKey().getKey());
		long addressKey = store.getLastKey();

		layout.setExtent(ref.toTimeValue().getKey());
		store.writeValue(addressKey, layout.toBytes());

		return buildResult(1682L, store, key.Clone(), dataBytes);
	}

	/**
	 * Adds a column for each recipient tag that the layout lacks, then rebuilds every offset,
	 * width and bit index; nothing changes when no tag is new.
	 */
	private void registerProperties(MapiRecipientCollection recipients)
	{
		// Used as a set; the values stay null.
		Dictionary<Long, Boolean> tagMap = new Dictionary<Long, Boolean>();

		for (SectionEntry item : layout.getEntries())
		{
			tagMap.addItem((item.getId() & 0xffffffffL), null);
		}

		List<MapiProperty> items = new List<MapiProperty>();

		for (MapiRecipient recipient : recipients)
		{
			for (MapiProperty item : (Iterable<MapiProperty>) recipient.getProperties().getValues())
			{
				if (!tagMap.containsKey(item.getTag()))
				{
					items.addItem(item);
					tagMap.addItem(item.getTag(), null);
				}
			}
		}

		if (items.size() == 0)
		{
			return;
		}

		IGenericList<Long> i8 = new List<Long>();
		IGenericList<Long> i4 = new List<Long>();
		IGenericList<Long> i2 = new List<Long>();
		IGenericList<Long> i1 = new List<Long>();

		for (MapiProperty item : items)
		{
			if (item.getData() == null)
			{
				continue;
			}

			RowBlock tag = new RowBlock(item.getTag(), item.getData());
			int length = item.getDataSize();

			// Oversized values take a 4-byte column, which holds a key rather than the data.
			if (tag.isOversized() || length == 4)
			{
				i4.addItem(tag.getKey());
			}
			else if (length == 8)
			{
				i8.addItem(tag.getKey());
			}
			else if (length == 2)
			{
				i2.addItem(tag.getKey());
			}
			else if (length == 1)
			{
				i1.addItem(tag.getKey());
			}
		}

		// Add existing entry ids to the respective lists
		for (SectionEntry item : layout.getEntries())
		{
			switch (item.getType())
			{
				case 4 :
				{
					i4.addItem((item.getId() & 0xffffffffL));
					break;
				}
				case 8 :
				{
					i8.addItem((item.getId() & 0xffffffffL));
					break;
				}
				case 2 :
				{
					i2.addItem((item.getId() & 0xffffffffL));
					break;
				}
				case 1 :
				{
					i1.addItem((item.getId() & 0xffffffffL));
					break;
				}
			}
		}

		// Create new layout data structure
		SectionHeader tempLayout = new SectionHeader((byte) ((0xff & layout.getEntryCount())
				+ items.size()), layout.getSequence(), layout.getExtent().getIndex());

		// Rebuild the index array
		tempLayout.getWords()[0] = ((8 * i8.size()) + (4 * i4.size()));
		tempLayout.getWords()[1] = (0xffff & (tempLayout.getWords()[0])) + (2 * i2.size());
		tempLayout.getWords()[2] = (0xffff & (tempLayout.getWords()[1])) + i1.size();
		tempLayout.getWords()[3] = (((tempLayout.getWords()[2])) + (int) (MathUtil
				.ceiling((i8.size() + i4.size() + i2.size() + i1.size()) / 8.0)));

		// Add the first two mandatory fields
		List<SectionEntry> entries = new List<SectionEntry>();

		// Row id and version are fixed at offsets 0 and 4 with bits 0 and 1, and they are removed
		// from i4 below so that they are not placed twice.
		entries.addItem(new SectionEntry(MapiPropertyTag.PR_LTP_ROW_ID, 0, (byte) 4, (byte) 0));
		entries.addItem(new SectionEntry(MapiPropertyTag.PR_LTP_ROW_VER, 4, (byte) 4, (byte) 1));

		// Remove standard fields from collection
		i4.removeItem(MapiPropertyTag.PR_LTP_ROW_ID);
		i4.removeItem(MapiPropertyTag.PR_LTP_ROW_VER);

		// Update tag values
		int[] pos = new int[]
		{ 2 }; // The next free position, load 2 to compensate

		int[] ct = new int[]
		{ 8 }; // Continous data size pointer, load 8 to compensate

		int[] fc = new int[]
		{ 2 }; // Free column pointer

		// Widths are placed largest first from offset 8 and bit 2; in the example above, the
		// 8-byte column lands at 8, the other two 4-byte columns at 16 and 20, and the 1-byte
		// column at 24, just before the bitmap at 25.
		appendIndexes(entries, pos, ct, i8, 8, fc);
		appendIndexes(entries, pos, ct, i4, 4, fc);
		appendIndexes(entries, pos, ct, i2, 2, fc);
		appendIndexes(entries, pos, ct, i1, 1, fc);

		entries.sort(new EntryComparison(this));

		for (int i = 0; i < entries.size(); i++)
		{
			tempLayout.getEntries()[i] = entries.get_Item(i);
		}

		layout = tempLayout;
	}

	/**
	 * Gives each tag the next offset and bit index; the single-element arrays carry these counters
	 * into the next call.
	 */
	private static void appendIndexes(List<SectionEntry> entries, int[] pos, int[] ct,
			IGenericList<Long> indexes, int span, int[] fc)
	{
		for (long index : indexes)
		{
			entries.addItem(new SectionEntry((index & 0xffffffffL),
					(0xffff & ct[0]), (byte) span, (byte) fc[0]));

			pos[0]++;
			fc[0]++;
			ct[0] += span;
		}
	}

	/**
	 * The size adds the packed row bytes to the store total, counting zero when there is no data.
	 */
	private static KeySource buildResult(long root, PageFile store, KeyValuePair<PropertyTag,
			FilePosition> key, byte[] dataBytes)
	{
		FilePosition position = store.flushPage();
		KeySource response = new KeySource(root, position.getValue(),
				key.getValue().getAligned(), 0);

		response.setSize(store.getTotalSize() + (dataBytes == null ? 0 : dataBytes.length));
		return response;
	}

	/**
	 * Writes the attachment table, taking row i's id from records[i], so records must have at
	 * least as many entries as items.
	 */
	final KeySource writeAttachments(IGenericCollection items, IGenericList records)
	{
		KeyValuePair<PropertyTag, FilePosition> key = new KeyValuePair<PropertyTag, FilePosition>(
				new PropertyTag(0L), new FilePosition());

		byte[] rootAddress = codec.readData(this.getStoreRoot());
		PageFile store = new PageFile(rootAddress, codec);

		byte[] dataBytes = null;

		if (items.size() == 0)
		{
			return buildResult(1649L, store, key.Clone(), null);
		}

		Decimal branchKey = Decimal.fromInt64(
				((KeySource) records.get_Item(0)).getKey().getKey()).copy();

		int offset = 0;
		int initialOffset = (0xff & (propertyTable.getHeader().getWords()))
				+ (0xff & (propertyTable.getHeader().getSequence()));
		Dictionary<Decimal, byte[]> parentPage = new Dictionary<Decimal, byte[]>();
		Dictionary<Decimal, byte[]> keyPage = new Dictionary<Decimal, byte[]>();

		// Process record store
		for (int i = 0; i < items.size(); i++)
		{
			int[] offsetRef = new int[]
			{ offset + initialOffset };
			Decimal[] branchKeyRef = new Decimal[]
			{ branchKey };

			// Here the local parentPage is passed in the key-page position and receives the row
			// keys, while keyPage collects the keys of pushed-up pages.
			this.flushBlockIfFull(keyPage, parentPage, initialOffset, Decimal.fromInt64(
					((KeySource) records.get_Item(i)).getKey().getKey()).copy(), store,
					offsetRef, branchKeyRef);

			offset = offsetRef[0];
			branchKey = branchKeyRef[0];

			parentPage.addItem(Decimal.fromInt64(
					((KeySource) records.get_Item(i)).getKey().getKey()).copy(),
					BitConverter.getBytesInt32(i));
		}

		this.flushBlock(keyPage, parentPage, initialOffset, branchKey.copy(), store);

		int recordWords = layout.getWords()[3];
		int blockSize = 8192 - 16;

		int remainder = (blockSize / (recordWords & 0xffff));
		int trailer = (blockSize - remainder * (recordWords & 0xffff));
		int count = 0;
		int index = 0;

		for (Object attachment : items)
		{
			SortedList<Long, RowBlock> item = collectProperties((MapiPropertyCollection) attachment);
			// Only the low 32 bits of the record key are used as the row id.
			MapiProperty tag = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_ID,
					((KeySource) records.get_Item(index)).getKey().getKey() & 0xffffffffL);

			item.addItem(tag.getTag(), new RowBlock(tag.getTag(), tag.getData()));
			tag = MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_LTP_ROW_VER,
					codec.getHeader().getRevision() & 0xffffffffL);

			item.addItem(tag.getTag(), new RowBlock(tag.getTag(), tag.getData()));
			this.encodeProperties(item, store);
			dataBytes = MapiUtils.concat(dataBytes, packRecord(item));
			count++;

			if (count == remainder)
			{
				dataBytes = MapiUtils.concat(dataBytes, new byte[trailer]);
				count = 0;
			}

			index++;
		}

		// Writes the data to the store
		codec.writeBlock(dataBytes).CloneTo(key);

		PackedDate ref = new PackedDate(key.getKey().getKey());
		long addressKey = store.getLastKey();

		layout.setExtent(ref.toTimeValue().getKey());
		store.writeValue(addressKey, layout.toBytes());
		return buildResult(1649L, store, key.Clone(), dataBytes);
	}

	/**
	 * Once the offset passes 3584 (7 * 512), the key page is appended to the store and filed in
	 * the parent page under the current branch key, and baseKey, the key about to be added, starts
	 * the next page.
	 */
	private void flushBlockIfFull(Dictionary<Decimal, byte[]> parentPage,
			Dictionary<Decimal, byte[]> keyPage, int initialOffset, Decimal baseKey,
			PageFile store, int[] offset, Decimal[] branchKey)
	{
		// If the offset is greater than this limit flush the current
		// data to the store
		if (offset[0] > 7 * 512)
		{
			byte[] pageBytes = new PageBuilder(initialOffset, keyPage).serialize(
					this.propertyTable.getHeader().getWords(), (byte) 0);

			// Write keyPage to the store
			long pageKey = store.append(pageBytes);

			((Dictionary) parentPage).addItem(branchKey[0].copy(), TypeCast.boxLong(pageKey));

			offset[0] = initialOffset;
			keyPage.clear();
			// copyValueTo changes the caller's Decimal in place.
			baseKey.copyValueTo(branchKey[0]);
		}
	}

	private void flushBlock(Dictionary<Decimal, byte[]> parentPage,
			Dictionary<Decimal, byte[]> keyPage, int initialOffset, Decimal baseKey,
			PageFile store)
	{
		byte[] pageBytes = null;

		if (parentPage.size() == 0)
		{
			// All the data fits into one page
			pageBytes = new PageBuilder(initialOffset, keyPage).serialize(
					this.propertyTable.getHeader().getWords(), (byte) 0);
		}
		else
		{
			// Left over data to flush to the store
			if (keyPage.size() != 0)
			{
				// Write the remaining key page
				byte[] childBytes = new PageBuilder(initialOffset, keyPage).serialize(
						propertyTable.getHeader().getWords(), (byte) 0);
				long pageKey = store.append(childBytes);

				// Push to parent page
				((Dictionary) parentPage).addItem(baseKey.copy(), TypeCast.boxLong(pageKey));
			}

			// The header level is raised once the keys span several pages; the parent page starts
			// 4 bytes further in and is serialized with flag 1.
			this.propertyTable.getHeader().nextLevel();

			PageBuilder parentBuilder = new PageBuilder(
					(0xff & (this.propertyTable.getHeader().getWords())) + 4, parentPage);

			pageBytes = parentBuilder.serialize(propertyTable.getHeader().getWords(), (byte) 1);
		}

		long pageKey = store.append(pageBytes);

		// The header extent points at the top page, whether that is a key page or the parent.
		this.propertyTable.getHeader().setExtent(pageKey);
		store.writeValue(getLayout().getSequence(),
				this.propertyTable.getHeader().toBytes());
	}

	public final byte[] readBlock(long itemId, long extent)
	{
		PageFile store = new PageFile(new PropertyTag(itemId), codec);
		return store.readRecord(extent);
	}

	final void commitStore()
	{
		this.store.free();

		// A zero root has nothing to release.
		if (this.root.isZero())
		{
			return;
		}

		codec.release(root);
	}

	/**
	 * Packs one flag byte per column into bits, most significant bit first, and rounds the length
	 * up; only a value of 1 sets a bit. For example, nine flags {1,0,0,0,0,0,0,0,1} give 0x80,
	 * 0x80.
	 */
	private static byte[] packBits(byte[] source)
	{
		int length = source.length / 8;

		if (source.length % 8 != 0)
		{
			length++;
		}

		byte[] result = new byte[length];

		int index = 0;
		int pos = 0;

		for (int i = 0; i < source.length; i++)
		{
			if (source[i] == 1)
			{
				result[index] |= 1 << 7 - pos;

			}

			pos++;

			if (pos == 8)
			{
				pos = 0;
				index++;
			}
		}

		return result;
	}

	/**
	 * Builds a row of words[3] bytes, copying each present column to its offset and setting its
	 * bit; the bitmap has 8 flag slots per byte between words[2] and words[3].
	 */
	private byte[] packRecord(SortedList<Long, RowBlock> items)
	{
		int tSize = 0xffff & (layout.getWords()[3]);
		int bStart = 0xffff & (layout.getWords()[2]);
		byte[] nulls = new byte[8 * (tSize - bStart)];
		byte[] output = new byte[tSize];

		// Entries are keyed by offset and compared as unsigned values, so columns are written in
		// offset order.
		SortedList<Integer, SectionEntry> entries = new SortedList<Integer, SectionEntry>(
				UnsignedIntComparator.create());

		for (SectionEntry item : layout.getEntries())
		{
			entries.addItem(Integer.valueOf(item.getLength()), item);
		}

		for (SectionEntry item : entries.getValues())
		{
			RowBlock[] column = new RowBlock[1];

			items.tryGetValue((item.getId() & 0xffffffffL), column);

			if (column[0] == null || column[0].getData() == null)
			{
				continue;
			}

			nulls[(0xff & (item.getStatus()))] = 1;
			ArrayCopier.copy(Array.boxing(column[0].getData()), 0, Array.boxing(output),
					(item.getLength() & 0xffff), (0xff & (item.getType())));
		}

		// Copy the presence bitmap into the record
		ArrayCopier.copy(Array.boxing(packBits(nulls)), 0, Array.boxing(output), bStart, nulls.length >> 3);

		return output;
	}

	private void flushPending(IGenericList pending)
	{
		FilePosition position = writer.finish();

		if (this.started == true && layout.getExtent().getKey() == 31)
		{
			codec.mergeSubnodes(pending, position, store.getAddress(), layout.getExtent().getType());
		}
		else
		{
			codec.reserveId((short) 31);

			PropertyTag key = codec.nextId((short) 31);
			KeySource pendingKey = new KeySource(key.getKey(), position.getValue(), 0L,
					codec.getParentId());

			layout.getExtent().sameKey(pendingKey.getKey());
			pending.addItem(pendingKey);
			// Save the new extent 0x1f pointer to the store
			codec.writeSubnodes(pending, store.getAddress());

			long addressKey = store.getLastKey();

			store.writeValue(addressKey, layout.toBytes());
		}
	}

	private SectionHeader readLayout(long address)
	{
		byte[] buffer = store.readValue(address);

		// Byte 1 holds the entry count, 2 to 9 hold four uint16 words, 10 the sequence, 14 the
		// extent index, and 8-byte entries start at 22.
		SectionHeader output = new SectionHeader(buffer[1], BitConverter.toUInt32(buffer, 10),
				BitConverter.toUInt32(buffer, 14));

		output.getWords()[0] = BitConverter.toUInt16(buffer, 2);
		output.getWords()[1] = BitConverter.toUInt16(buffer, 4);
		output.getWords()[2] = BitConverter.toUInt16(buffer, 6);
		output.getWords()[3] = BitConverter.toUInt16(buffer, 8);

		for (int i = 0; i < (0xff & (output.getEntryCount())); i++)
		{
			output.getEntries()[i] = new SectionEntry(
					BitConverter.toUInt64(buffer, 22 + i * 8));
		}

		return output;
	}

	/**
	 * The column's bit index (getStatus) selects a byte at words[2] + index/8 and a mask that is
	 * most significant bit first; index 10, for example, checks mask 0x20 in the second bitmap
	 * byte.
	 */
	private boolean hasValue(SectionEntry entry, byte[] buffer)
	{
		int pos = 0xffff & (getLayout().getWords()[2]);
		int cIndex = pos + ((0xff & entry.getStatus()) / 8);
		byte cv = (byte) (0xff & (buffer[cIndex]));

		byte mask = (byte) (1 << 7 - ((0xff & entry.getStatus()) % 8));
		byte rv = (byte) (0xff & (cv & mask));

		if (rv != 0)
		{
			return true;
		}

		return false;
	}

	/**
	 * For each layout column, takes the first property with the same tag and non-empty data;
	 * properties without a column are dropped.
	 */
	private SortedList<Long, RowBlock> collectProperties(
			MapiPropertyCollection props)
	{
		SortedList<Long, RowBlock> response = new SortedList<Long, RowBlock>(
				HighWordComparator.create());

		for (SectionEntry tempEntry : this.layout.getEntries())
		{
			for (MapiProperty tempProperty : (Iterable<MapiProperty>) props.getValues())
			{
				if (tempProperty.getTag() == tempEntry.getId()
						&& tempProperty.getData() != null && tempProperty.getData().length != 0)
				{
					response.addItem(tempProperty.getTag(),
							new RowBlock(tempProperty.getTag(), tempProperty.getData()));

					break;
				}
			}
		}

		return response;
	}

	/**
	 * Unlike serializeProperties, this method appends oversized values to the given store and
	 * never allocates nodes.
	 */
	private void encodeProperties(SortedList<Long, RowBlock> properties, PageFile store)
	{
		for (RowBlock item : properties.getValues())
		{
			if (item.isOversized() && !item.isDataLoaded())
			{
				item.setUInt32Data(store.append(item.getData()));
			}
		}
	}
}
