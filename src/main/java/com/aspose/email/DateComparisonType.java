package com.aspose.email;

/**
 <summary>
 Defines comparison types of the dates comparison.
 </summary>
 <see cref="DateComparisonField"/>
 */
public final class DateComparisonType extends com.aspose.email.system.Enum
{
    /**
     The date comparison field.
     */
    public static final int ByDate = 0;

    /**
     The datetime comparison field.
     */
    public static final int ByDateTime = 1;

    static
    {
        com.aspose.email.system.Enum.register(new DateComparisonTypeEnum(DateComparisonType.class, Integer.class));
    }

    private DateComparisonType()
    {
    }
}
