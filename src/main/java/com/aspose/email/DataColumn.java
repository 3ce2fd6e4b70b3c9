package com.aspose.email;

/**
 * <p>A column of a {@link DataTable}: its name, position and constraints.</p>
 */
public class DataColumn
{
    private String columnName = "";
    private int ordinal = -1;
    private boolean unique;
    private boolean allowDBNull = true;
    private boolean readOnly;

    /**
     * <p>Gets the name of the column.</p>
     */
    public String getColumnName()
    {
        return columnName;
    }

    /**
     * <p>Sets the name of the column.</p>
     */
    public void setColumnName(String value)
    {
        columnName = value == null ? "" : value;
    }

    /**
     * <p>Gets the position of the column in its table (-1 before it is added).</p>
     */
    public int getOrdinal()
    {
        return ordinal;
    }

    void setOrdinal(int value)
    {
        ordinal = value;
    }

    /**
     * <p>Sets a value indicating whether the values of the column must be unique.</p>
     */
    public void setUnique(boolean value)
    {
        unique = value;
    }

    /**
     * <p>Sets a value indicating whether the column may hold no value.</p>
     */
    public void setAllowDBNull(boolean value)
    {
        allowDBNull = value;
    }

    /**
     * <p>Sets a value indicating whether the values of the column cannot be changed.</p>
     */
    public void setReadOnly(boolean value)
    {
        readOnly = value;
    }
}
