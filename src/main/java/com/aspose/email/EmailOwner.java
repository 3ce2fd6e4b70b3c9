package com.aspose.email;

/**
 * The parameters of a calendar property line, as some fields name them: an {@link Owner}; the
 * {@link HeaderParameters} of a parsed line are one.
 */
class EmailOwner extends Owner
{
	public EmailOwner()
	{
		super();
	}

	public EmailOwner(boolean readOnly)
	{
		super(readOnly);
	}
}
