package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
 * EmailAddressCategory determines the category to which email address belongs.
 * The values of EmailAddressCategory object can be compared using “==” operator. 
 */
public class EmailAddressCategory {
	/**
     * Email address belongs to home category.
     */
    public static final String HOME_VALUE = StringDecoder.decode(new byte[]{});
    /**
     * Email address belongs to work category.
     */
    public static final String WORK_VALUE = StringDecoder.decode(new byte[]{});
    /**
     * Email address belongs to custom category.
     */
    public static final String CUSTOM_VALUE = StringDecoder.decode(new byte[]{});
    /**
     * Email address belongs to Email 1 Address.
     */
    public static final String EMAIL_1_VALUE = StringDecoder.decode(new byte[]{});
    /**
     * Email address belongs to Email 2 Address.
     */
    public static final String EMAIL_2_VALUE = StringDecoder.decode(new byte[]{});
    /**
     * Email address belongs to Email 3 Address.
     */
    public static final String EMAIL_3_VALUE = StringDecoder.decode(new byte[]{});
    
    private static final EmailAddressCategory home = new EmailAddressCategory(HOME_VALUE, StringFormatter.empty);
    private static final EmailAddressCategory work = new EmailAddressCategory(WORK_VALUE, StringFormatter.empty);
    private static final EmailAddressCategory custom = new EmailAddressCategory(CUSTOM_VALUE, StringFormatter.empty);
    private static final EmailAddressCategory email1 = new EmailAddressCategory(EMAIL_1_VALUE, StringFormatter.empty);
    private static final EmailAddressCategory email2 = new EmailAddressCategory(EMAIL_2_VALUE, StringFormatter.empty);
    private static final EmailAddressCategory email3 = new EmailAddressCategory(EMAIL_3_VALUE, StringFormatter.empty);
    
    /**
     * Gets corresponding to Home EmailAddressCategory.
     *  
     * @return The Home EmailAddressCategory.
     */
    public static EmailAddressCategory getHome() {
    	return home;
    }
    
    /**
     * Gets corresponding to Work EmailAddressCategory.
     *  
     * @return The Work EmailAddressCategory.
     */
    public static EmailAddressCategory getWork() {
        return work;
    }
    
    /**
     * Gets corresponding to Custom EmailAddressCategory.
     *  
     * @return The Custom EmailAddressCategory.
     */
    public static EmailAddressCategory getCustom() {
        return custom;
    }
    
    /**
     * Gets corresponding to Email1 EmailAddressCategory.
     *  
     * @return The Email1 EmailAddressCategory.
     */
    public static EmailAddressCategory getEmail1() {
        return email1;
    }
    
    /**
     * Gets corresponding to Email2 EmailAddressCategory.
     *  
     * @return The Email2 EmailAddressCategory.
     */
    public static EmailAddressCategory getEmail2() {
        return email2;
    }
    
    /**
     * Gets corresponding to Email3 EmailAddressCategory.
     *  
     * @return The Email3 EmailAddressCategory.
     */
    public static EmailAddressCategory getEmail3() {
        return email3;
    }
    
	private final String value;
    private final String description;
    private final int hash;
    private final String text;

    public EmailAddressCategory(String description) {
        this(CUSTOM_VALUE, description);
    }

    EmailAddressCategory(String value, String description) {
        this.value = value;
        this.description = description;
        
        String actualText;
        if (!CUSTOM_VALUE.equals(value))
        {
            actualText = value; 
        } 
        else {
        	actualText = StringFormatter.isNullOrEmpty(description) ? value : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {CUSTOM_VALUE, description});
        }
        
        this.text = actualText;
        this.hash = text.hashCode();
    }
    
    /** 
     *  Gets sting representation of EmailAddressCategory.
     *  
     * @return The sting representation of EmailAddressCategory.
     */
    public final String getValue() {
        return this.value;
    }
    
    /** 
     *  Gets Description name.
     *  
     * @return The Description name.
     */
    public final String getDescription() {
        return this.description;
    }
    
    /** 
     *  Gets string representation of EmailAddressCategory.
     *  
     * @return The string representation of EmailAddressCategory.
     */
    public String toString() {
        return this.text;
    }
    
    public int hashCode() {
        return this.hash;
    }
    
	@Override
	public boolean equals(Object o) {
		if (o == null) return false;

		if (TypeCast.isInstance2(o, EmailAddressCategory.class)
				&& StringFormatter.equals(this.toString(), o.toString())) {
			return true;
		}

		return false;
	}
	
	public boolean equals(EmailAddressCategory o) {
		if (o == null) 
		{
			return false;
		}
		return StringFormatter.equals(this.toString(), o.toString());
	}
	
	/** 
     * Overrides the equal operator between two EmailAddressCategory objects.
     * 
     * @param o1 EmailAddressCategory object to check for equality.
     * @param o2 EmailAddressCategory object to compare with.
     *  
     * @return true if both are null or two EmailAddressCategory objects are equal, otherwise false 
     */
    public static boolean op_Equality(EmailAddressCategory o1, EmailAddressCategory o2) {
        if (o1 == null && o2 == null) return true;
        if (o1 != null && o2 != null) {
            return o1.equals(o2);
        }
        return false;
    }

    /** 
     * Overrides the inequal operator between two EmailAddressCategory objects.
     * 
     * @param o1 EmailAddressCategory object to check for inequality.
     * @param o2 EmailAddressCategory object to compare with.
     *  
     * @return true if two EmailAddressCategory objects are not equal, otherwise false 
     */
    public static boolean op_Inequality(EmailAddressCategory o1, EmailAddressCategory o2) {
        if (!op_Equality(o1, o2)) return true;
        else return false;
    }
}
