/*
 * Records tokens over a character buffer as a state machine kept in the mode field. Callers open a
 * token (addToken), close its left range (addRange), optionally open and close a right range
 * (startExtra, closeFrame) and finish it (closeToken); startLength/addCode and
 * startDistance/beginBlock do the same for a pending range and an output range. All positions live
 * in the DeflateState shared with the base class, so flushBlock can close whatever the mode says
 * is open. On a buffer refill, flushBuffer carries an unfinished token to slot 0 and the buffer
 * start, and advance shifts every stored offset by the same amount.
 */
package com.aspose.email;

import com.aspose.email.system.Array;

class DeflateEncoder extends CommandWriter
{
	/**
	 * Offset of the unfinished token's left range saved by flushBlock; advance keeps it shifted
	 * and flushBuffer makes it the new cursor offset.
	 */
	protected int offset2;
	/**
	 * Read after the base constructor has run, so it is the state object passed to super below,
	 * cast to its full type.
	 */
	protected DeflateState state = (DeflateState)super.getState();
	/**
	 * Bound used by hasRoom and as the growth cap in addToken; stays 0 when the constructor gets
	 * 0, and then no token array is created.
	 */
	protected int maxTokens;
	/**
	 * Length of the unfinished token's text, cut from the cursor by flushBlock and moved to the
	 * buffer start by flushBuffer.
	 */
	protected int copyLength;

