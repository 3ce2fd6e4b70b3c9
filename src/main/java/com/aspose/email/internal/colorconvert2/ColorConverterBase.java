/*
 * Feeds a packed pixel stream to subclasses in runs of whole pixels. One bit cursor, bitPosition,
 * records where in the image the next input byte falls, and each row is padded to whole bytes.
 * Each convert call first drops bytes before the source rectangle or completes a pixel split
 * across the previous call; convertBytes then walks rows, skipping or accumulating pixels outside
 * the source rectangle and handing runs inside it to convertRow. storePending keeps leftovers, and
 * when a full pixel is still held the caller must call fillLeftValues before the next convert.
 */
package com.aspose.email.internal.colorconvert2;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.colorconvert.ColorConverter;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

// Base class for low-level converters which decode color data from a byte stream, starting at a specified position.
// Incomplete pixel data is kept pending between calls and data outside the source area is skipped.
public abstract class ColorConverterBase implements ColorConverter
{
	private final int bitsPerColor;
	private final int width;
	private final int height;
	private final long rowBits;
	private final long rowPadBits;

	/**
	 * Held input: either a private copy of a partial pixel, or, when colors filled up, the
	 * caller's own array with pendingOffset..pendingLength marking the unread range.
	 */
	private byte[] pendingBytes;
	private int pendingLength;
	private int pendingOffset;
	/**
	 * Bit offset inside the first held byte where the unread data starts.
	 */
	private int pendingIndex;
	private long pendingBits;
	/**
	 * Whole bytes still to drop from the start of the next inputs before decoding resumes.
	 */
	private int skipBytes;
	/**
	 * Bit position where alignToPixel next stops skipping: the start of the next source run, or
	 * the end of the image.
	 */
	private long markPosition;

	private IntRectangle sourceInfo = new IntRectangle();

	/**
	 * Sum of every endOffset passed to convert, whether those bytes were decoded, skipped or held.
	 */
	private int bytesConsumed;
	private long bitPosition;
	
	protected ColorConverterBase(int bitsPerColor, int width, int height, final IntRectangle source)
	{
		this.width = width;
		this.height = height;
		// Example: width 3 at 12 bits is 36 bits per row; rowPadBits is (8-4)%8 = 4 and rowBits is
		// (36+7)/8*8 = 40.
		this.rowPadBits = ((8 - (((this.width * bitsPerColor) % 8))) % 8);
		this.rowBits = (((this.width * bitsPerColor) + 7) / 8) << 3;
		this.bitsPerColor = bitsPerColor;

		source.copyTo(this.sourceInfo);
		// Bytes of every row above the source rectangle are dropped before anything is decoded.
		skipBytes = (int)((sourceInfo.getTop() * rowBits) / 8);
	}

	@Override
	public int getBytesConsumed()
	{
		return this.bytesConsumed;
	}
	
	protected int getBitsPerColor()
	{
		return bitsPerColor;
	}

	@Override
	public boolean hasPendingBytes()
	{
		if(pendingBytes != null)
		{
			return true;
		}

		return false;
	}

	@Override
	public void fillLeftValues(int[] colors, int[] colorIndex)
	{
		// Converts only when a full pixel is held; a partial pixel stays pending and is completed
		// by the next convert.
		if(pendingBytes != null && pendingBits >= bitsPerColor)
		{
			convertBytes(colors, colorIndex, pendingBytes, pendingOffset, pendingLength);
		}
	}

	@Override
	public void setPosition(int x, int y)
	{
		// Puts the cursor on an exact pixel and cancels any leading skip.
		this.bitPosition = y * rowBits + (long)x * bitsPerColor;
		this.skipBytes = 0;
	}

	@Override
	public void setRow(int row)
	{
		this.bitPosition = row * rowBits;
		// Skip count is the bytes from this row to the source's top row; at or below the top it is
		// zero or negative, so convert does not skip.
		this.skipBytes = (int)((((long)sourceInfo.getTop() - row) * rowBits) / 8);
	}

