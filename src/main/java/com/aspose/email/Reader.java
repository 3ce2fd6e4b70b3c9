/*
 * Turns a stream of operations pulled from a source stage into calls on a Decoder, producing plain
 * text with line breaks, spacing, links, images and list labels. Each call to process takes one
 * operation from the source and dispatchToken routes it: end of document, encoding change, a text
 * node, or an open or close control looked up in OpcodeInfo. All writers share runOpen,
 * pendingBreak and the whitespace ParseState, so a requested break is only emitted lazily by
 * openRun just before the next output, and a single owed space is emitted or dropped when the next
 * character arrives. The constructor registers this instance as the source's target; callers then
 * poll isFinished or process until the end token sets ended, and reset restores the start state.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;

/** 
 <p>Represents a Reader.</p>
*/
class Reader extends Processor implements CharSink
{
	/**
	 * Set by the first openRun and never cleared until reset; it keeps a pending break from
	 * emitting a blank line before any output and keeps leading whitespace from marking a space.
	 */
	private boolean opened;

	/**
	 * When true, starting, ending, flushing and resetting the output document are left to the
	 * caller, and the initial suppressed value comes from the constructor.
	 */
	private final boolean nested;

	private boolean ended;

	/**
	 * True only right after a list label (kind 0x41) was opened, so the next paragraph open does
	 * not force a break and its text stays on the label line.
	 */
	private boolean prevListLabel;

	/**
	 * Pixel widths gathered from image attributes; zero means unset, so a measured zero is stored
	 * as 1, and both are reset to zero after each image is written.
	 */
	private int leftIndent;

	private int rightIndent;

	private boolean inLink;

	/**
	 * While true, text operations are skipped entirely; it is a flag, not a counter, so any
	 * matching close clears it.
	 */
	private boolean hidden;

	/**
	 * While true, text goes through writeRuns, which keeps line ends and breaks as given, and the
	 * before and after whitespace adjustments of controls are skipped.
	 */
	private boolean suppressed;

	/**
	 * Whether a line is currently open on the output; writers call openRun first when it is false.
	 */
	private boolean runOpen;

	private int listNumber;

	/**
	 * Nesting depth of list controls, capped at 10 on open and never decremented below zero on
	 * close.
	 */
	private int listDepth;

	/**
	 * Chosen when the outermost list opens with distance code 0x4E; only then do top-level items
	 * get numbered labels instead of an asterisk.
	 */
	private boolean letterList;

	/**
	 * Decides whether closing a paragraph control forces a break; an element with the class value
	 * "msonormal" or an opening list clears it.
	 */
	private boolean plainStyle = true;

	/** 
	 Gets/Sets flag if data parsed from html
	*/
	protected boolean fromHtml;

	/**
	 * Whitespace tracking: marked means one space is owed before the next output, consumed means a
	 * space was already emitted by mark handling, character is the last written character (0 for
	 * none), and deferred means exactly one whitespace run followed that character.
	 */
	private ParseState state = new ParseState();

	private final Decoder output;

	private final boolean enableSpans = true;

	private final boolean enableBreaks = true;

	private final BaseStage source;

	/**
	 * Reused for parsing code page and measurement attribute values, and cleared before each use.
	 */
	private ScratchBuffer scratch = new ScratchBuffer();

	/**
	 * Passed to every character write; set from attribute 0x2B of a 0x2A control and cleared to 0
	 * when that control closes.
	 */
	private byte codePage;

	/**
	 * Refreshed from the source at the start of every dispatchToken, so helpers always read the
	 * node of the current operation.
	 */
	private DeflateState context;

	/**
	 * Selects whether numbered 0x28000000 runs are written as spaces (true) or tabs (false).
	 */
	private final boolean reversed;

	/**
	 * Created lazily on the first link and fed the text inside the link, so flushLink can tell
	 * whether the link text completed the match.
	 */
	private TextMatcher pendingLink;

	/**
	 * Accumulates the link or image source across calls and is cleared only once the element
	 * reports distance mode.
	 */
	private ScratchBuffer textBuffer = new ScratchBuffer();

