/*
 * An expression node spanning startIndex to endIndex that carries one text string, fixed at
 * construction.
 */
package com.aspose.email;

class NamedTextNode extends Expression
{
	private final String text;

	public NamedTextNode(int startIndex, int endIndex, String text)
	{
		super(startIndex, endIndex);

		this.text = text;
	}

	public final String getText()
	{
		return text;
	}
}
