/*
 * Holds a signature and a format version unpacked from one 32-bit value.
 */
package com.aspose.email.internal.records;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/// Version info 4 bytes.
public final class VersionInfo extends ObjectNode 
{
	/// The signature.
	private int signature = 0xDBC01;
	public final int getSignature() {
		return signature;
	}
	public final void setSignature(int value) {
		// Only 0xDBC01 is accepted; readFrom relies on this check.
		if (value != 0xDBC01) throw new ArgumentOutOfRangeException("value");
		signature = value;
	}

	private int formatVersion;
	public final int getFormatVersion() {
		return formatVersion;
	}
	private void setFormatVersion(int value) {
		formatVersion = value;
	}

	public VersionInfo() {
		formatVersion = 2;
	}

	@Override
	public final void readFrom(Object value) {
		// value must be a Number. The long mask stops the shift from copying the sign bit:
		// 0xDBC01002 is a negative int but still yields signature 0xDBC01 and version 2. Any other
		// upper bits throw before the version is set.
		int bits = ((Number) value).intValue();
		setSignature((int)((bits & 0xFFFFF000L) >> 12));
		setFormatVersion(bits & 0x0FFF);
	}
}
