/*
 * Reads a font's horizontal metrics from the reader: first numberOfHMetrics full records, then one
 * signed 16-bit left side bearing for each remaining glyph. getMetric then answers a per-glyph
 * advance and bearing.
 */
package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.fontio.FontReader;
import com.aspose.email.internal.types.TypeCast;

public class HorizontalMetrics {
    public FontTableRecord[] longMetrics;

    public short[] leftSideBearings;

    static {
        TypeCast.registerFactory(FontTableRecord.class, new FontTableRecordFactory());
    }

    public HorizontalMetrics(FontReader reader, int numberOfHMetrics, int numGlyphs) {
        this.longMetrics = new FontTableRecord[numberOfHMetrics];
        for (int i = 0; i < this.longMetrics.length; i++) {
            this.longMetrics[i] = new FontTableRecord(reader);
        }

        // Requires numGlyphs to be at least numberOfHMetrics; otherwise the negative length throws
        // NegativeArraySizeException.
        this.leftSideBearings = new short[numGlyphs - numberOfHMetrics];
        for (int i = 0; i < this.leftSideBearings.length; i++) {
            this.leftSideBearings[i] = reader.readInt16();
        }
    }

    public final FontTableRecord getMetric(int glyphIndex) {
        if (glyphIndex < this.longMetrics.length) {
            return this.longMetrics[glyphIndex];
        } else {
            // Later glyphs reuse the last record's advance. For example, with 3 records and 5
            // bearings, glyph 4 takes record 2's advance and bearing 1, and glyph 9 gets bearing
            // 0. This needs at least one record.
            FontTableRecord m = this.longMetrics[this.longMetrics.length - 1].copy();
            short leftSideBearing = 0;
            if ((glyphIndex - this.longMetrics.length) < this.leftSideBearings.length) {
                leftSideBearing = this.leftSideBearings[glyphIndex - this.longMetrics.length];
            }

            return new FontTableRecord(m.advance, leftSideBearing);
        }
    }
}
