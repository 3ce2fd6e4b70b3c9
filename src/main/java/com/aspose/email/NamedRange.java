/*
 * An Expression located at a start row and column that also carries a fixed name.
 */
package com.aspose.email;

class NamedRange extends Expression
{
	private final String name;

	public NamedRange(int fromRow, int fromColumn, String name)
	{
		super(fromRow, fromColumn);
		
		this.name = name;
	}

	public final String getName()
	{
		return name;
	}
}