	/**
	 * A requested line break not yet written; openRun turns it into an endLine just before the
	 * next output, and endRun discards it.
	 */
	private boolean pendingBreak;

	/** 
	 Initializes a new instance of the {@link com.aspose.email.Reader} class.  
	 @param owner The source stage.  
	 @param accumulator The accumulator.  
	 @param marker The marker.  
	 @param nested if set to {@code true} [nested].  
	 @param suppressed Initial suppressed state, used only when nested.
	*/
	Reader(BaseStage owner, Decoder accumulator, Object marker, boolean nested, boolean suppressed, boolean reversed)
	{
		// Text from a PatternCompiler source takes the simpler paths: writeRunsSimple and no
		// whitespace mark handling around controls.
		this.fromHtml = owner instanceof PatternCompiler;
		this.reversed = reversed;
		this.nested = nested;
		this.output = accumulator;
		this.source = owner;
		// Registers this reader as the source's target before any operation is pulled.
		this.source.setTarget(this);

		if (!nested)
		{
			// Only the outermost reader starts the document, so a nested reader writes into the
			// document its caller already opened.
			output.startDocument();
		}
		else
		{
			this.suppressed = suppressed;
		}
	}

	private void flushLink()
	{

		// A completed match skips the link end; otherwise the end is written inside a line,
		// opening one if needed.
		boolean isLinkComplete = pendingLink.isComplete();

		if (!isLinkComplete)
		{
			if (!runOpen)
			{
				openRun();
			}
			output.writeLinkEnd();
		}
		else
		{
			output.skipLinkEnd();
		}

		inLink = false;
		pendingLink.markMismatch();

	}

	private void endRun()
	{

		// Ends the line even if none was open and drops any pending break, since this line end
		// already supplies it.
		output.endLine(false);
		runOpen = false;
		pendingBreak = false;
	}

	private void closeSegment(boolean forceBreak)
	{
		// The link is closed first so its end is written inside the line being closed.
		if (inLink)
		{
			flushLink();
		}

		if (runOpen)
		{
			output.endLine(false);
			runOpen = false;
	    }

		// ORed so an earlier request survives: closeSegment(true) followed by closeSegment(false)
		// still leaves a break pending.
		pendingBreak = pendingBreak || forceBreak;
	}

	/** 
	 Gets a value indicating whether [this instance is finished].  
	 @return {@code true} if [this instance is finished]; otherwise, {@code false}.
	*/
	@Override
	public boolean isFinished()
	{
		// Polling drives the work: each call while not ended processes one more operation.
		if (!ended)
		{
			process();
		}

		return ended;
	}
	/** 
	 <p>Lookup control</p>
	*/
	private static OpcodeInfo.OpInfo lookupControl(byte slot)
	{
		// Slot 0 maps to no control; masking turns the signed byte into an index 0 to 255, so byte
		// -1 reads entry 255.
		if (slot == 0)
		{
			return null;
		}
		return OpcodeInfo.opTable[slot & 0xFF];
	}
	/** 
	 <p>Sets the state of the marker.</p> 
	 param start
	*/
	private void setPendingMark(byte start)
	{
		// The last character is forgotten so the wide-character space rule never joins text across
		// a control.
		state.character = 0;
		if (state.marked)
		{
			// With a space owed, value 1 writes it now and records it as consumed, value 0 keeps
			// it owed, and any other value drops it; for example 2 clears marked without writing.
			if (start == 1)
			{
				if (!runOpen)
				{
					openRun();
				}
				output.writeSpaces(1);
				state.consumed = true;
			}
			state.marked = (start == 0);
		}
	}

	private void applyStartMarks(OpcodeInfo.OpInfo op)
	{
		if (!suppressed)
		{
			setPendingMark(op.fill.beforeStart());
		}
	}

	private void applyEndMarks(OpcodeInfo.OpInfo op)
	{

		if (!suppressed)
		{
			setPendingMark(op.fill.beforeEnd());
		}
	}

