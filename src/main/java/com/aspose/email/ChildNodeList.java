package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerable;

class ChildNodeList extends Expression
{
	private final ExpressionList children = new ExpressionList();

	public ChildNodeList(int startIndex, int endIndex)
	{
		super(startIndex, endIndex);
	}

	public final int getChildCount()
	{
		return children.size();
	}

	/** 
	 Adds child to this collection.
	 
	 @param element the child to add
	*/
	public final void addChild(Expression element)
	{
		children.addItem(element);
	}

	/** 
	 Gets child from this collection.
	 
	 @param index the position of the child
	 @return an expression at the specified index of collection
	*/
	public final Expression getChild(int index)
	{
		return (Expression) children.get_Item(index);
	}

	/** 
	 Gets the enumerator for the child nodes.
	 
	 @return The enumerator for the child nodes.
	*/
	public final IGenericEnumerable getChildren()
	{
		return children;
	}
}
