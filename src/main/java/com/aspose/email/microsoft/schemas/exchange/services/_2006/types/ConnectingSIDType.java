package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for ConnectingSIDType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="ConnectingSIDType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="PrincipalName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="SID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="PrimarySmtpAddress" type="{http://schemas.microsoft.com/exchange/services/2006/types}MonikerDecodedEmailAddressXmlType" minOccurs="0"/>
 *         <element name="SmtpAddress" type="{http://schemas.microsoft.com/exchange/services/2006/types}MonikerDecodedEmailAddressXmlType" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
public class ConnectingSIDType
{

	protected String principalName;

	/**
	 * This holds the SID element text as given. Null omits the element.
	 */
	protected String sid;

	/**
	 * The schema types both address fields as MonikerDecodedEmailAddressXmlType, but they are held
	 * as plain String with no format check.
	 */
	protected String primarySmtpAddress;

	protected String smtpAddress;

	/**
	 * Gets the value of the principalName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrincipalName()
	{
		return principalName;
	}

	/**
	 * Sets the value of the principalName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrincipalName(String value)
	{
		this.principalName = value;
	}

	/**
	 * Gets the value of the sid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSID()
	{
		return sid;
	}

	/**
	 * Sets the value of the sid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSID(String value)
	{
		this.sid = value;
	}

	/**
	 * Gets the value of the primarySmtpAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrimarySmtpAddress()
	{
		return primarySmtpAddress;
	}

	/**
	 * Sets the value of the primarySmtpAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrimarySmtpAddress(String value)
	{
		this.primarySmtpAddress = value;
	}

	/**
	 * Gets the value of the smtpAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSmtpAddress()
	{
		return smtpAddress;
	}

	/**
	 * Sets the value of the smtpAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSmtpAddress(String value)
	{
		this.smtpAddress = value;
	}

}
