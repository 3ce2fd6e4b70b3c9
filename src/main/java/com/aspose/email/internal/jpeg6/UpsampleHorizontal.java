/*
 * Doubles one component's samples in mcuRow[0] horizontally by writing each sample twice, then
 * replaces that component's array.
 */
package com.aspose.email.internal.jpeg6;

import com.aspose.email.internal.jpeg.ComponentSpec;

public class UpsampleHorizontal implements Upsampler
{
	private final ComponentSpec component;
	private final int componentIndex;

	public UpsampleHorizontal(ComponentSpec component, int componentIndex)
	{
		this.component = component;
		this.componentIndex = componentIndex;
	}

	@Override
	public void upsample(byte[][][] mcuRow)
	{
		// The stride is blockCount * 16 bytes; with two blocks, the 16 samples at the start of
		// each 32-byte source row fill a 32-byte output row.
		int rowSize2 = component.blockCount * 8 << 1;
		int numRows = mcuRow[0][componentIndex].length / rowSize2;
		byte[] buf = new byte[numRows * rowSize2];
		for (int k = 0, m = 0; m < numRows; ++m, ++k)
		{
			for (int n = 0, index = 0; n < component.blockCount * 8; ++n)
			{
				byte value = mcuRow[0][componentIndex][k * rowSize2 + n];
				buf[m * rowSize2 + index] = value;
				buf[m * rowSize2 + index + 1] = value;
				index += 2;
			}
		}
		mcuRow[0][componentIndex] = buf;
	}
}
