/*
 * Picks and constructs the PixelConverter subclass that converts rows from one PixelFormat to
 * another. The choice depends on both formats' getKind() values and bit depths, the requested
 * algorithm, the two palettes and an optional alpha threshold table. createConverter tries an
 * alpha-threshold converter first, then a byte-for-byte copy, then dispatches on the source kind
 * and, inside that, on the destination kind and depth. canCopyDirectly and isSamePaletteOrder
 * settle the copy case and throw when a paletted side of 8 bits or fewer has no palette.
 * Combinations that match no branch end in a NotImplementedException naming both formats, and the
 * class keeps no state between calls.
 */
package com.aspose.email.internal.pixelconvert;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.imaging.AlphaThresholdTable;
import com.aspose.email.internal.imaging.ColorPalette;
import com.aspose.email.internal.imaging.DiffusionMatrix;
import com.aspose.email.internal.geometry.IntRectangle;
import com.aspose.email.internal.geometry.PixelFormat;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotImplementedException;

/** 
 Methods to create instances of pixel converters.
*/
public class PixelConverters
{
	/** 
	 Determines whether the source buffer's bytes can be used
	 as-is in the target pixel buffers without action.
	 This method is a prerequisite for copying the buffer directly,
	 not a requirement. Other conditions can also lead to a direct copy,
	 such as based on the rectangle of the source buffer.
	 
	 @param conversionType The converting algorithm.
	 @param sourcePalette The source palette.
	 @param destinationColorPalette The destination color palette.
	 @param sourceBpp Source buffer pixel format's bits count.
	 @param destinationBpp Destination pixel format's bits count.
	 @return Whether can copy directly.
	*/
	private static boolean canCopyDirectly(int conversionType, ColorPalette sourcePalette, ColorPalette destinationColorPalette, int sourceBpp, int destinationBpp)
	{
		// Stays false unless one of the two branches below sets it. The result is only a
		// prerequisite: createConverter also requires both formats to share a kind before it
		// builds a DirectCopyConverter.
		boolean canCopyDirectly = false;
		
		// Algorithm 1 compares palettes rather than just depths, so each side of 8 bits or fewer
		// must supply its palette. Otherwise ArgumentNullException is thrown here, before any
		// converter is built.
		if (conversionType == 1)
		{
			if (sourceBpp <= 8 && sourcePalette == null)
			{
				throw new ArgumentNullException("sourcePalette", "The source palette must exist for bits count <= 8.");
			}
			
			if (destinationBpp <= 8 && destinationColorPalette == null)
			{
				throw new ArgumentNullException("destinationColorPalette", "The destination palette must exist for bits count <= 8.");
			}
			
			// Equal depths are required, and for 8 bits or fewer the palette entries must also sit
			// at the same indexes. For example, 4 bpp to 4 bpp with the same first 16 colours in
			// the same order copies directly, while 4 bpp to 8 bpp never does.
			canCopyDirectly = isSamePaletteOrder(sourcePalette, destinationColorPalette, sourceBpp, destinationBpp);
		}
		else
		{
			// Other algorithms ignore the palettes: depths must match and algorithm 2 is excluded.
			// For example, 24 to 24 with algorithm 0 gives true, but the same pair with algorithm
			// 2 gives false, so createConverter goes on to build a real converter.
			canCopyDirectly = (sourceBpp == destinationBpp) &&
					(conversionType != 2);
		}
		
		return canCopyDirectly;
	}
	
