/*
 * Reads the OS/2 table of a font into public fields and derives style flags from its selection
 * bits. The constructor consumes the reader field by field in table order, so the fields must be
 * read in exactly this sequence. Later versions of the table add fields, and these are read only
 * when the version says they are present.
 */
package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.fontio.FontReader;

public class Os2Table {
    /**
     * Maps OpenType fsSelection bits to style flags: italic (1) becomes 2, underscore (2) becomes
     * 4, strikeout (16) becomes 8 and bold (32) becomes 1. For example, fsSelection 0x21 gives 1 |
     * 2 = 3.
     */
    public final int getStyleFlags() {
        int styleFlags = 0;
        styleFlags |= (this.fsSelection & 1 & 0xFFFF) != 0 ? 2 : 0;
        styleFlags |= (this.fsSelection & 2 & 0xFFFF) != 0 ? 4 : 0;
        styleFlags |= (this.fsSelection & 16 & 0xFFFF) != 0 ? 8 : 0;
        styleFlags |= (this.fsSelection & 32 & 0xFFFF) != 0 ? 1 : 0;
        return styleFlags;
    }

    public int version;

    public short xAvgCharWidth;

    public int usWeightClass;

    public int usWidthClass;

    public int fsType;

    public short ySubscriptXSize;

    public short ySubscriptYSize;

    public short ySubscriptXOffset;

    public short ySubscriptYOffset;

    public short ySuperscriptXSize;

    public short ySuperscriptYSize;

    public short ySuperscriptXOffset;

    public short ySuperscriptYOffset;

    public short yStrikeoutSize;

    public short yStrikeoutPosition;

    public short sFamilyClass;

    public byte[] panose;

    public long ulUnicodeRange1;

    public long ulUnicodeRange2;

    public long ulUnicodeRange3;

    public long ulUnicodeRange4;

    public byte[] vendorId;

    /**
     * Holds the selection bits that getStyleFlags reads, stored as an unsigned 16-bit value in an
     * int.
     */
    public int fsSelection;

    public int usFirstCharIndex;

    public int usLastCharIndex;

    public short sTypoAscender;

    public short sTypoDescender;

    public short sTypoLineGap;

    public int usWinAscent;

    public int usWinDescent;

    public long ulCodePageRange1;

    public long ulCodePageRange2;

    public short sxHeight;

    public short sCapHeight;

    public int usDefaultChar;

    public int usBreakChar;

    public int usMaxContext;

    public Os2Table(FontReader reader) {
        // Unsigned 16-bit fields are kept in int and unsigned 32-bit fields in long, so values
        // above the signed range stay positive.
        this.version = reader.readUInt16();
        this.xAvgCharWidth = reader.readInt16();
        this.usWeightClass = reader.readUInt16();
        this.usWidthClass = reader.readUInt16();
        this.fsType = reader.readUInt16();
        this.ySubscriptXSize = reader.readInt16();
        this.ySubscriptYSize = reader.readInt16();
        this.ySubscriptXOffset = reader.readInt16();
        this.ySubscriptYOffset = reader.readInt16();
        this.ySuperscriptXSize = reader.readInt16();
        this.ySuperscriptYSize = reader.readInt16();
        this.ySuperscriptXOffset = reader.readInt16();
        this.ySuperscriptYOffset = reader.readInt16();
        this.yStrikeoutSize = reader.readInt16();
        this.yStrikeoutPosition = reader.readInt16();
        this.sFamilyClass = reader.readInt16();
        this.panose = reader.readBytes(10);
        this.ulUnicodeRange1 = reader.readUInt32();
        this.ulUnicodeRange2 = reader.readUInt32();
        this.ulUnicodeRange3 = reader.readUInt32();
        this.ulUnicodeRange4 = reader.readUInt32();
        this.vendorId = reader.readBytes(4);
        this.fsSelection = reader.readUInt16();
        this.usFirstCharIndex = reader.readUInt16();
        this.usLastCharIndex = reader.readUInt16();
        this.sTypoAscender = reader.readInt16();
        this.sTypoDescender = reader.readInt16();
        this.sTypoLineGap = reader.readInt16();
        this.usWinAscent = reader.readUInt16();
        this.usWinDescent = reader.readUInt16();

        // A version 0 table ends after usWinDescent, so the code page ranges are set to zero
        // instead of being read.
        if ((this.version & 65535) > 0) {
            this.ulCodePageRange1 = reader.readUInt32();
            this.ulCodePageRange2 = reader.readUInt32();
        } else {
            this.ulCodePageRange1 = 0L;
            this.ulCodePageRange2 = 0L;
        }

        // The fields from x-height through usMaxContext exist from version 2 on; for older
        // versions they keep their default of zero.
        if ((this.version & 65535) >= 2) {
            this.sxHeight = reader.readInt16();
            this.sCapHeight = reader.readInt16();
            this.usDefaultChar = reader.readUInt16();
            this.usBreakChar = reader.readUInt16();
            this.usMaxContext = reader.readUInt16();
        }
    }
}
