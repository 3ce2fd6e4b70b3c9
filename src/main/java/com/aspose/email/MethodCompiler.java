/*
 * Translates the event stream of its owning stage into calls on a BytecodeWriter, dropping or
 * rewriting tags, attributes and buffered text along the way. Each process() call pulls one action
 * code from the owner, and dispatchAction routes it: start tags go through processOpen,
 * scanEntries and emitBuffered, end tags through processInstruction and adjustState, text through
 * processClose, and the document end through emitHeader. A tag can arrive in several chunks of the
 * shared context, so nextState, pendingCount and baseOffset carry an unfinished tag over to the
 * next chunk. Meanwhile depth, limit and the markers stack decide which subtrees are suppressed.
 * Text routed into textOutput is re-tokenized by flowReader and written back as filtered
 * declaration lists or selector blocks, and reset() must run before the instance is reused.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;

class MethodCompiler extends Processor implements CharSink {

    /**
     * Filter kind of the last attribute that started with an unfinished value; unflagged entries
     * reuse it, so an attribute split across chunks keeps one treatment. Setting it to 1 makes
     * later pieces of that attribute drop.
     */
    private short lastOp;

    /**
     * Collects the text of the current attribute value, through tryAppend with a limit of 4096, so
     * scanEntries can classify the whole value before choosing how to write it.
     */
    private ScratchBuffer tokenBuffer = new ScratchBuffer();

    /**
     * Number of attributes waiting to be written for the current chunk: filled slots in fullMode,
     * or every entry of the chunk otherwise.
     */
    private int pendingCount;

    /**
     * When true, kindAt, indexAt and nodeAt read through slots; when false every index maps
     * straight to a context entry and kindAt reports 0.
     */
    private boolean useSlots;

    private Offset[] slots;

    /**
     * Set by a flagged entry on the default path of scanEntries and cleared once its value has a
     * suffix or is marked; while set, value-less pieces that carry a name still produce a kind 5
     * slot.
     */
    private boolean pendingFlag;

    /**
     * Added to every index passed to nodeAt, kindAt, indexAt and emitDeclaration2; processOpen
     * sets it to 1 after finishing entry 0 for an attribute left open by the previous chunk.
     */
    private int baseOffset;

    /**
     * Set when raw is switched on during an attribute scan; emitBuffered then calls
     * blockWriter.markStart even on a chunk that does not start the tag.
     */
    private boolean wrapFlag;

    /**
     * Pool entries hold kind (the attribute index), offset and length into constantPool. poolCount
     * and constantPool are cleared for each fullMode scan, so pool indexes are only meaningful
     * within one chunk.
     */
    private int poolCount;

    private Metrics[] poolEntries;

    ScratchBuffer constantPool = new ScratchBuffer();

    /**
     * When non-null, tags whose filter flags have bit 64 are passed to it through blockWriter
     * instead of being written directly.
     */
    private final OutputListener listener;

    private HtmlTagContext blockWriter;

    /**
     * When true the owner is not attached, reset() leaves the writer alone and emitHeader skips
     * endDocument.
     */
    private final boolean detached;

    /**
     * Continuation state for a tag that spans chunks. 0 means nothing pending and 1 more
     * attributes to come. 3 means raw head text continues. 4, 5 and 6 resume entry 0 with
     * emitElement, emitTail or emitOperand.
     */
    private byte nextState;

    /**
     * Created together with textOutput on first use and kept across tags; tokenizes the buffered
     * text in mode 0 (declarations) or mode 1 (selector blocks).
     */
    private SelectorTokenizer flowReader;

    /**
     * The first creator fixes the capacity: 32768 from writeString or emitNode, 524288 from
     * emitCode.
     */
    private CharAccumulator textOutput;

    /**
     * Moves by two per element: processOpen adds one on a start tag's first chunk, and
     * recordMarker adds one when the start tag completes. An end tag takes both steps back.
     */
    private int depth;

    /**
     * Twice the count given to beginSkip, the amount taken off depth for a skipped range.
     */
    private int skipDelta;

    /**
     * Any tag or text at depth >= limit is suppressed; Integer.MAX_VALUE means no limit, and
     * clearLimit restores it once depth falls below.
     */
    private int limit = Integer.MAX_VALUE;

    private boolean finished;

    /**
     * Stack of depths at which a suppressed or restore-requested start tag completed, with the
     * stopFlag and raw values its end tag must restore; only filled when isSpecial holds.
     */
    private Flags[] markers;

    private int markerCount;

    /**
     * Set when blockWriter asks for a restore; makes recordMarker push a marker even for a tag
     * that was written.
     */
    private boolean lookahead;

    /**
     * True when wide or detached; selects the top and bottom columns of rangeTable and the
     * stricter selector filter.
     */
    private final boolean compact;

    /**
     * True when full or compact; enables slot-based attribute rewriting, buffered text and tag
     * replacement.
     */
    private final boolean fullMode;

    private final boolean keepAll;

    /**
     * True while an element 54 opened by pushFlag is still open; popFlag, emitHeader and the
     * opcode 22 end tag close it.
     */
    private boolean pendingPop;

    /**
     * Bit 32 of the tag's flags; while set, attribute bit 64 does not switch the tag to listener
     * mode.
     */
    private boolean inlineOnly;

    /**
     * Set when opcode 22 is seen in wideMode; emitHeader then omits its empty element 54.
     */
    private boolean endFlag;

    /**
     * True from a qualifying opcode 97 start tag until the end of its raw-text element; meanwhile
     * processOpen and processClose buffer content with emitCode instead of writing it.
     */
    private boolean checkFlag;

    /**
     * sawPrefix52 and sawPrefix54 record whether start tags with distance code 52 and 54 have
     * completed; checkAndEmit uses them to place the encoding element.
     */
    private boolean sawPrefix52;

    private boolean sawPrefix54;

    /**
     * Set when emitBuffered suppresses the rest of a listener tag; keeps recordMarker from pushing
     * a marker for that suppression.
     */
    private boolean skipRest;

    private static final Object lock = new Object();

    /**
     * Set once checkAndEmit has no more work; afterwards dispatchAction no longer calls it.
     */
    private boolean stopped;

    /**
     * True when the owner is a PatternCompiler; enables markers and the limit of 0 at an opcode 83
     * end tag.
     */
    private final boolean isSpecial;

    private final boolean wideMode;

    private final BaseStage owner;

    private final boolean noOptimize;

    /**
     * Key set compared ordinally ignoring case, consulted by isKeyword and filled once by
     * initKeywords.
     */
    private static Dictionary keywords;

    /**
     * -1 disables the check; otherwise emitFormatted applies the stricter selector filter when
     * more characters than this are buffered.
     */
    private final int maxSize;

    /**
     * Cleared by processOpcode for opcode 97 when attribute 20 holds a non-matching value;
     * markFlag only sets checkFlag while it is true.
     */
    private boolean resetFlag;

    /**
     * True while the current tag goes to the listener through blockWriter instead of being written
     * by the writer.
     */
    private boolean raw;

    /**
     * True while the current tag is suppressed; cleared on the first chunk of each tag.
     */
    private boolean stopFlag;

    /**
     * True once a declaration of the current tag has been buffered; later ones get a ';' before
     * them, and scanEntries adds a trailing kind 2 slot.
     */
    private boolean wroteSemi;

    /**
     * Distance code of the current tag, read on its first chunk; 22 may become 36 and 57 may
     * become 58. Values up to 7 take the non-element paths.
     */
    private byte opcode;

    private static boolean keywordsReady;

    /**
     * BufferSink over this instance with no size limit, created on the first emitAllSegments call.
     */
    private BufferSink lazyContext;

    BytecodeWriter writer;

    /**
     * Set from owner.getContext() at the start of each action; every helper reads it, so none may
     * run before dispatchAction.
     */
    DeflateState context;

    /**
     * Set when a state 90 start tag opens and cleared when a state 90 end tag arrives; while set,
     * an end tag with state 185 first writes end element 90.
     */
    private boolean flagY;

    /**
     * When true, listener results are read even on chunks that do not complete the tag, and
     * listener attributes on continuation chunks get an empty value instead of switching the tag
     * to raw.
     */
    private final boolean emitAll;

    /**
     * detached or wide implies compact, and compact implies fullMode, so detached=true,
     * wide=false, full=false still runs in fullMode. Only an attached instance registers itself
     * with the owner.
     */
    MethodCompiler(BaseStage owner, BytecodeWriter writer, boolean detached, boolean wide, boolean full, OutputListener listener, boolean emitAll, boolean keepAll, int maxSize, boolean noOptimize) {
        this.writer = writer;
        this.isSpecial = owner instanceof PatternCompiler;
        this.detached = detached;
        this.wideMode = wide;
        this.compact = wide || detached;
        this.fullMode = full || this.compact;
        this.listener = listener;
        this.owner = owner;
        if (!detached) {
            this.owner.attach(this);
        }

        this.emitAll = emitAll;
        this.keepAll = keepAll;
        this.maxSize = maxSize;
        this.noOptimize = noOptimize;
    }

    /**
     * Appends a pool entry and returns its index. The array starts at 4 and doubles when full,
     * copying the poolCount used entries, so the fifth entry grows it to 8.
     */
    private int addEntry(int kind, int start, int length) {
        if (poolEntries == null) {
            poolEntries = (Metrics[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(Metrics.class), 4));
        } else if (poolEntries.length == poolCount) {
            Metrics[] bs = (Metrics[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(Metrics.class), poolEntries.length << 1));
            Array.copy(Array.boxing(poolEntries), 0, Array.boxing(bs), 0, poolCount);
            poolEntries = bs;
        }

        int entryIndex = poolCount++;
        this.poolEntries[entryIndex].kind = (short) kind;
        this.poolEntries[entryIndex].offset = start;
        this.poolEntries[entryIndex].length = length;
        this.poolEntries[entryIndex].count = 0;
        return entryIndex;
    }

    /**
     * Appends s to the buffered text, creating the 32768-capacity buffer and its tokenizer on
     * first use.
     */
    private void writeString(String s) {
        if (this.textOutput == null) {
            this.textOutput = new CharAccumulator(32768);
            this.flowReader = new SelectorTokenizer(this.textOutput, 4096);
        }

        this.textOutput.appendString(s);
    }

    /**
     * Buffers the entry's value text as a declaration, calling syncRight on the value view before
     * copying it into textOutput.
     */
    private void emitNode(EntryCursor entry) {
        if (this.textOutput == null) {
            this.textOutput = new CharAccumulator(32768);
            this.flowReader = new SelectorTokenizer(this.textOutput, 4096);
        }

        entry.viewValues().syncRight();
        entry.viewValues().transform(this.textOutput);
    }

    /**
     * Copies every segment of the current chunk into textOutput for later formatting; if
     * writeString or emitNode created the buffer first, its smaller capacity is kept.
     */
    private void emitCode() {
        if (this.textOutput == null) {
            this.textOutput = new CharAccumulator(524288);
            this.flowReader = new SelectorTokenizer(this.textOutput, 4096);
        }

        this.context.segments().writeTo(this.textOutput);
    }

    // 3: leading '#', 2: separator found first, 1: scheme-like or "//" prefix, 0: none of these
    private static int classifyPath(char[] chars, int length, boolean z) {
        // An empty input skips this test and the loop below and returns 0.
        if (length > 0 && chars[0] == '#') {
            return 3;
        }

        int i = 0;
        while (i < length) {
            switch (chars[i]) {
                case '#':
                case ';':
                case '?':
                    return 2;
                case '\\':
                case '/':
                    // Two leading slashes or backslashes give 1 only when z is false; with z set,
                    // or for any other slash, the scan ends with 2. For example "//a" with z false
                    // gives 1, "a/b" gives 2.
                    if (i == 0 && i + 1 < length && (chars[i + 1] == '/' || chars[i + 1] == '\\') && !z) {
                        return 1;
                    } else {
                        return 2;
                    }
                case ':':
                    // A colon after a keyword prefix gives 2. isKeyword only looks up prefixes of
                    // 2 to 20 characters, so "a:b" with z false falls to the next test and returns
                    // 1.
                    if (!isKeyword(chars, i)) {
                        // With z set, one character carrying CharFlags flag 8, then the colon,
                        // then a slash or backslash gives 2; every other colon gives 1.
                        if (!z || i != 1 || !CharFlags.hasFlag8(CharFlags.longOf(chars[0])) || chars[i + 1] != '/' && chars[i + 1] != '\\') {
                            return 1;
                        } else {
                            return 2;
                        }
                    } else {
                        return 2;
                    }
            }
            i++;
        }

        // Input with none of the special characters, such as "abc", gives 0.
        return 0;
    }

    /**
     * Fills the shared key set once; rechecking keywordsReady inside the lock means only one of
     * several concurrent first callers fills it.
     */
    private static void initKeywords() {
        synchronized (lock) {
            if (!keywordsReady) {
                keywords = new Dictionary(com.aspose.email.internal.contracts.StringComparerBase.getOrdinalIgnoreCase());
                Dictionary dictionary = keywords;
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item("", null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                dictionary.set_Item(StringDecoder.decode(new byte[]{}), null);
                keywordsReady = true;
            }
        }
    }


    /**
     * Writes one pending attribute, name and value, by its slot kind and sets nextState so the
     * next chunk can finish it. Kind 2 is the trailer holding buffered declarations. Outside raw
     * mode it becomes attribute 192 with the declarations tokenized straight into its value. In
     * raw mode emitDeclaration2 first copies them into a pool entry, and the slot is then handled
     * as kind 4.
     */
    private void emitElement(int index) {
        int kind;
        if ((kind = kindAt(index)) == 2) {
            if (!this.raw) {
                this.writer.beginAttribute((short) 192);
                if (!this.textOutput.isEmpty()) {
                    writeSegment(this.writer);
                    return;
                }

                this.writer.writeRawValue(com.aspose.email.internal.contracts.StringFormatter.EMPTY);
                return;
            }

            emitDeclaration2(index);
            kind = 4;
        }

        // z stays true when the attribute is complete; an unmarked kind 0 value or a kind 5
        // name-only slot clears it, leaving nextState 4 so processOpen resumes this attribute with
        // emitElement(0).
        boolean z = true;
        if (kind == 4) {
            this.writer.beginAttribute((short) 192);
            int poolIndex = indexAt(index);
            if (this.poolEntries[poolIndex].length != 0) {
                this.writer.writeRawValueChars(this.constantPool.getChars(), this.poolEntries[poolIndex].offset, this.poolEntries[poolIndex].length);
            } else {
                this.writer.writeRawValue(com.aspose.email.internal.contracts.StringFormatter.EMPTY);
            }
        } else {
            EntryCursor entry;
            // Only a flagged entry opens a name here; for id 6 the name is copied from the entry's
            // key text instead of opened by id.
            if ((entry = nodeAt(index).duplicate()).isFlagged() && entry.getStartOffset() != 6) {
                this.writer.beginAttribute(entry.getStartOffset());
            }

            if (entry.getStartOffset() == 6 && (entry.hasPrefix() || entry.isFlagged())) {
                entry.viewKeys().transform(this.writer.beginAttribute());
            }

            switch (kind) {
                // Kind 0, and any unlisted kind, writes the value text as it stands.
                default:
                    if (entry.hasSuffix()) {
                        entry.viewValues().transform(this.writer.beginAttributeValue());
                    }

                    z = entry.isMarked();
                    break;
                case 3:
                    int poolIndex = indexAt(index);
                    if (this.poolEntries[poolIndex].length != 0) {
                        this.writer.writeRawValueChars(this.constantPool.getChars(), this.poolEntries[poolIndex].offset, this.poolEntries[poolIndex].length);
                        break;
                    }

                    this.writer.writeRawValue(com.aspose.email.internal.contracts.StringFormatter.EMPTY);
                    break;
                case 5:
                    z = false;
                    break;
                // Kind 1 keeps the attribute with an empty value.
                case 1:
                    this.writer.writeRawValue(com.aspose.email.internal.contracts.StringFormatter.EMPTY);
                    break;
            }
        }

        this.nextState = (byte) (z ? 0 : 4);
    }

    /**
     * Resumes an attribute whose name continued past the previous chunk, writing only the name
     * part. For kinds 2 and 4 it just opens attribute 192 and leaves nextState unchanged.
     * Otherwise nextState stays 5 while the entry is not set, so the name keeps continuing into
     * later chunks.
     */
    private void emitTail(int index) {
        switch (kindAt(index)) {
            case 2:
            case 4:
                this.writer.beginAttribute((short) 192);
                return;
            default:
                EntryCursor entry;
                if ((entry = nodeAt(index).duplicate()).isFlagged() && entry.getStartOffset() != 6) {
                    this.writer.beginAttribute(entry.getStartOffset());
                }

                if (entry.getStartOffset() == 6 && (entry.hasPrefix() || entry.isFlagged())) {
                    entry.viewKeys().transform(this.writer.beginAttribute());
                }

                this.nextState = (byte) (entry.isSet() ? 0 : 5);
        }
    }

    /**
     * Resumes an attribute after a name-only write, writing just its value with the same kind
     * rules as emitElement. An unmarked kind 0 value or a kind 5 slot leaves nextState 6, so the
     * next chunk calls this again for entry 0.
     */
    private void emitOperand(int index) {
        int kind = kindAt(index);
        boolean z = true;
        if (kind != 0) {
            if (kind == 2) {
                if (!this.raw) {
                    if (!this.textOutput.isEmpty()) {
                        writeSegment(this.writer);
                        return;
                    }

                    this.writer.writeRawValue(com.aspose.email.internal.contracts.StringFormatter.EMPTY);
                    return;
                }

                emitDeclaration2(index);
                kind = 4;
            }

            if (kind != 3 && kind != 4) {
                switch (kind) {
                    case 1:
                        this.writer.writeRawValue(com.aspose.email.internal.contracts.StringFormatter.EMPTY);
                        break;
                    case 5:
                        this.nextState = 6;
                        return;
                }
            } else {
                int poolIndex = indexAt(index);
                if (this.poolEntries[poolIndex].length != 0) {
                    this.writer.writeRawValueChars(this.constantPool.getChars(), this.poolEntries[poolIndex].offset, this.poolEntries[poolIndex].length);
                } else {
                    this.writer.writeRawValue(com.aspose.email.internal.contracts.StringFormatter.EMPTY);
                }
            }
        } else {
            EntryCursor entry;
            if ((entry = this.nodeAt(index).duplicate()).hasSuffix()) {
                entry.viewValues().transform(this.writer.beginAttributeValue());
            }

            z = entry.isMarked();
        }

        this.nextState = (byte) (z ? 0 : 6);
    }

    /**
     * Writes the declarations of one tokenized block to sink. firstRef is a one-element in/out
     * flag: the first written declaration gets no separator and clears it, so callers carry it
     * across blocks. z chooses the separator, "; " when false. Only declarations that are
     * available, not ignored, and whose CodeTable2 kind ends up as 2 are written.
     */
    private void emitDeclarations(boolean z, NodeIterator nodes, BoundedTextSink sink, boolean[] firstRef) {
        nodes.reset();
        NodeIterator iterator = nodes.iterator();
        while (iterator.moveNext()) {
            CursorStruct declaration;
            if ((declaration = iterator.getNodeRef()).isAvailable() && !declaration.isIgnored()) {
                byte declarationKind = CodeTable2.INSTANCE.getEntries()[declaration.getIndex() & 0xffff].value;
                // Kind 3 is decided per declaration: index 2 with a value matching the fixed text
                // becomes kind 1 and is dropped unless noOptimize is set; every other kind 3 is
                // written.
                if (3 == declarationKind) {
                    if (declaration.getIndex() == 2 && declaration.isNotBlank() && declaration.getSubCursor().matchesRightText(StringDecoder.decode(new byte[]{})) && !this.noOptimize) {
                        declarationKind = 1;
                    } else {
                        declarationKind = 2;
                    }
                }

                if (2 == declarationKind) {
                    if (firstRef[0]) {
                        firstRef[0] = false;
                    } else {
                        sink.writeString(z ? StringDecoder.decode(new byte[]{}) : "; ");
                    }

                    emitDeclaration(declaration.copy(), sink);
                }
            }
        }
    }

    /**
     * Writes one declaration as name, optional ':' and value; index 0 writes its own left-hand
     * text, any other index its label from CodeTable2.
     */
    private static void emitDeclaration(CursorStruct declaration, BoundedTextSink sink) {
        if (declaration.isAvailable() && declaration.getIndex() != 0) {
            sink.writeString(CodeTable2.INSTANCE.getRecords()[declaration.getIndex() & 0xffff].label);
        }

        if (declaration.getIndex() == 0 && declaration.isNotEnd()) {
            declaration.getItemCursor().applyToLeft(sink);
        }

        if (declaration.hasSeparator()) {
            sink.writeString(":");
        }

        if (declaration.isNotBlank()) {
            declaration.getSubCursor().applyToRight(sink);
        }
    }

    /**
     * Writes one selector group and reports whether it was kept. In compact mode only groups with
     * a body of quantifier 0 or 2 pass; with overLimit only quantifier 0 bodies starting with a
     * fixed prefix pass. The name comes from stateTable unless the number is 0 or 6, which use the
     * group's own name text; the body follows '.', '#' or ':' for quantifier 0, 2 or 1.
     */
    private boolean emitSelectorPart(GroupRef selector, BoundedTextSink sink, boolean overLimit) {
        if (compact) {
            if (!selector.hasBody() || selector.getQuantifier() != 0 && selector.getQuantifier() != 2) {
                return false;
            }
        }

        if (overLimit) {
            if (!selector.hasBody() || selector.getQuantifier() != 0) {
                return false;
            }

            if (!com.aspose.email.internal.contracts.StringFormatter.startsWith(selector.getBody().textAt(256), StringDecoder.decode(new byte[]{}), (short) 4)) {
                return false;
            }
        }

        if (selector.getNumber() != 6 && selector.getNumber() != 0) {
            sink.writeString(CharMapTables.stateTable[selector.getNumber()].text);
        } else if (selector.hasName()) {
            selector.getName().applyToName(sink);
        }

        if (selector.hasBody()) {
            if (selector.getQuantifier() == 0) {
                sink.writeString(".");
            } else if (selector.getQuantifier() == 2) {
                sink.writeString("#");
            } else if (selector.getQuantifier() == 1) {
                sink.writeString(":");
            }

            // In wideMode the body is written from textAt(256) instead of through applyToBody.
            if (this.wideMode) {
                sink.writeString("");
                sink.writeString(selector.getBody().textAt(256));
            } else {
                selector.getBody().applyToBody(sink);
            }
        }

        return true;
    }

    /**
     * Writes the groups of one block with separators chosen by each group's flags: 0 gives ", ", 1
     * a space, 2 and others fixed texts. A separator comes only after a kept group, and the loop
     * update folds wrotePrevious into wroteAny after every group, the last included, so the result
     * is true when any group was kept.
     */
    private boolean emitSelectors(GroupIterator groups, BoundedTextSink sink, boolean overLimit) {
        boolean wroteAny = false;
        boolean wrotePrevious = false;

        for (groups.reset(), groups = groups.iterator(); groups.moveNext(); wroteAny = wroteAny || wrotePrevious) {
            GroupRef selector;
            if (!(selector = groups.getGroupRef()).isEmpty()) {
                if (wrotePrevious) {
                    if (selector.getFlags() == 0) {
                        sink.writeString(", ");
                    } else if (selector.getFlags() == 1) {
                        sink.writeCodePoint(32);
                    } else if (selector.getFlags() == 2) {
                        sink.writeString(StringDecoder.decode(new byte[]{}));
                    } else {
                        sink.writeString(StringDecoder.decode(new byte[]{}));
                    }
                }

                wrotePrevious = emitSelectorPart(selector, sink, overLimit);
            }
        }

        return wroteAny;
    }

    /**
     * Opens the tag on its first chunk, then handles opcodes up to 7: below 7 the operand text is
     * written and nextState becomes 0 or 1 by whether the tag completes here. For 7 the head text
     * goes out as raw content, and while it is unfinished and z is false nextState 3 resumes it
     * next chunk. For other tags z decides whether pending attributes are written here and whether
     * nextState 1 expects more.
     */
    private void flushPending(boolean z) {
        if (this.context.hasLengthMode()) {
            this.writer.openTag(OpcodeInfo.entries[this.opcode & 255].state, null, this.context.isStoredBlock());
        }

        if ((opcode & 255) <= 7) {
            if ((opcode & 255) < 7) {
                this.context.newOperandCursor().transform(this.writer.cancelValue());
                this.nextState = (byte) (this.context.hasDistanceMode() ? 0 : 1);
                return;
            }
            if (this.context.hasPendingRange()) {
                this.context.newHeadCursor().transform(this.writer.beginRawContent());
                if (!this.context.hasDistance() && !z) {
                    this.nextState = 3;
                    return;
                }
            }
        }

        MethodCompiler self;
        byte newState;
        if (!z) {
            self = this;
            newState = 0;
        } else {
            if (this.pendingCount != 0) {
                emitPending();
            }

            self = this;
            newState = self.context.hasDistanceMode() ? (byte) 0 : (byte) 1;
        }

        self.nextState = newState;
    }

    /**
     * Writes pending attributes in order; emitElement adds baseOffset, so an entry already
     * finished by processOpen stays skipped.
     */
    private void emitPending() {
        for (int i = 0; i < pendingCount; i++) {
            emitElement(i);
        }
    }

    /**
     * Runs one processing step before answering, so polling this drives the conversion forward.
     */
    @Override
    public boolean isFinished() {
        if (!this.finished) {
            this.process();
        }

        return this.finished;
    }

    /**
     * Tokenizes textOutput in mode 0 and writes every declaration block into the value of the
     * attribute just opened on w, using "; " separators. The loop ends at token 1, and the resets
     * afterwards leave the buffer empty for the next tag.
     */
    private void writeSegment(BytecodeWriter w) {
        this.flowReader.setMode(0);
        BoundedTextSink sink = w.beginAttributeValue();

        boolean first = true;
        byte token;
        do {
            token = this.flowReader.nextToken();
            if (5 == token && this.flowReader.getMatcher().getNodes().count() != 0) {
                boolean[] firstRef = new boolean[]{first};
                emitDeclarations(false, this.flowReader.getMatcher().getNodes().iterator(), sink, firstRef);
                first = firstRef[0];
            }
        } while (1 != token);

        this.textOutput.reset();
        this.flowReader.reset();
    }

    /**
     * Same walk as writeSegment but into lazyContext, the BufferSink over this instance;
     * emitDeclaration2 measures the result as the growth of constantPool.
     */
    private void emitAllSegments() {
        this.flowReader.setMode(0);
        if (this.lazyContext == null) {
            this.lazyContext = new BufferSink(this, Integer.MAX_VALUE);
        }

        boolean first = true;
        byte token;
        do {
            token = this.flowReader.nextToken();
            if (5 == token && this.flowReader.getMatcher().getNodes().count() != 0) {
                boolean[] firstRef = new boolean[]{first};
                emitDeclarations(false, this.flowReader.getMatcher().getNodes().iterator(), this.lazyContext, firstRef);
                first = firstRef[0];
            }
        } while (1 != token);

        this.textOutput.reset();
        this.flowReader.reset();
    }

    /**
     * Writes the buffered content of a raw-text element as selector blocks in mode 1. A block is
     * written only when it has groups and declarations and emitSelectors kept a group; its
     * declarations follow with the z=true separators. overLimit turns on the stricter selector
     * filter, e.g. maxSize 1000 with 1200 buffered characters. Nothing happens when no buffer was
     * ever created.
     */
    private void emitFormatted() {
        if (this.textOutput == null) {
            return;
        }

        boolean overLimit = this.maxSize != -1 && this.textOutput.getCount() > this.maxSize;
        boolean firstDeclaration = true;
        this.flowReader.setMode(1);
        BoundedTextSink sink = this.writer.beginText();

        byte token;
        do {
            token = this.flowReader.nextToken();
            if ((6 == token || 4 == token) && this.flowReader.getMatcher().getGroups().count() != 0 && this.flowReader.getMatcher().getNodes().count() != 0 && emitSelectors(this.flowReader.getMatcher().getGroups().iterator(), sink, overLimit)) {
                if (this.flowReader.getMatcher().hasStrictFlags()) {
                    sink.writeString(StringDecoder.decode(new byte[]{}));
                }

                boolean[] firstRef = new boolean[]{firstDeclaration};
                emitDeclarations(true, this.flowReader.getMatcher().getNodes().iterator(), sink, firstRef);
                firstDeclaration = firstRef[0];
                if (this.flowReader.getMatcher().hasExtendedFlags()) {
                    // After a block with extended flags the next declaration starts without a
                    // separator again.
                    sink.writeString(StringDecoder.decode(new byte[]{}));
                    firstDeclaration = true;
                }
            }
        } while (1 != token);

        this.textOutput.reset();
        this.flowReader.reset();
    }

    /**
     * Maps a pending index to a context entry: directly without slots, through the slot's kind
     * otherwise, and through the pool entry's kind for slot value 3, whose slot holds a pool
     * index.
     */
    private EntryCursor nodeAt(int index) {
        if (!useSlots) {
            return this.context.newRangeCursor().moveTo(index + this.baseOffset);
        }

        if (slots[index + baseOffset].value != 3) {
            return context.newRangeCursor().moveTo((int) slots[index + baseOffset].kind);
        }

        return context.newRangeCursor().moveTo((int) this.poolEntries[slots[index + baseOffset].kind].kind);
    }

    private int kindAt(int index) {
        if (!useSlots) {
            // Without slots every pending entry counts as kind 0 and is written unchanged.
            return 0;
        }

        return this.slots[index + this.baseOffset].value;
    }

    /**
     * For kinds 3 and 4 this is a pool index, otherwise an entry index.
     */
    private int indexAt(int index) {
        return this.slots[index + this.baseOffset].kind;
    }

    /**
     * Places an element carrying the writer's encoding name once, then sets stopped so later
     * actions skip this check. Compact mode or a writer without an encoding stops at once. Codes 3
     * and 5 neither stop it nor write anything. Returning false drops the current action, which
     * happens only for a code 2 chunk with a plain remainder.
     */
    private boolean checkAndEmit() {
        if (!this.compact && this.writer.hasEncoding()) {
            if (this.context.getCode() != 5 && this.context.getCode() != 3) {
                // Code page 65000 writes the element at once, without waiting for tags 52 and 54.
                if (this.writer.getEncoding().getCodePage() != 65000) {
                    if (this.context.getCode() == 4) {
                        // Start tags 54 and 52 pass first and are noted once complete, so the
                        // element goes inside or after them.
                        if (!this.sawPrefix54 && this.context.getDistanceCode() == 54) {
                            if (this.context.hasDistanceMode()) {
                                this.sawPrefix54 = true;
                            }

                            return true;
                        }

                        if (!this.sawPrefix52 && this.context.getDistanceCode() == 52) {
                            if (this.context.hasDistanceMode()) {
                                this.sawPrefix52 = true;
                            }

                            return true;
                        }

                        // The first other element tag, with distance code above 6, triggers the
                        // element: wrapped in element 85 when 54 was seen without 52, else after a
                        // line break if 52 was seen.
                        if ((this.context.getDistanceCode() & 255) > 6) {
                            if (this.sawPrefix54 && !this.sawPrefix52) {
                                this.writer.writeLine(true);
                                this.writer.startElement((short) 85);
                                this.writer.writeLine(true);
                                this.emitDefault();
                                this.writer.writeEndElement((short) 85);
                                this.writer.writeLine(true);
                            } else {
                                if (this.sawPrefix52) {
                                    this.writer.writeLine(true);
                                }

                                this.emitDefault();
                            }

                            this.stopped = true;
                        }

                        return true;
                    }

                    if (this.context.getCode() != 2) {
                        return true;
                    }

                    if (this.context.hasPlainRemainder()) {
                        return false;
                    }

                    // The text segments are trimmed at the front, and the element is written ahead
                    // of them.
                    this.context.segments().trimLeading();
                    if (this.sawPrefix54 && !this.sawPrefix52) {
                        this.writer.writeLine(true);
                        this.writer.startElement((short) 85);
                        this.writer.writeLine(true);
                        this.emitDefault();
                        this.writer.writeEndElement((short) 85);
                        this.writer.writeLine(true);
                    } else {
                        if (this.sawPrefix52) {
                            this.writer.writeLine(true);
                        }

                        this.emitDefault();
                    }
                } else {
                    this.emitDefault();
                }

                this.stopped = true;
            }
        } else {
            this.stopped = true;
        }

        return true;
    }

    @Override
    public final boolean hasPendingState() {
        // False when no writer is set.
        return this.writer != null && this.writer.hasPendingState();
    }

    @Override
    public final void flushDelegate() {
        if (this.writer != null) {
            this.writer.flushDelegate();
        }
    }

    /**
     * Clears the per-document state; the buffers, slots, pool and marker arrays are kept for
     * reuse, and the writer is reset only when not detached. limit returns to Integer.MAX_VALUE so
     * nothing stays suppressed.
     */
    @Override
    public final void reset() {
        if (this.writer != null && !this.detached) {
            this.writer.reset();
        }

        this.finished = false;
        this.context = null;
        this.resetFlag = true;
        this.checkFlag = false;
        this.pendingPop = false;
        this.stopFlag = false;
        this.skipRest = false;
        this.raw = false;
        this.lookahead = false;
        this.inlineOnly = false;
        this.lastOp = 0;
        this.depth = 0;
        this.skipDelta = 0;
        this.limit = Integer.MAX_VALUE;
        this.markerCount = 0;
        this.nextState = 0;
        this.stopped = false;
        this.sawPrefix54 = false;
        this.sawPrefix52 = false;
        this.endFlag = false;
    }

    /**
     * Counts characters from i, at most count, up to the first one for which
     * CharFlags.hasFlagOfChar is true; two plain characters followed by a flagged one give 2.
     */
    private static int countLeading(char[] chars, int i, int count) {
        int leading = 0;
        while (count != 0) {
            if (CharFlags.hasFlagOfChar(chars[i++])) {
                break;
            }
            count--;
            leading++;
        }

        return leading;
    }

    /**
     * Writes element 170 with attribute 168 and an attribute 157 whose value ends with the name of
     * the writer's code page. For code page 65000 the writer is switched to ASCII while writing
     * and then set back.
     */
    private void emitDefault() {
        Encoding encoding;
        if ((encoding = this.writer.getEncoding()).getCodePage() == 65000) {
            this.writer.setEncodingState(Encoding.getASCII());
        }

        this.writer.startElement((short) 170);
        this.writer.writeAttribute((short) 168, StringDecoder.decode(new byte[]{}));
        this.writer.beginAttribute((short) 157);
        this.writer.writeRawValue(StringDecoder.decode(new byte[]{}));
        this.writer.writeRawValue(CodePage.forCodePage(encoding.getCodePage()).getName());
        if (encoding.getCodePage() == 65000) {
            this.writer.setEncodingState(encoding);
        }
    }

    /**
     * Called when a start tag completes: an opcode 97 tag that passed the processOpcode check
     * turns on buffering of its content.
     */
    private void markFlag() {
        if (this.opcode == 97 && this.resetFlag) {
            this.checkFlag = true;
        }
    }

    /**
     * End-tag counterpart of processOpcode, run on an end tag's first chunk. Elements 190 and 132
     * opened for opcodes 83 and 115 are closed here, and 22 and 57 are remapped as they were at
     * the start tag.
     */
    private void adjustState() {
        if ((this.opcode & 255) <= 7) {
            if (this.opcode == 7 && this.fullMode) {
                this.stopFlag = true;
            }

            return;
        }

        // the end of an element whose content is raw text (flagTwo of its row in the name table,
        // as for the style element)
        if (CharMapTables.stateTable[OpcodeInfo.entries[this.opcode & 255].state].flagTwo) {
            // The buffered content of an opcode 97 element is written at its end tag.
            if (this.opcode == 97 && this.checkFlag && this.fullMode) {
                this.emitFormatted();
            }

            this.checkFlag = false;
            this.resetFlag = true;
        }

        if (this.opcode == 83 || this.opcode == 115) {
            if (this.fullMode || this.keepAll && this.opcode == 83) {
                this.stopFlag = true;
                this.writer.writeEndElement((short) 132);
                this.writer.writeEndElement((short) 190);
                return;
            }

            // A limit of 0 suppresses every later tag at non-negative depth, and the marker stack
            // is emptied.
            if (this.opcode == 83 && this.isSpecial) {
                this.stopFlag = true;
                this.limit = 0;
                this.markerCount = 0;
            }

            return;
        }

        if (this.opcode == 22) {
            if (this.pendingPop && this.limit != 0) {
                this.writer.writeEndElement((short) 54);
                this.writer.breakLineIfNeeded(true);
                this.pendingPop = false;
            }

            if (this.wideMode) {
                this.opcode = 36;
            }

            return;
        }

        if (this.opcode == 102) {
            this.stopFlag = true;
            return;
        }

        if (this.opcode == 57 && this.fullMode) {
            this.opcode = 58;
        }
    }

    /**
     * Applies per-opcode rules on a start tag's first chunk, before the limit and filter checks in
     * processOpen; opcodes up to 7 are left alone.
     */
    private void processOpcode() {
        if ((opcode & 255) <= 7) {
            return;
        }

        switch (opcode) {
            case 22:
                if (wideMode) {
                    endFlag = true;
                    opcode = 36;
                }
                return;
            case 57:
                if (fullMode) {
                    opcode = 58;
                }
                return;
            case 71:
                // Outside fullMode, opcode 71 is suppressed when any attribute has id 105, or id
                // 168 with a value matching either fixed text; the scan stops at the first hit.
                if (!fullMode) {
                    context.newRangeCursor().rewind();

                    RangeCursor ranges = context.newRangeCursor().iterator();

                    while (ranges.next()) {
                        EntryCursor entry;

                        if ((entry = ranges.asRange().duplicate()).getStartOffset() != 168) {
                            if (entry.getStartOffset() == 105) {
                                stopFlag = true;
                                break;
                            }
                        } else if (entry.viewValues().matches(StringDecoder.decode(new byte[]{})) || entry.viewValues().matches(StringDecoder.decode(new byte[]{}))) {
                            stopFlag = true;
                            break;
                        }
                    }
                }
                return;
            case 97:
                // resetFlag starts true and is cleared only when attribute 20 is present with a
                // non-matching value.
                resetFlag = true;
                if (context.newRangeCursor().seekSymbol((short) 20)) {
                    if (!context.newRangeCursor().asRange().viewValues().matches(StringDecoder.decode(new byte[]{}))) {
                        resetFlag = false;
                    }
                }
                return;
            case 102:
                stopFlag = true;
                return;
            case 115:
            case 83:
                // The tag itself is suppressed and replaced by elements 190 and 132, which
                // adjustState closes at the end tag.
                if (fullMode || keepAll && opcode == 83) {
                    stopFlag = true;
                    writer.breakLineIfNeeded(true);
                    writer.startElement((short) 190);
                    writer.startElement((short) 132);
                    writer.writeLineBreak();
                }
                return;
            default:
        }
    }

    private void dispatchAction(byte action) {
        // Refreshes context, lets checkAndEmit veto the action, then routes the code: 1 document
        // end, 2 text, 3 encoding change, 4 start or end tag by isStoredBlock, 6 and 7 skip
        // ranges, 8 and 9 close and open element 54. Code 5 and unknown codes do nothing.
        this.context = this.owner.getContext();
        if (!this.stopped && !this.checkAndEmit()) {
            return;
        }

        switch (action) {
            case 1:
                emitHeader();
                return;
            case 2:
                processClose();
                return;
            case 3:
                // The context count is read as a code page number, applied only to a document
                // writer that has an encoding.
                if (this.writer.hasEncoding() && this.writer.isDocumentWriter()) {
                    int s = this.context.getCount();
                    this.writer.setEncodingState(CodePage.getEncodingForCodePage(s));
                }
                return;
            case 4:
                if (this.context.isStoredBlock()) {
                    processInstruction();
                    return;
                }
                processOpen();
                return;
            case 5:
                return;
            case 6:
                beginSkip();
                return;
            case 7:
                endSkip();
                return;
            case 8:
                popFlag();
                return;
            case 9:
                pushFlag();
                return;
            default:
        }
    }

    /**
     * Handles an end tag chunk. The first chunk undoes one depth step, reads the opcode, lets
     * adjustState apply end rules and decides suppression from limit and the marker stack. Written
     * end tags go to the listener in raw mode or to the writer. The completing chunk closes the
     * writer tag and adjusts depth again.
     */
    private void processInstruction() {
        if (this.context.getState() == 90) {
            this.flagY = false;
        }

        if (this.context.getState() == 185 && this.flagY) {
            this.writer.writeEndElement((short) 90);
        }

        int i = 0;
        if (this.context.hasLengthMode()) {
            if (this.depth > 0) {
                this.depth--;
            }

            opcode = this.context.getDistanceCode();
            this.stopFlag = false;
            this.raw = false;
            this.wroteSemi = false;
            i = 1;
            this.adjustState();
            if (this.depth >= this.limit) {
                this.stopFlag = true;
            } else {
                // A marker at the current depth belongs to this end tag and restores the stopFlag
                // and raw state of its start tag. Deeper markers drop by 2, one element level, and
                // a matching marker below them is removed from the middle. Example: offsets [2, 5]
                // at depth 2 become [3], with the first marker's state restored.
                if (this.markerCount != 0 && (opcode & 255) > 7 && markers[this.markerCount - 1].offset >= this.depth) {
                    if (markers[this.markerCount - 1].offset == this.depth) {
                        this.markerCount--;
                        this.stopFlag = markers[this.markerCount].isNested;
                        this.raw = markers[this.markerCount].isClosed;
                    } else {
                        int y;
                        for (y = this.markerCount; y > 0 && markers[y - 1].offset > this.depth; y--) ;

                        for (int i1 = y; i1 < this.markerCount; i1++) {
                            markers[i1].offset -= 2;
                        }

                        if (y > 0 && markers[y - 1].offset == this.depth) {
                            this.stopFlag = markers[y - 1].isNested;
                            this.raw = markers[y - 1].isClosed;

                            for (; y < this.markerCount; y++) {
                                markers[y - 1].copyFrom(markers[y]);
                            }

                            this.markerCount--;
                        }
                    }
                }

                if (this.context.getCount() == 1 && this.opcode == 7) {
                    this.stopFlag = true;
                }
            }
        }

        if (!stopFlag) {
            context.newRangeCursor().rewind();
            byte flags = adjustFlags((byte) i);
            if (context.hasPendingRange()) {
                flags |= 4;
            }

            // A raw head continuing from the previous chunk is written first, and bit 4 is cleared
            // so it is not written twice.
            if (nextState == 3) {
                context.newHeadCursor().transform(writer.beginRawContent());
                if (context.hasDistance()) {
                    nextState = 0;
                }

                context.newHeadCursor().resetPending();
                flags &= 0xfb;
            }

            if (flags != 0) {
                if (raw) {
                    writer.setValueInProgress(false);
                    flushPending(true, false);
                    blockWriter.begin();
                    listener.process(blockWriter, writer);
                    blockWriter.end();
                } else if (context.hasLengthMode()) {
                    flushPending(false);
                }
            }
        } else if (raw) {
            context.newRangeCursor().rewind();
            writer.setValueInProgress(false);
            flushPending(true, true);
            blockWriter.begin();
            listener.process(blockWriter, writer);
            blockWriter.end();
        }

        // On the completing chunk, element end tags take the second depth step back and may lift
        // limit, while opcodes up to 7 restore the step taken at the first chunk.
        if (context.hasDistanceMode()) {
            flushWriter();
            if ((opcode & 255) > 7) {
                if (depth > 0) {
                    depth--;
                }

                clearLimit();
            } else {
                if (depth > 0) {
                    depth++;
                }
            }
        }
    }

    /**
     * Marks the start of a tag on blockWriter, only on the tag's first chunk.
     */
    private void flushPending(boolean z, boolean z1) {
        if (this.context.hasLengthMode()) {
            this.blockWriter.markStart(z);
        }
    }

    /**
     * Ends the output: closes a pending element 54, writes an empty 54 pair in wideMode unless
     * opcode 22 was seen, ends the document unless detached, and sets finished so process does
     * nothing more.
     */
    private void emitHeader() {
        this.writer.setValueInProgress(false);
        if (this.pendingPop && this.limit != 0) {
            this.writer.writeEndElement((short) 54);
            this.writer.breakLineIfNeeded(true);
            this.pendingPop = false;
        }

        if (this.wideMode && !this.endFlag) {
            this.writer.startElement((short) 54);
            this.writer.writeEndElement((short) 54);
            this.writer.breakLineIfNeeded(true);
        }

        if (!this.detached) {
            this.writer.endDocument();
        }

        this.finished = true;
    }

    /**
     * Closes the element 54 opened by pushFlag once the context count is 0.
     */
    private void popFlag() {
        if (this.context.getCount() == 0 && this.pendingPop) {
            this.writer.writeEndElement((short) 54);
            this.writer.breakLineIfNeeded(true);
            this.pendingPop = false;
        }
    }

    /**
     * Opens element 54 when the context count is non-zero; the close comes from popFlag,
     * emitHeader or an opcode 22 end tag.
     */
    private void pushFlag() {
        if (this.context.getCount() != 0) {
            this.writer.breakLineIfNeeded(true);
            this.writer.startElement((short) 54);
            this.pendingPop = true;
        }
    }

    /**
     * Lowers depth by two per counted level so the skipped levels do not count toward limit; a
     * count of 3 lowers it by 6. endSkip adds back twice the count it receives.
     */
    private void beginSkip() {
        skipDelta = context.getCount() << 1;
        depth -= skipDelta;
    }

    private void endSkip() {
        depth += context.getCount() << 1;
        skipDelta = 0;
    }

    /**
     * Handles a start tag chunk: first-chunk setup, then attribute scanning and writing, or
     * recording of a suppressed tag. flags collects what to write: 1 first chunk, 2 completing
     * chunk, 4 head text, 8 pending attributes, 16 an opcode below 7.
     */
    private void processOpen() {
        if (context.getState() == 90) {
            flagY = true;
        }

        int i = 0;
        // While an opcode 97 element's content is buffered, a chunk with distance code 2 goes into
        // textOutput instead of being written.
        if (checkFlag && context.getDistanceCode() == 2 && fullMode) {
            emitCode();
            return;
        }

        if (context.hasLengthMode()) {
            depth++;
            opcode = context.getDistanceCode();
            stopFlag = false;
            skipRest = false;
            lookahead = false;
            processOpcode();
            if (depth >= limit) {
                stopFlag = true;
            } else {
                raw = false;
                inlineOnly = false;
                if (fullMode || listener != null) {
                    // rangeTable holds the filter flags of each name: left for a tag, top for a tag
                    // in a fragment, right for an attribute, bottom for an attribute in a fragment.
                    short s = compact ? CharMapTables.rangeTable[context.getState()].top : CharMapTables.rangeTable[context.getState()].left;
                    if (listener != null && (s & 64) != 0) {
                        raw = true;
                    } else if (fullMode) {
                        inlineOnly = 0 != (s & 32);
                        // Low four bits: 1 suppresses the tag and its content, 2 only the tag, 3
                        // keeps the tag but suppresses its children. For 3 at depth 4: depth
                        // becomes 5 and limit 6, recordMarker raises depth to 6 so children fail,
                        // and the end tag's first chunk brings depth back to 5 and is written.
                        switch ((short) (s & 15)) {
                            case 1:
                                stopFlag = true;
                                limit = depth;
                                break;
                            case 2:
                                stopFlag = true;
                                break;
                            case 3:
                                limit = depth + 1;
                                break;
                        }
                    }
                }

                if (!stopFlag) {
                    wrapFlag = false;
                    wroteSemi = false;
                    i = 1;
                }
            }
        }

        // Even a suppressed tag goes through recordMarker so depth and markers stay balanced with
        // its end tag.
        if (stopFlag) {
            recordMarker();
        } else {
            byte flags = adjustFlags((byte) i);
            if ((opcode & 255) < 7) {
                flags |= 16;
                pendingCount = 0;
            } else {
                if (context.hasPendingRange() || context.hasDistance()) {
                    flags |= 4;
                }

                scanEntries();
                if (pendingCount != 0) {
                    flags |= 8;
                }
            }

            if (flags == 0) {
                recordMarker();
            } else {
                // nextState tells how the previous chunk of this tag ended; in cases 4 and 6 entry
                // 0 is finished here and skipped afterwards by setting baseOffset to 1.
                switch (nextState) {
                    case 1:
                        flushPending(true);
                        if (!this.raw || (byte) (flags & 2) == 0) {
                            flags = 0;
                        } else {
                            pendingCount = 0;
                            context.newHeadCursor().resetPending();
                            flags &= 253;
                        }
                        break;
                    case 3:
                        context.newHeadCursor().transform(writer.beginRawContent());
                        if (context.hasDistance()) {
                            nextState = 0;
                        }

                        context.newHeadCursor().resetPending();
                        flags &= 0xfb;
                        break;
                    case 4:
                        emitElement(0);
                        baseOffset = 1;
                        pendingCount--;
                        if (pendingCount == 0) {
                            flags &= 0xf7;
                        }
                        break;
                    case 5:
                        // After finishing the name, entry 0 stays pending unless it is the only
                        // entry with flag bit 16 clear; when it stays, its keys and low three flag
                        // bits are cleared first.
                        emitTail(0);
                        if (1 != pendingCount) {
                            EntryCursor firstEntry;
                            (firstEntry = context.newRangeCursor().moveTo(0).duplicate()).viewKeys().clear();
                            context.newRangeCursor().moveTo(0).duplicate().setValue((short) (context.newRangeCursor().moveTo(0).duplicate().getFlags() & 0xf8));
                        } else {
                            EntryCursor firstEntry;
                            if (((firstEntry = context.newRangeCursor().moveTo(0).duplicate()).getFlags() & 16) != 0) {
                                EntryCursor firstEntryCopy;
                                (firstEntryCopy = context.newRangeCursor().moveTo(0).duplicate()).viewKeys().clear();
                                context.newRangeCursor().moveTo(0).duplicate().setValue((short) (context.newRangeCursor().moveTo(0).duplicate().getFlags() & 0xf8));
                            } else {
                                baseOffset = 1;
                                --pendingCount;
                                flags &= 0xf7;
                            }
                        }
                        break;
                    case 6:
                        emitOperand(0);
                        baseOffset = 1;
                        pendingCount--;
                        if (pendingCount == 0) {
                            flags &= 0xf7;
                        }
                }

                emitBuffered(flags);
                recordMarker();
            }
        }
    }

    /**
     * Adds bit 2 on the completing chunk, where hasDistanceMode holds.
     */
    private byte adjustFlags(byte flags) {
        if (context.hasDistanceMode()) {
            return (byte) (flags | 2);
        } else {
            return flags;
        }
    }

    /**
     * Writes the collected parts of a start tag. In raw mode the listener gets the tag through
     * blockWriter, and on the completing chunk or with emitAll its requests set lookahead, a
     * children limit or suppression. An unfinished raw tag is then suppressed for its remaining
     * chunks with skipRest. Otherwise the tag is opened, attributes written, and an opcode 7 tag
     * closed with the final-block flag.
     */
    private void emitBuffered(byte flags) {
        if (flags == 0) {
            return;
        }

        if (raw) {
            if (blockWriter == null) {
                blockWriter = new HtmlTagContext();
            }

            writer.setValueInProgress(false);
            if (context.hasLengthMode() || wrapFlag) {
                flushPending(false, false);
                wrapFlag = false;
            }

            blockWriter.begin();
            listener.process(blockWriter, writer);
            blockWriter.end();
            if (!context.hasDistanceMode() && !emitAll) {
                return;
            }

            if (blockWriter.isRestoreRequested()) {
                lookahead = true;
            }

            if (blockWriter.isChildrenSkipped()) {
                limit = depth + 1;
            }

            if (context.hasLengthMode() && blockWriter.isSkipRequested()) {
                stopFlag = true;
            }

            if (!stopFlag && !context.hasDistanceMode()) {
                stopFlag = true;
                skipRest = true;
                nextState = 0;
            }
        } else {
            if (context.hasLengthMode()) {
                flushPending(false);
            }

            if (pendingCount != 0) {
                emitPending();
            }

            if (context.hasDistanceMode() && opcode == 7) {
                writer.closeTagWith(context.isFinalBlock());
            }
        }
    }

    /**
     * Closes the writer's open tag, if any; called on every completing chunk.
     */
    private void flushWriter() {
        if (writer.hasPendingTag()) {
            writer.closeCurrentTag();
        }
    }

    /**
     * Runs on a tag's completing chunk: closes the writer tag and takes the second depth step. For
     * element start tags that do not end the block, isSpecial pushes a marker when the tag was
     * suppressed without skipRest or restore was requested. A final block or an opcode up to 7
     * takes back processOpen's step instead.
     */
    private void recordMarker() {
        if (!context.hasDistanceMode()) {
            return;
        }

        flushWriter();
        if (!context.isFinalBlock() && (opcode & 255) > 7) {
            if (isSpecial && depth < limit && (stopFlag && !skipRest || lookahead)) {
                if (markers == null) {
                    markers = (Flags[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(Flags.class), 4));
                } else if (markers.length == markerCount) {
                    Flags[] cs = (Flags[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(Flags.class), markers.length << 1));
                    Array.copy(Array.boxing(markers), 0, Array.boxing(cs), 0, markerCount);
                    markers = cs;
                }

                markers[markerCount].offset = depth;
                markers[markerCount].isNested = stopFlag && !skipRest;
                markers[markerCount].isClosed = lookahead;
                markerCount++;
            }

            depth++;
            markFlag();
        } else {
            depth--;
            clearLimit();
        }
    }

    /**
     * Lifts limit once depth is back below it, after the end of the element that set it.
     */
    private void clearLimit() {
        if (this.limit != Integer.MAX_VALUE && this.depth < this.limit) {
            this.limit = Integer.MAX_VALUE;
        }
    }

    /**
     * Classifies the attributes of the current chunk. In fullMode each entry gets a filter kind
     * from rangeTable, lookupFlags, wideMode and listener rules. By that kind it is dropped, kept,
     * emptied, rewritten into constantPool or buffered as a declaration, and the outcome goes into
     * slots. Outside fullMode every entry stays pending.
     */
    private void scanEntries() {
        baseOffset = 0;
        RangeCursor ranges = context.newRangeCursor().iterator();
        if (fullMode) {
            pendingCount = 0;
            useSlots = true;
            poolCount = 0;
            constantPool.clear();
            if (slots == null) {
                // Slots outnumber the chunk's entries, leaving room for the trailing kind 2 slot;
                // 40 entries need 41, so a 32-slot array grows to 64.
                slots = (Offset[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(Offset.class), com.aspose.email.internal.contracts.MathUtil.max(ranges.size() + 1, 32)));
            } else if (slots.length <= ranges.size()) {
                slots = (Offset[]) Array.unboxing(Array.createInstance(TypeCast.typeOf(Offset.class), com.aspose.email.internal.contracts.MathUtil.max(slots.length << 1, ranges.size() + 1)));
            }

            for (int i = 0; i < ranges.size(); i++) {
                EntryCursor entry;
                short s;
                if ((entry = ranges.moveTo(i).duplicate()).isFlagged()) {
                    short tableFlags = compact ? CharMapTables.rangeTable[entry.getStartOffset()].bottom : CharMapTables.rangeTable[entry.getStartOffset()].right;
                    short[] ss = new short[]{tableFlags};
                    lookupFlags(entry.duplicate(), ss, compact);
                    short flags = ss[0];
                    // Outside wideMode the rewriting kinds 7 and 8 fall back to keeping the value.
                    if (!wideMode && (flags == 7 || flags == 8)) {
                        flags = 4;
                    }

                    // An attribute with bit 64 sends the tag to the listener, except on a
                    // continuation chunk with emitAll, where it is written with an empty value.
                    if (listener != null && !inlineOnly && (flags & 64) != 0) {
                        if (!context.hasLengthMode() && emitAll) {
                            flags = 3;
                        } else {
                            wrapFlag = wrapFlag || !raw;
                            raw = true;
                        }
                    }

                    s = (short) (flags & 15);
                    // A complete attribute does not update lastOp, so the kind only carries over
                    // to pieces still to come.
                    if (!entry.isMarked()) {
                        lastOp = s;
                    }
                } else {
                    s = lastOp;
                }

                // Kinds: 1 drop, 3 empty value, 4 keep as is, 6 buffer the value as a declaration,
                // 9 buffer it after a fixed text; the rest buffer the value in tokenBuffer and
                // decide once it is complete.
                switch (s) {
                    case 1:
                        break;
                    case 3:
                        emitRaw(i);
                        break;
                    case 4:
                        appendSlot((short) i, 0);
                        break;
                    case 6:
                        if (entry.isFlagged()) {
                            // Declarations of one tag are buffered one after another with ';'
                            // between them.
                            if (wroteSemi) {
                                writeString(";");
                            }

                            wroteSemi = true;
                        }

                        emitNode(entry.duplicate());
                        break;
                    case 9:
                        if (entry.isFlagged()) {
                            if (wroteSemi) {
                                writeString(";");
                            }

                            wroteSemi = true;
                        }

                        writeString(StringDecoder.decode(new byte[]{}));
                        emitNode(entry.duplicate());
                        break;
                    default: {
                        if (entry.isFlagged()) {
                            pendingFlag = true;
                        }

                        // A new attribute whose value has not begun only records a name-only slot;
                        // tokenBuffer is cleared when the value starts.
                        if (pendingFlag) {
                            entry.viewValues().compact();
                            if (!entry.hasSuffix() && !entry.isMarked()) {
                                if (!entry.isFlagged() && !entry.hasPrefix()) {
                                    break;
                                }

                                appendSlot((short) i, 5);
                                break;
                            }

                            pendingFlag = false;
                            tokenBuffer.clear();
                        }

                        // set when the value could not be buffered in full (the value cursor's
                        // hasValue() is true when the value holds no text)
                        boolean overflowed = entry.hasSuffix() && !entry.viewValues().hasValue() && !tokenBuffer.tryAppend(entry.duplicate(), 4096);
                        // An incomplete value that still fits keeps buffering, adding a name-only
                        // slot when this piece carries a name.
                        if (!entry.isMarked() && !overflowed) {
                            if (!entry.isFlagged() && !entry.hasPrefix()) {
                                break;
                            }

                            appendSlot((short) i, 5);
                            break;
                        }

                        // The value is complete or overflowed and is decided now; lastOp 1 drops
                        // any further pieces of it.
                        lastOp = 1;
                        switch (s) {
                            case 5:
                                emitMarked(i);
                                continue;
                            // Kind 7 keeps only the leading run of unflagged characters, stored in
                            // the pool.
                            case 7: {
                                int start = this.constantPool.length();
                                int length = 0;
                                int runLength;
                                if ((runLength = countLeading(tokenBuffer.getChars(), 0, tokenBuffer.length())) != 0) {
                                    length += lengthOf(0, runLength);
                                }

                                emitPooled(i, start, length);
                                continue;
                            }
                            // Kind 8 keeps every run of unflagged characters, skips the flagged
                            // runs between them and joins the kept runs with one space; two plain,
                            // three flagged, two plain characters give the first run, a space,
                            // then the second run.
                            case 8: {
                                int start = constantPool.length();
                                int length = 0;
                                int pos = 0;
                                int runLength = countLeading(tokenBuffer.getChars(), 0, tokenBuffer.length());

                                while (runLength != 0) {
                                    length += lengthOf(pos, runLength);
                                    int digitsStart = pos + runLength;
                                    pos = digitsStart + countDigits(tokenBuffer.getChars(), digitsStart, tokenBuffer.length() - digitsStart);
                                    if ((runLength = countLeading(tokenBuffer.getChars(), pos, tokenBuffer.length() - pos)) != 0) {
                                        length += constantPool.append(' ', Integer.MAX_VALUE);
                                    }
                                }

                                emitPooled(i, start, length);
                                continue;
                            }
                            default:
                                emitRaw(i);
                                continue;
                        }
                    }
                }
            }

            // The buffered declarations become one trailing kind 2 slot, added when the tag
            // completes here or a raw tag with emitAll needs it now.
            if (wroteSemi && (context.hasDistanceMode() || raw && emitAll)) {
                appendSlot((short) -1, 2);
            }
        } else {
            emitRangeNodes(ranges.iterator());
        }
    }

    /**
     * Classifies the buffered value with raw as z. Only class 3 in wideMode with a non-empty plain
     * run after the '#' is kept, as '#' plus that run; every other value is written empty.
     */
    private void emitMarked(int i) {
        int runLength;
        switch (classifyPath(tokenBuffer.getChars(), tokenBuffer.length(), raw)) {
            case 3:
                if (wideMode && (runLength = countLeading(tokenBuffer.getChars(), 1, tokenBuffer.length() - 1)) != 0) {
                    int start = this.constantPool.length();
                    int length;
                    length = this.constantPool.append('#', Integer.MAX_VALUE);
                    length += lengthOf(1, runLength);
                    emitPooled(i, start, length);
                    return;
                }
                break;
            default:
                break;
        }

        emitRaw(i);
    }

    /**
     * Every entry of the chunk is pending and written as is; listener mode is switched on at the
     * first attribute with bit 64, unless this is a continuation chunk and emitAll is set.
     */
    private void emitRangeNodes(RangeCursor ranges) {
        pendingCount = ranges.size();
        useSlots = false;
        if (listener != null && !raw && !inlineOnly) {
            for (int i = 0; i < ranges.size(); i++) {
                EntryCursor entry;
                if ((entry = ranges.moveTo(i).duplicate()).isFlagged()) {
                    short tableFlags = CharMapTables.rangeTable[entry.getStartOffset()].right;
                    short[] ss = new short[]{tableFlags};
                    lookupFlags(entry.duplicate(), ss, false);
                    short s;
                    if (((s = ss[0]) & 64) != 0 && (context.hasLengthMode() || !emitAll)) {
                        wrapFlag = wrapFlag || !raw;
                        raw = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Stores the attribute index in a new pool entry and adds a kind 3 slot pointing at it.
     */
    private void emitPooled(int kind, int start, int length) {
        appendSlot((short) addEntry(kind, start, length), 3);
    }

    /**
     * Appends length characters of tokenBuffer from start to constantPool and returns the sum of
     * the counts the appends report.
     */
    private int lengthOf(int start, int length) {
        return this.constantPool.append("", Integer.MAX_VALUE) + this.constantPool.append(tokenBuffer.getChars(), start, length, Integer.MAX_VALUE);
    }

    /**
     * Adds a kind 1 slot, written with an empty value, and sets lastOp so further pieces of this
     * attribute are dropped.
     */
    private void emitRaw(int i) {
        lastOp = 1;
        appendSlot((short) i, 1);
    }

    // A slot keeps in kind the index of the attribute (or of its pool entry, for kinds 3 and 4)
    // and in value how the attribute is written.
    private void appendSlot(short index, int kind) {
        this.slots[this.pendingCount].kind = index;
        this.slots[this.pendingCount].value = kind;
        this.pendingCount++;
    }

    /**
     * When both the attribute's flags and the tag's left flags have bit 128, spanTable may
     * override the attribute flags for this tag and attribute pair: fourth column in compact mode,
     * third otherwise. Without a matching row ss[0] stays as it was.
     */
    private void lookupFlags(EntryCursor entry, short[] ss, boolean z) {
        if ((ss[0] & 128) != 0 && (CharMapTables.rangeTable[context.getState()].left & 128) != 0) {
            ShortQuad[] spans;
            int length = (spans = CharMapTables.spanTable).length;

            for (int i = 0; i < length; i++) {
                ShortQuad span;
                if ((span = spans[i]).first == context.getState() && span.second == entry.getStartOffset()) {
                    ss[0] = z ? span.fourth : span.third;
                    return;
                }
            }
        }

    }

    /**
     * Handles a text action: dropped at or beyond limit, buffered while checkFlag holds in
     * fullMode, a pending space for a count of 1, otherwise written as text when the scanner has
     * content.
     */
    private void processClose() {
        if (depth >= limit) {
            return;
        }

        if (checkFlag && fullMode) {
            emitCode();
            return;
        }

        if (context.getCount() == 1) {
            writer.markPendingSpace();
            return;
        }

        if (context.scanner().moveNext()) {
            context.segments().writeTo(writer.beginText());
        }
    }

    @Override
    void process() {
        // Performs at most one action per call; once finished it does nothing, and an action code
        // of 0 means no work.
        if (finished) {
            return;
        }

        byte action;
        if ((action = owner.nextAction()) != 0) {
            dispatchAction(action);
        }
    }

    private static boolean isKeyword(char[] chars, int i) {
        // Looks up the i characters before the colon; prefixes shorter than 2 or longer than 20
        // are never keywords and do not trigger initKeywords.
        if (i >= 2 && i <= 20) {
            if (!keywordsReady) {
                initKeywords();
            }

            return keywords.containsKey(com.aspose.email.internal.contracts.StringFormatter.fromChars(chars, 0, i));
        } else {
            return false;
        }
    }

    /**
     * Turns a kind 2 trailer into a pool entry: the declarations are written through
     * emitAllSegments, the growth of constantPool gives the length, and the slot becomes kind 4
     * pointing at the new entry.
     */
    private void emitDeclaration2(int i) {
        int start = constantPool.length();
        emitAllSegments();
        int length = constantPool.length() - start;
        int entryIndex = addEntry(this.slots[i + this.baseOffset].kind, start, length);
        this.slots[i + this.baseOffset].kind = (short) entryIndex;
        this.slots[i + this.baseOffset].value = 4;
    }

    /**
     * Counts the run, from i and at most count long, of characters for which
     * CharFlags.hasFlagOfChar is true; the reverse test of countLeading.
     */
    private static int countDigits(char[] chars, int i, int count) {
        int digits = 0;
        for (; count != 0; count--) {
            if (!CharFlags.hasFlagOfChar(chars[i++])) {
                return digits;
            }

            digits++;
        }

        return digits;
    }

}
