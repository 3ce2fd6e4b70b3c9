/*
 * Walks the 8-byte property records of a PropertyRecordStore heap and yields each one as a
 * MapiPropertyValue. Construction reads the tree header from the heap's last item, collects every
 * leaf page reference depth-first and loads the first leaf. hasNext then decodes the next record,
 * moving to the next leaf when the current one runs out, and next resolves the record's reference
 * into bytes, so hasNext must come before each next.
 */
package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

class PropertyRecordEnumerator implements IGenericEnumerator {
	private final StorageFile store;
	private final PropertyRecordStore owner;
	private final IGenericList leafPages = new List();
	private byte[] currentPage;
	private int nextPageIndex;
	private int recordOffset;
	private final boolean copyData;
	private int propertyId;
	private int propertyType;
	private long valueId;

	PropertyRecordEnumerator(PropertyRecordStore owner, StorageFile dataAccess, boolean copyData) {
		this.store = dataAccess;
		this.owner = owner;
		// owner is assigned first because initialize reads its heap; copyData is only read later,
		// by getCurrent.
		this.initialize();
		this.copyData = copyData;
	}

	public final MapiPropertyValue getCurrent() {
		byte[] propValue = this.readValue(this.propertyType);
		return new MapiPropertyValue(this.getTag(), propValue, this.copyData);
	}

	private byte[] readValue(int type) {
		byte[] propValue;
		int ref;
		label65: {
			PropertyTag propRef;
			// ref picks the source: 0 inline, 1 or 2 a heap item, 3 a subnode; a fixed-size type
			// whose reference has a nonzero PropertyTag type gets 4, which no case handles, so its
			// value is null.
			if (PropertyRecordStore.isSmallType(type & 65535)) {
				ref = 0;
			} else if (PropertyRecordStore.isFixedSizeType(type & 65535)) {
				ref = new PropertyTag(this.valueId).getType() == 0 ? 1 : 4;
			} else {
				if (new PropertyTag(this.valueId).getType() == 0) {
					ref = 2;
				} else {
					ref = 3;
				}

			}
			switch (ref) {
				case 0:
					propValue = BitConverter.getBytesInt64(this.valueId & 4294967295L);
					break label65;
				case 1:
				case 2:
					// A zero reference gives null rather than a heap read.
					if (this.valueId == 0L) {
						propValue = null;
					} else {
						propValue = this.owner.heap.readValue(this.valueId);
					}

					break label65;
				case 3:
					if (this.valueId != 0L) {
						propRef = new PackedDate(this.valueId).toTimeValue();
						// Without a subnode block of its own, the store's node entry for the heap
						// address is searched instead.
						FilePosition objectEntry = this.owner.subnodes.isZero()
								? this.store.getNodeEntry(this.owner.heap.getAddress())
								: this.owner.subnodes;
						propValue = this.store.readSubnode(objectEntry, propRef);
						break label65;
					}
			}

			propValue = null;
		}

		return propValue;
	}

	private void initialize() {
		byte[] content = this.owner.heap.readValue(this.owner.heap.getLastKey());
		PageHeader page = new PageHeader(content);
		this.collectLeafPages(page.getRootPage(), page.getDepth() & 255);

		this.nextPageIndex = 0;
		this.loadNextPage();
	}

	private void collectLeafPages(long pageEntry, int level) {
		if (level == 0) {
			this.leafPages.addItem(pageEntry);
		} else {
			byte[] content = this.owner.heap.readValue(pageEntry);

			// Each 8-byte entry of an inner page names a child page in its low 16 bits, so a
			// depth-1 root of 24 bytes yields three leaves, in order.
			for (int index = 0; index < content.length; index += 8) {
				long nextPageEntry = BitConverter.toUInt64(content, index);
				this.collectLeafPages((nextPageEntry & 65535L) & 4294967295L, level - 1);
			}

		}
	}

	private boolean loadNextPage() {
		boolean success;
		if (this.nextPageIndex < this.leafPages.size()) {
			this.currentPage = this.owner.heap.readValue(((Long) this.leafPages.get_Item(this.nextPageIndex)).longValue());
			this.recordOffset = 0;
			++this.nextPageIndex;
			success = true;
		} else {
			success = false;
		}

		return success;
	}

	public final void dispose() {
	}

	public final boolean hasNext() {
		if (this.recordOffset >= this.currentPage.length && !this.loadNextPage()) {
			return false;
		} else {
			// Each record holds the property id, its type and a 32-bit value or reference.
			long record = BitConverter.toUInt64(this.currentPage, this.recordOffset);
			// For the record 0x00000040001F0037, the id is 0x0037, the type 0x001F and valueId
			// 0x40.
			this.propertyId = (int) ((record & 65535L) & 65535L);
			this.propertyType = (int) (((record & 4294967295L) >> 16) & 65535L);
			this.valueId = (record >> 32) & 4294967295L;
			this.recordOffset += 8;
			return true;
		}
	}

	final long getTag() {
		return MapiUtils.combineInts(this.propertyId, this.propertyType) & 4294967295L;
	}

	public final void reset() {
		// loadNextPage resets recordOffset; the leaf list is kept as collected and not rebuilt.
		this.nextPageIndex = 0;
		this.loadNextPage();
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

	public Object next() {
		return this.getCurrent();
	}
}
