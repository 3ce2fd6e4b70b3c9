package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.math.BigInteger;

/**
 * <p>
 * Java class for ClientAccessTokenType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="ClientAccessTokenType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="Id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="TokenType" type="{http://schemas.microsoft.com/exchange/services/2006/types}ClientAccessTokenTypeType" minOccurs="0"/>
 *         <element name="TokenValue" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="TTL" type="{http://www.w3.org/2001/XMLSchema}unsignedInt" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
public class ClientAccessTokenType
{

	/**
	 * All four fields are optional in the schema, and null means the element is omitted.
	 */
	protected String id;

	protected ClientAccessTokenTypeType tokenType;

	protected String tokenValue;

	/**
	 * The schema type unsignedInt holds 0 to 4294967295, which is wider than Java int, hence
	 * BigInteger. Negative or larger values are not rejected here, so range checks fall to the
	 * caller or the serializer.
	 */
	protected BigInteger ttl;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value)
	{
		this.id = value;
	}

	/**
	 * Gets the value of the tokenType property.
	 * 
	 * @return possible object is {@link ClientAccessTokenTypeType }
	 * 
	 */
	public ClientAccessTokenTypeType getTokenType()
	{
		return tokenType;
	}

	/**
	 * Sets the value of the tokenType property.
	 * 
	 * @param value
	 *            allowed object is {@link ClientAccessTokenTypeType }
	 * 
	 */
	public void setTokenType(ClientAccessTokenTypeType value)
	{
		this.tokenType = value;
	}

	/**
	 * Gets the value of the tokenValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTokenValue()
	{
		return tokenValue;
	}

	/**
	 * Sets the value of the tokenValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTokenValue(String value)
	{
		this.tokenValue = value;
	}

	/**
	 * Gets the value of the ttl property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getTTL()
	{
		return ttl;
	}

	/**
	 * Sets the value of the ttl property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setTTL(BigInteger value)
	{
		// Null leaves TTL out of the message rather than sending zero.
		this.ttl = value;
	}

}
