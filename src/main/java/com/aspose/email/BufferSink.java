/*
 * Writes characters into the owning MethodCompiler's constantPool and passes the same fixed limit
 * with every append. isFailed reports true once the pool's length reaches that limit.
 */
package com.aspose.email;

class BufferSink implements BoundedTextSink
{
	private final MethodCompiler owner;
	private final int limit;

	BufferSink(MethodCompiler owner, int limit)
	{
		this.owner = owner;
		this.limit = limit;
	}

	@Override
	public final void writeCodePoint(int codePoint)
	{
		// A code point that fits in one char is appended as is; any other code point takes two
		// chars.
		if (RunSequence.charCount(codePoint) == 1)
		{
			owner.constantPool.append((char)codePoint, limit);
			return;
		}
		// Supplementary code points go out as a surrogate pair while room remains.
		owner.constantPool.append(RunSequence.highSurrogate(codePoint), limit);
		if (!isFailed())
		{
			owner.constantPool.append(RunSequence.lowSurrogate(codePoint), limit);
		}
	}

	@Override
	public final void writeString(String s)
	{
		owner.constantPool.append(s, limit);
	}

	@Override
	public final void writeChars(char[] buf, int offset, int length)
	{
		owner.constantPool.append(buf, offset, length, limit);
	}

	@Override
	public final boolean isFailed()
	{
		// Reaching the limit exactly counts as failed: a length of 10 with a limit of 10 returns
		// true.
		if (owner.constantPool.length() >= limit)
		{
			return true;
		}
		return false;
	}
}
