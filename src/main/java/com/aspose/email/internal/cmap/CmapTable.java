package com.aspose.email.internal.cmap;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.fontio.FontReader;
import com.aspose.email.internal.fonttables.CharMap;
import com.aspose.email.internal.fonttables.FontTable;
import com.aspose.email.internal.fonttables.HorizontalMetrics;
import com.aspose.email.system.BitConverter;

/// <summary>
/// Base class of the character-to-glyph mapping subtables.
/// </summary>
public class CmapTable {
    
    private FontTable table;
    
    public final FontTable getTable() {
        return table;
    }
    private int platformId;

    public final int getPlatformId() {
        return platformId;
    }
    private int encodingId;

    public final int getEncodingId() {
        return encodingId;
    }

    
    public CmapTable(FontTable table) {
        this.table = table;
    }

    /// <summary>
    ///    Initializes a new instance of the <see cref="CmapTable"/> class.
    /// </summary>
    public CmapTable(int platformId, int encodingId,FontTable table) {
        this(table);
        this.platformId=platformId;
        this.encodingId=encodingId;
    }

    /// <summary>
    /// When overridden in derived class, allows reading corresponding data.
    /// </summary>
    public void read(FontReader stream) {
    }

    public CharMap buildCharMap(HorizontalMetrics glyphs) {
        return null;
    }

    /// <summary>
    /// Whether the character encoding is Unicode.
    /// </summary>
    public final boolean isUnicode() {
        return !((platformId & 0xFFFF) == 3 && (encodingId & 0xFFFF) == 4);
    }

    /// <summary>
    /// Translates Unicode to character encoding.
    /// </summary>
    /// <param name="ch">Unicode.</param>
    /// <returns>Character encoding.</returns>
    public final byte[] toBytes(char ch) {
        // platform 3, encoding 4: the character is looked up by its Big5 code
        if ((platformId & 0xFFFF) == 3 && (encodingId & 0xFFFF) == 4) {
            Encoding enc = Encoding.getEncodingByName("big5");
            byte[] temp = Encoding.getUnicode().getBytes(new char[] { ch });
            return Encoding.convert(Encoding.getUnicode(), enc, temp);
        }
        return BitConverter.getBytesInt16((short) ch);
    }

    /// <summary>
    /// Returns a char code index.
    /// </summary>
    /// <param name="c">Character to return glyph index for.</param>
    /// <returns>Glyph index corresponding to the given character code.</returns>
    public int getGlyphIndex(char c) {
        return 0;
    }
}