	/** 
	 Method to determine whether the palette order is the same.
	 
	 @param sourceColorPalette Source color palette.
	 @param destinationColorPalette Destination color palette.
	 @param sourceBpp Source buffer pixel format's bits count.
	 @param destinationBpp Destination pixel format's bits count.
	 @return Whether can copy directly.
	*/
	private static boolean isSamePaletteOrder(ColorPalette sourceColorPalette, ColorPalette destinationColorPalette, int sourceBpp, int destinationBpp)
	{
		// With different depths the source bytes cannot be reused as-is, whatever the palettes
		// hold.
		if (sourceBpp != destinationBpp)
		{
			return false;
		}
	
		// Both are bits count <= 8.
		if (sourceBpp <= 8)
		{
			// When both references are the same palette object, every index trivially keeps its
			// colour, so the entry comparison is skipped. Above 8 bits there are no indexes to
			// compare, so equal depth alone yields true.
			if (!ObjectHelper.referenceEquals(sourceColorPalette, destinationColorPalette))
			{
				// Both palettes are dereferenced here, so they must be non-null. Its only caller,
				// canCopyDirectly, ensures this for algorithm 1 before calling.
				int[] sourceArgbEntries = sourceColorPalette.getEntries();
				int[] destinationArgbEntries = destinationColorPalette.getEntries();

				// Only the indexes a pixel of this depth can hold matter: 4 bpp gives 2^4 = 16 and
				// 8 bpp gives 256. Palette entries beyond that count are not compared.
				int sourceCapacity = (int) MathUtil.pow(2.0, sourceBpp);
				int destinationCapacity = (int) MathUtil.pow(2.0, destinationBpp);

				// Focus only on the overlap.
				int sourceCount = MathUtil.min(sourceArgbEntries.length, sourceCapacity);
				int destinationCount = MathUtil.min(destinationArgbEntries.length, destinationCapacity);

				// If the destination has fewer usable entries than the source, some source index
				// has no counterpart. For example, 16 usable source entries against a 10-entry
				// destination gives 10 < 16, and the result is false.
				if (destinationCount < sourceCount)
				{
					return false;
				}

				// After the test above, this always equals sourceCount, so every usable source
				// index is compared.
				int count = MathUtil.min(sourceCount, destinationCount);
				for (int i = 0; i < count; i++)
				{
					int color = sourceArgbEntries[i];
					// indexOf searches the whole destination palette, and a direct copy stays
					// possible only if the colour is found at the same index. A colour repeated in
					// the source, say at 0 and 3, gets one j for both, which cannot equal both
					// indexes. So such palettes never pass when they are different objects.
					int j = destinationColorPalette.indexOf(color);
					if (j != i) // Different position means move is needed.
					{
						return false;
					}
				}
			}
		}
		
		// Reached with equal depths when the palettes are the same object, when the depth is above
		// 8 bits, or when every compared index matched.
		return true;
	}

