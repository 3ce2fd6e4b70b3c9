package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>Java class for SingleRecipientType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SingleRecipientType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element name="Mailbox" type="{http://schemas.microsoft.com/exchange/services/2006/types}EmailAddressType" minOccurs="0"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
public class SingleRecipientType {

    /**
     * The schema allows Mailbox to repeat, but this class holds only one, so each set replaces the
     * previous value.
     */
    protected EmailAddressType mailbox;

    /**
     * Gets the value of the mailbox property.
     * 
     * @return
     *     possible object is
     *     {@link EmailAddressType }
     *     
     */
    public EmailAddressType getMailbox() {
        return mailbox;
    }

    /**
     * Alias of getMailbox that returns the same field.
     */
    public EmailAddressType getItem() {
    	return mailbox;
    }

    /**
     * Sets the value of the mailbox property.
     * 
     * @param value
     *     allowed object is
     *     {@link EmailAddressType }
     *     
     */
    public void setMailbox(EmailAddressType value) {
        this.mailbox = value;
    }

	/**
	 * Alias of setMailbox. It writes the same single field, so the two setters overwrite each
	 * other.
	 */
	public void setItem(EmailAddressType value) {
		 this.mailbox = value;
	}

}
