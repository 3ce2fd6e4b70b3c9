/*
 * Reads a trimmed character map subtable with 32-bit header fields, a run of 16-bit glyph ids for
 * consecutive codes from startCharCode, and maps chars to glyph ids through it. read clamps the
 * declared count to what the stream still holds, so glyphIds never asks for more words than
 * remain. buildCharMap feeds codes up to 0xFFFF through getGlyphIndex and keeps those with a
 * nonzero glyph.
 */
package com.aspose.email.internal.cmap;

import com.aspose.email.internal.fontio.FontReader;
import com.aspose.email.internal.fonttables.CharMap;
import com.aspose.email.internal.fonttables.CharMapEntry;
import com.aspose.email.internal.fonttables.FontTable;
import com.aspose.email.internal.fonttables.FontTableRecord;
import com.aspose.email.internal.fonttables.HorizontalMetrics;

public class WideTrimmedTable extends CmapTable {
    
    private long startCharCode, charCount;

     
    private int[] glyphIds;

    public WideTrimmedTable(int platformId, int encodingId,FontTable table) {
        super(platformId, encodingId, table);
    }

    @Override
    public void read(FontReader stream) {
        stream.readUInt32();
        stream.readUInt32();
        startCharCode = stream.readUInt32();
        charCount = stream.readUInt32() & 0xFFFFFFFFL;
        // Each glyph id is 2 bytes, so e.g. length 100 at position 40 leaves room for 30 ids; a
        // larger declared charCount is cut to that.
        long available = Math.max(0L, (stream.getStream().getLength() - stream.getStream().getPosition()) / 2L);
        if (charCount > available) {
            charCount = available;
        }
        glyphIds = new int[(int)charCount];
        for (int i = 0; i < (charCount & 0xFFFFFFFFL); i++) {
            glyphIds[i] = stream.readUInt16();
        }
        super.read(stream);
    }

    @Override
    public int getGlyphIndex(char c) {
        // A char is at most 0xFFFF, so a start code above that maps nothing.
        if (c >= (startCharCode & 0xFFFFFFFFL) && c < ((startCharCode & 0xFFFFFFFFL) + (charCount & 0xFFFFFFFFL) & 0xFFFFFFFFL)) {
                return glyphIds[(int)(c - (startCharCode & 0xFFFFFFFFL))] & 0xFFFF;
        }
        else {
                return 0;
        }
    }

    @Override
    public CharMap buildCharMap(HorizontalMetrics glyphs) {
        CharMap map = new CharMap(((com.aspose.email.internal.fonttables.CmapTable)(getTable())).hasSymbolSubtable());
        // code is a long, so the inclusive bound with the 0xFFFF cap ends the loop without the
        // wrap a char counter would hit; the code one past the range gets 0 from getGlyphIndex and
        // is skipped.
        for (long code = (startCharCode & 0xFFFFFFFFL); code <= Math.min(((startCharCode & 0xFFFFFFFFL) + (charCount & 0xFFFFFFFFL) & 0xFFFFFFFFL), 0xFFFFL); ++code)
        {
             char ch = (char)code;
             int glyphId = getGlyphIndex(ch);
            // skip characters without a glyph
             if (glyphId != 0) 
             {
                 FontTableRecord ct = glyphs.getMetric(glyphId).copy();
                 CharMapEntry record = new CharMapEntry(ch, glyphId, ct.advance & 0xFFFF, ct.leftSideBearing);
                 map.add(record);
                 if (record.getGlyphIndex() == 0)
                     map.setNotDefEntry(record);
             }
        }

        return map;
    }
}
