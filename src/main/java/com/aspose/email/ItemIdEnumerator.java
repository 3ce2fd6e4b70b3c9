package com.aspose.email;

import com.aspose.email.internal.contracts.Decimal;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

/// <summary>
/// Enumerates over item ids of a MapiRecordWriter's table.
/// </summary>
class ItemIdEnumerator implements IGenericEnumerator {
    private long currentValue;
    private IGenericEnumerator source;
    private final int count;
    private int index;

    /// <summary>
    /// Constructs object with given table and number of records to enumerate.
    /// </summary>
    /// <param name="table">The table with records.</param>
    /// <param name="count">Number of records to enumerate. Pass -1 to enumerate all records.</param>
    public ItemIdEnumerator(MapiRecordWriter table, int count) {
        this.count = (count == -1) ? table.recordCount : count;
        this.index = 0;
        if ((table.propertyTable.getHeader().getRootPage() & 0xFFFFFFFFL) != 0) {
            this.source = table.propertyTable.newIterator();
        }
    }

    /// <summary>
    /// Advances enumerator's position to point to next item.
    /// </summary>
    /// <returns>If true - we have another element. If false - enumeration failed(no more elements).</returns>
    @Override
    public final boolean hasNext() {
        if (this.index == this.count) {
            return false;
        }

        if (this.source.hasNext() == false
                || this.source.next() == null) {
            return false;
        }

        this.index += 1;
        this.currentValue = Decimal.toInt64Unchecked(((KeyValue) source.next()).getKey());
        return true;
    }

    /// <summary>
    /// Gets current item id.
    /// </summary>
    /// <returns>Current item id.</returns>
    public final Long getCurrent() {
        return this.currentValue;
    }

    /// <summary>
    /// Resets enumerator position to start.
    /// </summary>
    @Override
    public final void reset() {
        this.index = 0;
        this.source.reset();
    }

    /// <summary>
    /// Disposes ItemIdEnumerator object.
    /// </summary>
    @Override
    public final void dispose() {
        this.source.dispose();
    }

    @Override
    public void remove() {
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public Object next() {
        return this.getCurrent();
    }
}
