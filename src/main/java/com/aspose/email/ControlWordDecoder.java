/*
 * Reads tokens from the base reader's buffer in runs of one type and passes each run to a
 * TextChunkDecoder, while following control words so that the decoding code page tracks the font
 * table and the current text state. ensureCodePage drives the reading. It calls readNext, applies
 * each token's effect on parseState (0x2000 calls increment, 0x3000 undoes a level in
 * handleFontCommand, and 0x5000 control words marked affectsState go to handleControl), then gives
 * the classifier the run's type, token count and byte range. Font table cells live in cells, with
 * the id-to-slot index fontIndex2 for small ids. fill refills the shared buffer from either a
 * ByteBufferStream or a plain Stream. The other getters expose parse state values; readEscape
 * resets the base reader and then this decoder.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.io.Stream;

/**
 * The state in parseState, cells, fontIndex2, fontCode, accumulator and defaultCodePage is changed
 * only as ensureCodePage reads tokens, so callers that read tokens through hasToken do not get
 * these updates.
 */
class ControlWordDecoder extends RtfReader {
    /// <summary>
    /// Cell slot by cell id, for ids below its length.
    /// </summary>
        private final short[] fontIndex2;
        /**
         * Called only after a plain Stream read returns a non-zero count; reads from a
         * ByteBufferStream never notify it.
         */
        private final ProgressListener observer;
        /**
         * Shares this reader's buffer and token array, so after setLayout it reads the tokens of a
         * run in place rather than a copy.
         */
        private final TextChunkDecoder classifier;

        /// <summary>
        /// Initializes a new instance of the <see cref="ControlWordDecoder"/> class.
        /// </summary>
        /// <param name="stream">The stream.</param>
        /// <param name="useByteBuffer">Whether the stream is a byte buffer stream.</param>
        /// <param name="codePage">The code page.</param>
        /// <param name="monitor">The listener notified after each read from the stream.</param>
        ControlWordDecoder(Stream stream, boolean useByteBuffer, int codePage, ProgressListener monitor) {
            super(codePage);
            this.observer = monitor;
            // Exactly one of source and stream is set, and fill picks its read path by testing
            // source against null.
            if (useByteBuffer)
            {
                // The cast fails at run time if the caller passes true for a stream that is not a
                // ByteBufferStream.
                this.source = (ByteBufferStream)stream;
            }
            else
            {
                this.stream = stream;
            }

            SystemType tokenType = TypeCast.typeOf(FileStat.class);
            // 0x100 gives 256 token slots; hasCapacity holds back the last one, so one run never
            // stores more than 255 tokens. ensureCodePage copies each token into an existing slot
            // with copyTo, so the slots are reused on every call.
            this.tokens = (FileStat[]) Array.unboxing(Array.createInstance(tokenType, 0x100));
            // Needs the token array already built, since the classifier keeps a reference to it.
            classifier = new TextChunkDecoder(getBuffer(), tokens);

            SystemType cellType = TypeCast.typeOf(CellState.class);
            // 16 cell slots to start; a new font table entry doubles the array when it is full
            // (16, 32, 64 and so on).
            this.cells = (CellState[]) Array.unboxing(Array.createInstance(cellType, 0x10));
            // 0x41 entries give a direct lookup for cell ids 0 through 64; larger ids fall back to
            // the linear search in findCell.
            fontIndex2 = new short[0x41];

            // Must come last, because reset2 calls classifier.reset and initializes cells[0],
            // which both have to exist by then.
            reset2();
        }

        /// <summary>
        /// Determines whether token array has free slot.
        /// The last slot is kept in reserve.
        /// </summary>
        /// <returns>
        /// <c>true</c> if slot is free; otherwise <c>false</c>.
        /// </returns>
        private boolean hasCapacity() {
            // With 256 slots this stays true while tokenCount is at most 254, so the read loop
            // stores at most 255 tokens and index 255 is never written.
            return this.tokenCount < this.tokens.length - 1;
        }

        /// <summary>
        /// Gets the type of the cell.
        /// </summary>
        /// <param name="id">The identifier.</param>
        /// <returns>Type of the cell.</returns>
        final byte getCellType(short id) {
            // id is a slot index such as findCell returns, not a font table id, and is not
            // range-checked, so it must lie between 0 and cellCount - 1.
            return this.cells[id].kind;
        }

        /// <summary>
        /// Gets the level of the cell.
        /// </summary>
        /// <param name="id">The identifier.</param>
        /// <returns>Level of the cell.</returns>
        final byte getCellLevel(short id) {
            // Same slot rule as getCellType: a slot from findCell or the parse state, not a cell
            // id.
            return this.cells[id].level;
        }

        /// <summary>
        /// Finds the slot of the cell with the given id.
        /// </summary>
        /// <param name="pos">The ID.</param>
        /// <returns>The slot, or -1 if there is none.</returns>
        final short findCell(short pos) {
            // Negative ids are never stored, so they go straight to the -1 result.
            if (pos >= 0) {
                if (pos < this.fontIndex2.length) {
                    // Direct lookup; reset2 fills the index with -1, so an id below 65 that no
                    // cell has claimed yields -1 without a search.
                    return this.fontIndex2[pos];
                }

                // Only reached for ids of 65 and up. Searches from the newest cell back; slot 0
                // has id -1 and never matches. With cells[3].pos == 100, findCell(100) returns 3.
                for (int i = this.cellCount - 1; i >= 0; --i) {
                    if (this.cells[i].pos == pos) {
                        return (short)i;
                    }
                }
            }

            return -1;
        }

