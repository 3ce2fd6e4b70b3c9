/*
 * Pulls one control byte per process() call from the source stage and dispatches it: text runs go
 * to the output stack, group-end codes open or close opcode entries, and operand data becomes
 * keyed attributes. updateState sets skipText, inRubyText, pendingFlush and depth3 when an
 * operator's entry opens, and flushEntry undoes them when it closes, so they steer the text in
 * between. While pendingFlush is set, data is buffered into outputBuffer and tokenized by
 * processPending, which records child positions in values; positions maps FormulaKey values to
 * those slots for applyKey to read back.
 */
package com.aspose.email;

import com.aspose.email.OpcodeInfo.OpInfo;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;

/**
 * Reads control codes from a stage and writes the resulting runs and
 * attributes to an output stack.
 */
class RtfFormulaReader extends OutputStackWriter implements CharSink {
	/**
	 * Set by control 0x01; after it, process reads no more codes, and isFinished turns true once
	 * the base stack has no pending output.
	 */
	boolean finished2;

	/**
	 * Set by opcodes 0x1f, 0x5b and 0x74; while set and nothing is being buffered, text runs are
	 * dropped.
	 */
	boolean skipText;

	/**
	 * Nesting count of opcodes 0x4e, 0x70 and 0x25; keys 0x1e and 0x1f are written only when the
	 * outermost one opens.
	 */
	int depth3;

	/**
	 * Set by opcodes 0x43, 0x53, 0x54 and 0x73; text then goes through emitTokens instead of
	 * processTokens.
	 */
	boolean inRubyText;

	/**
	 * Set by opcode 0x61; while set, text and group ends with distance code 2 are appended to
	 * outputBuffer, and processPending runs when that entry closes.
	 */
	boolean pendingFlush;

	private FormatOutput output;

	BaseStage source;

	char[] charBuffer;

	boolean unicodeMode;

	/**
	 * Entry offset below the top of the stack that a closing group end closes; control 0x06 sets
	 * it from the token count and 0x07 resets it to 0.
	 */
	int pendingIndex;

	/**
	 * Null until ensureBuffers first runs, which creates it with capacity 0x80000 together with
	 * codeWriter.
	 */
	private CharAccumulator outputBuffer;

	private SelectorTokenizer codeWriter;

	DeflateState currentToken;

	private ScratchBuffer tempBuffer = new ScratchBuffer();

	private int currentIndex;

	// value to apply
	private KeyData currentEntry;

	// value positions
	private final Dictionary positions = new Dictionary(new FormulaKeyComparer());

	/**
	 * Output positions per slot, filled by processPending; a 0 entry means no position, and
	 * applyKey skips it.
	 */
	private int[] values;

	private int valueCount;

	/**
	 * Initializes a new instance of the RtfFormulaReader class.
	 *
	 * @param reader
	 *            Source of codes
	 * @param formulaConsumer
	 *            Output receiving the results
	 * @param unicode
	 *            Whether numeric runs are written as byte values
	 */
	RtfFormulaReader(BaseStage reader, FormatOutput formulaConsumer, boolean unicode) {
		charBuffer = new char[2];

		this.source = reader;
		this.source.setTarget(this);

		this.output = formulaConsumer;
		this.output.start(super.getTree(), 1, null);

		this.unicodeMode = unicode;

		// starting tree.
		super.startRoot();
	}

	/**
	 * Writes the position stored for the key's slot under attribute 9 minus the key's flags, so
	 * each key shape has its own attribute: kind only gives 8, first text plus kind gives 6, kind
	 * 6 with second text gives 5. A failed lookup or a slot value of 0 writes nothing.
	 */
	private void applyKey(FormulaKey key) {
		Integer[] defaultIndex = { 0 };
		boolean hasvalue = positions != null && positions.tryGetValue(key.copy(), defaultIndex) && values[defaultIndex[0].intValue()] != 0;
		int defaultIndex_unboxed = defaultIndex[0];
		if (hasvalue) {
			super.currentPosition().setValue(9 - key.computeFlags(), values[defaultIndex_unboxed]);
		}
	}

