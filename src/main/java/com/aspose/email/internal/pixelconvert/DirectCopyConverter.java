package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;

/** 
 Copies pixel bytes unchanged when source and destination formats match.
*/
public final class DirectCopyConverter extends PixelConverter
{
	// True when source and destination lines have the same size.
	private final boolean isPaletteShared = destLineSize == sourceLineSize;
	
	/**
	 * Source and destination share one pixel format, so the converter only moves bytes and never
	 * changes their values.
	 */
	public DirectCopyConverter(
			int sourceStride, 
			int destinationStride,
			int rowStride,
			IntRectangle intRectangle,
			int height,
			PixelFormat sourcePixelFormat )
	{
		super(
				sourceStride,
				destinationStride,
				rowStride,
				sourcePixelFormat,
				intRectangle.copy(),
				sourcePixelFormat,
				height);
	}
	
	/** 
	 Do the real converting for DirectCopyConverter
	  
	 @param sourcePixelBuffer The source pixel buffer.
	 @param sourceOffset offset of the source pixel buffer.
	 @param sourceBitOffset bit offset of the source pixel buffer.
	 @param pixelCount number of pixels to convert.
	 @param height number of scanlines to convert.
	 @param destPixelBuffer destination buffer.
	 @param destOffset The destination offset.
	 @param destStride The destination buffer's stride.
	*/
	@Override
	protected final void convertRow(
			byte[] sourcePixelBuffer,
			int sourceOffset,
			int sourceBitOffset,
			int  pixelCount,
			int height,
			byte[] destPixelBuffer,
			int destOffset,
			int destStride)
	{
		// Index of the last byte touched by the pixels, counted from the row start: 10 pixels of 4
		// bits from bit 0 end at byte (0+40-1)/8 = 4.
		int sourceEndByte = ((sourceBitOffset + pixelCount * sourceBitsPerPixel) - 1) / 8;
		int sourceStartByte = sourceBitOffset / 8;

		// One bulk copy is valid only when rows are byte-aligned, span the whole destination row,
		// and the line sizes match, so the source stride equals the destination layout.
		boolean isDataRowByRow = this.isPaletteShared && (height > 1) && (sourceStartByte == 0) && (sourceEndByte == lastDestByteIndex);
		
		// Whole block at once
		if (isDataRowByRow)
		{
			System.arraycopy(sourcePixelBuffer, sourceOffset, destPixelBuffer, destOffset, (destStride * height));
		}
		else
		{
			// Otherwise only the bytes covering the pixels are copied, one row at a time, since
			// the source and destination strides differ.
			int validBytesPerRow = (sourceEndByte - sourceStartByte) + 1;
			int currentSourceOffset = sourceOffset;
			
			for (int i = 0; i < height; i++)
			{
				System.arraycopy(sourcePixelBuffer, currentSourceOffset, destPixelBuffer, (i * destStride) + destOffset, validBytesPerRow);
				currentSourceOffset += sourceLineSize;
			}
		}
	}
}