	/** 
	 Static method for creating converters.
	 
	 @param sourceStride Source buffer stride.
	 @param destinationStride Destination buffer stride.
	 @param rowStride Row stride.
	 @param sourceColorPalette Source color pallete.
	 @param sourcePixelFormat The source pixel format.
	 @param intRectangle The specified source region.
	 @param destinationColorPalette destination color palette.
	 @param destinationPixelFormat The pixel format of destination buffer.
	 @param height The number of scanlines to process.
	 @param algorithm The converting algorithm.
	 @param alphaThresholdTable Alpha threshold table.
	 @param diffusionMatrix The diffusion matrix used in dithering.
	 @param fallbackIndex index of the color in destination palette that is used for fallback.
	 @see PixelConverter
	 @return Converter.
	*/
	public static PixelConverter createConverter(
			int sourceStride,
			int destinationStride,
			int rowStride,
			ColorPalette sourceColorPalette,
			PixelFormat sourcePixelFormat,
			IntRectangle intRectangle,
			ColorPalette destinationColorPalette,
			PixelFormat destinationPixelFormat,
			int height,
			int algorithm,
			DiffusionMatrix diffusionMatrix,
			AlphaThresholdTable alphaThresholdTable,
			int fallbackIndex)
	{
		// Every branch below either assigns a newly constructed converter or throws, so the value
		// returned at the end is never null.
		PixelConverter converter = null;

		// Both depths are read once for canCopyDirectly and the kind-1 branch. The other kind
		// branches call getBitsPerPixel on the formats directly.
		int sourceBpp = sourcePixelFormat.getBitsPerPixel();
		int destinationBpp = destinationPixelFormat.getBitsPerPixel();

		// Preset algorithm with an alpha threshold table
		if (algorithm == 2 && alphaThresholdTable != null)
		{
			// Algorithm 2 with a threshold table takes precedence over every format test, even for
			// identical formats. Without a table, algorithm 2 falls through, and canCopyDirectly
			// then rejects a copy, so a real conversion is built.
			converter = new AlphaThresholdConverter(
				sourceStride,
				destinationStride,
				rowStride,
				sourcePixelFormat,
				intRectangle.copy(),
				destinationPixelFormat,
				height,
				alphaThresholdTable);
		}
		else if ((sourcePixelFormat.getKind() == destinationPixelFormat.getKind()) 
		         && (canCopyDirectly(algorithm, sourceColorPalette, destinationColorPalette, sourceBpp, destinationBpp)))
		{
			 // A shared kind plus a passing canCopyDirectly means bytes move unchanged. No
			 // destination format is passed, because DirectCopyConverter uses the source format
			 // for both sides. For example, kind 0 16 bpp to kind 0 16 bpp with algorithm 0 lands
			 // here, while the same pair with algorithm 2 and no table reaches
			 // Kind0ToKind0Bits16Converter.
			 converter = new DirectCopyConverter(
				sourceStride,
				destinationStride,
				rowStride,
				intRectangle.copy(),
				height,
				sourcePixelFormat);
		}
		else if (sourcePixelFormat.getKind() == 0)
		{
			// For a kind-0 source the tests run in order and the first match wins. A kind-4
			// destination is accepted here at any depth on either side, before any depth is
			// tested.
			if (destinationPixelFormat.getKind() == 4)
			{
				converter = new ChannelSpaceConverter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if(destinationPixelFormat.getKind() == 0 && destinationPixelFormat.getBitsPerPixel() == 16)
			{
				// Chosen for a kind-0 16 bpp destination whatever the source depth, including a 16
				// bpp source whose direct copy was refused.
				converter = new Kind0ToKind0Bits16Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 3 && sourcePixelFormat.getBitsPerPixel() == 8)
			{
				// The kind-3, 24 bpp kind-1, 32 bpp kind-1 and 32 bpp kind-2 targets in this chain
				// all require an 8 bpp source. A 16 bpp source goes to the nested block below, and
				// other depths throw.
				converter = new Kind0ToKind3Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getBitsPerPixel() == 24 && destinationPixelFormat.getKind() == 1 && sourcePixelFormat.getBitsPerPixel() == 8)
			{
				converter = new Kind0ToBits24Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getBitsPerPixel() == 32 && destinationPixelFormat.getKind() == 1 && sourcePixelFormat.getBitsPerPixel() == 8)
			{
				converter = new Kind0ToBits32Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);

			}
			else if(destinationPixelFormat.getKind() == 2 && destinationPixelFormat.getBitsPerPixel() == 32 &&  sourcePixelFormat.getBitsPerPixel() == 8)
			{
				converter = new Kind0Bits8ToKind2Bits32Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);

			}
			else if (sourcePixelFormat.getBitsPerPixel() == 16)
			{
				// A 16 bpp kind-0 source has its own list of targets. The kind-3 test comes first
				// and accepts any destination depth.
				if (destinationPixelFormat.getKind() == 3)
				{
					converter = new Kind0Bits16ToKind3Converter(
						sourceStride,
						destinationStride,
						rowStride,
						sourcePixelFormat,
						intRectangle.copy(),
						destinationPixelFormat,
						height);
				}
				else if(destinationPixelFormat.getBitsPerPixel() == 24 && destinationPixelFormat.getKind() == 1)
				{
					converter = new Kind0Bits16ToKind1Bits24Converter(
						sourceStride,
						destinationStride,
						rowStride,
						sourcePixelFormat,
						intRectangle.copy(),
						destinationPixelFormat,
						height);
				}
				else if (destinationPixelFormat.getBitsPerPixel() == 32 && destinationPixelFormat.getKind() == 1)
				{
					converter = new Kind0Bits16ToKind1Bits32Converter(
						sourceStride,
						destinationStride,
						rowStride,
						sourcePixelFormat,
						intRectangle.copy(),
						destinationPixelFormat,
						height);
				}
				else if (destinationPixelFormat.getBitsPerPixel() == 16 && destinationPixelFormat.getKind() == 1)
				{
					// Bits16ToRgb555Converter reads only the first byte of each two-byte source
					// pixel and puts the scaled value into all three 5-bit fields of a two-byte
					// output. For example, 255 scales to 31, giving 0x7FFF, written as bytes 0xFF
					// then 0x7F; 128 gives 16.
					converter = new Bits16ToRgb555Converter(
						sourceStride,
						destinationStride,
						rowStride,
						sourcePixelFormat,
						intRectangle.copy(),
						destinationPixelFormat,
						height);
				}
				else if(destinationPixelFormat.getKind() == 2 && destinationPixelFormat.getBitsPerPixel() == 32)
				{
					converter = new Kind0Bits16ToKind2Bits32Converter(
						sourceStride,
						destinationStride,
						rowStride,
						sourcePixelFormat,
						intRectangle.copy(),
						destinationPixelFormat,
						height);
				}
				else if(destinationPixelFormat.getKind() == 2 && destinationPixelFormat.getBitsPerPixel() == 24)
				{
					converter = new Kind0Bits16ToKind2Bits24Converter(
						sourceStride,
						destinationStride,
						rowStride,
						sourcePixelFormat,
						intRectangle.copy(),
						destinationPixelFormat,
						height);
				}
				else if(destinationPixelFormat.getBitsPerPixel() == 8)
				{
					// Any 8 bpp destination not caught by the earlier tests, of whatever kind,
					// uses this converter. Other unmatched depths throw below.
					converter = new Kind0Bits16ToBits8Converter(
						sourceStride,
						destinationStride,
						rowStride,
						sourcePixelFormat,
						intRectangle.copy(),
						destinationPixelFormat,
						height);
				}
				else
				{
					throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
				}
			}
			else
			{
				// Reached by a kind-0 source that is neither 16 bpp nor an 8 bpp source with a
				// listed target. An example is 8 bpp to a 24 bpp kind-2 destination.
				throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
			}
		}
		else if(sourcePixelFormat.getKind() == 3)
		{
			// A kind-3 source pairs each destination kind with the depths it supports. A kind-4
			// destination, like the 8 bpp fallback further down, accepts any remaining case of its
			// kind or depth.
			if(destinationPixelFormat.getBitsPerPixel() == 24 && destinationPixelFormat.getKind() == 2)
			{
				converter = new Kind3ToKind2Bits24Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if(destinationPixelFormat.getBitsPerPixel() == 32 && destinationPixelFormat.getKind() == 2)
			{
				converter = new Kind3ToKind2Bits32Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getBitsPerPixel() == 24 && destinationPixelFormat.getKind() == 1)
			{
				converter = new Kind3ToKind1Bits24Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getBitsPerPixel() == 16 && destinationPixelFormat.getKind() == 1)
			{
				converter = new Kind3ToKind1Bits16Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getBitsPerPixel() == 32 && destinationPixelFormat.getKind() == 1)
			{
				converter = new Kind3ToKind1Bits32Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 4)
			{
				// Any depth of a kind-4 destination is accepted from a kind-3 source.
				converter = new Kind3ToKind4Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 0 && destinationPixelFormat.getBitsPerPixel() == 8)
			{
				converter = new Kind3ToKind0Bits8Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 0 && destinationPixelFormat.getBitsPerPixel() == 16)
			{
				converter = new Kind3ToKind0Bits16Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getBitsPerPixel() == 8)
			{
				// Every 8 bpp destination not matched above, including kinds 1 and 2, is mapped
				// through destinationColorPalette, with fallbackIndex passed on as given.
				converter = new Kind3ToPaletteConverter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height,
					destinationColorPalette,
					fallbackIndex);
			}
			else
			{
				throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
			}
		}
		else if(sourcePixelFormat.getKind() == 4)
		{
			// A kind-4 source supports kinds 1 and 2 at the listed depths, kind 0 at 16 or 8 bpp,
			// and kind 3 at any depth. Anything else throws.
			if(destinationPixelFormat.getKind() == 1 && destinationPixelFormat.getBitsPerPixel() == 24)
			{
				converter = new Kind4ToKind1Bits24Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 1 && destinationPixelFormat.getBitsPerPixel() == 16)
			{
				converter = new Kind4ToKind1Bits16Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 1 && destinationPixelFormat.getBitsPerPixel() == 32)
			{
				converter = new Kind4ToKind1Bits32Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 2 && destinationPixelFormat.getBitsPerPixel() == 32)
			{
				converter = new Kind4ToKind2Bits32Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if(destinationPixelFormat.getKind() == 2 && destinationPixelFormat.getBitsPerPixel() == 24)
			{
				converter = new Kind4ToKind2Bits24Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 0 && destinationPixelFormat.getBitsPerPixel() == 16)
			{
				converter = new Kind4ToKind0Bits16Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 0 && destinationPixelFormat.getBitsPerPixel() == 8)
			{
				converter = new Kind4ToKind0Bits8Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if(destinationPixelFormat.getKind() == 3)
			{
				converter = new Kind4ToKind3Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else
			{
				throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
			}
		}
		else if (sourcePixelFormat.getKind() == 0)
		{
			if((destinationPixelFormat.getKind() == 1 || destinationPixelFormat.getKind() == 2)
			   && destinationPixelFormat.getBitsPerPixel() == 24)
			{
				converter = new Kind0ToBits24Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if ((destinationPixelFormat.getKind() == 1 || destinationPixelFormat.getKind() == 2)
					 && destinationPixelFormat.getBitsPerPixel() == 32)
			{
				converter = new Kind0ToBits32Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else if (destinationPixelFormat.getKind() == 3)
			{
				converter = new Kind0ToKind3Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else
			{
				throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
			}
		}
		else if (sourcePixelFormat.getKind() == 5)
		{
			if(destinationPixelFormat.getKind() == 4)
			{
				// Kind 5 converts only to kind 4, at any destination depth. Every other
				// destination throws below.
				converter = new Kind5ToKind4Converter(
					sourceStride,
					destinationStride,
					rowStride,
					sourcePixelFormat,
					intRectangle.copy(),
					destinationPixelFormat,
					height);
			}
			else
			{
				throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
			}
		}
		else if (sourcePixelFormat.getKind() == 2)
		{
			// A kind-2 source is dispatched by its own depth, then destination kind, then
			// destination depth, and only 24 and 32 bpp sources are handled. Kind 2 to kind 2
			// reaches here only when the copy test failed, and then only 24 to 32 and 32 to 24
			// build a converter.
			switch (sourcePixelFormat.getBitsPerPixel())
			{
				case 24:
					switch (destinationPixelFormat.getKind())
					{
						case 0:
							switch (destinationPixelFormat.getBitsPerPixel())
							{
								case 8:
									converter = new Kind2Bits24ToKind0Bits8Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								case 16:
									converter = new Kind2Bits24ToKind0Bits16Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								default:
									throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
							}
							break;
						case 1:
							// From a 24 bpp kind-2 source, only 16, 24 and 32 bpp kind-1 targets
							// are built, so an 8 bpp kind-1 target throws.
							switch (destinationPixelFormat.getBitsPerPixel())
							{
								case 16:
									converter = new Kind2Bits24ToKind1Bits16Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								case 24:
									converter = new Kind2Bits24ToKind1Bits24Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								case 32:
									converter = new Kind2Bits24ToKind1Bits32Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								default:
									throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
							}
							break;
						case 2:
							switch (destinationPixelFormat.getBitsPerPixel())
							{
								case 32:
									converter = new Kind2Bits24ToKind2Bits32Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								default:
									throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
							}

							break;
						case 3:
							// Kind-3 and kind-4 destinations are accepted at any depth from a 24
							// bpp kind-2 source.
							converter = new Kind2Bits24ToKind3Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height);
							break;
						case 4:
							converter = new Kind2Bits24ToKind4Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height);
							break;
						default:
							throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
					}

					break;
				case 32:
					switch (destinationPixelFormat.getKind())
					{
						case 0:
							switch (destinationPixelFormat.getBitsPerPixel())
							{
								case 8:
									converter = new Kind2Bits32ToKind0Bits8Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								case 16:
									converter = new Kind2Bits32ToKind0Bits16Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								default:
									throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
							}

							break;
						case 1:
							switch (destinationPixelFormat.getBitsPerPixel())
							{
								case 8:
									// The 8 bpp kind-1 target maps into a palette, so it also
									// receives destinationColorPalette and fallbackIndex. No range
									// test of fallbackIndex runs on this path.
									converter = new Kind2Bits32ToPaletteConverter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height,
										destinationColorPalette,
										fallbackIndex);
									break;
								case 16:
									converter = new Kind2Bits32ToKind1Bits16Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								case 24:
									// CrossKindBits32ToBits24Converter and
									// CrossKindBits32Converter serve both directions between kinds
									// 1 and 2. They are also chosen for a 32 bpp kind-1 source
									// with a kind-2 destination.
									converter = new CrossKindBits32ToBits24Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								case 32:
									converter = new CrossKindBits32Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								default:
									throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
							}
							break;
						case 2:
							switch (destinationPixelFormat.getBitsPerPixel())
							{
								case 24:
									converter = new Kind2Bits32ToKind2Bits24Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								default:
									throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
							}
							break;
						case 3:
							converter = new Kind2Bits32ToKind3Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height);
							break;
						case 4:
							converter = new Kind2Bits32ToKind4Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height);
							break;
						default:
							throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
					}

					break;
				default:
					// Kind-2 sources of any depth other than 24 or 32 throw.
					throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
			}
		}
		else if (sourcePixelFormat.getKind() == 1)
		{
			// canCopyDirectly runs before the kind test in this condition. So with algorithm 1, a
			// missing palette on a side of 8 bpp or less throws ArgumentNullException here
			// whatever the destination kind is.
			if (canCopyDirectly(algorithm, sourceColorPalette, destinationColorPalette, sourceBpp, destinationBpp)
					&& destinationPixelFormat.getKind() == 1)
			{
				converter = new DirectCopyConverter(
					sourceStride,
					destinationStride,
					rowStride,
					intRectangle.copy(),
					height,
					sourcePixelFormat);
			}
			else
			{
				// For a paletted destination and any algorithm except 2, fallbackIndex must fit
				// the destination's index range of 2^destinationBpp entries. For example, at 4
				// bpp, 15 passes and 16 throws ArgumentOutOfRangeException before any converter is
				// built.
				if (algorithm != 2 && destinationBpp <= 8 && fallbackIndex >= (int) MathUtil.pow(2.0, destinationBpp))
				{
					throw new ArgumentOutOfRangeException("fallbackIndex",
							StringFormatter.concatObjects(new Object[]{"Cannot use fallback index since the index value is out of range for the ", destinationPixelFormat, " format."}));
				}

				// Source depths 16, 24 and 32 get dedicated converters keyed by destination depth
				// and kind. Any other depth falls to the palette-driven converters further down,
				// which receive sourceColorPalette.
				if (sourceBpp == 16)
				{
					if (destinationBpp <= 8)
					{
						// From 16 bpp, depth alone decides: 8 bpp or less maps into the
						// destination palette, and 24 bpp goes to Kind1Bits16ToBits24Converter.
						// Every other depth, 16 and 32 included, goes to the generic converter,
						// and the destination kind is not consulted.
						converter = new Kind1Bits16ToPaletteConverter(
							sourceStride,
							destinationStride,
							rowStride,
							sourcePixelFormat,
							intRectangle.copy(),
							destinationPixelFormat,
							height,
							destinationColorPalette,
							fallbackIndex);
					}
					else if (destinationBpp == 24)
					{
						converter = new Kind1Bits16ToBits24Converter(
							sourceStride,
							destinationStride,
							rowStride,
							sourcePixelFormat,
							intRectangle.copy(),
							destinationPixelFormat,
							height);
					}
					else
					{
						converter = new Kind1Bits16GenericConverter(
							sourceStride,
							destinationStride,
							rowStride,
							sourcePixelFormat,
							intRectangle.copy(),
							destinationPixelFormat,
							height);
					}
				}
				else if (sourceBpp == 24)
				{
					// From 24 bpp, the kind-1 targets at 8 bpp or less, 16 bpp and 32 bpp are
					// tried first. Everything else is settled by destination kind in the switch
					// below.
					if (destinationBpp <= 8 && destinationPixelFormat.getKind() == 1)
					{
						converter = new Kind1Bits24ToPaletteConverter(
							sourceStride,
							destinationStride,
							rowStride,
							sourcePixelFormat,
							intRectangle.copy(),
							destinationPixelFormat,
							height,
							destinationColorPalette,
							fallbackIndex);
					}
					else if (destinationBpp == 16 && destinationPixelFormat.getKind() == 1)
					{
						converter = new Kind1Bits24ToKind1Bits16Converter(
							sourceStride,
							destinationStride,
							rowStride,
							sourcePixelFormat,
							intRectangle.copy(),
							destinationPixelFormat,
							height);
					}
					else if (destinationBpp == 32 && destinationPixelFormat.getKind() == 1)
					{
						converter = new Kind1Bits24ToKind1Bits32Converter(
							sourceStride,
							destinationStride,
							rowStride,
							sourcePixelFormat,
							intRectangle.copy(),
							destinationPixelFormat,
							height);
					}
					else
					{
						switch (destinationPixelFormat.getKind())
						{
							case 0:
								// Any kind-0 depth is accepted from a 24 bpp kind-1 source.
								converter = new Kind1Bits24ToKind0Converter(
									sourceStride,
									destinationStride,
									rowStride,
									sourcePixelFormat,
									intRectangle.copy(),
									destinationPixelFormat,
									height);
								break;
							case 2:
								if (destinationPixelFormat.getBitsPerPixel() == 24)
								{
									converter = new Kind1Bits24ToKind2Bits24Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								}
								if (destinationPixelFormat.getBitsPerPixel() == 32)
								{
									converter = new Kind1Bits24ToKind2Bits32Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								}
								// A kind-2 destination at a depth other than 24 or 32 throws here,
								// so this case needs no break.
								throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
							case 3:
								converter = new Kind1Bits24ToKind3Converter(
									sourceStride,
									destinationStride,
									rowStride,
									sourcePixelFormat,
									intRectangle.copy(),
									destinationPixelFormat,
									height);
								break;
							case 4:
								converter = new Kind1Bits24ToKind4Converter(
									sourceStride,
									destinationStride,
									rowStride,
									sourcePixelFormat,
									intRectangle.copy(),
									destinationPixelFormat,
									height);
								break;
							default:
								throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
						}
					}
				}
				else if (sourceBpp == 32)
				{
					// The 32 bpp source follows the same pattern as 24 bpp: kind-1 targets at 8
					// bpp or less, 16 bpp and 24 bpp first, then the kind switch.
					if (destinationBpp <= 8 && destinationPixelFormat.getKind() == 1)
					{
						converter = new Kind1Bits32ToPaletteConverter(
							sourceStride,
							destinationStride,
							rowStride,
							sourcePixelFormat,
							intRectangle.copy(),
							destinationPixelFormat,
							height,
							destinationColorPalette,
							fallbackIndex);
					}
					else if (destinationBpp == 16 && destinationPixelFormat.getKind() == 1)
					{
						converter = new Kind1Bits32ToKind1Bits16Converter(
							sourceStride,
							destinationStride,
							rowStride,
							sourcePixelFormat,
							intRectangle.copy(),
							destinationPixelFormat,
							height);
					}
					else if (destinationBpp == 24 && destinationPixelFormat.getKind() == 1)
					{
						converter = new Kind1Bits32ToKind1Bits24Converter(
							sourceStride,
							destinationStride,
							rowStride,
							sourcePixelFormat,
							intRectangle.copy(),
							destinationPixelFormat,
							height);
					}
					else
					{
						switch (destinationPixelFormat.getKind())
						{
							case 0:
								converter = new Kind1Bits32ToKind0Converter(
									sourceStride,
									destinationStride,
									rowStride,
									sourcePixelFormat,
									intRectangle.copy(),
									destinationPixelFormat,
									height);
								break;
							case 2:
								if (destinationPixelFormat.getBitsPerPixel() == 24)
								{
									// The same cross-kind converters used for a 32 bpp kind-2
									// source going to kind 1 serve this opposite direction.
									converter = new CrossKindBits32ToBits24Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								}
								if (destinationPixelFormat.getBitsPerPixel() == 32)
								{
									converter = new CrossKindBits32Converter(
										sourceStride,
										destinationStride,
										rowStride,
										sourcePixelFormat,
										intRectangle.copy(),
										destinationPixelFormat,
										height);
									break;
								}
								throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
							case 3:
								converter = new Kind1Bits32ToKind3Converter(
									sourceStride,
									destinationStride,
									rowStride,
									sourcePixelFormat,
									intRectangle.copy(),
									destinationPixelFormat,
									height);
								break;
							case 4:
								converter = new Kind1Bits32ToKind4Converter(
									sourceStride,
									destinationStride,
									rowStride,
									sourcePixelFormat,
									intRectangle.copy(),
									destinationPixelFormat,
									height);
								break;
							default:
								throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
						}
					}
				}
				else if (sourceBpp == destinationBpp)
				{
					// Equal depths here are neither 16, 24 nor 32, e.g. 8 bpp to 8 bpp whose
					// palettes differ in order or whose algorithm ruled out a copy. This converter
					// gets both palettes, the algorithm, the diffusion matrix and fallbackIndex,
					// but no destination format.
					converter = new EqualDepthPaletteConverter(
						sourceStride,
						destinationStride,
						rowStride,
						sourceColorPalette,
						sourcePixelFormat,
						intRectangle.copy(),
						height,
						destinationColorPalette,
						algorithm,
						diffusionMatrix,
						fallbackIndex);
				}
				else if (sourceBpp > destinationBpp)
				{
					// A shallower destination, e.g. an 8 bpp source into 4 bpp or 1 bpp, takes
					// this converter, which also receives destinationPixelFormat.
					converter = new DepthReducingPaletteConverter(
						sourceStride,
						destinationStride,
						rowStride,
						sourceColorPalette,
						sourcePixelFormat,
						intRectangle.copy(),
						height,
						destinationColorPalette,
						destinationPixelFormat,
						algorithm,
						diffusionMatrix,
						fallbackIndex);
				}
				else if (sourceBpp <= 8 && destinationBpp <= 8)
				{
					// A deeper destination that is still 8 bpp or less, e.g. 1 bpp or 4 bpp into 8
					// bpp, takes this converter.
					converter = new DepthExpandingPaletteConverter(
						sourceStride,
						destinationStride,
						rowStride,
						sourceColorPalette,
						sourcePixelFormat,
						intRectangle.copy(),
						height,
						destinationColorPalette,
						destinationPixelFormat,
						algorithm,
						diffusionMatrix,
						fallbackIndex);
				}
				else if (destinationBpp == 16)
				{
					// At this point destinationBpp is larger than sourceBpp, and the two are not
					// both 8 or fewer. The converters chosen from here on receive only
					// sourceColorPalette. For example, 8 bpp to 16 bpp kind 0 yields
					// PaletteToKind0Bits16Converter.
					switch (destinationPixelFormat.getKind())
					{
						case 0:
							converter = new PaletteToKind0Bits16Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height,
								sourceColorPalette);
							break;
						case 1:
							converter = new PaletteToKind1Bits16Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height,
								sourceColorPalette);
							break;
						default:
							throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
					}
				}
				else if (destinationBpp == 24)
				{
					switch (destinationPixelFormat.getKind())
					{
						case 1:
							converter = new PaletteToKind1Bits24Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height,
								sourceColorPalette);
							break;
						case 2:
							converter = new PaletteToKind2Bits24Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height,
								sourceColorPalette);
							break;
						default:
							throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
					}
				}
				else
				{
					// Any remaining destination depth, such as 32 bpp, uses one converter per
					// destination kind regardless of depth. Only kinds 1 and 2 are supported.
					switch (destinationPixelFormat.getKind())
					{
						case 1:
							converter = new PaletteToKind1Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height,
								sourceColorPalette);
							break;
						case 2:
							converter = new PaletteToKind2Converter(
								sourceStride,
								destinationStride,
								rowStride,
								sourcePixelFormat,
								intRectangle.copy(),
								destinationPixelFormat,
								height,
								sourceColorPalette);
							break;
						default:
							throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
					}
				}
			}
		}
		else
		{
			// Source kinds other than 0 to 5 have no converter and always throw.
			throw new NotImplementedException(StringFormatter.format("Cannot perform conversion from{0} to {1} format.", new Object[]{sourcePixelFormat, destinationPixelFormat}));
		}
		
		return converter;
	}
}
