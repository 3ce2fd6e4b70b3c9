package com.aspose.email;

/**
 * The parameters of a calendar property line (the {@code ;NAME=value} pairs before its colon): the
 * parameter list that every {@link HeaderField} holds, kept as an {@link Owner} (an {@link EmailOwner}).
 */
class HeaderParameters extends EmailOwner
{
	public HeaderParameters()
	{
		super();
	}

	public HeaderParameters(boolean readOnly)
	{
		super(readOnly);
	}
}
