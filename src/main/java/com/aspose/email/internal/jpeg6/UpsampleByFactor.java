package com.aspose.email.internal.jpeg6;

import com.aspose.email.internal.jpeg.ByteArrays;
import com.aspose.email.internal.jpeg.ComponentSpec;

public class UpsampleByFactor implements Upsampler
{
	private final ComponentSpec component;
	private final int componentIndex;
	private final int width;
	private final int height;

	public UpsampleByFactor(ComponentSpec component, int componentIndex, int width, int height)
	{
		this.component = component;
		this.componentIndex = componentIndex;
		this.width = width;
		this.height = height;
	}

	@Override
	public void upsample(byte[][][] mcuRow)
	{
		// The stride is divisorW * blockCount * 8. For example, width 2, high nibble 1 and
		// blockCount 2 give 2 * 2 * 8 = 32 bytes.
		int divisorW = width / (component.getHighNibble() & 0xFF);
		int divisorH = height / (component.getLowNibble() & 0xFF);
		int rowSize = component.blockCount;
		int rowSize2 = divisorW * rowSize << 3;
		int numRows = mcuRow[0][componentIndex].length / rowSize2;
		byte[] buf = new byte[numRows * rowSize2];
		// k counts source rows while m counts output rows. The vertical copy below moves m on by
		// divisorH - 1 extra rows.
		for (int k = 0, m = 0; m < numRows; ++m, ++k)
		{
			for (int n = 0, index = 0; n < rowSize * 8; ++n)
			{
				byte value = mcuRow[0][componentIndex][k * rowSize2 + n];

				// Each sample is repeated divisorW times. With divisorW 2 and blockCount 1, 8
				// samples become 16 bytes.
				for (int z = 0; z < divisorW; ++z)
					buf[m * rowSize2 + index++] = value;
			}
			// Runs only when height is at least twice the vertical factor. Each widened row is
			// then copied into the following divisorH - 1 rows.
			if (divisorH > 1)
			{
				// repeat the widened row vertically
				for (int p = 1; p < divisorH; ++p)
				{
					ByteArrays.copy(buf, m * rowSize2, buf, (m + 1) * rowSize2, rowSize * 8 * divisorW);
					++m;
				}
			}
		}
		mcuRow[0][componentIndex] = buf;
	}
}
