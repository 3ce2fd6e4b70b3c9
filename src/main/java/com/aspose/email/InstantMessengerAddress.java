package com.aspose.email;

/** 
 Represents instant messenger address for contact.
*/
public class InstantMessengerAddress implements Comparable
{
    private InstantMessengerCategory category;

    /** 
     Gets the category of instant messaging client.
    */
    public final InstantMessengerCategory getCategory()
    {
        return category;
    }
    /** 
     Sets the category of instant messaging client.
     The value of this property or property <see cref="getAddress"/> should be set for instant messaging client.
    */
    public final void setCategory(InstantMessengerCategory value)
    {
        category = value;
    }
    private String address;

    /** 
     Gets instant messenger client address
    */
    public final String getAddress()
    {
        return address;
    }
    /** 
     Sets  instant messenger client address.
     The value of this property or property <see cref="getCategory"/> should be set for instant messaging client.
    */
    public final void setAddress(String value)
    {
        address = value;
    }
    private boolean prefered;

    public final boolean getPrefered()
    {
        return prefered;
    }
    public final void setPrefered(boolean value)
    {
        prefered = value;
    }
    @Override
    public String toString() {
        return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getCategory(), getAddress()});
    }

    /**
     Generates a hash code of the <see cref="InstantMessengerAddress"/> object.
     
     Return:
     An int that represents the <see cref="InstantMessengerAddress"/> object.
    */
    @Override
    public int hashCode()
    {
        return (getAddress() == null) ? 0 : getAddress().hashCode();
    }

    /**
     Generates a hash code of the <see cref="InstantMessengerAddress"/> object.
     
     @param obj Instant Messenger Address.
     Return:
     An int that represents the <see cref="InstantMessengerAddress"/> object.
    */
    public final int hashCode(InstantMessengerAddress obj)
    {
        if (obj == null) throw new AsposeArgumentNullException("Parameter can not be null");
        if (! com.aspose.email.internal.types.TypeCast.isInstance2(obj, InstantMessengerAddress.class)) throw new AsposeArgumentException("Parameter type is not supported");
        return obj.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (! com.aspose.email.internal.types.TypeCast.isInstance2(o, InstantMessengerAddress.class)) {
            return false;
        }
        return equals((InstantMessengerAddress) o);
    }

    /**
     Determines whether two <see cref="InstantMessengerAddress"/> objects have the same value.
     
     @param obj The second object to compare.
     @return true if the string representation of the second object equals the one of this object; otherwise, false.
    */
    public final boolean equals(InstantMessengerAddress obj)
    {
        if (obj == null)
        {
            return false;
        }

        return com.aspose.email.internal.contracts.StringFormatter.areEqual(toString(), obj.toString());
    }

    /**
     Determines whether two <see cref="InstantMessengerAddress"/> objects have the same value.
     
     @param a first object to compare.
     @param b second object to compare.
     @return true if both are null or both are equal; otherwise, false.
    */
    public final boolean equals(InstantMessengerAddress a, InstantMessengerAddress b)
    {
        if (a == null && b == null)
            return true;
        if (a == null || b == null)
            return false;

        return a.equals(b);
    }

    /**
     Compares two <see cref="InstantMessengerAddress"/> objects for equality.
     
     @param a first object to compare.
     @param b second object to compare.
     @return true if both are null or both are equal; otherwise, false.
    */
    public static boolean op_Equality(InstantMessengerAddress a, InstantMessengerAddress b)
    {
        if (a == null && b == null)
            return true;
        if (a == null || b == null)
            return false;

        return a.equals(b);
    }

    /**
     Compares two <see cref="InstantMessengerAddress"/> objects for inequality.
     
     @param a first object to compare.
     @param b second object to compare.
     @return true if the objects are not equal; otherwise, false.
    */
    public static boolean op_Inequality(InstantMessengerAddress a, InstantMessengerAddress b)
    {
        return !(op_Equality(a, b));
    }

    /**
     Compares current <see cref="InstantMessengerAddress"/> object with another one for sorting purpose.
     
     @param other <see cref="InstantMessengerAddress"/> object to compare with.
     @return A signed number indicating the relative values of this instance and a second <see cref="InstantMessengerAddress"/> object.
    */
    public final int compareTo(InstantMessengerAddress other)
    {
        if (other == null)
            return 1;

        return com.aspose.email.internal.contracts.StringFormatter.compare(getAddress(), other.getAddress(), (short)3);
    }
    
    @Override
    public int compareTo(Object obj) {
        return compareTo((InstantMessengerAddress) obj);
    }

}