        /// <summary>
        /// Resets this instance.
        /// </summary>
        private void reset2() {
            // Clears the run state, including a token held back for the next call, so the next
            // ensureCodePage starts fresh.
            this.tokenCount = 0;
            this.pending = false;
            this.classifier.reset();

            // Slot 0 is a default cell with id -1 and code page 1252, so the state always has a
            // valid cell to fall back on before any font table entry is read.
            this.cells[0].initialize((short)-1, 1252);
            // New cells therefore start at slot 1; slots beyond cellCount keep old contents but
            // are initialized again when case 112 reuses them.
            this.cellCount = 1;

            // Forgets every id-to-slot mapping from an earlier document.
            for (int i = 0; i < this.fontIndex2.length; i++) {
                this.fontIndex2[i] = -1;
            }

            this.parseState.reset();
        }

        /// <summary>
        /// Reads the next run of tokens of one type.
        /// </summary>
        /// <returns>
        /// The type of the run, or 0 if no more data could be read.
        /// </returns>
        final int ensureCodePage() {
            // Reads the next run of tokens; its return value is the run's type, with 0 meaning
            // that no more data could be read.
            this.tokenCount = 0;
            // 0 means that no run type has been chosen yet; the first stored token sets it.
            int type = 0;

            // A token that ended the previous run was read but not stored, and its effect on the
            // state was not applied then, so both happen here before reading anything new.
            if (this.pending) {
                type = TextChunkDecoder.tokenTypeOf(this.output.getType());
                this.output.copyTo(this.tokens[this.tokenCount++]);
                this.pending = false;
                if (this.output.getType() == 0x2000) {
                    this.parseState.increment();
                } else if (this.output.getType() == 0x3000) {
                    this.handleFontCommand();
                } else if (this.output.getType() == 0x5000 && CodeTable.entries[this.output.getId()].affectsState) {
                    this.handleControl();
                }

                // A run type whose low 16 bits are at most 4 is always a single-token run, so the
                // held-back token alone is returned without reading further.
                if ((type & 0xFFFF) <= 4) {
                    // The bytes from the window start to the read position are exactly this one
                    // token's bytes.
                    int length = this.getPosition() - this.getWindowStart();
                    this.classifier.setLayout(type, this.tokenCount, this.getWindowStart(), this.getPosition() - this.getWindowStart());
                    // Moves the window start past this run so the next call measures from its end.
                    this.advanceWindow(length);
                    return type;
                }
            }

            // When more data is needed and fill fails (it returns false only when the
            // ByteBufferStream reports an error), nothing is returned this time.
            if (!this.isAtEnd() && this.isNearEnd() && !this.fill(true)) {
                if (this.tokenCount != 0) {
                    // A token stored from the held-back output is dropped from this call and
                    // pending is raised again, so the next call rebuilds it from output.
                    this.pending = true;
                }

                this.classifier.reset();
                return 0;
            }

            // Byte length of a token read but left for the next call; it is taken off the run's
            // length so the window stops in front of it.
            int skipped = 0;

            // Read tokens while there is room in the token array; a token of another type
            // ends the run and is kept for the next call.
            while (this.hasCapacity() && this.readNext()) {
                int next = TextChunkDecoder.tokenTypeOf(this.output.getType());

                // Tokens whose type maps to 0 join whatever run is open, so only a different
                // non-zero type ends the run.
                if (type == 0) {
                    type = next;
                } else if (next != type && next != 0) {
                    this.pending = true;
                    skipped = this.output.getLength();
                    break;
                }

                // The token is kept first and its state effects applied after, in the same order
                // as for a held-back token.
                this.output.copyTo(this.tokens[this.tokenCount++]);
                if (this.output.getType() == 0x2000) {
                    this.parseState.increment();
                } else if (this.output.getType() == 0x3000) {
                    this.handleFontCommand();
                } else if (this.output.getType() == 0x5000 && CodeTable.entries[this.output.getId()].affectsState) {
                    this.handleControl();
                }

                // As for a held-back token, a run type of 4 or below stops after its first token.
                if ((type & 0xFFFF) <= 4) {
                    break;
                }
            }

            // A run that stored no token is reported as type 5.
            if (type == 0) {
                type = 5;
            } else if (type == 7) {
                // Type 7 runs are decoded with the code page and font index that the control words
                // up to here have set.
                this.classifier.setEncoding(this.codePage & 0xFFFF, this.fontIndex);

                // While the state is 1 (set by case 174) and the accumulator is not complete, the
                // run's bytes feed the accumulator: the bytes of each 0x7000 token, and a -1 byte
                // for each token of another type except 0 and 0xA000. Tokens of 3 bytes (0x7000)
                // then 5 bytes (another type) append buffer[start..start+2], then -1, and leave
                // offset at start+8.
                if (this.parseState.getAlign() == 1 && !this.accumulator.isComplete()) {
                    int offset = this.getWindowStart();

                    for (int i = 0; i < this.tokenCount; i++) {
                        if (this.tokens[i].getFileType() == 0x7000) {
                            for (int j = 0; j < (this.tokens[i].getOwnerId() & 0xFFFF); ++j) {
                                this.accumulator.append(this.getBuffer()[offset + j]);
                            }
                        }
                        else if (this.tokens[i].getFileType() != 0 && this.tokens[i].getFileType() != 0xA000) {
                            this.accumulator.append((byte) -1);
                        }

                        // getOwnerId's low 16 bits serve here as the token's byte length, so
                        // offset walks the buffer token by token from the window start.
                        offset += this.tokens[i].getOwnerId() & 0xFFFF;
                    }
                }
                else if (!this.pending && this.pendingHighByte) {
                    // The last token is returned on the next call.
                    int last = this.tokenCount - 1;
                    // Only a token with a non-zero file type is held back; the rest of the run is
                    // returned now.
                    if (this.tokens[last].getFileType() != 0) {
                        this.pending = true;
                        // Its bytes are left out of this run's window, as for a token that ended a
                        // run.
                        skipped = this.output.getLength();
                        --this.tokenCount;
                    }
                }
            }

            // Window start 100, read position 160 and 4 held-back bytes give a run length of 160 -
            // 4 - 100 = 56 bytes.
            int len = this.getPosition() - (skipped & 0xFFFF) - this.getWindowStart();
            this.classifier.setLayout(type, this.tokenCount, this.getWindowStart(), len);
            this.advanceWindow(len);
            return type;
        }