	/** 
	 Gets a value indicating whether this can continue.  
	 @return {@code true} if this can continue; otherwise, {@code false}.
	*/
	@Override
	public final boolean hasPendingState()
	{
		// A nested reader always reports true and leaves the real answer to the outer reader.
		if (!nested)
		{
			return output.canContinue();
		}
		else
		{
			return true;
		}
	}

	/** 
	 <p>Flushes the output.</p>
	*/
	@Override
	public final void flushDelegate()
	{
		if (!nested)
		{
			output.flush();
		}
	}

	/** 
	 Resets this instance.
	*/
	@Override
	public final void reset()
	{
		if (!nested)
		{
			output.reset();
		}

		ended = false;
		state.marked = false;
		state.consumed = false;
		state.deferred = false;
		state.character = 0;
		runOpen = false;
		pendingBreak = false;
		plainStyle = true;
		opened = false;
		prevListLabel = false;
		hidden = false;
		suppressed = false;
		inLink = false;
		if (pendingLink != null)
		{
			pendingLink.markMismatch();
		}
		listDepth = 0;
		listNumber = 0;
		letterList = false;
		if (!nested)
		{
			// The document is restarted after output.reset so the reader can be used again from
			// the first operation.
			output.startDocument();
		}
		codePage = 0;
	}

	private void writeCode(int code)
	{
		if (!runOpen)
		{
			openRun();
		}

		// Any owed space is written before the padding, so "a", whitespace, code 3 yields one
		// space and then three tabs or spaces.
		if (state.marked)
		{
			state.marked = false;
			output.writeSpaces(1);
		}

		if (reversed)
		{
			output.writeSpaces(code);
		}
		else
		{
			output.writeTabs(code);
		}

		state.consumed = false;
		// Recording a no-break space as the last character lets following whitespace set deferred
		// rather than clear the state.
		state.character = '\u00A0';
		state.deferred = false;
	}

	private void writeElement(TokenRun el)
	{

		if (!runOpen)
		{
			openRun();
		}
		if (state.marked)
		{
			state.marked = false;
			// The owed space is dropped only when a previous character is known, exactly one
			// whitespace run intervened and both characters are wide per CharFlags; any other case
			// writes one space.
			if (state.character == 0 || !state.deferred || !CharFlags.bothWide(state.character, el.getChar()))
			{
				output.writeSpaces(1);
			}
		}

		// A single-code run is written through writeChar, otherwise the run's character slice is
		// copied.
		if (el.isRepMatch())
		{
			output.writeChar(el.getCode(), codePage);
		}
		else
		{
			output.writeChars(el.getChars(), el.getOffset(), el.getLen(), codePage);
		}
		state.consumed = false;
		state.character = el.getLastChar();
		state.deferred = false;
	}

	private void updateSpace(boolean space)
	{
		// A space becomes owed only if mark handling did not already emit one and output has
		// begun, so leading whitespace is dropped.
		if (!state.consumed && opened)
		{
			state.marked = true;
		}

		if (state.character != 0)
		{
			// The first single whitespace after a character sets deferred; a second or wider
			// whitespace clears the character, which turns off the wide-character rule.
			if (space && !state.deferred)
			{
				state.deferred = true;
			}
			else
			{
				state.character = 0;
			}
		}
	}

	private void processRuns()
	{

		PositionEnumerator runsReader = context.positions();

		// advance(true) positions the enumerator on the first run before the loop tests
		// hasCurrent.
		runsReader.advance(true);

		while (runsReader.hasCurrent())
		{
			TokenRun reader = runsReader.createReader().copy();
			if (reader.isLiteral())
			{
				// Consecutive whitespace runs are folded into one weight: 1 for 0x10000000, 2 for
				// other values up to 0x20000000, so 0x10000000 then 0x18000000 gives 3 and
				// updateSpace(false).
				int spaceCount = 0;
				do
				{
					spaceCount += runsReader.createReader().getValue() == 0x10000000L ? 1 : 2;
				} while (runsReader.advance(true) && runsReader.createReader().getValue() <= 0x20000000L);
				updateSpace(spaceCount == 1);
				// The do loop already advanced past the whitespace, so no further advance is made
				// here.
				continue;
			}

			// Runs with value 0x28000000 carry a count written as padding through writeCode.
			if (reader.getValue() == 0x28000000L)
			{
				writeCode(reader.getNumber());
				runsReader.advance(true);
				continue;
			}
			writeElement(reader.copy());
			runsReader.advance(true);
		}
	}

