package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.colors.IndexedConverter;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Palette;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * The base class for conversion.
 */
public abstract class PixelConverter {
	public final PixelFormat targetFormat;
	public final int targetBitsPerPixel;
	public final int sourceDepth;
	public final int sourceLineSize;
	public final PixelFormat sourceFormat;
	public final IntRectangle bounds = new IntRectangle();
	public final int width;
	public final int sourceBitsPerPixel;
	public final int destLineSize;
	/** Same as sourceLineSize: the bytes from one source row to the next. */
	protected final int inNextLine;
	/** Same as sourceFormat. */
	protected final PixelFormat inFormat;

	/**
	 * Initializes a new instance of the {@link PixelConverter} class.
	 *
	 * @param width
	 *            The image width.
	 * @param sourceDepth
	 *            The source depth.
	 * @param sourceLineSize
	 *            The source line size.
	 * @param sourceFormat
	 *            The source format.
	 * @param sourceBounds
	 *            The source bounds.
	 * @param targetFormat
	 *            The target pixel format.
	 * @param destinationLineSize
	 *            The destination line size.
	 * @throws ArgumentOutOfRangeException
	 *             If the destination or source line size is less than needed.
	 */
	protected PixelConverter(int width, int sourceDepth, int sourceLineSize, PixelFormat sourceFormat,
			IntRectangle sourceBounds, PixelFormat targetFormat, int destinationLineSize) {
		this.width = width;
		this.sourceDepth = sourceDepth;
		this.sourceLineSize = sourceLineSize;
		this.sourceFormat = sourceFormat;
		this.inNextLine = sourceLineSize;
		this.inFormat = sourceFormat;
		sourceBounds.copyTo(bounds);

		this.destLineSize = destinationLineSize;
		this.targetFormat = targetFormat;
		this.targetBitsPerPixel = this.targetFormat.getBitsPerPixel();
		// These are destination bit positions for the bounds. For example, right 3 and getRight2
		// 10 at 4 bits per pixel give rowBits 12 and lastBitIndex 39, so bytes 1 to 4 and a needed
		// line size of 4.
		this.rowBits = bounds.getLeft() * this.targetBitsPerPixel;
		this.lastBitIndex = bounds.getRight2() * this.targetBitsPerPixel - 1;

		this.firstByteIndex = rowBits / 8;
		this.lastByteIndex = lastBitIndex / 8;
		int neededLineSize = this.lastByteIndex - this.firstByteIndex + 1;

		// if the destination line size is less than the need of the target
		// format - too bad.
		if (destinationLineSize < neededLineSize) {
			throw new ArgumentOutOfRangeException("destinationLineSize",
					StringFormatter.concat(new String[] { "Expected at least ", IntFormatter.toDecimalString(neededLineSize),
							" bytes for the line size, otherwise the destination data does not fit." }));
		}

		this.sourceBitsPerPixel = sourceFormat.getBitsPerPixel();
		// Bits are rounded up to whole bytes. For example, 3 bits per pixel times 5 pixels is 15
		// bits, so 2 bytes.
		int neededSourceLineSize = (this.sourceBitsPerPixel * this.width + 7) / 8;

		// if the source line size is less than the need of the source
		// format - too bad.
		if (sourceLineSize < neededSourceLineSize) {
			throw new ArgumentOutOfRangeException("lineSize",
					StringFormatter.concat(new String[] { "Expected at least ", IntFormatter.toDecimalString(neededSourceLineSize),
							" bytes for the line size, otherwise the source data does not fit." }));
		}

		// Both indices are kept for countBytes, which compares row ends against them.
		this.lastDestByteIndex = (this.width * this.targetBitsPerPixel - 1) / 8;
		this.lastSourceByteIndex = (bounds.getRight2() * this.sourceBitsPerPixel - 1) / 8;
	}

	/**
	 * Gets the first applicable byte index from the destination depending on
	 * the image offset.
	 *
	 */
	public final int firstByteIndex;

