package com.aspose.email.internal.metafile3;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.records.FocusScalesData;
import com.aspose.email.internal.records.PathGradientOptionalData;

/**
 * Reads the optional data of an EMF+ path gradient brush, as the brush data flags tell: the
 * transform (0x02), the preset colours (0x04) or blend factors (0x08), then the focus scales
 * (0x40).
 */
class ImageAttributesDataReader
{
	private final int flags;

	ImageAttributesDataReader(int flags)
	{
		this.flags = flags;
	}

	public PathGradientOptionalData read(BinaryReader reader)
	{
		PathGradientOptionalData data = new PathGradientOptionalData();
		if ((flags & 0x02) != 0)
			data.setTransform(AffineMatrixReader.readMatrix(reader));
		if ((flags & 0x04) != 0)
			data.setBlend(PixelDataReader.readBlendColors(reader));
		else if ((flags & 0x08) != 0)
			data.setBlend(PixelDataReader.readBlendFactors(reader));
		if ((flags & 0x40) != 0)
		{
			// the count of the focus scales is always 2
			reader.readInt32();
			FocusScalesData scales = new FocusScalesData();
			scales.setScaleX(reader.readSingle());
			scales.setScaleY(reader.readSingle());
			data.setFocusScales(scales);
		}
		return data;
	}
}
