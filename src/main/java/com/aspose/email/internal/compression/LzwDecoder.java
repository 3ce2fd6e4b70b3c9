/*
 * Rebuilds bytes from LZW codes that a subclass supplies through readCode. The string table and
 * position are kept across calls, so a long stream can be decoded into successive output chunks.
 * decode expects a clear code first, then reads codes until the output is full, an end code
 * arrives or a read fails, and returns success, the byte count and any failure text. A string
 * longer than the space left is written up to the limit, and its tail is kept in pending and
 * lastEntry for emitChain to write at the start of the next call.
 */
package com.aspose.email.internal.compression;

import com.aspose.email.internal.geometry.EntryState;

public abstract class LzwDecoder extends LzwCodeTable {
	private int pending;
	private int lastEntry;
	private int tableSize;
	/**
	 * prevCode numbers a literal byte as itself and table entry k as tableLimit + k, not by its
	 * LZW code; -1 means there is no previous string.
	 */
	private int prevCode;
	/**
	 * Entry k stands for code firstCode + k. Its prefix is the backward distance to the entry for
	 * the string minus its last byte, where a negative index means a literal. value is the last
	 * byte, suffix the first byte and length the byte count minus one.
	 */
	private LzwEntry[] table;
	private int tableLimit;
	private boolean firstCall = true;

	protected LzwDecoder(int tableBitsSize, int highSpeedLevel) {
		super(tableBitsSize, highSpeedLevel);
	}

	public void reset() {
	}

	private static LzwEntry[] createTable(int length) {
		LzwEntry[] entries = new LzwEntry[length];
		for (int i = 0; i < length; i++) {
			entries[i] = new LzwEntry();
		}
		return entries;
	}

	public EntryState decode(byte[] output, int outputLength) {
		String failedCause = null;
		boolean canDecode = true;
		int idx = 0;
		EntryState entryState;
		if (this.firstCall) {
			if (!(entryState = this.readNextCode().copy()).flag) {
				canDecode = false;
				failedCause = entryState.text;
			} else {
				int code = entryState.count;
				// Only a clear code may start the data, and it sets up the table and width; an end
				// code first gives an empty result.
				if (code == this.getClearCode()) {
					this.resetCodeSize();
					this.table = createTable(4096 - this.getFirstCode());
					this.tableSize = 0;
					this.prevCode = -1;
					this.tableLimit = 1 << this.getTableBits();
				} else if (code == this.getEndCode()) {
					outputLength = 0;
				} else {
					canDecode = false;
					failedCause = "Failed to decode. The first compression code should be <CC>. Table is not ready.";
				}
			}
			this.firstCall = false;
		} else {
			// Output what is left of the previous call's string
			int[] ptr = { idx };
			this.emitChain(output, ptr, outputLength);
			idx = ptr[0];
		}

		if (canDecode) {
			while (idx < outputLength) {
				// The width grows as soon as the table reaches the current mask, before the next
				// code is read.
				if (this.tableSize >= this.getMask()) {
					this.growCodeSize();
				}

				EntryState copy;
				if (!(copy = this.readCode().copy()).flag) {
					canDecode = false;
					failedCause = copy.text;
					break;
				}

				int code = copy.count;
				// A clear code restarts the width and table; prevCode -1 keeps the next code from
				// adding an entry.
				if (code == this.getClearCode()) {
					this.resetCodeSize();
					this.prevCode = -1;
					this.tableSize = 0;
				} else if (code == this.getEndCode()) {
					break;
				} else if (code < this.getClearCode()) {
					// A literal is written directly and, with the previous string, forms a new
					// entry.
					byte b = (byte) code;
					output[idx++] = b;
					int[] ptr = { this.tableSize };
					addEntry(b, this.table, ptr, this.prevCode, this.tableLimit);
					this.tableSize = ptr[0];
					this.prevCode = code;
				} else {
					int mainKey;
					// For a known entry, its string is written, and the previous string plus this
					// string's first byte becomes a new entry.
					if ((mainKey = code - this.getFirstCode()) < this.tableSize) {
						int[] ptr = { idx };
						byte b = this.expandCode(mainKey, output, ptr, outputLength);
						idx = ptr[0];
						int[] tableSizePtr = { this.tableSize };
						addEntry(b, this.table, tableSizePtr, this.prevCode, this.tableLimit);
						this.tableSize = tableSizePtr[0];
					} else {
						// For a code not yet in the table, the new entry is the previous string
						// plus its own first byte; it is added first and then written out. With no
						// previous string, the data are invalid.
						mainKey = this.tableSize;
						if (this.prevCode >= this.tableLimit) {
							LzwEntry entry = this.table[this.prevCode - this.tableLimit].copy();
							int[] ptr = { this.tableSize };
							addEntry(entry.suffix, this.table, ptr, this.prevCode, this.tableLimit);
							this.tableSize = ptr[0];
						} else {
							if (this.prevCode < 0) {
								canDecode = false;
								failedCause = "The first compressed code is incorrect. String table is not created yet.";
								break;
							}

							int[] ptr = { this.tableSize };
							addEntry((byte) this.prevCode, this.table, ptr, this.prevCode, this.tableLimit);
							this.tableSize = ptr[0];
						}

						int[] ptr = { idx };
						this.expandCode(this.tableSize - 1, output, ptr, outputLength);
						idx = ptr[0];
					}

					// prevCode now refers to the entry just used or made.
					this.prevCode = this.tableLimit + mainKey;
				}
			}
		}

		(entryState = new EntryState()).flag = canDecode;
		// count is the number of bytes written into output by this call.
		entryState.count = idx;
		entryState.text = failedCause;
		return entryState;
	}

