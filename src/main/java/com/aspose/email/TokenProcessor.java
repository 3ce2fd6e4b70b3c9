/*
 * Drives RTF reader events into a Decoder sink, one event per process call. source.ensureCodePage
 * yields an event code, and dispatch routes group opens and closes to a StateStack, control-word
 * batches to processOps and text to emitOp. A group's first control word can move it into state
 * 14, 15, 16 or 27, or mark it for skipping through savedDepth; later words go to handleOp. When a
 * group closes, flushState acts on the state it leaves, turning text gathered in state 16 into a
 * link, a pending field text or one character, and writing fields when state 14 or 27 ends. Event
 * 1 ends the sink and sets finished.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

class TokenProcessor extends Processor {
    private boolean finished;
    /**
     * Set when a group opens. It is cleared by the group's first deciding control word, by the
     * group's close, and by text in states other than 0 and 15.
     */
    private boolean inBlock;
    /**
     * Set only after pendingRun is created and started, so pendingRun is non-null wherever this is
     * checked first.
     */
    private boolean textPending;
    private boolean hasMarker;

    private String pendingText;
    private boolean hasPendingText;
    private boolean seenStart;
    private final Decoder sink;
    private final ControlWordDecoder source;

    private int xPos;
    private int yPos;
    private ScratchBuffer textBuffer = new ScratchBuffer();

    /**
     * Set after a single character is written from a state 16 group. A following op 268 then skips
     * its group instead of entering state 15.
     */
    private boolean skipNext;
    private boolean started;

    private StateStack state = new StateStack();
    private final boolean ownsSink;
    private TextMatcher pendingRun;

    TokenProcessor(ControlWordDecoder source, Decoder sink, boolean ownsSink) {
        this.ownsSink = ownsSink;
        this.sink = sink;
        this.source = source;

        // The stack from the field initializer has no array, whereas this one holds 128 frames
        // before doubling.
        this.state = new StateStack(128);
    }

    /**
     * Runs when a group closes, before its frame is popped. getState gives the closing group's
     * state and peekState the enclosing one's, so a case acts only when leaving its state or, for
     * state 16, when returning into a state 14 group.
     */
    private void flushState() {
        CharSlice slice = new CharSlice();
        boolean keepPending = false;

        switch (state.getState()) {
            case 14:

                if (state.peekState() != 14) {

                    skipNext = false;

                    if (!hasPendingText) {
                        if (!textPending) {
                            return;
                        }

                        // A finished run is flushed as a match and an unfinished one as pending
                        // text.
                        if (!pendingRun.isComplete()) {
                            this.sink.flushPending();
                        } else {
                            this.sink.flushMatch();
                        }

                        this.textPending = false;
                        return;
                    }

                    // The positions come from ops 6 and 153 read in state 27. UnitValue converts
                    // them to pixels, and they are passed y first, then x.
                    UnitValue xValue = new UnitValue((short) 1, xPos);
                    UnitValue yValue = new UnitValue((short) 1, yPos);

                    if (!StringExtensions.isNullOrEmpty(this.pendingText)) {
                        this.sink.writeField(this.pendingText, null, yValue.getPixels(), xValue.getPixels());
                    }

                    this.hasPendingText = false;
                    this.pendingText = null;
                }

                return;

            case 15:
                return;

            case 16: {

                if (state.peekState() != 14) {
                    return;
                }

                // One-element arrays serve as by-reference arguments, and after each call the
                // results are copied back into textBuffer and slice.
                ScratchBuffer[] tempRef_textBuffer = new ScratchBuffer[]{this.textBuffer};
                boolean[] tempRef_atEnd = new boolean[]{false};
                CharSlice[] tempRef_slice = new CharSlice[]{slice};
                // If the segment read fails, plain text is tried next, and if that also fails, a
                // single character.
                boolean notRead = !BufferReader.readSegment(tempRef_textBuffer, tempRef_atEnd, tempRef_slice);
                tempRef_textBuffer[0].copyTo(this.textBuffer);
                boolean atEnd = tempRef_atEnd[0];
                tempRef_slice[0].copyTo(slice);

                if (notRead) {
                    tempRef_textBuffer[0] = this.textBuffer;
                    tempRef_slice[0] = slice;
                    boolean readResult = BufferReader.readText(tempRef_textBuffer, tempRef_slice);
                    tempRef_textBuffer[0].copyTo(this.textBuffer);
                    tempRef_slice[0].copyTo(slice);

                    if (readResult) {
                        slice.trim();

                        if (slice.getLength() != 0) {
                            String text = slice.toString();

                            if ((StringExtensions.indexOf(text, ' ') != -1)) {
                                text = StringExtensions.replace(text, " ",
                                        StringDecoder.decode(new byte[]{}));
                            }

                            // Non-empty trimmed text is kept for the field written when the state
                            // 14 group closes, and the positions restart at 0.
                            this.hasPendingText = true;
                            this.pendingText = text;
                            yPos = xPos = 0;
                        }
                    } else {
                        tempRef_textBuffer[0] = this.textBuffer;
                        byte[] temp = new byte[]{0};
                        char[] tmp = new char[]{'\0'};

                        boolean charRead = BufferReader.readChar(tempRef_textBuffer, temp, tmp, new short[]{0});
                        tempRef_textBuffer[0].copyTo(this.textBuffer);
                        byte charSet = temp[0];
                        char char1 = tmp[0];

                        if (charRead) {
                            sink.writeChar(char1, charSet);
                            skipNext = true;
                        }
                    }

                    this.textBuffer.clear();
                    return;
                }

                // When readSegment sets atEnd, the buffer is dropped without output.
                if (atEnd) {
                    this.textBuffer.clear();
                    return;
                }

                // Without a pending run, keepPending stays true, so markMismatch is never called
                // on a pendingRun that may not exist yet. Otherwise the old run is flushed and
                // marked as a mismatch.
                if (!textPending) {
                    keepPending = true;
                } else if (pendingRun.isComplete()) {
                    sink.flushMatch();
                } else {
                    sink.flushPending();
                }

                if (!keepPending) {
                    this.textPending = false;
                    pendingRun.markMismatch();
                }

                slice.trim();
                if (slice.getLength() != 0) {
                    String text = slice.toString();

                    if ((StringExtensions.indexOf(text, ' ') != -1)) {
                        text = StringExtensions.replace(text, " ",
                                StringDecoder.decode(new byte[]{}));
                    }

                    // Each non-empty segment opens a link and starts a new match run on its text,
                    // and pendingRun is created once and reused.
                    sink.startLink(text);

                    this.textPending = true;

                    if (pendingRun == null) {
                        pendingRun = new TextMatcher();
                    }

                    pendingRun.start(text);
                }

                this.textBuffer.clear();
                return;
            }

            case 27:
                // Leaving a state 27 group writes a field with no text only when no state 16 text
                // is pending. Pending text is written by the state 14 close instead.
                if (state.peekState() != 27 && !hasPendingText) {
                    UnitValue xValue = new UnitValue((short) 1, this.xPos);
                    UnitValue yValue = new UnitValue((short) 1, this.yPos);
                    this.sink.writeField(null, null, yValue.getPixels(), xValue.getPixels());
                }
                return;

            default:
                return;
        }
    }

    @Override
    public boolean isFinished() {
        // Each poll runs at most one event, so callers loop until this returns true.
        if (!finished) {
            process();
        }

        return this.finished;
    }

    private void dispatch(int event) {
        // startDocument is sent once, before the first event of any kind.
        if (!this.started) {
            sink.startDocument();
            this.started = true;
        }

        switch (event) {
            case 0:
            case 6:
                break;

            case 1:
                beginDocument();
                break;

            case 2:
                pushState();
                break;

            case 3:
                popState();
                break;

            case 4:
                skipContent(source.getClassifier());
                break;

            case 5:
                processOps(source.getClassifier());
                break;

            case 7:
                emitOp(source.getClassifier());
                break;
        }
    }

    private void pushState() {
        // While a group is being skipped, nested opens only raise depth and leave the frames
        // untouched.
        if (state.savedDepth != 0) {
            this.state.depth++;
        } else {

            this.state.push();

            this.inBlock = true;
            this.hasMarker = false;
        }
    }

    private void skipContent(TextChunkDecoder tokens) {
        // Binary data (\bin runs) is no text: it is skipped
    }

    private void popState() {
        if (state.savedDepth != 0) {

            // Inner closes of a skipped group only lower depth. The close that brings depth back
            // to savedDepth ends skipping and pops the frame pushed before mark. Example: mark at
            // depth 3, an open to 4 and a close to 3, then the next close clears savedDepth and
            // pops to 2.
            if (state.depth != state.savedDepth) {
                state.depth--;
                return;
            }

            state.savedDepth = 0;
        }

        this.inBlock = false;

        // At depth 0 there is no group frame, so a stray close only clears inBlock.
        if (this.state.depth > 0) {
            this.flushState();
            this.state.pop();
        }
    }

    /**
     * Ends the content and the document on the sink, and finished then stops all later processing.
     */
    private void beginDocument() {
        this.sink.endContent();
        this.sink.endDocument();
        this.finished = true;
    }

    private void processOps(TextChunkDecoder tokens) {
        // Control words inside a skipped group are ignored.
        if (this.state.savedDepth != 0 && this.state.depth >= this.state.savedDepth) {

            return;
        }

        TextCursor cursor = tokens.createCursor().toCursor().copy();

        while (cursor.moveNext()) {

            CursorState op = cursor.createRunIterator().copy();

            if (!inBlock) {
                handleOp(op.copy());
                continue;
            }

            // Op 1 may come before the deciding word. It is remembered in hasMarker, and the group
            // stays open for the next word.
            if (op.getShortValue() == 1) {
                hasMarker = true;
                continue;
            }

            // From here on, later words in this batch go straight to handleOp.
            this.inBlock = false;

            switch (op.getShortValue()) {
                case 15:
                case 24:
                    // mark sets savedDepth to the current depth, so the rest of this group is
                    // skipped.
                    state.mark();
                    return;

                case 29:
                    // Returning here drops the rest of this batch's words.
                    if (state.getState() == 0 || state.getState() == 15) {
                        state.setState((byte) 14);
                    }

                    return;

                case 49:
                    // Op 49 enters state 27 only from state 0 or 15. It clears the positions and
                    // is then applied like any other word.
                    if (state.getState() != 0 && state.getState() != 15) {

                        state.mark();
                        return;
                    }

                    state.setState((byte) 27);
                    yPos = xPos = 0;
                    handleOp(op.copy());
                    continue;

                case 174:
                    // In state 0 the group is skipped; in other states only this word is dropped
                    // and the group is read on.
                    if (state.getState() == 0) {
                        state.mark();
                        return;
                    }

                    continue;

                case 200:
                case 245:
                    state.mark();
                    return;

                case 251:
                    if (state.getState() == 0) {
                        state.mark();
                        return;
                    }

                    continue;

                case 268:
                    // Op 268 moves state 14 to 15 unless a state 16 character has just been
                    // written.
                    if (state.getState() == 14 && !skipNext) {
                        state.setState((byte) 15);
                        continue;
                    }

                    skipNext = false;
                    state.mark();
                    return;

                case 305:
                    if (state.getState() == 14) {
                        state.setState((byte) 16);
                        continue;
                    }

                    state.mark();
                    return;

                case 314:
                    state.mark();
                    return;

                default:
                    // After an op 1 marker, an unlisted first word skips the whole group.
                    if (hasMarker) {
                        state.mark();
                        return;
                    }

                    handleOp(op.copy());
                    continue;
            }
        }
    }

    private void handleOp(CursorState op) {
        switch (op.getShortValue()) {
            case 118:
            case 125:
                this.sink.setSpacing(1);
                break;
            case 135:
                // A non-zero value sets the frame's flag, which stops emitOp from writing text in
                // states 0 and 15.
                state.setFlag((op.getIntValue() != 0));
                break;
            case 40:
                seenStart = true;
                // Ops 40 and 67 end any pending run the same way flushState does, then call
                // setHidden(false).
                if (textPending) {
                    if (!pendingRun.isComplete()) {
                        sink.flushPending();
                    } else {
                        sink.flushMatch();
                    }
                    textPending = false;
                    pendingRun.markMismatch();
                }
                sink.setHidden(false);
                break;

            case 6:
                if (state.getState() == 27) {
                    xPos = op.getIntValue();
                }
                break;

            case 153:
                if (state.getState() == 27) {
                    yPos = op.getIntValue();
                }
                break;
            case 141:
                // endContent is sent only when op 40 or 67 has been seen and the value is at least
                // 75.
                if (op.getIntValue() >= 75 && seenStart) {
                    this.sink.endContent();
                }
                break;
            case 47:
                sink.setHidden(false);
                break;
            case 67: {
                seenStart = true;
                if (textPending) {
                    if (!pendingRun.isComplete()) {
                        sink.flushPending();
                    } else {
                        sink.flushMatch();
                    }
                    textPending = false;
                    pendingRun.markMismatch();
                }
                sink.setHidden(false);

                break;
            }
        }
    }

    private void emitOp(TextChunkDecoder tokens) {
        if (state.savedDepth != 0 && state.depth >= state.savedDepth) {
            return;
        }

        switch (state.getState()) {
            case 0:
                if (!state.getFlag()) {
                    tokens.createTokenReader().readInto(this.sink, this.ownsSink);
                }
                break;

            case 14:
            case 27:
                inBlock = false;
                break;

            case 16:
                inBlock = false;
                // Text in state 16 is collected in textBuffer, and flushState uses it when the
                // group closes.
                textBuffer.appendFromTextMatcher(tokens, 0x1000);
                break;

            case 15:
                // In state 15 the chunk is first fed to the active run, then written to the sink
                // if the flag is clear.
                if (textPending && pendingRun.isActive()) {
                    tokens.createCharReader().readInto(pendingRun);
                    tokens.createCharReader().reset();
                }

                if (!state.getFlag()) {
                    tokens.createTokenReader().readInto(this.sink, this.ownsSink);
                }

                break;

            default:
                inBlock = false;
        }
    }

    @Override
    public void process() {
        if (!finished) {
            dispatch(source.ensureCodePage());
        }
    }
}