	@Override
	public void convert(byte[] bytes, int endOffset, int[] colors, int[] colorIndex)
	{
		if(colors == null)
		{
			throw new ArgumentNullException("colors");
		}

		// colorIndex[0] is the next slot to fill and is advanced by subclasses; at least one free
		// slot is required.
		if(colors.length - colorIndex[0] <= 0)
		{
			throw new ArgumentOutOfRangeException("colors", "Cannot fill colors. Check the incoming array.");
		}

		if(endOffset < 0)
		{
			throw new ArgumentOutOfRangeException("endOffset", "Expected positive integer.");
		}

		int offset = 0;

		// The leading skip uses input first; a chunk shorter than skipBytes is consumed whole and
		// the rest is skipped on later calls.
		if(skipBytes > 0)
		{
			int skipped = MathUtil.min(endOffset, skipBytes);
			offset += skipped;
			bitPosition += skipped << 3;
			skipBytes -= skipped;
		}
		else if(pendingBytes != null)
		{
			// A full held pixel means colors filled on the previous call; taking new input now
			// would leave it unconverted.
			if(pendingBits >= bitsPerColor)
			{
				throw new InvalidOperationException("The method Convert was called incorrectly. Method FillLeftValues should be called first as there is some data pending to fill.");
			}

			// Bytes still needed to finish the split pixel, e.g. 32-bit pixels with 8 bits held
			// need (24+7)/8 = 3; a shorter chunk is appended whole and the pixel stays pending.
			long tmpPendingLength = (bitsPerColor - pendingBits + 7L) / 8L;
			long needed = MathUtil.min(endOffset, tmpPendingLength);
			long length;

			byte[] tmpPendingBytes = new byte[(int)(length = pendingLength + needed)];

			int i = 0;

			for(i = 0; i < pendingLength; i++)
			{
				tmpPendingBytes[i] = pendingBytes[i];
			}

			for(; i < length; i++)
			{
				tmpPendingBytes[i] = bytes[offset++];
				pendingLength++;
			}

			pendingBytes = tmpPendingBytes;
			pendingBits += needed << 3;

			// The pixel is decoded only once complete, against the row and column where the cursor
			// stood when it was split.
			if(needed == tmpPendingLength)
			{
				int row = (int)(this.bitPosition / rowBits);
				int column = (int)((this.bitPosition % rowBits) / bitsPerColor);
				int pixels = (int)(pendingBits / bitsPerColor);

				int h;
				if(this.sourceInfo.isEmpty())
				{
					h = MathUtil.min(width - column, pixels);
				}
				else
				{
					h = MathUtil.min(sourceInfo.getRight2() - column, pixels);
				}

				// A split pixel at column 0 begins a new row, so running sums restart.
				if(column == 0)
				{
					reset();
				}

				pixels = h;
				int nextColumn;
				// Pixels left of the source are only accumulated, never output.
				if(column < sourceInfo.getLeft())
				{
					h = MathUtil.min(sourceInfo.getLeft() - column, pixels);
					accumulate(tmpPendingBytes, pendingOffset, pendingIndex, h);
					bitPosition += h * bitsPerColor;
				}
				else
				{
					h = MathUtil.min(pixels, colors.length - colorIndex[0]);
					convertRow(colors, colorIndex, tmpPendingBytes, pendingOffset, pendingIndex, h);
					if((nextColumn = column + h) == width)
					{
						bitPosition = ++row * rowBits;
					}
					else
					{
						bitPosition += h * bitsPerColor;
					}
				}

				// If the cursor now sits mid-byte, the last appended byte also holds bits of the
				// next pixel, so it is read again.
				if(bitPosition % 8 > 0)
				{
					offset--;
				}

				pendingBytes = null;
				pendingLength = 0;
				pendingOffset = 0;
				pendingIndex = 0;
				pendingBits = 0;
			}
		}

		// The rest of the chunk goes through the normal row walk.
		if(offset < endOffset)
		{
			convertBytes(colors, colorIndex, bytes, offset, endOffset);
		}

		bytesConsumed += endOffset;
	}

	/**
	 * Hooks for differencing subclasses: reset runs at each row start and accumulate over pixels
	 * passed over; the base does nothing.
	 */
	protected void reset()
	{
	}

	protected void accumulate(byte[] bytes, int offset, int bitOffset, int count)
	{
	}

	protected abstract void convertRow(int[] colors, int[] colorIndex, byte[] bytes, int offset, int bitOffset, int count);

