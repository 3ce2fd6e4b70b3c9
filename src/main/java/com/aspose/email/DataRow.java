/*
 * Stores one row's values by column name, ignoring case, and checks on each write that the owning
 * table has that column. Reads by name return null for unset or unknown columns, and reads by
 * ordinal first resolve the name through the table's columns.
 */
package com.aspose.email;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class DataRow
{

    private final Map values;
    private final DataTable table;

    public DataRow(DataTable table)
    {
        values = new ConcurrentSkipListMap(String.CASE_INSENSITIVE_ORDER);
        this.table = table;
    }

    public Object get(String columnName)
    {
        return values.get(columnName);
    }

    /**
     * An unknown column name throws IllegalArgumentException with the name appended; a known one
     * stores or overwrites the value.
     */
    public void set(String columnName, Object value)
    {
        if (!table.getColumns().contains(columnName))
        {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {
            }) + columnName);
        } else
        {
            values.put(columnName, value);
            return;
        }
    }

    public Object get(int ordinal)
    {
        return get(table.getColumns().getColumnName(ordinal));
    }

    public DataTable getTable()
    {
        return table;
    }
}
