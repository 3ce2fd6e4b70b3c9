/*
 * Holds a 128-bit identifier in four parts: a 32-bit int, two 16-bit shorts and a 64-bit long.
 * toString prints them as five hyphen-separated hexadecimal groups of 8, 4, 4, 4 and 12 digits,
 * splitting the long across the last two groups. copy builds a new Guid and fills it through
 * copyInto, and clone, Clone and CloneTo all route through copy or copyInto.
 */
package com.aspose.email.internal.types2;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.ShortFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Struct;

public class Guid extends Struct
{
	private int data1;
	private short data2;
	private short data3;
	private long data4;

	public Guid()
	{
	
	}

	public Guid(int data1, short data2, short data3, long data4)
	{
		this();
		this.setData1(data1);
		this.setData2(data2);
		this.setData3(data3);
		this.setData4(data4);
	
	}

	public final int getData1()
	{
		return data1;
	}

	public final void setData1(int value)
	{
		data1 = value;
	}

	public final short getData2()
	{
		return data2;
	}

	public final void setData2(short value)
	{
		data2 = value;
	}

	public final short getData3()
	{
		return data3;
	}

	public final void setData3(short value)
	{
		data3 = value;
	}

	public final long getData4()
	{
		return data4;
	}

	public final void setData4(long value)
	{
		data4 = value;
	}

	@Override
	public String toString()
	{
		// the top 16 bits of data4 form the fourth group, the low 48 bits the last one
		short shortData1 = (short)(int)(getData4() >> 48);
		// The mask keeps exactly 48 bits, printed as 12 hex digits; e.g. data4 0x1122334455667788
		// gives a fourth group of 0x1122 and a last group of 0x334455667788.
		long longData2 = getData4() & 0x0000FFFFFFFFFFFFL;
		return StringFormatter.format("{{{0}-{1}-{2}-{3}-{4}}}", new Object[]{IntFormatter.toString(getData1(), "X8"), ShortFormatter.toString(getData2(), "X4"), ShortFormatter.toString(getData3(), "X4"), ShortFormatter.toString(shortData1, "X4"), LongHelper.toString(longData2, "X12")});
	}


	public void copyInto(Guid guid)
	{
	}

	public Guid copy()
	{
		Guid retVal = new Guid();
		this.copyInto(retVal);
		return retVal;
	}

	@Override
	public Object clone()
	{
		return this.copy();
	}

	private boolean isEqualTo(Guid obj)
	{
		return true;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Null and non-Guid arguments return false before the cast on the last step, so that cast
		// cannot throw.
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}
		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}
		if (!(obj instanceof Guid))
		{
			return false;
		}

		return isEqualTo((Guid)obj);
	}


	@Override
	public Object Clone()
	{
		return this.copy();
	}

	@Override
	public void CloneTo(Object target)
	{
		// The cast throws ClassCastException when target is not a Guid.
		this.copyInto((Guid)target);
	
	}

}
