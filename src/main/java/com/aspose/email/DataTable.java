package com.aspose.email;

/**
 * <p>A table of data in memory: its columns and its rows.</p>
 */
public class DataTable
{
    private final DataColumnCollection columns;
    private final DataRowCollection rows;

    /**
     * <p>Initializes a new empty table.</p>
     */
    public DataTable()
    {
        columns = new DataColumnCollection(this);
        rows = new DataRowCollection(this);
    }

    /**
     * <p>Gets the columns of the table.</p>
     */
    public DataColumnCollection getColumns()
    {
        return columns;
    }

    /**
     * <p>Gets the rows of the table.</p>
     */
    public DataRowCollection getRows()
    {
        return rows;
    }

    /**
     * <p>Creates a row with the columns of the table; the row is not added to the table.</p>
     */
    public DataRow newRow()
    {
        return new DataRow(this);
    }
}