	/**
	 * Walks the cursor from offset to endOffset, converting runs of whole pixels and stopping when
	 * less than one pixel of input is left or colors is full; nothing happens once the cursor is
	 * past the last row or column.
	 */
	private void convertBytes(int[] colors, int[] colorIndex, byte[] bytes, int offset, int endOffset)
	{
		int row = (int)(this.bitPosition / rowBits);
		int column = (int)((this.bitPosition % rowBits) / bitsPerColor);

		if(row < height && column < width)
		{
			int bitOffsetInByte = (int)(this.bitPosition % 8L);
			// Usable bits exclude the bits of the first byte already taken by the previous pixel.
			long remainingBits = (((long)endOffset - offset) << 3) - bitOffsetInByte;

			while(remainingBits >= bitsPerColor && colorIndex[0] < colors.length)
			{
				int pixels = 0;

				// With no source rectangle, every pixel is output, up to the end of the current
				// row.
				if(this.sourceInfo.isEmpty())
				{
					pixels = MathUtil.min(width - column, (int)(remainingBits / bitsPerColor));
				}
				else
				{
					int[] offsetWrapper = new int[]{offset};
					int[] columnWrapper = new int[]{column};
					int[] rowWrapper = new int[]{row};

					this.alignToPixel(bytes, offsetWrapper, remainingBits, columnWrapper, rowWrapper);
					offset = offsetWrapper[0];
					column = columnWrapper[0];
					row = rowWrapper[0];

					// alignToPixel leaves bitPosition equal to markPosition only inside the
					// source; otherwise pixels stays 0 and the loop just advances the cursor.
					if(this.bitPosition == markPosition)
					{
						bitOffsetInByte = (int)(this.bitPosition % 8L);
						pixels = this.remainingPixels(offset, endOffset, bitOffsetInByte, column);
					}
				}

				if((pixels = MathUtil.min(pixels, colors.length - colorIndex[0])) > 0)
				{
					// A new row resets the running state of accumulating subclasses.
					if(column == 0)
					{
						reset();
					}

					convertRow(colors, colorIndex, bytes, offset, bitOffsetInByte, pixels);

					// Example: 3 pixels of 12 bits starting 4 bits into a byte advance offset by
					// (36+4)/8 = 5 bytes and leave the cursor byte-aligned.
					offset += ((pixels * bitsPerColor) + bitOffsetInByte) / 8;
					column += pixels;
					this.bitPosition += pixels * bitsPerColor;

					if(column == width)
					{
						column = 0;
						row++;

						// Rows end on a byte boundary, so the padding fills the rest of the
						// current byte and stepping one byte skips it.
						if(rowPadBits > 0)
						{
							offset++;
							this.bitPosition += rowPadBits;
						}
					}
				}

				bitOffsetInByte = (int)(this.bitPosition % 8);
				remainingBits = ((endOffset - offset) << 3) - bitOffsetInByte;
			}

			// Whatever is left, a partial pixel or pixels that did not fit in colors, is kept or
			// dropped here.
			storePending(bytes, offset, endOffset, bitOffsetInByte, remainingBits, column, row);
		}
	}

	/**
	 * Moves the cursor toward markPosition over pixels that must not be output, using at most
	 * remainingBits, and returns the new offset, column and row through the one-element arrays;
	 * inside the source it only sets the mark to the cursor.
	 */
	private void alignToPixel(byte[] bytes, int[] offsetRef, long remainingBits, int[] columnRef, int[] rowRef)
	{
		if (this.sourceInfo.contains(columnRef[0], rowRef[0]))
		{
			this.markPosition = this.bitPosition;
			return;
		}
		else if (this.bitPosition >= this.markPosition)
		{
			if (rowRef[0] < this.sourceInfo.getTop())
			{
				this.markPosition = sourceInfo.getTop() * this.rowBits
					+ sourceInfo.getLeft() * this.bitsPerColor;
			}
			else if (rowRef[0] >= this.sourceInfo.getBottom2())
			{
				this.markPosition = this.height * this.rowBits;
			}
			else if (columnRef[0] < this.sourceInfo.getLeft())
			{
				// Measure to the first source column of this row.
				this.markPosition = rowRef[0] * this.rowBits
					+ sourceInfo.getLeft() * this.bitsPerColor;
			}
			else
			{
				// Past the source columns: measure to the next row, or to the end after the last source row.
				this.markPosition = rowRef[0] + 1 == sourceInfo.getBottom2()
					? this.height * this.rowBits // until end of image
					: (rowRef[0] + 1) * this.rowBits // until next row
						+ sourceInfo.getLeft() * this.bitsPerColor;
			}
		}

		// First - compute potential changes if we skip units of complete rows.
		// Do not overshoot to distant rows.
		long alignedStart = MathUtil.min(this.bitPosition + remainingBits / this.rowBits * this.rowBits, this.markPosition);
		// Example: rowBits 40, cursor 0, remainingBits 100 and a distant mark give alignedStart
		// 80, leaving 20 bits.
		remainingBits -= alignedStart - this.bitPosition;
		if (alignedStart % this.rowBits + remainingBits >= this.rowBits)
		{
			// If we started from a middle of a row and still have more than a
			// complete row to skip, bring to the next row.
			long tmp = MathUtil.min(alignedStart + (this.rowBits - alignedStart % this.rowBits), this.markPosition);
			remainingBits -= tmp - alignedStart;
			alignedStart = tmp;
		}

		// Cannot skip remaining bits: those cannot be used to compute a meaningful color.
		long newPosition = MathUtil.min(alignedStart + (remainingBits / this.bitsPerColor) * this.bitsPerColor, this.markPosition);
		// newPosition moves in whole pixels and never past the mark, so the row and column here
		// describe a pixel boundary.
		int row = (int)(newPosition / this.rowBits);
		int column = (int)((newPosition % this.rowBits) / this.bitsPerColor);

		// Uses the byte index of each position, so a partial byte shared with the previous pixel
		// is not counted twice.
		int bytesAdvanced = (int)(newPosition / 8 - this.bitPosition / 8);
		offsetRef[0] += bytesAdvanced;

		// Skipped pixels on source rows, right of column 0 and left of the source's right edge,
		// are replayed through accumulate so running sums are correct when output resumes.
		if (row >= sourceInfo.getTop()
			&& row < sourceInfo.getBottom2()
			&& column < sourceInfo.getRight2()
			&& column > 0)
		{
			if (rowRef[0] < row)
			{
				// Bounded source area and new row: backtrack to the row start and accumulate up to the column.
				int skippedBytes = (int)((newPosition - row * this.rowBits) / 8);
				reset();
				accumulate(bytes, offsetRef[0] - skippedBytes, 0, column);
			}
			else
			{
				// Bounded source area and same row: accumulate the skipped pixels.
				if (columnRef[0] == 0)
				{
					reset();
				}
				accumulate(
					bytes,
					offsetRef[0] - bytesAdvanced,
					(int)(this.bitPosition % 8),
					column - columnRef[0]);
			}
		}

		columnRef[0] = column;
		rowRef[0] = row;

		this.bitPosition = newPosition;
	}

