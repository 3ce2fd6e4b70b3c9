package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;

/**
 * Builds the tokens of the plain-text scanner ({@link LineScanner}) in one reused token: a text
 * token is begun at an offset of the scanner's buffer, runs of text (words, spaces, line breaks,
 * resolved characters) and marker runs are added in order, and it is committed; or a token
 * without text (end of file, encoding change) is made at once. Characters between two runs
 * that no run covers are kept in a run that readers pass over.
 */
class TokenMachine
{
	/** Token ids. */
	private static final byte TOKEN_TEXT = 2;
	private static final byte TOKEN_ENCODING_CHANGE = 3;

	/** Run types. */
	private static final long RUN_INVALID = 0L;
	private static final long RUN_SPECIAL = 0x40000000L;
	private static final long RUN_NORMAL = 0x80000000L;
	private static final long RUN_LITERAL = 0xC0000000L;

	/** The kind of a run that holds text. */
	private static final long KIND_TEXT = 0x1000000L;

	/** Build states. */
	private static final byte STATE_INITIALIZED = 0;
	private static final byte STATE_ENDED = 5;
	private static final byte STATE_TEXT = 10;

	private final CompiledRoutine token;
	private final int maxRuns;
	private byte state;
	private boolean valid;
	/** The buffer offset where the last run ended. */
	private int tailOffset;

	/**
	 * @param buffer The scanner's character buffer (null until the first read).
	 * @param maxRuns The most runs one token holds.
	 */
	TokenMachine(char[] buffer, int maxRuns)
	{
		this.maxRuns = Math.max(maxRuns, 16);
		token = new CompiledRoutine();
		token.chars = buffer;
		token.runs = newRuns(Math.min(this.maxRuns, 64));
		token.reset();
	}

	/** The token being built. */
	final CompiledRoutine getRoot()
	{
		return token;
	}

	/** Whether a token has been made (committed or made empty) and not cleared since. */
	final boolean hasPending()
	{
		return valid;
	}

	/** Whether a token has been begun. */
	final boolean isOpen()
	{
		return state != STATE_INITIALIZED;
	}

	/** Drops the token, so that a new one can be built. */
	final void clear()
	{
		if (state >= STATE_ENDED)
		{
			token.reset();
			tailOffset = 0;
			state = STATE_INITIALIZED;
			valid = false;
		}
	}

	/**
	 * Tells that the scanner's buffer changed: the token's runs now lie in buffer from offset on.
	 */
	final void setBuffer(char[] buffer, int offset)
	{
		if (buffer != token.chars || offset != token.cursor.offset)
		{
			token.chars = buffer;
			if (offset != token.cursor.offset)
			{
				int delta = offset - token.cursor.offset;
				token.cursor.offset += delta;
				token.index.charIndex += delta;
				tailOffset += delta;
			}
		}
	}

	/** Makes a token without text (such as the end of file) and returns its id. */
	final int finish(int tokenId)
	{
		token.combined = (byte)tokenId;
		token.index.resetFrom(token.cursor.duplicate());
		state = STATE_ENDED;
		valid = true;
		return tokenId;
	}

	/**
	 * Makes a token without text that carries a value (an encoding change carries the new code
	 * page) and returns its id.
	 */
	final int raise(int tokenId, int argument)
	{
		token.combined = (byte)tokenId;
		token.count = argument;
		token.index.resetFrom(token.cursor.duplicate());
		state = STATE_ENDED;
		valid = true;
		return tokenId;
	}

	/** Begins a text token at offset. */
	final void begin(int offset)
	{
		token.combined = TOKEN_TEXT;
		state = STATE_TEXT;
		token.cursor.set(0, offset);
		tailOffset = offset;
	}

	/** Ends the text token; its runs are read from the first one. */
	final void commit()
	{
		state = STATE_ENDED;
		valid = true;
		token.index.resetFrom(token.cursor.duplicate());
	}

	/**
	 * Makes room for count more runs starting at start; false when the token holds as many runs as
	 * it may (the token is then to be committed).
	 */
	final boolean step(int count, int start)
	{
		int needed = token.cursor.end + count + (start != tailOffset ? 1 : 0);
		if (needed >= token.runs.length)
		{
			if (token.cursor.end >= maxRuns - 1 || needed >= maxRuns)
			{
				return false;
			}
			RunEntry[] grown = newRuns(Math.min(maxRuns, Math.max(token.runs.length * 2, needed + 1)));
			System.arraycopy(token.runs, 0, grown, 0, token.cursor.end);
			token.runs = grown;
		}
		if (start != tailOffset)
		{
			addRun(RUN_INVALID, 0L, KIND_TEXT, tailOffset, start, 0);
		}
		return true;
	}

	/** Adds a run of text of the given text type. */
	final void addToken(long textType, int start, int end)
	{
		if (step(1, start))
		{
			addRun(RUN_NORMAL, textType, KIND_TEXT, start, end, 0);
		}
	}

	/** Adds a run standing for one code point, in place of the characters from start to end. */
	final void insertToken(long textType, int start, int end, int codePoint)
	{
		if (step(1, start))
		{
			addRun(RUN_LITERAL, textType, KIND_TEXT, start, end, codePoint);
		}
	}

	/** Adds a marker run of the given kind (such as a quoting level) with its value. */
	final void addMarker(long kind, int startEnd, int value)
	{
		if (step(1, startEnd))
		{
			addRun(RUN_SPECIAL, 0L, kind, tailOffset, startEnd, value);
		}
	}

	private void addRun(long type, long textType, long kind, int start, int end, int value)
	{
		token.runs[token.cursor.end++].set(type, textType, kind, end - start, value);
		tailOffset = end;
	}

	private static RunEntry[] newRuns(int count)
	{
		RunEntry[] result = (RunEntry[])Array.unboxing(Array.createInstance(TypeCast.typeOf(RunEntry.class), count));
		for (int i = 0; i < result.length; i++)
		{
			if (result[i] == null)
			{
				result[i] = new RunEntry();
			}
		}
		return result;
	}
}