	/**
	 * Unlinks oldParent and reattaches it beside newParent's first child or last descendant, then
	 * marks it closed; an oldParent of kind 13 or 14 is left untouched.
	 */
	private static void linkNodes(NodeRef oldParent, NodeRef newParent) {
		if (oldParent.getKind() == 13 || oldParent.getKind() == 14) {
			return;
		}

		if (newParent.getKind() == 13) {
			newParent = newParent.firstChild();
		} else {
			newParent = newParent.copy();
		}

		NodeRef startLVar = newParent.firstChild().copy();
		NodeRef endRVar = newParent.lastDescendant().copy();
		oldParent.unlink();

		// A dirty parent, or no last descendant with a dirty first child, puts it after the first
		// child; otherwise no last descendant puts it before; else the last descendant moves after
		// it.
		if (newParent.isDirty() || (endRVar.isNull() && startLVar.isDirty())) {
			startLVar.attachAfter(oldParent.copy());
		} else if (endRVar.isNull()) {
			startLVar.attachBefore(oldParent.copy());
		} else {
			endRVar.moveAfter(oldParent.copy());
		}

		// Mark the old area as closed
		oldParent.markClosed();
	}

	/**
	 * Processes the queue and reports whether the input has ended while the
	 * output is still open.
	 * @return <code>true</code> if the input has ended; otherwise, <code>false</code>.
	 */
	@Override
	public boolean isFinished() {
		process();
		if ((finished2) && (!super.hasPendingOutput())) {
			return true;
		}

		return false;
	}

