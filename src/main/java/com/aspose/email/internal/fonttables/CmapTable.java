/*
 * Parses a font's cmap table from the reader's current position and turns each encoding record
 * that uses a supported format (2, 4, 6 or 10) into a subtable object. The subtable is wrapped in
 * a CmapEntry and stored in a Hashtable under a "platform_encoding" key, with each key holding a
 * List because several formats can share one key. Later calls only read that map: mapCharacter
 * asks getBestSubtable, then getFirstSubtable, for a table to build a CharMap from. The
 * constructor throws if the version is not 0 or if no supported subtable was stored.
 */
package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.fontio.FontReader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.DictionaryEntry;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Iterator;

public class CmapTable extends FontTable {

    private String keyFormat = "{0}_{1}";

    private Hashtable subtables = new Hashtable();

    public CmapTable(FontReader reader) {
        // Subtable offsets are relative to the start of the cmap table, so that start is kept for
        // the seeks below.
        int cmapOffset = (int) reader.getStream().getPosition();

        int version;
        if (((version = reader.readInt16() & 0xFFFF) != 0)) {
            throw new InvalidOperationException("Unexpected cmap table version.");
        }

        int numSubtables;
        numSubtables = reader.readInt16() & 0xFFFF;

        for (int i = 0; i < numSubtables; i++) {

            int platformId;
            platformId = reader.readInt16();

            int encodingId;
            encodingId = reader.readInt16();

            int offset;
            offset = reader.readInt32();

            // Marks the next encoding record so the loop can return to it after jumping to this
            // record's subtable.
            int position = (int) reader.getStream().getPosition();

            reader.getStream().setPosition(cmapOffset + offset);

            int format;
            // Formats above 6, such as 10, have a reserved 16-bit field after the format, which is
            // skipped so each subtable's read starts at the same field.
            if (((format = reader.readInt16()) & 0xFFFF) > 6) {
                reader.readInt16();
            }

            com.aspose.email.internal.cmap.CmapTable subtable = null;

            switch (format) {
                case 2:
                    subtable = new com.aspose.email.internal.cmap.HighByteTable(platformId, encodingId, this);
                    break;

                case 4:
                    // Format 4 is kept only for platform 0 with any encoding, or for platform 3
                    // with encoding 0 or 1; for example (3, 10) breaks out with subtable still
                    // null and is skipped.
                    if (((platformId & 0xFFFF) != 0)) {
                        if (((platformId & 0xFFFF) != 3)
                                || (((encodingId & 0xFFFF) != 1) && ((encodingId & 0xFFFF) != 0))) {
                            break;
                        }

                    }
                    subtable = new com.aspose.email.internal.cmap.SegmentTable(platformId, encodingId, this);
                    break;

                case 6:
                    subtable = new com.aspose.email.internal.cmap.TrimmedTable(platformId, encodingId, this);
                    break;

                // Any other format, such as 0 or 12, leaves subtable null, so the record is
                // ignored and only the stream position is restored.
                case 10:
                    subtable = new com.aspose.email.internal.cmap.WideTrimmedTable(platformId, encodingId, this);
            }

            if (subtable != null) {
                subtable.read(reader);

                CmapEntry entry;
                (entry = new CmapEntry(platformId, encodingId, format & 0xFFFF, this)).glyphMap = subtable;

                String key;
                // Two records with the same platform and encoding but different formats end up in
                // one list, in file order.
                if (!this.subtables.containsKey(key = makeKey(platformId, encodingId))) {
                    this.subtables.set_Item(key, new List());
                }

                ((List) this.subtables.get_Item(key)).addItem(entry);
            }

            // Restores the position so the next loop pass reads the next 8-byte encoding record.
            reader.getStream().setPosition(position);
        }
        if (this.subtables.size() == 0)
            throw new InvalidOperationException("Cannot find a required cmap table.");
    }

    /**
     * Returns the glyph maps stored under the key in the order they were read, or an empty array
     * if the pair never occurred.
     */
    public final com.aspose.email.internal.cmap.CmapTable[] getGlyphMappings(int platformId, int encodingId) {
        String key;
        if (!this.subtables.containsKey(key = makeKey(platformId, encodingId))) {
            return new com.aspose.email.internal.cmap.CmapTable[0];
        }

        CmapEntry[] array;
        array = (CmapEntry[]) ((List) this.subtables.get_Item(key)).toArray(new CmapEntry[0]);

        List list = new List();

        for (CmapEntry item : array) {

            list.addItem(item.glyphMap);
        }

        return (com.aspose.email.internal.cmap.CmapTable[]) list.toArray(new com.aspose.email.internal.cmap.CmapTable[0]);
    }

