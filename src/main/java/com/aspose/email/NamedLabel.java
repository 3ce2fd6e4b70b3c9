package com.aspose.email;

/** 
 A node that carries a label.
*/
class NamedLabel extends Node2
{
	private final String label;

	/** 
	 Initializes a new instance. 
	 
	 @param index The index.
	 @param size The size.
	 @param label The label.
	*/
	public NamedLabel(int index, int size, String label)
	{
		super(index, size);

		this.label = label;
	}

	/** 
	 Gets the label. 
	*/
	public final String getLabel()
	{
		return label;
	}
}
