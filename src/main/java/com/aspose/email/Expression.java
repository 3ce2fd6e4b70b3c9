package com.aspose.email;

/**
 * The base of the nodes of a parsed template expression: each node keeps the position (line and
 * column) at which it was read, for the messages of the errors found in it.
 */
abstract class Expression extends Node2
{
    private final int line;

    private final int column;

    /**
     * @param line The line at which the node was read.
     * @param column The column at which the node was read.
     */
    protected Expression(int line, int column)
    {
        super(line, column);
        this.line = line;
        this.column = column;
    }

    /**
     * Gets the line at which the node was read.
     */
    public final int getLine()
    {
        return this.line;
    }

    /**
     * Gets the column at which the node was read.
     */
    public final int getColumn()
    {
        return this.column;
    }
}
