/*
 * Reads a high-byte character map subtable and maps characters to glyph ids through it. read fills
 * subHeaderIndex with 256 keys and builds one SubHeader per distinct key. It then loads the span
 * of glyph ids that all sub headers point into, recording where that span starts in dataStart.
 * getGlyphIndex picks a sub header from the character's first byte, checks the second byte (or the
 * single byte) against that sub header's range, looks the glyph up in the span and adds idDelta.
 * buildCharMap runs getGlyphIndex over every char value, so read must run first.
 */
package com.aspose.email.internal.cmap;

import com.aspose.email.internal.fontio.FontReader;
import com.aspose.email.internal.fonttables.CharMap;
import com.aspose.email.internal.fonttables.CharMapEntry;
import com.aspose.email.internal.fonttables.FontTable;
import com.aspose.email.internal.fonttables.FontTableRecord;
import com.aspose.email.internal.fonttables.HorizontalMetrics;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.Hashtable;

/// <summary>
/// High-byte mapping through sub headers.
/// </summary>
public class HighByteTable extends CmapTable {
    
    /**
     * One entry per possible first byte. Each value is a byte offset into the sub header records,
     * which are read as four 16-bit fields (8 bytes), so getGlyphIndex divides it by 8 to get a
     * subHeaders index.
     */
    private int[] subHeaderIndex = new int[256];

    private SubHeader[] subHeaders;  

    private int[] glyphIdArray;      

    /**
     * Absolute stream position where glyphIdArray begins; getGlyphIndex subtracts it to turn
     * absolute byte positions into array indexes.
     */
    private long dataStart;         

    static {
        // Registered in the static initializer, before read calls
        // TypeCast.getType(SubHeader.class) to create the subHeaders array.
        TypeCast.registerFactory(SubHeader.class, new SubHeaderFactory());
    }

    public HighByteTable(int platformId, int encodingId,FontTable table) {
        super(platformId, encodingId, table);
    }

    @Override
    public void read(FontReader stream) {
        stream.readUInt16();
        stream.readUInt16();
         int subHeadersCount = this.subHeaderIndex.length;
         // Used only as a set: the number of distinct key values is the number of sub headers to
         // allocate.
         Hashtable shTable = new Hashtable();

        for (int i = 0; i < subHeadersCount; ++i) {
             int index = stream.readUInt16() & 0xFFFF;
            this.subHeaderIndex[i] = index;
            shTable.set_Item(index, null);
        }
        this.subHeaders = (SubHeader[]) Array.unboxing(Array.createInstance(TypeCast.getType(SubHeader.class), shTable.size()));
         // offset starts at the last byte and is lowered to the earliest glyph range start;
         // minOffset, despite its name, is raised to the latest range end.
         long offset = stream.getStream().getLength() - 1;
         long minOffset = 0;

        for (int i = 0; i < this.subHeaders.length; i++)
        {
            SubHeader subHeader = new SubHeader();
            subHeaders[i] = subHeader;
            subHeader.firstCode = stream.readUInt16();
            subHeader.entryCount = stream.readUInt16();
            subHeader.idDelta = stream.readInt16();
            subHeader.idRangeOffset = stream.readUInt16();
            // Position just past this record, which is the base the range offset is added to, both
            // below and in getGlyphIndex.
            subHeader.glyphOffset = stream.getStream().getPosition();
             //  idRangeOffset is relative to the current position
             long currOffset = stream.getStream().getPosition() + (subHeader.idRangeOffset & 0xFFFF);
             long currOffsetMax = stream.getStream().getPosition() + (subHeader.idRangeOffset & 0xFFFF) + ((subHeader.entryCount & 0xFFFF) << 1);

            if (currOffset < offset)
                offset = currOffset;
            if (currOffsetMax > minOffset)
                minOffset = currOffsetMax;
        }

         // One array covers every sub header's range, e.g. an earliest start of 540 and a latest
         // end of 560 give 10 glyph ids.
         this.glyphIdArray = new int[(int)((minOffset - offset) / 2L)];
        stream.getStream().seek(offset, 0);

         //  Read Glyph Id Array
        for (long i = 0; i < glyphIdArray.length; ++i)
        {
            glyphIdArray[(int)(i)] = stream.readUInt16();
        }

        this.dataStart = offset;
        super.read(stream);
    }

    @Override
    public int getGlyphIndex(char c) {
            byte[] data = BitConverter.getBytesInt16((short)c);

             // Non-Unicode tables take their bytes from toBytes instead of the raw 16-bit value.
             if (!isUnicode())
                                     data = toBytes(c);

             byte ch1, ch2;
             ch1 = data[0];
             int subHeaderKey = 0;
             int key = 0;
            if (data.length > 1) {
                 // Key 0 means the first byte is a complete one-byte code, looked up itself in sub
                 // header 0; any other key looks up the second byte.
                 subHeaderKey = subHeaderIndex[ch1 & 0xff] / 8;
                //  In case Index is to Sub Header 0, One byte only
                if (subHeaderKey == 0)
                    key = ch1 & 0xff;
                else
                {
                    ch2 = data[1];
                    key = ch2 & 0xff;
                }
            } else
                key = ch1 & 0xff;
             SubHeader sh = subHeaders[subHeaderKey].copy();

             // Bytes outside firstCode to firstCode + entryCount - 1 have no glyph.
             if (((sh.firstCode & 0xFFFF) > (key & 0xFF)) || ((key & 0xFF) >= (sh.firstCode & 0xFFFF) + (sh.entryCount & 0xFFFF)))
                    return 0;
             // E.g. glyphOffset 530, idRangeOffset 10, dataStart 520, firstCode 0x40, key 0x41:
             // (530 + 10 - 520) / 2 + 1 = 11.
             int glyphIdArrayRef = (int)((sh.glyphOffset + (sh.idRangeOffset & 0xFFFF) - dataStart) / 2 + ((key & 0xFF) - (sh.firstCode & 0xFFFF)));
             int index = glyphIdArray[glyphIdArrayRef] & 0xffff;                                //  Real Glyph Index
             // If not Index 0, then apply Delta, Value Mod 65536 if needed
            if (index != 0)
                index = (index + sh.idDelta) % 65536;   // value Modulo 65536
            return index;


    }

    @Override
    public CharMap buildCharMap(HorizontalMetrics glyphs) {
        CharMap map = new CharMap(((com.aspose.email.internal.fonttables.CmapTable)(getTable())).hasSymbolSubtable());
        for (char ch = 0; ch <= 0xFFFF; ++ch)
        {
             int glyphId = getGlyphIndex(ch);
             // skip characters without a glyph
             if (glyphId > 0)
             {
                 FontTableRecord ct = glyphs.getMetric(glyphId).copy();
                 CharMapEntry record = new CharMapEntry(ch, glyphId, ct.advance & 0xFFFF, ct.leftSideBearing);
                 map.add(record);
                 if (record.getGlyphIndex() == 0)
                     map.setNotDefEntry(record);

             }
            // ch <= 0xFFFF always holds for a char, so this break is what ends the loop instead of
            // letting ch wrap back to 0.
            if (ch >= 0xFFFF)
                break;    
        }
        return map;

    }
}
