/*
 * Keeps a table's columns in a concurrent map keyed by name without regard to case. Each new
 * column gets an ordinal equal to the column count before it was added. Ordinal lookups scan every
 * column, so getColumnName takes time linear in the number of columns, and rows use it to turn
 * array positions into names.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class DataColumnCollection implements ICollection
{

    final Map columns;
    private final DataTable table;

    public DataColumnCollection(DataTable table)
    {
        // Case-insensitive keys make "Name" and "NAME" the same column, and iteration follows name
        // order.
        columns = new ConcurrentSkipListMap(String.CASE_INSENSITIVE_ORDER);
        this.table = table;
    }

    public IEnumerator iterator()
    {
        return new DataColumnCollection$ColumnEnumerator(this);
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
        return columns.size();
    }

    public boolean contains(String key)
    {
        return columns.containsKey(key);
    }

    /**
     * A name already present replaces its entry, yet the new column still gets the current size as
     * its ordinal. For example, A(0) and B(1) plus another A give A(2) and B(1), after which
     * ordinal 0 matches nothing.
     */
    public void add(DataColumn column)
    {
        column.setOrdinal(columns.size());
        columns.put(column.getColumnName(), column);
    }

    public void add(String name)
    {
        DataColumn column = new DataColumn();
        column.setColumnName(name);
        column.setOrdinal(columns.size());
        columns.put(name, column);
    }

    /**
     * Returns the name of the first column whose ordinal matches, or throws
     * IllegalArgumentException with the ordinal appended when none does.
     */
    public String getColumnName(int ordinal)
    {
        Iterator columnIter = columns.values().iterator();
        do
        {
            if (!columnIter.hasNext())
                break;
            DataColumn column;
            if ((column = (DataColumn)columnIter.next()).getOrdinal() == ordinal)
                return column.getColumnName();
        } while (true);
        throw new IllegalArgumentException(StringDecoder.decode(new byte[] {
        }) + ordinal);
    }
}
