package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

import java.util.Iterator;

/**
<summary>
Represents a list of integer values limited to a range, i.e. BYMONTHDAY.
For signed collections the absolute value of a number is checked against the range.
</summary>
*/
public class ByNumberCollection extends List
{
    private final  int minValue;
    private final  int maxValue;
    private final  boolean signed;


    /* <summary>
 Initializes a new instance of the <see cref="T:ByNumberCollection"/> class.
 </summary>
 
    */
    
    ByNumberCollection( int minValue, int maxValue, boolean signed )
    {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.signed = signed;
    }



    /**
 Initializes a new instance of the <see cref="T:ByNumberCollection"/> class.
 @param collection The collection.
 
    */
     ByNumberCollection( ByNumberCollection collection )
    {
        this( collection.minValue, collection.maxValue, collection.signed );
        Iterator iterator = collection.iterator();
        while (iterator.hasNext())
        {
            super.addItem(((Integer) iterator.next()).intValue());
        }
    }

    /**
<summary>
Adds the value in parameter to the end of the collection.
</summary>
*/
    public final int add(  int value )
    {
        int temporary = signed ? MathUtil.abs(value): value;
        if ((temporary < minValue) || (temporary > maxValue))
        {
            throw new ArgumentOutOfRangeException(signed ?
                StringFormatter.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{Integer.valueOf(-maxValue), Integer.valueOf(-minValue), Integer.valueOf(minValue), Integer.valueOf(maxValue)})
                : StringFormatter.format(
                    StringDecoder.decode(new byte[]{}),
                    new Object[]{Integer.valueOf(minValue), Integer.valueOf(maxValue)}));
        }
    
        super.addItem(value);
        return size() - 1;
    }

    public final void add(  int[] vals )
    {
        Arguments.requireNonNull(vals,StringDecoder.decode(new byte[]{}));
        for (int i = 0; i < vals.length; i++)
        {
            this.add( vals[i]);
        }
    }

    /* <summary>
 The equals.
 </summary>
 <param name = "other">
 The other.
 </param>
 <returns>
 The <see cref="T:System.Boolean"/>.
 </returns>
 
    */
     public boolean equals ( ByNumberCollection other )
    {
        if (ObjectHelper.referenceEquals(null, other))
            return false;

        if (ObjectHelper.referenceEquals(this, other))
            return true;

        if (this.size( ) != other.size( ))
            return false;

        // Logic: other should include exactly the element as this has
        ByNumberCollection temporary = new ByNumberCollection(other);
        for (int i = 0; i < this.size( ); i++)
        {
            boolean isFound = false;

            for (int j = 0; j < temporary.size( ); j++)
            {
                if (((Integer) this.get_Item(i)).equals(temporary.get_Item(j)))
                {
                    isFound = true;
                    temporary.removeAt( j);
                    break;
                }
            }
            if (!isFound)
                return false;
        }
        return true;
    }


    /* <summary>
 Indicates whether the current object is equal to another object of the same type.
 </summary>
 <param name="other">An object to compare with this object.</param>
 <returns>true if the current object is equal to the <paramref name="other"/> parameter; otherwise, false.</returns>
 
    */
    
    @Override
    public boolean equals ( Object other )
    {
        if (ObjectHelper.referenceEquals(null, other))
            return false;

        if (ObjectHelper.referenceEquals(this, other))
            return true;

        if (ObjectHelper.getType(other) != TypeCast.typeOf(ByNumberCollection.class))
            return false;

        return equals((ByNumberCollection)other);
    }

    @Override
     public int hashCode () 
{
return 0;
}
}
