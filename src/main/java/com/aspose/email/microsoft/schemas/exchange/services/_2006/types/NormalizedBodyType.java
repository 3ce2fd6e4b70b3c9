package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/// <summary>
/// NormalizedBody Type definition.
/// </summary>

public class NormalizedBodyType
{
	/// <summary>
	/// Text Field
	/// </summary>

	protected String value;
	/**
	 * Records which body format the value holds.
	 */
	protected BodyTypeType normalizedBodyType;
	/// <summary>
	/// IsTruncated Field
	/// </summary>

	protected Boolean isTruncated;


	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public BodyTypeType getNormalizedBodyType()
	{
		return normalizedBodyType;
	}

	public void setNormalizedBodyType(BodyTypeType value)
	{
		normalizedBodyType = value;
	}

	// <xs:element name="IsTruncated" type="xs:boolean" minOccurs="0" />

	public Boolean isIsTruncated()
	{
		// A boxed Boolean, so null means the element was absent, unlike a plain false.
		return isTruncated;
	}

	public void setIsTruncated(Boolean value)
	{
		isTruncated = value;
	}

}
