package com.aspose.email;

/**
 * A calendar component of a type the factory does not know, kept under its own name with its
 * properties.
 */
class UnknownProperty extends ContentComponent
{
	public UnknownProperty(String name)
	{
		super(name);
	}

	public UnknownProperty(String name, HeaderList parent)
	{
		super(name, parent);
	}
}