	DeflateEncoder(char[] chars, int offset, int tokens)
	{
		super(new DeflateState(), chars, offset);
		if (tokens != 0)
		{
			this.maxTokens = tokens;
			// The token array starts with 8 slots and is grown by addToken.
			this.state.tokens = (Token[])Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(Token.class), 8));
		}
		this.state.state = 0;
	}

	final void setMode(boolean isStored)
	{
		this.state.state = (short)(isStored ? 1 : 3);
	}

	final void writeMatch(long len, long pos, int mode, int flags, int extra)
	{
		super.emit(3221225472L, len, pos, mode, flags, extra);
	}

	final void writeLiteral(long len, long pos, int mode, int flags)
	{
		super.emit(2147483648L, len, pos, mode, flags, 0);
	}

	final boolean hasRoom()
	{
		// Counts tokens between firstToken and tokenEnd; with maxTokens 0 this is false.
		return ((this.state.tokenEnd - this.state.firstToken) < this.maxTokens);
	}

	final void closeToken()
	{
		// Marks the open token with bits 48, then clears the next slot only if it exists, since a
		// full array is grown later by addToken.
		this.state.tokens[this.state.tokenEnd].flags = (short)(this.state.tokens[this.state.tokenEnd].flags | 48);
		this.state.tokenEnd++;
		if (this.state.tokenEnd < this.state.tokens.length)
		{
			this.state.tokens[this.state.tokenEnd].flags = 0;
			this.state.tokens[this.state.tokenEnd].extra = 0;
		}
		// A mask of 24 becomes 128, 16 becomes 48, and any other value gains bit 128, so 3 becomes
		// 131.
		if (this.state.modeMask == 24)
		{
			this.state.modeMask = 128;
		}
		else if (this.state.modeMask == 16)
		{
			this.state.modeMask = 48;
		}
		else
		{
			this.state.modeMask = (short)(this.state.modeMask | 128);
		}
		this.mode = 23;
	}

	final void addRange(int chars, short mode)
	{
		// Closes the left range at the cursor end; findCode gets the range through a one-element
		// array so its cursor can be copied back into the token.
		this.state.tokens[this.state.tokenEnd].leftRange.end = this.state.cursor.end;
		this.state.tokens[this.state.tokenEnd].extra = (short)(this.state.tokens[this.state.tokenEnd].extra | 6);
		if (this.state.tokens[this.state.tokenEnd].hasLiteral())
		{
			RunCursor[] leftRange = new RunCursor[] { this.state.tokens[this.state.tokenEnd].leftRange };
			this.state.tokens[this.state.tokenEnd].tag = this.findCode(chars, mode, leftRange);
			leftRange[0].copyTo(this.state.tokens[this.state.tokenEnd].leftRange);
		}
		this.mode = 25;
	}

	final void flushBlock(boolean finish)
	{
		// Unless mode is 20, stretches whichever range is open (22 pending, 24 left, 26 right) and
		// the output range up to the cursor end.
		if (this.mode != 20)
		{
			if (this.mode == 22)
			{
				this.state.pendingRange.end = this.state.cursor.end;
			}
			else if (this.mode == 24)
			{
				this.state.tokens[this.state.tokenEnd].leftRange.end = this.state.cursor.end;
			}
			else if (this.mode == 26)
			{
				this.state.tokens[this.state.tokenEnd].rightRange.end = this.state.cursor.end;
			}
			this.state.outRange.end = this.state.cursor.end;
		}
		if (finish)
		{
			// When finishing, the open part is closed by the call that normally follows its mode;
			// mode 24 goes through addRange to 25 and 26 through closeFrame to 27, and both then
			// reach closeToken.
			if (this.mode == 21)
			{
				this.beginBlock();
			}
			else if (this.mode == 22)
			{
				this.addCode(0, (short)0);
			}
			else
			{
				if (this.mode == 24)
				{
					this.addRange(0, (short)0);
				}
				else if (this.mode == 26)
				{
					this.closeFrame();
				}
				if ((this.mode == 25) || (this.mode == 27))
				{
					this.closeToken();
				}
			}
			this.mode = 6;
			this.state.modeBits = (short)(this.state.modeBits | 6);
		}
		else if ((this.mode & 255) >= 24)
		{
			// Without finish and with a token open, a lone token with nothing pending and a left
			// range starting at 0 is kept by advancing tokenEnd; otherwise its text is cut off for
			// flushBuffer.
			if (((this.state.firstToken == this.state.tokenEnd) && (this.state.pendingRange.start == this.state.pendingRange.end)) && (this.state.tokens[this.state.tokenEnd].leftRange.start == 0))
			{
				this.state.tokenEnd++;
			}
			else
			{
				// Keep the unfinished token's text so it can be moved to the buffer start later.
				this.copyLength = (this.state.cursor.end - this.state.tokens[this.state.tokenEnd].leftRange.start);
				this.offset2 = this.state.tokens[this.state.tokenEnd].leftRange.offset;
				// Example: cursor end 100 and left start 90 give copyLength 10 and a cursor end of
				// 90.
				this.state.cursor.end -= this.copyLength;
				this.state.outRange.end -= this.copyLength;
			}
		}
		this.finished = true;
	}

	final void addCode(int flag, short extra)
	{
		// Closes the pending range; when hasLengthMode holds, the found code goes to state.state
		// and its codeOne to both lengthCode and distanceCode.
		this.state.pendingRange.end = this.state.cursor.end;
		this.state.modeMask = (short)(this.state.modeMask | 6);
		if (this.state.hasLengthMode())
		{
			RunCursor[] pendingRange = new RunCursor[] { this.state.pendingRange };
			this.state.state = this.findCode(flag, extra, pendingRange);
			pendingRange[0].copyTo(this.state.pendingRange);
			byte distance = CharMapTables.stateTable[this.state.state].codeOne;
			this.state.lengthCode = distance;
			this.state.distanceCode = distance;
		}
		this.mode = 23;
	}

	final void beginBlock()
	{
		this.state.outRange.end = this.state.cursor.end;
		this.mode = 20;
	}

	final void closeFrame()
	{
		this.state.tokens[this.state.tokenEnd].rightRange.end = this.state.cursor.end;
		this.state.tokens[this.state.tokenEnd].extra = (short)(this.state.tokens[this.state.tokenEnd].extra | 48);
		this.mode = 27;
	}

	// Searches the entries of the given group for one whose text matches the range; 6 is the fallback code.
	private short findCode(int symbol, short captured, RunCursor[] pendingRange)
	{
		// Only symbols up to 14 with a nonnegative group are searched; an index of 0 from
		// stateIndexTable means the group has no entries.
		if ((symbol <= 14) && (captured >= 0))
		{
			int index;
			index = CharMapTables.stateIndexTable[captured];
			if (index > 0)
			{
				while (true)
				{
					String range;
					range = CharMapTables.stateTable[index].text;
					if (range.length() == symbol)
					{
						// A one-character range compares its first char lower-cased, then the rest
						// of the entry text from the next position; longer ranges go through
						// matchPrefix.
						if (pendingRange[0].end == pendingRange[0].start + 1)
						{
							if (range.charAt(0) == CharFlags.toLowerAscii(this.context.chars[pendingRange[0].offset]) && (symbol == 1 || this.context.regionMatches(pendingRange[0].offset + 1, range, 1)))
							{
								return (short)index;
							}
						}
						else
						{
							if (this.context.matchPrefix(pendingRange, range))
							{
								return (short)index;
							}
						}
					}
					++index;
					// Entries of one group sit next to each other, so the scan stops at the first
					// entry with another id.
					if (CharMapTables.stateTable[index].id != captured)
					{
						break;
					}
				}
			}
			return 6;
		}
		return 6;
	}

	final byte filterByte(byte bit)
	{
		return super.setTag(bit);
	}

	final byte filterByteWith(byte bit, int length)
	{
		return super.setTagPair(bit, length);
	}

	@Override
	protected void advance(int length)
	{
		// Shifts every stored offset: output, pending, the closed tokens, and the slot at tokenEnd
		// only while a token is open (mode 24 or above). Example: length 4 moves offset 10 to 14.
		this.state.outRange.offset += length;
		this.state.outPointer.charIndex += length;
		this.state.pendingRange.offset += length;
		this.state.pendingPointer.charIndex += length;
		for (int i = this.state.firstToken; i < this.state.tokenEnd; i++)
		{
			this.state.tokens[i].leftRange.offset += length;
			this.state.tokens[i].rightRange.offset += length;
		}
		if ((this.mode & 255) >= 24)
		{
			this.state.tokens[this.state.tokenEnd].leftRange.offset += length;
			this.state.tokens[this.state.tokenEnd].rightRange.offset += length;
		}
		this.state.leftPointer.charIndex += length;
		this.state.rightPointer.charIndex += length;
		this.offset2 += length;
		super.advance(length);
	}

	@Override
	public void reset()
	{
		// State and copyLength are reset only once the mode's low byte has reached 6.
		if ((this.mode & 255) >= 6)
		{
			this.state.resetState();
			this.copyLength = 0;
		}
		super.reset();
	}

	final int flushBuffer()
	{
		// With no open token the cursor restarts at the current offset, and the mask keeps 2 if it
		// was 2 or 3, otherwise becomes 0.
		if (this.mode < 24)
		{
			this.state.cursor.set(0, this.offset);
			if ((this.state.modeMask == 3) || (this.state.modeMask == 2))
			{
				this.state.modeMask = 2;
			}
			else
			{
				this.state.modeMask = 0;
			}
			if (this.state.tokens != null)
			{
				this.state.tokens[0].flags = 0;
				this.state.tokens[0].extra = 0;
			}
		}
		else if ((this.state.tokenEnd == this.state.firstToken) || this.state.tokens[this.state.tokenEnd - 1].isMatch())
		{
			// Move the unfinished token's text to the start of the buffer.
			int length = this.state.cursor.end;
			// length is the cursor end already cut back by flushBlock, so copying copyLength runs
			// from there moves the unfinished text to index 0.
			Array.copyInternal(Array.boxing(this.state.runs), length, Array.boxing(this.state.runs), 0, this.copyLength, new CopyCallback(this));
			this.state.cursor.start = 0;
			this.state.cursor.offset = this.offset2;
			this.state.cursor.end = this.copyLength;
			this.copyLength = 0;
			this.state.tokens[this.state.tokenEnd].copyTo(this.state.tokens[0]);
			this.state.modeMask = this.state.tokens[0].getKind();
			if (this.state.tokens[0].leftRange.start != 0)
			{
				// Ranges are rebased only if set; a left start of 90 with cursor end 90 becomes 0.
				this.state.tokens[0].leftRange.start -= length;
				this.state.tokens[0].leftRange.end -= length;
			}
			if (this.state.tokens[0].rightRange.start != 0)
			{
				this.state.tokens[0].rightRange.start -= length;
				this.state.tokens[0].rightRange.end -= length;
			}
		}
		else
		{
			// Otherwise slot 0 is seeded from the last closed token: tag, special flag and symbol
			// are copied and extra collapses to 16, 2 or 0.
			this.state.cursor.set(0, this.offset);
			this.state.tokens[0].tag = this.state.tokens[this.state.tokenEnd - 1].tag;
			this.state.tokens[0].flags = 16;
			switch (this.state.tokens[this.state.tokenEnd - 1].extra)
			{
				case 16:
				case 24:
				case 30:
				case 31:
					{
						this.state.tokens[0].extra = 16;
						break;
					}
				case 2:
				case 3:
					{
						this.state.tokens[0].extra = 2;
						break;
					}
				default:
					{
						this.state.tokens[0].extra = 0;
						break;
					}
			}
			this.state.tokens[0].setEnd(false);
			this.state.tokens[0].setSpecial(this.state.tokens[this.state.tokenEnd - 1].isSpecial());
			this.state.tokens[0].symbol = this.state.tokens[this.state.tokenEnd - 1].symbol;
			this.state.tokens[0].leftRange.set(0, this.offset);
			this.state.tokens[0].rightRange.set(0, this.offset);
			this.state.modeMask = this.state.tokens[0].getKind();
		}
		// Every path restarts the output and pending ranges at the cursor offset, empties the
		// token list and returns that offset.
		this.state.outRange.set(0, this.state.cursor.offset);
		this.state.pendingRange.set(0, this.state.cursor.offset);
		this.state.firstToken = 0;
		this.state.tokenEnd = 0;
		this.state.currentToken = (this.state.firstToken - 1);
		this.state.modeBits = 2;
		this.finished = false;
		return this.state.cursor.offset;
	}

	final void markEndOfInput()
	{
		// startMatch overwrites blockFlags with 4, clearing this bit and the one set by markSync.
		this.state.blockFlags = (short)(this.state.blockFlags | 16);
	}

	final void markSync()
	{
		this.state.blockFlags = (short)(this.state.blockFlags | 32);
	}

	final void putChar(char newValue)
	{
		this.state.tokens[this.state.tokenEnd].setSpecial(true);
		// The cast keeps only the low 8 bits of the char.
		this.state.tokens[this.state.tokenEnd].symbol = (byte)newValue;
	}

	final void addToken()
	{
		if (this.state.tokenEnd == this.state.tokens.length)
		{
			// Doubles while half of maxTokens exceeds the length, else jumps to maxTokens: with
			// 100, 8 grows to 16 but 64 grows to 100.
			int newCapacity = (this.maxTokens / 2 > this.state.tokens.length) ? (this.state.tokens.length << 1) : this.maxTokens;
			Token[] newArray = (Token[])Array.unboxing(Array.createInstance(com.aspose.email.internal.types.TypeCast.typeOf(Token.class), newCapacity));
			Array.copy(Array.boxing(this.state.tokens), 0, Array.boxing(newArray), 0, this.state.tokenEnd);
			this.state.tokens = newArray;
		}
		if (this.state.modeMask == 0)
		{
			this.state.modeMask = 24;
		}
		this.state.tokens[this.state.tokenEnd].tag = 6;
		this.state.tokens[this.state.tokenEnd].flags = 24;
		this.state.tokens[this.state.tokenEnd].extra = 3;
		this.state.tokens[this.state.tokenEnd].symbol = 0;
		this.state.tokens[this.state.tokenEnd].leftRange.set(this.state.cursor.end, this.offset);
		this.state.tokens[this.state.tokenEnd].rightRange.clear();
		this.mode = 24;
	}

	final void startMatch(short code, int offset)
	{
		// Starts a new block: mode, flags and mask are reset and the code's codeOne becomes
		// distanceCode.
		this.mode = 20;
		this.state.blockFlags = 4;
		this.state.modeBits = 3;
		this.state.modeMask = 0;
		this.state.state = code;
		this.state.distanceCode = CharMapTables.stateTable[code].codeOne;
		this.state.cursor.offset = offset;
		this.offset = offset;
	}

	final void startLength()
	{
		this.mode = 22;
		this.state.modeMask = (short)(this.state.modeMask | 3);
		// Opens the pending range at the cursor end and resets its pointer from a duplicate of the
		// range.
		this.state.pendingRange.set(this.state.cursor.end, this.offset);
		this.state.pendingPointer.resetFrom(this.state.pendingRange.duplicate());
	}

	final void startDistance()
	{
		this.mode = 21;
		// Opens the output range at the cursor end; beginBlock or flushBlock closes it.
		this.state.outRange.set(this.state.cursor.end, this.offset);
		this.state.outPointer.resetFrom(this.state.outRange.duplicate());
	}

	final void startExtra()
	{
		// Opens the right range and adds bits 24 to extra; closeFrame closes it.
		this.state.tokens[this.state.tokenEnd].rightRange.set(this.state.cursor.end, this.offset);
		this.state.tokens[this.state.tokenEnd].extra = (short)(this.state.tokens[this.state.tokenEnd].extra | 24);
		this.mode = 26;
	}

	final boolean hasPendingLiteral()
	{
		// For modes up to 255 this means mode 11 or above, so modes 20 to 27 give true and 6 gives
		// false.
		return ((this.mode & 255) >= 10 && this.mode != 10);
	}

	final DeflateState getDeflateState()
	{
		// Returns the shared state object itself, so changes made through it affect this encoder.
		return this.state;
	}

}