    public final CharMap mapCharacter(HorizontalMetrics code) {
        com.aspose.email.internal.cmap.CmapTable table;
        if ((table = getBestSubtable()) != null) {
            return table.buildCharMap(code);
        }

        if ((table = getFirstSubtable()) != null) {
            return table.buildCharMap(code);
        }

        return new CharMap(hasSymbolSubtable());
    }

    /**
     * Returns the first platform 3 subtable with encoding 0 or 1 it meets, and stops scanning
     * there. Otherwise it returns the first platform 0 or 2 subtable, or the first (3, 10) or (3,
     * 4) one, in Hashtable key order. Platform 1 and other platform 3 encodings are never picked.
     * It returns null when nothing matches.
     */
    public final com.aspose.email.internal.cmap.CmapTable getBestSubtable() {

        List subtablesSorted = new List();

        boolean breakProcess = false;

        Iterator keyIterator = this.subtables.getKeys().iterator();
        try {
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                Iterator entryIterator = ((List) this.subtables.get_Item(key)).iterator();
                try {
                    while (entryIterator.hasNext()) {

                        com.aspose.email.internal.cmap.CmapTable subtable;
                        subtable = ((CmapEntry) entryIterator.next()).glyphMap;
                        switch (subtable.getPlatformId()) {
                            case 0:
                                subtablesSorted.addItem(subtable);
                                break;

                            case 2:
                                subtablesSorted.addItem(subtable);
                                break;

                            case 3:
                                if ((subtable.getEncodingId() & 0xFFFF) == 0) {
                                    subtablesSorted.insertItem(0, subtable);
                                    breakProcess = true;
                                } else if ((subtable.getEncodingId() & 0xFFFF) == 1) {
                                    subtablesSorted.insertItem(0, subtable);
                                    breakProcess = true;
                                } else if ((subtable.getEncodingId() & 0xFFFF) == 10) {
                                    subtablesSorted.addItem(subtable);
                                } else if ((subtable.getEncodingId() & 0xFFFF) == 4) {
                                    subtablesSorted.addItem(subtable);
                                }

                        }

                        if (breakProcess) {
                            break;
                        }
                    }
                } finally {
                    // Each iterator is disposed even when the loop breaks early.
                    if (TypeCast.isIteratorOf(entryIterator, IDisposable.class)) {
                        ((IDisposable) entryIterator).dispose();
                    }
                }

                if (breakProcess) {
                    break;
                }
            }
        } finally {
            if (TypeCast.isIteratorOf(keyIterator, IDisposable.class)) {
                ((IDisposable) keyIterator).dispose();
            }
        }

        return ((subtablesSorted.size() > 0) ? (com.aspose.email.internal.cmap.CmapTable) subtablesSorted.get_Item(0) : null);
    }

    /**
     * Takes the first entry of the first non-empty list in Hashtable iteration order, whatever its
     * platform, which makes it the fallback when getBestSubtable finds nothing.
     */
    public final com.aspose.email.internal.cmap.CmapTable getFirstSubtable() {
        Iterator iterator = this.subtables.iterator();
        try {
            while (iterator.hasNext()) {
                DictionaryEntry entry = (DictionaryEntry) iterator.next();
                List entries;
                if ((entries = (List) entry.getValue()).size() != 0) {
                    return ((CmapEntry) entries.get_Item(0)).glyphMap;
                }
            }
            return null;
        } finally {
            if (TypeCast.isIteratorOf(iterator, IDisposable.class)) {
                ((IDisposable) iterator).dispose();
            }
        }
    }

    /**
     * Platform 3 with encoding 0 is the Symbol encoding in the OpenType cmap scheme.
     */
    public final boolean hasSymbolSubtable() {
        return (getGlyphMappings(3, 0).length > 0);
    }

    /**
     * For example, platform 3 and encoding 1 give the key "3_1".
     */
    private String makeKey(int platformId, int encodingId) {
        return StringFormatter.format(this.keyFormat, new Object[]{Integer.valueOf(platformId), Integer.valueOf(encodingId)});
    }
}
