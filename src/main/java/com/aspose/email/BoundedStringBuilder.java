package com.aspose.email;

class BoundedStringBuilder implements Transform, BoundedTextSink
{
	private int maxLength;
	public final void resetWithLimit(int maxLength)
	{
		this.maxLength = maxLength;
		buffer.setLength(0);
	}

	@Override
	public String toString()
	{
		return buffer.toString();
	}
	private final com.aspose.email.internal.encoding.MutableText buffer = new com.aspose.email.internal.encoding.MutableText();

	/** 
	 Appends a code point to this sequence.
	 
	 @param codePoint a code point
	*/
	@Override
	public final void writeCodePoint(int codePoint)
	{

		if (RunSequence.charCount(codePoint) == 1)
		{
			buffer.appendChar((char) codePoint);
		}
		else
		{
			buffer.appendChar(RunSequence.highSurrogate(codePoint));
			if (!isFailed())
			{
				buffer.appendChar(RunSequence.lowSurrogate(codePoint));
			}
		}

	}

	/** 
	 Appends text to this sequence
	 
	 @param text The text to write
	*/
	@Override
	public final void writeString(String text)
	{

		buffer.append(text);
	}


	@Override
	public final void writeChars(char[] chunk, int startIndex, int count)
	{

		int count2 = com.aspose.email.internal.contracts.MathUtil.min(count, com.aspose.email.internal.contracts.MathUtil.max(0, maxLength - buffer.getLength()));
		buffer.append(chunk, startIndex, count2);

	}

	/** 
	 Gets the value indicating the sink has actually received full content.
	*/
	@Override
	public final boolean isFailed()
	{

		return buffer.getLength() >= maxLength ? true : false;
	}
}
