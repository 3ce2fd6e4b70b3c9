/*
 * Collects pixel data for a JPEG frame and encodes it once the frame is complete. process copies
 * each region's interleaved channel bytes into the JpegWriter's per-channel coefficient arrays and
 * counts the pixels it stores. When the count reaches the image area, the arrays are padded out to
 * whole 8-pixel blocks and finishFrame writes to the shared ImageOutput. Regions should not
 * overlap, because every repeated pixel also counts toward the total.
 */
package com.aspose.email.internal.jpeg;

import com.aspose.email.internal.jpeg3.JpegWriter;
import com.aspose.email.internal.geometry.ImageBase;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.internal.geometry.Point;
import com.aspose.email.internal.imaging4.JpegSaveOptions;
import com.aspose.email.internal.imaging.FrameSink;

public class JpegBlockSink implements FrameSink
{
	private final ImageOutput output;
	private JpegSaveOptions settings;
	private final PixelFormat colorType;
	private JpegWriter canvas;
	/**
	 * Counts pixels, not blocks: it goes up by one for each pixel stored.
	 */
	private int blocksWritten;
	/**
	 * Copy of the image bounds. Its area is the pixel total that triggers encoding, and its right
	 * and bottom edges are where the padding starts.
	 */
	private IntRectangle blockRegion = new IntRectangle();

	public JpegBlockSink(ImageOutput writer, JpegSaveOptions jpegSaveOptions, ImageBase image, PixelFormat imagePixelFormat, JpegWriter headerSetup)
	{
		output = writer;
		settings = jpegSaveOptions;
		colorType = imagePixelFormat;
		blocksWritten = 0;
		image.getBounds().copyTo(blockRegion);
		if (settings == null)
		{
			settings = new JpegSaveOptions();
		}

		canvas = headerSetup;
	}

	@Override
	public void process(IntRectangle region, byte[] block, Point p1, Point p2)
	{
		for (int y = region.getTop(); y < region.getBottom2(); y++)
			for (int x = region.getLeft(); x < region.getRight2(); x++)
			{
				for (int c = 0; c < colorType.getChannelCount(); c++)
				{
					// Destination rows are blocksPerLine*8 samples wide, since the multiply binds
					// before the shift. Source bytes are row-major within the region with channels
					// interleaved: for example, channel 1 of the pixel at column 2, row 1 of a
					// 4-wide RGB region is byte 3*(4*1+2)+1 = 19.
					canvas.getCoefficients()[c][(y * canvas.getFrame().getBlocksPerLine() << 3) + x] = (short) (block[colorType.getChannelCount() * (region.getWidth() * (y - region.getTop()) + (x - region.getLeft())) + c] & 0xFF);
				}
				blocksWritten++;
			}
		// Exact equality makes finishFrame run once, on the call that stores the last pixel.
		if (blocksWritten == blockRegion.getWidth() * blockRegion.getHeight())
		{
			// pad each row to the full block width with its last pixel
			for (int y = 0; y < blockRegion.getHeight(); y++)
				for (int x = blockRegion.getRight2(); x < canvas.getFrame().getBlocksPerLine() << 3; x++)
					for (int c = 0; c < colorType.getChannelCount(); c++)
					{
						// For example, width 10 with blocksPerLine 2 gives a 16-sample row, so
						// columns 10..15 repeat column 9.
						canvas.getCoefficients()[c][(y * canvas.getFrame().getBlocksPerLine() << 3) + x] =
							canvas.getCoefficients()[c][(y * canvas.getFrame().getBlocksPerLine() << 3) + blockRegion.getRight2() - 1];
					}

			// pad the remaining rows with copies of the last row
			for (int y = blockRegion.getBottom2(); y < canvas.getFrame().getBlocksPerColumn() << 3; y++)
				for (int c = 0; c < colorType.getChannelCount(); c++)
				{
					// Runs after horizontal padding, so each copy is a full padded row of
					// 8*blocksPerLine samples; for example, height 10 with blocksPerColumn 2 fills
					// rows 10..15 from row 9.
					System.arraycopy(canvas.getCoefficients()[c], (blockRegion.getBottom2() - 1 << 3) * canvas.getFrame().getBlocksPerLine(),
						canvas.getCoefficients()[c], (y << 3) * canvas.getFrame().getBlocksPerLine(), 8 * canvas.getFrame().getBlocksPerLine());
				}

			finishFrame();
		}
	}

	private void finishFrame()
	{
		// Each table goes out as its own segment ahead of the frame header. encode runs last
		// because it reads the fully padded coefficients.
		for (QuantizationTable quantizationTable : (Iterable<QuantizationTable>) canvas.getFrame().getQuantizationTables().getValues())
		{
			QuantizationTable.write(output, new QuantizationTable[]{quantizationTable});
		}
		FrameHeader.writeFrameHeader(output, canvas.getFrame().getFrameHeader());

		canvas.encode(output);
	}
}
