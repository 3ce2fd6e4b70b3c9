/*
 * An ordered, growable list of CmsSignerInfo records that CmsSignedMessage fills through add and
 * that callers walk with SignerInfoEnumerator, behind the platform collection interface.
 */
package com.aspose.email.internal.cms;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class SignerInfoCollection implements ICollection {
    private ArrayList items = new ArrayList();

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final boolean isSynchronized() {
        return false;
    }

    @Override
    public final Object getSyncRoot() {
        return items.getSyncRoot();
    }

    public final void add(CmsSignerInfo signerInfo) {
        items.addItem(signerInfo);
    }

    @Override
    public final void copyTo(Array array, int index) {
        if (array == null) {
            throw new ArgumentNullException("array");
        }
        // An index equal to the array length is rejected even when the list is empty. Checking
        // that the array has room for every item is left to items.copyTo.
        if (index < 0 || index >= array.getLength()) {
            throw new ArgumentOutOfRangeException("index");
        }
        items.copyTo(array, index);
    }

    @Override
    public final SignerInfoEnumerator iterator() {
        return new SignerInfoEnumerator(items);
    }
}
