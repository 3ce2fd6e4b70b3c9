/*
 * Holds a table's rows in a copy-on-write list, so iteration works on a snapshot while rows are
 * being added. Rows can be appended directly, or built from an array of values that are matched to
 * columns by position.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DataRowCollection implements ICollection
{

    final List rows;
    private final DataTable table;

    public DataRowCollection(DataTable table)
    {
        rows = new CopyOnWriteArrayList();
        this.table = table;
    }

    public IEnumerator iterator()
    {
        return new DataRowCollection$RowEnumerator(this);
    }

    public void copyTo(Array a, int index)
    {
    }

    public Object getSyncRoot()
    {
        return null;
    }

    public boolean isSynchronized()
    {
        return false;
    }

    public int size()
    {
        return rows.size();
    }

    public DataRow get(int index)
    {
        return (DataRow)rows.get(index);
    }

    public void add(DataRow item)
    {
        rows.add(item);
    }

    /**
     * The array length must equal the column count; value i goes to the column whose ordinal is i
     * through getColumnName. For example, two columns and {"a", 5} set ordinal 0 to "a" and
     * ordinal 1 to 5 before the row is appended.
     */
    public void add(Object values[])
    {
        if (table.getColumns().size() != values.length)
            throw new IllegalArgumentException(StringDecoder.decode(new byte[] {
            }) + values.length);
        DataRow r = table.newRow();
        for (int i = 0; i < values.length; i++)
            r.set(table.getColumns().getColumnName(i), values[i]);

        add(r);
    }
}