	private void writeText(String text)
	{
		if (!runOpen)
		{
			openRun();
		}

		output.writeText(text, codePage);
	}

	private void handleCloseControl(OpcodeInfo.OpInfo slot)
	{

		switch (slot.kind)
		{
			case 8:
				if (inLink)
				{
					flushLink();
				}
				break;
			case 23:
            case 80:
				endRun();
				break;
			case 0x1F:
			case 0x4A:
			case 0x4B:
			case 0x5B:
			case 0x61:
			case 0x6C:
				hidden = false;
				break;
			case 0x20:
			case 0x26:
			case 0x39:
			case 0x3A:
				break;
			case 0x2A:
				codePage = 0;
				break;
			case 0x35:
				closeSegment(false);
				writeText("________________________________");
				closeSegment(false);
				break;
			case 0x43:
			case 0x53:
			case 0x54:
			case 0x73:
				closeSegment(true);
				suppressed = false;
				break;
			case 0x51:
				closeSegment(plainStyle);
				plainStyle = true;
				break;
			case 0x23:
			case 0x46:
			case 0x4E:
			case 0x70:
				if (listDepth != 0)
				{
					listDepth--;
				}
				closeSegment(listDepth == 0);
				break;
			case 0x67:
            case 0x6A:
                runOpen = true;
				break;
			default:
				if (slot.closesSegment)
				{
					closeSegment(false);
				}
				break;
		}

		prevListLabel = false;
	}

	/** 
	 <p>Handles the token.</p> 
	 param token
	*/
	private void dispatchToken(byte token)
	{
		context = source.getCurrentNode();

		switch (token)
		{
			// End token: the open line is closed with endLine(true), the outer reader ends and
			// closes the output, and ended stops further processing.
			case 1:
				if (runOpen)
				{
					output.endLine(true);
					runOpen = false;
				}
				if (!nested)
				{
					output.endDocument();
					output.close();
				}
				ended = true;
				break;
            case 5:
                break;
            // Switches the output encoding to the node's code page when the output allows it.
            case 3:
                if (output.canChangeEncoding())
                {
                    output.setEncoding(CodePage.getEncodingForCodePage(context.getCount()));
                }
                break;
            case 2:
            	if (hidden)
            	{
                    break;
            	}

                // Text inside an active link is fed to the matcher before being written, so
                // flushLink can compare it with the href.
                if (inLink && pendingLink.isActive())
                {
                    context.segments().writeTo(pendingLink);
                }

                if (suppressed)
                {
                    writeRuns();
                }
                else if (fromHtml)
                {
                    writeRunsSimple();
                }
                else
                {
                    processRuns();
                }
                break;
            case 4:
            	// Only distance codes above 7 after masking are controls; others are ignored.
            	if ((context.getDistanceCode() & 0xFF) > 7)
            	{
            		OpcodeInfo.OpInfo operation = lookupControl(context.getDistanceCode());

            		if (!fromHtml)
            		{
                        // A non-stored block is the open side and a stored block the close side;
                        // hasLengthMode gates the open and close handlers, while handleDestination
                        // runs for every open-side control.
                        if (!context.isStoredBlock())
                        {
                            if (context.hasLengthMode())
                            {
                                // Marks are applied before the handler and states after, so an
                                // owed space lands on the correct side of any break the handler
                                // queues.
                                applyStartMarks(operation);
                                handleOpenControl(operation);
                                applyStartState(operation);
                            }
                            handleDestination(operation);
                            break;
                        }
                        else if (context.hasLengthMode())
                        {
                            applyEndMarks(operation);
                            handleCloseControl(operation);
                            applyEndState(operation);
                            break;
                        }
            		}
            		else
            		{
                        if (!context.isStoredBlock())
                        {
                            if (context.hasLengthMode())
                            {
                                handleOpenControl(operation);
                            }
                            handleDestination(operation);
                            break;
                        }
                        else if (context.hasLengthMode())
                        {
                            handleCloseControl(operation);
                            break;
                        }
            		}
            	}
            	break;
           }

		}