        /**
         * Undoes one parse state level, finishing a font table cell if the level being closed was
         * the one defining it, and then reapplies the restored code page, symbol flag and default
         * font.
         */
        private void handleFontCommand() {
            // At depth 0 there is no level to undo, so an unmatched 0x3000 token changes nothing.
            if (this.parseState.depth != 0) {
                // The inner level's current cell and state are read before restore replaces them.
                short right = this.parseState.getRight();
                byte align = this.parseState.getAlign();
                this.parseState.restore();
                // Only an inner state of 1 matters here; when the outer level is not 1 as well,
                // the cell is complete.
                if (align == 1) {
                    if (this.parseState.getAlign() != 1) {
                        if (right >= 0) {
                            // The accumulated result becomes the cell's raw flag; a kind-10 cell
                            // whose result is 0 gets 3 instead.
                            this.cells[right].rawFlag = this.accumulator.getResult();

                            if (this.cells[right].rawFlag == 0 && this.cells[right].kind == 10) {
                                this.cells[right].rawFlag = 3;
                            }
                        }

                        // A fresh accumulator, so the next cell does not start with this cell's
                        // bytes.
                        this.accumulator = new ByteAccumulator();
                        this.parseState.setRight((short)0);
                        this.parseState.setMarginTop((short)0);

                        if ((this.defaultCodePage & 0xFFFF) == 0) {
                            // Without a default code page yet, derive one from the language ids.
                            if (this.parseState.getLimit() != -1 && this.parseState.getLimit() != 1033) {
                                this.defaultCodePage = BufferReader.codePageFromKind(BufferReader.kindFromLcid(this.parseState.getLimit()));
                            }
                            else if (this.parseState.getFallback() != -1 && this.parseState.getFallback() != 1033) {
                                this.defaultCodePage = BufferReader.codePageFromKind(BufferReader.kindFromLcid(this.parseState.getFallback()));
                            }
                        }

                        // Recomputes the code page for the state that restore brought back.
                        this.applyCurrent();
                    } else {
                        // The outer level is still defining cells, so the inner level's current
                        // cell is carried out to it.
                        this.parseState.setRight(right);
                    }
                }

                // Runs for every undone level, whether or not a cell was finished.
                this.setCodePage(this.parseState.getColor(), this.parseState.getFont());
                symbolFlag = this.parseState.getSpacing();
                defaultFont = this.parseState.getSize();
            }
        }

