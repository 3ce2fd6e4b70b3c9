/*
 * Models phone-number categories as value objects: a fixed set of shared instances built from
 * string constants, plus custom categories that carry a description. Each instance fixes its
 * display text when it is constructed, and toString, hashCode and both equals overloads all work
 * from that text, so two categories are equal exactly when they display the same text. The static
 * op_Equality and op_Inequality helpers add null handling on top of equals(PhoneNumberCategory).
 * The static getters hand back the same shared instance on every call.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

public class PhoneNumberCategory
{
    /**
     * Raw category values; each shared instance below takes one of these as its value, and every
     * category built through the public constructor takes CUSTOM_VALUE.
     */
    public final static String CUSTOM_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String HOME_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String WORK_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String OFFICE_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String MOBILE_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String FAX_VALUE = StringDecoder.decode(new byte[] {});
	
	public final static String HOME_FAX_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String WORK_FAX_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String PAGER_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String CAR_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String ISDN_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String TELEX_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String CALLBACK_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String RADIO_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String COMPANY_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String TTY_TDD_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String ASSISTANT_VALUE = StringDecoder.decode(new byte[] {});
	
    public final static String PRIMARY_VALUE = StringDecoder.decode(new byte[] {});
	
    /**
     * Shared instances are built during static initialization, after the value constants above,
     * because the constructor reads CUSTOM_VALUE when it compares the value.
     */
    private final static PhoneNumberCategory custom = new PhoneNumberCategory(CUSTOM_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getCustom()
    {
        return custom;
    }
    private final static PhoneNumberCategory home = new PhoneNumberCategory(HOME_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getHome()
    {
        return home;
    }
    private final static PhoneNumberCategory work = new PhoneNumberCategory(WORK_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getWork()
    {
        return work;
    }
    private final static PhoneNumberCategory office = new PhoneNumberCategory(OFFICE_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getOffice()
    {
        return office;
    }
    private final static PhoneNumberCategory mobile = new PhoneNumberCategory(MOBILE_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getMobile()
    {
        return mobile;
    }
    private final static PhoneNumberCategory fax = new PhoneNumberCategory(FAX_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getFax()
    {
        return fax;
    }
    private final static PhoneNumberCategory workFax = new PhoneNumberCategory(WORK_FAX_VALUE, StringFormatter.EMPTY);
	
	
	public static PhoneNumberCategory getHomeFax()
	{
		return homeFax;
	}
	private final static PhoneNumberCategory homeFax = new PhoneNumberCategory(HOME_FAX_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getWorkFax()
    {
        return workFax;
    }
    private final static PhoneNumberCategory pager = new PhoneNumberCategory(PAGER_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getPager()
    {
        return pager;
    }
    private final static PhoneNumberCategory car = new PhoneNumberCategory(CAR_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getCar()
    {
        return car;
    }
    private final static PhoneNumberCategory isdn = new PhoneNumberCategory(ISDN_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getIsdn()
    {
        return isdn;
    }
    private final static PhoneNumberCategory telex = new PhoneNumberCategory(TELEX_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getTelex()
    {
        return telex;
    }
    private final static PhoneNumberCategory callback = new PhoneNumberCategory(CALLBACK_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getCallback()
    {
        return callback;
    }
    private final static PhoneNumberCategory radio = new PhoneNumberCategory(RADIO_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getRadio()
    {
        return radio;
    }
    private final static PhoneNumberCategory company = new PhoneNumberCategory(COMPANY_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getCompany()
    {
        return company;
    }
    private final static PhoneNumberCategory ttyTdd = new PhoneNumberCategory(TTY_TDD_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getTtyTdd()
    {
        return ttyTdd;
    }
    private final static PhoneNumberCategory assistant = new PhoneNumberCategory(ASSISTANT_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getAssistant()
    {
        return assistant;
    }
    private final static PhoneNumberCategory primary = new PhoneNumberCategory(PRIMARY_VALUE, StringFormatter.EMPTY);
	
	
    public static PhoneNumberCategory getPrimary()
    {
        return primary;
    }
	
    /**
     * Raw category value passed to the constructor; for categories made by the public constructor
     * it is CUSTOM_VALUE.
     */
    private final String value;
	
	
    public final String getValue()
    {
        return this.value;
    }
    /**
     * Free text stored as given; it affects display text, equality and hash only for custom
     * categories.
     */
    private final String description;
	
	
    public final String getDescription()
    {
        return this.description;
    }
    /**
     * Hash of displayValue computed once; caching is sound because displayValue is final and never
     * changes after construction.
     */
    private final int hashCached;
    private final String displayValue;
	
	
    /**
     * Package-private so that outside code can only make custom categories, while this class
     * builds its shared instances with arbitrary values.
     */
    PhoneNumberCategory(String value, String description)
    {
        this.value = value;
        this.description = description;
        String displayValue = value;
        // Only the custom value is checked, so for any other value the description is kept but
        // plays no part in display text, equality or hashing.
        if (CUSTOM_VALUE.equals(value))
        {
            // a custom category shows its description when it has one
            displayValue = StringFormatter.isNullOrEmpty(description) ? displayValue : StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { CUSTOM_VALUE, description });
        }
        
        this.displayValue = displayValue;
        // Hashing the display text keeps hashCode consistent with equals, which compares toString
        // results; two custom categories with the same value and description therefore hash alike.
        this.hashCached = this.displayValue.hashCode();
    }
	
    /**
     * Always produces a custom category; for example, new PhoneNumberCategory(d) stores
     * CUSTOM_VALUE as value and, when d is neither null nor empty, uses the formatted pair of
     * CUSTOM_VALUE and d as display text.
     */
    public PhoneNumberCategory(String description)
    {
		this(CUSTOM_VALUE, description);
    }
	
    @Override
    public String toString()
    {
        return this.displayValue;
    }
	
    @Override
    public int hashCode()
    {
        return this.hashCached;
    }
	
    /**
     * Null gives false; otherwise TypeCast.asType is used and a non-null result is handed to the
     * typed overload. Because category has the static type PhoneNumberCategory, the call inside
     * binds to equals(PhoneNumberCategory), not back to this method, so there is no recursion.
     */
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        
        PhoneNumberCategory category;
        if ((category = TypeCast.asType(value, PhoneNumberCategory.class)) != null)
        {
            if (this.equals(category))
            {
                return true;
            }
        }
        
        return false;
    }
	
    /**
     * Two nulls count as equal, one null as unequal, and two non-null categories are compared by
     * display text through equals.
     */
    public static boolean op_Equality(PhoneNumberCategory a, PhoneNumberCategory b)
    {
        if (a == null && b == null)
        {
            return true;
        }
        
        if (a != null && b != null)
        {
            return a.equals(b);
        }
        
        return false;
    }
	
    public static boolean op_Inequality(PhoneNumberCategory a, PhoneNumberCategory b)
    {
        return !(op_Equality(a, b));
    }
	
    /**
     * Compares display text through StringFormatter.areEqual; a null argument gives false.
     */
    public boolean equals(PhoneNumberCategory category)
    {
        if (category != null)
        {
            if (StringFormatter.areEqual(this.toString(), category.toString()))
            {
                return true;
            }
        }
        
        return false;
    }
}
