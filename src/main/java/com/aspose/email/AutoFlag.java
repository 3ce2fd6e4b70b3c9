package com.aspose.email;

/**
 * A header parameter that switches automatic handling of its header on or off.
 */
class AutoFlag extends HeaderParameter
{
	private final String value;

	AutoFlag(String name, String value)
	{
		super(name);
		this.value = value;
	}

	@Override
	protected String getValue()
	{
		return this.value;
	}
}