        /// <summary>
        /// Handles the control.
        /// </summary>
        private void handleControl() {
            // Handles one control word whose table entry is marked affectsState, choosing the case
            // by its id in CodeTable; ids not listed, and listed ones with empty bodies, change
            // nothing.
            int value = this.output.getValue();
            short opIdx;

            switch (this.output.getId()) {
                case 37:
                    this.parseState.markComplete();
                    break;
                case 238:
                case 266:
                case 268:
                case 269:
                    break;
                case 265:
                case 307:
                    this.setLevel();
                    break;
                case 1:
                    // Moves the state from 1 to 4 when the word is enabled; the cases that fill in
                    // cells then no longer apply.
                    if (this.output.isEnabled() && this.parseState.getAlign() == 1) {
                        this.parseState.setAlign((byte)4);
                    }

                    break;
                case 270:
                    // Only at depth 1: forces code page 65001 with font 0 and marks the state
                    // active. While active, the later code page words (239, 164, 34, 174) and
                    // applyCurrent no longer change the code page.
                    if (this.parseState.depth == 1 && this.output.isEnabled()) {
                        this.parseState.setColor(65001);
                        this.parseState.setFont((byte)0);
                        this.parseState.setActive(true);

                        this.defaultCodePage = 65001;
                        this.setCodePage(65001, (byte)0);
                    }

                    break;
                case 279:
                    // Records the id in fontCode and, if that cell already exists, makes its slot
                    // the default; case 112 does the same for a cell created later with this id,
                    // so the order of the two words does not matter.
                    if (value >= 0 && value <= 32767) {
                        this.fontCode = (short)value;

                        if ((opIdx = this.findCell((short)value)) == -1) {
                            break;
                        }

                        this.parseState.setDefaultValue(opIdx);
                    }

                    break;
                case 290:
                    this.setStrikeFlag(value);
                    break;
                case 93:
                case 92:
                case 48:
                    this.setLevel();
                    break;
                case 80:
                    if (value >= 0 && value <= 2) {
                        // Values 0 to 2 are stored as both the state size and defaultFont, and
                        // only when they differ from the current size.
                        if ((this.parseState.getSize() & 0xFF) != value) {
                            this.parseState.setSize(this.defaultFont = (byte)value);
                        }
                    }

                    break;
                case 280:
                case 237:
                    this.applyCharCode(value);
                    break;
                case 264:
                    this.consumeDepth(value);
                    break;
                case 163:
                    this.setToggle(value);
                    break;
                case 286:
                    this.setToggle(value);
                    break;
                case 221:
                case 136:
                case 94:
                    this.applyStyle();
                    break;
                case 209:
                    // Needs state 1 and a current cell; moves the state to 2. Case 267 below does
                    // the same but moves it to 3.
                    if (this.output.isEnabled() && this.parseState.getAlign() == 1 && this.parseState.getRight() >= 0) {
                        this.parseState.setAlign((byte)2);
                    }

                    break;
                case 267:
                    if (this.output.isEnabled() && this.parseState.getAlign() == 1 && this.parseState.getRight() >= 0) {
                        this.parseState.setAlign((byte)3);
                    }

                    break;
                case 42:
                    // Stores an alignment of 0, 1 or 2 in the current cell while cells are being
                    // defined; other values are ignored.
                    if (this.parseState.getAlign() == 1 && this.parseState.getRight() >= 0 &&
                            value >= 0 && value <= 2) {
                        this.cells[this.parseState.getRight()].align = (byte)value;
                    }

                    break;
                case 213:
                    this.emitIfMatched(value, new CodecNode[] { null });
                    break;
                case 59:
                    this.emitIfMatched(value, new CodecNode[] { null });
                    break;
                case 306:
                    this.setCaseFlag(value);
                    break;
                case 108:
                    this.setCaseFlag(value);
                    break;
                case 113:
                    break;
                case 239:
                    // Accepts values 1 to 65534. 0x2A is taken without lookup; any other value
                    // with no known encoding is replaced by the default code page. For example, a
                    // value with no encoding and a default of 1252 acts as 1252.
                    if (value > 0 && value < 65535)
                    {
                        boolean bad = false;

                        if (value != 0x2A)
                        {
                            Encoding[] encodingRef = { null };

                            if (!CodePage.tryGetEncodingForCodePage(value, encodingRef))
                            {
                                bad = true;
                            }
                        }

                        if (bad)
                        {
                            // Use the default code page if the one specified is unknown.
                            value = defaultCodePage & 0xFFFF;
                        }

                        // When not active, the value becomes the state's code page with font 0,
                        // and it is applied at once unless it is 0x2A while cells are being
                        // defined.
                        if (!this.parseState.isActive())
                        {
                            this.parseState.setColor(value);
                            this.parseState.setFont((byte)0);

                            if (value != 0x2A || this.parseState.getAlign() != 1)
                            {
                                this.setCodePage(value, (byte)0);
                            }
                        }

                        // While cells are being defined it also sets the current cell's code page
                        // and kind; the first real code page becomes the default if none is set,
                        // and an extended kind passes to the state mode unless the mode is already
                        // extended.
                        if (this.parseState.getAlign() == 1 && this.parseState.getRight() >= 0)
                        {
                            this.cells[this.parseState.getRight()].code = value;
                            this.cells[this.parseState.getRight()].kind = BufferReader.kindFromCodePage(value);

                            if ((this.defaultCodePage & 0xFFFF) == 0 && value != 0x2A)
                            {
                                this.defaultCodePage = value;
                            }

                            if (BufferReader.isExtendedKind(this.cells[this.parseState.getRight()].kind) && !BufferReader.isExtendedKind(this.parseState.getMode()))
                            {
                                this.parseState.setMode(this.cells[this.parseState.getRight()].kind);
                            }
                        }
                    }

                    break;
                case 133:
                    this.setToggle(value);
                    break;
                case 168:
                case 184:
                    this.consumeDepth(value);
                    break;
                case 169:
                    // Returns the state to its defaults and then reapplies the cell and code page
                    // derived from them.
                    this.parseState.resetDefaults();
                    this.applyCurrent();
                    break;
                case 30:
                case 18:
                    this.setLevel();
                    break;
                case 174:
                    // Starts defining cells: the state goes from 0 to 1 with no current cell (-1),
                    // and a known default code page is applied unless the state is active.
                    if (this.output.isEnabled() && this.parseState.getAlign() == 0) {
                        this.parseState.setAlign((byte)1);
                        this.parseState.setRight((short)-1);

                        if ((this.defaultCodePage & 0xFFFF) != 0 && !this.parseState.isActive())
                        {
                            this.setCodePage(this.defaultCodePage, (byte)0);
                        }
                    }

                    break;
                case 148:
                    // The limit is set only for ids that CodecNode knows and whose kind is
                    // standard, so other values keep the earlier limit.
                    if (CodecNode.tryGetById((short)value, new CodecNode[] { null })
                            && BufferReader.isStandardKind(BufferReader.kindFromLcid((short)value))) {
                        this.parseState.setLimit((short)value);
                    }

                    break;
                case 164:
                    // Sets the default code page from values 1 to 65534 unless the state is
                    // active.
                    if (value > 0 && value < 65535 && !this.parseState.isActive()) {
                        this.defaultCodePage = value;
                    }

                    break;
                case 34:
                    // The charset sets the cell's kind, and the kind sets its code page; unless
                    // active, that code page other than 0x2A becomes the state's and, if no
                    // default exists yet, the default too.
                    if (this.parseState.getAlign() == 1 && this.parseState.getRight() >= 0) {
                        this.cells[this.parseState.getRight()].kind = BufferReader.kindFromCharset(value);

                        this.cells[this.parseState.getRight()].code = BufferReader.codePageFromKind(this.cells[this.parseState.getRight()].kind);
                        if (!this.parseState.isActive() && (this.cells[this.parseState.getRight()].code & 0xFFFF) != 0x2A) {
                            this.parseState.setColor(this.cells[this.parseState.getRight()].code);
                            this.parseState.setFont((byte)0);

                            if ((this.defaultCodePage & 0xFFFF) == 0) {
                                this.defaultCodePage = this.parseState.getColor();
                            }

                            this.setCodePage(this.parseState.getColor(), this.parseState.getFont());
                        }

                        // The mode changes only for charsets that isModeCharset accepts and only
                        // while the mode is not already extended.
                        if (BufferReader.isModeCharset(value) && !BufferReader.isExtendedKind(this.parseState.getMode())) {
                            this.parseState.setMode(this.cells[this.parseState.getRight()].kind);
                        }
                    }

                    break;
                case 165:
                case 166:
                case 167:
                    break;
                case 311:
                    // An id with no cell falls back to the default slot.
                    if ((opIdx = this.findCell((short)value)) == -1) {
                        opIdx = this.parseState.getDefaultValue();
                    }

                    // If the state is set or the selector is already 0xFF, the cell is applied
                    // through emitCells; otherwise it is only recorded as the selection and the
                    // selector is set to 0xFF.
                    if (this.parseState.isSet() || this.parseState.getSelector() == 0xFF) {
                        this.emitCells(new short[] { opIdx });
                    } else {
                        if (this.parseState.getSelector() == 4 && !BufferReader.isStandardKind(this.getCellType(opIdx))) {
                            opIdx = this.parseState.getDefaultValue();
                        }

                        this.parseState.setSelected(opIdx);
                        this.parseState.setSelector((short)0xFF);
                    }

                    break;
                case 222:
                    if ((opIdx = this.findCell((short)value)) == -1) {
                        opIdx = this.parseState.getDefaultValue();
                    }

                    this.emitCells(new short[] { opIdx });
                    break;
                case 112:
                    // While cells are being defined, this word ends the current cell, as
                    // handleFontCommand does, and starts or reselects the cell with this id.
                    // Outside that state it selects a cell through emitCells.
                    if (this.parseState.getAlign() == 1) {
                        if (this.parseState.getRight() >= 0) {
                            this.cells[this.parseState.getRight()].rawFlag = this.accumulator.getResult();

                            if (this.cells[this.parseState.getRight()].rawFlag == 0 && this.cells[this.parseState.getRight()].kind == 10) {
                                this.cells[this.parseState.getRight()].rawFlag = 3;
                            }
                        }

                        this.accumulator = new ByteAccumulator();

                        if (value >= 0 && value <= 32767) {
                            this.parseState.setRight(this.findCell((short)value));
                            // A cell with this id already exists, so it just becomes current and
                            // no new slot is used.
                            if (this.parseState.getRight() >= 0) {
                                break;
                            }

                            // Double the cell array when it is full.
                            if (this.cellCount == Array.boxing(this.cells).getLength()) {
                                CellState[] grown = (CellState[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(CellState.class),
                                        Array.boxing(this.cells).getLength() << 1));
                                // Only the cellCount slots in use are copied into the larger
                                // array.
                                Array.copy(Array.boxing(this.cells), Array.boxing(grown), this.cellCount);
                                this.cells = grown;
                            }

                            // Matches an id recorded earlier by case 279, making this new slot the
                            // default.
                            if (this.fontCode == (short)value) {
                                this.parseState.setDefaultValue(this.cellCount);
                            }

                            // The slot is the old count: with cellCount 3 and id 70 the cell goes
                            // to slot 3 and the count becomes 4. Id 70 is above 64, so it is found
                            // later by linear search, while id 5 would also set fontIndex2[5] to
                            // 3.
                            short slot = this.cellCount;
                            this.cellCount = (short)(slot + 1);
                            this.parseState.setRight(slot);
                            // The new cell starts with the current default code page; its id is
                            // then written to pos, which findCell compares against.
                            this.cells[this.parseState.getRight()].initialize((short)value, this.defaultCodePage);
                            this.cells[this.parseState.getRight()].pos = (short)value;

                            if (this.cells[this.parseState.getRight()].pos < Array.boxing(this.fontIndex2).getLength()) {
                                this.fontIndex2[this.cells[this.parseState.getRight()].pos] = this.parseState.getRight();
                            }
                        }

                        break;
                    }

                    // The same default-slot fallback as for case 311.
                    if ((opIdx = this.findCell((short)value)) == -1) {
                        opIdx = this.parseState.getDefaultValue();
                    }

                    this.emitCells(new short[] { opIdx });
                    break;
                case 135:
                    break;
                case 132:
                    break;
                case 134:
                    break;
                case 328:
                case 291:
                    this.parseState.markComplete();
                    break;
                case 70:
                    this.applyCharCode(value);
                    break;
                case 71:
                    this.setLevel();
                    break;
                case 114:
                    this.setStrikeFlag(value);
                    break;
                default:
                    break;
            }
        }

