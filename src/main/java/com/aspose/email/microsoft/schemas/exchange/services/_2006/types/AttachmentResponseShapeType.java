/*
 * Holds options that shape attachment responses: whether to include MIME content, which body type
 * to return, whether to filter HTML content, and any extra property paths. Each field is a plain
 * nullable holder with a getter and a setter, and none has a default.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class AttachmentResponseShapeType
{
	/**
	 * The Boolean options are boxed, so null means unset, and unboxing a null throws
	 * NullPointerException.
	 */
	protected Boolean includeMimeContent;
	protected BodyTypeResponseType bodyType;
	protected Boolean filterHtmlContent;
	protected NonEmptyArrayOfPathsToElementType additionalProperties;

	public Boolean isIncludeMimeContent()
	{
		return includeMimeContent;
	}

	public void setIncludeMimeContent(Boolean value)
	{
		includeMimeContent = value;
	}

	public BodyTypeResponseType getBodyType()
	{
		return bodyType;
	}

	public void setBodyType(BodyTypeResponseType value)
	{
		bodyType = value;
	}

	public Boolean isFilterHtmlContent()
	{
		return filterHtmlContent;
	}

	public void setFilterHtmlContent(Boolean value)
	{
		filterHtmlContent = value;
	}

	public NonEmptyArrayOfPathsToElementType getAdditionalProperties()
	{
		return additionalProperties;
	}

	public void setAdditionalProperties(NonEmptyArrayOfPathsToElementType value)
	{
		additionalProperties = value;
	}
}