	// consumes end of input
	private boolean consumeEndOfInput() {
		if (output.process()) {
			super.setFinished(false);

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Zero has no entry; other bytes index the table unsigned, so 0x80 gives entry 128 rather than
	 * a negative index.
	 */
	private static OpInfo lookupTableEntry(byte value4) {
		if (value4 == 0) {
			return null;
		}

		return OpcodeInfo.instructions[value4 & 0xff];
	}

	/**
	 * Clears the flags, nesting count and pending index and empties positions; the buffers are
	 * kept and only reset.
	 */
	private void resetState() {
		finished2 = false;
		skipText = false;
		inRubyText = false;
		pendingFlush = false;
		depth3 = 0;
		pendingIndex = 0;
		if (positions != null) {
			positions.clear();
		}

		if (outputBuffer != null) {
			outputBuffer.reset();
			codeWriter.reset();
		}
	}

	@Override
	public final boolean hasPendingState() {
		if (this.output != null) {
			if (((CharSink) this.output).hasPendingState()) {
				return true;
			}

		}

		return false;
	}

	@Override
	public final void flushDelegate() {
		if (this.output != null) {
			((CharSink) this.output).flushDelegate();
		}
	}

	/**
	 * The output is reset and the store closed before the root restarts, and local state is
	 * cleared last.
	 */
	@Override
	public final void reset() {
		((CharSink) this.output).reset();

		store.close();

		super.startRoot();

		this.resetState();
	}

	/*
	 * *************************************************************************
	 * Instructions handlers **
	 **************************************************************************/

	private void appendToken(TokenRun output) {
		// Literal runs are decoded into charBuffer; other runs already hold a char slice that is
		// written directly.
		if (output.isLiteral()) {
			output.readInto(this.charBuffer, 0, charBuffer.length);

			super.writeChars(this.charBuffer, 0, RunSequence.charCount(output.getCode()));
		} else {
			super.writeChars(output.getChars(), output.getOffset(), output.getLen());
		}
	}

	/**
	 * Each converter copies the slice and hands it to ValueFormatter; only convertWithType and
	 * convertTyped pass the stack on.
	 */
	static UnitValue convertPlain(CharSlice nodeBlock, OutputStackWriter stack) {
		return ValueFormatter.format(nodeBlock.copy(), false, false);
	}

	static UnitValue convertTrimmed(CharSlice nodeBlock, OutputStackWriter stack) {
		return ValueFormatter.format(nodeBlock.copy(), false, true);
	}

	static UnitValue convertSimple(CharSlice data, OutputStackWriter output) {
		return ValueFormatter.formatSimple(data.copy());
	}

	static UnitValue convertWithType(CharSlice rawValue, OutputStackWriter stack) {
		return ValueFormatter.formatWithType(rawValue.copy(), stack);
	}

	static UnitValue convertBackslash(CharSlice nodeBlock, OutputStackWriter stack) {
		return ValueFormatter.formatChar(nodeBlock.copy(), 92);
	}

	static UnitValue convertSpace(CharSlice nodeBlock, OutputStackWriter stack) {
		return ValueFormatter.formatChar(nodeBlock.copy(), 1);
	}

	static UnitValue convertBare(CharSlice data, OutputStackWriter output) {
		return ValueFormatter.formatBare(data.copy());
	}

	static UnitValue convertComma(CharSlice nodeBlock, OutputStackWriter stack) {
		return ValueFormatter.formatChar(nodeBlock.copy(), 28);
	}

	static UnitValue convertUpper(CharSlice data, OutputStackWriter output) {
		return ValueFormatter.formatUpper(data.copy());
	}

	static UnitValue convertLower(CharSlice data, OutputStackWriter output) {
		return ValueFormatter.formatLower(data.copy());
	}

	static UnitValue convertTyped(CharSlice data, OutputStackWriter output) {
		return ValueFormatter.formatTyped(data.copy(), output);
	}

	static UnitValue convertEnd(CharSlice data, OutputStackWriter output) {
		return ValueFormatter.formatEnd(data.copy());
	}

	/**
	 * Clears the state set by the entry's operator and closes the stack down to it.
	 * @param value3
	 */
	private void flushEntry(int value3) {
		// Each case undoes what updateState set for the same opcode; for 0x61 the buffered data is
		// processed once before the flag drops.
		switch (entries[value3].flag) {
		case 0x1f:
		case 0x5b:
		case 0x74:
			skipText = false;
			break;

		case 0x73:
		case 0x43:
		case 0x53:
		case 0x54:
			inRubyText = false;
			break;

		case 0x70:
		case 0x25:
		case 0x4e:
			depth3--;
			break;

		case 0x61:
			if (pendingFlush) {
				processPending();

				this.pendingFlush = false;
			}
			break;
		}

		// The top entry closes with closeLevel; a deeper one closes through closeTo, for example
		// depth 5 and index 2 pass 2.
		if (value3 == depth - 1) {
			super.closeLevel();
			return;
		}

		super.closeTo(depth - 1 - value3);
	}

	/*
	 * *************************************************************************
	 * Control Interpreter **
	 **************************************************************************/

	final void handleControl(byte value) {
		currentToken = this.source.getCurrentNode();

		switch (value) {

		// Buffering is checked first, so while pendingFlush is set, text is kept even when
		// skipText is set.
		case 0x02: {
			if (!pendingFlush) {
				if (skipText) {
					return;
				}
				if (inRubyText) {
					emitTokens();
					return;
				}

				processTokens();
				return;
			}

			currentToken.segments().writeTo(outputBuffer);
			return;
		}

		case 0x07:
			pendingIndex = 0;
			break;

		case 0x06:
			pendingIndex = currentToken.getCount();
			break;

		case 0x04:
			handleGroupEnd();
			break;

		case 0x01:
			super.finish();

			finished2 = true;
			break;

		case 0x03:

			{
				// Only a composite output receives the encoding for the code page given by the
				// token count.
				if (output.isComposite()) {
					output.writeObject(CodePage.getEncodingForCodePage(currentToken.getCount()));
				}
			}
			break;
		}
	}

	private void handleGroupEnd() {
		// While buffering, a distance code 2 is appended raw instead of being interpreted.
		if (pendingFlush && currentToken.getDistanceCode() == 2) {
			currentToken.segments().writeTo(outputBuffer);
			return;
		}

		// Codes 0 through 7, read unsigned, carry no opcode.
		if ((currentToken.getDistanceCode() & 0xff) <= 0x07) {
			return;
		}

		OpInfo info = lookupTableEntry(currentToken.getDistanceCode());

		// An open group may start an operator entry and then reads its operands; a stored block
		// only closes the entry pendingIndex below the top, so depth 4 with index 0 closes entry
		// 3.
		if (!currentToken.isStoredBlock()) {
			if (currentToken.hasLengthMode()) {
				emitOperator(info, currentToken.isFinalBlock());
			}

			emitOperands(info);
		} else {
			if (!currentToken.hasLengthMode()) {
				return;
			}

			flushEntry(depth - 1 - pendingIndex);
		}
	}

	// Collects the value of a field and emits it once it is complete
	private void processField(EntryCursor value) {
		// A flagged cursor starts a field: the field record whose code matches its start offset
		// sets the converter and index, and a marked value with a flag is emitted at once; with no
		// match, the field's data is ignored.
		if (value.isFlagged()) {
			currentEntry = null;

			if (InstructionTables.instructions[currentToken.getDistanceCode() & 0xff].getFields() == null) {
				return;
			}

			RecordKey[] fields = InstructionTables.instructions[currentToken.getDistanceCode() & 0xff].getFields();

			for (RecordKey keychain : fields) {
				if (value.getStartOffset() == keychain.getCode()) {
					currentEntry = keychain.getKey();

					currentIndex = keychain.getPosition();

					if (value.isMarked() && value.viewValues().hasFlag()) {
						emitResult(value.viewValues().newFieldRef().copy());
						return;
					}

					break;
				}
			}
		}

		if (currentEntry == null) {
			return;
		}

		//collect value without interpretation

		tempBuffer.appendFromByteMatcher(value.duplicate(), 0x1000);

		if (!value.isMarked()) {
			return;
		}

		this.emitResult(tempBuffer.toSegment().copy());

		tempBuffer.clear();
	}

	private void emitResult(CharSlice value2) {
		UnitValue value = currentEntry.resolve(value2.copy(), this).copy();

		if (!value.isNone()) {
			super.currentPosition().setKeyed((byte) 9, currentIndex, value.copy());
		}
	}

	/**
	 * Unlike processTokens, literal runs keep their kind: 0x10000000 writes int 1, 0x18000000
	 * writes the number as a long, and others write it as a byte value.
	 */
	private void emitTokens() {
		RunScanner enumerated = currentToken.scanner();

		while (enumerated.moveNext()) {
			TokenRun current = enumerated.createReader().copy();

			if (!current.isLiteral()) {
				// Runs with value 0x28000000 are written as numbers, as a byte value in unicode
				// mode and as a short otherwise.
				if (current.getValue() == 0x28000000L) {
					if (unicodeMode) {
						super.writeByteValue(current.getNumber());
					} else {
						super.writeShort(current.getNumber());
					}

					continue;
				}

				appendToken(current.copy());

				continue;
			}

			switch ((int) current.getValue()) {
			case 0x10000000:
				super.writeInt(1);
				break;

			case 0x18000000:
				super.writeLongValue(current.getNumber());
				break;

			default:
				super.writeByteValue(current.getNumber());
				break;
			}

		}
	}

	/**
	 * Operands are read only when the opcode declares some; the cursor is rewound first so
	 * iteration starts at the first one.
	 */
	private void emitOperands(OpInfo info) {
		if (InstructionTables.instructions[currentToken.getDistanceCode() & 0xff].getOperandCount() != 0) {
			currentToken.newRangeCursor().rewind();

			RangeCursor enumerated2 = currentToken.newRangeCursor().iterator();

			while (enumerated2.next()) {
				processOperand(info, enumerated2.asRange().duplicate());
			}
		}

		if (currentToken.hasDistanceMode() && currentToken.getDistanceCode() == 0x17) {
			super.writeInt(1);
		}
	}

	private void processOperand(OpInfo info, EntryCursor current) {
		switch (current.getStartOffset()) {

		// Applies a state-specific key, then the kind 6 one: with a state other than 6, the event
		// goes to attribute 4, then 5.
		case 0x16: {
			String event = current.viewValues().getString(0x3c);

			applyKey(new FormulaKey(currentToken.getState(), null, event));

			applyKey(new FormulaKey((short) 6, null, event));
			return;
		}

		case 0x18: {
			String event2 = current.viewValues().getString(0x3c);

			// For the first text, state keys land at attribute 6 and kind 6 keys at 7.
			applyKey(new FormulaKey(currentToken.getState(), event2, null));

			applyKey(new FormulaKey((short) 6, event2, null));
			return;
		}

		case 0xc0:
			processBlock(info, current.duplicate());
			break;

		case 0x6:
			break;

		case 0xa0:
			// For kind 0x36 the operand text is compared with two decoded constants; a match sets
			// key 0x17 to 1 or 2, and the operand is then handled as a field.
			if (info.kind == 0x36) {
				if (StringDecoder.decode(new byte[] {}).equals(current.viewValues().getString(current.viewValues().getLength()))) {
					currentPosition().setKeyed((byte) 0, 0x17, new UnitValue((byte) 0x5, 1));
				}

				if (StringDecoder.decode(new byte[] {}).equals(current.viewValues().getString(current.viewValues().getLength()))) {
					currentPosition().setKeyed((byte) 0, 0x17, new UnitValue((byte) 0x5, 2));
				}
			}

			processField(current.duplicate());
			break;

		default:
			processField(current.duplicate());
			break;
		}
	}

	/**
	 * Appends block content into outputBuffer until the marked end, then tokenizes it up to token
	 * 1, hands each token 5 that has nodes to processStatements, and resets both buffers.
	 */
	private void processBlock(OpInfo info, EntryCursor content) {
		if (content.isFlagged()) {
			ensureBuffers();

			codeWriter.setMode(0);
		}

		content.viewValues().syncRight();
		content.viewValues().transform(outputBuffer);

		if (!content.isMarked()) {
			return;
		}

		byte token3;

		do {
			token3 = codeWriter.nextToken();

			if (5 == token3 && codeWriter.getMatcher().getNodes().count() != 0) {
				codeWriter.getMatcher().getNodes().reset();

				processStatements(info);
			}

		} while (1 != token3);

		outputBuffer.reset();

		codeWriter.reset();
	}

	/**
	 * Processes statements
	 * @param info
	 */
	private void processStatements(OpInfo info) {
		NodeIterator enumerated3 = codeWriter.getMatcher().getNodes().iterator().copy();

		while (enumerated3.moveNext()) {
			CursorStruct nodeCursor = enumerated3.getNodeRef();

			PoolableStruct instruction = InstructionTables.descriptors[nodeCursor.getIndex() & 0xffff];

			if (nodeCursor.getIndex() == 0 || instruction.getTarget() == null) {
				continue;
			}

			UnitValue textCopy = new UnitValue();

			if (nodeCursor.getSubCursor().matchesRight()) {
				instruction.getTarget().apply(nodeCursor.getSubCursor().getRightMatch(), this).copyTo(textCopy);
			} else {
				// collect value without interpretation

				tempBuffer.appendFromCharMatcher(nodeCursor.copy(), 0x1000);

				instruction.getTarget().apply(tempBuffer.toSegment().copy(), this).copyTo(textCopy);

				tempBuffer.clear();
			}

			// Emit a code attribute

			if (!textCopy.isNone()) {
				int code;

				code = instruction.getKind();

				if (code == 0x19 && !info.flagged) {
					code = 0x12;
				}

				super.currentPosition().setKeyed((byte) 0, code, textCopy.copy());
			}
		}
	}

	/**
	 * Scans buffered data in mode 1 up to token 1; each token 6 with both groups and nodes
	 * registers its group keys and, once a slot is added, opens a child whose position fills that
	 * slot.
	 */
	private void processPending() {
		for (codeWriter.setMode(1);;) {
			byte token4 = codeWriter.nextToken();

			if (6 != token4 || codeWriter.getMatcher().getGroups().count() == 0 || codeWriter.getMatcher().getNodes().count() == 0) {
				if (1 == token4) {
					break;
				}

				continue;
			}

			codeWriter.getMatcher().getGroups().reset();

			boolean[] longFlag = new boolean[1];

			boolean[] shortFlag = new boolean[1];

			collectFlags(longFlag, shortFlag);

			if (longFlag[0]) {
				BlockWriter sequence = new BlockWriter();

				BlockWriter tempVar =  sequence;

				BlockWriter[] outparam = {tempVar};
				StateRef outerOutputPosition = super.openChild(false, outparam).copy();
				sequence = outparam[0];

				sequence.copyTo(tempVar);
				sequence = tempVar;

				codeWriter.getMatcher().getNodes().reset();

				buildArguments(shortFlag[0], sequence.copy()).copyTo(sequence);

				sequence.flush();

				// An empty child is released and its slot set to 0, which applyKey reads as no
				// value.
				if (!outerOutputPosition.isEmpty()) {
					values[valueCount - 1] = outerOutputPosition.getIndex();
				} else {
					outerOutputPosition.release();

					values[valueCount - 1] = 0;
				}
			}
		}

		outputBuffer.reset();

		codeWriter.reset();
	}

	/**
	 * Builds a key per group with a body: capturing quantifier 0 keys by first text and may set
	 * stackPos on a decoded prefix, quantifier 2 keys by second text, non-capturing keys by number
	 * unless 6. One slot is added at the first such group, and every key of the call maps to it.
	 */
	private void collectFlags(boolean[] outerOutputPosition2, boolean[] stackPos) {
		GroupIterator enumerated2 = codeWriter.getMatcher().getGroups().iterator().copy();

		while (enumerated2.moveNext()) {
			GroupRef group;

			group = enumerated2.getGroupRef().copy();

			if (!group.hasBody()) {
				continue;
			}

			FormulaKey valueKey = new FormulaKey();

			if (group.isCapturing()) {
				if (group.getQuantifier() == 0 || group.getQuantifier() == 2) {
					String lvarText = group.getBody().textAt(0x3c);

					if (group.getQuantifier() == 0) {
						valueKey = new FormulaKey(group.getNumber(), lvarText, null);
						stackPos[0] = stackPos[0] || com.aspose.email.internal.contracts.StringFormatter.startsWith(lvarText,
								StringDecoder.decode(new byte[] {}), (short) 5);
					} else {
						valueKey = new FormulaKey(group.getNumber(), null, lvarText);
					}
				}
			} else {
				if (group.getNumber() != 6) {
					valueKey = new FormulaKey(group.getNumber(), null, null);
				}
			}

			if (!outerOutputPosition2[0]) {
				growValues();

				outerOutputPosition2[0] = true;
			}

			registerKey(valueKey.copy());
		}
	}

	/**
	 * Adds a slot to the values array, growing it when needed
	 */
	private void growValues() {
		// Starts at 32 slots and doubles when full, so the 33rd slot needs 64.
		if ((values == null)) {
			values = new int[32];
		} else if (valueCount == values.length) {
			// Double the capacity and copy the existing values over

			int[] expandedData = new int[valueCount << 1];

			Array.copy(Array.boxing(values), 0, Array.boxing(expandedData), 0, valueCount);

			values = expandedData;
		}

		valueCount++;
	}

	/**
	 * A key equal under FormulaKeyComparer replaces the earlier slot.
	 */
	private void registerKey(FormulaKey key) {
		positions.set_Item(key.copy(), valueCount - 1);
	}

	/**
	 * Mirrors processStatements but writes into the block; when outputLine is set, node index 0xa
	 * writes keys 0x1e and 0x1f with zero values instead.
	 */
	private BlockWriter buildArguments(boolean outputLine, BlockWriter startingX) {
		BlockWriter block = startingX;

		NodeIterator enumerated4 = codeWriter.getMatcher().getNodes().iterator().copy();

		while (enumerated4.moveNext()) {
			CursorStruct nodeCursor = enumerated4.getNodeRef();

			KeyData ceil = InstructionTables.descriptors[nodeCursor.getIndex() & 0xffff].getTarget();

			if (nodeCursor.getIndex() == 0 || ceil == null) {
				continue;
			}

			if (nodeCursor.getIndex() == 0xa && outputLine) {
				block.write(0x1e, new UnitValue((short) 0, 0));

				block.write(0x1f, new UnitValue((short) 0, 0));
				continue;
			}

			UnitValue textCopy = new UnitValue();

			if (nodeCursor.getSubCursor().matchesRight()) {
				ceil.apply(nodeCursor.getSubCursor().getRightMatch(), this).copyTo(textCopy);
			} else {
				// collect value without interpretation

				tempBuffer.appendFromCharMatcher(nodeCursor.copy(), 0x1000);

				ceil.apply(tempBuffer.toSegment().copy(), this).copyTo(textCopy);

				tempBuffer.clear();
			}

			// Emit a code attribute

			if (!textCopy.isNone()) {
				block.write(InstructionTables.descriptors[nodeCursor.getIndex() & 0xffff].getKind(), textCopy.copy());
			}

		}

		return block;
	}

	private void processTokens() {
		RunScanner enumerated = currentToken.scanner();

		while (enumerated.moveNext()) {
			TokenRun current = enumerated.createReader().copy();

			// Literal runs here always write byte value 1.
			if (!current.isLiteral()) {
				if (current.getValue() == 0x28000000L) {
					if (unicodeMode) {
						super.writeByteValue(current.getNumber());
					} else {
						super.writeShort(current.getNumber());
					}
				} else {
					appendToken(current.copy());
				}
			} else {
				super.writeByteValue(1);
			}

		}
	}

	/**
	 * Returns the depth before any entry opens. Opcodes with operands open an entry with that
	 * count; others open one only when not self-closing; then the kind-only key is applied and the
	 * state updated.
	 */
	private int emitOperator(OpInfo operator, boolean selfClosing) {
		int value5 = this.depth;

		if (InstructionTables.instructions[operator.opcode & 0xff].getOperandCount() != 0) {
			super.beginEntryWithValue(InstructionTables.instructions[operator.opcode & 0xff].getOperandCount(), selfClosing,
					super.getNodeAt(InstructionTables.instructions[operator.opcode & 0xff].getBlockIndex()).copy(), operator.opcode);
			applyKey(new FormulaKey(operator.kind, null, null));
		} else if (!selfClosing) {
			super.beginEntryWithValue((byte) 0x1f, false, StateRef.NONE.copy(), operator.opcode);
			applyKey(new FormulaKey(operator.kind, null, null));
		}

		updateState(operator);

		NodeRef target = super.currentPosition().getNode().copy();

		NodeRef addLVar = target.firstChild().copy();

		if (target.isNull() || addLVar.isNull()) {
			return value5;
		}

		// A first child of kind 7 or 0xd is relinked; otherwise a target of kind 4 is unlinked.
		if (addLVar.getKind() == 0x7 || addLVar.getKind() == 0xd) {
			linkNodes(target.copy(), addLVar.copy());
		} else if (target.getKind() == 0x4) {
			target.unlink();
		}

		return value5;
	}

	private void updateState(OpInfo info) {
		switch (info.opcode) {

		case 0x1f:
		case 0x5b:
		case 0x74:
			skipText = true;
			break;

		case 0x61:
			ensureBuffers();

			this.pendingFlush = true;
			break;

		case 0x43:
		case 0x53:
		case 0x54:
		case 0x73:
			inRubyText = true;
			break;

		case 0x4e:
		case 0x70:
		case 0x25:
			if (this.depth3 == 0) {
				super.currentPosition().setKeyed((byte) 0, 0x1e, new UnitValue((short) 2, 14));
				super.currentPosition().setKeyed((byte) 0, 0x1f, new UnitValue((short) 2, 14));
			}
			this.depth3++;
			break;
		}

	}

	/**
	 * Runs one step: pending output is drained, if the output is active, without reading;
	 * otherwise one code is read unless finished, and code 0 is ignored.
	 */
	@Override
	public void process() {
		if (super.hasPendingOutput()) {
			if (this.isOutputEnabled()) {
				consumeEndOfInput();
			}

			return;
		}

		if (!finished2) {
			byte cur;

			cur = this.source.nextOp();
			if (cur != 0) {
				handleControl(cur);
			}
		}
	}

	/**
	 * Gets a value indicating whether the output is active.
	 * @return <c>true</c> if the output is active; otherwise, <c>false</c>.
	 */
	private boolean isOutputEnabled() {
		return this.output.isActive();
	}

	/**
	 * Ensures that buffers are available
	 */
	private void ensureBuffers() {
		if (outputBuffer == null) {
			outputBuffer = new CharAccumulator(0x80000);

			codeWriter = new SelectorTokenizer(outputBuffer, 0x400);
		}
	}
}
