package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.GC;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

class LineParser implements IDisposable
{
	private boolean disposed;
	protected Stream source;
	private int position = -1;
	private MemoryStream contentBuffer;
	private int markStart;
	private boolean endOfParts;
	private String lastLineBreak;
	private int bufferLength;
	private byte[] buffer;

	public LineParser(Stream source)
	{
		if (source == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (! source.canRead())
		{
			throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
		}

		if ((source.getPosition() == source.getLength()))
		{
			source.seek(0, 0);
		}

		this.source = source;
		loadBuffer();
	}

	protected void initialize()
	{
	}

	private void loadBuffer()
	{
		initialize();
		bufferLength = 1024 * 100;
		bufferLength =(int)MathUtil.min(source.getLength(), bufferLength);
		buffer = new byte[bufferLength];
		bufferLength = source.read(buffer, 0, bufferLength);
		advance();
		skipBom();
		while ((getCurrent() == ' ') || (getCurrent() == '\t') || (getCurrent() == '\r') || (getCurrent() == '\n') || (getCurrent() == ':'))
		{
			advance();
		}
	}

	public final boolean isEndOfData()
	{
		if (bufferLength == 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public final boolean getEndOfParts()
	{
		return endOfParts;
	}

	public final void setEndOfParts(boolean value)
	{
		endOfParts = value;
	}

	private byte current;

	protected final byte getCurrent()
	{
		return current;
	}

	final int getPosition()
	{
		return position;
	}

	final void setPosition(int value)
	{
		position = value;
	}

	protected final int getMarkStart()
	{
		return markStart;
	}

	protected final void setMarkStart(int value)
	{
		markStart = value;
	}

	protected final MemoryStream getContentBuffer()
	{
		return contentBuffer;
	}

	protected final void setContentBuffer(MemoryStream value)
	{
		contentBuffer = value;
	}

	protected final byte[] getBuffer()
	{
		return buffer;
	}

	@Override
	public final void dispose()
	{
		releaseResources(true);
		GC.suppressFinalize(this);
	}

	/** 
	 Separates a multipart document into its discrete parts. 
	 If no boundary value is passed in, the remaining data is returned as a whole. 
	 Otherwise the data up to the next line holding the given boundary is returned as the next part.
	*/
	public final Stream readPart(byte[] boundaries)
	{
		if (isEndOfData())
		{
			return null;
		}
		else if (boundaries == null || boundaries.length == 0)
		{
			//If there are no boundaries the rest of the stream is the part
			return readRemaining();
		}

		endOfParts = false;
		contentBuffer = new MemoryStream();
		markStart = getPosition();

		//The number of bytes to be cut from the end of the part
		int boundaryWhiteSpaceLength = 0;
		boolean isFirstLine = true;
		do
		{
			if (getCurrent() == '\r' || getCurrent() == '\n')
			{
				if (! boundaryClassified)
				{
					boundaryWhiteSpaceLength = skipLineBreak();
				}
				else
				{
					boundaryWhiteSpaceLength += skipLineBreak();
				}

				if (getCurrent() == '-')
				{
					advance();

					if (getCurrent() == '-')
					{
						advance();
						boundaryWhiteSpaceLength += 2;

						boolean openOrCloseBoundary = matchBoundary(boundaries) ? true : false;

						//if the boundary diffs from the given boundary, just continue, obviously it has just occured in the body text
						if (openOrCloseBoundary)
						{
							boundaryWhiteSpaceLength += boundaries.length;

							if (getCurrent() == '-')
							{
								advance();
								boundaryWhiteSpaceLength++;

								if (getCurrent() == '-')
								{
									boundaryWhiteSpaceLength++;
									advance();
									endOfParts = true;
								}
							}

							//Pick up the rest of the boundary line. We are good only if the boundary is followed by the end of the line or end of the input
							boundaryClassified = endOfParts;
							int breakLength = skipLineBreak();
							if (breakLength > 0 || isEndOfData())
							{
								boundaryWhiteSpaceLength += breakLength;
								break;
							}
						}
					}
				}
				else
				{
					//If the part so far holds only the leading line break, start the part after it
					if (isFirstLine && contentBuffer.getLength() + getPosition() - markStart == boundaryWhiteSpaceLength)
					{
						markStart = getPosition();
						contentBuffer = new MemoryStream();
						isFirstLine = false;
					}
				}

				if (! boundaryClassified)
				{
					boundaryWhiteSpaceLength = 0;
				}

				endOfParts = false;
			}
			else
			{
				//Since the current byte does not mark a known event, advance
				advance();
			}
		}
		while (bufferLength > 0);

		if (markStart < getPosition())
		{
			contentBuffer.write(buffer, markStart, getPosition() - markStart);
		}

		if (boundaryWhiteSpaceLength > 0)
		{
			if (contentBuffer.getLength() >= boundaryWhiteSpaceLength)
			{
				contentBuffer.setLength(contentBuffer.getLength() - boundaryWhiteSpaceLength);
			}
			else
			{
				contentBuffer.setLength(0);
			}
		}

		MemoryStream result = contentBuffer;
		contentBuffer = null;
		result.seek(0, 0);
		return result;
	}

	private boolean matchBoundary(byte[] boundaries)
	{
		boolean match = true;
		byte[] iteratorArray = boundaries;
		int arraySize = boundaries.length;
		for (int i = 0; i < arraySize; i++)
		{
			byte boundaryByte =  iteratorArray[i];

			if (getCurrent() != boundaryByte)
			{
				match = false;
				break;
			}
			else
			{
				advance();
			}
		}

		return match;
	}

	public final NamedBlob readHeader()
	{
		endOfParts = false;
		String key = readHeaderName();
		if (StringFormatter.isNullOrEmpty(key))
		{
			return null;
		}
		else
		{
			byte[] value = readHeaderValue();
			boundaryClassified = false;
			return new NamedBlob(key, value);
		}
	}

	public final byte[] readContentBytes()
	{
		int expectedStart = getPosition();
		contentBuffer = new MemoryStream();
		markStart = getPosition();

		//Length of the line break and the leading dashes
		int boundaryWhiteSpaceLength = 0;
		boolean isBoundary = false;
		if ((getCurrent() & 0xFF) == '\r' || (getCurrent() & 0xFF) == '\n')
		{
			boundaryWhiteSpaceLength = skipLineBreak();
			if ((getCurrent() & 0xFF) == '-')
			{
				advance();
				if ((getCurrent() & 0xFF) == '-')
				{
					advance();
					isBoundary = true;
					boundaryWhiteSpaceLength += 2;
				}
			}
		}

		if (! isBoundary)
		{
			contentBuffer = null;
			setPosition(expectedStart + boundaryWhiteSpaceLength);
			return null;
		}

		do
		{
			//Wait until we hit the end of the boundary line or of the data
			if ((getCurrent() & 0xFF) == '\r' || (getCurrent() & 0xFF) == '\n' || isEndOfData())
			{
				break;
			}
			else
			{
				advance();
			}
		}
		while (true);

		if (markStart < getPosition())
		{
			contentBuffer.write(buffer, markStart, getPosition() - markStart);
		}

		//Leave out the line break and the leading dashes, also when a refill has kept them in the content buffer
		byte[] content = contentBuffer.toArray();
		byte[] result = new byte[content.length - boundaryWhiteSpaceLength];
		System.arraycopy(content, boundaryWhiteSpaceLength, result, 0, result.length);
		setPosition(expectedStart - 1);

		//Reload the current byte
		if (buffer != null)
		{
			advance();
		}

		return result;
	}

	private boolean boundaryClassified;

	public final boolean checkBoundary(byte[] boundaries)
	{
		//Save the current position to restore it everywhere we leave this method
		markStart = getPosition();
		skipLineBreak();

		if (isEndOfData())
		{
			return false;
		}

		if (getCurrent() == '-')
		{
			advance();
			if (getCurrent() == '-')
			{
				advance();
				boolean openOrClose = matchBoundary(boundaries) ? true : false;
				if (openOrClose)
				{
					if (getCurrent() != '-') // Determine the boundary type
					{
						//This is an open boundary
						setPosition(markStart);
						return true;
					}
					else
					{
						advance();
						if (getCurrent() == '-')
						{
							advance();
							//This is a close boundary
							setPosition(markStart);
							return false;
						}
					}
				}
			}
		}

		//Step back one byte
		setPosition(markStart - 1);

		//Reload the current byte
		if (buffer != null)
		{
			advance();
		}

		//No open boundary found
		return false;
	}

	public final void skipBoundary(byte[] boundaries)
	{
		//Consume the boundary
		skipLineBreak();
		skipLineBreak();

		if (getCurrent() == '-')
		{
			advance();
			if (getCurrent() == '-')
			{
				advance();
				boolean openOrCloseBoundary = matchBoundary(boundaries) ? true : false;
				if (openOrCloseBoundary)
				{
					if (getCurrent() == '-')
					{
						advance();

						if (getCurrent() == '-')
						{
							advance();
							endOfParts = true;
						}
					}
				}

				boundaryClassified = endOfParts;
				skipLineBreak();
			}
		}
	}

	/** True when all data has been read; the same as {@link #isEndOfData()}. */
	public final boolean isFinished()
	{
		return isEndOfData();
	}

	/** True when the closing boundary of the current multipart has been read; the same as {@link #getEndOfParts()}. */
	public final boolean isAtBoundary()
	{
		return getEndOfParts();
	}

	public final void setAtBoundary(boolean value)
	{
		setEndOfParts(value);
	}

	/** Consumes the next boundary line; the same as {@link #skipBoundary(byte[])}. */
	public final void seekBoundary(byte[] boundaries)
	{
		skipBoundary(boundaries);
	}

	/**
	 * Tells whether the next line opens another part of the given boundary; the same as
	 * {@link #checkBoundary(byte[])}.
	 */
	public final boolean checkClosingBoundary(byte[] boundaries)
	{
		return checkBoundary(boundaries);
	}

	/** Reads the data up to the next line holding the given boundary; the same as {@link #readPart(byte[])}. */
	public final Stream readBoundary(byte[] boundaries)
	{
		return readPart(boundaries);
	}

	/**
	 * Finds the boundary of a multipart whose header names none: the text after the leading
	 * "--" of the first line of the data ahead that starts so, without its trailing white space
	 * (and without the closing "--"). The position is not changed.
	 * @return The boundary, or null when the data ahead has no such line.
	 */
	public final byte[] detectBoundary()
	{
		if (isEndOfData() || buffer == null)
		{
			return null;
		}

		int lineStart = getPosition();
		while (lineStart >= 0 && lineStart + 2 < bufferLength)
		{
			int lineEnd = lineStart;
			while (lineEnd < bufferLength && buffer[lineEnd] != '\r' && buffer[lineEnd] != '\n')
			{
				lineEnd++;
			}

			if (buffer[lineStart] == '-' && buffer[lineStart + 1] == '-')
			{
				int end = lineEnd;
				while (end > lineStart + 2 && (buffer[end - 1] == ' ' || buffer[end - 1] == '\t'))
				{
					end--;
				}
				if (end - 2 > lineStart + 2 && buffer[end - 1] == '-' && buffer[end - 2] == '-')
				{
					end -= 2;
				}
				if (end > lineStart + 2)
				{
					byte[] result = new byte[end - lineStart - 2];
					System.arraycopy(buffer, lineStart + 2, result, 0, result.length);
					return result;
				}
			}

			lineStart = lineEnd;
			while (lineStart < bufferLength && (buffer[lineStart] == '\r' || buffer[lineStart] == '\n'))
			{
				lineStart++;
			}
		}

		return null;
	}

	protected void releaseResources(boolean disposing)
	{
		if (! disposed)
		{
			if (disposing)
			{
				if (source != null)
				{
					source.dispose();
				}

				if (contentBuffer != null)
				{
					contentBuffer.dispose();
				}
			}

			contentBuffer = null;
			source = null;
		}

		disposed = true;
	}

	protected int skipLineBreak()
	{
		int numNewLines = 0;

		if (getCurrent() == '\r' || getCurrent() == '\n')
		{
			boolean passedCR = false;

			if (getCurrent() == '\r')
			{
				numNewLines = 1;
				advance();
				passedCR = true;
				lastLineBreak = "\r";
			}
			else
			{
				lastLineBreak = StringFormatter.empty;
			}
			if (getCurrent() == '\n')
			{
				advance();
				numNewLines++;
				if (passedCR)
				{
					lastLineBreak =  StringFormatter.concat(lastLineBreak, "\n");
				}
				else
				{
					lastLineBreak = "\n";
				}
			}
		}

		return numNewLines;
	}

	protected void advance()
	{
		setPosition(getPosition() + 1);

		if (getPosition() >= bufferLength)
		{
			//Keep the bytes read so far before the buffer is refilled
			MemoryStream target = contentBuffer;
			if (target == null)
			{
				target = contentBuffer = new MemoryStream();
			}

			target.write(buffer, markStart, bufferLength - markStart);

			setPosition(0);
			markStart = 0;

			if (source.getPosition() >= source.getLength())
			{
				//Reached the end
				bufferLength = 0;
				buffer = null;
				current = 0;
				return;
			}

			bufferLength = source.read(buffer, 0, bufferLength);
			current = buffer[0];
		}
		else
		{
			current = buffer[getPosition()];
		}
	}

	private Stream readRemaining()
	{
		skipLineBreak();
		if (isEndOfData())
		{
			return null;
		}

		MemoryStream contentStream = new MemoryStream();

		if (getPosition() < bufferLength)
		{
			contentStream.write(buffer, getPosition(), bufferLength - getPosition());
		}

		do
		{
			bufferLength = source.read(buffer, 0, bufferLength);

			if (bufferLength > 0)
			{
				contentStream.write(buffer, 0, bufferLength);
			}
			else
			{
				break;
			}
		}
		while (true);

		contentStream.seek(0, 0);
		return contentStream;
	}

	protected String readHeaderName()
	{
		//Check if we have received an allowed byte
		if (! (! isEndOfData() && (0xFF & getCurrent()) >= 0x21 && (0xFF & getCurrent()) <= 0x7E && (0xFF & getCurrent()) != 0x3A
				|| (0xFF & getCurrent()) == 0xFF
				|| ! isEndOfData() && (0xFF & getCurrent()) >= 0x80))
		{
			return null;
		}

		markStart = getPosition();
		contentBuffer = null;

		byte first = getCurrent();
		while (! isEndOfData())
		{
			if (first == '<' && (((0xFF & getCurrent()) == '\r' || (0xFF & getCurrent()) == '\n')) && markStart < getPosition())
			{
				//A name starting with '<' ran into a line break

				if (contentBuffer == null)
				{
					//Step back to just before the name
					setPosition(getPosition() - (getPosition() - markStart + 1));
				}
				else
				{
					//Set the position as before the read name and assign content.
					buffer = MapiUtils.concat(contentBuffer.toArray(), buffer);
					bufferLength = buffer.length;
					setPosition(-1);
					contentBuffer = null;
				}

				return null;
			}

			if ((0xFF & getCurrent()) <= 0x1F || (0xFF & getCurrent()) == 0x7F)
			{
				//If there is problem with header name collect it somewhere, but skip it for now
				markStart = getPosition() + 1;
				contentBuffer = null;
			}
			else if ((0xFF & getCurrent()) == 0x20 &&! isFieldNameAhead() || (0xFF & getCurrent()) == '\r' || (0xFF & getCurrent()) == '\n')
			{
				//A space not followed by the colon: skip the rest of the line
				int numNewLines = 0;
				while ((0xFF & getCurrent()) != '\r' && (0xFF & getCurrent()) != '\n')
				{
					if (isEndOfData())
					{
						return null;
					}

					advance();
				}

				while (skipLineBreak() > 0)
				{
					numNewLines++;
				}

				if (isEndOfData())
				{
					//assume the header name has ended
					return null;
				}

				contentBuffer = null;

				//Error if: we have several lines
				if (numNewLines > 1)
				{
					return null;
				}
				else
				{
					markStart = getPosition();
					contentBuffer = null;
				}
			}

			if (isEndOfData())
			{
				break;
			}

			advance();

			//The colon ends the name
			if ((0xFF & getCurrent()) == ':')
			{
				break;
			}
		}

		if (contentBuffer != null)
		{
			if (getPosition() - 1 > markStart)
			{
				contentBuffer.write(buffer, markStart, getPosition() - markStart);
			}

			byte[] barrTemp = contentBuffer.toArray();
			contentBuffer = null;
			return StringFormatter.trimEndChars(Encoding.getUtf8().getString(barrTemp), new char[] {});
		}
		else if (getPosition() == markStart)
		{
			return null;
		}
		else
		{
			return StringFormatter.trimEndChars(Encoding.getUtf8().getString(buffer, markStart, getPosition() - markStart), new char[] {});
		}
	}

	private boolean isFieldNameAhead()
	{
		for (int i = getPosition(); i < bufferLength; i++)
		{
			if (buffer[i] == ':')
			{
				setPosition(i - 1);
				return true;
			}
			else if (buffer[i] != ' ')
			{
				break;
			}
		}

		return false;
	}

	private byte[] readHeaderValue()
	{
		if (isEndOfData())
		{
			return null;
		}

		//skip the ':' if it's not a malformed name-only header
		if (getCurrent() == ':')
		{
			advance();
		}

		while (getCurrent() == ' ')
		{
			advance();
		}

		if (getCurrent() == '\t')
		{
			advance();
		}

		markStart = getPosition();
		contentBuffer = null;

		int lastLineBreakLength = 0;
		do
		{
			if (getCurrent() == '\r' || getCurrent() == '\n')
			{
				int breakLen = skipLineBreak();
				lastLineBreakLength = breakLen;

				if (isEndOfData() || getCurrent() != ' ' && getCurrent() != '\t')
				{
					//End of value, the last line break is left out
					break;
				}

				//Folded line, keep looking
				lastLineBreakLength = 0;
			}

			if (isEndOfData())
			{
				break;
			}
			else
			{
				advance();
			}
		}
		while (true);

		if (contentBuffer != null)
		{
			//Leave out the trailing line break
			if (getPosition() - lastLineBreakLength > markStart)
			{
				contentBuffer.write(buffer, markStart, getPosition() - markStart - lastLineBreakLength);
			}
			else
			{
				int restOfLLB = lastLineBreakLength -(getPosition() - markStart);

				if (restOfLLB > 0)
				{
					if (contentBuffer.getLength() >= restOfLLB)
					{
						contentBuffer.setLength(contentBuffer.getLength() - restOfLLB);
					}
				}
			}

			byte[] retVal = contentBuffer.toArray();
			contentBuffer.close();
			return retVal;
		}
		else
		{
			if (getPosition() - lastLineBreakLength >= markStart && buffer != null)
			{
				byte[] array = new byte[(getPosition() - lastLineBreakLength - markStart)];
				ArrayCopier.copy(Array.boxing(buffer), markStart, Array.boxing(array), 0, array.length);
				return array;
			}

			return new byte[]{};
		}
	}

	private void skipBom()
	{
		//skip a UTF-8 byte order mark if present

		if ((0xFF & getCurrent()) == 0xEF)
		{
			advance();

			if ((0xFF & getCurrent()) == 0xBB)
			{
				advance();

				if ((0xFF & getCurrent()) == 0xBF)
				{
					advance();
				}
			}
		}
	}
}
