/*
 * Reads a lookup-table tag with 8-bit entries. The data comes in this order: channel counts,
 * precision and grid size, nine fixed-point matrix values, input curves, the colour lookup table,
 * and output curves. The curves and table go into LutBase's third, clut and first slots.
 * ProfileReader calls setClipRange after reading, and that call decides whether the stored matrix
 * values become the LutBase matrix.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.types.TypeCast;

class LutTag extends LutBase
{
	
	private byte gridPoints;
	private float[] matrixValues  ;
	
	@Override
	public void read(IccDataReader reader) 
	{
		type = TypeCast.toInt(reader.readUInt32(), 10);
		validateType();
		reserved = reader.readUInt32();

		inputChannels = reader.readByte();
		outputChannels = reader.readByte();

		byte precision = reader.readByte();
		gridPoints = reader.readByte();

		matrixValues = reader.readS15Fixed16Array(9);
		
		// entryCount returns a fixed 256 here without reading anything, so each curve takes 256
		// one-byte samples.
		int thirdCount = entryCount(reader);
		int firstCount = entryCount(reader);

		// The channel counts are read above this point because the load methods size the arrays
		// from them.
		this.readCurves(this.loadThirdCurves(), reader, thirdCount);
		ClutTransform transform = loadClut(precision, getDefaultPrecision());
		transform.readTable(reader);
		this.readCurves(this.loadFirstCurves(), reader, firstCount);
	}

	@Override
	protected void validateType() 
	{
		if (this.type != 0x6D667431)
		{
			throw new IccFormatException();
		}
	}
	
	private void readCurves(ToneCurve[] curves, IccDataReader reader, int entries)
	{		
		for (byte i = 0; TypeCast.toInt(i, 6) < curves.length; i++)
		{
			// Each slot gets a fresh curve-type tag, whose table is then replaced by the samples
			// read here.
			curves[TypeCast.toInt(i, 6)] = (ToneCurve)Tag.create(0x63757276);
			curves[TypeCast.toInt(i, 6)].setTable(readFloatValues(reader, entries));
		}
	}

	@Override
	public void setClipRange(int lowClip, int highClip)
	{
		
		if (lowClip == 1482250784)
		{
			
			// This runs once at most: after the third curves move into the second slot and the
			// matrix is created, both checks fail on any later call.
			if (this.secondCurves == null && this.getMatrix() == null)
			{
				this.secondCurves = this.thirdCurves;
				this.thirdCurves = null;
				this.loadMatrix(matrixValues);
			}
		}
		else
		{
			
			// In this branch the stored values become a diagonal matrix with 1.5258789e-05 on the
			// diagonal and zeros elsewhere, and no matrix is loaded.
			matrixValues[8] = 1.5258789e-05F;
			matrixValues[4] = 1.5258789e-05F;
			matrixValues[0] = 1.5258789e-05F;
			matrixValues[7] = 0.0F;
			matrixValues[6] = 0.0F;
			matrixValues[5] = 0.0F;
			matrixValues[3] = 0.0F;
			matrixValues[2] = 0.0F;
			matrixValues[1] = 0.0F;
			
		}

		super.setClipRange(lowClip, highClip);
	}

	protected int entryCount(IccDataReader reader)
	{
		return 256;
	}

		
	protected float[] readFloatValues(IccDataReader reader, int count)
	{
		return reader.readU8Floats(TypeCast.toInt(count, 8));
	}
	
	protected byte getDefaultPrecision()
	{
		return 1;
	}
}
