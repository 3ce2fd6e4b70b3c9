/*
 * Gives a view of the current run of a shared RunSequence: every accessor reads the run at
 * source.index.runIndex, so the answers change as that index moves. Two kind constants split runs
 * into end-of-stream, rep-match and other runs. getNumber, getChar and getLastChar use that split
 * to either read the shared char buffer or derive values from the run's code. readInto advances
 * the shared index, and equality and hashing depend only on the source reference.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;

class TokenRun extends Struct
{
	/**
	 * Shared, not owned: copies point at the same RunSequence, so reading through one copy moves
	 * the position seen by all of them.
	 */
	private RunSequence source;

	/**
	 * Leaves source null, so accessors throw NullPointerException until copyTo or CloneTo assigns
	 * a source.
	 */
	public TokenRun()
	{
	}

	TokenRun(RunSequence owner)
	{
		this.source = owner;
	}

	public final long getValue()
	{
		return source.runs[source.index.runIndex].getStyle();
	}

	public final boolean isEndOfStream()
	{
		// End-of-stream is recognised only by this exact kind value; other kinds, including the
		// rep-match kind, return false.
		if (source.runs[source.index.runIndex].getKind() == 2147483648L)
		{
			return true;
		}
		return false;
	}

	public final boolean isRepMatch()
	{
		if (source.runs[source.index.runIndex].getKind() == 3221225472L)
		{
			return true;
		}
		return false;
	}

	public final char[] getChars()
	{
		return source.chars;
	}

	public final int getOffset()
	{
		return source.index.charIndex;
	}

	public final int getLen()
	{
		return source.runs[source.index.runIndex].getLength();

	}
	public final int getType()
	{
		return source.runs[source.index.runIndex].getValue();
	}

	public final long getParam()
	{
		return source.runs[source.index.runIndex].getTag();
	}

	public final int getCode()
	{
		return this.getType();
	}
	public final int getNumber()
	{
		// End-of-stream runs report their length, other runs that are not rep-match report 0, and
		// rep-match runs report the char count derived from their code.
		if (this.isEndOfStream())
		{
			return this.getLen();
		}
		if (this.isRepMatch() == false)
		{
			return 0;
		}
		return RunSequence.charCount(this.getCode());
	}

	public final char getChar()
	{
		if (this.isRepMatch() == false)
		{
			return this.getChars()[this.getOffset()];
		}
		return RunSequence.highSurrogate(this.getCode());
	}

	public final char getLastChar()
	{
		if (this.isRepMatch() == false)
		{
			// The last char sits at offset plus length minus one; for example, offset 4 and length
			// 3 give index 6.
			return this.getChars()[(this.getOffset() + this.getLen()) - 1];
		}
		return RunSequence.lowSurrogate(this.getCode());
	}

	// The first char of the run (as getChar).
	final char getFirstChar()
	{
		return getChar();
	}

	// The last char of the run (as getLastChar).
	final char getSecondChar()
	{
		return getLastChar();
	}

	public final boolean isLiteral()
	{
		// The bound is inclusive, so a style equal to 536870912 still counts as literal.
		if (this.getValue() <= 536870912)
		{
			return true;
		}
		return false;
	}
	public final int readInto(char[] buffer, int start, int count)
	{
		// The one-element array lets readChar hand back an updated index, which is copied into the
		// shared index before inRunOffset moves forward by the number of chars read.
		RunIndex[] temp = new RunIndex[] { source.index };
		int result = source.readChar(temp, buffer, start, count);
		temp[0].copyTo(source.index);
		source.index.inRunOffset += result;
		return result;
	}

	public void copyTo(TokenRun dest)
	{
		dest.source = this.source;

	}

	public TokenRun copy()
	{
		TokenRun v = new TokenRun();
		copyTo(v);
		return v;
	}

	@Override
	public Object clone()
	{
		return copy();
	}

	private boolean sameAs(TokenRun other)
	{
		if (ObjectHelper.equalsObjects(other.source, this.source))
		{
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 0;
		// A null source hashes as 0, so the result is 31 plus the source's hash, or 31 on its own.
		int sourceHash = source == null ? 0 : source.hashCode();
		result = prime + sourceHash;
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		// With assertions disabled, a null argument falls through to the reference check below and
		// returns false.
		assert (obj != null);
		if (ObjectHelper.referenceEquals(null, obj))
			return false;
		else if (ObjectHelper.referenceEquals(this, obj))
			return true;
		else if (!(obj instanceof TokenRun))
			return false;

		TokenRun other = (TokenRun)obj;
		return this.sameAs(other);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}

	@Override
	public void CloneTo(Object arg)
	{
		TokenRun result = (TokenRun)arg;
		copyTo(result);
	}

}
