/*
 * Holds the shared scan state that DeflateEncoder writes and the cursor classes read. It contains
 * a token array with a live window from firstToken to tokenEnd, a current token index, pending and
 * output ranges with their pointers, and small bit-set fields tested by the has and is methods.
 * resetState empties all of these except the token array itself and sets currentToken to -1.
 */
package com.aspose.email;

class DeflateState extends RunSequence
{
	RunIndex leftPointer = new RunIndex();
	RunIndex rightPointer = new RunIndex();
	/**
	 * Index of the token the cursor classes act on; it sits one before firstToken before iteration
	 * starts.
	 */
	int currentToken;
	Token[] tokens;
	int tokenEnd;
	int firstToken;
	short blockFlags;
	RunCursor pendingRange = new RunCursor();
	short state;
	RunIndex pendingPointer = new RunIndex();
	byte lengthCode;
	short modeBits;
	short modeMask;
	byte distanceCode;
	RunCursor outRange = new RunCursor();
	RunIndex outPointer = new RunIndex();

	final void resetState()
	{
		this.lengthCode = 0;
		this.distanceCode = 0;
		this.state = 0;
		this.blockFlags = 0;
		this.modeBits = 0;
		this.modeMask = 0;
		this.pendingRange.clear();
		this.outRange.clear();
		this.pendingPointer.reset();
		this.outPointer.reset();
		this.tokenEnd = 0;
		this.firstToken = 0;
		this.currentToken = -1;
		this.leftPointer.reset();
		this.rightPointer.reset();
	}


	final RangeCursor newRangeCursor()
	{
		return new RangeCursor(this);
	}


	final short getBlockFlags()
	{
		return this.blockFlags;
	}


	final void setFlags(short value)
	{
		this.blockFlags = value;
	}


	// The block flags (as getBlockFlags).
	final short getFlags3()
	{
		return this.blockFlags;
	}


	final boolean hasPendingRange()
	{
		return !this.pendingRange.isEmpty();
	}


	/**
	 * markSync sets bit 32 and markEndOfInput sets bit 16, which are the bits these two tests
	 * read.
	 */
	final boolean isFinalBlock()
	{
		return ((this.blockFlags & 32) == 32);
	}


	final boolean isStoredBlock()
	{
		return ((this.blockFlags & 16) == 16);
	}


	final boolean hasLengthMode()
	{
		// Each test requires every bit of its mask, e.g. modeBits 2 fails hasLengthMode and 3
		// passes.
		return ((this.modeBits & 3) == 3);
	}


	final boolean hasDistanceMode()
	{
		return ((this.modeBits & 6) == 6);
	}


	final boolean hasDistance()
	{
		return ((this.modeMask & 6) == 6);
	}


	final short getModeMask()
	{
		return this.modeMask;
	}


	final PendingCursor newHeadCursor()
	{
		return new PendingCursor(this);
	}


	final short getState()
	{
		return this.state;
	}


	final byte getDistanceCode()
	{
		return this.distanceCode;
	}


	final byte getCode()
	{
		return super.getFlags();
	}


	final OperandCursor newOperandCursor()
	{
		return new OperandCursor(this);
	}

}
