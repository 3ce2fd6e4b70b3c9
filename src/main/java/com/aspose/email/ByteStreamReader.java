/*
 * Reads bytes in order across the segments of a SegmentList, keeping one segment's array loaded at
 * a time and moving to the next through loadNextChunk when position reaches chunkEnd. readByte,
 * readToken and the scanning methods all share the chunk, position and chunkEnd state. In copy
 * mode, the scanning methods append slices of the current chunk to a target list; otherwise they
 * only skip bytes.
 */
package com.aspose.email;

class ByteStreamReader
{
	private static final ByteSlice space = new ByteSlice(" ");

	private SegmentList source;

	/**
	 * Index of the next segment loadNextChunk will fetch, not of the one currently loaded.
	 */
	private int chunkIndex;

	private byte[] chunk;

	private int chunkOffset;

	private int chunkEnd;

	/**
	 * Absolute index into chunk, running from chunkOffset up to chunkEnd; when it equals chunkEnd
	 * the current segment is used up.
	 */
	private int position;

	ByteStreamReader()
	{
		source = new SegmentList();
	}

	ByteStreamReader(SegmentList bytes)
	{
		source = bytes.copy(false);

		chunkIndex = 0;

		chunk = null;

		chunkOffset = 0;

		chunkEnd = 0;

		position = 0;

		// Loads segment 0 at once so the first read finds a chunk in place.
		loadNextChunk();
	}

	final byte readByte()
	{
		// At the end of a chunk the next segment is loaded; when none remain the method returns 0
		// without advancing.
		if (position == chunkEnd)
		{
			if (!loadNextChunk())
			{
				return 0;
			}
		}
		return chunk[position++];
	}

	final void unreadByte()
	{
		--position;
	}

	final void copyRuns(boolean copyMode, SegmentList target, boolean trimFinal)
	{
		// open parenthesis count; the scanner updates it and the run ends when it reaches zero
		int depth = 1;

		int trimCount = 0;
		// The byte at position opens the run: in copy mode it reaches target only when trimFinal
		// is false, and the increment below skips it either way.
		if (copyMode)
		{
			if (!trimFinal)
			{
				target.appendFast(new ByteSlice(chunk, position, 1));
			}
		}

		++position;

		while (true)
		{
			// depth goes through a one-element array so the scanner can hand back the updated
			// count with the byte count; depth survives chunk changes, so a run may span segments.
			int[] references = new int[] { depth };
			int num = CharClassTable.findClosingParen(chunk, position, chunkEnd - position
					, true, references);
			depth = references[0];
			if (num != 0)
			{
				if (copyMode)
				{
					if (depth == 0)
					{
						// With trimFinal the last byte scanned when depth hits zero is left out,
						// e.g. 3 scanned bytes append 2.
						if (trimFinal)
						{
							trimCount = 1;
						}
					}

					target.appendFast(new ByteSlice(chunk, position, num - trimCount));
				}
				position += num;

				if (depth == 0)
				{
					return;
				}
			}

			if (position == chunkEnd)
			{
				if (!loadNextChunk())
				{
					return;
				}
			}
			else
			{
				// shift-out or escape byte starts an encoded run
				if ((chunk[position] == 14) || (chunk[position] == 27))
				{
					copyRun(copyMode, target);
				}
			}
		}
	}

	private void copyRun(boolean copyMode, SegmentList target)
	{
		// scanToken measures the run starting at the current byte, and the slice is appended with
		// 536870912 as its fourth argument.
		int num = CharClassTable.scanToken(chunk, position, chunkEnd - position);

		if (copyMode)
		{
			target.appendFast(new ByteSlice(chunk, position, num, 536870912L));
		}

		position += num;
	}

	final boolean loadNextChunk()
	{
		IntRange offsetCount = new IntRange();

		// Past the last segment, chunk becomes null and the cursor fields are reset to 0, so later
		// reads see position == chunkEnd and report end of input again.
		if (chunkIndex >= source.size())
		{
			chunk = null;

			chunkOffset = 0;

			position = 0;

			chunkEnd = 0;

			return false;
		}
		// writeTo returns the backing array and fills offsetCount with the start and length of the
		// segment's bytes.
		chunk = source.get(chunkIndex).writeTo(offsetCount);
		chunkOffset = offsetCount.getStart();

		position = chunkOffset;

		chunkEnd = chunkOffset + offsetCount.getLength();

		chunkIndex++;

		return true;
	}

	final void copyUntilTag(boolean copyMode, SegmentList target)
	{
		while (true)
		{
			// Copies atom bytes; at a '(' (byte 40), copies the bracketed run including both
			// brackets and resumes. Any other byte ends the method with position on it, and so
			// does running out of segments.
			int num = CharClassTable.scanAtom(chunk, position, chunkEnd - position);
			if (copyMode)
			{
				if (num != 0)
				{
					target.appendFast(new ByteSlice(chunk, position, num));
				}
			}
			position += num;

			if (position == chunkEnd)
			{
				if (!loadNextChunk())
				{
					return;
				}
			}
			else
			{
				if (chunk[position] != 40)
				{
					return;
				}
				copyRuns(copyMode, target, false);
			}
		}
	}

	final ByteSlice readToken()
	{
		if (position == chunkEnd)
		{
			if (!loadNextChunk())
			{
				return new ByteSlice();
			}
		}

		int finalLen;
		
		// Only the current chunk is scanned, so a token never crosses a segment boundary; an empty
		// slice means end of input or no matching byte at position.
		if ((finalLen = CharClassTable.spanLength((short) 1024, chunk, position, chunkEnd
				- position)) == 0)
		{
			return new ByteSlice();
		}
		int finalStart = position;

		position += finalLen;

		return new ByteSlice(chunk, finalStart, finalLen);
	}
}
