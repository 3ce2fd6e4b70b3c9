package com.aspose.email;

/**
 * <p>A forward-only reader over the rows of a data source (the counterpart of .NET's
 * System.Data.IDataReader), as far as the template engine reads it.</p>
 */
public interface IDataReader
{
    /**
     * <p>Gets a table that describes the columns of the rows: one row per column, holding the
     * column's name and its unique, allow-null and read-only flags.</p>
     */
    DataTable getSchemaTable();

    /**
     * <p>Moves to the next row.</p>
     * @return true when there is another row, false at the end.
     */
    boolean read();

    /**
     * <p>Gets the value of the named column in the current row.</p>
     */
    Object get(String name);
}
