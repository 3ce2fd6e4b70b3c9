/*
 * Holds the code numbering and code width shared by the LZW encoder and decoders. For a table of
 * tableBits bits, the clear code is 2^tableBits, followed by the end code and then the first free
 * code. Codes start one bit wider than tableBits and grow to at most 12 bits. mask is how many
 * table entries fit at the current width; subclasses adjust it through adjustLimit and react to
 * width changes through onCodeSizeChanged.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

abstract class LzwCodeTable {
	private int tableBits;
	private final int clearCode;
	private final int endCode;
	private final int firstCode;
	private final int earlyChange;
	private int codeSize;
	/**
	 * mask stays 0 until resetMask, resetCodeSize or growCodeSize is called.
	 */
	private int mask;

	protected LzwCodeTable(int tableBitsSize, int highSpeedLevel) {

		// Accepted sizes are 1 to 8; a size of 1 is treated as 2 below.
		if (tableBitsSize > 8)
			throw new ArgumentOutOfRangeException("tableBitsSize",
					"Too big code size. The maximal allowed is 8 bits.");
		if (tableBitsSize <= 0)
			throw new ArgumentOutOfRangeException("tableBitsSize",
					"Too small code size. The minimal allowed is 1 bit.");

		this.tableBits = tableBitsSize;

		if (this.tableBits == 1)
			this.tableBits = 2;

		if (tableBitsSize + 1 > 12)
			throw new ArgumentOutOfRangeException("tableBitsSize",
					StringFormatter.format("Too big code size. The maximal allowed is {0} bits. "
							+ "LZW does not allow compression sizes to be greater than {0} bits",
							new Object[]{TypeCast.boxInt(12)}));
		if (this.tableBits < 2)
			throw new ArgumentOutOfRangeException("tableBitsSize",
					"Too small code size. The minimal allowed is 2 bits.");

		// Example: tableBits 8 gives clear code 256, end code 257, first free code 258 and a
		// starting width of 9 bits.
		this.codeSize = this.tableBits + 1;
		this.clearCode = 1 << this.tableBits;
		this.endCode = this.clearCode + 1;
		this.firstCode = this.endCode + 1;
		this.earlyChange = highSpeedLevel;
	}

	public int getEndCode() {
		return this.endCode;
	}

	public int getClearCode() {
		return this.clearCode;
	}

	public int getFirstCode() {
		return this.firstCode;
	}

	public int getTableBits() {
		return this.tableBits;
	}

	protected int getCodeSize() {
		return this.codeSize;
	}

	/**
	 * Values outside 2 to 12 throw; the hook runs only when the width actually changes.
	 */
	protected void setCodeSize(int value) {
		if (value > 12) {
			throw new ArgumentOutOfRangeException("value", StringFormatter.format("Too big code size. "
					+ "The maximal allowed is {0} bits. " + "LZW does not allow compression sizes to be greater than {0} bits",
					new Object[]{TypeCast.boxInt(12)}));
		}

		if (value < 2) {
			throw new ArgumentOutOfRangeException("value",
					"Too small code size. The minimal allowed is 2 bits.");
		}
		if (this.codeSize != value) {
			this.codeSize = value;
			this.onCodeSizeChanged();
		}
	}

	protected int getMask() {
		return this.mask;
	}

	/**
	 * Example: at 9 bits with first code 258, the mask is 512 - 258 = 254 before adjustLimit.
	 */
	protected void resetMask() {
		this.mask = this.adjustLimit((1 << this.getCodeSize()) - this.getFirstCode());
	}

	/**
	 * Returns to the starting width of tableBits + 1 and recomputes mask for it.
	 */
	protected void resetCodeSize() {
		int tableBits = this.tableBits + 1;
		if (tableBits > 12) {
			tableBits = 12;
		}
		this.setCodeSize(tableBits);
		this.mask = this.adjustLimit((1 << this.getCodeSize()) - this.getFirstCode());
	}

	/**
	 * Identity by default; a subclass can lower the limit so codes widen earlier.
	 */
	protected int adjustLimit(int num) {
		return num;
	}

	/**
	 * At 12 bits the width stays put and the hook does not run, so mask stays at 4096 minus the
	 * first code.
	 */
	protected void growCodeSize() {
		int codeSize = this.codeSize + 1;
		if (codeSize > 12) {
			codeSize = 12;
		}
		this.setCodeSize(codeSize);
		this.mask = this.adjustLimit((1 << this.getCodeSize()) - this.getFirstCode());
	}

	protected void onCodeSizeChanged() {
	}
}