	/**
	 * Whole pixels left in the chunk, capped at the source's right edge; e.g. 10 bytes at bit 0
	 * with 24-bit pixels give 3.
	 */
	private int remainingPixels(long offset, long endOffset, long bitOffset, int column)
	{
		return MathUtil.min((int)((((endOffset - offset) << 3) - bitOffset) / this.bitsPerColor), this.sourceInfo.getRight2() - column);
	}

	/**
	 * Decides what to keep of offset..endOffset after the row walk: nothing, a copied partial
	 * pixel, or a reference to the caller's array when at least one full pixel is left.
	 */
	private void storePending(byte[] pending, int offset, int endOffset, int bitOffset, long remainingBits, int column, int row)
	{
		if (endOffset == offset)
		{
			this.pendingBytes = null;
			this.pendingLength = 0;
			this.pendingOffset = 0;
			this.pendingIndex = 0;
			this.pendingBits = 0;
		}
		else
		{
			if (remainingBits < this.bitsPerColor)
			{
				// Keep only if we already started allocating and not yet moved out of the source rect.
				if (this.sourceInfo.isEmpty() || this.sourceInfo.contains(column, row)
					|| row >= this.sourceInfo.getTop()
						&& row < this.sourceInfo.getBottom2()
						&& column < this.sourceInfo.getRight2())
				{
					// The tail bytes are copied so they survive into the next call, where convert
					// prepends them to the new chunk.
					this.pendingLength = (int)(((long)endOffset - offset));
					this.pendingBytes = new byte[this.pendingLength];

					for(int i = 0; i < this.pendingLength; i++)
					{
						this.pendingBytes[i] = pending[offset++];
					}

					this.pendingOffset = 0;
					this.pendingIndex = bitOffset;
					this.pendingBits = remainingBits;
				}
				else
				{
					// Discard pending bits as they stand for non-existing pixels.
					this.bitPosition += remainingBits;

					// And next row is at bit "rowLength" by definition; we need to skip full bytes between.
					this.skipBytes = (int)((this.rowBits - (this.bitPosition % this.rowBits)) / 8);

					this.pendingBytes = null;
					this.pendingLength = 0;
					this.pendingOffset = 0;
					this.pendingIndex = 0;
					this.pendingBits = 0;
				}
			}
			else if (remainingBits >= this.bitsPerColor)
			{
				// Here colors filled up: the caller's array is kept without copying and endOffset
				// serves as the end index, so fillLeftValues decodes pendingOffset..endOffset from
				// it; those bytes must stay unchanged until then.
				this.pendingLength = endOffset;
				this.pendingBytes = pending;
				this.pendingOffset = offset;
				this.pendingIndex = bitOffset;
				this.pendingBits = remainingBits;
			}
		}
	}
}