        /**
         * Records the value as the fallback only when CodecNode knows it; the node that is found
         * is not used.
         */
        private void emitIfMatched(int value, CodecNode[] codecRef) {
            if (CodecNode.tryGetById((short)value, codecRef)) {
                this.parseState.setFallback((short)value);
            }
        }

        /**
         * Gives the current cell the level of this word's CodeTable category, only while cells are
         * being defined; word 265 also turns kind 9 into kind 10.
         */
        private void setLevel() {
            if (this.parseState.getAlign() == 1 && this.parseState.getRight() >= 0) {
                this.cells[this.parseState.getRight()].level = (byte)CodeTable.entries[this.output.getId()].category;
                if (this.output.getId() == 265 && this.cells[this.parseState.getRight()].kind == 0x09) {
                    this.cells[this.parseState.getRight()].kind = 10;
                }
            }
        }

        /**
         * The value is stored times ten, so 24 becomes 240; the upper bound of 3276 keeps the
         * product (at most 32760) within a short.
         */
        private void consumeDepth(int value) {
            if (value >= 0 && value <= 3276) {
                this.parseState.setShift((short)(value * 10));
                this.parseState.setPadding(this.parseState.getShift());
            }
        }

        /// <summary>
        /// Sets the toggle value.
        /// </summary>
        /// <param name="value">The value.</param>
        private void setToggle(int value) {
            // Word 0xA3 sets the marked flag from its value; the other callers (286 and 133) set
            // the linked flag, true only for 286.
            if (this.output.getId() == 0xA3) {
                this.parseState.toggleMarked(value != 0);
            } else {
                this.parseState.toggleLinked(this.output.getId() == 286);
            }

            // The styled flag chooses which stored values become current: indent, span, strike and
            // shadow when styled, or width, shift, hidden and caps when not. A stored value of -1
            // or 0 leaves the current one in place.
            if (this.parseState.isStyled()) {
                if (this.parseState.getIndent() != -1) {
                    this.parseState.setRight(this.parseState.getIndent());
                }

                if (this.parseState.getSpan() != 0) {
                    this.parseState.setPadding(this.parseState.getSpan());
                }

                this.parseState.setUnderline(this.parseState.isStrike());
                this.parseState.setOutline(this.parseState.isShadow());
            } else {
                if (this.parseState.getWidth() != -1) {
                    this.parseState.setRight(this.parseState.getWidth());
                }

                if (this.parseState.getShift() != 0) {
                    this.parseState.setPadding(this.parseState.getShift());
                }

                this.parseState.setUnderline(this.parseState.isHidden());
                this.parseState.setOutline(this.parseState.isCaps());
            }

            // Recomputes the cell and code page for the values just switched.
            this.applyCurrent();
        }

