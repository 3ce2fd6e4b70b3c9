package com.aspose.email;

class NamedEntry
{
	private final String name;
	private final Expression value;

	/** 
	 Initializes a new instance.
	 
	 @param name The name.
	 @param value The value.
	*/
	public NamedEntry(String name, Expression value)
	{
		this.name = name;
		this.value = value;
	}

	/** 
	 Gets the value.
	*/
	public final Expression getValue()
	{
		return value;
	}

	/** 
	 Gets the name.
	*/
	public final String getName()
	{
		return name;
	}
}
