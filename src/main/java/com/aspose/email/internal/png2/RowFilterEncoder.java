package com.aspose.email.internal.png2;

import com.aspose.email.internal.imaging.FrameSink;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Decorator that apply filters to data.
 */
public class RowFilterEncoder implements FrameSink
{
	private final FrameSink sink;
	private final int rowBytes;
	private final int blockRows;
	private final int bytesPerPixel;
	private final int filterType;

	/**
	 * Ctor.
	 * 
	 * @param sink The decorated frame sink.
	 * @param rowBytes The size in bytes of a row.
	 * @param blockRows The number of rows in all blocks except the last one.
	 * @param bytesPerPixel The number of bytes per pixel.
	 * @param filter The filter type. Possible values are: 0, 1, 2, 3, 4 and 5.
	 */
	public RowFilterEncoder(FrameSink sink, int rowBytes, int blockRows, int bytesPerPixel, int filter)
	{
		this.sink = sink;
		this.rowBytes = rowBytes;
		this.blockRows = blockRows;
		this.bytesPerPixel = bytesPerPixel;
		this.filterType = filter;
	}

	@Override
	public void write(IntRectangle imageSrcB, byte[] data, Point srcLocation, Point dstLocation)
	{
		// When the block height differs from the configured one, the first row is written unfiltered.
		if (blockRows != imageSrcB.getHeight())
		{
			byte[] line = noFilter(data, 0);
			sink.write(new IntRectangle(0, 0, rowBytes, 1), line, srcLocation.copy(), dstLocation.copy());
			// Each row is written as its own one-row rectangle at y = i, rowBytes wide, with fresh
			// copies of the locations so the sink cannot alter the caller's points.
			for (int i = 1; i < imageSrcB.getHeight(); ++i)
			{
				line = applyFilter(data, i);
				sink.write(new IntRectangle(0, i, rowBytes, 1), line, srcLocation.copy(), dstLocation.copy());
			}
		}
		else
		{
			for (int i = 0; i < imageSrcB.getHeight(); ++i)
			{
				byte[] line = i == 0 ? noFilter(data, 0) : applyFilter(data, i);
				sink.write(new IntRectangle(0, i, rowBytes, 1), line, srcLocation.copy(), dstLocation.copy());
			}
		}
	}

	/**
	 * Adaptive combination of all previous filters.
	 * <p/>
	 * <p>The code tries each of the filter types and keeps the one that has the smallest sum of filtered bytes.
	 *
	 * @param data The data to be filtered.
	 * @param rowIndex The row index.
	 * @return The filtered row.
	 */
	private byte[] adaptiveFilter(byte[] data, int rowIndex)
	{
		// All five candidates are built for every row, so this costs about five times a single
		// filter.
		byte[][] lines = new byte[5][];
		lines[0] = noFilter(data, rowIndex);
		lines[1] = subFilter(data, rowIndex);
		lines[2] = upFilter(data, rowIndex);
		lines[3] = averageFilter(data, rowIndex);
		lines[4] = paethFilter(data, rowIndex);

		int minSum = 0;
		int lineIndex = 0;
		// Sums start at index 1 to skip the filter-type byte; bytes count unsigned, so a
		// difference of -1 costs 255.
		for (int i = 1; i < lines[0].length; ++i)
		{
			minSum += (lines[0][i] & 0xFF);
		}
		for (int t = 1; t < lines.length; ++t)
		{
			int sum = 0;
			for (int i = 1; i < lines[t].length; ++i)
			{
				sum += (lines[t][i] & 0xFF);
			}
			// Strict less-than keeps the earlier filter on a tie, with the unfiltered row winning
			// if nothing is smaller.
			if (sum < minSum)
			{
				lineIndex = t;
				minSum = sum;
			}
		}

		return lines[lineIndex];
	}

	/**
	 * Filter of type AVERAGE.
	 * <p/>
	 * <p>Each byte is replaced by the difference between it and the average of the corresponding bytes to its left and
	 * above.</p>
	 *
	 * @param data The data to be filtered.
	 * @param rowIndex The row index.
	 * @return The filtered row.
	 */
	private byte[] averageFilter(byte[] data, int rowIndex)
	{
		// Every filtered row is one byte longer than rowBytes; byte 0 holds the filter type the
		// decoder reads.
		byte[] encoded = new byte[rowBytes + 1];
		encoded[0] = 3;

		if (rowIndex == 0)
		{
			// In row 0 the first pixel has neither a left nor an upper neighbour, so its bytes are
			// copied as they are.
			System.arraycopy(data, 0, encoded, 1, bytesPerPixel);

			for (int i = bytesPerPixel; i < rowBytes; ++i)
			{
				// Only the left neighbour counts here, halved with integer division: 201 becomes
				// 100.
				encoded[i + 1] = (byte) ((data[i] & 0xFF) - (data[i - bytesPerPixel] & 0xFF) / 2);
			}
		}
		else
		{
			for (int i = 0; i < bytesPerPixel; ++i)
			{
				// Without a left neighbour, only the byte above is halved.
				encoded[i + 1] = (byte) ((data[rowBytes * rowIndex + i] & 0xFF) -
						(data[rowBytes * (rowIndex - 1) + i] & 0xFF) / 2);
			}
			for (int i = bytesPerPixel; i < rowBytes; ++i)
			{
				// The sum is formed in int before halving, so 200 + 201 gives 200 with no byte
				// overflow.
				encoded[i + 1] = (byte) ((data[rowBytes * rowIndex + i] & 0xFF) -
						((data[rowBytes * rowIndex + i - bytesPerPixel] & 0xFF) +
								(data[rowBytes * (rowIndex - 1) + i] & 0xFF)) / 2);
			}
		}

		return encoded;
	}