        /// <summary>
        /// Applies the style.
        /// </summary>
        private void applyStyle() {
            // The selector is the word's CodeTable category; a slot selected earlier becomes
            // current.
            this.parseState.setSelector(CodeTable.entries[this.output.getId()].category);
            if (this.parseState.getSelected() != -1) {
                this.parseState.setRight(this.parseState.getSelected());
            }

            if (this.parseState.getShift() != 0) {
                this.parseState.setPadding(this.parseState.getShift());
            }

            // Underline and outline are taken from the unstyled pair, hidden and caps.
            this.parseState.setUnderline(this.parseState.isHidden());
            this.parseState.setOutline(this.parseState.isCaps());
        }

        /// <summary>
        /// Applies the character code.
        /// </summary>
        /// <param name="value">The value.</param>
        private void applyCharCode(int value) {
            CodecNode[] node = { null };

            // Only codes 1 to 0x7FFF that CodecNode knows are used, and they become the state's
            // language.
            if (value > 0 && value <= 0x7FFF && CodecNode.tryGetByCode(value, node))
            {
                this.parseState.setLeft((short)value);

                if (BufferReader.hasKindForLanguage(value))
                {
                    this.parseState.setMode(BufferReader.kindFromLanguage(value));
                    // A selector of 0 is raised to 1 once a language with a kind is seen.
                    if (this.parseState.getSelector() == 0)
                    {
                        this.parseState.setSelector((short)1);
                    }

                    // A mode of 20 or less, or having no current cell, leaves the cell's kind
                    // unchanged.
                    if ((this.parseState.getMode() & 0xFF) <= 20 || this.parseState.getRight() < 0)
                    {
                        return;
                    }

                    this.cells[this.parseState.getRight()].kind = this.parseState.getMode();
                }
            }
        }

        /// <summary>
        /// Sets the case flag.
        /// </summary>
        /// <param name="value">The control word value.</param>
        private void setCaseFlag(int value) {
            // Until the state is changed, both stored values are updated; after that only the one
            // for the current styled mode is updated. setToggle later copies the stored value for
            // the new mode into underline.
            if (!this.parseState.isChanged()) {
                this.parseState.setHidden(value != 0);
                this.parseState.setStrike(value != 0);
            } else if (!this.parseState.isStyled()) {
                this.parseState.setHidden(value != 0);
            } else {
                this.parseState.setStrike(value != 0);
            }

            // The value also applies to the current underline at once, whichever stored value was
            // updated.
            this.parseState.setUnderline(value != 0);
        }

        /// <summary>
        /// Sets the strike flag.
        /// </summary>
        /// <param name="value">The control word value.</param>
        private void setStrikeFlag(int value) {
            // Mirrors setCaseFlag with caps and shadow as the stored values and outline as the
            // current one.
            if (!this.parseState.isChanged()) {
                this.parseState.setCaps(value != 0);
                this.parseState.setShadow(value != 0);
            } else if (!this.parseState.isStyled()) {
                this.parseState.setCaps(value != 0);
            } else {
                this.parseState.setShadow(value != 0);
            }

            this.parseState.setOutline(value != 0);
        }

        /// <summary>
        /// Selects the cell given in the first element and applies the state.
        /// </summary>
        /// <param name="values">The values.</param>
        private void emitCells(short[] values) {
            // values holds one slot in its first element, which may be replaced by the default
            // slot. A pending selector (not 255) records the slot as the selection, replacing a
            // non-standard kind with the default when the selector is 4, and then sets the
            // selector to 255.
            if (this.parseState.getSelector() != 255) {
                if (this.parseState.getSelector() == 4 && !BufferReader.isStandardKind(this.getCellType(values[0]))) {
                    values[0] =this.parseState.getDefaultValue();
                }

                this.parseState.setSelected(values[0]);

                // Before the state is changed, the selected slot also becomes the indent.
                if (!this.parseState.isChanged()) {
                    this.parseState.setIndent(values[0]);
                }

                this.parseState.setSelector((short)0xFF);
            } else if (this.parseState.isChanged()) {
                // Once changed, a styled state stores the slot as its indent, and an unstyled one
                // stores it as the top margin and as either the width (non-standard kind) or the
                // bottom margin (standard kind).
                if (this.parseState.isStyled()) {
                    this.parseState.setIndent(values[0]);
                } else {
                    this.parseState.setMarginTop(values[0]);
                    if (!BufferReader.isStandardKind(this.getCellType(values[0]))) {
                        this.parseState.setWidth(values[0]);
                    } else {
                        this.parseState.setMarginBottom(values[0]);
                    }
                }
            } else {
                // An unchanged state stores the slot in both places, with the indent only for
                // extended kinds.
                if (BufferReader.isExtendedKind(this.getCellType(values[0]))) {
                    this.parseState.setIndent(values[0]);
                }

                this.parseState.setMarginTop(values[0]);
                if (!BufferReader.isStandardKind(this.getCellType(values[0]))) {
                    this.parseState.setWidth(values[0]);
                } else {
                    this.parseState.setMarginBottom(values[0]);
                }
            }

            // Whichever path ran, the slot becomes current and its code page is applied.
            this.parseState.setRight(values[0]);
            this.applyCurrent();
        }

