/*
 * Turns a walk over formatted text nodes into HTML, sending tag codes, attributes and text to a
 * BytecodeWriter. The base FormatOutput drives it. For each node kind, a canEnter method opens a
 * tag and writes its attributes and inline formatting, and the matching on method closes them in
 * mirrored order. canBegin writes the character units of a text range and wraps URL-like runs in
 * an 'N' tag of their own. When an OutputListener is given, some tags are rendered through it
 * using the shared HtmlTagContext, and the flags it sets decide whether content is written and how
 * the tag is closed. nestingDepth and the savedStates stack carry that close decision from
 * canEnterString to the matching onString.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

class HtmlEmitter extends FormatOutput implements CharSink
{
	/**
	 * Receives every tag, attribute and text written; only tryAdvance and dispatch check it for
	 * null, and all other methods call it directly.
	 */
	BytecodeWriter writer;
	
	/**
	 * Indexed by the raw list kind in canEnterBoolean: kinds 3 to 6 write "a", "A", "i" and "I",
	 * kind 2 writes no attribute, and kind 1 takes the other tag.
	 */
	private static final String[] listStyles;
	
	static
	{
		listStyles = new String[] {
			null,
			null,
			"1",
			"a",
			"A",
			"i",
			"I"};
	}

	/**
	 * When non-null, it renders the tags for string nodes, skip markers, detected URLs and the
	 * head section in place of direct openTag calls, and reports through styleState whether
	 * content and closing tags are written.
	 */
	private final OutputListener styleWriter;
	/**
	 * Created lazily by ensureStyleState; emitOpcode and writeUrl call that before any writeState,
	 * so it is non-null whenever it is rendered.
	 */
	private HtmlTagContext styleState;
	/**
	 * Stack of close decisions, valid up to savedCount, pushed by canEnterString at a given
	 * nestingDepth and popped by onString at the same depth.
	 */
	private FlagState[] savedStates;
	private int savedCount;
	/**
	 * Number of string nodes entered but not yet left. canBegin looks for URLs only while it is
	 * zero, so a detected URL never lands inside an 'N' tag opened by canEnterString.
	 */
	private int nestingDepth;
	private final boolean fragmentMode;

	HtmlEmitter(BytecodeWriter writer, boolean fragmentMode, OutputListener styleWriter)
	{
		this.writer = writer;
		this.fragmentMode = fragmentMode;
		this.styleWriter = styleWriter;
	}

	@Override
	boolean isActive()
	{
		return writer.isActive();
	}

	@Override
	boolean isComposite()
	{
		return false;
	}

	@Override
	void writeObject(Encoding value)
	{
		throw new InvalidOperationException();
	}

	@Override
	public boolean process()
	{
		// The writer is completed only when the base pass succeeds; a false result leaves it
		// unfinished.
		if (!super.process())
			return false;

		writer.complete();
		return true;
	}

	public final boolean tryAdvance()
	{
		if (writer != null && writer.tryAdvance())
			return true;

		return false;
	}

	public final void dispatch()
	{
		if (writer != null)
			writer.dispatch();
	}

	/**
	 * Whether the output can still start over; the same as tryAdvance.
	 */
	@Override
	public final boolean hasPendingState()
	{
		return tryAdvance();
	}

	/**
	 * Gives up the ability to start over; the same as dispatch.
	 */
	@Override
	public final void flushDelegate()
	{
		dispatch();
	}

	/**
	 * Starts the output over; the same as rewind.
	 */
	@Override
	public final void reset()
	{
		rewind();
	}

	@Override
	public final void rewind()
	{
		// The writer is reset before the base state; nestingDepth returns to zero so URL detection
		// works again on the next pass.
		writer.reset();
		super.rewind();
		nestingDepth = 0;
	}

	private void ensureStyleState()
	{
		if (styleState == null)
			styleState = new HtmlTagContext();
	}

	@Override
	protected boolean canBegin(NodeRef item, int depth)
	{
		// Walks the units from the node's getGeneration offset to its getHash offset and writes
		// each one by kind; the loop ends only when the offset lands exactly on getHash, and the
		// method always returns true.
		long currentOffset = item.getGeneration();

		while (true)
		{
			if (currentOffset == item.getHash())
				return true;

			CharCursor currentValueCursor = super.getContext().unitAt(currentOffset).copy();
			int length = currentValueCursor.unitValue();
			switch (currentValueCursor.unitKind())
			{
			case 0x2000:
				// Writes length line breaks, each preceded by openTag('\\') when the writer is at
				// depth zero.
				while (length != 0)
				{
					if (writer.getDepth() == 0)
						writer.openTag((short)'\\');

					writer.newLine(false);
					length--;
				}
				break;

			case 0x4000:
				writer.writeTabs(length);
				break;

			case 0x6000:
				writer.writeSpaces(length);
				break;

			case 0x8000:
				writer.writeBreaks(length);
				break;

			case 0xA000:
				int scanned = 0;
				// URL detection needs more than 10 characters, fewer than 4096, and no open string
				// node; the first 10 characters are copied into the scratch buffer for
				// detectLinkKind.
				if (nestingDepth == 0 && length > 10 && length < 4096)
				{
					char[] tempBuf = super.getContext().getScratchBuffer();
					currentValueCursor.copyChars(0, tempBuf, 0, 10);
					// Skip up to three leading quote or bracket characters before looking for a link
					while (scanned < 3 && StringFormatter.indexOf("<\"\\'([", tempBuf[scanned]) >= 0)
						scanned++;

					boolean[] isHttp = new boolean[] { false };
					boolean[] isWww = new boolean[] { false };
					boolean[] isEscaped = new boolean[] { false };
					detectLinkKind(scanned, tempBuf, isHttp, isWww, isEscaped);
					boolean localHttp = isHttp[0];
					boolean localWww = isWww[0];
					boolean localEscaped = isEscaped[0];
					if (localHttp)
					{
						int end = writeUrl(currentValueCursor.copy(), scanned, tempBuf, localWww, localEscaped);
						// When the link filled the whole unit, nothing is left, so the offset
						// advances and the walk goes on.
						if (end == length)
						{
							currentOffset = (currentOffset & 0xFFFFFFFFL) + (currentValueCursor.unitSize() & 0xFFFFFFFFL);
							continue;
						}

						writeRuns(new int[] { scanned }, new int[] { end }, currentValueCursor.copy(), length);
						break;
					}

					// No link was found, so writing starts at position 0, and the skipped leading
					// characters are written as well.
					writeRuns(new int[] { scanned }, new int[] { 0 }, currentValueCursor.copy(), length);
					break;
				}
				writeRuns(new int[] { 0 }, new int[] { 0 }, currentValueCursor.copy(), length);
				break;
			}

			// Offsets are treated as unsigned 32-bit values; each step adds the size of the unit
			// just written.
			currentOffset = (currentOffset & 0xFFFFFFFFL) + (currentValueCursor.unitSize() & 0xFFFFFFFFL);
		}
	}

	/**
	 * The prefix added in front of the URL text, chosen by the same two flags as the direct path
	 * in writeUrl.
	 */
	private static String linkPrefix(boolean isHttp, boolean isFile)
	{
		if (isHttp)
			return "http://";
		else if (isFile)
			return "file://";
		else
			return "";
	}

	/**
	 * Reads the rest of the unit after the first 10 chars into tempBuf and trims trailing
	 * punctuation. It writes the chars before start as plain text, then the link. It returns end,
	 * the position just past the link within the unit.
	 */
	private int writeUrl(CharCursor cursor, int start, char[] tempBuf, boolean isWww, boolean isEscaped)
	{
		// canBegin guarantees more than 10 chars, so end is 10 plus however many more chars fit in
		// the scratch buffer.
		int end = 10 + cursor.copyChars(10, tempBuf, 10, tempBuf.length - 10);
		// Trailing punctuation is not part of the link
		while (StringFormatter.indexOf(">\"\\)].,;", tempBuf[end - 1]) >= 0)
			end--;

		if (start != 0)
			writer.writeText(tempBuf, 0, start);

		// Without a style writer the tag is written directly. Attribute 0x008b gets the prefix
		// plus the URL, and the element text repeats the URL without the prefix.
		if (styleWriter == null)
		{
			writer.openTag((short)'N');
			writer.beginAttribute((short)0x008b);
			if (isWww)
				writer.write("http://");
			else if (isEscaped)
				writer.write("file://");

			writer.write(tempBuf, start, end - start);
			writer.endStartTag();
			writer.writeText(tempBuf, start, end - start);
			writer.closeTag((short)'N');
			return end;
		}

		// With a style writer, the opening is rendered through it and the start tag is ended. The
		// text is written unless suppressed. The close is then rendered again when delegated, or
		// written with closeTag unless suppressed.
		ensureStyleState();
		styleState.setClosing(false);
		String s = StringFormatter.fromChars(tempBuf, start, end - start);
		String prefix = linkPrefix(isWww, isEscaped);
		StringFormatter.concat(new String[] {prefix, s});
		writeState(false);
		flushPending();
		if (!styleState.isContentSuppressed())
			writer.writeText(tempBuf, start, end - start);

		if (styleState.isCloseDelegated())
		{
			styleState.setClosing(true);
			writeState(false);
		}
		else if (!styleState.isCloseSuppressed())
		{
			writer.closeTag((short)'N');
		}

		flushPending();
		return end;
	}

	private static void detectLinkKind(int i, char[] tempBuf, boolean[] isWww, boolean[] isEscaped, boolean[] isFile)
	{
		switch (tempBuf[i])
		{
		case '\\':
			if (tempBuf[i + 1] == '\\' && CharacterUtils.isLetterOrDigit(tempBuf[i + 2]))
			{
				isWww[0] = true;
				isFile[0] = true;
			}
			break;

		case 'f':
			isWww[0] = ByteArrays.regionMatches(tempBuf, i + 1, "tp:") || ByteArrays.regionMatches(tempBuf, i + 1, "ile://");
			break;

		case 'h':
			isWww[0] = ByteArrays.regionMatches(tempBuf, i + 1, "ttp:") || ByteArrays.regionMatches(tempBuf, i + 1, "ttps:");
			break;

		case 'm':
			isWww[0] = ByteArrays.regionMatches(tempBuf, i + 1, "ailto:");
			break;

		case 'w':
			if (ByteArrays.regionMatches(tempBuf, i + 1, "ww."))
			{
				isWww[0] = true;
				isEscaped[0] = true;
			}
			break;
		}
	}

	/**
	 * Closes what canEnterBeginArray opened, applying the same tests on values 12 and 27 so the
	 * tags balance.
	 */
	@Override
	protected void onBeginArray(NodeRef data, int nodeType)
	{
		UnitValue isEmpty = data.getValue(12).copy();
		UnitValue isAttr = data.getValue(27).copy();
		if (!isEmpty.isNone() && isEmpty.hasRawValue())
		{
			writer.closeTag((short)0x0084);
		}
		else if (!isAttr.isNone() && isAttr.getRelativeCount() != 0)
		{
			for (int i = 0; i < isAttr.getRelativeCount(); i++)
				writer.closeTag((short)'6');
		}
		else
		{
			// Mirrors writeParagraphStart. At level 0 the inline spans were opened before the '6'
			// tag, so they close after it; at other levels the order is reversed.
			if (super.getLevel() != 0)
				writeSpanChildren(data.copy());

			writer.closeTag((short)'6');
			if (super.getLevel() == 0)
				writeSpanChildren(data.copy());
		}

		writer.newLine(true);
	}

	@Override
	protected void onEndArray(NodeRef data, int nodeType)
	{
		// Inline spans opened by canEnterEndArray close first, then the wrapper closes: 0x00b9
		// then 0x00a7, the reverse of prepareNested, or the single '6' in fragment mode.
		writeSpanChildren(data.copy());
		if (!fragmentMode)
		{
			writer.newLine(true);
			writer.closeTag((short)0x00b9);
			writer.newLine(true);
			writer.closeTag((short)0x00a7);
		}
		else
		{
			writer.newLine(true);
			writer.closeTag((short)'6');
		}

		writer.newLine(true);
	}

	@Override
	protected void onEndObject(NodeRef data, int nodeType)
	{
		// Handled exactly like onBeginArray, just as canEnterEndObject reuses canEnterBeginArray.
		onBeginArray(data.copy(), nodeType);
	}

	@Override
	protected void onName(NodeRef data, int nodeType)
	{
		writeSpanChildren(data.copy());
	}

	@Override
	protected void onString(NodeRef data, int nodeType)
	{
		boolean hasBold = false;
		boolean hasItalic = false;
		// Decremented first, so the depth equals the one recorded when canEnterString pushed the
		// matching state.
		nestingDepth--;
		// Only the top entry can match. If none does, both flags stay false and the 'N' tag is
		// closed directly. Example: a string entered at depth 0 records lineCount 0 and raises the
		// depth to 1; here the depth drops back to 0 and that entry is popped.
		if (savedCount != 0 && savedStates[savedCount - 1].lineCount == nestingDepth)
		{
			savedCount--;
			hasBold = savedStates[savedCount].isBold;
			hasItalic = savedStates[savedCount].isItalic;
		}

		// A delegated close is rendered by the style writer; a suppressed close writes nothing.
		if (hasItalic)
		{
			styleState.setClosing(true);
			writeState(false);
		}
		else if (!hasBold)
		{
			writer.closeTag((short)'N');
		}

		flushPending();
	}

	private void writeState(boolean flag)
	{
		// Each render of the shared context is wrapped in begin and end.
		styleState.begin();
		styleWriter.render(styleState, writer);
		styleState.end();
	}

	private void flushPending()
	{
		// Ends a start tag left open by beginAttribute or by a rendered opening, so text or the
		// next tag can follow.
		if (writer.isStartTagOpen())
			writer.endStartTag();
	}

	@Override
	protected void onNumber(NodeRef data, int nodeType)
	{
		writeSpanChildren(data.copy());
	}

	@Override
	protected void onBoolean(NodeRef data, int nodeType)
	{
		writeSpanChildren(data.copy());
		// Closes whichever tag canEnterBoolean chose, using the same list-kind test.
		UnitValue listKind = data.getValue(42).copy();
		writer.newLine(true);
		if (!listKind.isNone() && listKind.getRawInt() != 1)
			writer.closeTag((short)'\u00d5');
		else
			writer.closeTag((short)'\u00b6');

		writer.newLine(true);
	}

	@Override
	protected void onNull(NodeRef data, int nodeType)
	{
		writeSpanChildren(data.copy());
		writer.closeTag((short)0x001d);
		writer.newLine(true);
	}

	@Override
	protected void onField(NodeRef data, int nodeType)
	{
		writer.newLine(true);
		writer.closeTag((short)0x0087);
		writer.newLine(true);
	}

	@Override
	protected void onTag(NodeRef data, int nodeType)
	{
		writeSpanChildren(data.copy());
		writer.newLine(true);
		writer.closeTag((short)'D');
		writer.newLine(true);
	}

	@Override
	protected void onAttribute(NodeRef data, int nodeType)
	{
		UnitValue optional;
		// Skipped when value 16 is set, matching canEnterAttribute, which opens nothing in that
		// case.
		if ((optional = data.getValue(16).copy()).isNone() || !optional.hasRawValue())
		{
			writeSpanChildren(data.copy());
			writer.closeTag((short)0x00b4);
			writer.newLine(true);
		}
	}

	@Override
	protected void onBlock(NodeRef data, int nodeType)
	{
		writer.newLine(true);
		writer.closeTag((short)0x00c6);
		writer.newLine(true);
	}

	@Override
	protected void onItem(NodeRef data, int nodeType)
	{
		writer.beginItem();
		writeSpanChildren(data.copy());
	}

	@Override
	protected void onValue(NodeRef data, int nodeType)
	{
		writeSpanChildren(data.copy());
	}

	@Override
	protected boolean canEnterBeginArray(NodeRef data, int nodeType)
	{
		// Opens a paragraph-level tag based on values 12 and 27 in the same way onBeginArray
		// closes it.
		writer.newLine(true);
		UnitValue isEmpty = data.getValue(12).copy();
		UnitValue isAttr = data.getValue(27).copy();
		if (!isEmpty.isNone() && isEmpty.hasRawValue())
			writer.openTag((short)0x0084);
		else if (!isAttr.isNone() && isAttr.getRelativeCount() != 0)
		{
			for (int i = 0; i < isAttr.getRelativeCount(); i++)
				writer.openTag((short)'6');
		}
		else
		{
			writeParagraphStart(data.copy());
		}

		// A paragraph with no next sibling gets a no-break space so the element is not empty.
		if (data.nextSibling().isNull())
		{
			writer.write('\u00a0');
		}
		else
		{
			NodeRef csibling;
			// When the node reported as next sibling is the same as the parent, has kind 30 and
			// spans exactly one unit of kind 0x6000, the paragraph is written as a no-break space
			// and closed here. Returning false skips its children.
			if (NodeRef.sameNode(data.nextSibling(), data.parent()) && data.nextSibling().getKind() == 30 && 
				((csibling = data.nextSibling().copy()).getGeneration() & 0xFFFFFFFFL) + 1L == (csibling.getHash() & 0xFFFFFFFFL) && 
				super.getContext().unitAt(csibling.getGeneration()).unitKind() == 0x6000)
			{
				writer.write('\u00a0');
				onBeginArray(data.copy(), nodeType);
				return false;
			}
		}

		return true;
	}

	private void writeParagraphStart(NodeRef data)
	{
		// At level 0 the inline spans open outside the '6' tag, and at other levels inside it;
		// onBeginArray closes them in the mirrored order.
		if (super.getLevel() == 0)
			writeInlineChildren(data.copy());

		writer.openTag((short)'6');
		if (super.getLevel() == 0)
			writer.writeAttribute((short)0x0018, "PlainText");

		UnitValue top = data.getValue(30).copy();
		UnitValue bottom = data.getValue(31).copy();
		UnitValue left = data.getValue(28).copy();
		UnitValue right = data.getValue(29).copy();
		UnitValue paddingLeft = data.getValue(32).copy();
		UnitValue paddingRight = data.getValue(33).copy();
		UnitValue textIndent = data.getValue(24).copy();
		UnitValue textAlign = data.getValue(23).copy();
		UnitValue minLineHeight = data.getValue(25).copy();
		UnitValue dir;
		if (!(dir = data.getValue(11).copy()).isNone())
			writer.writeAttribute((short)0x0034, dir.hasRawValue() ? "rtl" : "ltr");

		// The style attribute is begun only when at least one of these values is set.
		if (!top.isNone() || !bottom.isNone() || !left.isNone() || 
			!right.isNone() || !paddingLeft.isNone() || !paddingRight.isNone() || 
			!textIndent.isNone() || !textAlign.isNone() || !minLineHeight.isNone())
		{
			writer.beginAttribute((short)0x00c0);
			appendMargin("margin-top: ", top.copy());
			appendMargin("margin-bottom: ", bottom.copy());
			appendMargin("margin-left: ", left.copy());
			appendMargin("margin-right: ", right.copy());
			appendMargin("padding-left: ", paddingLeft.copy());
			appendMargin("padding-right: ", paddingRight.copy());
			// Indents whose getInches is 1000 or more are left out.
			if (!textIndent.isNone() && textIndent.getInches() < 1000)
				appendMargin("text-indent: ", textIndent.copy());

			// Alignment values outside AlignmentTable.entries are left out, which keeps the index
			// in range.
			if (!textAlign.isNone() && textAlign.getRawInt() < AlignmentTable.entries.length)
			{
				writer.write("text-align: ");
				writer.write(AlignmentTable.entries[textAlign.getRawInt()].cssName);
				writer.write("; ");
			}

			if (!minLineHeight.isNone())
			{
				appendBackgroundColor(minLineHeight.copy());
				writer.write("pt; ");
			}
		}

		if (super.getLevel() != 0)
			writeInlineChildren(data.copy());
	}

	/**
	 * Writes nothing for an unset edge; an edge whose getInches is 12 with header "margin-top: "
	 * writes "margin-top: 12pt; ".
	 */
	private void appendMargin(String header, UnitValue edge)
	{
		if (!edge.isNone())
		{
			writer.write(header);
			writer.write(IntFormatter.format(edge.getInches()));
			writer.write("pt; ");
		}
	}

	@Override
	protected boolean canEnterEndArray(NodeRef data, int nodeType)
	{
		if (!fragmentMode)
		{
			// Outside fragment mode the full outer structure is opened here, including the head
			// section.
			prepareNested();
		}
		else
		{
			writer.openTag((short)'6');
			writer.writeAttribute((short)0x0018, "BodyFragment");
			writer.newLine(true);
		}

		writeInlineChildren(data.copy());
		return true;
	}

	private void prepareNested()
	{
		// Bit 1 records a suppressed close, numFlag a delegated close, and strFlag suppressed
		// content, each read from styleState after the first render.
		int extraFlags = 0;
		boolean numFlag = false;
		boolean strFlag = false;
		writer.openTag((short)0x00a7);
		writer.newLine(true);
		// With a style writer this opens nothing and only resets styleState, which the writeState
		// below then renders; it must run first so styleState exists.
		emitOpcode((short)'U');
		writer.newLine(true);
		if (styleWriter != null)
		{
			writeState(false);
			if (styleState.isCloseDelegated())
				numFlag = true;

			if (styleState.isContentSuppressed())
				strFlag = true;

			if (styleState.isCloseSuppressed())
				extraFlags |= 1;
		}

		// When the style writer suppresses content, the content-type line and the name comment are
		// skipped.
		if (!strFlag)
		{
			writer.newLine(true);
			// The charset name comes from the writer's encoding code page, looked up through
			// CodePage.
			if (writer.hasEncoding())
			{
				writer.openTag((short)0x00aa);
				writer.writeAttribute((short)0x00a8, "Content-Type");
				writer.beginAttribute((short)0x009d);
				writer.writeValue("text/html; charset=");
				writer.write(CodePage.forCodePage(writer.getEncoding().getCodePage()).getName());
				writer.newLine(true);
			}
			else
			{
				writer.openTag((short)0x00aa);
			}

			writer.newLine(true);
			// A non-null name from the base class is written raw inside an HTML comment.
			if (super.getName() != null)
			{
				writer.writeRaw(StringFormatter.concat(new String[] { "<!-- ", super.getName(), " -->" }));
				writer.newLine(true);
			}
		}

		// The closing is rendered again when delegated, written with closeTag unless suppressed,
		// and otherwise left out.
		if (numFlag)
		{
			styleState.setClosing(true);
			writeState(false);
		}
		else if ((extraFlags & 1) == 0)
		{
			writer.closeTag((short)'U');
			writer.newLine(true);
		}

		writer.openTag((short)0x00b9);
		writer.newLine(true);
	}

	private void emitOpcode(short opcode)
	{
		// With a style writer no tag is written; styleState is only prepared for an opening
		// render, so a writeState call must follow.
		if (styleWriter != null)
		{
			ensureStyleState();
			styleState.setClosing(false);
		}
		else
		{
			writer.openTag(opcode);
		}
	}

	@Override
	protected void onSkipBreak(NodeRef data, int nodeType)
	{
		writer.newLine(true);
		writer.openTag((short)'!');
		// At writer depth zero an extra line break follows the tag.
		if (writer.getDepth() == 0)
			writer.newLine(true);
	}

	private void emitStringAttr(UnitValue slot, short attrOpcode)
	{
		// Writes nothing when the slot is unset, when the looked-up text is null, or when a style
		// writer is present.
		if (slot.isNone())
			return;

		String s;
		if ((s = super.getContext().lookupString(slot.copy()).getText()) == null)
			return;

		if (styleWriter == null)
		{
			writer.beginAttribute(attrOpcode);
			writer.write(s);
		}
	}

	private void emitLengthAttr(UnitValue data, short attrOpcode)
	{
		if (data.isNone())
			return;

		// The value is written in pixels, and only when no style writer renders the tag.
		if (styleWriter == null)
		{
			writer.beginAttribute(attrOpcode);
			writer.write(IntFormatter.format(data.getPixels()));
		}
	}

	@Override
	protected void onSkipMarker(NodeRef data, int nodeType)
	{
		emitOpcode((short)0x00bd);
		emitStringAttr(data.getValue(49).copy(), (short)'2');
		emitLengthAttr(data.getValue(36).copy(), (short)'/');
		emitLengthAttr(data.getValue(37).copy(), (short)0x00c9);
		if (styleWriter != null)
			writeState(true);

		// Ends the marker's start tag whether it was opened directly or rendered.
		flushPending();
	}

	@Override
	protected void onSkipSeparator(NodeRef data, int nodeType)
	{
		writer.openTag((short)0x00ae);
		UnitValue marginLeft;
		if (!(marginLeft = data.getValue(36).copy()).isNone())
			writer.writeAttribute((short)'/', StringFormatter.concat(new String[] { IntFormatter.format(marginLeft.getPixels()), "px" }));

		writeBorder(data.copy());
		writer.newLine(true);
	}

	private void writeBorder(NodeRef data)
	{
		UnitValue lineHeight;
		// Writes a style attribute holding only the background color from value 25, and nothing
		// when it is unset.
		if ((lineHeight = data.getValue(25).copy()).isNone())
			return;

		writer.beginAttribute((short)0x00c0);
		appendBackgroundColor(lineHeight.copy());
	}

	@Override
	protected boolean canEnterEndObject(NodeRef data, int nodeType)
	{
		return canEnterBeginArray(data.copy(), nodeType);
	}

	@Override
	protected boolean canEnterName(NodeRef data, int nodeType)
	{
		writeInlineChildren(data.copy());
		return true;
	}

	@Override
	protected boolean canEnterString(NodeRef data, int nodeType)
	{
		boolean hasNumFlag = false;
		// The emitOpcode, attribute and writeState steps follow the same order as onSkipMarker;
		// flushPending below ends the start tag in every case.
		emitOpcode((short)'N');
		emitStringAttr(data.getValue(48).copy(), (short)'7');
		emitStringAttr(data.getValue(46).copy(), (short)0x008b);
		if (styleWriter != null)
		{
			writeState(false);
			if (styleState.isContentSuppressed())
				hasNumFlag = true;

			if (styleState.isCloseSuppressed() || styleState.isCloseDelegated())
			{
				// The stack starts with 4 entries and doubles in length when full, copying the
				// savedCount live entries.
				if (savedStates == null)
				{
					savedStates = (FlagState[])Array.unboxing(Array.createInstance(TypeCast.typeOf(FlagState.class), 4));
				}
				else if (savedStates.length == savedCount)
				{
					FlagState[] grown = (FlagState[])Array.unboxing(Array.createInstance(TypeCast.typeOf(FlagState.class), savedStates.length << 1));
					Array.copy(Array.boxing(savedStates), 0, Array.boxing(grown), 0, savedCount);
					savedStates = grown;
				}

				// Records the depth before the increment below, which onString compares after its
				// own decrement.
				savedStates[savedCount].lineCount = nestingDepth;
				savedStates[savedCount].isBold = styleState.isCloseSuppressed();
				savedStates[savedCount].isItalic = styleState.isCloseDelegated();
				savedCount++;
			}
		}

		flushPending();
		nestingDepth++;
		// Content suppressed by the style writer: returning false skips the children.
		if (hasNumFlag)
			return false;

		return true;
	}

	@Override
	protected boolean canEnterNumber(NodeRef data, int nodeType)
	{
		writeInlineChildren(data.copy());
		return true;
	}

	@Override
	protected boolean canEnterBoolean(NodeRef data, int nodeType)
	{
		writer.newLine(true);
		UnitValue lineHeight = data.getValue(25).copy();
		UnitValue marginLeft = data.getValue(28).copy();
		UnitValue marginRight = data.getValue(29).copy();
		UnitValue dir = data.getValue(11).copy();
		UnitValue listKind = data.getValue(42).copy();
		UnitValue listId = data.getValue(43).copy();
		boolean empty = true;
		if (!listKind.isNone() && listKind.getRawInt() != 1)
		{
			writer.openTag((short)'\u00d5');
			empty = false;
		}
		else
		{
			writer.openTag((short)'\u00b6');
		}

		if (!dir.isNone())
			writer.writeAttribute((short)0x0034, dir.hasRawValue() ? "rtl" : "ltr");

		// List kinds other than 2 write a type attribute from listStyles.
		if (!empty && listKind.getRawInt() != 2)
			writer.writeAttribute((short)0x0014, listStyles[listKind.getRawInt()]);

		// A start count is written only when it differs from 1.
		if (!empty && !listId.isNone() && listId.getRelativeCount() != 1)
			writer.writeAttribute((short)0x001a, IntFormatter.format(listId.getRelativeCount()));

		writer.beginAttribute((short)0x00c0);
		// Top and bottom margins are always written as zero for this tag; margin-left and
		// margin-right follow only when set.
		writer.write("margin-top: 0pt; ");
		writer.write("margin-bottom: 0pt; ");
		appendBackgroundColor(lineHeight.copy());
		appendMargin("margin-left: ", marginLeft.copy());
		appendMargin("margin-right: ", marginRight.copy());
		writer.newLine(true);
		writeInlineChildren(data.copy());
		return true;
	}

	@Override
	protected boolean canEnterNull(NodeRef data, int nodeType)
	{
		writer.newLine(true);
		writer.openTag((short)0x001d);
		UnitValue top = data.getValue(30).copy();
		UnitValue bottom = data.getValue(31).copy();
		if (!top.isNone() || !bottom.isNone())
		{
			writer.beginAttribute((short)0x00c0);
			appendMargin("margin-top: ", top.copy());
			appendMargin("margin-bottom: ", bottom.copy());
		}

		writeInlineChildren(data.copy());
		return true;
	}

	@Override
	protected boolean canEnterField(NodeRef data, int nodeType)
	{
		writer.newLine(true);
		writer.openTag((short)0x0087);
		UnitValue width;
		if (!(width = data.getValue(36).copy()).isNone())
			writer.writeAttribute((short)'/', StringFormatter.concat(new String[] { IntFormatter.format(width.getPixels()), "px" }));

		UnitValue dir;
		if (!(dir = data.getValue(11).copy()).isNone())
			writer.writeAttribute((short)0x0034, dir.hasRawValue() ? "rtl" : "ltr");

		UnitValue listKind = data.getValue(39).copy();
		UnitValue marginLeft = data.getValue(28).copy();
		UnitValue lineHeight = data.getValue(25).copy();
		// When value 39 is set, the table gets attribute 'V' of "1" and a style starting "border:1
		// solid; border-collapse:collapse; ".
		if (!listKind.isNone())
			writer.writeAttribute((short)'V', "1");

		if (!marginLeft.isNone() || !lineHeight.isNone() || !listKind.isNone())
		{
			writer.beginAttribute((short)0x00c0);
			if (!listKind.isNone())
			{
				writer.write(StringFormatter.format("border:{0} solid; border-collapse:collapse; ", new Object[] { TypeCast.boxInt(1) }));
			}

			appendMargin("margin-left: ", marginLeft.copy());
			appendBackgroundColor(lineHeight.copy());
		}

		writer.newLine(true);
		return true;
	}

	@Override
	protected boolean canEnterTag(NodeRef data, int nodeType)
	{
		writer.newLine(true);
		writer.openTag((short)'D');
		writer.newLine(true);
		writeInlineChildren(data.copy());
		return true;
	}

	@Override
	protected boolean canEnterAttribute(NodeRef data, int nodeType)
	{
		UnitValue visible;
		// A set value 16 makes this node write no tag of its own, though its children are still
		// entered.
		if (!(visible = data.getValue(16).copy()).isNone() && visible.hasRawValue())
			return true;

		writer.newLine(true);
		writer.openTag((short)0x00b4);
		UnitValue width;
		// Values 44 and 45 are written only when their count differs from 1.
		if (!(width = data.getValue(44).copy()).isNone() && width.getRelativeCount() != 1)
			writer.writeAttribute((short)'A', IntFormatter.format(width.getRelativeCount()));

		UnitValue span;
		if (!(span = data.getValue(45).copy()).isNone() && span.getRelativeCount() != 1)
			writer.writeAttribute((short)0x00c7, IntFormatter.format(span.getRelativeCount()));

		writeBorder(data.copy());
		UnitValue fontName = data.getValue(22).copy();
		UnitValue fontSize = data.getValue(21).copy();
		UnitValue fontColor = data.getValue(20).copy();
		// A font tag is opened only when at least one of family, size or color is set, and it
		// carries only those attributes.
		if (!fontName.isNone() || !fontSize.isNone() || !fontColor.isNone())
		{
			writer.newLine(true);
			writer.openTag((short)'>');
			if (!fontName.isNone())
				writeFontFamily(fontName.copy());

			if (!fontSize.isNone())
				writeSize(fontSize.copy());

			if (!fontColor.isNone())
				writeColor(fontColor.copy());
		}

		// A cell with no next sibling gets a raw "&nbsp;" so it is not empty.
		if (data.nextSibling().isNull())
			writer.writeRaw("&nbsp;");

		return true;
	}

	@Override
	protected boolean canEnterBlock(NodeRef data, int nodeType)
	{
		writer.newLine(true);
		writer.openTag((short)0x00c6);
		UnitValue marginLeft;
		if (!(marginLeft = data.getValue(37).copy()).isNone())
			writer.writeAttribute((short)0x00c9, IntFormatter.format(marginLeft.getPixels()));

		writeBorder(data.copy());
		writer.newLine(true);
		return true;
	}

	private void appendBackgroundColor(UnitValue value)
	{
		if (value.isNone())
			return;

		writer.write("background-color:");
		// Each channel is two uppercase hex digits; red 255, green 128 and blue 0 give
		// "background-color:#FF8000;".
		writer.write(StringFormatter.format("#{0:X2}{1:X2}{2:X2};", new Object[] { Long.valueOf(value.getColor().getRed()), Long.valueOf(value.getColor().getGreen()), Long.valueOf(value.getColor().getBlue()) }));
	}

	@Override
	protected boolean canEnterItem(NodeRef data, int nodeType)
	{
		writeInlineChildren(data.copy());
		// Inline spans open first, then flushInline is called before the children are entered.
		writer.flushInline();
		return true;
	}

	/**
	 * Writes the first char of the symbol string as a numeric character reference, for example 'A'
	 * becomes "&#65;". Returns false, skipping the children, when no symbol code is set.
	 */
	@Override
	protected boolean canEnterValue(NodeRef data, int nodeType)
	{
		UnitValue code;
		if ((code = data.getValue(50).copy()).isNone())
			return false;

		String symbol = super.getContext().lookupString(code.copy()).getText();
		writeInlineChildren(data.copy());
		writer.writeRaw(StringFormatter.format("&#{0};", new Object[] { Integer.valueOf(symbol.charAt(0)) }));
		return true;
	}

	private void emitFlagAttr(TaggedStruct header, short flagOpcode)
	{
		// Opens the tag only when the flag's payload is set; emitFlagOpcode closes it under the
		// same test, so the pair stays balanced.
		if (header.getPayload().hasRawValue())
			writer.openTag(flagOpcode);
	}

	/**
	 * Opens one inline element per property, in reader order. writeSpanChildren closes the same
	 * set, so the two must see the properties of a node alike.
	 */
	private void writeInlineChildren(NodeRef data)
	{
		PropertyIterator it = data.newReader();
		int previous = -1;
		while (it.hasNext())
		{
			TaggedStruct tagged;
			switch ((tagged = it.getCurrent().duplicate()).getTag())
			{
			case 2:
				emitFlagAttr(tagged.duplicate(), (short)'O');
				break;

			case 3:
				emitFlagAttr(tagged.duplicate(), (short)'X');
				break;

			case 4:
				emitFlagAttr(tagged.duplicate(), (short)'b');
				break;

			case 5:
				emitFlagAttr(tagged.duplicate(), (short)'o');
				break;

			case 6:
				emitFlagAttr(tagged.duplicate(), (short)'g');
				break;

			case 7:
				emitFlagAttr(tagged.duplicate(), (short)'F');
				break;

			case 8:
				// Tags 8, 9, 11 and 18 always open a 'Z' tag, whatever their value;
				// writeSpanChildren always closes it.
				writer.openTag((short)'Z');
				writer.beginAttribute((short)0x00c0);
				writer.write(tagged.getPayload().hasRawValue() ? "font-variant: small-caps;" : "font-variant: normal;");
				break;

			case 9:
				writer.openTag((short)'Z');
				writer.beginAttribute((short)0x00c0);
				writer.write(tagged.getPayload().hasRawValue() ? "text-transform: uppercase;" : "text-transform: none;");
				break;

			case 11:
				writer.openTag((short)'Z');
				writer.beginAttribute((short)0x0034);
				writer.write(tagged.getPayload().hasRawValue() ? "rtl" : "ltr");
				break;

			case 18:
				writer.openTag((short)'Z');
				writer.beginAttribute((short)0x00c0);
				appendBackgroundColor(tagged.getPayload().copy());
				break;

			// Tags 20 to 22 share one '>' tag, opened only when the previous property was not one
			// of them. For example, 22 then 21 opens a single tag carrying both family and size;
			// 20, then 2, then 21 opens two.
			case 20:
				if (!isInlineStyle(previous))
					writer.openTag((short)'>');

				writeColor(tagged.getPayload().copy());
				break;

			case 21:
				if (!isInlineStyle(previous))
					writer.openTag((short)'>');

				writeSize(tagged.getPayload().copy());
				break;

			case 22:
				if (!isInlineStyle(previous))
					writer.openTag((short)'>');

				writeFontFamily(tagged.getPayload().copy());
				break;
			}

			previous = tagged.getTag();
		}
	}

	private void writeColor(UnitValue data)
	{
		writer.beginAttribute((short)'q');
		// Same hex form as appendBackgroundColor, but with no prefix or semicolon.
		writer.write(StringFormatter.format("#{0:X2}{1:X2}{2:X2}", new Object[] { TypeCast.boxLong(data.getColor().getRed()), TypeCast.boxLong(data.getColor().getGreen()), TypeCast.boxLong(data.getColor().getBlue()) }));
	}

	private void writeSize(UnitValue data)
	{
		// Measured sizes in eighths are mapped with toSizeIndex and indexed sizes are written as
		// they are. Relative sizes are signed, so 2 gives "+2" and -1 gives "-1". A relative 0, or
		// any other kind, writes no attribute.
		if (data.isMeasured())
		{
			writer.beginAttribute((short)0x00a9);
			writer.write(IntFormatter.format(UnitValue.toSizeIndex(data.getEighths())));
		}
		else if (data.isIndexed())
		{
			writer.beginAttribute((short)0x00a9);
			writer.write(IntFormatter.format(data.getIndex()));
		}
		else if (data.isRelative() && data.getIndex() != 0)
		{
			writer.beginAttribute((short)0x00a9);
			if (data.getIndex() > 0)
				writer.write(StringFormatter.concat(new String[] { "+", IntFormatter.format(data.getIndex()) }));
			else
				writer.write(IntFormatter.format(data.getIndex()));
		}
	}

	private void writeFontFamily(UnitValue index)
	{
		writer.beginAttribute((short)'+');
		// A single font name is written as it is; a font list writes its children joined by ", ",
		// e.g. two entries give "A, B".
		if (!index.isFontList())
		{
			String name = super.getContext().lookupString(index.copy()).getText();
			writer.write(name);
		}
		else
		{
			TableEntryRef entry = super.getContext().lookupEntry(index.copy()).copy();
			for (int i = 0; i < entry.getChildCount(); i++)
			{
				String current = entry.resolveChild(i).getText();
				if (i != 0)
					writer.write(", ");

				writer.write(current);
			}
		}
	}

	/**
	 * length[0] is the position within the unit and index[0] the offset into the array segmentTo
	 * returns. The do-while writes at least once and stops only when the position equals end
	 * exactly.
	 */
	private void writeRuns(int[] index, int[] length, CharCursor start, int end)
	{
		// Write the run segment by segment until the end position is reached
		do
		{
			char[][] resolved = new char[][] { null };
			int[] segLengthRef = new int[] { 0 };
			start.segmentTo(length[0], resolved, index, segLengthRef);
			char[] bytes = resolved[0];
			int segLength = segLengthRef[0];
			writer.writeText(bytes, index[0], segLength);
			length[0] += segLength;
		}
		while (length[0] != end);
	}

	private void emitFlagOpcode(TaggedStruct header, short vtStruct)
	{
		if (header.getPayload().hasRawValue())
			writer.closeTag(vtStruct);
	}

	/**
	 * Closes the elements writeInlineChildren opened, using the same per-tag tests.
	 */
	private void writeSpanChildren(NodeRef data)
	{
		PropertyEnumerator it = new PropertyEnumerator(data.copy());
		int lastTag = -1;
		while (it.hasNext())
		{
			TaggedStruct tagged = it.getCurrent().duplicate();
			// A '>' tag is closed when a run of tags 20 to 22 ends, matching the one '>'
			// writeInlineChildren opens per run.
			if (isInlineStyle(lastTag) && !isInlineStyle(tagged.getTag()))
				writer.closeTag((short)'>');

			switch (tagged.getTag())
			{
			case 2:
				emitFlagOpcode(tagged.duplicate(), (short)'O');
				break;

			case 3:
				emitFlagOpcode(tagged.duplicate(), (short)'X');
				break;

			case 4:
				emitFlagOpcode(tagged.duplicate(), (short)'b');
				break;

			case 5:
				emitFlagOpcode(tagged.duplicate(), (short)'o');
				break;

			case 6:
				emitFlagOpcode(tagged.duplicate(), (short)'g');
				break;

			case 7:
				emitFlagOpcode(tagged.duplicate(), (short)'F');
				break;

			case 8:
			case 9:
			case 11:
			case 18:
				writer.closeTag((short)'Z');
				break;
			}

			lastTag = tagged.getTag();
		}

		// A run of tags 20 to 22 at the end of the properties leaves its '>' open, so it is closed
		// here.
		if (isInlineStyle(lastTag))
			writer.closeTag((short)'>');
	}

	private static boolean isInlineStyle(int tag)
	{
		// True only for tags 20, 21 and 22, the ones written as attributes of a shared '>' tag.
		if (tag != 22 && tag != 21 && tag != 20)
			return false;

		return true;
	}
}
