package com.aspose.email;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;

class aqd$a implements IGenericEnumerator {
	private final StorageFile a;
	private final aqd b;
	private final IGenericList c = new List();
	private byte[] d;
	private int e;
	private int f;
	private final boolean g;
	private int h;
	private int i;
	private long j;

	aqd$a(aqd owner, StorageFile dataAccess, boolean copyData) {
		this.a = dataAccess;
		this.b = owner;
		this.c();
		this.g = copyData;
	}

	public final MapiPropertyValue a() {
		byte[] propValue = this.a(this.i);
		return new MapiPropertyValue(this.b(), propValue, this.g);
	}

	private byte[] a(int type) {
		byte[] propValue;
		int ref;
		label65: {
			PropertyTag propRef;
			if (aqd.a(type & 65535)) {
				ref = 0;
			} else if (aqd.b(type & 65535)) {
				ref = new PropertyTag(this.j).getType() == 0 ? 1 : 4;
			} else {
				if (new PropertyTag(this.j).getType() == 0) {
					ref = 2;
				} else {
					ref = 3;
				}

			}
			switch (ref) {
				case 0:
					propValue = BitConverter.getBytesInt64(this.j & 4294967295L);
					break label65;
				case 1:
				case 2:
					if (this.j == 0L) {
						propValue = null;
					} else {
						propValue = this.b.b_2.readValue(this.j);
					}

					break label65;
				case 3:
					if (this.j != 0L) {
						propRef = new PackedDate(this.j).toTimeValue();
						FilePosition objectEntry = this.b.a.isZero()
								? this.a.getNodeEntry(this.b.b_2.getAddress())
								: this.b.a;
						propValue = this.a.readSubnode(objectEntry, propRef);
						break label65;
					}
			}

			propValue = null;
		}

		return propValue;
	}

	private void c() {
		byte[] content = this.b.b_2.readValue(this.b.b_2.getLastKey());
		PageHeader page = new PageHeader(content);
		this.a(page.getRootPage(), page.getDepth() & 255);

		this.e = 0;
		this.d();
	}

	private void a(long pageEntry, int level) {
		if (level == 0) {
			this.c.addItem(pageEntry);
		} else {
			byte[] content = this.b.b_2.readValue(pageEntry);

			for (int index = 0; index < content.length; index += 8) {
				long nextPageEntry = BitConverter.toUInt64(content, index);
				this.a((nextPageEntry & 65535L) & 4294967295L, level - 1);
			}

		}
	}

	private boolean d() {
		boolean success;
		if (this.e < this.c.size()) {
			this.d = this.b.b_2.readValue(((Long) this.c.get_Item(this.e)).longValue());
			this.f = 0;
			++this.e;
			success = true;
		} else {
			success = false;
		}

		return success;
	}

	public final void dispose() {
	}

	public final boolean hasNext() {
		if (this.f >= this.d.length && !this.d()) {
			return false;
		} else {
			// Each record holds the property id, its type and a 32-bit value or reference.
			long record = BitConverter.toUInt64(this.d, this.f);
			this.h = (int) ((record & 65535L) & 65535L);
			this.i = (int) (((record & 4294967295L) >> 16) & 65535L);
			this.j = (record >> 32) & 4294967295L;
			this.f += 8;
			return true;
		}
	}

	final long b() {
		return MapiUtils.combineInts(this.h, this.i) & 4294967295L;
	}

	public final void reset() {
		this.e = 0;
		this.d();
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

	public Object next() {
		return this.a();
	}
}