	/**
	 * Used while suppressed: layout is kept literally rather than folded into single spaces.
	 */
	private void writeRuns()
	{

		if (!runOpen)
		{
			openRun();
		}

		RunScanner runsReader = context.scanner();

		while (runsReader.moveNext())
		{
			TokenRun reader = runsReader.createReader().copy();

			if (!reader.isLiteral())
			{
				if (reader.getValue() == 0x28000000L)
				{
					if (reversed)
					{
						output.writeSpaces(reader.getNumber());
					}
					else
					{
						output.writeTabs(reader.getNumber());
					}
				}
				else if (reader.isRepMatch())
				{
					output.writeChar(reader.getCode(), codePage);
				}
				else
				{
					output.writeChars(reader.getChars(), reader.getOffset(), reader.getLen(), codePage);
				}
				continue;
			}

        long pivot = reader.getValue();
        // Literal 0x10000000 ends the line, 0x18000000 writes the run's number of breaks, and
        // 0x8000000 or any other literal value falls through to padding of the run's number.
        if (pivot != 0x8000000L)
        {
            if (pivot == 0x10000000L)
            {
                output.endLine(false);
                continue;
            }
            else if (pivot == 0x18000000L)
            {
                output.writeBreaks(reader.getNumber());
                continue;
            }
		}
		if (reversed)
		{
            output.writeSpaces(reader.getNumber());
		}
		else
		{
            output.writeTabs(reader.getNumber());
		}
	}

	}

