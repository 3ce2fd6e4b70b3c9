/*
 * Keeps TIFF-style tagged values keyed by tag, each paired with a group kind, and offers typed
 * access to single rational and unsigned short values. Entries live in one Dictionary from tag to
 * PropertyEntry. Every write goes through PropertyEntry.put, which replaces any entry with the
 * same tag and resolves kind -1 to the existing kind, the tag's default group, or 0. Reads look
 * the tag up and return the first array element when the stored type matches, else null or a given
 * default.
 */
package com.aspose.email.internal.properties;

import com.aspose.email.internal.colorconvert2.Rational;
import com.aspose.email.internal.colorconvert2.TiffDataType;
import com.aspose.email.internal.propertyvalues.RationalArrayValue;
import com.aspose.email.internal.propertyvalues.UnsignedShortArrayValue;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Iterator;

public class PropertyStore {
    /**
     * Maps tag to PropertyEntry; there is one entry per tag, and later writes replace earlier
     * ones.
     */
    private final Dictionary entries = new Dictionary();

    protected boolean containsKey(int tag) {
        return entries.containsKey(tag);
    }

    protected TiffDataType[] getItems(int kind) {
        List list = new List();
        // Result order follows the dictionary's value order.
        Iterator iterator = entries.getValues().iterator();

        try {
            while (iterator.hasNext()) {
                PropertyStore.PropertyEntry entry = (PropertyStore.PropertyEntry) iterator.next();
                // -1 selects entries of every kind
                if (kind == -1 || entry.getKind() == kind) {
                    list.addItem(entry.getItem());
                }
            }
        } finally {
            // The iterator is disposed if it supports it, even when a cast inside the loop throws.
            if (TypeCast.isIteratorOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }

        }

        return (TiffDataType[]) list.toArray(new TiffDataType[0]);
    }

    protected void storeItems(int kind, TiffDataType[] entries) {
        // Kind -1 replaces the whole store; after the clear, each item's kind resolves in put to
        // its tag group or 0, since no earlier entry remains. Any other kind adds or replaces
        // entries without removing the rest.
        if (kind == -1) {
            this.entries.clear();
        }

        // A null array stores nothing, so storeItems(-1, null) just empties the store; a null
        // element makes put throw and leaves earlier elements stored.
        if (entries != null) {
            TiffDataType[] items = entries;
            int length = entries.length;

            for (int i = 0; i < length; ++i) {
                TiffDataType value = items[i];
                PropertyStore.PropertyEntry.put(this.entries, value, kind);
            }
        }

    }

    protected Rational getFirstValue(int tag) {
        Rational value = null;
        TiffDataType entry;
        // Returns null when the tag is absent, holds another value type, or has an empty array.
        if (TypeCast.isInstance2(entry = this.getEntry(tag), RationalArrayValue.class)) {
            RationalArrayValue prop = (RationalArrayValue) entry;
            if (prop.getRationalValues().length > 0) {
                value = prop.getRationalValues()[0];
            }
        }

        return value;
    }

    protected void setValue(int tag, Rational value, int kind) {
        RationalArrayValue property = new RationalArrayValue(tag);
        // Stored as a one-element array, replacing any existing value for the tag; kind -1 keeps
        // the old entry's kind.
        property.setRationalValues(new Rational[]{value});
        PropertyEntry.put(this.entries, property, kind);
    }

    protected int getIntValue(int tag, int defaultValue) {
        int value = defaultValue;
        TiffDataType entry;
        // Falls back to defaultValue in the same cases, e.g. getIntValue(tag, 1) returns 1 for a
        // missing tag.
        if (TypeCast.isInstance2(entry = this.getEntry(tag), UnsignedShortArrayValue.class)) {
            UnsignedShortArrayValue prop = (UnsignedShortArrayValue) entry;
            if (prop.getUshortValues().length > 0) {
                value = prop.getUshortValues()[0];
            }
        }

        return value;
    }

    protected void setIntValue(int tag, int value, int kind) {
        UnsignedShortArrayValue property = new UnsignedShortArrayValue(tag);
        property.setUshortValues(new int[]{value});
        PropertyEntry.put(this.entries, property, kind);
    }

    protected TiffDataType getEntry(int tag) {
        TiffDataType entry = null;
        if (this.entries.containsKey(tag)) {
            entry = ((PropertyEntry) this.entries.get_Item(tag)).getItem();
        }

        return entry;
    }

    static class PropertyEntry {
        private int kind;
        private TiffDataType item;

        private PropertyEntry() {
        }

        public int getKind() {
            return this.kind;
        }

        private void setKind(int value) {
            this.kind = value;
        }

        public TiffDataType getItem() {
            return this.item;
        }

        private void setItem(TiffDataType value) {
            this.item = value;
        }

        public Object getValue() {
            Object value = null;
            // Returns null when no item has been set.
            if (this.getItem() != null) {
                value = this.getItem().getValue();
            }

            return value;
        }

        public static void put(Dictionary entries, TiffDataType value, int kind) {
            // A null value is rejected before the dictionary is touched, so a failed put changes
            // nothing.
            if (value == null) {
                throw new ArgumentNullException("value");
            } else {
                int tag = value.getTag();
                // -1 keeps the existing kind, else falls back to the tag's default group
                if (kind == -1) {
                    if (entries.containsKey(tag)) {
                        kind = ((PropertyEntry) entries.get_Item(tag)).getKind();
                    } else if (TiffTagTable.tagGroups.containsKey(tag)) {
                        kind = ((Integer) TiffTagTable.tagGroups.get_Item(tag));
                    } else {
                        kind = 0;
                    }
                }

                // A new entry is always built, so a put with an explicit kind overwrites the old
                // entry's kind as well as its item.
                PropertyStore.PropertyEntry entry = new PropertyStore.PropertyEntry();
                entry.setItem(value);
                entry.setKind(kind);
                entries.set_Item(value.getTag(), entry);
            }
        }

        @Override
        public String toString() {
            return TypeCast.asType(this.getValue(), String.class);
        }
    }
}
