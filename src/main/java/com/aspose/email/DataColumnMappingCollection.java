/*
 * Holds no elements and no state: size is always 0, the sync root is null, it reports itself as
 * unsynchronized, and copyTo does nothing.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerator;

public class DataColumnMappingCollection implements ICollection
{

    public IEnumerator iterator()
    {
        return null;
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
        return 0;
    }
}