	protected EntryState readNextCode() {
		return this.readCode().copy();
	}

	protected abstract EntryState readCode();

	private static void addEntry(byte lastValue, LzwEntry[] table, int[] tableSize, int newCode, int tableLimit) {
		// Once the table is full, or when there is no previous string, nothing is added.
		if (tableSize[0] < table.length) {
			if (newCode >= tableLimit) {
				int code = newCode - tableLimit;
				LzwEntry current = table[code].copy();
				LzwEntry tableEntry;
				(tableEntry = new LzwEntry()).value = lastValue;
				tableEntry.length = current.length + 1;
				// Example: at tableSize 10, extending entry 4 stores prefix 6, which points back
				// to index 4.
				tableEntry.prefix = tableSize[0] - code;
				tableEntry.suffix = current.suffix;

				tableEntry.copyInto(table[tableSize[0]++]);
			} else if (newCode >= 0) {
				LzwEntry tab;
				(tab = new LzwEntry()).value = lastValue;
				// For a literal prefix, the distance lands at index -(newCode + 1), below zero,
				// which ends the chain walk.
				tab.prefix = tableSize[0] + newCode + 1;
				tab.length = 1;
				tab.suffix = (byte) newCode;
				tab.copyInto(table[tableSize[0]++]);
			}
		}
	}

	private void emitChain(byte[] values, int[] valuesIndex, int valuesLength) {
		// Writes the kept tail of the last string to the start of values. If even that does not
		// fit, the bytes beyond valuesLength are counted and kept pending again, and the index
		// moves past what was written.
		if (this.pending > 0) {
			LzwEntry entry = this.table[this.lastEntry].copy();
			int codeIndex = 0;
			int nextCode = this.lastEntry;
			while (this.pending > valuesLength) {
				this.pending--;
				nextCode -= entry.prefix;
				codeIndex++;
				if (nextCode < 0) {
					break;
				}
				this.table[nextCode].copyInto(entry);
			}
			valuesIndex[0] = this.pending - 1;
			while (valuesIndex[0] >= 0) {
				values[valuesIndex[0]--] = entry.value;
				if ((nextCode -= entry.prefix) < 0) {
					break;
				}
				this.table[nextCode].copyInto(entry);
			}
			valuesIndex[0] = this.pending;
			this.pending = codeIndex;
		}
	}

	// Writes the string for the code backwards; the rest that does not fit is kept pending
	private byte expandCode(int code, byte[] values, int[] valuesIndex, int limit) {
		LzwEntry entry = this.table[code].copy();
		int valueIndex = valuesIndex[0] + entry.length;
		int codeIndex = entry.length + 1;
		// Example: a 6-byte string (length 5) at index 8 with limit 10 ends at 13, so 4 bytes stay
		// pending and only positions 8 and 9 are written now.
		if (valueIndex >= limit) {
			this.pending = valueIndex - limit + 1;
			codeIndex = codeIndex - this.pending;
			this.lastEntry = code;
			while (valueIndex >= limit) {
				valueIndex--;
				if ((code -= entry.prefix) < 0) {
					break;
				}
				this.table[code].copyInto(entry);
			}
		} else {
			this.pending = 0;
			values[valueIndex--] = entry.value;
			code = code - entry.prefix;
		}

		while (code >= 0) {
			this.table[code].copyInto(entry);
			values[valueIndex--] = entry.value;
			code = code - entry.prefix;
		}

		// The first byte comes from suffix, because the chain walk stops at the literal before it.
		values[valuesIndex[0]] = entry.suffix;
		valuesIndex[0] = valuesIndex[0] + codeIndex;
		return entry.suffix;
	}
}
