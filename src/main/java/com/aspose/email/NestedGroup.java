package com.aspose.email;

/** 
 An unnamed group that refers to another named group.
*/
class NestedGroup extends NamedGroup
{
	private NamedGroup group;
	private final Expression defaultValue;

	/** 
	 Initializes a new instance. 
	 
	 @param index The index.
	 @param size The size.
	 @param defaultValue The default value.
	*/
	public NestedGroup(int index, int size, Expression defaultValue)
	{
		super(index, size, "");

		this.defaultValue = defaultValue;
	}

	/** 
	 Gets the named group. 
	*/
	public final NamedGroup getGroup()
	{
		return group;
	}

	/** 
	 Sets the named group.
	 
	 @param value The value.
	*/
	public final void setGroup(NamedGroup value)
	{
		group = value;
	}

	/** 
	 Gets the default value. 
	*/
	public final Expression getDefaultValue()
	{
		return defaultValue;
	}
}
