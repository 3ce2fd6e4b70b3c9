package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.exceptions.MetafileException;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.readers2.ArrayReader;
import com.aspose.email.internal.records.BlendData;
import com.aspose.email.internal.records.BlendFactorsData;
import com.aspose.email.internal.records.ColorBlendData;
import com.aspose.email.internal.records.LinearGradientOptionalData;

/**
 * Reads the optional data of an EMF+ linear gradient brush, as the brush data flags tell: the
 * transform (0x02), then the preset colours (0x04) or the horizontal (0x08) and vertical (0x10)
 * blend factors.
 */
class PixelDataReader
{
	private final int flags;

	PixelDataReader(int flags)
	{
		this.flags = flags;
	}

	public LinearGradientOptionalData readPixelData(BinaryReader reader)
	{
		LinearGradientOptionalData data = new LinearGradientOptionalData();
		if ((flags & 0x02) != 0)
			data.setTransform(AffineMatrixReader.readMatrix(reader));
		if ((flags & 0x04) != 0)
		{
			data.setBlends(new BlendData[] { readBlendColors(reader) });
		}
		else if ((flags & 0x18) == 0x18)
		{
			data.setBlends(new BlendData[] { readBlendFactors(reader), readBlendFactors(reader) });
		}
		else if ((flags & 0x18) != 0)
		{
			data.setBlends(new BlendData[] { readBlendFactors(reader) });
		}
		return data;
	}

	/**
	 * Preset colours: a count, the positions, then an ARGB colour for each.
	 */
	static ColorBlendData readBlendColors(BinaryReader reader)
	{
		int count = readCount(reader);
		ColorBlendData blend = new ColorBlendData();
		blend.setPositions(ArrayReader.readFloatArray(count, reader));
		blend.setColors(RecordReader.readIntArray(count, reader));
		return blend;
	}

	/**
	 * Blend factors: a count, the positions, then a factor for each.
	 */
	static BlendFactorsData readBlendFactors(BinaryReader reader)
	{
		int count = readCount(reader);
		BlendFactorsData blend = new BlendFactorsData();
		blend.setPositions(ArrayReader.readFloatArray(count, reader));
		blend.setFactors(ArrayReader.readFloatArray(count, reader));
		return blend;
	}

	private static int readCount(BinaryReader reader)
	{
		int count = reader.readInt32();
		long available = reader.getBaseStream().getLength() - reader.getBaseStream().getPosition();
		if (count < 0 || (long) count * 8 > available)
		{
			throw new MetafileException("Blend data exceeds the object size.");
		}
		return count;
	}
}