	private void handleDestination(OpcodeInfo.OpInfo eventSlot)
	{

		switch (eventSlot.kind)
		{
			case 0x2A:
				// Reads attribute 0x2B into scratch (at most 4096 characters) and feeds characters
				// to a ByteAccumulator until it reports done; the result, cast to a byte, becomes
				// the code page.
				RangeCursor listReader = context.newRangeCursor().iterator().duplicate();
				while (listReader.next())
				{
					EntryCursor itemReader = listReader.asRange().duplicate();
					if (itemReader.getStartOffset() == 0x2B)
					{
						scratch.clear();
						scratch.appendFromByteMatcher(itemReader.duplicate(), 4096);
						ByteAccumulator accumulator = new ByteAccumulator();
						for (int i = 0; i < scratch.getLength() && !accumulator.isDone(); i++)
						{
							accumulator.add(scratch.getChars()[i]);
						}
						this.codePage = (byte)accumulator.getValue();
						break;
					}
				}
				break;
			case 8:
				RangeCursor reader = context.newRangeCursor().iterator().duplicate();
				while (reader.next())
				{
					EntryCursor itemReader = reader.asRange().duplicate();
					if (itemReader.getStartOffset() == 0x8B)
					{
						// Attribute 0x8B is appended to textBuffer, which is not cleared first, so
						// the href may arrive over several calls.
						textBuffer.appendFromByteMatcher(itemReader.duplicate(), 4096);
						break;
					}
				}
				if (context.hasDistanceMode())
				{

					CharSlice span = textBuffer.toSegment().copy();
					span.trim();

					// Empty targets and those starting with '#', '?' or ';' produce no link;
					// spaces are encoded, so "a b.htm" becomes "a%20b.htm".
					if (span.getLength() != 0 && span.charAt(0) != '#' && span.charAt(0) != '?' && span.charAt(0) != ';')
					{
						if (!runOpen)
						{
							openRun();
						}
						String href = span.toString();
						if (StringFormatter.indexOf(href, ' ') != -1)
						{
							href = StringFormatter.replace(href, " ", "%20");
						}
						output.startLink(href);
						inLink = true;
						if (pendingLink == null)
						{
							pendingLink = new TextMatcher();
						}
						pendingLink.start(href);
					}
					textBuffer.clear();
				}
				break;
			case 0x51:
				// Runs after handleOpenControl has queued a break for the paragraph, so the
				// "msonormal" class cancels that break and stops its close from forcing another.
				if (context.newRangeCursor().seekSymbol((short) 24) && context.newRangeCursor().asRange().viewValues().matches("msonormal"))
				{
					this.pendingBreak = false;
					this.plainStyle = false;
				}
				break;
			case 0x39:
			case 0x3A:
				listReader = context.newRangeCursor().iterator().duplicate();
				while (listReader.next())
				{
					EntryCursor itemReader = listReader.asRange().duplicate();
					// Attribute 0x32 gives the image source; 0xC9 and 0x2F are measurements parsed
					// either from a field reference or from the scratch text.
					if (itemReader.getStartOffset() == 0x32)
					{
						textBuffer.appendFromByteMatcher(itemReader.duplicate(), 4096);
				}
					else if (itemReader.getStartOffset() == 0xC9)
				{
						UnitValue measurement = new UnitValue();
						if (itemReader.viewValues().hasFlag())
					{
							measurement = ValueFormatter.formatChar(itemReader.viewValues().newFieldRef().copy(), 28);
				}
				else
				{
							scratch.clear();
							scratch.appendFromByteMatcher(itemReader.duplicate(), 4096);
							measurement = ValueFormatter.formatChar(scratch.toSegment().copy(), 28);
				}

						if (measurement.isAbsoluteUnit())
						{
							leftIndent = measurement.getPixels();
							if (leftIndent == 0)
							{
								leftIndent = 1;
							}
						}
				}
					else if (itemReader.getStartOffset() == 0x2F)
					{
						UnitValue measurement = new UnitValue();
						if (itemReader.viewValues().hasFlag())
						{
							measurement = ValueFormatter.formatChar(itemReader.viewValues().newFieldRef().copy(), 28);
				}
				else
				{
							scratch.clear();
							scratch.appendFromByteMatcher(itemReader.duplicate(), 4096);
							measurement = ValueFormatter.formatChar(scratch.toSegment().copy(), 28);
				}

						if (measurement.isAbsoluteUnit())
				{
							rightIndent = measurement.getPixels();
							if (rightIndent == 0)
					{
								rightIndent = 1;
							}
				}
				}
				}
				if (context.hasDistanceMode())
				{

					CharSlice span = textBuffer.toSegment().copy();
					span.trim();

					if (span.getLength() != 0)
					{
						if (!runOpen)
						{
							openRun();
						}
						String href = span.toString();
						if (StringFormatter.indexOf(href, ' ') != -1)
						{
							href = StringFormatter.replace(href, " ", "%20");
						}
						// The image is written only for a non-empty trimmed source, and the
						// indents are reset either way once the element is complete.
						output.writeImage(href, null, rightIndent, leftIndent);
					}
					textBuffer.clear();
					leftIndent = 0;
					rightIndent = 0;
				}
				break;
		}
	}

	/**
	 * Used for PatternCompiler input: each whitespace run becomes one space with no folding, and
	 * no mark or wide-character rules apply.
	 */
	private void writeRunsSimple()
	{

		if (!runOpen)
		{
			openRun();
		}

		RunScanner runsReader = context.scanner();

		while (runsReader.moveNext())
		{
			TokenRun reader = runsReader.createReader().copy();

			if (reader.isLiteral())
			{
				output.writeSpaces(1);
				continue;
			}

			if (reader.getValue() == 0x28000000L)
			{
				if (reversed)
				{
					output.writeSpaces(reader.getNumber());
				}
				else
				{
					output.writeTabs(reader.getNumber());
				}
				continue;
			}

			if (reader.isRepMatch())
			{
				output.writeChar(reader.getCode(), codePage);
			}
			else
			{
				output.writeChars(reader.getChars(), reader.getOffset(), reader.getLen(), codePage);
			}
		}
	}

