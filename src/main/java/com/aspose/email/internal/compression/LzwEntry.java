/*
 * One node of LzwDecoder's string table, with value copy semantics. copy and copyInto duplicate
 * all four fields, equality compares them all, and hashCode mixes them with the factor 31. prefix
 * is a backward index distance to the entry for the shorter string, value the last byte, suffix
 * the first byte and length the byte count minus one.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

public class LzwEntry extends Struct {
	public byte suffix;
	public byte value;
	public int prefix;
	public int length;

	public void copyInto(LzwEntry obj) {
		obj.suffix = this.suffix;
		obj.value = this.value;
		obj.prefix = this.prefix;
		obj.length = this.length;
	}

	public LzwEntry copy() {
		LzwEntry obj;
		(obj = new LzwEntry()).suffix = this.suffix;
		obj.value = this.value;
		obj.prefix = this.prefix;
		obj.length = this.length;
		return obj;
	}

	@Override
	public Object clone() {
		return this.copy();
	}

	private boolean equalsEntry(LzwEntry other) {
		return other.suffix == this.suffix && other.value == this.value
				&& (other.prefix == this.prefix && other.length == this.length);
	}

	@Override
	public boolean equals(Object other) {
		// With assertions enabled, null fails here; otherwise it returns false below.
		assert other != null;
		if (ObjectHelper.referenceEquals(null, other)) {
			return false;
		}
		if (ObjectHelper.referenceEquals(this, other)) {
			return true;
		}
		if (!(other instanceof LzwEntry))
			return false;
		return this.equalsEntry((LzwEntry) other);
	}

	@Override
	public int hashCode() {
		int num;
		return ((num = this.suffix * 31 + this.value) * 31 + this.prefix) * 31 + this.length;
	}

	@Override
	public Object Clone() {
		return this.copy();
	}

	@Override
	public void CloneTo(Object obj) {
		// Throws ClassCastException when obj is not an LzwEntry.
		this.copyInto((LzwEntry) obj);
	}
}
