package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
 * Represents an e-mail address.
 * 
 */
public class EmailAddress extends MailAddress implements Comparable  {
    private EmailAddressCategory category;
    private String routingType;
    private boolean prefered;
	
	public EmailAddress()
	{}

    /**
	 * Initializes a new instance of the EmailAddress class with the specified e-mail address information.
	 * 
	 * @param address Specifies an e-mail address.
	 */
	public EmailAddress(String address)
	{
		super(address);
    }
	
	EmailAddress(String displayName, String address) {
		super(displayName, address, true);		
	}
	
	/**
	 * Gets/Sets specifies whether current EmailAddress is preferred.
	 */
	public final boolean getPrefered() {
		return this.prefered;
	}
	
	public final void setPrefered(boolean value) {
		this.prefered = value;
	}

	/**
	 * Gets EmailAddress category.
	 * 
	 * @return The category.
	 */
	public final EmailAddressCategory getCategory() {
        return this.category;
    }
	
	public final void setCategory(EmailAddressCategory category) {
        this.category = category;
    }

	/**
	 * Routing type, e.g., “SMTP”; optional.
	 * 
	 * @return The type.
	 */
	public final String getRoutingType() {
        return this.routingType;
    }
	
	public final void setRoutingType(String routingType) {
        this.routingType = routingType;
    }

	/**
	 * Gets the string representation of EmailAddress.
	 * 
	 * @return The string representation of EmailAddress.
	 */
	public String toString() {
        String address = super.toString();
		
        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { this.getCategory(), address });
    }
	
	public int hashCode() {
		if (this.getAddress() == null) {
        	return super.hashCode();
        }
        return this.getAddress().hashCode();
    }
	
	public final int hashCode(EmailAddress value) {
        if (value == null) throw new AsposeArgumentNullException("Parameter can not be null"); 
        return value.hashCode();
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) return false;
        
        if (TypeCast.isInstance2(value, EmailAddress.class)) {
            return this.equals((EmailAddress)value); 
        } 

		return false;
	}
	
	public final boolean equals(EmailAddress value) {
        if (value == null) {
        	return false;
        }
		
        return StringFormatter.equals(this.toString(), value.toString()); 
    }
	
	
	/**
	 * Determines whether specified EmailAddress objects are equal.
	 * 
	 * @param address1 The EmailAddress object to check for equality.
	 * @param address2 EmailAddress object to compare with.
	 * @return true if both are null or two EmailAddress objects are equal, otherwise false
	 */
	public final boolean equals(EmailAddress address1, EmailAddress address2) {
        if (address1 == null && address2 == null) {
        	return true;
        }
		
        if (address1 != null && address2 != null) {
        	return address1.equals(address2);
        }
		
        return false;
    }
	
	/**
	 * Overrides the equal operator between two EmailAddress objects.
	 * 
	 * @param address1 The EmailAddress object to check for equality.
	 * @param address2 EmailAddress object to compare with.
	 * @return true if two Emailaddress objects are equal, otherwise false
	 */
	public static boolean op_Equality(EmailAddress address1, EmailAddress address2) {
        if (address1 == null && address2 == null) 
        {
        	return true;
        }

        if (address1 != null && address2 != null) 
        {
        	return address1.equals(address2);
        }
		
        return false;
    }
	
	/**
	 * Overrides the inequal operator between two EmailAddress objects.
	 * 
	 * @param address1 The EmailAddress object to check for inequality.
	 * @param address2 EmailAddress object to compare with.
	 * @return true if two Emailaddress objects are not equal, otherwise false
	 */

    public static boolean op_Inequality(EmailAddress address1, EmailAddress address2) {
        if (!op_Equality(address1, address2))
        {
        	return true;
        }
		
        return false;
    }

    public int compareTo(EmailAddress obj) {
        if (obj == null) return 1; 
        return StringFormatter.compare(this.getAddress(), obj.getAddress(), (short) 3);
    }

    @Override
    public int compareTo(Object obj) {
        return compareTo((EmailAddress) obj);
    }
}
