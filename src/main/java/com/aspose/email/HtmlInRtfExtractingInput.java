/*
 * Pulls RTF tokens from a ControlWordDecoder and writes the visible text of selected destinations
 * into a char buffer that callers read through decodeChars. Group braces drive an RtfState,
 * control words choose the destination or mark a group to skip, and text is kept only for
 * destinations 0 and 33. The buffer always holds a 0 char after the last written char. Consumers
 * mark read chars with advance, and ensureCapacity later reclaims that space or grows the buffer
 * up to count plus six. Work stopped for lack of room is kept in pendingNode and resumed first on
 * the next decodeChars call.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Array;

class HtmlInRtfExtractingInput extends CharChunkSource {
    /**
     * True right after a group opens, until its first control word has been used to choose the
     * destination.
     */
    private boolean ignoring;
    /**
     * Set when code 1 is a group's first word; the next first word that is not a known destination
     * word then skips the whole group.
     */
    private boolean starPending;
    private boolean hiddenText;
    private TextChunkDecoder pendingNode;
    private char[] buffer;
    private int writePos;
    private final ControlWordDecoder source;
    private int readOffset;
    private HtmlInRtfExtractingInput$RtfState rtfState = new HtmlInRtfExtractingInput$RtfState();

    public HtmlInRtfExtractingInput(ControlWordDecoder source, int count) {
        this.source = source;
        this.rtfState = new HtmlInRtfExtractingInput$RtfState(16);
        this.count = count;
        // Starts at count + 1 chars capped at 4096: count 100 gives 101, count 10000 gives 4096.
        this.buffer = new char[(int) MathUtil.min(count + 1L, 4096L)];
    }

    // Makes room in the buffer by compacting or growing it; returns false when it cannot grow any further.
    private boolean ensureCapacity() {
        // Compacts when at least 6 slots are free once read chars are dropped, and either some
        // chars were read or the buffer is already full size; the copy includes the trailing 0.
        if (this.buffer.length - (this.writePos - this.readOffset) >= 6 && (this.readOffset > 0 || this.buffer.length >= this.count + 1L)) {
            ArrayCopier.copy(Array.boxing(this.buffer), this.readOffset << 1, Array.boxing(this.buffer), 0, this.writePos - this.readOffset + 1 << 1);
            this.writePos -= this.readOffset;
            this.readOffset = 0;
        } else {
            // The limit is count plus 5 plus the terminator; at that size no more room can be
            // made.
            if (this.buffer.length >= this.count + 5L + 1L) {
                return false;
            }

            long newLength;
            // Example with count 10000: 4096 doubles to 8192, still under 10006; the next doubling
            // to 16384 is cut to 10006.
            if ((newLength = this.buffer.length << 1) > this.count + 5L + 1L) {
                newLength = this.count + 5L + 1L;
            }

            if (newLength > 2147483647L) {
                newLength = 2147483647L;
            }

            char[] grown = new char[(int) newLength];
            ArrayCopier.copy(Array.boxing(this.buffer), this.readOffset << 1, Array.boxing(grown), 0, this.writePos - this.readOffset + 1 << 1);
            this.buffer = grown;
            this.writePos -= this.readOffset;
            this.readOffset = 0;
        }

        return true;
    }

    private void appendText(String text) {
        StringFormatter.getChars(text, 0, this.buffer, this.writePos, text.length());
        this.writePos += text.length();
        this.buffer[this.writePos] = 0;
    }

    /**
     * Token 1 ends the input, 2 and 3 open and close groups, 5 carries control words and 7 carries
     * text; 4 and all others add nothing.
     */
    private void dispatchToken(int token) {
        switch (token) {
            case 1:
                this.finish();
                break;
            case 2:
                this.beginGroup();
                break;
            case 3:
                this.endGroup();
                break;
            case 4:
                this.visitNode(this.source.getClassifier());
                break;
            case 5:
                this.readNodes(this.source.getClassifier());
                break;
            case 6:
            default:
                break;
            case 7:
                this.readText(this.source.getClassifier());
        }

    }

    private void beginGroup() {
        this.rtfState.pushGroup();
        // Inside a skipped group no destination is chosen, so both flags stay as they are.
        if (!this.rtfState.isSkipping()) {
            this.ignoring = true;
            this.starPending = false;
        }

    }

    private void visitNode(TextChunkDecoder node) {
        // Binary data (\bin runs) is no text: it is skipped
    }

    private void endGroup() {
        // Trace: a group opened at depth 2 and marked skip has skipDepth 2 and groupDepth 3; its
        // closing brace pops to 2, ending the skip, then falls through to pop the group itself
        // back to 1. Groups nested inside the skip pop once and return.
        if (this.rtfState.isSkipping()) {
            this.rtfState.popGroup();
            if (this.rtfState.isSkipping()) {
                return;
            }
        }

        this.ignoring = false;
        if (this.rtfState.hasGroup()) {
            this.rtfState.popGroup();
        }

    }

    private void finish() {
        // Closes every open group, including any active skip, so the state ends at document level.
        while (this.rtfState.hasGroup()) {
            this.endGroup();
        }

        this.finished = true;
    }

    private void readNodes(TextChunkDecoder node) {
        if (!this.rtfState.isSkipping()) {
            TextCursor cursor = node.createCursor().toCursor().copy();

            while (cursor.moveNext()) {
                CursorState token = cursor.createRunIterator().duplicate();
                // The first control word of a group decides its destination.
                if (this.ignoring) {
                    // Code 1 does not decide the destination; it only sets starPending and the
                    // next word is checked in its place.
                    if (token.getShortValue() == 1) {
                        this.starPending = true;
                        continue;
                    }

                    this.ignoring = false;
                    switch (token.getShortValue()) {
                        case 15:
                        case 24:
                        case 49:
                        case 245:
                        case 314:
                            // These codes drop the rest of the group: markSkip is called and the
                            // remaining words of this node are not read.
                            this.rtfState.markSkip();
                            return;
                        case 174:
                            // Changes depend on the current destination: 174 moves 0 to 1, 209 and
                            // 267 move 1 to 2 or 3, 251 moves 0 to 4, while 176 and 318 always set
                            // 33 and 12. These words bypass the rest of the loop, including the
                            // room check.
                            if (this.rtfState.getDestination() == 0) {
                                this.rtfState.setDestination((byte) 1);
                            }

                            continue;
                        case 176:
                            this.rtfState.setDestination((byte) 33);
                            continue;
                        case 209:
                            if (this.rtfState.getDestination() == 1) {
                                this.rtfState.setDestination((byte) 2);
                            }

                            continue;
                        case 251:
                            if (this.rtfState.getDestination() == 0) {
                                this.rtfState.setDestination((byte) 4);
                            }

                            continue;
                        case 267:
                            if (this.rtfState.getDestination() == 1) {
                                this.rtfState.setDestination((byte) 3);
                            }

                            continue;
                        case 318:
                            this.rtfState.setDestination((byte) 12);
                            continue;
                        default:
                            // Without a preceding code 1, an unknown first word is handled as an
                            // ordinary word below.
                            if (this.starPending) {
                                this.rtfState.markSkip();
                                return;
                            }
                            break;
                    }
                }

                short code;
                if ((code = token.getShortValue()) <= 67) {
                    switch (code) {
                        case 40:
                        case 47:
                        case 67:
                            // Words emit text only when text is not hidden and the destination is
                            // 0 or 33.
                            if (!this.hiddenText && (this.rtfState.getDestination() == 0 || this.rtfState.getDestination() == 33)) {
                                this.appendText(StringDecoder.decode(new byte[] { -105, -102 }));
                            }
                            break;
                        default:
                            break;
                    }
                } else if (code <= 118) {
                    if (code != 82 && code == 118 && !this.hiddenText && (this.rtfState.getDestination() == 0 || this.rtfState.getDestination() == 33)) {
                        this.appendText("\t");
                    }
                } else {
                    switch (code) {
                        case 125:
                            if (!this.hiddenText && (this.rtfState.getDestination() == 0 || this.rtfState.getDestination() == 33)) {
                                this.appendText("\t");
                            }
                            break;
                        case 152:
                            // A nonzero parameter hides following text, a zero parameter shows it
                            // again.
                            this.hiddenText = token.getIntValue() != 0;
                            break;
                        default:
                            break;
                    }
                }

                // With fewer than 6 free slots the node is kept so decodeChars can hand it back
                // here after making room.
                if (this.buffer.length - this.writePos < 6) {
                    this.pendingNode = node;
                    return;
                }
            }

            this.pendingNode = null;
        }
    }

    private void readText(TextChunkDecoder node) {
        if (!this.rtfState.isSkipping()) {
            byte destination;
            // Destinations other than 0 and 33 drop the run; hidden text drops it only for
            // destination 0, so destination 33 text is read even when hidden.
            if ((destination = this.rtfState.getDestination()) != 0) {
                if (destination != 33) {
                    this.ignoring = false;
                    return;
                }
            } else if (this.hiddenText) {
                return;
            }

            node.setSuppressPadding(true);
            int read = node.createCharReader().read(this.buffer, this.writePos, this.buffer.length - this.writePos - 1);
            this.writePos += read;
            this.buffer[this.writePos] = 0;
            // A full buffer means the run may have more chars, so the node stays pending; one slot
            // is always left for the 0 terminator.
            if (this.writePos == this.buffer.length - 1) {
                this.pendingNode = node;
            } else {
                this.pendingNode = null;
            }
        }
    }

    @Override
    public boolean decodeChars(char[][] buffers, int[] starts, int[] positions, int[] ends) {
        // If no room can be made, it returns true without reading or touching the output arrays.
        if (this.buffer.length - this.writePos >= 6 || this.ensureCapacity()) {
            int previousEnd = this.writePos;
            if (this.pendingNode == null) {
                ;
            } else if (this.pendingNode.getLineWidth() == 5) {
                this.readNodes(this.pendingNode);
            } else {
                this.readText(this.pendingNode);
            }

            int token;
            // Tokens are pulled until the input ends, fewer than 6 slots remain, or the source
            // returns 0.
            while (!this.finished && this.buffer.length - this.writePos >= 6 && (token = this.source.ensureCodePage()) != 0) {
                this.dispatchToken(token);
            }

            buffers[0] = this.buffer;
            // Compaction moved the text to the front, so the caller's position keeps its distance
            // from the start: start 100 and position 130 become 0 and 30.
            if (starts[0] != this.readOffset) {
                positions[0] = this.readOffset + (positions[0] - starts[0]);
                starts[0] = this.readOffset;
            }

            ends[0] = this.writePos;
            // True when new chars were added; otherwise it reports whether the input has ended.
            return ends[0] != previousEnd ? true : this.finished;
        } else {
            return true;
        }
    }

    @Override
    public int computeByteCount(int target, int from) {
        // Moves the chars from from up to writePos so they begin at target and returns the new
        // end: with writePos 50, from 40 and target 30, 10 chars land at 30 to 39 and writePos
        // becomes 40. When from is already the end, the text is just cut at target.
        if (from == this.writePos) {
            this.writePos = target;
            this.buffer[target] = 0;
            return target;
        } else {
            ArrayCopier.copy(Array.boxing(this.buffer), from << 1, Array.boxing(this.buffer), target << 1, this.writePos - from << 1);
            this.writePos = target + (this.writePos - from);
            this.buffer[this.writePos] = 0;
            return this.writePos;
        }
    }

    @Override
    public void advance(int amount) {
        // Consumed chars stay in the buffer until ensureCapacity compacts it.
        this.readOffset += amount;
    }
}
