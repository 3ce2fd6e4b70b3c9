package com.aspose.email;

/**
 * A token of a message template, as the template lexer hands it to the parser: its type, its
 * text, and the line and column where it starts.
 */
final class TemplateToken
{
	private final int type;

	private final String text;

	private final int line;

	private final int column;

	TemplateToken(int type, String text, int line, int column)
	{
		this.type = type;
		this.text = text;
		this.line = line;
		this.column = column;
	}

	/**
	 * Gets the type of the token.
	 */
	final int getType()
	{
		return type;
	}

	/**
	 * Gets the text of the token.
	 */
	final String getText()
	{
		return text;
	}

	/**
	 * Gets the line where the token starts.
	 */
	final int getLine()
	{
		return line;
	}

	/**
	 * Gets the column where the token starts.
	 */
	final int getColumn()
	{
		return column;
	}

	@Override
	public String toString()
	{
		return text;
	}
}