	/**
	 * Gets the bit offset of the left edge of the image bounds in the
	 * destination.
	 */
	public final int rowBits;

	/**
	 * Gets the last applicable bit index related to destination depending on
	 * the image offset.
	 *
	 */
	public final int lastBitIndex;

	/**
	 * Gets the last applicable byte index related to destination depending on
	 * the image offset.
	 *
	 */
	public final int lastByteIndex;

	public final int lastDestByteIndex;
	private final int lastSourceByteIndex;

	protected abstract void convertRow(byte[] data, int sourceByteOffset, int sourceBitOffset, int width, int height,
			byte[] outputData, int xOffset, int xWidth);

	/**
	 * Returns how many destination bytes each row occupies. The source bit offset is first turned
	 * into a pixel count and then into destination bits. For example, with 8-bit source and 1-bit
	 * target, a source offset of 24 bits gives destination bit 3; for xWidth 10 the row spans
	 * bytes 0 to (3+10-1)/8 = 1, so 2 bytes.
	 */
	protected int countBytes(int sourceBitOffset, int xWidth, int height) {

		// destination bit offset for the row being processed (x and y might be
		// non-zero)
		int bitOffsetXY = sourceBitOffset / this.sourceBitsPerPixel * this.targetBitsPerPixel;

		// output byte offset for the destination buffer
		int byteOffset = bitOffsetXY / 8;

		// final output offset to calculate how many bytes we write for the next
		// row
		int finalByteOffsetXY = (bitOffsetXY + xWidth * this.targetBitsPerPixel - 1) / 8;

		int rowByteCount = finalByteOffsetXY - byteOffset + 1;

		// When a row starts at byte 0, ends on the last destination byte and more rows follow, the
		// whole stride is counted so the rows stay aligned to destLineSize.
		if (byteOffset == 0 && finalByteOffsetXY == this.lastDestByteIndex && height > 1) {
			// we fully occupied dest line and reached its last byte
			rowByteCount = this.destLineSize;
		} else {
			// if the last byte (incomplete) is also the last byte of the full
			// line, but not the last line
			// we have to open last byte of full byte data
			int outputByteRatio = this.sourceBitsPerPixel / this.targetBitsPerPixel;

			// This only applies when a source pixel has more bits than a target pixel, for example
			// a ratio of 8 for 8-bit to 1-bit.
			if (outputByteRatio > 1) {
				int finalByteOffset2 = (sourceBitOffset + xWidth * this.sourceBitsPerPixel - 1) / 8;

				// A trailing partial byte is dropped unless the source ends on the last byte of
				// its group of outputByteRatio bytes, or on the last source byte of the bounds.
				if (finalByteOffset2 % outputByteRatio < outputByteRatio - 1
						&& finalByteOffset2 != this.lastSourceByteIndex) {
					// we don't have to write the last byte for this row, it's
					// incomplete.
					rowByteCount--;
				}
			}
		}

		return rowByteCount;
	}

	/**
	 * Pads the palette with zero entries up to 2^bitsPerPixel, for example 16 entries for 4 bits.
	 * A palette already that large is returned unchanged, not copied.
	 */
	protected static ColorPalette extendPalette(ColorPalette palette, int bitsPerPixel) {
		int maxPaletteEntryCount = (int) MathUtil.power(2.0d, bitsPerPixel);

		ColorPalette newPalette = palette;
		if (palette.getEntryCount() < maxPaletteEntryCount) {
			int[] originalEntries = palette.getEntries();
			int[] newEntries = new int[maxPaletteEntryCount];

			System.arraycopy(originalEntries, 0, newEntries, 0, originalEntries.length);
			newPalette = new Palette(newEntries);
		}

		return newPalette;
	}

