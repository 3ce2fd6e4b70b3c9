/*
 * Holds named long settings in a hashtable, with a "*" entry serving as the fallback for names
 * that have no entry.
 */
package com.aspose.email.internal.settings;

import com.aspose.email.internal.comparers.HashCodeProvider;
import com.aspose.email.internal.comparers.KeyComparer;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.Hashtable;

public class SettingsMap {
    private Hashtable settings = new Hashtable(HashCodeProvider.getDefault(), KeyComparer.getDefault());

    public SettingsMap(Object source) {
        // A null source, or one that is not a SettingsMap, leaves the new map empty; otherwise
        // every key and value is copied.
        if (source == null || !TypeCast.isInstance2(source, SettingsMap.class)) {
            return;
        }

        SettingsMap other = (SettingsMap) source;
        for (Object entryobj : (Iterable<String>) other.settings.getKeys()) {
            String tEntryEntry = (String) entryobj;
            this.settings.set_Item(tEntryEntry, other.settings.get_Item(tEntryEntry));
        }
    }

    // Looks up the value for the name, falling back to the "*" entry.
    public long getLongValue(String name) {
        Object value;
        // The lookup falls back to "*" only when the name has no value.
        if ((value = this.settings.get_Item(name)) == null) {
            value = this.settings.get_Item("*");
        }
        // When neither the name nor "*" is present, a fixed default from TypeCast.toLong is
        // returned.
        if (value == null) {
            return TypeCast.toLong(2, 9);
        }

        return (Long) TypeCast.checkNotNull(value, long.class);
    }
}
