/*
 * Parses a tone curve stored as 16-bit samples and maps values in 0..1 through it. read fills the
 * table, isValid reports whether the curve leaves values unchanged, and evaluate applies it. An
 * empty table passes input through, a single entry is a gamma exponent, and a longer table is
 * interpolated linearly.
 */
package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.types.TypeCast;

class CurveTag extends ToneCurve
{
	public CurveTag()
	{
	}

	@Override
	public void read(IccDataReader reader)
	{
		this.type = TypeCast.toInt(reader.readUInt32(), 10);
		this.validateType();
		this.reserved = reader.readUInt32();

		// The sample count is a 32-bit value placed just before the samples; readU16Floats rejects
		// a count that would run past the end of the stream.
		this.table = reader.readU16Floats(TypeCast.toInt(reader.readUInt32(), 10));
	}

	@Override
	protected void validateType()
	{
		if (this.type != 0x63757276)
		{
			throw new IccFormatException();
		}
	}

	@Override
	public boolean isValid()
	{
		if (this.getTable().length == 0)
		{
			return true;
		}

		if (this.getTable().length == 1)
		{
			// A single entry holds the exponent as stored 16-bit data, and scaling by 65535/256
			// recovers it: a raw value of 256 gives 1.0, a unit gamma.
			return ColorUtils.isUnit(this.table[0] * 65535F / 256F);
		}

		int last = this.table.length - 1;
		for (int i = 0; i < this.table.length; i++)
		{
			// A longer table is valid only when every sample lies within 1e-7 of the straight ramp
			// i/last.
			if (MathUtil.abs(this.table[i] - (float)i / last) > 0.0000001F)
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public float evaluate(float input)
	{
		if (input < 0.0)
		{
			input = 0;
		}

		if (input > 1.0)
		{
			input = 1F;
		}

		if (this.table.length == 0)
		{
			return input;
		}

		if (this.table.length == 1)
		{
			return (float)MathUtil.power(input, (float)(this.table[0] * 65535.0 / 256.0));
		}

		int n = this.table.length - 1;
		int index = TypeCast.toInt(input * n, 13);
		// For the table {0, 0.25, 1}, n is 2 and input 0.75 gives 1.5, so index is 1 and the value
		// is 0.25 + 0.75*0.5 = 0.625. Input 1 gives index n, which the else branch handles so that
		// table[index + 1] is never read past the end.
		if (index != n)
		{
			float a = this.table[index];
			float b = this.table[index + 1];

			float val = a + (b - a) * ((input * n) - index);
			if (val > 1)
			{
				val = 1F;
			}

			return val;
		}
		else
		{
			return this.table[index];
		}
	}
}