	// Converts source indices to indices matching target format.
	protected static byte[] mapIndices(IndexedConverter indexedConverter, PixelFormat sourceFormat,
			PixelFormat targetFormat, int maxIndexCount, int entryCount) {

		if (indexedConverter == null) {
			throw new ArgumentNullException("indexedConverter");
		}

		// The map has one byte per possible source index. Entries are read unsigned, so each must
		// be below entryCount.
		byte[] map = new byte[maxIndexCount];
		indexedConverter.convertIndices(map, sourceFormat, targetFormat);

		// let's check everything is right
		for (int i = 0; i < map.length; i++) {
			if ((map[i] & 0xff) >= entryCount) {
				throw new ArgumentOutOfRangeException("indexedConverter", StringFormatter.concat(new String[] {
						"The converted value at map index ", IntFormatter.toDecimalString(i),
						" is not valid since it goes out of destination entries range." }));
			}
		}

		return map;
	}

	public int convert(IntRectangle sr, byte[] data, int dataOffset, byte[] outputData, int outputDataOffset) {
		if (data == null) {
			throw new ArgumentNullException("data");
		}

		// A negative offset makes the remainder exceed the array length, and an offset at or past
		// the end leaves nothing to read. Both are rejected.
		int leftDataArrayLen = data.length - dataOffset;

		if (leftDataArrayLen <= 0 || leftDataArrayLen > data.length) {
			throw new ArgumentOutOfRangeException("dataOffset", "Incorrect data offset.");
		}

		if (outputData == null) {
			throw new ArgumentNullException("outputData");
		}

		int leftOutputDataArrayLen = outputData.length - outputDataOffset;

		// Unlike the source, an output offset at the very end is accepted. It only fails later if
		// bytes must be written.
		if (leftOutputDataArrayLen < 0 || leftOutputDataArrayLen > outputData.length) {
			throw new ArgumentOutOfRangeException("outputDataOffset", "Incorrect output data offset.");
		}

		// we want to convert data inside the intersection since the bounds
		// define where the image goes
		IntRectangle targetBounds = IntRectangle.intersect(this.bounds.copy(), sr.copy()).copy();

		int xWidth = targetBounds.getWidth();
		int height = targetBounds.getHeight();

		int totalOutputByteCount = 0;

		// An empty area writes nothing and returns 0.
		if (xWidth > 0 && height > 0) {
			// the offset of the row being processed
			int finalBitOffsetX = targetBounds.getLeft() * this.sourceBitsPerPixel;

			// note: this bit offset can be both positive and negative and it
			// reflects the X offset of the draw rectangle target, including bounds
			// offset

			// find the source data offset
			int bottomRowOffset = (targetBounds.getTop() - sr.getTop()) * this.sourceLineSize;
			int firstByteOffset = finalBitOffsetX / 8;
			int finalByteOffsetX = sr.getLeft() * this.sourceBitsPerPixel / 8;
			// The source start combines the horizontal byte shift of the area relative to sr, the
			// row offset from the bottom difference times sourceLineSize, and the caller's
			// dataOffset.
			int sourceByteOffset = (firstByteOffset - finalByteOffsetX) + bottomRowOffset + dataOffset;

			// offsets for the destination buffer
			int rowByteCount = countBytes(finalBitOffsetX, xWidth, height);
			// The total assumes every row uses the same rowByteCount. The buffer is checked
			// against that total before any byte is written.
			totalOutputByteCount = rowByteCount * height;

			// let's check if the target buffer has enough space for our data
			if (leftOutputDataArrayLen < totalOutputByteCount) {
				String message = StringFormatter.format(
						"Not enough data to convert to, expected {0} bytes but got only {1} free bytes",
						new Object[] { TypeCast.box(totalOutputByteCount),
								TypeCast.box(leftOutputDataArrayLen) });

				throw new ArgumentOutOfRangeException("outputData", message);
			}

			convertRow(data, sourceByteOffset, finalBitOffsetX, xWidth, height,
					outputData, outputDataOffset, rowByteCount);
		}

		return totalOutputByteCount;
	}
}
