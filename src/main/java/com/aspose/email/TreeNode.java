/*
 * An Expression node carrying a name and an array of child expressions, along with the index and
 * length given to Expression.
 */
package com.aspose.email;

class TreeNode extends Expression
{
	private final String name;
	private final Expression[] children;

	public TreeNode(int index, int length, String name, Expression[] children)
	{
		super(index, length);
		this.name = name;
		this.children = children;
	}

	public final Expression[] getChildren()
	{
		return children;
	}

	public final String getName()
	{
		return name;
	}
}
