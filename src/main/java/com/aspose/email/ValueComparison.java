/*
 * Small value type that pairs an int operator code with a lower and an upper bound. Copies go
 * through copyFieldsTo, which copy, clone, Clone and CloneTo all use, and equality and hashing use
 * all three fields. toString prints the upper bound alone for operator 0. For any other operator
 * it fills a pattern with the operator's text and both bounds.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Struct;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class ValueComparison extends Struct
{
	private int operator;
	private int lowerBound;
	private int upperBound;

	/**
	 * All fields stay 0, so toString gives only the formatted upper bound, 0.
	 */
	public ValueComparison()
	{	
	}
	
	public ValueComparison(int op, int lb, int ub)
	{
		operator = op;
		lowerBound = lb;
		upperBound = ub;
	}
	
	public final int getOperator()
	{
		return operator;
	}

	public final int getUpperBound()
	{
		return upperBound;
	}
	
	public final int getLowerBound()
	{
		return lowerBound;
	}
	
	@Override
	public String toString()
	{
		if (operator == 0)
		{
			return IntFormatter.format(upperBound);
		}
		return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {
			operatorToString(operator), 
			TypeCast.boxInt(lowerBound),
			TypeCast.boxInt(upperBound)
		});
	}
	
	private String operatorToString(int op)
	{
		// Codes 0 to 3 have text; any other code throws ArgumentOutOfRangeException, and toString
		// passes that on.
		switch (op)
		{
			case 0:
				return " ";
			case 1:
				return StringDecoder.decode(new byte[]{});
			case 2:
				return ">=";
			case 3:
				return "<=";
			default:
				throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	public void copyFieldsTo(com.aspose.email.ValueComparison destination)
	{
		destination.operator = this.operator;
		destination.lowerBound = this.lowerBound;
		destination.upperBound = this.upperBound;
	}	
	
	public com.aspose.email.ValueComparison copy()
	{
		com.aspose.email.ValueComparison copy = new com.aspose.email.ValueComparison();
		copyFieldsTo(copy);
		return copy;
	}
	
	@Override
	public Object clone()
	{
		return copy();
	}
	
	private boolean sameValuesAs(com.aspose.email.ValueComparison other)
	{
		if (other.operator != this.operator || other.lowerBound != this.lowerBound || other.upperBound != this.upperBound) return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// For operator 2, upper 5 and lower 1: 33, then 33·31 + 5 = 1028, then 1028·31 + 1 =
		// 31869.
		int hash = 31 + this.operator;
		hash = hash*31 + this.upperBound;
		hash = hash*31 + this.lowerBound;
		return hash;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		// The assert rejects null only when assertions are enabled; otherwise the next line
		// returns false for null.
		assert(obj != null);
		if (ObjectHelper.referenceEquals(null, obj)) return false;
		if (ObjectHelper.referenceEquals(this, obj)) return true;
		if (!(obj instanceof com.aspose.email.ValueComparison)) return false;
		return sameValuesAs((com.aspose.email.ValueComparison)obj);
	}

	@Override
	public Object Clone()
	{
		return copy();
	}
	
	@Override
	public void CloneTo(Object refObj)
	{
		// refObj must be a ValueComparison, or the cast throws ClassCastException.
		copyFieldsTo((com.aspose.email.ValueComparison)refObj);		
	}
}
