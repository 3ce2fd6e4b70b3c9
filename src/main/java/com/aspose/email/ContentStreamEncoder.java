/*
 * Translates operations pulled one at a time from a ControlWordDecoder into an element tree built
 * through the OutputStackWriter base class. Callers poll isFinished or process; each poll either
 * lets the FormatOutput drain pending output or fetches one operation, which dispatchOp sends to
 * group open and close, command handling, or text handling. Commands either switch the TextState
 * destination, which decides how later text is used (font names, number entries, fields, pictures,
 * list data), or change TextState, the current DecoderState row entry, or layout data through
 * applyOperation. Paragraph containers, list frames and nested table levels are opened lazily by
 * emitPending when needsFlush is set, and closed through finishRow, popLevel and the exit methods.
 * Output is complete once drainToEnd has set endReached and the writer has nothing pending.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

class ContentStreamEncoder extends OutputStackWriter {
	/**
	 * Maps a label number (the parameter of id 218) to an index into pages. Slot 0 maps to page 0.
	 * New slots are added under destination 9 by id 202 and filled under destination 10 by id 172.
	 */
	protected short[] labelMap;
	/**
	 * Number of used labelMap slots. It starts at 1 because the constructor fills slot 0, and id
	 * 315 only opens destination 9 while it is still 1.
	 */
	protected short labelCount;
	/**
	 * Index into pages of the page being filled while in destinations 7 and 8. It is set when id
	 * 53 creates a page.
	 */
	protected short currentPage;
	/**
	 * Item index inside the current page, taken from the page's flags counter when id 9 enters
	 * destination 8.
	 */
	protected short currentCell;
	/**
	 * Fixed table of 128 layout pages, each with nine items. Pages 0 and 1 are built by the
	 * constructor. flags counts the items already filled, and 9 means the page is full.
	 */
	protected LayoutSpec[] pages;
	protected short pageCount;
	/**
	 * Indexed by controlDecoder.getCellLevel in emitFont. A null slot means the font value is
	 * built without a second string.
	 */
	private static final String[] stringTable = new String[] {
			null,
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			null,
			null
	};
	/**
	 * True when the next content must first open a paragraph container through emitPending.
	 * emitPending clears it, and the exit and end-run methods set it again.
	 */
	private boolean needsFlush;
	/**
	 * Category chosen by the ids that select a target. setTargetInt, setTargetByte and
	 * setTargetFlag route a value by it: 0–3 to TextState, 4–9 to the current row entry, and 10–13
	 * to the entry's current cell.
	 */
	private byte targetKind;
	/**
	 * Accumulates one byte per category while in destination 4. Category c occupies bits 8c to
	 * 8c+7. Each ';' in the text stores the word into numbers and clears it.
	 */
	private int flagBits;
	/**
	 * Up to 64 values collected in destination 4. Commands that take a numbers index bounds-check
	 * the parameter against numberCount.
	 */
	private final int[] numbers;
	private int numberCount;
	/**
	 * lastColorValue, lastSpacing, lastFontIndex and lastWidth hold the background color, text
	 * color, font index and font size last written on a paragraph-level element.
	 * processDrawCommands writes run attributes only where the state differs from these.
	 */
	private int lastColorValue;
	private int lastSpacing;
	private short lastFontIndex;
	private short lastWidth;
	/**
	 * Snapshot of the list properties behind the open kind-15 frame. A mode of -1 means no such
	 * frame is open. ensureWritten compares the current state against it to decide whether to
	 * close the frame.
	 */
	private CellStyle pending2;
	/**
	 * Current table nesting level, equal to the number of blocks in use. blocks[depth2 - 1] is the
	 * innermost level.
	 */
	private int depth2;
	/**
	 * When true, emitPending writes font and size onto the current element before opening
	 * anything. Emitting structural elements clears it.
	 */
	private boolean stateDirty;
	/**
	 * lastFontRef and lastSizeRef hold the font index and size written by the dirty-state branch
	 * of emitPending. Later frames skip repeating them.
	 */
	private short lastFontRef;
	private short lastSizeRef;
	private boolean endReached;
	/**
	 * Free list of DecoderState objects linked through next. allocEntry returns finished entries
	 * here and reuses them instead of allocating.
	 */
	private DecoderState entryPool;
	/**
	 * Set when a group opens, so the first command word of that group is checked for
	 * destination-changing ids. Text handling and any non-break first word clear it.
	 */
	private boolean inTextRun;
	private FontEntry[] fontEntries;
	private short fontCount;
	/**
	 * Set when the first command in a group has id 1. After that, a first word that would
	 * otherwise be applied makes the whole group skipped.
	 */
	private boolean pendingBreak;
	/**
	 * While true, text in destination 15 is dropped and ids 47, 67 and 125 are ignored there. It
	 * is set when a field result becomes a kind-20 element and cleared when the outermost
	 * destination-14 group closes.
	 */
	private boolean suppressed;
	/**
	 * currentEntry receives row properties from commands. openEntry holds it when it was allocated
	 * in destination 19, closedEntry otherwise. finishRow reads closedEntry at level 1 and
	 * consumes openEntry at deeper levels.
	 */
	private DecoderState currentEntry;
	private DecoderState openEntry;
	private DecoderState closedEntry;
	private final FormatOutput output;
	private final ControlWordDecoder controlDecoder;
	/**
	 * Picture size in destination 27. The two percent fields scale incoming width and height and
	 * are reset to 100 when the group closes.
	 */
	private int heightValue;
	private int widthValue;
	private int widthPercent;
	private int heightPercent;
	/**
	 * Requested table nesting level, from 0 to 9. ensureWritten moves depth2 to it before any
	 * paragraph is opened.
	 */
	private int targetDepth;
	/**
	 * drawBuffer collects text for destinations 1, 4, 16 and 32 until their group closes or id 112
	 * finishes a font. segmentBuffer is only cleared here.
	 */
	private ScratchBuffer drawBuffer;
	private ScratchBuffer segmentBuffer;
	private TextState state;
	/**
	 * Per-level layout state, allocated lazily with 4 slots and doubled by pushLevel when full.
	 */
	private TabLayout[] blocks;
	/**
	 * When true, text tokens that would call flushEntry go to removeAt instead.
	 */
	private final boolean compact;

	/**
	 * The order of steps matters. The output is attached to the writer's tree first, font slot 0
	 * is given a value, the two built-in pages are filled, and only then is the root started and
	 * given the default font and size. pending2.mode = -1 records that no list frame is open, and
	 * stateDirty makes the first emitPending write font and size.
	 */
	ContentStreamEncoder(ControlWordDecoder decoder, FormatOutput output, boolean compact) {
		this.pending2 = new CellStyle();
		this.needsFlush = true;
		this.widthPercent = 100;
		this.heightPercent = 100;
		this.drawBuffer = new ScratchBuffer();
		this.segmentBuffer = new ScratchBuffer();
		this.state = new TextState();
		this.compact = compact;
		this.controlDecoder = decoder;
		this.output = output;
		this.output.start(super.getTree(), 2, null);
		this.state = new TextState();
		this.state.initialize();
		this.numbers = new int[64];
		// The fontEntries array starts with 32 slots and grows in id 112. pages and labelMap are
		// fixed at 128.
		this.fontEntries = (FontEntry[])Array.unboxing(Array.createInstance(TypeCast.typeOf(FontEntry.class), 32));
		this.pages = (LayoutSpec[])Array.unboxing(Array.createInstance(TypeCast.typeOf(LayoutSpec.class), 128));
		this.labelMap = new short[128];
		// Font slot 0 exists from the start and gets its value now. emitPending relies on
		// fontEntries[0].value being filled.
		this.fontEntries[0] = new FontEntry(StringDecoder.decode(new byte[]{}));
		this.fontCount++;
		this.emitFont((short)0);
		// Page 0's nine items cycle through kinds 2, 3 and 5, each with length 1. Setting flags to
		// 9 marks all items as filled, so id 9 never overwrites them.
		this.pages[0].items = (LayoutItem[])Array.unboxing(Array.createInstance(TypeCast.typeOf(LayoutItem.class), 9));
		this.pages[0].items[0].kind = 2;
		this.pages[0].items[0].length = 1;
		this.pages[0].items[1].kind = 3;
		this.pages[0].items[1].length = 1;
		this.pages[0].items[2].kind = 5;
		this.pages[0].items[2].length = 1;
		this.pages[0].items[3].kind = 2;
		this.pages[0].items[3].length = 1;
		this.pages[0].items[4].kind = 3;
		this.pages[0].items[4].length = 1;
		this.pages[0].items[5].kind = 5;
		this.pages[0].items[5].length = 1;
		this.pages[0].items[6].kind = 2;
		this.pages[0].items[6].length = 1;
		this.pages[0].items[7].kind = 3;
		this.pages[0].items[7].length = 1;
		this.pages[0].items[8].kind = 5;
		this.pages[0].items[8].length = 1;
		this.pages[0].flags = 9;
		this.pageCount++;
		// Page 1 is built the same way, but all nine items have kind 1.
		this.pages[1].items = (LayoutItem[])Array.unboxing(Array.createInstance(TypeCast.typeOf(LayoutItem.class), 9));
		this.pages[1].items[0].kind = 1;
		this.pages[1].items[0].length = 1;
		this.pages[1].items[1].kind = 1;
		this.pages[1].items[1].length = 1;
		this.pages[1].items[2].kind = 1;
		this.pages[1].items[2].length = 1;
		this.pages[1].items[3].kind = 1;
		this.pages[1].items[3].length = 1;
		this.pages[1].items[4].kind = 1;
		this.pages[1].items[4].length = 1;
		this.pages[1].items[5].kind = 1;
		this.pages[1].items[5].length = 1;
		this.pages[1].items[6].kind = 1;
		this.pages[1].items[6].length = 1;
		this.pages[1].items[7].kind = 1;
		this.pages[1].items[7].length = 1;
		this.pages[1].items[8].kind = 1;
		this.pages[1].items[8].length = 1;
		this.pages[1].flags = 9;
		this.pageCount++;
		// Label 0 maps to page 0. Id 218 falls back to label 0 for out-of-range labels, so that
		// lookup always lands on a built page.
		this.labelMap[0] = 0;
		this.labelCount++;
		this.state.resetCharacterFormat();
		super.startRoot();
		// The root gets the font value of the state's font index (attribute 22) and its font size
		// (attribute 21) before any content is written.
		super.element().setAttribute((byte)0, 22, this.fontEntries[this.state.fontIndex()].value.copy());
		super.element().setAttribute((byte)0, 21, new UnitValue((short)1, this.state.fontSize()));
		this.pending2.mode = -1;
		this.stateDirty = true;
	}

	/**
	 * Reports whether the output side is still active. process drains output only when this is
	 * true.
	 */
	private boolean popEntry() {
		return this.output.isActive();
	}

	/**
	 * Performs one processing step, then reports completion. This is true only after drainToEnd
	 * has run and the writer has no pending output, so callers can loop on it.
	 */
	@Override
	public boolean isFinished() {
		this.process();
		if (this.endReached && !super.hasPendingOutput()) {
			return true;
		}
		return false;
	}

	/**
	 * Does at most one unit of work per call. If output is pending and the output side is active,
	 * it drains. Otherwise, unless the end is reached, it fetches one operation and dispatches it,
	 * but only when the low 16 bits are nonzero and the classifier still has tokens.
	 */
	@Override
	public void process() {
		if (super.hasPendingOutput()) {
			if (this.popEntry()) {
				this.flushOutput();
				return;
			}
		}
		else {
			int operation;
			// Because of short-circuit evaluation, ensureCodePage is only called while endReached
			// is false.
			if (!this.endReached && ((operation = this.controlDecoder.ensureCodePage()) & 0xFFFF) != 0 && !this.controlDecoder.getClassifier().hasNoTokens()) {
				this.dispatchOp(operation);
			}
		}
	}

	/**
	 * Opens any pending paragraph first, so the value is written inside a container rather than
	 * directly at the current frame.
	 */
	final void reset() {
		if (this.needsFlush) {
			this.emitPending();
		}
		super.writeInt(1);
	}

	final void flushEntry(final int count) {
		super.writeShort(count);
	}

	final void writeChars(final char[] chars, final int start, final int length, final byte encoding) {
		super.writeChars(chars, start, length);
	}

	final void removeAt(final int count) {
		super.writeByteValue(count);
	}

	/**
	 * Same pattern as reset: pending paragraph first, then the value written through
	 * writeLongValue.
	 */
	final void closeEntry(final int count) {
		if (this.needsFlush) {
			this.emitPending();
		}
		super.writeLongValue(count);
	}

	/**
	 * Maps a parameter to an item kind: 0→2, 1→6, 2→5, 3→4, 4→3, and anything else (23 included)
	 * →1. For example, id 295 with parameter 2 stores kind 5.
	 */
	private static byte toCodeType(final int n) {
		byte codeType = 0;
		switch (n) {
			case 0: {
				codeType = 2;
				break;
			}
			case 1: {
				codeType = 6;
				break;
			}
			case 2: {
				codeType = 5;
				break;
			}
			case 3: {
				codeType = 4;
				break;
			}
			case 4: {
				codeType = 3;
				break;
			}
			case 23: {
				codeType = 1;
				break;
			}
			default: {
				codeType = 1;
				break;
			}
		}
		return codeType;
	}

	/**
	 * Brings the output in line with the state before a paragraph opens. First the table level
	 * moves to targetDepth. Then, if any of the seven list properties differs from the pending2
	 * snapshot, the open list frame is closed. Finally a kind-15 frame is ensured when a list
	 * index is set. For example, if listIndex changes from 1 to 2, clearPending closes the old
	 * frame and emitStateChange opens one for list 2.
	 */
	private void ensureWritten() {
		if (this.targetDepth != this.depth2) {
			this.adjustDepth(this.targetDepth);
		}
		if (this.state.listIndex() != this.pending2.mode || this.state.listLevel() != this.pending2.level) {
			this.clearPending();
		}
		else if (this.state.numberingKind() != this.pending2.depth || this.state.leftIndent() != this.pending2.end) {
			this.clearPending();
		}
		else if (this.state.rightIndent() != this.pending2.start || this.state.lineIndent() != this.pending2.step) {
			this.clearPending();
		}
		else if (this.state.isRightToLeft() != this.pending2.enabled) {
			this.clearPending();
		}
		if (this.state.listIndex() != -1) {
			this.emitStateChange();
		}
	}

	/**
	 * Closes any list frame and inline frames, then moves nesting to n. Going deeper, it makes
	 * sure a row and cell are open and pushes a level, row and cell for each step, so from depth 0
	 * to 2 it pushes two full sets. Going shallower, it closes the open cell and row of each
	 * level, then emits its column grid through popLevel. Both loops run at least once, so callers
	 * only use it when depth2 differs from n.
	 */
	private void adjustDepth(final int n) {
		if (-1 != this.pending2.mode) {
			this.clearPending();
		}
		// Inline frames of kinds 19, 32 and 6 are popped in this order. Each test only looks at
		// the top frame, so an inner frame must go before the one under it.
		if (super.frame().kind() == 19) {
			super.pop();
		}
		if (super.frame().kind() == 32) {
			super.pop();
		}
		if (super.frame().kind() == 6) {
			super.pop();
		}
		if (this.depth2 < n) {
			if (super.frame().kind() == 7) {
				this.endSegment();
			}
			if (super.frame().kind() == 13) {
				this.beginSegment();
			}
			do {
				this.pushLevel();
				this.endSegment();
				this.beginSegment();
			} while (this.depth2 < n);
			// The pushed structure counts as emitted output, so the deferred font and size write
			// of emitPending is dropped.
			this.stateDirty = false;
			return;
		}
		do {
			if (super.frame().kind() == 14) {
				this.endBlock();
			}
			if (super.frame().kind() == 13) {
				this.finishRow(true);
			}
			this.popLevel();
		} while (this.depth2 > n);
	}

	/**
	 * Pops the cell frame and forgets its position, leaving the row frame of the innermost level
	 * on top.
	 */
	private void endBlock() {
		super.pop();
		OutputPosition.none.copyTo(this.blocks[this.depth2 - 1].currentPosition);
	}

	/**
	 * Pops up to five frame kinds, innermost first, so a kind-15 list frame underneath inline and
	 * paragraph frames is closed too. It then marks pending2 as having no list open.
	 */
	private void clearPending() {
		if (super.frame().kind() == 19) {
			super.pop();
		}
		if (super.frame().kind() == 32) {
			super.pop();
		}
		if (super.frame().kind() == 6) {
			super.pop();
		}
		if (super.frame().kind() == 16) {
			super.pop();
		}
		if (super.frame().kind() == 15) {
			super.pop();
		}
		this.pending2.mode = -1;
	}

	/**
	 * Closes the row frame of the innermost level and fixes up the cell nodes. Level 1 reads
	 * closedEntry, which stays for reuse. Deeper levels take openEntry and clear it, so each
	 * nested row entry is applied once. If the level's visible flag is set, the row defines the
	 * column stops. Otherwise, a row with the same left offset and width as the stored grid has
	 * its cells mapped onto the existing stops. With keepTable false and the entry's active flag
	 * set, the whole level is closed afterwards.
	 */
	private void finishRow(final boolean keepTable) {
		DecoderState rowEntry;
		if (this.depth2 == 1) {
			rowEntry = this.closedEntry;
		}
		else {
			rowEntry = this.openEntry;
			this.openEntry = null;
		}
		final int level = this.depth2 - 1;
		boolean endsTable = false;
		if (rowEntry != null) {
			endsTable = rowEntry.active;
			// tableNode is the level's kind-7 node and rowNode is the row's kind-13 node. Cell
			// nodes are reached as siblings following rowNode.
			final NodeRef tableNode = this.blocks[level].startPosition.getNode().copy();
			final NodeRef rowNode = this.blocks[level].endPosition.getNode().copy();
			if (rowEntry.count != 0) {
				rowNode.setValue(37, new UnitValue((short)1, rowEntry.count));
			}
			if (this.blocks[level].visible) {
				if (rowEntry.index != 0) {
					tableNode.setValue(28, new UnitValue((short)1, rowEntry.index));
				}
				tableNode.setValue(36, new UnitValue((short)1, rowEntry.depth - rowEntry.index));
				// Attribute 39 comes from the row's tertiary alpha only when all four tertiary
				// values are nonzero. Otherwise it falls back to the first cell's first value,
				// provided none of that cell's four values is 255.
				if (rowEntry.tertiary.alpha.intValue() != 0 && rowEntry.tertiary.gamma.intValue() != 0 && rowEntry.tertiary.beta.intValue() != 0 && rowEntry.tertiary.delta.intValue() != 0) {
					tableNode.setValue(39, new UnitValue((short)1, rowEntry.tertiary.alpha.intValue() & 0xFF));
				}
				else if (rowEntry.cellCount > 0 && (((Byte)rowEntry.entries[0].firstPair.first).byteValue() & 0xFF) != 255
						&& (((Byte)rowEntry.entries[0].firstPair.third).byteValue() & 0xFF) != 255
						&& (((Byte)rowEntry.entries[0].firstPair.second).byteValue() & 0xFF) != 255
						&& (((Byte)rowEntry.entries[0].firstPair.fourth).byteValue() & 0xFF) != 255) {
					tableNode.setValue(39, new UnitValue((short)1, ((Byte)rowEntry.entries[0].firstPair.first).byteValue()));
				}
				// Capacity covers both declared cells and cells actually opened, because lastIndex
				// counts beginSegment calls. For example, 3 declared cells and lastIndex 3 give
				// capacity 4.
				final short stopCount = MathUtil.max(rowEntry.cellCount, (short)(this.blocks[level].lastIndex + 1));
				this.blocks[level].bordered = rowEntry.hidden;
				this.blocks[level].origin = rowEntry.index;
				this.blocks[level].scale = (short)(rowEntry.depth - rowEntry.index);
				if (rowEntry.mode == 2) {
					this.blocks[level].align = rowEntry.position;
				}
				this.blocks[level].color = rowEntry.fillColor;
				rowEntry.secondary.copyTo(this.blocks[level].leadingTuple);
				rowEntry.tertiary.copyTo(this.blocks[level].trailingTuple);
				rowEntry.primary.copyTo(this.blocks[level].innerTuple);
				this.blocks[level].ensureCapacity(stopCount);
				final NodeRef cellNode = rowNode.nextSibling().copy();
				int stopIndex = 0;
				short previousEdge = this.blocks[level].origin;
				int cellIndex;
				// Each stop stores the cell's right edge as its position and the distance from the
				// previous edge as its length, starting from the level origin. For example, origin
				// 100 with edges 1100 and 2600 gives lengths 1000 and 1500. The loop stops early
				// if cell nodes run out.
				for (cellIndex = 0; cellIndex < rowEntry.cellCount && !cellNode.isNull(); cellIndex++) {
					final NodeRef nextCell = cellNode.nextNode().copy();
					this.blocks[level].stops[stopIndex].position = rowEntry.entries[cellIndex].left;
					this.blocks[level].stops[stopIndex].length = (short)(rowEntry.entries[cellIndex].left - previousEdge);
					if (rowEntry.entries[cellIndex].align == 2) {
						this.blocks[level].stops[stopIndex].leader = rowEntry.entries[cellIndex].top;
					}
					// A flagged cell after the first is merged. Its children move after the node
					// given by lastDescendant, the cell node is removed, and that node's
					// attribute-44 span grows by one (1 when absent, so it becomes 2). The stop
					// keeps no node and inherits the previous stop's color.
					if (cellIndex != 0 && rowEntry.entries[cellIndex].visible) {
						this.blocks[level].stops[stopIndex].color = this.blocks[level].stops[cellIndex - 1].color;
						final NodeRef previousCell = cellNode.lastDescendant().copy();
						while (!cellNode.nextSibling().isNull()) {
							final NodeRef child;
							(child = cellNode.nextSibling().copy()).unlink();
							previousCell.attachAfter(child.copy());
						}
						cellNode.unlink();
						int span = 1;
						final UnitValue spanValue;
						if (!(spanValue = previousCell.getValue(44).copy()).isEmpty()) {
							span = spanValue.getValue();
						}
						previousCell.setValue(44, new UnitValue((byte)7, span + 1));
						NodeRef.nullNode.copyTo(this.blocks[level].stops[stopIndex].node);
					}
					else {
						this.blocks[level].stops[stopIndex].color = rowEntry.entries[cellIndex].color;
						cellNode.copyTo(this.blocks[level].stops[stopIndex].node);
						// The value 16777215 is treated as the default cell color and is not
						// written as attribute 25.
						if (rowEntry.entries[cellIndex].color != 16777215) {
							cellNode.setValue(25, new UnitValue(new PackedAddressValue(rowEntry.entries[cellIndex].color)));
						}
					}
					previousEdge = rowEntry.entries[cellIndex].left;
					stopIndex++;
					nextCell.copyTo(cellNode);
				}
				// The stop count is the number of cells actually walked, which can be less than
				// cellCount when fewer cell nodes exist.
				this.blocks[level].stopCount = (short)cellIndex;
			}
			else if (rowEntry.index == this.blocks[level].origin && rowEntry.depth - rowEntry.index == this.blocks[level].scale) {
				final NodeRef cellNode = rowNode.nextSibling().copy();
				int stopIndex = 0;
				// For each declared cell, matchIndex first skips stops whose position lies left of
				// the cell's edge. Their stored nodes are cleared so a later vertical merge cannot
				// reach across them.
				for (int cellIndex = 0; cellIndex < rowEntry.cellCount && !cellNode.isNull() && stopIndex < this.blocks[level].stopCount; cellIndex++) {
					int matchIndex = stopIndex;
					while (matchIndex < this.blocks[level].stopCount && rowEntry.entries[cellIndex].left > this.blocks[level].stops[matchIndex].position) {
						matchIndex++;
						if (matchIndex < this.blocks[level].stopCount) {
							NodeRef.nullNode.copyTo(this.blocks[level].stops[matchIndex].node);
						}
					}
					// An edge that falls strictly between stops inserts a new stop. Each earlier
					// row then widens the cell covering that column. For example, with stops at
					// 1000 and 3000 and an edge of 2000, matchIndex is 1, a stop is inserted at
					// index 1, and in every earlier row the cell whose cumulative span passes 1
					// gets its span increased by one.
					if (matchIndex < this.blocks[level].stopCount && rowEntry.entries[cellIndex].left < this.blocks[level].stops[matchIndex].position) {
						this.blocks[level].insertStop(matchIndex, rowEntry.entries[cellIndex].left);
						final NodeRef gridRow = tableNode.nextSibling().copy();
						// Walks the row nodes from the one after tableNode up to the parent of
						// tableNode. Within each row, cumulative spans locate the cell covering
						// matchIndex.
						while (NodeRef.differentNode(gridRow, tableNode.parent())) {
							final NodeRef gridCell = gridRow.nextSibling().copy();
							int spanned = 0;
							while (!gridCell.isNull()) {
								int span = 1;
								final UnitValue spanValue;
								if (!(spanValue = gridCell.getValue(44).copy()).isEmpty()) {
									span = spanValue.getValue();
								}
								if (spanned + span > matchIndex) {
									gridCell.setValue(44, new UnitValue((byte)7, span + 1));
									break;
								}
								spanned += span;
								gridCell.nextNode().copyTo(gridCell);
							}
							gridRow.nextNode().copyTo(gridRow);
						}
					}
					final NodeRef nextCell = cellNode.nextNode().copy();
					if (cellIndex != 0 && rowEntry.entries[cellIndex].visible) {
						NodeRef.nullNode.copyTo(this.blocks[level].stops[stopIndex].node);
						final NodeRef previousCell = cellNode.lastDescendant().copy();
						while (!cellNode.nextSibling().isNull()) {
							final NodeRef child;
							(child = cellNode.nextSibling().copy()).unlink();
							previousCell.attachAfter(child.copy());
						}
						cellNode.unlink();
						int span = 1;
						final UnitValue spanValue;
						if (!(spanValue = previousCell.getValue(44).copy()).isEmpty()) {
							span = spanValue.getValue();
						}
						// A horizontally merged cell adds one to the previous node's span, plus
						// one for every stop it skipped past (matchIndex - stopIndex).
						previousCell.setValue(44, new UnitValue((byte)7, span + (matchIndex - stopIndex) + 1));
					}
					else {
						// A cell covering several stops gets span matchIndex - stopIndex + 1. For
						// example, stopIndex 0 and matchIndex 2 give span 3.
						if (matchIndex != stopIndex) {
							cellNode.setValue(44, new UnitValue((byte)7, matchIndex - stopIndex + 1));
						}
						// A cell with the enabled flag continues the cell stored at this stop from
						// an earlier row. It is marked with attribute 16, and the stored cell's
						// attribute-45 span grows by one. Any other cell becomes the stored node
						// for later rows.
						if (rowEntry.entries[cellIndex].enabled) {
							final NodeRef mergeTarget;
							if (!(mergeTarget = this.blocks[level].stops[stopIndex].node.copy()).isNull()) {
								cellNode.setValue(16, new UnitValue(true));
								int rowSpan = 1;
								final UnitValue rowSpanValue;
								if (!(rowSpanValue = mergeTarget.getValue(45).copy()).isEmpty()) {
									rowSpan = rowSpanValue.getValue();
								}
								mergeTarget.setValue(45, new UnitValue((byte)7, rowSpan + 1));
							}
						}
						else {
							cellNode.copyTo(this.blocks[level].stops[stopIndex].node);
							if (rowEntry.entries[cellIndex].color != 16777215) {
								cellNode.setValue(25, new UnitValue(new PackedAddressValue(rowEntry.entries[cellIndex].color)));
							}
						}
					}
					// The next cell's search starts just after the stop this cell ended on.
					stopIndex = matchIndex + 1;
					nextCell.copyTo(cellNode);
				}
			}
		}
		// The row frame is popped whether or not a row entry existed. endPosition and visible are
		// reset, so the next row of this level takes the matching branch unless pushLevel resets
		// the level.
		super.pop();
		OutputPosition.none.copyTo(this.blocks[level].endPosition);
		this.blocks[level].visible = false;
		if (!keepTable && endsTable) {
			this.popLevel();
		}
	}

	/**
	 * Closes the innermost level. A kind-9 node with one kind-10 child per stop, carrying the
	 * stop's length as attribute 36, is attached before the level's start node. Building it at
	 * close time lets the columns include stops inserted by any row.
	 */
	private void popLevel() {
		final NodeRef tableNode = this.blocks[this.depth2 - 1].startPosition.getNode().copy();
		final NodeRef grid = super.openNode((byte)9).copy();
		tableNode.attachBefore(grid.copy());
		for (int i = 0; i < this.blocks[this.depth2 - 1].stopCount; ++i) {
			final NodeRef column;
			(column = super.openNode((byte)10).copy()).setValue(36, new UnitValue((short)1, this.blocks[this.depth2 - 1].stops[i].length));
			grid.attachAfter(column.copy());
		}
		super.pop();
		OutputPosition.none.copyTo(this.blocks[this.depth2 - 1].startPosition);
		--this.depth2;
	}

	/**
	 * Runs when a group closes. It finishes whatever the group's destination collected, then pops
	 * the group. In every branch except 17 and 18, leaving a destination-17 group for a different
	 * destination restores list index -1, and level, kind, color, size and font 0. Branches 17 and
	 * 18 instead carry the inner values out to the enclosing group.
	 */
	private void handleStateOp() {
		final CharSlice field = new CharSlice();
		switch (this.state.destination()) {
			// Leaving the outermost font group stores the collected drawBuffer text as the current
			// font's name. A nested font group only keeps the font index.
			case 1: {
				if (this.state.parentDestination() == 1) {
					if (this.state.fontIndex() >= 0) {
						this.state.keepFontIndex(this.state.fontIndex());
					}
				}
				else if (this.state.fontIndex() >= 0) {
					this.fontEntries[this.state.fontIndex()].name = BufferReader.decodeString(this.drawBuffer.toSegment());
					this.drawBuffer.clear();
				}
				final byte destination = this.state.destination();
				this.state.popGroup();
				if (destination == 17 && this.state.destination() != 17) {
					this.state.setListIndex((short)(-1));
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind((byte)0);
					this.state.setTextColor(0);
					this.state.setFontSize((short)0);
					this.state.setFontIndex((short)0);
				}
				return;
			}
			case 2: {
				if (this.state.parentDestination() != 2 && this.state.objectIndex() >= 0) {
					this.segmentBuffer.clear();
				}
				final byte destination = this.state.destination();
				this.state.popGroup();
				if (destination == 17 && this.state.destination() != 17) {
					this.state.setListIndex((short)(-1));
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind((byte)0);
					this.state.setTextColor(0);
					this.state.setFontSize((short)0);
					this.state.setFontIndex((short)0);
				}
				return;
			}
			case 3: {
				if (this.state.parentDestination() != 3 && this.state.objectIndex() >= 0) {
					this.segmentBuffer.clear();
				}
				final byte destination = this.state.destination();
				this.state.popGroup();
				if (destination == 17 && this.state.destination() != 17) {
					this.state.setListIndex((short)(-1));
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind((byte)0);
					this.state.setTextColor(0);
					this.state.setFontSize((short)0);
					this.state.setFontIndex((short)0);
				}
				return;
			}
			// Leaving the outermost destination-14 group clears suppressed and closes any open
			// kind-19 or kind-32 element.
			case 14: {
				if (this.state.parentDestination() != 14) {
					this.suppressed = false;
					if (super.frame().kind() == 19) {
						super.pop();
					}
					if (super.frame().kind() == 32) {
						super.pop();
					}
				}
				final byte destination = this.state.destination();
				this.state.popGroup();
				if (destination == 17 && this.state.destination() != 17) {
					this.state.setListIndex((short)(-1));
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind((byte)0);
					this.state.setTextColor(0);
					this.state.setFontSize((short)0);
					this.state.setFontIndex((short)0);
				}
				return;
			}
			// A destination-16 group nested directly in destination 14 parses its collected text.
			// Any other placement simply pops.
			case 16: {
				if (this.state.parentDestination() != 14) {
					final byte destination = this.state.destination();
					this.state.popGroup();
					if (destination == 17 && this.state.destination() != 17) {
						this.state.setListIndex((short)(-1));
						this.state.setListLevel((byte)0);
						this.state.setNumberingKind((byte)0);
						this.state.setTextColor(0);
						this.state.setFontSize((short)0);
						this.state.setFontIndex((short)0);
					}
					return;
				}
				// Single-element arrays act as by-reference arguments for BufferReader. Each
				// result is copied back into drawBuffer and field after the call.
				final ScratchBuffer[] buffers = { this.drawBuffer };
				final boolean[] flags = { false };
				final CharSlice[] slices = { field };
				final int unparsed = !BufferReader.readSegment(buffers, flags, slices) ? 1 : 0;
				buffers[0].copyTo(this.drawBuffer);
				slices[0].copyTo(field);
				// If readSegment fails, readText is tried next. Success pushes a kind-20 element
				// with the trimmed field as attribute 49 and sets suppressed, which hides the
				// following destination-15 text. Otherwise readChar is tried, and success pushes a
				// kind-32 element with one character (attribute 50) and a font name (attribute
				// 22).
				if (unparsed != 0) {
					buffers[0] = this.drawBuffer;
					slices[0] = field;
					final boolean isHyperlink = BufferReader.readText(buffers, slices);
					buffers[0].copyTo(this.drawBuffer);
					slices[0].copyTo(field);
					if (isHyperlink) {
						if (this.needsFlush) {
							this.emitPending();
						}
						field.trim();
						super.push((byte)20, true);
						super.element().setStringAttribute((byte)0, 49, field.toString());
						this.stateDirty = false;
						this.suppressed = true;
					}
					else {
						buffers[0] = this.drawBuffer;
						final byte[] fonts = { 0 };
						final char[] symbols = { '\0' };
						final boolean isSymbol = BufferReader.readChar(buffers, fonts, symbols, new short[]{ 0 });
						buffers[0].copyTo(this.drawBuffer);
						final byte symbolFont = fonts[0];
						final char symbol = symbols[0];
						if (isSymbol) {
							super.push((byte)32, false);
							super.element().setStringAttribute((byte)0, 50, StringFormatter.repeat(symbol, 1));
							super.element().setStringAttribute((byte)0, 22, EnumExtensions.toString(ByteEnum.class, symbolFont));
							this.stateDirty = false;
							this.drawBuffer.clear();
							final byte destination = this.state.destination();
							this.state.popGroup();
							if (destination == 17 && this.state.destination() != 17) {
								this.state.setListIndex((short)(-1));
								this.state.setListLevel((byte)0);
								this.state.setNumberingKind((byte)0);
								this.state.setTextColor(0);
								this.state.setFontSize((short)0);
								this.state.setFontIndex((short)0);
							}
							return;
						}
					}
					this.drawBuffer.clear();
					final byte destination = this.state.destination();
					this.state.popGroup();
					if (destination == 17 && this.state.destination() != 17) {
						this.state.setListIndex((short)(-1));
						this.state.setListLevel((byte)0);
						this.state.setNumberingKind((byte)0);
						this.state.setTextColor(0);
						this.state.setFontSize((short)0);
						this.state.setFontIndex((short)0);
					}
					return;
				}
				// When readSegment succeeded, the field becomes a kind-19 element with attribute
				// 46. A paragraph is opened first if one is pending; otherwise a previous kind-19
				// or kind-32 element is closed so this one is not nested inside it.
				if (!this.needsFlush) {
					if (super.frame().kind() == 19) {
						super.pop();
					}
					if (super.frame().kind() == 32) {
						super.pop();
					}
				}
				else {
					this.emitPending();
				}
				field.trim();
				super.push((byte)19, false);
				super.element().setStringAttribute((byte)0, 46, field.toString());
				this.stateDirty = false;
				this.drawBuffer.clear();
				final byte destination = this.state.destination();
				this.state.popGroup();
				if (destination == 17 && this.state.destination() != 17) {
					this.state.setListIndex((short)(-1));
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind((byte)0);
					this.state.setTextColor(0);
					this.state.setFontSize((short)0);
					this.state.setFontIndex((short)0);
				}
				return;
			}
			// These destinations save the list and character values before popping and reapply
			// them afterwards. Values set inside the group therefore survive the close, unlike the
			// reset done in every other branch.
			case 17:
			case 18: {
				final short listIndex = this.state.listIndex();
				final byte listLevel = this.state.listLevel();
				final byte numberingKind = this.state.numberingKind();
				final int textColor = this.state.textColor();
				final short fontSize = this.state.fontSize();
				final short fontIndex = this.state.fontIndex();
				final byte destination = this.state.destination();
				this.state.popGroup();
				if (destination == 17 && this.state.destination() != 17) {
					this.state.setListIndex(listIndex);
					this.state.setListLevel(listLevel);
					this.state.setNumberingKind(numberingKind);
					this.state.setTextColor(textColor);
					this.state.setFontSize(fontSize);
					this.state.setFontIndex(fontIndex);
				}
				return;
			}
			// At the outermost picture group, a kind-20 element is pushed unless a field already
			// supplied one. If the top element is kind 20, nonzero width and height go on as
			// attributes 36 and 37.
			case 27: {
				if (this.state.parentDestination() != 27) {
					if (!this.suppressed) {
						if (this.needsFlush) {
							this.emitPending();
						}
						super.push((byte)20, true);
						super.element().setStringAttribute((byte)0, 49, StringDecoder.decode(new byte[]{}));
						this.stateDirty = false;
					}
					if (super.element().kind() == 20) {
						if (this.widthValue != 0) {
							super.element().setAttribute((byte)0, 36, new UnitValue((short)1, this.widthValue));
						}
						if (this.heightValue != 0) {
							super.element().setAttribute((byte)0, 37, new UnitValue((short)1, this.heightValue));
						}
					}
				}
				this.widthPercent = 100;
				this.heightPercent = 100;
				final byte destination = this.state.destination();
				this.state.popGroup();
				if (destination == 17 && this.state.destination() != 17) {
					this.state.setListIndex((short)(-1));
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind((byte)0);
					this.state.setTextColor(0);
					this.state.setFontSize((short)0);
					this.state.setFontIndex((short)0);
				}
				return;
			}
			// Trimmed text collected at the outermost destination-32 group becomes a self-closed
			// kind-19 element with attribute 48. Empty text produces nothing.
			case 32: {
				if (this.state.parentDestination() != 32) {
					final CharSlice text;
					(text = this.drawBuffer.toSegment()).trim();
					if (text.getLength() != 0) {
						super.push((byte)19, false);
						super.element().setStringAttribute((byte)0, 48, text.toString());
						super.pop();
						this.stateDirty = false;
					}
					this.drawBuffer.clear();
				}
				final byte destination = this.state.destination();
				this.state.popGroup();
				if (destination == 17 && this.state.destination() != 17) {
					this.state.setListIndex((short)(-1));
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind((byte)0);
					this.state.setTextColor(0);
					this.state.setFontSize((short)0);
					this.state.setFontIndex((short)0);
				}
				return;
			}
			default: {
				final byte destination = this.state.destination();
				this.state.popGroup();
				if (destination == 17 && this.state.destination() != 17) {
					this.state.setListIndex((short)(-1));
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind((byte)0);
					this.state.setTextColor(0);
					this.state.setFontSize((short)0);
					this.state.setFontIndex((short)0);
				}
				return;
			}
		}
	}

	/**
	 * Called for id 104 (b true) and id 118 (b false). Inside a table, b false first collapses
	 * nesting to level 1. It then makes sure a row and a cell are open, closes the cell, and marks
	 * the next content as a new paragraph. Outside any table, b false writes the value 1 instead.
	 * With b true at depth 1 or less, only the pending paragraph is opened.
	 */
	private void exitBlock(final boolean b) {
		if (this.needsFlush) {
			this.emitPending();
		}
		if (this.depth2 > (b ? 1 : 0)) {
			if (!b && 1 != this.depth2) {
				this.adjustDepth(1);
			}
			else if (-1 != this.pending2.mode) {
				this.clearPending();
			}
			else {
				if (super.frame().kind() == 19) {
					super.pop();
				}
				if (super.frame().kind() == 32) {
					super.pop();
				}
				if (super.frame().kind() == 6) {
					super.pop();
				}
			}
			// A cell must be on top for endBlock. A bare level frame gets a row, and a bare row
			// gets a cell.
			if (super.frame().kind() == 7) {
				this.endSegment();
			}
			if (super.frame().kind() == 13) {
				this.beginSegment();
			}
			this.endBlock();
			this.needsFlush = true;
			return;
		}
		if (!b) {
			super.writeInt(1);
			this.stateDirty = false;
		}
	}

	/**
	 * Ends the current paragraph. It pops inline and paragraph frames but keeps any kind-15 list
	 * frame open, so consecutive list paragraphs share it. needsFlush makes the next content open
	 * a fresh paragraph.
	 */
	private void endRun() {
		if (this.needsFlush) {
			this.emitPending();
		}
		if (super.frame().kind() == 19) {
			super.pop();
		}
		if (super.frame().kind() == 32) {
			super.pop();
		}
		if (super.frame().kind() == 6) {
			super.pop();
		}
		if (super.frame().kind() == 16) {
			super.pop();
		}
		this.needsFlush = true;
	}

	/**
	 * Called for ids 40 (b false) and 54 (b true). Inside a table, it closes the open cell, then
	 * finishes the row with keepTable false, so a row entry marked active also closes its level.
	 * Outside a table, it behaves like endRun.
	 */
	private void exitBlockOrRun(final boolean b) {
		// No paragraph is opened when the state is already at the target depth and a row frame
		// attached to a parent is on top. Closing such a row needs no empty paragraph.
		if (this.needsFlush && (this.targetDepth != this.depth2 || super.frame().kind() != 13 || super.frame().getNode().parent().isNull())) {
			this.emitPending();
		}
		if (this.depth2 > (b ? 1 : 0)) {
			if (!b && 1 != this.depth2) {
				this.adjustDepth(1);
			}
			else if (-1 != this.pending2.mode) {
				this.clearPending();
			}
			else {
				if (super.frame().kind() == 19) {
					super.pop();
				}
				if (super.frame().kind() == 32) {
					super.pop();
				}
				if (super.frame().kind() == 6) {
					super.pop();
				}
			}
			if (super.frame().kind() == 7) {
				this.endSegment();
				this.beginSegment();
			}
			if (super.frame().kind() == 14) {
				this.endBlock();
			}
			this.finishRow(false);
			this.needsFlush = true;
			return;
		}
		this.endRun();
	}

	/**
	 * Lets the output side consume written data. When it did, the writer is marked unfinished so
	 * the next poll comes back here.
	 */
	private boolean flushOutput() {
		if (this.output.process()) {
			super.setFinished(false);
			return true;
		}
		return false;
	}

	/**
	 * Returns the entry last used for the same slot to the pool, then takes the pool's head
	 * (reset) or a new object. Destination 19 uses openEntry and all others use closedEntry. Two
	 * level-1 calls in a row therefore reuse the same object.
	 */
	private void allocEntry() {
		if (this.state.destination() == 19) {
			if (this.openEntry != null) {
				this.openEntry.next = this.entryPool;
				this.entryPool = this.openEntry;
			}
		}
		else if (this.closedEntry != null) {
			this.closedEntry.next = this.entryPool;
			this.entryPool = this.closedEntry;
		}
		if (this.entryPool != null) {
			this.currentEntry = this.entryPool;
			this.entryPool = this.currentEntry.next;
			this.currentEntry.next = null;
			this.currentEntry.reset();
		}
		else {
			this.currentEntry = new DecoderState();
		}
		if (this.state.destination() == 19) {
			this.openEntry = this.currentEntry;
		}
		else {
			this.closedEntry = this.currentEntry;
		}
	}

	/**
	 * Opens a cell frame at the innermost level and counts it in lastIndex. finishRow uses that
	 * count to size the stops.
	 */
	private void beginSegment() {
		this.blocks[this.depth2 - 1].lastIndex = (short)(this.blocks[this.depth2 - 1].lastIndex + 1);
		super.push((byte)14, false).copyTo(this.blocks[this.depth2 - 1].currentPosition);
	}

	/**
	 * Opens a kind-15 list frame unless one is already on top, first closing inline and paragraph
	 * frames and, inside a table, making sure a cell is open. The frame records the current list
	 * properties in pending2 and carries only non-default attributes. The font is written only
	 * when it differs from lastFontRef and its name passes both string checks; otherwise the
	 * previous reference is kept.
	 */
	private void emitStateChange() {
		if (super.frame().kind() == 19) {
			super.pop();
		}
		if (super.frame().kind() == 32) {
			super.pop();
		}
		if (super.frame().kind() == 6) {
			super.pop();
		}
		if (super.frame().kind() == 16) {
			super.pop();
		}
		if (super.frame().kind() != 15) {
			if (super.frame().kind() == 7) {
				this.endSegment();
			}
			if (super.frame().kind() == 13) {
				this.beginSegment();
			}
			super.push((byte)15, false);
			this.pending2.mode = this.state.listIndex();
			this.pending2.level = this.state.listLevel();
			this.pending2.depth = this.state.numberingKind();
			this.pending2.end = this.state.leftIndent();
			this.pending2.start = this.state.rightIndent();
			this.pending2.step = this.state.lineIndent();
			this.pending2.enabled = this.state.isRightToLeft();
			// Attribute 43 carries the list item's running length. It is written only when it has
			// moved off its starting value 1, for example after emitPending has counted earlier
			// paragraphs of that level.
			if (this.pages[this.pending2.mode].items[this.pending2.level & 0xFF].length != 1) {
				super.element().setAttribute((byte)0, 43, new UnitValue((byte)7, this.pages[this.pending2.mode].items[this.pending2.level & 0xFF].length));
			}
			if (this.state.backgroundColor() != 16777215) {
				super.element().setAttribute((byte)0, 25, new UnitValue(new PackedAddressValue(this.state.backgroundColor())));
			}
			this.lastColorValue = this.state.backgroundColor();
			if (this.state.numberingKind() != 1) {
				super.element().setAttribute((byte)0, 42, UnitValue.ofSize(this.state.numberingKind() & 0xFF).copy());
			}
			if (this.state.leftIndent() != 0) {
				super.element().setAttribute((byte)0, 28, new UnitValue((short)1, this.state.leftIndent()));
			}
			if (this.state.rightIndent() != 0) {
				super.element().setAttribute((byte)0, 29, new UnitValue((short)1, this.state.rightIndent()));
			}
			// Only alignment values 1, 2 and 3 are written, because 0 and anything from 4 up are
			// excluded.
			if (this.state.alignment() != 0 && (this.state.alignment() & 0xFF) < 4) {
				super.element().setAttribute((byte)0, 23, UnitValue.ofSize(this.state.alignment() & 0xFF).copy());
			}
			if (this.state.isRightToLeft()) {
				super.element().setAttribute((byte)0, 11, new UnitValue(this.state.isRightToLeft()));
			}
			short fontRef = this.state.fontIndex();
			if (this.state.fontIndex() != -1 && this.state.fontIndex() != this.lastFontRef && this.fontEntries[this.state.fontIndex()].name != null
					&& !StringFormatter.startsWith(this.fontEntries[this.state.fontIndex()].name, StringDecoder.decode(new byte[]{}), (short)5)
					&& !StringFormatter.endsWith(this.fontEntries[this.state.fontIndex()].name, StringDecoder.decode(new byte[]{}), (short)5)) {
				if (this.fontEntries[this.state.fontIndex()].value.isEmpty()) {
					this.emitFont(this.state.fontIndex());
				}
				super.element().setAttribute((byte)0, 22, this.fontEntries[this.state.fontIndex()].value.copy());
			}
			else {
				fontRef = this.lastFontRef;
			}
			this.lastFontIndex = fontRef;
			if (this.state.fontSize() != this.lastSizeRef) {
				super.element().setAttribute((byte)0, 21, new UnitValue((short)1, this.state.fontSize()));
			}
			this.lastWidth = this.state.fontSize();
			if (this.state.textColor() != 0) {
				super.element().setAttribute((byte)0, 20, new UnitValue(new PackedAddressValue(this.state.textColor())));
			}
			this.lastSpacing = this.state.textColor();
			this.stateDirty = false;
		}
	}

	/**
	 * Opens a row frame at the innermost level. At level 1, a row entry with cells that disagree
	 * with the current grid in cell count, origin or width closes the level and opens a fresh one,
	 * so the new row starts its own grid. lastIndex is set to -1 so the first beginSegment makes
	 * it 0.
	 */
	private void endSegment() {
		if (this.depth2 == 1 && !this.blocks[this.depth2 - 1].visible && this.closedEntry != null && this.closedEntry.cellCount != 0
				&& (this.closedEntry.cellCount != this.blocks[this.depth2 - 1].stopCount || this.closedEntry.index != this.blocks[this.depth2 - 1].origin || this.closedEntry.depth - this.closedEntry.index != this.blocks[this.depth2 - 1].scale)) {
			this.popLevel();
			this.pushLevel();
		}
		super.push((byte)13, false).copyTo(this.blocks[this.depth2 - 1].endPosition);
		this.blocks[this.depth2 - 1].lastIndex = -1;
	}

	/**
	 * Grows by doubling when every slot is used. For example, depth2 4 with length 4 gives length
	 * 8 with the first 4 entries copied. The new level is reset and its kind-7 frame position is
	 * recorded.
	 */
	private void pushLevel() {
		if (this.blocks == null) {
			this.blocks = (TabLayout[])Array.unboxing(Array.createInstance(TypeCast.typeOf(TabLayout.class), 4));
		}
		else if (this.depth2 == this.blocks.length) {
			final TabLayout[] grown = (TabLayout[])Array.unboxing(Array.createInstance(TypeCast.typeOf(TabLayout.class), this.depth2 << 1));
			Array.copy(Array.boxing(this.blocks), 0, Array.boxing(grown), 0, this.depth2);
			this.blocks = grown;
		}
		++this.depth2;
		this.blocks[this.depth2 - 1].reset();
		super.push((byte)7, false).copyTo(this.blocks[this.depth2 - 1].startPosition);
	}

	/**
	 * Opens the container for the next content. It writes pending font and size, aligns table
	 * depth and list frame, then pushes a paragraph frame that fits the top frame: kind 6 under
	 * the root or a cell, or kind 16 under a list. It then copies paragraph attributes and any
	 * pending text, and finally marks the state dirty so the first text opens a run.
	 */
	private void emitPending() {
		if (this.stateDirty) {
			short fontRef = this.state.fontIndex();
			if (this.state.fontIndex() != -1 || this.fontEntries[0].value.isEmpty()) {
				if (this.fontEntries[this.state.fontIndex()].name != null
						&& !StringFormatter.startsWith(this.fontEntries[this.state.fontIndex()].name, StringDecoder.decode(new byte[]{}), (short)5)
						&& !StringFormatter.endsWith(this.fontEntries[this.state.fontIndex()].name, StringDecoder.decode(new byte[]{}), (short)5)) {
					if (this.fontEntries[this.state.fontIndex()].value.isEmpty()) {
						this.emitFont(this.state.fontIndex());
					}
					super.element().setAttribute((byte)0, 22, this.fontEntries[this.state.fontIndex()].value.copy());
				}
				else {
					fontRef = -1;
				}
			}
			// A size of 240 is not written here. lastSizeRef still records it, so later frames
			// skip repeating it.
			if (this.state.fontSize() != 240) {
				super.element().setAttribute((byte)0, 21, new UnitValue((short)1, this.state.fontSize()));
			}
			this.lastFontRef = fontRef;
			this.lastSizeRef = this.state.fontSize();
			this.stateDirty = false;
		}
		this.ensureWritten();
		if (super.frame().kind() == 3) {
			super.push((byte)6, false);
		}
		else if (super.frame().kind() == 7) {
			this.endSegment();
			this.beginSegment();
		}
		else if (super.frame().kind() == 13) {
			this.beginSegment();
			super.push((byte)6, false);
		}
		else if (super.frame().kind() == 15) {
			super.push((byte)16, false);
			this.pages[this.pending2.mode].items[this.pending2.level & 0xFF].length = (short)(this.pages[this.pending2.mode].items[this.pending2.level & 0xFF].length + 1);
		}
		if (super.frame().kind() == 14 && !super.frame().getNode().nextSibling().isNull()) {
			super.push((byte)6, false);
		}
		if (super.frame().kind() != 16) {
			short fontRef = this.state.fontIndex();
			if (this.state.fontIndex() != -1 && this.state.fontIndex() != this.lastFontRef && this.fontEntries[this.state.fontIndex()].name != null
					&& !StringFormatter.startsWith(this.fontEntries[this.state.fontIndex()].name, StringDecoder.decode(new byte[]{}), (short)5)
					&& !StringFormatter.endsWith(this.fontEntries[this.state.fontIndex()].name, StringDecoder.decode(new byte[]{}), (short)5)) {
				if (this.fontEntries[this.state.fontIndex()].value.isEmpty()) {
					this.emitFont(this.state.fontIndex());
				}
				super.element().setAttribute((byte)0, 22, this.fontEntries[this.state.fontIndex()].value.copy());
			}
			else {
				fontRef = this.lastFontRef;
			}
			this.lastFontIndex = fontRef;
			// While text is pending, font size is left off this frame. Bold, italic and underline
			// are written here only in that case.
			if (this.state.fontSize() != this.lastSizeRef && this.controlDecoder.pendingText == null) {
				super.element().setAttribute((byte)0, 21, new UnitValue((short)1, this.state.fontSize()));
			}
			this.lastWidth = this.state.fontSize();
			if (this.state.textColor() != 0) {
				super.element().setAttribute((byte)0, 20, new UnitValue(new PackedAddressValue(this.state.textColor())));
			}
			this.lastSpacing = this.state.textColor();
			if (this.state.backgroundColor() != 16777215) {
				super.element().setAttribute((byte)0, 25, new UnitValue(new PackedAddressValue(this.state.backgroundColor())));
			}
			if (this.state.isRunBold() && this.controlDecoder.pendingText != null) {
				super.element().setAttribute((byte)0, 2, new UnitValue(this.state.isRunBold()));
			}
			if (this.state.isRunItalic() && this.controlDecoder.pendingText != null) {
				super.element().setAttribute((byte)0, 3, new UnitValue(this.state.isRunItalic()));
			}
			if (this.state.isUnderlined() && this.controlDecoder.pendingText != null) {
				super.element().setAttribute((byte)0, 4, new UnitValue(this.state.isUnderlined()));
			}
			this.lastColorValue = this.state.backgroundColor();
		}
		if (this.state.spaceBefore() != 0) {
			super.element().setAttribute((byte)0, 30, new UnitValue((short)1, this.state.spaceBefore()));
		}
		if (this.state.spaceAfter() != 0) {
			super.element().setAttribute((byte)0, 31, new UnitValue((short)1, this.state.spaceAfter()));
		}
		if (super.frame().kind() != 16) {
			if (this.state.leftIndent() != 0) {
				super.element().setAttribute((byte)0, 32, new UnitValue((short)1, this.state.leftIndent()));
			}
			if (this.state.rightIndent() != 0) {
				super.element().setAttribute((byte)0, 33, new UnitValue((short)1, this.state.rightIndent()));
			}
			if (this.state.lineIndent() != 0) {
				super.element().setAttribute((byte)0, 24, new UnitValue((short)1, this.state.lineIndent()));
			}
			if (this.state.alignment() != 0 && (this.state.alignment() & 0xFF) < 4) {
				super.element().setAttribute((byte)0, 23, UnitValue.ofSize(this.state.alignment() & 0xFF).copy());
			}
			if (this.state.isRightToLeft()) {
				super.element().setAttribute((byte)0, 11, new UnitValue(this.state.isRightToLeft()));
			}
		}
		// Pending decoder text is written without its tabs. Any tabs at all produce a single
		// writeLongValue(1), so "a\tb\t" writes "ab" followed by one such value.
		if (this.controlDecoder.pendingText != null) {
			final int[] tabCount = { 0 };
			final char[] chars = this.collectChars(this.controlDecoder.pendingText, tabCount);
			final int tabs = tabCount[0];
			if (chars.length > 0) {
				this.writeChars(chars, 0, chars.length, (byte)0);
			}
			if (tabs > 0) {
				super.writeLongValue(1);
			}
			this.controlDecoder.pendingText = null;
		}
		this.state.setDirty(true);
		this.needsFlush = false;
	}

	// Copies the characters of the list, leaving out tabs, which are counted instead.
	private char[] collectChars(final List list, final int[] tabCount) {
		final List kept = new List();
		final Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			char charValue;
			if ((charValue = ((Character)iterator.next()).charValue()) == '\t') {
				++tabCount[0];
			}
			else {
				kept.addItem(charValue);
			}
		}
		final char[] chars = new char[kept.size()];
		for (int i = 0; i < kept.size(); ++i) {
			chars[i] = (Character)kept.get(i);
		}
		return chars;
	}

	/**
	 * Operation 1 ends the document, 2 and 3 open and close a group, 5 handles command words, and
	 * 7 handles text. Operation 4 calls an empty handler; 6 and any other value are ignored.
	 */
	private void dispatchOp(final int operation) {
		switch (operation) {
			case 1: {
				this.drainToEnd();
				return;
			}
			case 2: {
				this.beginTextRun();
				return;
			}
			case 3: {
				this.endTextRun();
				return;
			}
			case 4: {
				this.noOpCommand(this.controlDecoder.getClassifier());
				return;
			}
			case 5: {
				this.processCommands(this.controlDecoder.getClassifier());
				return;
			}
			case 6: {
				return;
			}
			case 7: {
				this.processDrawCommands(this.controlDecoder.getClassifier());
				return;
			}
			default: {
				return;
			}
		}
	}

	/**
	 * While a group is being skipped, only the nesting depth is counted. Otherwise a new state
	 * group is pushed and its first command word will be examined.
	 */
	private void beginTextRun() {
		if (this.state.skipDepth != 0) {
			this.state.depth++;
			return;
		}
		this.state.pushGroup();
		this.inTextRun = true;
		this.pendingBreak = false;
	}

	private void noOpCommand(final TextChunkDecoder group) {
	}

	/**
	 * While skipping, each close decrements the depth until it returns to skipDepth. Skipping then
	 * ends and that group is popped normally. For example, a skip starting at depth 3 with two
	 * inner groups rises to 5 and needs three closes.
	 */
	private void endTextRun() {
		if (this.state.skipDepth != 0) {
			if (this.state.depth != this.state.skipDepth) {
				this.state.depth--;
				return;
			}
			this.state.skipDepth = 0;
		}
		this.inTextRun = false;
		if (this.state.depth > 0) {
			this.handleStateOp();
		}
	}

	/**
	 * Pops every frame down to the root (kind 3) before finishing, so isFinished can report
	 * completion once output drains.
	 */
	private void drainToEnd() {
		while (super.frame().kind() != 3) {
			super.pop();
		}
		super.finish();
		this.endReached = true;
	}

	/**
	 * Ignored while inside a skipped group. Words after the first in a group go to applyOperation.
	 * The first word can set a destination, end the chunk, or skip the whole group, which is done
	 * through skipDestination and a return.
	 */
	private void processCommands(final TextChunkDecoder group) {
		if (this.state.skipDepth == 0 || this.state.depth < this.state.skipDepth) {
			final TextCursor cursor = group.createCursor().toCursor().copy();
			while (cursor.moveNext()) {
				final CursorState word = cursor.createRunIterator().copy();
				if (!this.inTextRun) {
					final CursorState[] words = { word };
					this.applyOperation(words);
					words[0].copyTo(word);
					continue;
				}
				// A first word with id 1 keeps inTextRun set, so the following word is still
				// treated as the group's first word.
				if (word.id() == 1) {
					this.pendingBreak = true;
					continue;
				}
				this.inTextRun = false;
				final short id;
				if ((id = word.id()) <= 192) {
					switch (id) {
						case 8: {
							this.state.skipDestination();
							return;
						}
						// In destination 7, the word takes the page's next free item and resets
						// its length to 1, unless all nine are filled. For example, flags 0 gives
						// currentCell 0 and flags becomes 1.
						case 9: {
							if (this.state.destination() == 7) {
								if (this.pages[this.currentPage].flags == 9) {
									continue;
								}
								this.state.setDestination((byte)8);
								final byte itemIndex = this.pages[this.currentPage].flags;
								this.pages[this.currentPage].flags = (byte)(itemIndex + 1);
								this.currentCell = (short)(itemIndex & 0xFF);
								this.pages[this.currentPage].items[this.currentCell].length = 1;
							}
							final CursorState[] words = { word };
							this.applyOperation(words);
							words[0].copyTo(word);
							continue;
						}
						case 15:
						case 24: {
							this.state.skipDestination();
							return;
						}
						case 29: {
							// Enters destination 14 only from the main text or from an
							// unsuppressed destination 15. The return ends this chunk without
							// skipping the group.
							if (this.state.destination() == 0 || this.state.destination() == 15 && !this.suppressed) {
								this.state.setDestination((byte)14);
							}
							return;
						}
						case 39:
						case 91: {
							this.state.skipDestination();
							return;
						}
						case 49: {
							if (this.state.destination() != 0 && this.state.destination() != 15) {
								this.state.skipDestination();
								return;
							}
							this.state.setDestination((byte)27);
							this.widthValue = 0;
							this.heightValue = 0;
							continue;
						}
						case 53: {
							// Starts a new page only in destination 6 while pages has room. Pages
							// past 128 are silently not created.
							if (this.state.destination() == 6 && this.pageCount < this.pages.length) {
								this.pages[this.pageCount].items = (LayoutItem[])Array.unboxing(Array.createInstance(TypeCast.typeOf(LayoutItem.class), 9));
								this.currentPage = this.pageCount;
								this.pageCount++;
								this.state.setDestination((byte)7);
							}
							continue;
						}
						case 64: {
							this.state.setDestination((byte)19);
							continue;
						}
						case 122: {
							// Enters destination 17 with list 0, level 0 unless inside a picture
							// group. The word is still passed on to applyOperation.
							if (this.state.destination() != 27) {
								this.state.setListIndex((short)0);
								this.state.setListLevel((byte)0);
								this.state.setDestination((byte)17);
							}
							final CursorState[] words = { word };
							this.applyOperation(words);
							words[0].copyTo(word);
							continue;
						}
						case 174: {
							// Only from the main text. The font index becomes -1 until id 112
							// picks a slot.
							if (this.state.destination() == 0) {
								this.state.setFontIndex((short)(-1));
								this.state.setDestination((byte)1);
							}
							continue;
						}
						case 192: {
							if (this.state.destination() != 0 && (this.state.destination() != 15 || this.suppressed)) {
								this.state.skipDestination();
								return;
							}
							this.state.setDestination((byte)32);
							continue;
						}
						default: {
							// After an id-1 first word, an unrecognised first word skips the whole
							// group instead of being applied.
							if (this.pendingBreak) {
								this.state.skipDestination();
								return;
							}
							final CursorState[] words = { word };
							this.applyOperation(words);
							words[0].copyTo(word);
							continue;
						}
					}
				}
				if (id <= 251) {
					switch (id) {
						case 200:
						case 226:
						case 232: {
							this.state.skipDestination();
							return;
						}
						case 201:
						case 210: {
							if (this.pendingBreak) {
								this.state.skipDestination();
								return;
							}
							final CursorState[] words = { word };
							this.applyOperation(words);
							words[0].copyTo(word);
							continue;
						}
						case 202: {
							if (this.state.destination() == 9) {
								if (this.labelCount < this.pages.length) {
									this.labelMap[this.labelCount] = 0;
									this.labelCount++;
								}
								this.state.setDestination((byte)10);
							}
							continue;
						}
						case 209: {
							if (this.state.destination() == 1 && this.state.fontIndex() >= 0) {
								this.state.setDestination((byte)2);
							}
							continue;
						}
						case 211: {
							this.state.skipDestination();
							return;
						}
						case 245: {
							// Entered only while just the two constructor-built pages exist, so
							// later occurrences after a page was added have no effect.
							if (this.state.destination() == 0 && this.pageCount == 2) {
								this.state.setDestination((byte)6);
							}
							continue;
						}
						case 251: {
							if (this.state.destination() == 0) {
								this.state.setDestination((byte)4);
							}
							continue;
						}
						default: {
							if (this.pendingBreak) {
								this.state.skipDestination();
								return;
							}
							final CursorState[] words = { word };
							this.applyOperation(words);
							words[0].copyTo(word);
							continue;
						}
					}
				}
				if (id <= 282) {
					switch (id) {
						case 256: {
							this.state.skipDestination();
							return;
						}
						case 267: {
							if (this.state.destination() == 1 && this.state.fontIndex() >= 0) {
								this.state.setDestination((byte)3);
							}
							continue;
						}
						case 268: {
							if (this.state.destination() != 14) {
								this.state.skipDestination();
								return;
							}
							this.state.setDestination((byte)15);
							continue;
						}
						case 282: {
							this.state.skipDestination();
							return;
						}
						default: {
							if (this.pendingBreak) {
								this.state.skipDestination();
								return;
							}
							final CursorState[] words = { word };
							this.applyOperation(words);
							words[0].copyTo(word);
							continue;
						}
					}
				}
				// Ids above 282 other than 300 reach this switch. Id 300 falls through to the skip
				// below.
				if (id != 300) {
					switch (id) {
						case 305: {
							if (this.state.destination() == 14) {
								this.state.setDestination((byte)16);
								continue;
							}
							this.state.skipDestination();
							return;
						}
						case 314: {
							this.state.skipDestination();
							return;
						}
						case 315: {
							// Entered only while labelMap holds just the constructor's slot 0.
							if (this.state.destination() == 0 && this.labelCount == 1) {
								this.state.setDestination((byte)9);
							}
							continue;
						}
						case 316:
						case 317: {
							if (this.pendingBreak) {
								this.state.skipDestination();
								return;
							}
							final CursorState[] words = { word };
							this.applyOperation(words);
							words[0].copyTo(word);
							continue;
						}
						case 318: {
							this.state.skipDestination();
							return;
						}
						default: {
							if (this.pendingBreak) {
								this.state.skipDestination();
								return;
							}
							final CursorState[] words = { word };
							this.applyOperation(words);
							words[0].copyTo(word);
							continue;
						}
					}
				}
				this.state.skipDestination();
				return;
			}
			// Reached only when every word of the chunk was handled without a return. TextState
			// then takes the decoder's defaults for font, size, language, spacings and colors. The
			// font index changes only when it names a known slot.
			if (this.controlDecoder.defaultFontIndex() < this.fontCount) {
				this.state.setFontIndex(this.controlDecoder.defaultFontIndex());
			}
			this.state.setFontSize(this.controlDecoder.defaultFontSize());
			this.state.setLanguage(this.controlDecoder.defaultLanguage());
			this.state.setLineSpacing(this.controlDecoder.defaultLineSpacing());
			this.state.setCharacterSpacing(this.controlDecoder.defaultCharacterSpacing());
			this.state.setHighlightColor(this.controlDecoder.defaultHighlightColor());
			this.state.setBackgroundColor(this.controlDecoder.defaultBackgroundColor());
		}
	}

	/**
	 * Applies one command word to the state, the current row entry, a layout page or the output.
	 * The word is passed in a single-element array, like the by-reference calls elsewhere. Ids
	 * listed together share a handler, and most entry-based ids do nothing when currentEntry is
	 * null or its cell cannot be ensured.
	 */
	private void applyOperation(final CursorState[] words) {
		switch (words[0].id()) {
			case 4:
			case 5:
			case 19:
			case 60:
			case 62:
			case 75:
			case 149:
			case 154:
			case 158:
			case 177:
			case 189:
			case 224:
			case 277:
			case 278:
			case 293:
			case 298:
			case 309:
			case 312:
			case 325: {
				this.state.setRunItalic(0 != words[0].parameter());
				return;
			}
			// Inside a picture group, the height is scaled by heightPercent. For example,
			// parameter 2000 with 50 percent gives 1000.
			case 6: {
				if (this.state.destination() == 27) {
					this.heightValue = words[0].parameter();
					if (this.heightPercent != 100) {
						this.heightValue = words[0].parameter() * this.heightPercent / 100;
						return;
					}
					this.heightValue = words[0].parameter();
				}
				return;
			}
			case 7:
			case 10:
			case 12:
			case 16:
			case 22:
			case 25:
			case 180:
			case 185:
			case 194:
			case 195: {
				// Only records the category, which setTargetInt, setTargetByte and setTargetFlag
				// later use to route a value.
				this.targetKind = (byte)CodeTable.entries[words[0].id()].category;
				return;
			}
			// Every id in this list is accepted and ignored.
			case 8:
			case 9:
			case 15:
			case 18:
			case 20:
			case 24:
			case 26:
			case 27:
			case 28:
			case 29:
			case 30:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 37:
			case 38:
			case 39:
			case 42:
			case 44:
			case 46:
			case 48:
			case 49:
			case 52:
			case 53:
			case 55:
			case 56:
			case 58:
			case 59:
			case 61:
			case 64:
			case 66:
			case 68:
			case 69:
			case 70:
			case 71:
			case 73:
			case 74:
			case 78:
			case 80:
			case 82:
			case 83:
			case 84:
			case 86:
			case 91:
			case 92:
			case 93:
			case 94:
			case 95:
			case 103:
			case 105:
			case 106:
			case 107:
			case 108:
			case 109:
			case 113:
			case 114:
			case 116:
			case 122:
			case 123:
			case 124:
			case 126:
			case 127:
			case 128:
			case 129:
			case 132:
			case 133:
			case 134:
			case 136:
			case 144:
			case 145:
			case 146:
			case 148:
			case 151:
			case 152:
			case 157:
			case 161:
			case 163:
			case 164:
			case 165:
			case 167:
			case 168:
			case 174:
			case 176:
			case 181:
			case 182:
			case 184:
			case 186:
			case 188:
			case 191:
			case 192:
			case 196:
			case 200:
			case 201:
			case 202:
			case 203:
			case 206:
			case 207:
			case 209:
			case 211:
			case 213:
			case 216:
			case 221:
			case 222:
			case 223:
			case 225:
			case 226:
			case 229:
			case 230:
			case 231:
			case 232:
			case 233:
			case 234:
			case 235:
			case 237:
			case 239:
			case 240:
			case 241:
			case 243:
			case 244:
			case 245:
			case 248:
			case 251:
			case 252:
			case 254:
			case 256:
			case 257:
			case 259:
			case 262:
			case 274:
			case 276:
			case 294:
			case 296:
			case 297:
			case 301:
			case 310:
			case 311:
			case 313:
			case 314:
			case 315:
			case 316:
			case 318:
			case 323:
			case 324:
			case 326:
			case 328: {
				return;
			}
			case 11:
			case 14:
			case 23:
			case 45:
			case 51:
			case 63:
			case 79:
			case 88:
			case 89:
			case 96:
			case 121:
			case 131:
			case 155:
			case 170:
			case 208:
			case 215:
			case 238:
			case 242:
			case 246:
			case 250:
			case 253:
			case 255:
			case 260:
			case 275:
			case 288:
			case 320:
			case 327:
			case 329: {
				this.setTargetByte((byte)CodeTable.entries[words[0].id()].category);
				return;
			}
			case 13: {
				if (words[0].parameter() >= 0) {
					words[0].parameter();
				}
				return;
			}
			case 17: {
				this.state.setSmallCaps(0 != words[0].parameter());
				return;
			}
			case 21:
			case 36:
			case 76:
			case 247:
			case 273: {
				// Changes the numbering kind only while inside destination 17.
				if (this.state.destination() == 17) {
					this.state.setNumberingKind((byte)CodeTable.entries[words[0].id()].category);
				}
				return;
			}
			case 40: {
				this.exitBlockOrRun(false);
				return;
			}
			case 41:
			case 90: {
				if (this.currentEntry != null) {
					this.currentEntry.hidden = true;
				}
				return;
			}
			case 43: {
				// Overrides the current item's length with a positive parameter while in
				// destination 8.
				if (this.state.destination() == 8 && 0 < words[0].parameter()) {
					this.pages[this.currentPage].items[this.currentCell].length = (short)words[0].parameter();
				}
				return;
			}
			case 47: {
				if (this.state.destination() == 0 || this.state.destination() == 15 && !this.suppressed) {
					this.reset();
				}
				return;
			}
			case 50: {
				if (this.state.destination() == 17) {
					this.state.setListIndex((short)1);
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind((byte)1);
				}
				return;
			}
			case 54: {
				this.exitBlockOrRun(true);
				return;
			}
			case 57: {
				// A numbers index sets the background color. Index 0 selects 16777215, and indices
				// at or past numberCount are ignored.
				if (words[0].parameter() >= 0 && words[0].parameter() < this.numberCount) {
					if (words[0].parameter() == 0) {
						this.state.setBackgroundColor(16777215);
						return;
					}
					this.state.setBackgroundColor(this.numbers[words[0].parameter()]);
				}
				return;
			}
			case 65: {
				return;
			}
			case 67: {
				if (this.state.destination() == 0 || this.state.destination() == 15 && !this.suppressed) {
					this.endRun();
				}
				return;
			}
			case 72: {
				if (this.currentEntry != null) {
					this.currentEntry.active = true;
				}
				return;
			}
			case 77: {
				if (this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].enabled = true;
				}
				return;
			}
			case 81:
			case 284: {
				// Index 0 copies the current background color instead of reading numbers.
				if (words[0].parameter() >= 0 && words[0].parameter() < this.numberCount) {
					if (words[0].parameter() != 0) {
						this.state.setHighlightColor(this.numbers[words[0].parameter()]);
						return;
					}
					this.state.setHighlightColor(this.state.backgroundColor());
				}
				return;
			}
			case 85: {
				if (this.state.destination() == 17 && this.state.listIndex() != -1) {
					this.pages[this.state.listIndex()].items[this.state.listLevel() & 0xFF].length = (short)words[0].parameter();
				}
				return;
			}
			case 87:
			case 147:
			case 308: {
				if (this.state.destination() == 4) {
					// Replaces one byte of flagBits, selected by the id's category. For example,
					// category 1 with parameter 0x80 clears bits 8 to 15 and then sets 0x8000.
					this.flagBits &= ~(255 << (CodeTable.entries[words[0].id()].category << 3));
					this.flagBits |= (words[0].parameter() & 0xFF) << (CodeTable.entries[words[0].id()].category << 3);
				}
				return;
			}
			case 97:
			case 99: {
				if (words[0].parameter() >= 0 && words[0].parameter() < this.numberCount && this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].flags = CodeTable.entries[words[0].id()].category;
				}
				return;
			}
			case 98:
			case 197: {
				this.state.setSubscript(0 != words[0].parameter());
				return;
			}
			case 100: {
				// Nesting levels from 0 to 9 are accepted, and anything else is ignored.
				// ensureWritten applies the new level when the next paragraph opens.
				if (words[0].parameter() >= 0 && words[0].parameter() < 10) {
					this.targetDepth = words[0].parameter();
				}
				return;
			}
			case 101: {
				// A 1-based parameter becomes a 0-based level, so 3 gives level 2. This applies
				// only when no list index was set yet.
				if (this.state.destination() == 17 && 1 <= words[0].parameter() && words[0].parameter() <= 9 && this.state.listIndex() == -1) {
					this.state.setListIndex((short)0);
					this.state.setListLevel((byte)(words[0].parameter() - 1));
				}
				return;
			}
			case 102: {
				if (words[0].parameter() >= 0 && words[0].parameter() <= 3 && this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].align = (byte)words[0].parameter();
				}
				return;
			}
			case 104: {
				this.exitBlock(true);
				return;
			}
			case 110:
			case 111:
			case 115:
			case 119:
			case 139:
			case 140: {
				this.state.setAlignment((byte)CodeTable.entries[words[0].id()].category);
				return;
			}
			case 112: {
				// While in a font destination, the previous font's name is stored from drawBuffer.
				// The parameter is then mapped to a slot by findCell, and fontEntries grows to the
				// larger of double its size and mapped + 1, so length 32 with mapped 40 gives 64.
				// A slot that already had a value drops its old key and is emptied, so emitFont
				// rebuilds it.
				if (this.state.destination() == 1 || this.state.destination() == 3 || this.state.destination() == 2) {
					if (this.state.fontIndex() >= 0 && this.state.fontIndex() < this.fontCount) {
						this.fontEntries[this.state.fontIndex()].name = BufferReader.decodeString(this.drawBuffer.toSegment());
						this.drawBuffer.clear();
						this.state.setFontIndex((short)(-1));
					}
					short mapped;
					if ((mapped = this.controlDecoder.findCell((short)words[0].parameter())) >= 0) {
						this.state.setFontIndex(mapped);
						if (mapped >= this.fontCount) {
							if (mapped >= Array.boxing(this.fontEntries).getLength()) {
								final FontEntry[] grown = (FontEntry[])Array.unboxing(Array.createInstance(TypeCast.typeOf(FontEntry.class),
										MathUtil.max(Array.boxing(this.fontEntries).getLength() << 1, mapped + 1)));
								Array.copy(Array.boxing(this.fontEntries), Array.boxing(grown), this.fontCount);
								this.fontEntries = grown;
							}
							this.fontCount = (short)(mapped + 1);
						}
						if (!this.fontEntries[mapped].value.isEmpty()) {
							super.removeKey(this.fontEntries[mapped].value.copy());
							UnitValue.DEFAULT.copyTo(this.fontEntries[mapped].value);
						}
					}
				}
				return;
			}
			case 117: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null) {
					this.currentEntry.pair.third = (short)words[0].parameter();
				}
				return;
			}
			case 118: {
				this.exitBlock(false);
				return;
			}
			case 120: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null) {
					this.currentEntry.pair.second = (short)words[0].parameter();
				}
				return;
			}
			case 125: {
				if (this.state.destination() == 0 || this.state.destination() == 15 && !this.suppressed) {
					this.closeEntry(1);
				}
				return;
			}
			case 130: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null) {
					this.currentEntry.pair.first = (short)words[0].parameter();
				}
				return;
			}
			case 135: {
				this.state.setAllCaps(words[0].parameter() != 0);
				return;
			}
			case 137: {
				this.state.setFirstIndent((short)words[0].parameter());
				return;
			}
			case 138: {
				this.state.setLeftIndent((short)words[0].parameter());
				return;
			}
			case 141: {
				this.state.setRightIndent((short)words[0].parameter());
				return;
			}
			case 142: {
				if (words[0].parameter() >= 0 && words[0].parameter() < this.numberCount && this.currentEntry != null) {
					this.currentEntry.fillColor = this.numbers[words[0].parameter()];
				}
				return;
			}
			case 143: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null) {
					this.currentEntry.pair.fourth = (short)words[0].parameter();
				}
				return;
			}
			case 150: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null) {
					this.currentEntry.count = (short)words[0].parameter();
				}
				return;
			}
			case 153: {
				if (this.state.destination() == 27) {
					if (this.widthPercent != 100) {
						this.widthValue = words[0].parameter() * this.widthPercent / 100;
						return;
					}
					this.widthValue = words[0].parameter();
				}
				return;
			}
			case 156: {
				if (this.needsFlush) {
					this.emitPending();
				}
				super.push((byte)20, true);
				super.element().setStringAttribute((byte)0, 49, StringDecoder.decode(new byte[]{}));
				this.stateDirty = false;
				return;
			}
			case 159: {
				if (this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].visible = true;
				}
				return;
			}
			case 160: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].fourthPair.third = (short)words[0].parameter();
				}
				return;
			}
			case 162: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].fourthPair.second = (short)words[0].parameter();
				}
				return;
			}
			case 166: {
				if (words[0].parameter() >= 0 && words[0].parameter() < this.numberCount) {
					// The value from numbers goes to whatever target the last category-selecting
					// id chose.
					this.setTargetInt(this.numbers[words[0].parameter()]);
				}
				return;
			}
			case 169: {
				this.state.resetCharacterFormat();
				return;
			}
			case 171: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].fourthPair.first = (short)words[0].parameter();
				}
				return;
			}
			case 172: {
				// In destination 7, the id becomes the current page's list id. In destination 10,
				// pages 1 onwards are searched for that id, and the newest label is mapped to the
				// first match.
				if (this.state.destination() == 7) {
					this.pages[this.currentPage].listId = words[0].parameter();
					return;
				}
				if (this.state.destination() == 10 && this.pageCount != 1) {
					for (short index = 1; index < this.pageCount; index++) {
						if (this.pages[index].listId == words[0].parameter()) {
							this.labelMap[this.labelCount - 1] = index;
							return;
						}
					}
				}
				return;
			}
			case 173:
			case 330: {
				if (words[0].parameter() >= 0 && words[0].parameter() < this.numberCount) {
					this.state.setTextColor(this.numbers[words[0].parameter()]);
					// A text color equal to 16777215 is stored as 13619151 instead.
					if (this.state.textColor() == 16777215) {
						this.state.setTextColor(13619151);
					}
				}
				return;
			}
			case 175: {
				this.state.setRunHidden(true);
				return;
			}
			case 178: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].fourthPair.fourth = (short)words[0].parameter();
				}
				return;
			}
			case 179: {
				this.state.setStrikethrough(0 != words[0].parameter());
				return;
			}
			case 183: {
				this.state.resetParagraphFormat();
				this.targetDepth = 0;
				return;
			}
			case 187: {
				if (this.currentEntry != null) {
					this.currentEntry.tertiary.alpha = (byte)words[0].parameter();
				}
				return;
			}
			case 190: {
				// Raises a requested depth of 0 to 1 and leaves deeper requests alone.
				if (this.targetDepth == 0) {
					this.targetDepth = 1;
				}
				return;
			}
			case 193: {
				if (this.currentEntry != null) {
					this.currentEntry.tertiary.delta = (byte)words[0].parameter();
				}
				return;
			}
			case 198: {
				if (this.currentEntry != null) {
					this.currentEntry.ensureCell();
				}
				return;
			}
			case 199: {
				this.allocEntry();
				return;
			}
			case 204: {
				// The level must fall below the page's filled item count. The numbering kind is
				// then taken from that item.
				if (this.state.listIndex() >= 0 && 0 <= words[0].parameter() && words[0].parameter() < (this.pages[this.state.listIndex()].flags & 0xFF)) {
					this.state.setListLevel((byte)words[0].parameter());
					this.state.setNumberingKind(this.pages[this.state.listIndex()].items[this.state.listLevel() & 0xFF].kind);
				}
				return;
			}
			case 205: {
				this.state.setCharacterSpacing((short)words[0].parameter());
				return;
			}
			case 210: {
				this.state.setRunItalic(false);
				return;
			}
			case 212: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].top = (short)words[0].parameter();
				}
				return;
			}
			case 214: {
				if (this.currentEntry != null) {
					this.currentEntry.tertiary.gamma = (byte)words[0].parameter();
				}
				return;
			}
			case 217: {
				if (this.currentEntry != null) {
					this.currentEntry.tertiary.beta = (byte)words[0].parameter();
				}
				return;
			}
			case 218: {
				// Outside destinations 0 and 10, a positive label selects a list through labelMap,
				// falling back to label 0 when out of range. Level 0 and that item's kind are
				// applied.
				if (this.state.destination() != 10 && this.state.destination() != 0 && words[0].parameter() > 0) {
					short label;
					if ((label = (short)words[0].parameter()) < 0 || label >= this.labelCount) {
						label = 0;
					}
					this.state.setListIndex(this.labelMap[label]);
					this.state.setListLevel((byte)0);
					this.state.setNumberingKind(this.pages[this.state.listIndex()].items[this.state.listLevel() & 0xFF].kind);
				}
				return;
			}
			case 219: {
				// Parameters from 0 to 75 go to the current target as a flag value.
				if (words[0].parameter() >= 0 && words[0].parameter() <= 75) {
					this.setTargetFlag((byte)words[0].parameter());
				}
				return;
			}
			case 220: {
				if (words[0].parameter() >= 0) {
					words[0].parameter();
				}
				return;
			}
			case 227: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null && this.currentEntry.ensureCell()) {
					// Appends a cell edge. An edge left of the running depth is raised to it, so
					// edges never decrease. For example, depth 2000 with parameter 1500 stores
					// 2000, while 2500 stores 2500 and advances depth.
					if (words[0].parameter() < this.currentEntry.depth) {
						this.currentEntry.entries[this.currentEntry.cellCount].left = this.currentEntry.depth;
						this.currentEntry.cellCount = (short)(this.currentEntry.cellCount + 1);
						return;
					}
					final short edge = (short)words[0].parameter();
					this.currentEntry.entries[this.currentEntry.cellCount].left = edge;
					this.currentEntry.depth = edge;
					this.currentEntry.cellCount = (short)(this.currentEntry.cellCount + 1);
					return;
				}
				return;
			}
			case 228: {
				if (this.state.destination() == 17) {
					this.state.setNumberingKind((byte)0);
					this.state.setListIndex((short)(-1));
				}
				return;
			}
			case 236: {
				if (words[0].parameter() >= 0 && words[0].parameter() < 32767 && this.currentEntry != null) {
					this.currentEntry.position = (short)words[0].parameter();
				}
				return;
			}
			case 249: {
				if (this.state.destination() == 8 && 0 <= words[0].parameter()) {
					words[0].parameter();
				}
				return;
			}
			case 258: {
				if (this.currentEntry != null) {
					this.currentEntry.ensureCell();
				}
				return;
			}
			case 261: {
				this.state.setUnderlined(0 != words[0].parameter());
				return;
			}
			case 263: {
				this.state.setUnderlined(false);
				this.state.setSuperscript(false);
				return;
			}
			case 283: {
				this.state.setLineSpacing((short)words[0].parameter());
				return;
			}
			case 292: {
				if (this.currentEntry != null) {
					this.currentEntry.locked = true;
				}
				return;
			}
			case 295: {
				if (this.state.destination() == 8 && 0 <= words[0].parameter() && words[0].parameter() <= 255) {
					// Converts the parameter through toCodeType. Values above 255 are ignored.
					this.pages[this.currentPage].items[this.currentCell].kind = toCodeType(words[0].parameter());
				}
				return;
			}
			case 317: {
				if (words[0].parameter() >= 0 && words[0].parameter() < this.numberCount && this.currentEntry != null && this.currentEntry.ensureCell()) {
					// Index 0 stores the default cell color 16777215, which finishRow does not
					// write.
					if (words[0].parameter() == 0) {
						this.currentEntry.entries[this.currentEntry.cellCount].color = 16777215;
						return;
					}
					this.currentEntry.entries[this.currentEntry.cellCount].color = this.numbers[words[0].parameter()];
				}
				return;
			}
			case 319: {
				if (words[0].parameter() >= 0 && words[0].parameter() <= 3 && this.currentEntry != null) {
					this.currentEntry.mode = (byte)words[0].parameter();
				}
				return;
			}
			case 321: {
				if (this.state.destination() == 17 && this.state.listIndex() == -1) {
					this.state.setListIndex((short)0);
					this.state.setListLevel((byte)0);
				}
				return;
			}
			case 322: {
				this.state.setSuperscript(0 != words[0].parameter());
				return;
			}
			case 331: {
				if (this.state.destination() == 27) {
					this.widthPercent = words[0].parameter();
				}
				return;
			}
			case 332: {
				if (this.state.destination() == 27) {
					this.heightPercent = words[0].parameter();
				}
				return;
			}
			default: {
				return;
			}
		}
	}

	/**
	 * Handles a text chunk according to the destination. Text reaches the output only in
	 * destination 0, or 15 when not suppressed, and hidden runs are dropped. Destinations 1, 16
	 * and 32 append to drawBuffer, destination 4 fills numbers, and every other destination
	 * discards the text. Outside destinations 0 and 15, the group's first-word state is cleared.
	 */
	private void processDrawCommands(final TextChunkDecoder group) {
		if (this.state.skipDepth == 0 || this.state.depth < this.state.skipDepth) {
			switch (this.state.destination()) {
				case 0: {
					if (this.state.isRunHidden()) {
						return;
					}
					final TokenReader cursor;
					if ((cursor = group.createTokenReader()).readNext()) {
						final Cursor chunk = new Cursor();
						// A paragraph is opened first. Then, if the state is dirty, a run is
						// opened carrying only the attributes that are set or that differ from the
						// paragraph-level values recorded in the last* fields.
						if (this.needsFlush) {
							this.emitPending();
						}
						if (this.state.isDirty()) {
							super.openRun();
							if (this.state.fontSize() != this.lastWidth) {
								super.element().setAttribute((byte)0, 21, new UnitValue((short)1, this.state.fontSize()));
							}
							if (this.state.isRunBold()) {
								super.element().setAttribute((byte)0, 2, new UnitValue(this.state.isRunBold()));
							}
							if (this.state.isRunItalic()) {
								super.element().setAttribute((byte)0, 3, new UnitValue(this.state.isRunItalic()));
							}
							if (this.state.isUnderlined()) {
								super.element().setAttribute((byte)0, 4, new UnitValue(this.state.isUnderlined()));
							}
							if (this.state.isSuperscript()) {
								super.element().setAttribute((byte)0, 5, new UnitValue(this.state.isSuperscript()));
								// Superscript and subscript text gets two thirds of the font size,
								// so size 24 becomes 16.
								super.element().setAttribute((byte)0, 21, new UnitValue((short)1, (this.state.fontSize() << 1) / 3));
							}
							if (this.state.isSubscript()) {
								super.element().setAttribute((byte)0, 6, new UnitValue(this.state.isSubscript()));
								super.element().setAttribute((byte)0, 21, new UnitValue((short)1, (this.state.fontSize() << 1) / 3));
							}
							if (this.state.isStrikethrough()) {
								super.element().setAttribute((byte)0, 7, new UnitValue(this.state.isStrikethrough()));
							}
							if (this.state.isSmallCaps()) {
								super.element().setAttribute((byte)0, 8, new UnitValue(this.state.isSmallCaps()));
							}
							if (this.state.isAllCaps()) {
								super.element().setAttribute((byte)0, 9, new UnitValue(this.state.isAllCaps()));
							}
							if (this.state.fontIndex() != this.lastFontIndex && this.state.fontIndex() != -1) {
								if (this.fontEntries[this.state.fontIndex()].value.isEmpty()) {
									this.emitFont(this.state.fontIndex());
								}
								super.element().setAttribute((byte)0, 22, this.fontEntries[this.state.fontIndex()].value.copy());
							}
							if (this.state.textColor() != this.lastSpacing) {
								super.element().setAttribute((byte)0, 20, new UnitValue(new PackedAddressValue(this.state.textColor())));
							}
							if (this.state.highlightColor() != this.lastColorValue) {
								super.element().setAttribute((byte)0, 18, new UnitValue(new PackedAddressValue(this.state.highlightColor())));
							}
							this.state.setDirty(false);
						}
						// For a group's first text chunk, the reader looks at the first token. If
						// it is not the one with position 134217728 and index 1 and a second token
						// exists, inTextRun is cleared. The reader is then rewound to its first
						// token.
						if (this.inTextRun) {
							cursor.createTokenCollector().copyTo(chunk);
							if (chunk.getPosition() != 134217728L || chunk.getIndex() != 1) {
								if (cursor.readNext()) {
									this.inTextRun = false;
								}
								cursor.reset();
								cursor.readNext();
							}
						}
						do {
							cursor.createTokenCollector().copyTo(chunk);
							// Tokens are dispatched on their position value. When compact is set,
							// the first case falls through to removeAt. Unlisted positions are
							// skipped.
							switch ((int)chunk.getPosition()) {
								case 671088640:
									if (!this.compact) {
										this.flushEntry(chunk.getIndex());
										break;
									}
								case 134217728:
								case 536870912:
									this.removeAt(chunk.getIndex());
									break;
								case 805306368:
									this.writeChars(chunk.getChars(), chunk.getLength(), chunk.getOffset(), group.getMode());
									break;
								default:
									break;
							}
						} while (cursor.readNext());
					}
					return;
				}
				case 1: {
					this.inTextRun = false;
					// Font-name text is appended to drawBuffer, up to 256 characters per chunk,
					// and stored when the group closes or id 112 arrives.
					this.drawBuffer.appendFromTextMatcher(group, 256);
					return;
				}
				case 2:
				case 3: {
					this.inTextRun = false;
					return;
				}
				case 4: {
					this.inTextRun = false;
					// Each ';' in the text stores the accumulated flagBits as the next number and
					// clears it. For example, three ';' add three values. Collection stops once
					// all 64 slots are used.
					this.drawBuffer.clear();
					while (this.drawBuffer.appendFromTextMatcher(group, this.drawBuffer.capacity())) {
						for (int i = 0; i < this.drawBuffer.length(); i++) {
							if (this.drawBuffer.charAt(i) == ';') {
								if (this.numberCount == this.numbers.length) {
									return;
								}
								this.numbers[this.numberCount] = this.flagBits;
								this.numberCount++;
								this.flagBits = 0;
							}
						}
						this.drawBuffer.clear();
					}
					return;
				}
				// Same run and token handling as destination 0, skipped entirely while a field
				// result suppresses the text.
				case 15: {
					if (!this.suppressed) {
						if (this.state.isRunHidden()) {
							return;
						}
						final TokenReader cursor;
						if ((cursor = group.createTokenReader()).readNext()) {
							final Cursor chunk = new Cursor();
							if (this.needsFlush) {
								this.emitPending();
							}
							if (this.state.isDirty()) {
								super.openRun();
								if (this.state.fontSize() != this.lastWidth) {
									super.element().setAttribute((byte)0, 21, new UnitValue((short)1, this.state.fontSize()));
								}
								if (this.state.isRunBold()) {
									super.element().setAttribute((byte)0, 2, new UnitValue(this.state.isRunBold()));
								}
								if (this.state.isRunItalic()) {
									super.element().setAttribute((byte)0, 3, new UnitValue(this.state.isRunItalic()));
								}
								if (this.state.isUnderlined()) {
									super.element().setAttribute((byte)0, 4, new UnitValue(this.state.isUnderlined()));
								}
								if (this.state.isSuperscript()) {
									super.element().setAttribute((byte)0, 5, new UnitValue(this.state.isSuperscript()));
									super.element().setAttribute((byte)0, 21, new UnitValue((short)1, (this.state.fontSize() << 1) / 3));
								}
								if (this.state.isSubscript()) {
									super.element().setAttribute((byte)0, 6, new UnitValue(this.state.isSubscript()));
									super.element().setAttribute((byte)0, 21, new UnitValue((short)1, (this.state.fontSize() << 1) / 3));
								}
								if (this.state.isStrikethrough()) {
									super.element().setAttribute((byte)0, 7, new UnitValue(this.state.isStrikethrough()));
								}
								if (this.state.isSmallCaps()) {
									super.element().setAttribute((byte)0, 8, new UnitValue(this.state.isSmallCaps()));
								}
								if (this.state.isAllCaps()) {
									super.element().setAttribute((byte)0, 9, new UnitValue(this.state.isAllCaps()));
								}
								if (this.state.fontIndex() != this.lastFontIndex && this.state.fontIndex() != -1) {
									if (this.fontEntries[this.state.fontIndex()].value.isEmpty()) {
										this.emitFont(this.state.fontIndex());
									}
									super.element().setAttribute((byte)0, 22, this.fontEntries[this.state.fontIndex()].value.copy());
								}
								if (this.state.textColor() != this.lastSpacing) {
									super.element().setAttribute((byte)0, 20, new UnitValue(new PackedAddressValue(this.state.textColor())));
								}
								if (this.state.highlightColor() != this.lastColorValue) {
									super.element().setAttribute((byte)0, 18, new UnitValue(new PackedAddressValue(this.state.highlightColor())));
								}
								this.state.setDirty(false);
							}
							if (this.inTextRun) {
								cursor.createTokenCollector().copyTo(chunk);
								if (chunk.getPosition() != 134217728L || chunk.getIndex() != 1) {
									if (cursor.readNext()) {
										this.inTextRun = false;
									}
									cursor.reset();
									cursor.readNext();
								}
							}
							do {
								cursor.createTokenCollector().copyTo(chunk);
								switch ((int)chunk.getPosition()) {
									case 671088640:
										if (!this.compact) {
											this.flushEntry(chunk.getIndex());
											break;
										}
									case 134217728:
									case 536870912:
										this.removeAt(chunk.getIndex());
										break;
									case 805306368:
										this.writeChars(chunk.getChars(), chunk.getLength(), chunk.getOffset(), group.getMode());
										break;
									default:
										break;
								}
							} while (cursor.readNext());
						}
					}
					return;
				}
				case 16:
				case 32: {
					this.inTextRun = false;
					// Field and destination-32 text is collected, up to 4096 characters per chunk,
					// for handleStateOp to parse on close.
					this.drawBuffer.appendFromTextMatcher(group, 4096);
					return;
				}
				default: {
					this.inTextRun = false;
					break;
				}
			}
		}
	}

	/**
	 * Builds a font's output value and caches it in its slot. When both the name and the
	 * stringTable entry exist, the value is a two-item sequence of interned strings; when only one
	 * exists, that string is used. The fallback string is interned only when neither exists.
	 */
	private void emitFont(final short index) {
		final UnitValue result = new UnitValue();
		final String charsetName = ContentStreamEncoder.stringTable[this.controlDecoder.getCellLevel(index)];
		if (this.fontEntries[index].name != null && charsetName != null) {
			final IndexedBufferView list = new IndexedBufferView();
			final UnitValue nameValue = super.internString(false, this.fontEntries[index].name).copy();
			final UnitValue charsetValue = super.internString(false, charsetName).copy();
			final IndexedBufferView[] views = { list };
			final TableEntryRef entry = super.openSequence(false, views);
			views[0].copyTo(list);
			list.add(nameValue.copy());
			list.add(charsetValue.copy());
			list.commitSlot();
			entry.toUnitValue().copyTo(result);
		}
		else if (this.fontEntries[index].name != null) {
			super.internString(false, this.fontEntries[index].name).copyTo(result);
		}
		else if (charsetName != null) {
			super.internString(false, charsetName).copyTo(result);
		}
		else {
			super.internString(false, StringDecoder.decode(new byte[]{})).copyTo(result);
		}
		result.copyTo(this.fontEntries[index].value);
	}

	/**
	 * Routes a numbers value by targetKind: 0–3 to TextState, 4–9 to the row entry's primary
	 * values, and 10–13 to the current cell. Other kinds, or a missing entry, drop it.
	 */
	private void setTargetInt(final int value) {
		switch (this.targetKind) {
			case 0:
			case 1:
			case 2:
			case 3: {
				this.state.setIntProperty(this.targetKind, value);
				break;
			}
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9: {
				if (this.currentEntry != null) {
					this.currentEntry.setPrimaryValue(this.targetKind, value);
					break;
				}
				break;
			}
			case 10:
			case 11:
			case 12:
			case 13: {
				if (this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].setSecondValue(this.targetKind, value);
					break;
				}
				break;
			}
		}
	}

	/**
	 * Same routing for a byte value, landing in state bytes, the entry's secondary values or the
	 * cell's first slot.
	 */
	private void setTargetByte(final byte b) {
		switch (this.targetKind) {
			case 0:
			case 1:
			case 2:
			case 3: {
				this.state.setByteProperty(this.targetKind, b);
				break;
			}
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9: {
				if (this.currentEntry != null) {
					this.currentEntry.setSecondaryValue(this.targetKind, b);
					break;
				}
				break;
			}
			case 10:
			case 11:
			case 12:
			case 13: {
				if (this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].setFirstSlot(this.targetKind, b);
					break;
				}
				break;
			}
		}
	}

	/**
	 * Same routing for a flag parameter, landing in state flags, the entry's tertiary values or
	 * the cell's third slot.
	 */
	private void setTargetFlag(final byte b) {
		switch (this.targetKind) {
			case 0:
			case 1:
			case 2:
			case 3: {
				this.state.setFlagProperty(this.targetKind, b);
				break;
			}
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9: {
				if (this.currentEntry != null) {
					this.currentEntry.setTertiaryValue(this.targetKind, b);
					break;
				}
				break;
			}
			case 10:
			case 11:
			case 12:
			case 13: {
				if (this.currentEntry != null && this.currentEntry.ensureCell()) {
					this.currentEntry.entries[this.currentEntry.cellCount].setThirdSlot(this.targetKind, b);
					break;
				}
				break;
			}
		}
	}
}