	private void handleOpenControl(OpcodeInfo.OpInfo info)
	{

		switch (info.kind)
		{
			case 8:
				if (inLink)
				{
					flushLink();
				}
				break;
			// Kinds 23 and 80 always end the line, while 0x20 and 0x26 end it only if one is open.
			case 23:
			case 80:
				endRun();
				break;
			case 0x20:
				if (runOpen)
				{
					endRun();
				}
				break;
			case 0x1F:
			case 0x4A:
			case 0x4B:
			case 0x5B:
			case 0x61:
			case 0x6C:
				hidden = true;
				break;
			// Kind 0x25 queues a forced break without writing anything yet.
			case 0x25:
				closeSegment(true);
				break;
			case 0x26:
				if (runOpen)
				{
					endRun();
				}
				break;
			case 0x2A:
			case 0x39:
			case 0x3A:
				break;
			case 0x43:
			case 0x53:
			case 0x54:
			// A suppressed block starts on a new line, and all its text goes through writeRuns
			// until the matching close.
			case 0x73:
				closeSegment(true);
				suppressed = true;
				break;
			case 0x51:
				if (!prevListLabel)
				{
					// Directly after a list label the paragraph joins the label line instead of
					// breaking.
					closeSegment(true);
				}
				plainStyle = true;
				break;
			// A rule is written as its own line of underscores, with a segment closed before and
			// after it.
			case 0x35:
				closeSegment(false);
				writeText("________________________________");
				closeSegment(false);
				break;
			case 0x67:
            case 0x6A:
                // Breaks are written inside an already open line only; with no open line nothing
                // is written.
                if (runOpen)
				{
					output.writeBreaks(1);
				}
				break;
			case 0x41:
				// Item label: a leading space plus three spaces per level beyond the first, then
				// "7." plus two spaces or "12." plus one space for numbered items, so text stays
				// aligned; otherwise "*" plus three spaces.
				closeSegment(false);
				writeText(" ");
				for (int lvl = 0; lvl < listDepth - 1; lvl++)
				{
					writeText("   ");
				}
				if (listDepth <= 1 && letterList)
				{
					String label = IntFormatter.format(listNumber);
					writeText(label);
					writeText(".");
					output.writeSpaces(label.length() == 1 ? 2 : 1);
					listNumber++;
				}
				else
				{
					writeText("*");
					output.writeSpaces(3);
				}
				break;
			case 0x23:
			case 0x46:
			case 0x4E:
			case 0x70:
				// Only the outermost list forces a break; the number restarts at 1 when depth
				// becomes 1.
				closeSegment(listDepth == 0);
				if (listDepth < 10)
				{
					listDepth++;
					if (listDepth == 1)
					{
						listNumber = 1;
						letterList = context.getDistanceCode() == 0x4E;
					}
				}
				plainStyle = false;
				break;
			default:
				if (info.closesSegment)
				{
					closeSegment(false);
				}
				break;
		}

		prevListLabel = info.kind == 0x41;

	}

	private void setMarkState(byte phase)
	{
		// Value 2 drops any owed space and counts it as consumed, value 1 lets the next whitespace
		// mark a space, and other values change nothing.
		if (phase == 2)
		{
			state.marked = false;
			state.consumed = true;
		}
		else if (phase == 1)
		{
			state.consumed = false;
		}
	}

	private void applyStartState(OpcodeInfo.OpInfo info)
       {
		if (!suppressed)
           {
			setMarkState(info.fill.afterStart());
           }
       }

	private void applyEndState(OpcodeInfo.OpInfo info)
       {
		if (!suppressed)
           {
			setMarkState(info.fill.afterEnd());
           }
       }

	/** 
	 Reads the next token.
	*/
	@Override
	public void process()
	{
		byte token;
		// Handles at most one operation per call; a zero from nextOp means nothing is available
		// and changes no state.
		if (!ended && (token = source.nextOp()) != 0)
		{
			dispatchToken(token);
		}
	}

	private void openRun()
	{

		if (pendingBreak)
		{
			// A pending break becomes a line end only after earlier output, so the document never
			// begins with an empty line.
			if (opened)
			{
				output.endLine(false);
			}
			pendingBreak = false;
		}
		runOpen = true;
		opened = true;
	}
}
