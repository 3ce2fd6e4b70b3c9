package com.aspose.email;

/**
 * A parameter of a calendar property line whose name has no parameter class of its own: it keeps
 * both the name and the value as given (the value unquoted).
 */
class GenericHeader extends HeaderParameter
{
	private final String value;

	public GenericHeader(String name, String value)
	{
		super(name);
		this.value = HeaderText.unquote(value);
	}

	@Override
	protected String getValue()
	{
		return this.value;
	}
}