        /// <summary>
        /// Updates the buffer with the data available from the stream.
        /// </summary>
        /// <param name="tryAll">Passed on to the buffer preparation.</param>
        /// <returns>
        /// <c>false</c> if the byte buffer stream could not supply data; otherwise <c>true</c>.
        /// </returns>
        final boolean fill(boolean tryAll) {
            // prepareBuffer returns the free space and, through startRef, where writing begins;
            // with no space nothing is read and the result is still true.
            int[] startRef = new int[] { 0 };
            int capacity = this.prepareBuffer(tryAll, startRef);
            int start = startRef[0];

            if (capacity != 0) {
                int written;
                boolean eof;

                if (this.source != null) {
                    byte[][] bufferRef = new byte[][] { null };
                    int[] indexRef = new int[] { 0 };
                    int[] countRef = new int[] { 0 };
                    boolean[] eofRef = new boolean[] { false };

                    // The out arrays return the pending bytes, their offset and count, and an end
                    // flag from the byte buffer stream.
                    boolean errored = !this.source.getPendingBytes(bufferRef, indexRef, countRef, eofRef);

                    byte[] sourceBuffer = bufferRef[0];
                    int sourceIndex = indexRef[0];
                    int available = countRef[0];
                    eof = eofRef[0];

                    // The only path that returns false, which makes ensureCodePage stop and return
                    // 0.
                    if (errored) {
                        return false;
                    }

                    // Copies as much as fits, min(available, capacity), and consumes only that
                    // much from the source so the rest stays pending; 100 available bytes and 64
                    // free give 64.
                    if ((written = MathUtil.min(available, capacity)) != 0) {
                        ArrayCopier.copy(Array.boxing(sourceBuffer), sourceIndex, Array.boxing(this.getBuffer()), start, written);
                        this.source.consumePending(written);
                    }
                } else {
                    int n = this.stream.read(this.getBuffer(), start, capacity);
                    // A read of 0 bytes is taken as the end of the stream; any other count is
                    // written and the observer is notified.
                    if (n == 0) {
                        eof = true;
                        written = 0;
                    } else {
                        eof = false;
                        written = n;
                        this.observer.onRead();
                    }
                }

                // Always called after a read, even when 0 bytes came in, so the end flag reaches
                // the base reader.
                this.appendBytes(written, eof);
            }

            return true;
        }

        /// <summary>
        /// Resets the reader and the parse state.
        /// </summary>
        final void readEscape() {
            // The base reader is reset first, and then this decoder's tokens, cells, index and
            // parse state.
            this.reset();
            this.reset2();
        }

        /// <summary>
        /// Applies the state settings to the instance.
        /// </summary>
        private void applyCurrent() {
            // With no current cell, the default slot is used, so the lookups below always have a
            // valid slot.
            if (this.parseState.getRight() == -1) {
                this.parseState.setRight(this.parseState.getDefaultValue());
            }

            // Outside cell definition, the symbol flag and spacing come from the cell's kind. A
            // kind-9 cell with a language whose kind is above 20 takes that kind instead, and if
            // it matches the mode the slot becomes the indent.
            if (this.parseState.getAlign() != 1) {
                this.symbolFlag = this.cells[this.parseState.getRight()].kind;
                this.parseState.setSpacing(this.cells[this.parseState.getRight()].kind);

                byte type;

                if (this.parseState.getSpacing() == 9 && this.parseState.getLeft() != -1 &&
                        ((type = BufferReader.kindFromLcid(this.parseState.getLeft())) & 0xFF) > 20)
                {
                    this.symbolFlag = type;
                    this.parseState.setSpacing(type);

                    if (type == this.parseState.getMode())
                    {
                        this.parseState.setIndent(this.parseState.getRight());
                    }
                }

                // An extended kind in a cell still at code page 1252 gets the kind's own code page
                // instead.
                if (BufferReader.isExtendedKind(this.parseState.getSpacing()) && (this.cells[this.parseState.getRight()].code & 0xFFFF) == 1252)
                {
                    this.cells[this.parseState.getRight()].code = BufferReader.codePageFromKind(this.parseState.getSpacing());
                }
            }

            // An active state keeps the code page forced by case 270, so nothing below runs.
            if (this.parseState.isActive()) {
                return;
            }

            // A cell with code page 0 uses the default code page with font 0; otherwise the cell's
            // own code page and raw flag are used.
            if ((this.cells[this.parseState.getRight()].code & 0xFFFF) == 0) {
                this.parseState.setColor(this.defaultCodePage);
                this.parseState.setFont((byte)0);
            } else {
                this.parseState.setColor(this.cells[this.parseState.getRight()].code);
                this.parseState.setFont(this.cells[this.parseState.getRight()].rawFlag);
            }

            // Only low 16 bits of zero reach the 1252 fallback; for the code pages 1255, 1256 and
            // 874 a language of another group is replaced with a fixed language code.
            if ((this.parseState.getColor() & 0xFFFF) <= 0) {
                this.parseState.setColor(1252);
                this.parseState.setFont((byte)0);
            } else if ((this.parseState.getColor() & 0xFFFF) == 1255) {
                if (!BufferReader.isHebrewLanguage(this.parseState.getLeft())) {
                    this.parseState.setLeft((short)13);
                }
            } else if ((this.parseState.getColor() & 0xFFFF) == 1256) {
                if (!BufferReader.isArabicLanguage(this.parseState.getLeft())) {
                    this.parseState.setLeft((short)1);
                }
            } else if ((this.parseState.getColor() & 0xFFFF) == 874) {
                if (!BufferReader.isThaiLanguage(this.parseState.getLeft())) {
                    this.parseState.setLeft((short)0x1E);
                }
            }

            // The code page is applied unless the state is both changed and set.
            if (!this.parseState.isChanged() || !this.parseState.isSet()) {
                this.setCodePage(this.parseState.getColor(), this.parseState.getFont());
            }
        }

        /// <summary>
        /// Gets the underline flag of the parse state.
        /// </summary>
        final boolean readText() {
            return this.parseState.isUnderline();
        }

        /// <summary>
        /// Gets the font table slot of the current font in the parse state.
        /// </summary>
        /// <value>
        /// The slot in the font table (the cell identifier).
        /// </value>
        final short defaultFontIndex() {
            return this.parseState.getRight();
        }

        /// <summary>
        /// Gets the outline flag of the parse state.
        /// </summary>
        final boolean isHidden() {
            return this.parseState.isOutline();
        }

