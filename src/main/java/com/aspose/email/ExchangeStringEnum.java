package com.aspose.email;

/**
* Represents enum of String. 
*/
class ExchangeStringEnum extends HeaderField
{
	public static final ExchangeStringEnum fileAction = new ExchangeStringEnum(EncodedStrings.decode(new byte[]{}));

	public static final ExchangeStringEnum defaultAction = new ExchangeStringEnum(EncodedStrings.decode(new byte[]{}));

	public static final ExchangeStringEnum typeOne = new ExchangeStringEnum(EncodedStrings.decode(new byte[]{}));

	public static final ExchangeStringEnum typeTwo = new ExchangeStringEnum(EncodedStrings.decode(new byte[]{}));

	public static final ExchangeStringEnum typeThree = new ExchangeStringEnum(EncodedStrings
			.decode(new byte[]{}));

	public static final ExchangeStringEnum typeFour = new ExchangeStringEnum(EncodedStrings
			.decode(new byte[]{}));

	public static final ExchangeStringEnum typeFive = new ExchangeStringEnum(EncodedStrings
			.decode(new byte[]{}));
	
	/** 
	 * string value for current item
	 */
   private String stringValue;
   
   
	
	/**
	* Creates a new instance of enum of string
	*/
	public ExchangeStringEnum()
	{
		super(HeaderField.STRING_TYPE);		

	}

	/**
	* Creates a new instance class.
	*  
	*/
	public  ExchangeStringEnum (String stringValue)
	{
		super(HeaderField.STRING_TYPE);
		this.stringValue = stringValue;

	}
	
	/**
	* Creates a new instance with an owner.
	* 
	* @param owner The owner.
	* @param stringValue The string value.
	*/
	public ExchangeStringEnum(Owner owner, String stringValue)
	{
		super(HeaderField.STRING_TYPE, owner);
		this.stringValue = stringValue;
	}
	
	
	/**
	* Sets value
	* @param getValue
	*/
	@Override
	protected void setValue(String getValue) 
	{
	    stringValue = getValue;
	}
	
	/**
	* Gets String Value
	* @return The string value.
	*/
	@Override
	protected String getValue()
	{
	    return stringValue;
	}
}