	/**
	 * Filter data based on the filter type.
	 * @param data The data to be filtered.
	 * @param rowIndex The row index.
	 * @return The filtered row.
	 */
	private byte[] applyFilter(byte[] data, int rowIndex)
	{
		switch (filterType)
		{
			case 0:
				return noFilter(data, rowIndex);
			case 1:
				return subFilter(data, rowIndex);
			case 2:
				return upFilter(data, rowIndex);
			case 3:
				return averageFilter(data, rowIndex);
			case 4:
				return paethFilter(data, rowIndex);
			case 5:
				return adaptiveFilter(data, rowIndex);
			default:
				throw new ArgumentOutOfRangeException();
		}
	}

	/**
	 * No filter.
	 *
	 * @param data The data to be filtered.
	 * @param rowIndex The row index.
	 * @return The filtered row.
	 */
	private byte[] noFilter(byte[] data, int rowIndex)
	{
		byte[] encoded = new byte[rowBytes + 1];
		System.arraycopy(data, rowBytes * rowIndex, encoded, 1, rowBytes);
		encoded[0] = 0;
		return encoded;
	}

	/**
	 * Filter of type PAETH.
	 * <p/>
	 * <p>PaethPredictor Each byte is replaced with the difference between it and the PaethPredictor of the
	 * corresponding bytes to
	 * its left, above, and upper left.
	 *
	 * @param data The data to be filtered.
	 * @param rowIndex The row index.
	 * @return The filtered row.
	 */
	private byte[] paethFilter(byte[] data, int rowIndex)
	{
		byte[] encoded = new byte[rowBytes + 1];
		encoded[0] = 4;
		if (rowIndex == 0)
		{
			for (int i = 0; i < bytesPerPixel; ++i)
			{
				// With every neighbour zero the predictor returns 0, so these bytes stay as they
				// are.
				encoded[i + 1] = (byte) ((data[i] & 0xFF) -
						(PaethPredictor.paeth((byte) 0, (byte) 0, (byte) 0) & 0xFF));
			}
			for (int i = bytesPerPixel; i < rowBytes; ++i)
			{
				// With no row above, up and upper left are zero and the predictor reduces to the
				// left byte.
				byte leftValue = data[rowIndex * rowBytes + i - bytesPerPixel];
				encoded[i + 1] = (byte) ((data[i] & 0xFF) -
						(PaethPredictor.paeth(leftValue, (byte) 0, (byte) 0) & 0xFF));
			}
		}
		else
		{
			for (int i = 0; i < bytesPerPixel; ++i)
			{
				// For the first pixel of a later row, left and upper left are zero, so the byte
				// above is always chosen.
				byte upValue = data[(rowIndex - 1) * rowBytes + i];
				encoded[i + 1] = (byte) ((data[rowBytes * rowIndex + i] & 0xFF) -
						(PaethPredictor.paeth((byte) 0, upValue, (byte) 0) & 0xFF));
			}
			for (int i = bytesPerPixel; i < rowBytes; ++i)
			{
				byte leftValue = data[rowIndex * rowBytes + i - bytesPerPixel];
				byte upValue = data[(rowIndex - 1) * rowBytes + i];
				byte upLeftValue = data[(rowIndex - 1) * rowBytes + i - bytesPerPixel];
				// The subtraction wraps modulo 256 through the byte cast, which a decoder undoes
				// by adding.
				encoded[i + 1] = (byte) ((data[rowIndex * rowBytes + i] & 0xFF) -
						(PaethPredictor.paeth(leftValue, upValue, upLeftValue) & 0xFF));
			}
		}
		return encoded;
	}

	/**
	 * Filter of type SUB.
	 * <p/>
	 * <p> Each byte is replaced with the difference between it and the corresponding byte to its left.
	 *
	 * @param data The data to be filtered.
	 * @param rowIndex The row index.
	 * @return The filtered row.
	 */
	private byte[] subFilter(byte[] data, int rowIndex)
	{
		byte[] encoded = new byte[rowBytes + 1];
		// The first pixel has no left neighbour and is copied as it is.
		for (int i = 0; i < bytesPerPixel; ++i)
		{
			encoded[i + 1] = data[rowBytes * rowIndex + i];
		}
		for (int i = bytesPerPixel; i < rowBytes; ++i)
		{
			encoded[i + 1] = (byte) ((data[rowBytes * rowIndex + i] & 0xFF) -
					(data[rowBytes * rowIndex + i - bytesPerPixel] & 0xFF));
		}
		encoded[0] = 1;
		return encoded;
	}

	/**
	 * Filter of type UP.
	 * <p/>
	 * <p>UP Each byte is replaced with the difference between it and the byte above it (in the previous row, as it was
	 * before filtering).</p>
	 *
	 * @param data The data to be filtered.
	 * @param rowIndex The row index.
	 * @return The filtered row.
	 */
	private byte[] upFilter(byte[] data, int rowIndex)
	{
		byte[] encoded = new byte[rowBytes + 1];
		encoded[0] = 2;
		if (rowIndex != 0)
		{
			for (int i = 0; i < rowBytes; ++i)
			{
				encoded[i + 1] = (byte) ((data[i + rowBytes * rowIndex] & 0xFF) -
						(data[i + rowBytes * (rowIndex - 1)] & 0xFF));
			}
		}
		else
		{
			// Row 0 has no row above it, so the data is copied as it is; type byte 2 is still
			// written.
			System.arraycopy(data, rowBytes * rowIndex, encoded, 1, rowBytes);
		}
		return encoded;
	}
}
