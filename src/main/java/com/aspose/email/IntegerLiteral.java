package com.aspose.email;

class IntegerLiteral extends Expression
{
	/** 
	 Constructs an integer literal.
	 
	 @param line The line number.
	 @param column The column number.
	 @param value  The integer.
	*/
	public IntegerLiteral(int line, int column, int value)
	{
		super(line, column);
		value_Field = value;
	}

	private final int value_Field;

	/** 
	 Returns the integer value represented by this Literal.
	*/
	public final int getValue()
	{
		return value_Field;
	}
}
