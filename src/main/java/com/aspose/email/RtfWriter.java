/*
 * Walks a document node tree through the FormatOutput callbacks and writes it as RTF text through
 * one BufferedTextWriter. canEnterEndArray first chooses the output encoding, registers two
 * built-in styles and a gray color, gathers every style and color the tree uses, and writes the
 * header, style table and color table. The remaining callbacks emit paragraphs, runs, lists,
 * links, anchors and tables. Their shared state is: needsBreak for a paragraph that is still open,
 * listDepth and listLevels for list nesting and numbering, nestingDepth with blockStack and
 * indentStack for table nesting and column widths, and position, a running character count handed
 * to the link resolver.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.numbers.NumberFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.Stream;

import java.util.Iterator;

/**
 * Writes a document tree as Rich Text Format (RTF) output.
 */
class RtfWriter extends FormatOutput implements CharSink {
    /**
     * Six name prefixes, tried in order by startsWithPrefix; the first match decides whether
     * writeStyles writes a style name in its two-part form.
     */
    private static final String[] prefixes = { StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}) };
    /**
     * Name endings that registerStyle compares with each new style name; a match sets that style's
     * enabled flag.
     */
    private static final String[] suffixes = {};
    /**
     * Three keywords; isCountedFlag rejects any field whose text has index 0, 1 or 2 in this
     * lookup.
     */
    private static final com.aspose.email.internal.types.StringLookup keywords = new com.aspose.email.internal.types.StringLookup(
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));

    // ---- fields ----
    private final Stream copyTarget;
    /**
     * Receives every piece of output; all low-level helpers at the end of the class delegate to
     * it.
     */
    private final BufferedTextWriter writer;
    /**
     * Notified once with the encoding that canEnterEndArray selects; may be null.
     */
    private EncodingChangeListener progress;
    /**
     * Consulted by onSkipAnchor with the target text and the current position; may be null, and
     * then every anchor is written inline.
     */
    private Sink linkResolver;
    /**
     * Starts from the constructor argument and is cleared by dispatch and rewind; tryAdvance
     * reports true only while it is set.
     */
    private boolean ready;
    /**
     * True while a paragraph opened by openBlock has not been ended; prepareNested, onAttribute
     * and onSkipMarker end it and clear the flag.
     */
    boolean needsBreak;
    /**
     * Highest usage count reached by any style whose enabled flag is false, updated in
     * registerStyle.
     */
    private int maxStyleUsage;
    /**
     * Running count of characters written: text adds its length, and structural markers add fixed
     * amounts (2 per paragraph break, 5 per cell start, 36 per skip marker).
     */
    private int position;
    /**
     * Set by canEnterString and cleared by onString; while it is set, prepareNested skips the
     * paragraph-end marker so a break cannot split a link.
     */
    private boolean inLink;
    /**
     * Number of open lists. canEnterNull sets it to -1 for an item outside any list, and
     * canEnterBoolean or onNull turns that back to 0.
     */
    private int listDepth;
    /**
     * One entry per open list level, holding its kind and its running item number; created with 8
     * slots and doubled when full.
     */
    private ValuePair[] listLevels;
    /**
     * Slot of the second built-in style, used by bulleted list items.
     */
    private int defaultStyleIndex;

    // Style / color tables
    private final Dictionary styleIndexes = new Dictionary(com.aspose.email.internal.contracts.StringComparerBase.getOrdinalIgnoreCase());
    /**
     * Maps a color's raw value to its slot in colorTable, so each color is stored once.
     */
    private final Dictionary colorIndexes = new Dictionary();
    /**
     * Style slots with a fixed capacity of 100; registerStyle stops adding names once it is full.
     */
    private final LabelEntry[] styles = (LabelEntry[]) Array.unboxing(Array.createInstance(
            TypeCast.typeOf(LabelEntry.class), 100));
    /**
     * Color slots with a fixed capacity of 100, filled in registration order and written out by
     * popState.
     */
    private final PackedAddressValue[] colorTable = (PackedAddressValue[]) Array.unboxing(Array.createInstance(
            TypeCast.typeOf(PackedAddressValue.class), 100));
    private int colorCount;
    private int styleCount;
    /**
     * Offset added to a color slot to get its written index; canEnterEndArray sets it to 1, so
     * slot 0 is written as 1 and 0 stays free to mean no color.
     */
    private int baseIndex;
    /**
     * Offset added to a style slot in styleIndex and writeStyles, so references and table entries
     * agree.
     */
    private int styleBase;
    /**
     * Table nesting level, raised by canEnterField and lowered by onField; 1 is an outermost
     * table.
     */
    private int nestingDepth;
    /**
     * Stack of widths. pushIndent pushes the row width and then the column widths; onAttribute
     * pops one per cell and onBlock pops the row width.
     */
    private final List indentStack = new List();
    /**
     * One KeyedCounter per open table, holding its border flags and the column widths cached per
     * column count.
     */
    private final com.aspose.email.internal.collections.ObjectStack blockStack = new com.aspose.email.internal.collections.ObjectStack();

    /**
     * Initializes a new RtfWriter.
     */
    RtfWriter(Stream output, ByteBufferStream source, boolean ready, EncodingChangeListener encodingListener,
            ProgressListener progressListener, Sink linkResolver, Stream stream) {
        super();
        // May be null; when it is set, canEnterEndArray copies the context into it before writing
        // the header.
        this.copyTarget = stream;
        // The writer shares the ready flag with this object, and tryAdvance checks both.
        this.writer = new BufferedTextWriter(output, source, ready, progressListener);
        this.progress = encodingListener;
        this.ready = ready;
        this.linkResolver = linkResolver;
    }

    /**
     * Adds only ratio-type colors, each raw value once, and silently ignores colors after the
     * hundredth.
     */
    private void registerColor(UnitValue unit) {
        if (unit.isRatio() && !colorIndexes.containsKey(Long.valueOf(unit.toRatio().getRawValue()))
                && colorCount < colorTable.length) {
            // Copies into the preallocated slot rather than storing the unit's object, then
            // records that slot under the raw value.
            unit.toRatio().copyTo(colorTable[colorCount]);
            colorIndexes.addItem(Long.valueOf(unit.toRatio().getRawValue()), Integer.valueOf(colorCount));
            colorCount++;
        }
    }

    /**
     * Resolves the unit to a style name: an empty-kind unit uses its cell text, a custom unit uses
     * the text of the first child of its range, and any other kind is ignored. New names take the
     * next slot, and every call raises the name's usage count.
     */
    private void registerStyle(UnitValue unit) {
        if (!unit.isNone() && styleCount < styles.length) {
            String styleName = null;
            if (unit.isEmpty()) {
                styleName = super.getContext().cellFor(unit.copy()).getText();
            } else if (unit.isCustom()) {
                TableEntryRef range = super.getContext().rangeFor(unit.copy()).copy();
                if (range.getChildCount() > 0) {
                    styleName = range.resolveChild(0).getText();
                }
            }
            if (styleName == null)
                return;

            // One-element array that receives tryGetValue's output; it holds 0 when the name is
            // not found.
            Integer[] indexOut = new Integer[] { 0 };
            boolean isNew = !styleIndexes.tryGetValue(styleName, indexOut);
            int idx = indexOut[0];
            if (isNew) {
                idx = styleCount;
                styles[idx].text = styleName;
                styleIndexes.addItem(styleName, Integer.valueOf(idx));
                for (String suffix : suffixes) {
                    // Compares in the same comparison mode 5 that startsWithPrefix uses.
                    if (StringFormatter.endsWith(styleName, suffix, (short) 5)) {
                        styles[idx].enabled = true;
                        break;
                    }
                }
                styleCount++;
            }
            // Counts every occurrence, the first one included, so a name seen three times ends
            // with number 3.
            styles[idx].number++;
            // Only styles without the enabled flag compete for the maximum.
            if (styles[idx].number > maxStyleUsage && !styles[idx].enabled) {
                maxStyleUsage = styles[idx].number;
            }
        }
    }

    @Override
    protected boolean canBegin(NodeRef node, int depth) {
        // Writes the node's own text units, from its generation up to its hash, through
        // writeRange.
        writeRange(node.getGeneration(), node.getHash());
        return true;
    }

    /**
     * Builds the plain text of the node's unit range instead of writing it: kind 0x8000 adds count
     * non-breaking spaces, kind 0xA000 copies characters, and kinds 0x2000, 0x6000 and 0x4000 end
     * the scan early. adjustWidth measures the result.
     */
    private String pushState(NodeRef node) {
        long cur = node.getGeneration();
        long hi = node.getHash();
        com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText();
        while (cur != hi) {
            CharCursor cursor = super.getContext().entryAt(cur).copy();
            int count = cursor.unitValue();
            switch (cursor.unitKind()) {
            case 0x8000: {
                int j = 0;
                // The do-while runs at least once, so each unit is expected to have a count of 1
                // or more.
                do {
                    sb.appendChar((char) 160);
                } while (++j != count);
                break;
            }
            case 0xA000: {
                int j = 0;
                int len2;
                do {
                    char[][] buf = new char[][] { null };
                    int[] off = new int[] { 0 };
                    int[] len = new int[] { 0 };
                    // Each call gives the buffer, offset and length of the next segment starting
                    // at j; the loop repeats until the lengths add up to count.
                    cursor.segmentTo(j, buf, off, len);
                    char[] buffer = buf[0];
                    int offset = off[0];
                    len2 = len[0];
                    sb.append(buffer, offset, len2);
                } while ((j += len2) != count);
                break;
            }
            case 0x2000:
            case 0x6000:
            case 0x4000:
                // A break or control unit ends the text used for measuring, so only the first line
                // counts.
                return sb.toString();
            default:
                break;
            }
            cur += (long) cursor.unitSize();
        }
        return sb.toString();
    }

    /**
     * Converts a size unit into a written size by integer division. For example, type 12 with
     * value 960 gives 960 / 8 / 10 = 12, while values under 80 give 0, which writeRunStyles then
     * skips. Unknown types also give 0.
     */
    private static int indentWidth(UnitValue unit) {
        switch (unit.getType()) {
        case 10:
            return (unit.getStep() / 8) / 10;
        case 12:
            return (unit.getValue() / 8) / 10;
        case 14:
            return (unit.getValue() / 8) / 10;
        case 15:
            // Type 15 uses the standard size for its slot count rather than a raw value.
            return UnitValue.toStandardSize(unit.getSlots()) / 10;
        default:
            return 0;
        }
    }

    @Override
    protected void onBeginArray(NodeRef node, int depth) {
        // Opens a paragraph when the node's nextSibling() is null, that is, when no child content
        // will open one itself.
        if (node.nextSibling().isNull())
            openBlock(node.copy());
        // Ends a paragraph that is still open, unless the node is the same node as
        // firstChild().parent().
        if (needsBreak && NodeRef.differentNode(node, node.firstChild().parent())) {
            prepareNested();
        }
    }

    @Override
    protected void onEndArray(NodeRef node, int depth) {
        // Writes the closing marker, resets the column and closes the writer, so nothing can be
        // written after this callback.
        writeString(StringDecoder.decode(new byte[] {}), false);
        writer.setColumn(0);
        writer.close();
    }

    @Override
    protected void onBeginObject(NodeRef node, int depth) {
        // Closes two groups at once.
        writeString("}}", false);
    }

    @Override
    protected void onEndObject(NodeRef node, int depth) {
        // Handled the same way as onBeginArray.
        onBeginArray(node.copy(), depth);
    }

    /**
     * Finishes what canEnterString started. A URL (tag 46) closes its two groups and adds the URL
     * length plus 2 to position; for example, a 10-character URL adds 12. An anchor name (tag 48)
     * other than the fixed marker string is written as its own group.
     */
    @Override
    protected void onString(NodeRef node, int depth) {
        UnitValue dataHandle = node.getValue(46).copy();
        if (!dataHandle.isNone()) {
            writeString("}}", false);
            String content = super.getContext().cellFor(dataHandle.copy()).getText();
            position += content.length() + 2;
        }
        UnitValue styleHandle = node.getValue(48).copy();
        if (!styleHandle.isNone()) {
            String raw = super.getContext().cellFor(styleHandle.copy()).getText();
            if (!StringDecoder.decode(new byte[] {}).equals(raw)) {
                writeString(StringDecoder.decode(new byte[] {}), true);
                writeRaw(raw);
                writeString("}}", false);
            }
        }
        NodeRef sibling = node.nextNode().copy();
        // Following content of kind 6, 15, 7 or 22 gets the same paragraph handling as
        // onBeginArray.
        if (!sibling.isNull() && (sibling.getKind() == 6 || sibling.getKind() == 15 || sibling.getKind() == 7
                || sibling.getKind() == 22)) {
            onBeginArray(node.copy(), depth);
        }
        // Cleared last, so the paragraph handling above still sees the link as open.
        inLink = false;
    }

    @Override
    protected void onBoolean(NodeRef node, int depth) {
        // Closes the list level that canEnterBoolean opened.
        listDepth--;
    }

    /**
     * A list item: opens a paragraph when needed, ends an open one, and advances the innermost
     * level's number so the next item is numbered one higher.
     */
    @Override
    protected void onNull(NodeRef node, int depth) {
        if (node.nextSibling().isNull())
            openBlock(node.copy());
        if (needsBreak)
            prepareNested();
        if (listDepth > 0) {
            listLevels[listDepth - 1].weight = (short) (listLevels[listDepth - 1].weight + 1);
        } else
            listDepth = 0;
    }

    @Override
    protected void onField(NodeRef node, int depth) {
        // Drops the table state that canEnterField pushed.
        blockStack.pop();
        // The closing marker is written only for an outermost table, because the test runs before
        // nestingDepth is lowered.
        if (nestingDepth < 2)
            writeString(StringDecoder.decode(new byte[] {}), true);
        nestingDepth--;
    }

    @Override
    protected void onTag(NodeRef node, int depth) {
        // Handled the same way as onBeginArray.
        onBeginArray(node.copy(), depth);
    }

    @Override
    protected void onAttribute(NodeRef node, int depth) {
        // Pops the width of the cell just finished, which pushIndent pushed.
        indentStack.removeAt(indentStack.size() - 1);
        // A cell with no paragraph written still needs the paragraph reset and run properties
        // before its end marker.
        if (!needsBreak) {
            descend();
            writeRunProps(node.copy());
        }
        // Nested and outermost tables use different cell-end markers.
        if (nestingDepth > 1) {
            writeString(StringDecoder.decode(new byte[] {}), false);
        } else {
            writeString(StringDecoder.decode(new byte[] {}), true);
        }
        // Adds 1 for the cell-end marker and leaves no paragraph open.
        position += 1;
        needsBreak = false;
    }

    /**
     * Ends a table row. A nested row is defined here, after its cells, through writeCell between
     * two markers; an outermost row was already defined in canEnterBlock. Either way position
     * grows by 2 and the row width pushed by pushIndent is popped.
     */
    @Override
    protected void onBlock(NodeRef node, int depth) {
        descend();
        if (nestingDepth > 1) {
            writeString(StringDecoder.decode(new byte[] {}), true);
            writeCell(node.copy(), depth);
            writeString(StringDecoder.decode(new byte[] {}), false);
            position += 2;
            writer.setColumn(0);
        } else {
            writeString(StringDecoder.decode(new byte[] {}), false);
            position += 2;
            writer.setColumn(0);
        }
        indentStack.removeAt(indentStack.size() - 1);
    }

    @Override
    protected void onItem(NodeRef node, int depth) {
        // Closes the group opened by canEnterItem, skipped for a first child of kind 4 just as
        // canEnterItem skipped opening it.
        if (node.firstChild().getKind() != 4) {
            writeString("}", false);
        }
    }

    /**
     * Returns the written color index, slot plus baseIndex. For example, slot 2 with baseIndex 1
     * gives 3. It returns 0 for non-ratio or special colors and for colors that were never
     * registered.
     */
    private int colorIndex(UnitValue unit) {
        Integer[] indexOut = new Integer[] { 0 };
        boolean found = unit.isRatio() && !unit.toRatio().isSpecialType()
                && colorIndexes.tryGetValue(Long.valueOf(unit.toRatio().getRawValue()), indexOut);
        int idx = indexOut[0];
        return found ? idx + baseIndex : 0;
    }

    /**
     * Resolves the style name exactly as registerStyle does and returns its slot plus styleBase,
     * or 0 when there is none. bold[0] receives the style's enabled flag, so writeRunStyles knows
     * whether to write the extra prefix.
     */
    private int styleIndex(UnitValue unit, boolean[] bold) {
        bold[0] = false;
        if (unit.isNone())
            return 0;
        String styleName = null;
        if (unit.isEmpty()) {
            styleName = super.getContext().cellFor(unit.copy()).getText();
        } else if (unit.isCustom()) {
            TableEntryRef range = super.getContext().rangeFor(unit.copy()).copy();
            if (range.getChildCount() > 0) {
                styleName = range.resolveChild(0).getText();
            }
        }
        int idx;
        Integer[] indexOut = new Integer[] { 0 };
        boolean found = styleName != null && styleIndexes.tryGetValue(styleName, indexOut);
        idx = indexOut[0];
        if (found) {
            bold[0] = styles[idx].enabled;
            return idx + styleBase;
        }
        return 0;
    }

    @Override
    void start(CodeTableWriter recorder, int contentType, String extra) {
        // The base class starts first, and then the recorder is made available for the code-page
        // lookup in canEnterEndArray.
        super.start(recorder, contentType, extra);
        recorder.ensureRecorder();
    }

    /**
     * prefixLen[0] starts as the text length. The first prefix that is strictly shorter than the
     * text and matches its start has its length subtracted. For example, a 12-character name with
     * a 4-character prefix gives 8. With no match the result is false and the full length is kept.
     */
    private static boolean startsWithPrefix(String text, int[] prefixLen) {
        prefixLen[0] = text.length();
        for (int i = 0; i < prefixes.length; i++) {
            if (prefixes[i].length() < text.length()
                    && StringFormatter.startsWith(text, prefixes[i], (short) 5)) {
                prefixLen[0] -= prefixes[i].length();
                return true;
            }
        }
        return false;
    }

    /**
     * Whether the output can still start over (as hasPendingState).
     */
    public final boolean tryAdvance() {
        // True only while starting over is still allowed and the writer reports it is done.
        if (ready && writer.isDone()) {
            return true;
        }
        return false;
    }

    /**
     * Gives up the ability to start over and writes what is held back (as flushDelegate).
     */
    public final void dispatch() {
        // Writes everything the writer is holding back, after which starting over is no longer
        // possible.
        writer.flushRemaining();
        ready = false;
    }

    @Override
    public final boolean hasPendingState() {
        return tryAdvance();
    }

    @Override
    public final void flushDelegate() {
        dispatch();
    }

    @Override
    public final void reset() {
        rewind();
    }

    @Override
    public final void rewind() {
        // The writer is reset before the base state, so both start over from the same point.
        writer.reset();
        super.rewind();
        nestingDepth = 0;
        listDepth = 0;
        needsBreak = false;
        // The style and color maps are cleared along with the counters, so canEnterEndArray can
        // register its built-in entries again.
        styleIndexes.clear();
        colorIndexes.clear();
        styleCount = 0;
        ready = false;
    }

    /**
     * Writes paragraph-level properties from the node's fields. Tag 23 sets alignment, tag 24
     * writes a size with no limit, and tag 25 a color. Tags 28 to 31 write sizes only below 10000
     * eighths, and tag 30 only when the node has no first child or firstChild().nextSibling() is a
     * different node.
     */
    private void writeRunProps(NodeRef node) {
        boolean explicitAlign = false;
        TaggedStruct field;
        Iterator props = node.newWriter().iterator();
        while (props.hasNext()) {
            field = (TaggedStruct) props.next();
            switch (field.getTag()) {
            case 23:
                explicitAlign = true;
                writeAlign(field.duplicate());
                break;
            case 24:
                writeAttr(StringDecoder.decode(new byte[] {}), field.getPayload().copy());
                break;
            case 25:
                writeFragment(StringDecoder.decode(new byte[] {}), colorIndex(field.getPayload().copy()));
                break;
            case 28:
                writeAttrBelow(StringDecoder.decode(new byte[] {}), field.getPayload().copy(), 10000);
                break;
            case 29:
                writeAttrBelow(StringDecoder.decode(new byte[] {}), field.getPayload().copy(), 10000);
                break;
            case 30:
                if (node.firstChild().isNull() || NodeRef.differentNode(node.firstChild().nextSibling(), node)) {
                    writeAttrBelow(StringDecoder.decode(new byte[] {}), field.getPayload().copy(), 10000);
                }
                break;
            case 31:
                writeAttrBelow(StringDecoder.decode(new byte[] {}), field.getPayload().copy(), 10000);
                break;
            default:
                break;
            }
        }
        // A paragraph with no alignment field still gets the default alignment marker.
        if (!explicitAlign)
            writeString(StringDecoder.decode(new byte[] {}), true);
    }

    private void writeAttr(String ctrl, UnitValue unit) {
        writeAttrBelow(ctrl, unit.copy(), Integer.MAX_VALUE);
    }

    /**
     * Writes the eighths value only for absolute units below the limit. With a limit of 10000, a
     * value of 12000 is skipped, and relative or empty units are never written.
     */
    private void writeAttrBelow(String ctrl, UnitValue unit, int limit) {
        if (unit.isAbsoluteUnit() && unit.getEighths() < limit) {
            writeFragment(ctrl, unit.getEighths());
        }
    }

    private void writeAlign(TaggedStruct field) {
        // Raw values 1, 2 and 3 each select their own marker, and every other value selects the
        // fallback.
        switch (field.getPayload().getRawInt()) {
        case 1:
            writeString(StringDecoder.decode(new byte[] {}), true);
            break;
        case 2:
            writeString(StringDecoder.decode(new byte[] {}), true);
            break;
        case 3:
            writeString(StringDecoder.decode(new byte[] {}), true);
            break;
        default:
            writeString(StringDecoder.decode(new byte[] {}), true);
            break;
        }
    }

    /**
     * Writes cell-level formatting and reports two sizes through the output arrays: tag 36 goes
     * into leftInd and tag 37 into firstInd, both DEFAULT when absent. Tag 25 writes a color, tag
     * 26 writes a marker when its raw value is 2, and tags 32 to 35 write a size and a marker only
     * when the size is absolute and below 4000 eighths.
     */
    private void applyFormats(NodeRef node, UnitValue[] leftInd, UnitValue[] firstInd) {
        TaggedStruct field;
        boolean hasColor = false;
        UnitValue.DEFAULT.copyTo(leftInd[0]);
        UnitValue.DEFAULT.copyTo(firstInd[0]);
        Iterator props = node.newWriter().iterator();
        while (props.hasNext()) {
            field = (TaggedStruct) props.next();
            switch (field.getTag()) {
            case 25:
                writeFragment(StringDecoder.decode(new byte[] {}), colorIndex(field.getPayload().copy()));
                hasColor = true;
                break;
            case 26:
                if (field.getPayload().getRawInt() == 2) {
                    writeString(StringDecoder.decode(new byte[] {}), true);
                }
                break;
            case 32:
                if (field.getPayload().isAbsoluteUnit() && field.getPayload().getEighths() < 4000) {
                    writeFragment(StringDecoder.decode(new byte[] {}), field.getPayload().getEighths());
                    writeString(StringDecoder.decode(new byte[] {}), true);
                }
                break;
            case 33:
            case 34:
                if (field.getPayload().isAbsoluteUnit() && field.getPayload().getEighths() < 4000) {
                    writeFragment(StringDecoder.decode(new byte[] {}), field.getPayload().getEighths());
                    writeString(StringDecoder.decode(new byte[] {}), true);
                }
                break;
            case 35:
                if (field.getPayload().isAbsoluteUnit() && field.getPayload().getEighths() < 4000) {
                    writeFragment(StringDecoder.decode(new byte[] {}), field.getPayload().getEighths());
                    writeString(StringDecoder.decode(new byte[] {}), true);
                }
                break;
            case 36:
                field.getPayload().copyTo(leftInd[0]);
                break;
            case 37:
                field.getPayload().copyTo(firstInd[0]);
                break;
            default:
                break;
            }
        }
        // An explicit cell color wins, and then no inherited color is written.
        if (hasColor)
            return;
        // The first child's color is tried before the grandchild's, and the first one that is not
        // none is written.
        NodeRef[] candidates = new NodeRef[] { node.firstChild(), node.firstChild().firstChild() };
        for (NodeRef cand : candidates) {
            UnitValue colorUnit = cand.getValue(25).copy();
            if (!colorUnit.isNone()) {
                writeFragment(StringDecoder.decode(new byte[] {}), colorIndex(colorUnit.copy()));
                return;
            }
        }
    }

    /**
     * Writes the color table: for each registered slot, in order, the high, middle and low bytes
     * followed by a semicolon.
     */
    private void popState() {
        for (int i = 0; i < colorCount; i++) {
            writeFragment(StringDecoder.decode(new byte[] {}), (int) colorTable[i].getHighByte());
            writeFragment(StringDecoder.decode(new byte[] {}), (int) colorTable[i].getMidByte());
            writeFragment(StringDecoder.decode(new byte[] {}), (int) colorTable[i].getLowByte());
            writeString(";", false);
        }
    }

    /**
     * Writes one style table entry per slot, numbered slot plus styleBase. Enabled styles use font
     * 2 and the others use fontIndex. A name with a matching prefix is written in full and then as
     * its first prefixLen characters, each closed by ";}".
     */
    private void writeStyles(int fontIndex) {
        for (int i = 0; i < styleCount; i++) {
            writeFragment(StringDecoder.decode(new byte[] {}), i + styleBase);
            writeString(StringDecoder.decode(new byte[] {}), true);
            if (!styles[i].enabled) {
                writeFragment(StringDecoder.decode(new byte[] {}), fontIndex);
            } else {
                writeFragment(StringDecoder.decode(new byte[] {}), 2);
            }
            String name = styles[i].text;
            // Each '&' in the name is replaced before writing.
            if (StringFormatter.indexOf(name, '&') >= 0)
                name = StringFormatter.replace(name, "&",
                        StringDecoder.decode(new byte[] {}));
            int[] prefixLen = new int[] { 0 };
            boolean hasPrefix = startsWithPrefix(name, prefixLen);

            if (hasPrefix) {
                int len = prefixLen[0];
                writeString(StringDecoder.decode(new byte[] {}), true);
                writeRaw(name);
                writeString(";}", false);
                writeRawRange(name, 0, len);
                writeString(";}", false);
            } else {
                writeRaw(name);
                writeString(";}", false);
            }
        }
    }

    /**
     * Writes the start of a list paragraph. It first walks down the first children to the nearest
     * node of kind 6 or 16, noting a kind 6 node with a last descendant as a long bullet, and
     * takes tags 30 and 31 from that node's first child. The indent is listDepth times 600, so
     * depth 2 gives 1200.
     */
    private void writeListItem(NodeRef node) {
        boolean longBullet = false;
        while (!node.isNull() && node.getKind() != 16) {
            if (node.getKind() == 6 && !node.lastDescendant().isNull()) {
                longBullet = true;
            }
            // Moves the argument itself down the tree, so callers pass a copy.
            node.firstChild().copyTo(node);
        }
        if (!node.isNull()) {
            boolean startAttr = NodeRef.sameNode(node, node.firstChild().nextSibling());
            boolean altAttr = NodeRef.sameNode(node, node.firstChild().parent());
            node.firstChild().copyTo(node);
            if (!node.isNull()) {
                if (startAttr)
                    writeAttr(StringDecoder.decode(new byte[] {}),
                            node.getValue(30).copy());
                if (altAttr)
                    writeAttr(StringDecoder.decode(new byte[] {}),
                            node.getValue(31).copy());
            }
        }
        writeFragment(StringDecoder.decode(new byte[] {}), listDepth * 600);
        // A numbered list at depth 1 uses a first-line indent of -360 and writes the item number
        // followed by ". ", with one more space when the number has a single digit: 7 gets two
        // spaces and 12 gets one.
        if (listDepth == 1 && listLevels[listDepth - 1].kind == 2) {
            writeFragment(StringDecoder.decode(new byte[] {}), -360);
            if (longBullet) {
                writeString(StringDecoder.decode(new byte[] {}),
                        true);
                writeString(StringDecoder.decode(new byte[] {}), true);
                return;
            }
            writeString(StringDecoder.decode(new byte[] {}), true);
            String weightStr = NumberFormatter.format(listLevels[listDepth - 1].weight);
            writeRaw(weightStr);
            writeString(". ", false);
            if (weightStr.length() == 1)
                writeString(" ", false);
            writeString("}", false);
            writeString(StringDecoder.decode(new byte[] {}), true);
            writeString(StringDecoder.decode(new byte[] {}),
                    true);
            writeString(StringDecoder.decode(new byte[] {}), true);
            writeFragment(StringDecoder.decode(new byte[] {}), listLevels[listDepth - 1].weight);
            writeString(StringDecoder.decode(new byte[] {}), true);
            writeString(StringDecoder.decode(new byte[] {}), true);
            writeString(StringDecoder.decode(new byte[] {}), false);
            return;
        }
        // Other lists use a first-line indent of -240 and a bullet in the default built-in style.
        writeFragment(StringDecoder.decode(new byte[] {}), -240);
        if (longBullet) {
            writeString(StringDecoder.decode(new byte[] {}), true);
            writeString(StringDecoder.decode(new byte[] {}), true);
            return;
        }
        writeString(StringDecoder.decode(new byte[] {}), true);
        writeString(StringDecoder.decode(new byte[] {}), false);
        writeString(StringDecoder.decode(new byte[] {}), true);
        writeString(StringDecoder.decode(new byte[] {}), true);
        writeFragment(StringDecoder.decode(new byte[] {}), styleBase + defaultStyleIndex);
        writeString(StringDecoder.decode(new byte[] {}), true);
        writeString(StringDecoder.decode(new byte[] {}), true);
        writeString(StringDecoder.decode(new byte[] {}), false);
    }

    /**
     * Returns the payload of the last field carrying the given tag, or DEFAULT when the node has
     * no fields or no such tag.
     */
    private static UnitValue findOperand(NodeRef node, int tag) {
        UnitValue result = UnitValue.DEFAULT.copy();
        TaggedStruct[] fields = node.getChildren();
        if (fields == null)
            return result;
        for (TaggedStruct field : fields) {
            if (field.getTag() == tag) {
                field.getPayload().copyTo(result);
            }
        }
        return result;
    }

    /**
     * Counts the node and every node after it reached through nextNode(), moving the argument as
     * it goes.
     */
    private int countChildren(NodeRef node) {
        int n = 0;
        while (!node.isNull()) {
            n++;
            node.nextNode().copyTo(node);
        }
        return n;
    }

    /**
     * Works out the column widths of a row. Tag 36 gives a percent of tableWidth, or an absolute
     * width in eighths, and each column is clamped to what remains of tableWidth. Any remainder is
     * shared equally among the columns that got zero or, if none did, among all columns. For
     * example, 9000 with widths 3000, 0 and 0 becomes 3000, 3000 and 3000, while 9000 with 2000
     * and 2000 becomes 4500 and 4500.
     */
    private List computeTabStops(NodeRef node, int tableWidth) {
        List starts = new List();
        List widths = new List();
        int remaining = tableWidth;
        while (!node.isNull()) {
            UnitValue wrapAttr = findOperand(node.copy(), 36).copy();
            int width = 0;
            if (!wrapAttr.isNone()) {
                if (wrapAttr.isPercent()) {
                    // The percent comes from getWidthUnits() / 10000 in integer division. For
                    // example, 250000 units in a 9170-wide table gives 25, so 9170 * 25 / 100 =
                    // 2292.
                    width = (tableWidth * (wrapAttr.getWidthUnits() / 10000)) / 100;
                } else if (wrapAttr.isInches() || wrapAttr.isPoints()) {
                    width = wrapAttr.getEighths();
                }
                // A column followed by an end node can be widened to fit that node's first line of
                // text.
                if (!node.nextSibling().isNull() && node.nextSibling().isEndNode()) {
                    int[] boxed = { width };
                    adjustWidth(node.nextSibling().copy(), boxed);
                    width = boxed[0];
                }
            }
            int actual = MathUtil.min(width, remaining);
            remaining -= actual;
            // The index of each zero-width column is recorded so the leftover width goes to those
            // columns.
            if (actual == 0)
                starts.addItem(widths.size());
            widths.addItem(actual);
            node.nextNode().copyTo(node);
        }
        if (widths.size() == 0)
            return widths;
        boolean hasStarts = starts.size() > 0;
        int divisor = hasStarts ? starts.size() : widths.size();
        // Integer division drops any remainder, so the widths can add up to slightly less than
        // tableWidth.
        int extra = remaining / divisor;

        for (int j = 0; j < widths.size(); j++) {
            // Evaluates as (hasStarts and width is zero) or no starts at all.
            if (hasStarts && ((Integer) widths.get_Item(j)).intValue() == 0 || !hasStarts) {
                widths.set_Item(j, ((Integer) widths.get_Item(j)).intValue() + extra);
            }
        }
        return widths;
    }

    /**
     * Widens widthOut[0] to at least the measured width of the node's first line. The
     * per-character factor is 15 unless tag 21 says otherwise: points give pixels / 1.33, and
     * unspecified units give the standard size / 16. For example, "Ab1" measures 18 + 9 + 9 = 36,
     * so 36 * 15 = 540.
     */
    private void adjustWidth(NodeRef node, int[] widthOut) {
        UnitValue paperAttr = findOperand(node.copy(), 21).copy();
        int perChar;
        if (!paperAttr.isNone()) {
            if (paperAttr.isPoints()) {
                perChar = TypeCast.toInt(Double.valueOf(paperAttr.getPixels() / 1.33), 14);
            } else if (paperAttr.isUnspecified()) {
                perChar = UnitValue.toStandardSize(paperAttr.getSlots()) / 16;
            } else
                perChar = 15;
        } else
            perChar = 15;
        String text = pushState(node.copy());
        widthOut[0] = MathUtil.max(widthOut[0], measureText(text) * perChar);
    }

    /**
     * Weighs uppercase letters that are not digits as 18 and every other character as 9.
     */
    private static int measureText(String s) {
        int total = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!com.aspose.email.internal.contracts.CharacterUtils.isDigit(c)
                    && com.aspose.email.internal.contracts.CharacterUtils.isUpperCase(c)) {
                total += 18;
            } else
                total += 9;
        }
        return total;
    }

    /**
     * Pushes the widths for a new row. The row width is 9240 at the outermost level, or the width
     * on top of the stack inside a table, minus 70; so an outermost row gets 9170. A percent in
     * tag 36 on the first child scales this only when the row is nested.
     */
    private void pushIndent(NodeRef node) {
        int base = 9240;
        if (indentStack.size() > 0)
            base = ((Integer) indentStack.get_Item(indentStack.size() - 1)).intValue();
        int defaultIndent = base - 70;
        TaggedStruct ratioField;
        Iterator attrIter = node.firstChild().newWriter().iterator();
        while (attrIter.hasNext()) {
            ratioField = (TaggedStruct) attrIter.next();
            if (ratioField.getTag() == 36 && ratioField.getPayload().isPercent() && indentStack.size() > 0) {
                defaultIndent = TypeCast.toInt(
                        Float.valueOf(defaultIndent * ratioField.getPayload().getPercent() / 100.0F), 13);
            }
        }
        // The row width goes below the column widths, so onBlock pops it last.
        indentStack.addItem(defaultIndent);
        List widths = computeTabStops(node.nextSibling().copy(), defaultIndent);
        // Uses the innermost table pushed by canEnterField. The first row with a given column
        // count fixes the widths for every later row of that count in the same table.
        Dictionary blockEntries = ((KeyedCounter) blockStack.peek()).entries;
        if (!blockEntries.containsKey(widths.size())) {
            blockEntries.set_Item(widths.size(), widths);
        } else
            widths = (List) blockEntries.get_Item(widths.size());
        // Pushed in reverse, so the first column is on top and onAttribute pops it first.
        for (int j = widths.size() - 1; j >= 0; j--) {
            indentStack.addItem(widths.get_Item(j));
        }
    }

    /**
     * Writes a row definition: the row marker, paragraph-level flags from the first child (tag 11
     * and color), cell-level color and tag 37 width in eighths for inches or points only, and then
     * each cell's right edge. A node whose nextSibling() is null gets only the row marker.
     */
    private void writeCell(NodeRef node, int depth) {
        writeString(StringDecoder.decode(new byte[] {}), true);
        if (node.nextSibling().isNull())
            return;
        TaggedStruct field;
        Iterator paraAttrs = node.firstChild().newWriter().iterator();
        while (paraAttrs.hasNext()) {
            field = (TaggedStruct) paraAttrs.next();
            switch (field.getTag()) {
            case 11:
                if (field.getPayload().hasRawValue()) {
                    writeString(StringDecoder.decode(new byte[] {}), true);
                }
                break;
            case 25:
                writeFragment(StringDecoder.decode(new byte[] {}), colorIndex(field.getPayload().copy()));
                break;
            default:
                break;
            }
        }
        Iterator cellAttrs = node.newWriter().iterator();
        while (cellAttrs.hasNext()) {
            field = (TaggedStruct) cellAttrs.next();
            switch (field.getTag()) {
            case 25:
                writeFragment(StringDecoder.decode(new byte[] {}), colorIndex(field.getPayload().copy()));
                break;
            case 37:
                if (!field.getPayload().isInches() && !field.getPayload().isPoints())
                    break;
                writeFragment(StringDecoder.decode(new byte[] {}), field.getPayload().getEighths());
                break;
            default:
                break;
            }
        }
        writeRowCells(node.copy());
    }

    /**
     * Writes each cell's formatting, borders and right edge. Edges add up the cached widths, so
     * 3000, 3000 and 3000 give edges at 3000, 6000 and 9000. The column count found here matches
     * the one computeTabStops used, since both walk from nextSibling() through nextNode().
     */
    private void writeRowCells(NodeRef node) {
        int totalCells = countChildren(node.nextSibling().copy());
        KeyedCounter state = (KeyedCounter) blockStack.peek();
        List widths = (List) state.entries.get_Item(totalCells);
        NodeRef child = node.nextSibling().copy();
        int cursor = 0;
        int pos;
        for (pos = 0; !child.isNull(); child.nextNode().copyTo(child)) {
            UnitValue leftInd = new UnitValue();
            UnitValue rightInd = new UnitValue();
            UnitValue[] leftArr = new UnitValue[] { leftInd };
            UnitValue[] rightArr = new UnitValue[] { rightInd };
            applyFormats(child.copy(), leftArr, rightArr);
            leftArr[0].copyTo(leftInd);
            rightArr[0].copyTo(rightInd);
            // In a single-column row, the last cell's tag 37 size is written after a fixed value
            // of 4, in eighths for points and in inches otherwise.
            if (widths.size() == 1 && !rightInd.isNone() && child.nextSibling().isNull()) {
                writeFragment(StringDecoder.decode(new byte[] {}), 4);
                if (rightInd.isPoints())
                    writeFragment(StringDecoder.decode(new byte[] {}), rightInd.getEighths());
                else if (rightInd.isInches())
                    writeFragment(StringDecoder.decode(new byte[] {}), rightInd.getInches());
            }
            pos += ((Integer) widths.get_Item(cursor)).intValue();
            cursor++;
            int edgeFlags = combineBorders(node.copy(), state, child.copy());
            writeBorderFlags(edgeFlags);
            writeFragment(StringDecoder.decode(new byte[] {}), pos);
        }
    }

    /**
     * Combines the cell's own border bits with the table's bits on the outer edges: bit 1 when the
     * table has no last descendant, bit 2 when it has no next node, bit 4 when the cell has no
     * last descendant, and bit 8 when the cell has no next node.
     */
    private int combineBorders(NodeRef tableNode, KeyedCounter state, NodeRef child) {
        int flags = borderFlags(child.copy());
        if (tableNode.lastDescendant().isNull())
            flags |= state.count & 1;
        if (tableNode.nextNode().isNull())
            flags |= state.count & 2;
        if (child.lastDescendant().isNull())
            flags |= state.count & 4;
        if (child.nextNode().isNull())
            flags |= state.count & 8;
        return flags;
    }

    private void writeBorderFlags(int combined) {
        String defaultBorder = StringFormatter.concat(new String[] { StringDecoder.decode(new byte[] {}),
                StringDecoder.decode(new byte[] {}), "30",
                StringDecoder.decode(new byte[] {}), "30",
                StringDecoder.decode(new byte[] {}), "30",
                StringDecoder.decode(new byte[] {}), "30" });

        // The bits are tested in the order 1, 4, 2, 8, which fixes the order of the markers in the
        // output.
        if ((combined & 1) == 1)
            writeString(StringFormatter.concat(new String[] {}), true);
        if ((combined & 4) == 4)
            writeString(StringFormatter.concat(new String[] {}), true);
        if ((combined & 2) == 2)
            writeString(StringFormatter.concat(new String[] {}), true);
        if ((combined & 8) == 8)
            writeString(StringFormatter.concat(new String[] {}), true);
    }

    /**
     * Writes the paragraph reset. Inside a table it adds the in-table marker, and below the
     * outermost level it also writes the nesting level.
     */
    private void descend() {
        writeString(StringDecoder.decode(new byte[] {}), true);
        if (nestingDepth <= 0)
            return;
        writeString(StringDecoder.decode(new byte[] {}), true);
        if (nestingDepth > 1) {
            writeFragment(StringDecoder.decode(new byte[] {}), nestingDepth);
        }
    }

    /**
     * Writes character-level formatting from the node's fields. Tags 2 to 7 and 11 are on or off
     * switches chosen by hasRawValue(). Tag 17 is a count, tags 18 and 20 are colors, tag 21 is a
     * size skipped when indentWidth gives 0, and tag 22 is a style.
     */
    private void writeRunStyles(NodeRef node) {
        TaggedStruct field;
        Iterator runProps = node.newWriter().iterator();
        while (runProps.hasNext()) {
            field = (TaggedStruct) runProps.next();
            switch (field.getTag()) {
            case 2:
                writeString(field.getPayload().hasRawValue() ? StringDecoder.decode(new byte[] {})
                        : StringDecoder.decode(new byte[] {}), true);
                break;
            case 3:
                writeString(field.getPayload().hasRawValue() ? StringDecoder.decode(new byte[] {})
                        : StringDecoder.decode(new byte[] {}), true);
                break;
            case 4:
                writeString(field.getPayload().hasRawValue() ? StringDecoder.decode(new byte[] {})
                        : StringDecoder.decode(new byte[] {}), true);
                break;
            case 5:
                writeString(field.getPayload().hasRawValue() ? StringDecoder.decode(new byte[] {})
                        : StringDecoder.decode(new byte[] {}), true);
                break;
            case 6:
                writeString(field.getPayload().hasRawValue() ? StringDecoder.decode(new byte[] {})
                        : StringDecoder.decode(new byte[] {}), true);
                break;
            case 7:
                writeString(field.getPayload().hasRawValue() ? StringDecoder.decode(new byte[] {})
                        : StringDecoder.decode(new byte[] {}), true);
                break;
            case 11:
                writeString(field.getPayload().hasRawValue() ? StringDecoder.decode(new byte[] {})
                        : StringDecoder.decode(new byte[] {}), true);
                break;
            case 17:
                writeFragment(StringDecoder.decode(new byte[] {}), field.getPayload().getRelativeCount());
                break;
            case 18:
                writeFragment(StringDecoder.decode(new byte[] {}), colorIndex(field.getPayload().copy()));
                break;
            case 20:
                writeFragment(StringDecoder.decode(new byte[] {}), colorIndex(field.getPayload().copy()));
                break;
            case 21:
                int iw = indentWidth(field.getPayload().copy());
                if (iw != 0)
                    writeFragment(StringDecoder.decode(new byte[] {}), iw);
                break;
            case 22:
                boolean[] bold = new boolean[] { false };
                int styleIdx = styleIndex(field.getPayload().copy(), bold);
                boolean needPound = bold[0];
                // Enabled styles are written with an extra prefix that carries the same index
                // before the ordinary style reference.
                if (needPound) {
                    writeFragment(StringDecoder.decode(new byte[] {}), styleIdx);
                    writeString(StringDecoder.decode(new byte[] {}), true);
                }
                writeFragment(StringDecoder.decode(new byte[] {}), styleIdx);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Writes a range of text units and adds each unit's count to position. Kind 0x2000 writes line
     * breaks and resets the column, kind 0x4000 writes control markers, kinds 0x6000 and 0x8000
     * write spaces, and kind 0xA000 writes characters segment by segment. Units of any other kind
     * are skipped.
     */
    private void writeRange(long cur, long hi) {
        while (cur != hi) {
            CharCursor cursor = super.getContext().entryAt(cur).copy();
            int count = cursor.unitValue();
            switch (cursor.unitKind()) {
            case 0x2000: {
                position += count;
                int j = 0;
                do {
                    writeString(StringDecoder.decode(new byte[] {}), false);
                } while (++j != count);
                writer.setColumn(0);
                break;
            }
            case 0x4000: {
                position += count;
                int j = 0;
                do {
                    writeString(StringDecoder.decode(new byte[] {}), true);
                } while (++j != count);
                break;
            }
            case 0x6000:
                position += count;
                do {
                    writeRaw(" ");
                } while (--count != 0);
                break;
            case 0x8000: {
                position += count;
                int j = 0;
                do {
                    writeRaw(" ");
                } while (++j != count);
                break;
            }
            case 0xA000: {
                position += count;
                int j = 0;
                int len2;
                do {
                    char[][] buf = new char[][] { null };
                    int[] off = new int[] { 0 };
                    int[] len = new int[] { 0 };
                    cursor.segmentTo(j, buf, off, len);
                    char[] buffer = buf[0];
                    int offset = off[0];
                    len2 = len[0];
                    writeChars(buffer, offset, len2);
                } while ((j += len2) != count);
                break;
            }
            default:
                break;
            }
            // Both operands are masked to their low 32 bits before adding, so the unit size is
            // treated as unsigned.
            cur = (cur & 0xFFFFFFFFL) + (cursor.unitSize() & 0xFFFFFFFFL);
        }
    }

    /**
     * Ends the open paragraph. The marker is skipped inside a link and when the current buffer is
     * a kind 6 node with no parent, but position still grows by 2 and needsBreak is cleared.
     */
    private void prepareNested() {
        if (!inLink && (getCurrent().buffer.getKind() != 6 || !getCurrent().buffer.parent().isNull())) {
            writeString(StringDecoder.decode(new byte[] {}), false);
        }
        position += 2;
        writer.setColumn(0);
        needsBreak = false;
    }

    /**
     * Starts a paragraph: the reset, the list prefix when inside a list, and the paragraph and run
     * properties of the first child. The style-default marker is written when the first child has
     * no tag 22. Setting needsBreak makes the next break end this paragraph.
     */
    private void openBlock(NodeRef node) {
        descend();
        if (listDepth != 0) {
            writeListItem(node.copy());
        }
        if (node.firstChild().getKind() != 3) {
            writeRunProps(node.firstChild().copy());
        }
        writeString(StringDecoder.decode(new byte[] {}), true);
        writeRunStyles(node.firstChild().copy());
        if (node.firstChild().getValue(22).isNone()) {
            writeString(StringDecoder.decode(new byte[] {}), true);
        }
        needsBreak = true;
    }

    /**
     * Walks the node, its nextSibling() and each following nextNode(), recursively, registering
     * style tag 22 and colors 20, 18, 25 and 40. Both tables must be complete before
     * canEnterEndArray writes them.
     */
    private void collectStyles(NodeRef node) {
        registerStyle(node.getValue(22).copy());
        registerColor(node.getValue(20).copy());
        registerColor(node.getValue(18).copy());
        registerColor(node.getValue(25).copy());
        registerColor(node.getValue(40).copy());
        NodeRef child = node.nextSibling().copy();
        while (!child.isNull()) {
            collectStyles(child.copy());
            child.nextNode().copyTo(child);
        }
    }

    @Override
    protected boolean canEnterBeginArray(NodeRef node, int depth) {
        // Ends a paragraph that is still open before new content begins.
        if (needsBreak)
            prepareNested();
        return true;
    }

    /**
     * Writes the document header, once, before the tree's content. The order matters: both tables
     * are written right after collection, so every style and color must be registered before
     * writeStyles and popState run.
     */
    @Override
    protected boolean canEnterEndArray(NodeRef node, int depth) {
        if (copyTarget != null) {
            super.getContext().writeTo(copyTarget);
        }
        int cp = super.getContext().recorderPosition();
        com.aspose.email.internal.encoding.Encoding[] encOut = new com.aspose.email.internal.encoding.Encoding[] { null };
        // A code page with no known encoding falls back to the default encoding.
        boolean fallback = !CodePage.tryGetEncodingForCodePage(cp, encOut);
        com.aspose.email.internal.encoding.Encoding enc = encOut[0];
        if (fallback)
            enc = CodePageProvider.getDefaultEncoding();
        writer.setEncoder(enc);
        if (progress != null) {
            progress.onEncodingChanged(1, enc);
        }
        // The charset number for the code page becomes the font used by styles whose enabled flag
        // is false.
        int fontId = BufferReader.getCharset(cp);
        int defaultIdx;
        // The two built-in styles are registered before collectStyles runs, so on a fresh or
        // rewound writer they take slots 0 and 1 and the second is enabled.
        styles[styleCount].text = StringDecoder.decode(new byte[] {});
        styleIndexes.addItem(styles[styleCount].text, Integer.valueOf(styleCount));
        defaultIdx = styleCount;
        styleCount++;
        styles[styleCount].text = StringDecoder.decode(new byte[] {});
        styles[styleCount].enabled = true;
        styleIndexes.addItem(styles[styleCount].text, Integer.valueOf(styleCount));
        defaultStyleIndex = styleCount;
        styleCount++;
        baseIndex = 1;
        // Registered before any document color, so on a fresh writer this 192, 192, 192 color
        // takes slot 0, which is written as index 1.
        registerColor(new UnitValue(new PackedAddressValue(192L, 192L, 192L)));
        collectStyles(node.copy());
        writeString(StringDecoder.decode(new byte[] {}), true);
        writeString(StringDecoder.decode(new byte[] {}),
                true);
        writeFragment(StringDecoder.decode(new byte[] {}), cp);
        writeFragment(StringDecoder.decode(new byte[] {}), defaultIdx);
        // An extra header marker is written only at level 0.
        if (super.getLevel() == 0) {
            writeString(StringDecoder.decode(new byte[] {}),
                    true);
        }
        writeString(StringDecoder.decode(new byte[] {}), true);
        writeStyles(fontId);
        writeString(StringDecoder.decode(new byte[] {}), false);
        writer.setColumn(0);
        writeString(StringDecoder.decode(new byte[] {}), false);
        popState();
        writeString(StringDecoder.decode(new byte[] {}), false);
        writer.setColumn(0);
        writer.setColumn(0);
        // When a name is set, it is written in its own marker pair.
        if (super.getName() != null) {
            writeString(StringDecoder.decode(new byte[] {}), false);
            writeString(super.getName(), false);
            writeString(StringDecoder.decode(new byte[] {}), false);
            writer.setColumn(0);
        }
        writeString(StringDecoder.decode(new byte[] {}), false);
        writer.setColumn(0);
        writeString(StringDecoder.decode(new byte[] {}), false);
        return true;
    }

    @Override
    protected boolean canEnterBeginObject(NodeRef node, int depth) {
        // Writes a fixed control marker and always allows entry.
        writeString(StringDecoder.decode(new byte[] {}), true);
        return true;
    }

    /**
     * Ends any open paragraph, starts a new one and writes a fixed block. That block adds 36 to
     * position.
     */
    @Override
    protected void onSkipMarker(NodeRef node, int depth) {
        if (needsBreak) {
            writeString(StringDecoder.decode(new byte[] {}), false);
            position += 2;
            writer.setColumn(0);
            needsBreak = false;
        }
        descend();
        writeString(StringDecoder.decode(new byte[] {}), true);
        writeString(StringDecoder.decode(new byte[] {}), false);
        position += 36;
        writer.setColumn(0);
    }

    /**
     * Writes an anchored object, opening a paragraph when none is open. Tags 36 and 37 give two
     * sizes and tag 49 the target text. If the resolver accepts the target at the current
     * position, only a one-character marker is written; otherwise the object is written inline
     * with its sizes and the first registered color.
     */
    @Override
    protected void onSkipAnchor(NodeRef node, int depth) {
        if (!needsBreak)
            openBlock(node.copy());
        UnitValue first = UnitValue.DEFAULT.copy();
        UnitValue second = UnitValue.DEFAULT.copy();
        UnitValue href = UnitValue.DEFAULT.copy();
        TaggedStruct field;
        Iterator sizeAttrs = node.newWriter().iterator();
        while (sizeAttrs.hasNext()) {
            field = (TaggedStruct) sizeAttrs.next();
            switch (field.getTag()) {
            case 36:
                field.getPayload().copyTo(first);
                break;
            case 37:
                field.getPayload().copyTo(second);
                break;
            case 49:
                field.getPayload().copyTo(href);
                break;
            default:
                break;
            }
        }
        String targetStr = null;
        if (!href.isNone()) {
            targetStr = super.getContext().cellFor(href.copy()).getText();
        }
        boolean resolved = false;
        if (linkResolver != null && targetStr != null) {
            resolved = linkResolver.tryResolve(targetStr, position);
        }
        if (resolved) {
            writeString(StringDecoder.decode(new byte[] {}), false);
            position += 1;
        } else {
            // Sizes that are not inches or points are dropped. A zero size becomes a scaled value
            // of 8.
            if (first.isNone() || !first.isInches() && !first.isPoints()) {
                UnitValue.DEFAULT.copyTo(first);
            } else if (first.getEighths() == 0)
                first.setScaled((short) 8, 1f);

            if (second.isNone() || !second.isInches() && !second.isPoints()) {
                UnitValue.DEFAULT.copyTo(second);
            } else if (second.getEighths() == 0)
                second.setScaled((short) 8, 1f);

            if (targetStr != null) {
                writeString(StringDecoder.decode(new byte[] {}), false);
                writeText(targetStr);
                writeString(StringDecoder.decode(new byte[] {}), true);
            }
            writeString(StringDecoder.decode(new byte[] {}), false);
            writeString("}", false);
            writeString(StringDecoder.decode(new byte[] {}), true);
            // baseIndex is the written index of the first registered color, used here four times.
            writeFragment(StringDecoder.decode(new byte[] {}), baseIndex);
            writeString(StringDecoder.decode(new byte[] {}), true);
            writeFragment(StringDecoder.decode(new byte[] {}), baseIndex);
            writeString(StringDecoder.decode(new byte[] {}), true);
            writeFragment(StringDecoder.decode(new byte[] {}), baseIndex);
            writeString(StringDecoder.decode(new byte[] {}), true);
            writeFragment(StringDecoder.decode(new byte[] {}), baseIndex);
            if (!first.isNone())
                writeFragment(StringDecoder.decode(new byte[] {}), first.getEighths());
            if (!second.isNone())
                writeFragment(StringDecoder.decode(new byte[] {}), second.getEighths());
            writeString(StringDecoder.decode(new byte[] {}), false);
            writeText(targetStr != null ? targetStr : "");
            writeString(StringDecoder.decode(new byte[] {}), false);
            if (targetStr != null)
                writeString("}}", false);
            // position advances by the target length plus 2 only when both sizes are absent or at
            // least 8 pixels and a target exists.
            if ((second.isNone() || second.getPixels() >= 8) && (first.isNone() || first.getPixels() >= 8)) {
                if (targetStr != null) {
                    position += targetStr.length() + 2;
                }
            }
        }
        NodeRef sibling = node.nextNode().copy();
        if (!sibling.isNull() && (sibling.getKind() == 6 || sibling.getKind() == 15
                || sibling.getKind() == 7 || sibling.getKind() == 22)) {
            onBeginArray(node.copy(), depth);
        }
    }

    @Override
    protected boolean canEnterEndObject(NodeRef node, int depth) {
        // Handled the same way as canEnterBeginArray.
        canEnterBeginArray(node.copy(), depth);
        return true;
    }

    /**
     * Starts a link. An anchor name (tag 48) other than the fixed marker string is written, with
     * an extra raw prefix when it does not start with a letter. A URL (tag 46) opens a paragraph
     * if needed and writes the target. A URL starting with '#' is an in-document anchor, and a
     * lone "#" becomes an empty anchor.
     */
    @Override
    protected boolean canEnterString(NodeRef node, int depth) {
        // Set first, so any paragraph handling until onString keeps the link whole.
        inLink = true;
        UnitValue nameUnit = node.getValue(48).copy();
        if (!nameUnit.isNone()) {
            String anchor = super.getContext().cellFor(nameUnit.copy()).getText();
            if (!StringDecoder.decode(new byte[] {}).equals(anchor)) {
                writeString(StringDecoder.decode(new byte[] {}), true);
                if (!com.aspose.email.internal.contracts.CharacterUtils.isLetter(anchor.charAt(0))) {
                    writeRaw(StringDecoder.decode(new byte[] {}));
                }
                writeRaw(anchor);
                writeString("}", false);
            }
        }
        UnitValue urlUnit = new UnitValue();
        node.getValue(46).copyTo(urlUnit);
        if (!urlUnit.isNone()) {
            if (!needsBreak)
                openBlock(node.copy());
            // A next sibling of kind 6 that has its own nextSibling() gets an extra marker before
            // the target.
            if (!node.nextSibling().isNull() && node.nextSibling().getKind() == 6
                    && !node.nextSibling().nextSibling().isNull()) {
                writeString(StringDecoder.decode(new byte[] {}), false);
            }
            writeString(StringDecoder.decode(new byte[] {}), false);
            String urlStr = super.getContext().cellFor(urlUnit.copy()).getText();
            boolean isAnchor = false;
            if (urlStr.length() > 0 && urlStr.charAt(0) == '#') {
                writeString(StringDecoder.decode(new byte[] {}), false);
                if (urlStr.length() > 1) {
                    if (!com.aspose.email.internal.contracts.CharacterUtils.isLetter(urlStr.charAt(1))) {
                        // After '#' is stripped, a name that does not start with a letter gets a
                        // prefix, so "#1a" becomes the prefix followed by "1a".
                        urlStr = StringFormatter.concat(new String[] {
                                StringDecoder.decode(new byte[] {}),
                                StringFormatter.substring(urlStr, 1) });
                    } else {
                        urlStr = StringFormatter.substring(urlStr, 1);
                    }
                } else
                    urlStr = StringFormatter.EMPTY;
                isAnchor = true;
            }
            writeString("\"", false);
            // A plain URL followed by a kind 7 sibling writes no target text.
            if (!isAnchor && !node.nextSibling().isNull() && node.nextSibling().getKind() == 7) {
                writeString(StringFormatter.EMPTY, false);
            } else if (urlStr.length() != 0) {
                writeText(StringFormatter.replace(urlStr, StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})));
            } else if (isAnchor) {
                writeString(StringDecoder.decode(new byte[] {}), false);
            } else {
                writeString(StringDecoder.decode(new byte[] {}), false);
            }
            if (!node.nextSibling().isNull() && node.nextSibling().getKind() != 7) {
                writeString(StringDecoder.decode(new byte[] {}), true);
            }
            writeRunStyles(node.copy());
        }
        return true;
    }

    /**
     * Opens a list level. listLevels is created with 8 slots and doubles when full, so the ninth
     * nested list grows it to 16, copying the listDepth entries in use. The level's kind comes
     * from tag 42 and its starting number from tag 43.
     */
    @Override
    protected boolean canEnterBoolean(NodeRef node, int depth) {
        if (needsBreak)
            prepareNested();
        if (listLevels == null) {
            listLevels = (ValuePair[]) Array.unboxing(Array.createInstance(
                    TypeCast.typeOf(ValuePair.class), 8));
        } else if (listLevels.length == listDepth) {
            ValuePair[] expanded = (ValuePair[]) Array.unboxing(Array.createInstance(
                    TypeCast.typeOf(ValuePair.class), Array.boxing(listLevels).getLength() << 1));
            Array.copy(Array.boxing(listLevels), 0, Array.boxing(expanded), 0, listDepth);
            listLevels = expanded;
        }
        // An item marked outside a list by canEnterNull counts as depth 0 when a list starts.
        if (listDepth == -1)
            listDepth = 0;
        // The slot is cleared first, so values from an earlier list at this depth are not carried
        // over.
        listLevels[listDepth].reset();
        UnitValue attrUnit = node.getValue(42).copy();
        if (!attrUnit.isNone()) {
            listLevels[listDepth].kind = (byte) attrUnit.getRawInt();
        }
        attrUnit = new UnitValue();
        node.getValue(43).copyTo(attrUnit);
        if (!attrUnit.isNone()) {
            listLevels[listDepth].weight = (short) attrUnit.getRelativeCount();
        }
        listDepth++;
        return true;
    }

    @Override
    protected boolean canEnterNull(NodeRef node, int depth) {
        if (needsBreak)
            prepareNested();
        // -1 marks an item outside any list; onNull and canEnterBoolean turn it back to 0.
        if (listDepth == 0)
            listDepth = -1;
        return true;
    }

    /**
     * Adds up a node's border bits from its counted fields: tags 88, 89, 90 and 91 set bits 1, 2,
     * 4 and 8. Tag 38 returns 15, all four bits, at once, ignoring any fields after it.
     */
    private int borderFlags(NodeRef node) {
        TaggedStruct[] fields = node.getChildren();
        if (fields == null)
            return 0;
        int combinedFlags = 0;
        for (TaggedStruct field : fields) {
            if (!isCountedFlag(field.duplicate()))
                continue;
            switch (field.getTag()) {
            case 38:
                return 15;
            case 88:
                combinedFlags |= 1;
                break;
            case 89:
                combinedFlags |= 2;
                break;
            case 90:
                combinedFlags |= 4;
                break;
            case 91:
                combinedFlags |= 8;
                break;
            default:
                break;
            }
        }
        return combinedFlags;
    }

    /**
     * A field counts only when it does not carry the default tag, its payload is an empty-kind
     * unit whose cell text is non-empty, and that text is not one of the three keywords.
     */
    private boolean isCountedFlag(TaggedStruct field) {
        if (field.isDefaultTag())
            return false;
        if (!field.getPayload().isEmpty())
            return false;
        String text = super.getContext().cellFor(field.getPayload().copy()).getText();
        if (StringFormatter.isNullOrEmpty(text))
            return false;
        switch (keywords.indexOf(text)) {
        case 0:
        case 1:
        case 2:
            return false;
        default:
            return true;
        }
    }

    @Override
    protected boolean canEnterField(NodeRef node, int depth) {
        // The table state is pushed before any other step, so pushIndent and writeRowCells find it
        // at the top of blockStack.
        KeyedCounter state = new KeyedCounter();
        state.count = borderFlags(node.copy());
        blockStack.push(state);
        if (needsBreak) {
            prepareNested();
        }
        nestingDepth++;
        return true;
    }

    @Override
    protected boolean canEnterTag(NodeRef node, int depth) {
        canEnterBeginArray(node.copy(), depth);
        return true;
    }

    @Override
    protected boolean canEnterAttribute(NodeRef node, int depth) {
        // Adds 5 to position for the cell start.
        position += 5;
        return true;
    }

    @Override
    protected boolean canEnterBlock(NodeRef node, int depth) {
        // The row widths are pushed before the row definition is written, because writeRowCells
        // reads them from the table state.
        pushIndent(node.copy());
        // Only outermost rows are defined here, before their cells; nested rows are defined in
        // onBlock.
        if (nestingDepth == 1) {
            writeCell(node.copy(), depth);
        }
        return true;
    }

    @Override
    protected boolean canEnterItem(NodeRef node, int depth) {
        // A first child of kind 4 gets no group, and onItem skips closing one.
        if (node.firstChild().getKind() == 4)
            return true;
        if (!needsBreak)
            openBlock(node.copy());
        // Opens the group that onItem closes and writes the run formatting inside it.
        writeString("{", false);
        writeRunStyles(node.copy());
        return true;
    }

    // ================================================================
    // Low-level output helpers (delegate to BufferedTextWriter)
    // ================================================================

    private void writeString(String s, boolean controlSequence) {
        // The flag is passed to the writer unchanged.
        writer.writeString(s, controlSequence);
    }

    /**
     * Text goes through writeSubstring, while writeRaw uses writeSubstringDirect; URLs and targets
     * are written as text, and names as raw.
     */
    final void writeText(String text) {
        writeTextRange(text, 0, text.length());
    }

    final void writeTextRange(String text, int offset, int length) {
        writer.writeSubstring(text, offset, length);
    }

    private void writeFragment(String prefix, int value) {
        // Writes the prefix followed by the integer value.
        writer.writeLabeledInt(prefix, value);
    }

    final void writeRaw(String s) {
        writeRawRange(s, 0, s.length());
    }

    final void writeRawRange(String text, int offset, int count) {
        writer.writeSubstringDirect(text, offset, count);
    }

    final void writeChars(char[] chars, int offset, int count) {
        writer.writeChars(chars, offset, count);
    }

    @Override
    boolean isActive() {
        // Reports the writer's readiness.
        return writer.isReady();
    }
}
