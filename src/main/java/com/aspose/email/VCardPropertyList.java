/*
 * Extends the generic list of VCardProperty with lookups by name. Each by-name method scans the
 * list from index 0 through indexOfName, or a loop of the same shape, comparing names with
 * StringFormatter.areEqual in mode 5. The single-item operations act on the first match only.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * This class contains list of properties
 * 
 */
class VCardPropertyList extends List<VCardProperty> {
    public final boolean containsName(String name) {
        if (indexOfName(name) >= 0) {
            return true;
        }
        return false;
    }

    public final int indexOfName(String name) {
        for (int i = 0; i < size(); i++) {
            if (StringFormatter.areEqual(get_Item(i).getName(), name, (short) 5)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * When no property matches, -1 is passed straight to removeAt.
     */
    public final void removeByName(String name) {
        removeAt(indexOfName(name));
    }

    @Override
    public final boolean isFixedSize() {
        return false;
    }

    @Override
    public final boolean isReadOnly() {
        return false;
    }

    /**
     * Throws ArgumentOutOfRangeException when no property matches, so call containsName first if
     * absence is expected.
     */
    public final VCardProperty getByName(String name) {
        int index;
        if ((index = indexOfName(name)) < 0) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        return get_Item(index);
    }

    /**
     * The lookup uses the name argument, not value's own name, so the stored property may carry a
     * different name; only the first match is replaced.
     */
    public final void addOrReplace(String name, VCardProperty value) {
        if (value == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        int index;
        if ((index = indexOfName(name)) < 0) {
            add(value);
        } else {
            set_Item(index,value);
        }
    }

    /**
     * Matches are returned in list order; no match gives an empty array.
     */
    public final VCardProperty[] getAllByName(String name) {
        List<VCardProperty> result = new List<VCardProperty>();
        for (int i = 0; i < size(); i++) {
            if (StringFormatter.areEqual(get_Item(i).getName(), name, (short) 5)) {
                result.addItem(get_Item(i));
            }
        }
        return result.toArray(new VCardProperty[0]);
    }

    /**
     * Each pass rescans from the start, so removing k matches costs k full scans.
     */
    public final void removeAllByName(String name) {
        int index;
        while ((index = indexOfName(name)) >= 0) {
            removeAt(index);
        }
    }
}
