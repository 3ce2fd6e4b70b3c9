package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
 * <p>Represents Phone Number</p>
 *
 */
public class PhoneNumber implements Comparable
{
	/**
		 * Gets or sets whether this is the preferred phone number.
	*/
	private boolean prefered; // bool _prefered
	public final boolean getPrefered()
	{
		return prefered;
	}

	public final void setPrefered(boolean value)
	{
		prefered = value;
	}

	/**
		 * Gets instance of PhoneNumberCategory of PhoneNumber
	*/
	private PhoneNumberCategory category; // PhoneNumberCategory _category
	public final PhoneNumberCategory getCategory()
	{
		return category;
	}
	public final void setCategory(PhoneNumberCategory value)
	{
		category = value;
	}

	/**
		 * Gets Number of PhoneNumber
	*/
	private String number; // string _number
	public final String getNumber()
	{
		return number;
	}

	public final void setNumber(String value)
	{
		number = value;
	}

	/**
		 * Gets string representation of PhoneNumber Object
		 *
		 * @return a string representation of this PhoneNumber.
	*/
	@Override
	public String toString()
	{
		return StringFormatter.format(StringDecoder.decode(new byte[] {}), getCategory(), getNumber());
	}


	/**
		 * Returns a hash code for this instance.
	*/
	@Override
	public int hashCode()
	{
		return getNumber() == null ? 0 : getNumber().hashCode();
	}

	public int hashCode(PhoneNumber obj)
	{
		if ((Object) obj == null)
		{
			throw new AsposeArgumentNullException("Parameter can not be null");
		}
		if (TypeCast.isInstance2(obj, PhoneNumber.class))
		{
			return obj.hashCode();
		}
		else
		{
			throw new AsposeArgumentException("Parameter type is not supported");
		}
	}
	/**
		 * Tells whether the supplied PhoneNumber is equal to this one.
	*/
	public final boolean equals(PhoneNumber value)
	{
		if ((Object) value == null)
		{
			return false;
		}


		return StringFormatter.equals(toString(),value.toString());
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (TypeCast.isInstance2(obj, PhoneNumber.class))
		{
			return equals((PhoneNumber)obj);
		}
		else
		{
			return false;
		}
	}

	/**
		 * Tells whether the supplied PhoneNumber objects are equal.
		 *
		 * @param obj1 . An object
		 * @param obj2 . An object
	*/
	public final boolean equals(PhoneNumber obj1, PhoneNumber obj2)
	{

		if ((Object) obj1 == null && (Object) obj2 == null)
		{
			return true;
		}

		if ((Object) obj1 == null || (Object) obj2 == null)
		{
			return false;
		}
		if (TypeCast.isInstance2(obj1, PhoneNumber.class))
		{
			return obj1.equals(obj2);
		}
		else
		{
			throw new AsposeArgumentException("Parameter type is not supported");
		}
	}
	/**
		 * Tells whether the supplied PhoneNumber objects are equal to each other.
		 *
		 * @param a The PhoneNumber object
		 * @param b The PhoneNumber object
		 * @return true if PhoneNumber objects are equal; otherwise false.
	*/
	public static boolean op_Equality(PhoneNumber a, PhoneNumber b)
	{
		if ((Object) a == null && (Object) b == null)
		{
			return true;
		}

		if ((Object) a == null || (Object) b == null)
		{
			return false;
		}

		return a.equals(b);
	}
	/**
		 * tells if PhoneNumber objects are not equal.
		 *
		 * @param one The PhoneNumber object.
		 * @param another The PhoneNumber object.
		 * @return true if PhoneNumber objects are not equal; otherwise false.
	*/
	public static boolean op_Inequality(PhoneNumber one, PhoneNumber another)
	{
		if (!op_Equality(one, another))
		{
			return true;
		}

		return false;
	}

		/**
		 * string based comparison between two PhoneNumber objects
		 *
		 * @param obj The PhoneNumber object that we are comparing.
		 * @return Comparison result.
	*/
	public final int compareTo(PhoneNumber obj)
	{
		if ((Object) obj == null)
		{
			return 1;
		}

		return com.aspose.email.internal.contracts.StringFormatter.compare(this.getNumber(), obj.getNumber(), (short)3);

	}

	/**
		 * string based comparison between two PhoneNumber objects
		 *
		 * @param obj Comparable object.
		 * @return Comparison result.
	*/
	@Override
	public int compareTo(Object obj)
	{
		 return compareTo((PhoneNumber)obj);
	}

}