        /// <summary>
        /// Gets the font size of the parse state, in tenths of a half point (as \fs times 10).
        /// </summary>
        final short defaultFontSize() {
            return this.parseState.getPadding();
        }

        /// <summary>
        /// Gets the current language code of the parse state.
        /// </summary>
        final short defaultLanguage() {
            return this.parseState.getLeft();
        }

        /// <summary>
        /// Gets the line spacing the encoder's state is reset to after each run of control words.
        /// The decoder does not parse it, so it stays 0, the value when a document names none.
        /// </summary>
        final short defaultLineSpacing() {
            return this.lineSpacing;
        }

        /// <summary>
        /// Gets the character spacing the encoder's state is reset to; 0, as for the line spacing.
        /// </summary>
        final short defaultCharacterSpacing() {
            return this.characterSpacing;
        }

        /// <summary>
        /// Gets the highlight colour the encoder's state is reset to: none (16777215, the encoder's
        /// "no colour"), the value when a document names none; not parsed by the decoder.
        /// </summary>
        final int defaultHighlightColor() {
            return this.highlightColor;
        }

        /// <summary>
        /// Gets the paragraph background colour the encoder's state is reset to: none (16777215),
        /// as for the highlight colour.
        /// </summary>
        final int defaultBackgroundColor() {
            return this.backgroundColor;
        }

        // Formatting values the encoder copies from the decoder after each run of control words.
        // The decoder does not parse them, so they keep the values a document without them has.
        private final short lineSpacing = 0;
        private final short characterSpacing = 0;
        private final int highlightColor = 16777215;
        private final int backgroundColor = 16777215;

        /// <summary>
        /// Gets the bold flag of the parse state.
        /// </summary>
        final boolean isItalic() {
            return this.parseState.isBold();
        }

        /// <summary>
        /// Gets the italic flag of the parse state.
        /// </summary>
        final boolean isStrike() {
            return this.parseState.isItalic();
        }

        /// <summary>
        /// Gets the classifier.
        /// </summary>
        /// <value>
        /// The classifier.
        /// </value>
        final TextChunkDecoder getClassifier() {
            return this.classifier;
        }

        /// <summary>
        /// Reads the next token from the buffered data (as readNext).
        /// </summary>
        /// <returns><c>true</c> if a token was read; <c>false</c> if more data is needed.</returns>
        final boolean hasToken() {
            // Advances the reader like the loop in ensureCodePage but skips the state changes it
            // makes, so parseState and the cells are not updated for tokens read this way.
            return this.readNext();
        }

        /// <summary>
        /// Gets whether the end of the input was reached (as isAtEnd).
        /// </summary>
        final boolean atEnd() {
            // Like hasToken, reads the base reader's value directly.
            return this.isAtEnd();
        }

        /// <summary>
        /// Gets the type of the last token read: its high 4 bits (0x5000 for a control word).
        /// </summary>
        final int getTokenType() {
            return this.output.getType();
        }

        /// <summary>
        /// Gets the id of the control word that was read last.
        /// </summary>
        final short getControlWord() {
            return this.output.getId();
        }

        /// <summary>
        /// Gets the numeric parameter of the control word that was read last.
        /// </summary>
        final int getParameter() {
            return this.output.getValue();
        }

        /// <summary>
        /// Reads the number that follows a keyword found before the first '{'.
        /// </summary>
        /// <returns>The number, or null if it is missing or zero.</returns>
        static Integer parseKeywordNumber(String value) {
            // Null or empty input has no number to read.
            if (StringFormatter.isNullOrEmpty(value)) {
                return null;
            }

            // The search starts at index 6 and stops at the first '{' from there, or at the end of
            // the string if there is none.
            int end = StringFormatter.indexOfChar(value, '{', 6);
            if (end == -1) {
                end = value.length();
            }

            // Finds the keyword between index 6 and the end bound, comparing with mode 4.
            int pos = StringFormatter.indexOfString(value, StringDecoder.decode(new byte[] { -5, -2, -15, -10, -35, -67, 60 }), 6, end - 6, (short) 4);

            int result = 0;
            // Skips 7 characters from the match and reads the decimal digits that follow; "1252"
            // builds 1, 12, 125, 1252.
            for (pos += 7; pos < value.length() && CharacterUtils.isDigit(value.charAt(pos)); ++pos) {
                result = result * 10 + value.charAt(pos) - '0';
            }

            // No digits leave the result at 0, which is returned as null like a missing keyword.
            return result == 0 ? null : result;
        }

        /// <summary>
        /// Reads the code page the RTF text names in its header (as parseKeywordNumber).
        /// </summary>
        /// <returns>The code page, or null if it is missing or zero.</returns>
        static Integer parseLocaleId(String value) {
            // Shares the keyword lookup, so both methods return the same number for the same text.
            return parseKeywordNumber(value);
        }

        /**
         * The current level of the text state; increment and restore change levels as the
         * document's nesting changes.
         */
        private TextState parseState = new TextState();

        /**
         * Number of slots filled for the current run, reset to 0 at the start of each
         * ensureCodePage call.
         */
        private int tokenCount;
        private final FileStat[] tokens;
        /**
         * Not final, because case 112 replaces it with a larger array when it is full.
         */
        private CellState[] cells;
        /**
         * Slots in use, counting the default cell in slot 0.
         */
        private short cellCount;
        private final boolean strict = false;
        /**
         * Set when a token read by readNext is left in output to start the next run.
         */
        private boolean pending;

        /**
         * Exactly one of these two is non-null, as chosen by the constructor.
         */
        private Stream stream;
        private ByteBufferStream source;

        /**
         * The cell id named by case 279; matched by case 112 when a cell with that id is created
         * later.
         */
        private short fontCode;

        /**
         * Collects a cell's bytes while cells are defined; it is replaced after each cell ends, so
         * its result belongs to one cell only.
         */
        private ByteAccumulator accumulator = new ByteAccumulator();
    }
