/*
 * Builds an in-memory table for a document: a ring buffer of chars that holds typed units (numbers
 * packed into header chars, and runs of text), plus four pools of records, ranges, symbol cells
 * and chunk states. Each pool grows by doubling and recycles indexes through a free list. The
 * write methods append units, merging a unit into the previous header when the kind matches and
 * the 13-bit length still fits. Pooled items are handed out as small reference objects holding
 * this writer and an index, and the release methods cascade to the cells and ranges that a
 * released item's values point to. Positions are unsigned 32-bit offsets mapped into the ring
 * through basePosition and bufferStart, and dump walks the record tree from the root at index 1 to
 * print properties and text ranges.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamWriter;

class CodeTableWriter
{
	/**
	 * Mirror of the written text. It stays null until ensureRecorder is called. appendChars feeds
	 * it every text unit except kind 57344, and getRecordedLength reads it, so it must exist
	 * before that call.
	 */
	private StringAccumulator recorder;
	/**
	 * Prebuilt pool contents copied into each new writer: one slot, two tokens and the 28 chunk
	 * states built in the static block. reset keeps these leading indexes by setting the counts
	 * back to 1, 2 and 28.
	 */
	static final StateSlot[] DEFAULT_SLOTS = new StateSlot[] {new StateSlot() };
	static final LabeledToken[] DEFAULT_TOKENS = new LabeledToken[] {new LabeledToken(),
			new LabeledToken(StringDecoder.decode(new byte[] {})) };
	static final ChunkState[] DEFAULT_CHUNKS;
	/**
	 * Index in buffer of the header char of the most recent unit, which appendUnit and appendChars
	 * extend in place while lastKind still matches.
	 */
	private int lastHeader;
	/**
	 * Kind bits of the last unit written. 0 means no run is open, so the next append always starts
	 * a new header; clearRun relies on this.
	 */
	private int lastKind;
	StateSlot[] ranges;
	/**
	 * Free-list heads hold -1 when empty. Otherwise each freed element stores the next free index
	 * in its own depth, level or header-count field.
	 */
	private int freeSlot;
	private int slotCount;
	/**
	 * Record pool, starting at 16 entries. newEntry never hands out index 0, because recordCount
	 * starts at 1, and index 1 is the root built by the constructor and by reset.
	 */
	RecordState[] entries = (RecordState[]) Array.unboxing(
			Array.createInstance(TypeCast.typeOf(RecordState.class), 16));
	private int freeRecord = -1;
	private int recordCount;
	private char[] scratch;
	LabeledToken[] cells;
	private int freeToken;
	private int tokenCount;
	/**
	 * Starts at 44 slots, so the 28 defaults fit with room left before the first doubling.
	 */
	ChunkState[] nodes = (ChunkState[]) Array.unboxing(
			Array.createInstance(TypeCast.typeOf(ChunkState.class), 44));
	private int freeChunk;
	private int chunkCount;
	/**
	 * The ring holds bufferLength chars starting at bufferStart. A text position p maps to index
	 * (bufferStart + p - basePosition) mod buffer length, and the next free position is
	 * basePosition + bufferLength.
	 */
	private int bufferStart;
	/**
	 * Starts with one char and grows on the first write to at least 4096 chars.
	 */
	private char[] buffer;
	private int bufferLength;
	private long basePosition;
	static
	{
		// Builds the 28 default chunk states. In each one, the IntSet mask has bit (tag - 17) set
		// for every tag in its TaggedStruct list, and it is 0 when the list is null. For example,
		// tags 21 and 22 give 16 + 32 = 48, and tags 30 and 31 give 8192 + 16384 = 24576. Keep
		// mask and list in step when editing an entry.
		ChunkState[] arr = (ChunkState[]) Array.unboxing(
				Array.createInstance(TypeCast.typeOf(ChunkState.class), 28));
		arr[0] = new ChunkState();
		arr[1] = new ChunkState(new TwoBitFlags(0L), new IntSet(0L), null);
		arr[2] = new ChunkState(new TwoBitFlags(12L), new IntSet(0L), null);
		// One variable is reused, but each entry gets a fresh array, so no two chunk states share
		// a list.
		TaggedStruct[] entries = new TaggedStruct[1];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 16), 1));
		arr[3] = new ChunkState(new TwoBitFlags(12L), new IntSet(16L), entries);
		arr[4] = new ChunkState(new TwoBitFlags(12288L), new IntSet(0L), null);
		arr[5] = new ChunkState(new TwoBitFlags(48L), new IntSet(0L), null);
		arr[6] = new ChunkState(new TwoBitFlags(192L), new IntSet(0L), null);
		entries = new TaggedStruct[1];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 16), -1));
		arr[7] = new ChunkState(new TwoBitFlags(8L), new IntSet(16L), entries);
		entries = new TaggedStruct[1];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 16), -1));
		arr[8] = new ChunkState(new TwoBitFlags(768L), new IntSet(16L), entries);
		entries = new TaggedStruct[1];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 16), -1));
		arr[9] = new ChunkState(new TwoBitFlags(3072L), new IntSet(16L), entries);
		entries = new TaggedStruct[2];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 16), -1));
		entries[1] = new TaggedStruct(22, new UnitValue(((byte) 3), 1));
		arr[10] = new ChunkState(new TwoBitFlags(0L), new IntSet(48L), entries);
		arr[11] = new ChunkState(new TwoBitFlags(50331648L), new IntSet(0L), null);
		entries = new TaggedStruct[1];
		entries[0] = new TaggedStruct(20, new UnitValue(((byte) 6), 255));
		arr[12] = new ChunkState(new TwoBitFlags(192L), new IntSet(8L), entries);
		entries = new TaggedStruct[2];
		entries[0] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[1] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[13] = new ChunkState(new TwoBitFlags(0L), new IntSet(24576L), entries);
		entries = new TaggedStruct[1];
		entries[0] = new TaggedStruct(23, new UnitValue(((byte) 5), 1));
		arr[14] = new ChunkState(new TwoBitFlags(0L), new IntSet(64L), entries);
		entries = new TaggedStruct[4];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 16), -1));
		entries[1] = new TaggedStruct(22, new UnitValue(((byte) 3), 1));
		entries[2] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[3] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[15] = new ChunkState(new TwoBitFlags(62914560L), new IntSet(24624L), entries);
		entries = new TaggedStruct[4];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 16), -2));
		entries[1] = new TaggedStruct(22, new UnitValue(((byte) 3), 1));
		entries[2] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[3] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[16] = new ChunkState(new TwoBitFlags(62914560L), new IntSet(24624L), entries);
		entries = new TaggedStruct[3];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 16), -1));
		entries[1] = new TaggedStruct(22, new UnitValue(((byte) 3), 1));
		entries[2] = new TaggedStruct(30, new UnitValue(((byte) 10), 4160));
		arr[17] = new ChunkState(new TwoBitFlags(62914560L), new IntSet(8240L), entries);
		entries = new TaggedStruct[4];
		entries[0] = new TaggedStruct(28, new UnitValue(((byte) 10), 4800));
		entries[1] = new TaggedStruct(29, new UnitValue(((byte) 10), 4800));
		entries[2] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[3] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[18] = new ChunkState(new TwoBitFlags(0L), new IntSet(30720L), entries);
		entries = new TaggedStruct[3];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 15), 6));
		entries[1] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[2] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[19] = new ChunkState(new TwoBitFlags(12L), new IntSet(24592L), entries);
		entries = new TaggedStruct[3];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 15), 5));
		entries[1] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[2] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[20] = new ChunkState(new TwoBitFlags(12L), new IntSet(24592L), entries);
		entries = new TaggedStruct[3];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 15), 4));
		entries[1] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[2] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[21] = new ChunkState(new TwoBitFlags(12L), new IntSet(24592L), entries);
		entries = new TaggedStruct[3];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 15), 3));
		entries[1] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[2] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[22] = new ChunkState(new TwoBitFlags(12L), new IntSet(24592L), entries);
		entries = new TaggedStruct[3];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 15), 2));
		entries[1] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[2] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[23] = new ChunkState(new TwoBitFlags(12L), new IntSet(24592L), entries);
		entries = new TaggedStruct[3];
		entries[0] = new TaggedStruct(21, new UnitValue(((byte) 15), 1));
		entries[1] = new TaggedStruct(30, new UnitValue(((byte) 10), 2240));
		entries[2] = new TaggedStruct(31, new UnitValue(((byte) 10), 2240));
		arr[24] = new ChunkState(new TwoBitFlags(12L), new IntSet(24592L), entries);
		entries = new TaggedStruct[2];
		entries[0] = new TaggedStruct(42, new UnitValue(((byte) 5), 2));
		entries[1] = new TaggedStruct(43, new UnitValue(((byte) 7), 1));
		arr[25] = new ChunkState(new TwoBitFlags(0L), new IntSet(100663296L), entries);
		entries = new TaggedStruct[1];
		entries[0] = new TaggedStruct(42, new UnitValue(((byte) 5), 1));
		arr[26] = new ChunkState(new TwoBitFlags(0L), new IntSet(33554432L), entries);
		entries = new TaggedStruct[2];
		entries[0] = new TaggedStruct(30, new UnitValue(((byte) 10), 0));
		entries[1] = new TaggedStruct(31, new UnitValue(((byte) 10), 0));
		arr[27] = new ChunkState(new TwoBitFlags(0L), new IntSet(24576L), entries);
		DEFAULT_CHUNKS = arr;
	}

	CodeTableWriter()
	{
		// Copies the prebuilt chunk states into the pool and sets the count past them, so new
		// allocations start at index 28 with an empty free list.
		Array.copy(Array.boxing(DEFAULT_CHUNKS), 0, Array.boxing(this.nodes), 0, 28);
		this.chunkCount = 28;
		this.freeChunk = -1;
		this.cells = (LabeledToken[]) Array.unboxing(
				Array.createInstance(TypeCast.typeOf(LabeledToken.class), 18));
		// The token pool gets 18 slots, of which the first 2 are the defaults; the slot pool below
		// gets 17, with 1 default.
		Array.copy(Array.boxing(DEFAULT_TOKENS), 0, Array.boxing(this.cells), 0, 2);
		this.tokenCount = 2;
		this.freeToken = -1;
		this.ranges = (StateSlot[]) Array.unboxing(
				Array.createInstance(TypeCast.typeOf(StateSlot.class), 17));
		Array.copy(Array.boxing(DEFAULT_SLOTS), 0, Array.boxing(this.ranges), 0, 1);
		this.slotCount = 1;
		this.freeSlot = -1;
		// Builds the root record at index 1, which rootNode reads: kind 1, mode 5, spanning
		// offsets 0 to 4294967295, the largest unsigned 32-bit value. recordCount ends at 2, so
		// newEntry starts at index 2.
		this.recordCount = 1;
		this.entries[1].kind = (byte) 1;
		this.entries[1].mode = (byte) 5;
		this.entries[1].flags = (byte) 0;
		this.entries[1].width = (short) 0;
		this.entries[1].level = 1;
		this.entries[1].height = 0;
		this.entries[1].startTicks = 0L;
		this.entries[1].endTicks = 4294967295L;
		this.entries[1].header = new TwoBitFlags();
		this.entries[1].extra = new IntSet();
		this.entries[1].entries = null;
		this.recordCount += 1;
		this.basePosition = 0L;
		this.buffer = new char[1];
	}

	/**
	 * Writes a kind 8192 unit. Consecutive calls merge by adding their values into one header, so
	 * writeSmallInt(2) then writeSmallInt(3) leaves one header holding 5.
	 */
	final void writeSmallInt(int value)
	{
		appendUnit(8192, value);
	}

	final void writeLargeInt(int value)
	{
		appendUnit(32768, value);
	}

	/**
	 * Adds a reference to whatever a value points at: a symbol cell when isEmpty, a range when
	 * isCustom, and nothing for other values. releaseOperand undoes this.
	 */
	final void emitOperand(UnitValue value)
	{
		if (value.isEmpty())
		{
			cellFor(value.copy()).addRef();
			return;
		}
		if (value.isCustom())
			entryAtOffset(value.copy()).addRef();
	}

	// Extends the current run when it has the same kind and still fits, otherwise starts a new header
	private void appendUnit(int kind, int value)
	{
		int length;
		// Merges only while the sum fits in 13 bits. With 8000 stored, adding 200 gives 8200 >
		// 8191, so a new header is started instead of spilling into the kind bits.
		if (this.lastKind == kind && (length = unitLength(this.buffer[this.lastHeader])) + value <= 8191)
		{
			this.buffer[this.lastHeader] = makeHeader(kind, length + value);
			return;
		}
		// Only one char is needed, since the value lives inside the header itself.
		ensureSpaceForOne();
		this.lastKind = kind;
		// The new header goes right after the last stored char, wrapping at the end of the ring.
		this.lastHeader = (this.bufferStart + this.bufferLength) % this.buffer.length;
		this.buffer[this.lastHeader] = makeHeader(kind, value);
		this.bufferLength++;
	}

	final void writeMediumInt(int value)
	{
		appendUnit(24576, value);
	}

	final void writeIntPlain(int value)
	{
		appendUnit(16384, value);
	}

	final void writeChars(char[] array, int offset, int count)
	{
		appendChars(40960, array, offset, count);
	}

	private void appendChars(int kind, char[] array, int offset, int count)
	{
		// Reserves one extra char in case a new header is needed.
		ensureSpace(count + 1);
		// Taken before bufferLength grows, so it points where the new header, or the first char of
		// a merged run, goes.
		int position = (this.bufferStart + this.bufferLength) % this.buffer.length;
		this.bufferLength += count;
		// When merging, the new chars follow the previous run's chars directly, and only that
		// run's header length grows by count.
		if ((this.lastKind == kind) && (count + unitLength(this.buffer[this.lastHeader])) <= 8191)
			this.buffer[this.lastHeader] = makeHeader(kind, count + unitLength(this.buffer[this.lastHeader]));
		else
		{
			// A new header takes one char before the text, so the text starts at position + 1.
			this.bufferLength++;
			this.lastKind = kind;
			this.lastHeader = position;
			this.buffer[position++] = makeHeader(kind, count);
		}
		// A single char skips the array copy.
		if (count == 1)
		{
			char single = array[offset];
			if ((this.recorder != null) && (kind != 57344))
				this.recorder.append(single);
			this.buffer[position] = single;
			return;
		}
		if ((this.recorder != null) && (kind != 57344))
			this.recorder.append(array, offset, count);
		// the copy may wrap around the end of the ring buffer; offsets are in bytes
		int head = MathUtil.min(count, this.buffer.length - position);
		ArrayCopier.copy(Array.boxing(array), 2 * offset, Array.boxing(this.buffer), 2 * position, 2 * head);
		// Example: with a ring of 8, position 6 and count 4, head is 2, so two chars go to indexes
		// 6 and 7 and the other two to 0 and 1.
		if (count != head)
			ArrayCopier.copy(Array.boxing(array), 2 * (offset + head), Array.boxing(this.buffer), 0,
					2 * (count - head));
	}

	/**
	 * Hands out a range slot. It reuses the free-list head first, reading its next link from
	 * getDepth before copyDiscard runs. Otherwise it appends, doubling the array when full (17
	 * slots become 34). The offset field starts at Integer.MAX_VALUE when pinned and at 1
	 * otherwise.
	 */
	final TableEntryRef newRange(boolean pinned)
	{
		int index;
		if ((index = this.freeSlot) != -1)
		{
			this.freeSlot = this.ranges[index].getDepth();
			this.ranges[index].copyDiscard();
		}
		else
		{
			if (this.ranges != null)
			{
				if (this.slotCount == this.ranges.length)
				{
					StateSlot[] array = (StateSlot[]) Array.unboxing(Array.createInstance(
							TypeCast.typeOf(StateSlot.class), this.ranges.length << 1));
					Array.copy(Array.boxing(this.ranges), 0, Array.boxing(array), 0, this.ranges.length);
					this.ranges = array;
				}
			}
			else
				this.ranges = (StateSlot[]) Array.unboxing(
						Array.createInstance(TypeCast.typeOf(StateSlot.class), 32));
			index = this.slotCount++;
		}
		this.ranges[index].offset = pinned ? Integer.MAX_VALUE : 1;
		return new TableEntryRef(this, index);
	}

	/**
	 * Records have no pinned flag. level is set to the record's own index, and startTicks to the
	 * current text offset. header and extra are cleared in place rather than replaced.
	 */
	final NodeRef newEntry(byte kind)
	{
		int index;
		if ((index = this.freeRecord) != -1)
		{
			this.freeRecord = this.entries[index].getLevel();
		}
		else
		{
			if (this.recordCount == this.entries.length)
			{
				RecordState[] array = (RecordState[]) Array.unboxing(Array.createInstance(
						TypeCast.typeOf(RecordState.class), this.entries.length << 1));
				Array.copy(Array.boxing(this.entries), 0, Array.boxing(array), 0, this.entries.length);
				this.entries = array;
			}
			index = this.recordCount++;
		}
		this.entries[index].kind = kind;
		this.entries[index].mode = 0;
		this.entries[index].flags = 0;
		this.entries[index].width = 0;
		this.entries[index].height = 0;
		this.entries[index].level = index;
		this.entries[index].startTicks = currentOffset();
		this.entries[index].endTicks = 4294967295L;
		this.entries[index].header.clear();
		this.entries[index].extra.reset();
		this.entries[index].entries = null;
		return new NodeRef(this, index);
	}

	/**
	 * Same free-list and doubling scheme as newRange, applied to symbol cells. The index field
	 * gets Integer.MAX_VALUE when pinned and 1 otherwise.
	 */
	final SymbolReference allocateSymbol(boolean pinned)
	{
		int index;
		if ((index = this.freeToken) != -1)
		{
			this.freeToken = this.cells[index].getDepth();
			this.cells[index].copyDiscard();
		}
		else
		{
			if (this.cells != null)
			{
				if (this.tokenCount == this.cells.length)
				{
					LabeledToken[] array = (LabeledToken[]) Array.unboxing(Array.createInstance(
							TypeCast.typeOf(LabeledToken.class), this.cells.length << 1));
					Array.copy(Array.boxing(this.cells), 0, Array.boxing(array), 0, this.cells.length);
					this.cells = array;
				}
			}
			else
				this.cells = (LabeledToken[]) Array.unboxing(
						Array.createInstance(TypeCast.typeOf(LabeledToken.class), 32));
			index = this.tokenCount++;
		}
		this.cells[index].index = pinned ? Integer.MAX_VALUE : 1;
		return new SymbolReference(this, index);
	}

	/**
	 * Allocates a cell, stores name in it and returns a copy of the reference from allocateSymbol.
	 */
	final SymbolReference newNamedCell(boolean pinned, String name)
	{
		SymbolReference ref = allocateSymbol(pinned).copy();
		this.cells[ref.getIndex()].name = name;
		return ref;
	}

	/**
	 * Same scheme for chunk states: the free link lives in the header-count field, and limit gets
	 * Integer.MAX_VALUE or 1.
	 */
	final StateRef newNode(boolean pinned)
	{
		int index;
		if ((index = this.freeChunk) != -1)
		{
			this.freeChunk = this.nodes[index].getHeaderCount();
			this.nodes[index].copyDiscard();
		}
		else
		{
			if (this.nodes != null)
			{
				if (this.chunkCount == this.nodes.length)
				{
					ChunkState[] array = (ChunkState[]) Array.unboxing(Array.createInstance(
							TypeCast.typeOf(ChunkState.class), this.nodes.length << 1));
					Array.copy(Array.boxing(this.nodes), 0, Array.boxing(array), 0, this.nodes.length);
					this.nodes = array;
				}
			}
			else
				this.nodes = (ChunkState[]) Array.unboxing(
						Array.createInstance(TypeCast.typeOf(ChunkState.class), 32));
			index = this.chunkCount++;
		}
		this.nodes[index].limit = pinned ? Integer.MAX_VALUE : 1;
		return new StateRef(this, index);
	}

	final void dump(Stream stream)
	{
		StreamWriter writer = new StreamWriter(stream);
		// lastEnd is a one-element array, so the recursive dump methods can share and update the
		// end of the last text printed. The trailing-text step uses it to skip or trim ranges
		// already shown.
		long[] lastEnd = new long[] {0L};
		dumpNode(writer, rootNode().copy(), 0, false, lastEnd);
		writer.close();
	}

	private void dumpTrailingText(StreamWriter sink, NodeRef node, int depth, long[] lastEnd)
	{
		// Trailing text runs from the node's hash to the generation of the next open sibling,
		// skipping closed ones. With no open sibling, it runs to firstChild's hash.
		long start = node.getHash();
		NodeRef next = node.nextNode().copy();
		while (!next.isNull() && (!next.getIsOpen()))
			next.nextNode().copyTo(next);
		long end = (!next.isNull()) ? next.getGeneration() : node.firstChild().getHash();
		// Offsets compare as unsigned 32-bit values through the 0xffffffffL mask.
		if ((start & 0xffffffffL) < (end & 0xffffffffL))
		{
			// The whole span is already printed, so nothing is written.
			if ((end & 0xffffffffL) < (lastEnd[0] & 0xffffffffL))
				return;
			// On partial overlap, a line with both bounds is written, and start is clamped to
			// lastEnd so the overlap is not printed twice.
			if ((start & 0xffffffffL) < (lastEnd[0] & 0xffffffffL))
			{
				writeIndent(sink, depth + 1);
				sink.writeLine(StringDecoder.decode(new byte[] {}), Long.valueOf(start),
						Long.valueOf(lastEnd[0]));
				sink.flush();
				start = lastEnd[0];
			}
			if (start != end)
			{
				dumpRange(start, end, sink, depth);
				lastEnd[0] = end;
				return;
			}
		}
		else if (start != end)
		{
			// start lies past end as unsigned values, so only a line with the two bounds is
			// written and no text.
			writeIndent(sink, depth + 1);
			sink.writeLine(StringDecoder.decode(new byte[] {}), Long.valueOf(start),
					Long.valueOf(end));
		}
	}

	/**
	 * Writes one indent piece per level. From depth 20 on, it also writes the depth number.
	 */
	private static void writeIndent(StreamWriter sink, int depth)
	{
		if (depth < 20)
		{
			for (int i = 0; i < depth; i++)
				sink.write(StringDecoder.decode(new byte[] {}));
			return;
		}
		for (int i = 0; i < depth; i++)
			sink.write(StringDecoder.decode(new byte[] {}));
		sink.write(StringDecoder.decode(new byte[] {}), Integer.valueOf(depth));
	}

	/**
	 * Prints the node line, then one line per property. Cell-valued properties also get the cell
	 * text, and range-valued ones get each item. Then comes the node's own text: its whole range
	 * when terminal, otherwise leading text, then children, then trailing text.
	 */
	private void dumpNode(StreamWriter sink, NodeRef node, int depth, boolean nested, long[] lastEnd)
	{
		writeIndent(sink, depth);
		sink.writeLine(StringDecoder.decode(new byte[] {}),
				EnumExtensions.toString(NodeKind.class, node.getKind()), Integer.valueOf(node.getIndex()),
				Long.valueOf(node.getGeneration()), Long.valueOf(node.getHash()),
				node.getIsOpen() ? "" : StringDecoder.decode(new byte[] {}));
		for (TaggedStruct entry : (Iterable<TaggedStruct>) new PropertyEnumerator(node.copy()))
		{
			writeIndent(sink, depth + 1);
			sink.writeLine(StringFormatter.concat(new String[] {StringDecoder.decode(new byte[] {}), entry.toString() }));
			if (entry.getPayload().isEmpty())
			{
				writeIndent(sink, depth + 1);
				sink.writeLine(StringFormatter.concat(new String[] {StringDecoder.decode(new byte[] {}),
						cellFor(entry.getPayload().copy()).getText(), "\"" }));
				continue;
			}
			if (entry.getPayload().isCustom())
			{
				TableEntryRef list = entryAtOffset(entry.getPayload().copy()).copy();
				for (int i = 0; i < list.getCount(); i++)
				{
					writeIndent(sink, depth + 1);
					sink.writeLine(StringFormatter.concat(new String[] {StringDecoder.decode(new byte[] {}),
							list.getItem(i).toString() }));
					if (list.getItem(i).copy().isEmpty())
					{
						writeIndent(sink, depth + 1);
						sink.writeLine(StringFormatter.concat(new String[] {StringDecoder.decode(new byte[] {}),
								cellFor(list.getItem(i).copy()).getText(), "\"" }));
					}
				}
			}
		}
		// Leading and trailing text print only at non-nested levels for open nodes. Below a closed
		// node, children get nested = true, so they print no surrounding text and never move
		// lastEnd.
		if (!nested && !node.isTerminal() && node.getIsOpen())
			dumpLeadingText(sink, node.copy(), depth, lastEnd);
		if (node.isTerminal())
		{
			// Terminal nodes print generation to hash even when nested, but update lastEnd only
			// when not nested.
			dumpRange(node.getGeneration(), node.getHash(), sink, depth);
			if (!nested)
				lastEnd[0] = node.getHash();
		}
		else
		{
			NodeRef child = node.childHead().copy();
			while (!child.isNull())
			{
				dumpNode(sink, child.copy(), depth + 1, nested || !node.getIsOpen(), lastEnd);
				child.nextNode().copyTo(child);
			}
		}
		if (!nested && node.getIsOpen() && !node.firstChild().isNull())
			dumpTrailingText(sink, node.copy(), depth, lastEnd);
	}

	/**
	 * Text before the first open child runs from the node's generation to that child's generation.
	 * When the node has no open child, it runs to the node's hash.
	 */
	private void dumpLeadingText(StreamWriter sink, NodeRef node, int depth, long[] lastEnd)
	{
		long start = node.getGeneration();
		NodeRef child = node.childHead().copy();
		while (!child.isNull() && (!child.getIsOpen()))
			child.nextNode().copyTo(child);
		long end;
		if (!child.isNull())
			end = child.getGeneration();
		else
			end = node.getHash();
		if (start != end)
		{
			dumpRange(start, end, sink, depth);
			lastEnd[0] = end;
		}
	}

	/**
	 * Walks units one at a time from start. The loop stops only when start equals end, so end must
	 * fall on a unit boundary.
	 */
	private void dumpRange(long start, long end, StreamWriter sink, int depth)
	{
		writeIndent(sink, depth + 1);
		sink.write("| ");
		long first = start;
		int breakLine = 0;
		while (start != end)
		{
			CharCursor cursor = cursorAt(start).copy();
			// Units are separated by ", ", except after a kind 8192 unit, which ends the line so
			// the next unit starts on a fresh indented line.
			if (start != first && (breakLine == 0))
				sink.write(", ");
			else if (breakLine != 0)
			{
				sink.writeLine();
				writeIndent(sink, depth + 1);
				sink.write(StringDecoder.decode(new byte[] {}));
				breakLine = 0;
			}
			switch (cursor.unitKind())
			{
			case 8192:
				sink.write(StringDecoder.decode(new byte[] {}), Integer.valueOf(cursor.unitValue()));
				breakLine = 1;
				break;
			case 16384:
				sink.write(StringDecoder.decode(new byte[] {}), Integer.valueOf(cursor.unitValue()));
				break;
			case 24576:
				sink.write(StringDecoder.decode(new byte[] {}), Integer.valueOf(cursor.unitValue()));
				break;
			case 32768:
				sink.write(StringDecoder.decode(new byte[] {}), Integer.valueOf(cursor.unitValue()));
				break;
			case 40960:
			case 57344:
			{
				int i = 0;
				sink.write("\"");
				// segmentTo returns one contiguous piece from index i, and i advances by that
				// piece's length until the unit's count is reached.
				while (i != cursor.unitValue())
				{
					char[][] segment = new char[][] {null};
					int[] offsets = new int[] {0};
					int[] lengths = new int[] {0};
					cursor.segmentTo(i, segment, offsets, lengths);
					char[] chars = segment[0];
					int offset = offsets[0];
					int length = lengths[0];
					sink.write(chars, offset, length);
					i += length;
				}
				sink.write("\"");
				break;
			}
			}
			// Advances by the unit's full size as an unsigned 32-bit sum.
			start = (start & 0xffffffffL) + (cursor.unitSize() & 0xffffffffL);
		}
		sink.writeLine();
	}

	/**
	 * The new capacity is the larger of double the size and size + extra rounded up to a multiple
	 * of 4096. For example, size 1 and extra 1 give max(2, 4096) = 4096.
	 */
	private void grow(int extra)
	{
		// lastHeader is rebased first, because the data moves so that bufferStart becomes 0.
		this.lastHeader = (this.lastHeader - this.bufferStart) % this.buffer.length;
		char[] grown = new char[MathUtil.max(this.buffer.length << 1,
				this.buffer.length + extra + 4095 & ~0xfff)];
		// Copies the part from bufferStart to the array end, then any wrapped part from index 0.
		// With size 4096, start 4000 and length 200, it copies 96 chars, then 104 chars to index
		// 96.
		ArrayCopier.copy(Array.boxing(this.buffer), 2 * this.bufferStart, Array.boxing(grown), 0,
				2 * MathUtil.min(this.buffer.length - this.bufferStart, this.bufferLength));
		if (this.buffer.length - this.bufferStart < this.bufferLength)
			ArrayCopier.copy(Array.boxing(this.buffer), 0, Array.boxing(grown),
					2 * (this.buffer.length - this.bufferStart),
					2 * (this.bufferLength - (this.buffer.length - this.bufferStart)));
		this.buffer = grown;
		this.bufferStart = 0;
	}

	/**
	 * Drops the references held by each item of the range: the cell for isEmpty items, the range
	 * for isCustom ones. Then it pushes the slot onto the free list by storing the old head in its
	 * depth field.
	 */
	final void releaseRange(TableEntryRef ref)
	{
		if (this.ranges[ref.getIndex()].items != null)
		{
			for (int i = 0; i < this.ranges[ref.getIndex()].items.length; i++)
			{
				if (this.ranges[ref.getIndex()].items[i].isEmpty())
					cellFor(this.ranges[ref.getIndex()].items[i].copy()).release();
				else if (this.ranges[ref.getIndex()].items[i].isCustom())
					entryAtOffset(this.ranges[ref.getIndex()].items[i].copy()).release();
			}
		}
		this.ranges[ref.getIndex()].setDepth(this.freeSlot);
		this.freeSlot = ref.getIndex();
	}

	/**
	 * Cells hold no references, so releasing one only pushes its index onto the free list.
	 */
	final void releaseCell(SymbolReference ref)
	{
		this.cells[ref.getIndex()].setDepth(this.freeToken);
		this.freeToken = ref.getIndex();
	}

	/**
	 * Releases the cells and ranges referenced by the chunk's entry payloads, then pushes the
	 * chunk onto the free list through its header-count field.
	 */
	final void releaseNode(StateRef ref)
	{
		if (this.nodes[ref.getIndex()].entries != null)
		{
			for (int i = 0; i < this.nodes[ref.getIndex()].entries.length; i++)
			{
				if (this.nodes[ref.getIndex()].entries[i].getPayload().isEmpty())
					cellFor(this.nodes[ref.getIndex()].entries[i].getPayload().copy()).release();
				else if (this.nodes[ref.getIndex()].entries[i].getPayload().isCustom())
					entryAtOffset(this.nodes[ref.getIndex()].entries[i].getPayload().copy()).release();
			}
		}
		this.nodes[ref.getIndex()].setHeaderCount(this.freeChunk);
		this.freeChunk = ref.getIndex();
	}

	final int getRecordedLength()
	{
		// Requires ensureRecorder to have run first, because the recorder starts null.
		return this.recorder.getLength();
	}

	// The code page that the recorder detected for the text recorded so far (as getRecordedLength).
	final int recorderPosition()
	{
		// Returns the same value as getRecordedLength, with no other lookup.
		return getRecordedLength();
	}

	final TableEntryRef entryAtOffset(UnitValue value)
	{
		// The value's asCount result is used directly as the range index.
		return new TableEntryRef(this, value.asCount());
	}

	/**
	 * A lazily made 4096-char buffer shared by every caller on this writer, so its contents last
	 * only until the next user writes to it.
	 */
	final char[] getScratchBuffer()
	{
		if (this.scratch == null)
			this.scratch = new char[4096];
		return this.scratch;
	}

	final SymbolReference cellFor(UnitValue value)
	{
		// The value's asInt result is used directly as the cell index.
		return new SymbolReference(this, value.asInt());
	}

	// The string of a value (as cellFor).
	final SymbolReference lookupString(UnitValue value)
	{
		return cellFor(value);
	}

	// The multi-value of a value (as entryAtOffset).
	final TableEntryRef lookupEntry(UnitValue value)
	{
		return entryAtOffset(value);
	}

	// The text at a position (as cursorAt).
	final CharCursor unitAt(long position)
	{
		return cursorAt(position);
	}

	final StateRef nodeAt(int index)
	{
		// Wraps the index as given, without checking it against chunkCount.
		return new StateRef(this, index);
	}

	final CharCursor cursorAt(long position)
	{
		// Positions at or past currentOffset give CharCursor.EMPTY rather than reading unused ring
		// chars.
		if ((position & 0xffffffffL) < (currentOffset() & 0xffffffffL))
			return rawCursorAt(position);
		return CharCursor.EMPTY;
	}

	final CharCursor rawCursorAt(long position)
	{
		// Maps a text offset into the ring. With bufferStart 10, basePosition 0, position 5 and a
		// ring of 4096, the index is 15.
		return new CharCursor(this.buffer, (int) ((this.bufferStart
				+ ((position & 0xffffffffL) - (this.basePosition & 0xffffffffL)))
				% Array.boxing(this.buffer).getLength()));
	}

	void reset()
	{
		// Counts go back to the default sizes, so the prebuilt chunks, tokens and slot remain, and
		// every free list empties. Arrays keep their grown capacity, the text buffer is emptied
		// but kept, and the recorder is cleared but not dropped.
		this.freeRecord = -1;
		this.chunkCount = 0;
		this.chunkCount = 28;
		this.freeChunk = -1;
		this.tokenCount = 0;
		this.tokenCount = 2;
		this.freeToken = -1;
		this.slotCount = 0;
		this.slotCount = 1;
		this.freeSlot = -1;
		this.bufferStart = 0;
		this.bufferLength = 0;
		this.basePosition = 0L;
		this.lastKind = 0;
		this.lastHeader = 0;
		if (this.recorder != null)
			this.recorder.clear();
		// The root record is rebuilt exactly as in the constructor, and recordCount again ends at
		// 2.
		this.recordCount = 1;
		this.entries[1].kind = (byte) 1;
		this.entries[1].mode = (byte) 5;
		this.entries[1].flags = (byte) 0;
		this.entries[1].width = (short) 0;
		this.entries[1].level = 1;
		this.entries[1].height = 0;
		this.entries[1].startTicks = 0L;
		this.entries[1].endTicks = 4294967295L;
		this.entries[1].header = new TwoBitFlags();
		this.entries[1].extra = new IntSet();
		this.entries[1].entries = null;
		this.recordCount += 1;
	}

	// The multi-value range of a value (as entryAtOffset).
	final TableEntryRef rangeFor(UnitValue value)
	{
		return entryAtOffset(value);
	}

	// The unit at a position of the text buffer (as unitAt).
	final CharCursor entryAt(long position)
	{
		return unitAt(position);
	}

	// Writes a readable dump of the table (as dump).
	final void writeTo(Stream stream)
	{
		dump(stream);
	}

	// Empties the table for a new document (as reset).
	final void close()
	{
		reset();
	}

	/**
	 * Creates the recorder once; later text writes then mirror into it.
	 */
	final void ensureRecorder()
	{
		if (this.recorder == null)
			this.recorder = new StringAccumulator();
	}

	// A header char keeps the unit kind in its top 3 bits and the length or value in the low 13 bits
	private static int unitLength(char header)
	{
		// For example, header 0x2005 gives length 5.
		return header & 0x1FFF;
	}

	private static char makeHeader(int kind, int value)
	{
		// value must stay within 0..8191; every kind used sets only the top three bits, so OR
		// packs both, e.g. 8192 | 5 = 8197.
		return (char) (kind | value);
	}

	private void ensureSpaceForOne()
	{
		if (this.bufferLength + 1 > this.buffer.length)
			grow(1);
	}

	/**
	 * Grows only when the ring cannot hold count more chars, and passes count so the new size
	 * covers it.
	 */
	private void ensureSpace(int count)
	{
		if (this.bufferLength + count > this.buffer.length)
			grow(count);
	}

	final void releaseOperand(UnitValue value)
	{
		if (value.isEmpty())
		{
			cellFor(value.copy()).release();
			return;
		}
		if (value.isCustom())
			entryAtOffset(value.copy()).release();
	}

	final void clearRun()
	{
		// No unit kind is 0, so the next append always opens a new header.
		this.lastKind = 0;
	}

	private static int unitKind(char header)
	{
		// For example, 0xA003 gives 40960, the text kind written by writeChars.
		return header & 0xE000;
	}

	final long currentOffset()
	{
		// The position one past the last stored char: the unsigned 32-bit base plus the stored
		// length.
		return (this.basePosition & 0xffffffffL) + this.bufferLength;
	}

	final NodeRef rootNode()
	{
		// The root is always record 1, set up by the constructor and by reset.
		return new NodeRef(this, 1);
	}

	/**
	 * Static entry points that let other classes decode header chars through the private helpers.
	 */
	static int access$1200(char header)
	{
		return unitKind(header);
	}

	static int access$1300(char header)
	{
		return unitLength(header);
	}
}
