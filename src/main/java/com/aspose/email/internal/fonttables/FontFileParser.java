/*
 * Reads TrueType and OpenType files, including 'ttcf' collections, from a FontSource to list their
 * faces and to load one face's metrics, names and character map. readEntries finds each font's
 * start offset, reads its table directory and takes the face and family names from the name table.
 * loadFace by name first runs readEntries to find the matching offset, then reopens the source and
 * reads that font's head, hhea, maxp, OS/2, post, name, hmtx and cmap tables into a FontInfo.
 * Every table read seeks the shared stream to an offset from the directory, so each read depends
 * on the seek just before it.
 */
package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.fontio.FontReader;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads TrueType/OpenType font files (single fonts and collections): the faces they hold, and for
 * one face the metrics, names and character map that text layout needs.
 */
public class FontFileParser {
    private static final int TAG_TTCF = 0x74746366; // 'ttcf'

    public FontFileParser() {
    }

    /**
     * The faces of the font data, or null when it is not a font file.
     */
    public FontEntry[] readEntries(FontSource source) {
        // Each call opens its own stream and closes it in the finally block, so a source can be
        // read more than once.
        Stream stream = source.openStream();
        try {
            FontReader reader = new FontReader(stream);
            long[] offsets = readFontOffsets(reader);
            List<FontEntry> entries = new ArrayList<FontEntry>();
            for (long offset : offsets) {
                Map<Integer, long[]> tables = readTableDirectory(reader, offset);
                long[] name = tables.get(tag("name"));
                if (name == null)
                    continue;
                stream.setPosition(name[0]);
                NameTable names = new NameTable(reader);
                // Name ID 16 is the typographic family; ID 1, the legacy family, is the fallback
                // when it is absent.
                String family = names.getName(16);
                if (family == null)
                    family = names.getName(1);
                String face = names.getName(4);
                if (face == null)
                    face = family;
                // A font with no name table, or with neither a face name nor a family name, adds
                // no entry.
                if (face == null)
                    continue;
                entries.add(new FontEntry(face, family, source, tables.containsKey(tag("glyf")), offset));
            }
            // A file with no usable face gives null, not an empty array.
            return entries.isEmpty() ? null : entries.toArray(new FontEntry[0]);
        } catch (InvalidOperationException e) {
            // A bad directory version or a missing table ends the whole listing with null, even
            // when earlier fonts in a collection were readable.
            return null;
        } finally {
            stream.close();
        }
    }

    /**
     * Loads the face with the given name from the font data.
     */
    public FontInfo loadFace(FontSource source, String faceName) {
        FontEntry[] entries = readEntries(source);
        if (entries != null) {
            for (FontEntry entry : entries) {
                // The match ignores case, and the first matching face wins when a collection holds
                // duplicates.
                if (entry.getFaceName().equalsIgnoreCase(faceName))
                    return loadFace(source, entry.getOffset());
            }
        }
        throw new InvalidOperationException("The font face was not found.");
    }

    private FontInfo loadFace(FontSource source, long fontOffset) {
        Stream stream = source.openStream();
        try {
            FontReader reader = new FontReader(stream);
            Map<Integer, long[]> tables = readTableDirectory(reader, fontOffset);
            FontInfo info = new FontInfo();
            // Format 1 means TrueType outlines (a glyf table is present); anything else is set to
            // 2.
            info.setFormat(tables.containsKey(tag("glyf")) ? 1 : 2);

            long[] head = require(tables, "head");
            // The standard head layout puts unitsPerEm at byte 18 and xMin..yMax at byte 36,
            // followed by macStyle.
            stream.setPosition(head[0] + 18);
            int unitsPerEm = reader.readUInt16();
            stream.setPosition(head[0] + 36);
            info.setXMin(reader.readInt16());
            info.setYMin(reader.readInt16());
            info.setXMax(reader.readInt16());
            info.setYMax(reader.readInt16());
            int macStyle = reader.readUInt16();
            // The scale turns design units into ems: unitsPerEm 2048 gives 1/2048. A zero value
            // gives 1 instead of dividing by zero.
            info.setScale(unitsPerEm == 0 ? 1f : 1f / unitsPerEm);

            long[] hhea = require(tables, "hhea");
            stream.setPosition(hhea[0] + 4);
            info.setAscender(reader.readInt16());
            info.setDescender(reader.readInt16());
            info.setLineGap(reader.readInt16());
            // The field at hhea+10 holds the largest advance width.
            info.setAdvanceWidth(reader.readUInt16());
            stream.setPosition(hhea[0] + 34);
            int numberOfHMetrics = reader.readUInt16();

            long[] maxp = require(tables, "maxp");
            stream.setPosition(maxp[0] + 4);
            int numGlyphs = reader.readUInt16();

            // macStyle bit 0 is bold and bit 1 is italic. When an OS/2 table is present, its style
            // flags replace these.
            boolean bold = (macStyle & 1) != 0;
            boolean italic = (macStyle & 2) != 0;
            int styleFlags = (bold ? 1 : 0) | (italic ? 2 : 0);
            long[] os2 = tables.get(tag("OS/2"));
            if (os2 != null) {
                stream.setPosition(os2[0]);
                Os2Table table = new Os2Table(reader);
                styleFlags = table.getStyleFlags();
                bold = (styleFlags & 1) != 0;
                italic = (styleFlags & 2) != 0;
                info.setCapHeight(table.sCapHeight);
                info.setStrikeoutPosition(table.yStrikeoutPosition);
                info.setStrikeoutSize(table.yStrikeoutSize);
                info.setStemWidth(table.usWeightClass / 10);
                info.setData(table.panose);
            }
            // The weight keeps only the two bold and italic bits, so it ranges from 0 to 3.
            info.setWeight(styleFlags & 3);
            info.setBold(bold);
            info.setItalic(italic);
            info.setFlags((short) styleFlags);

            long[] post = tables.get(tag("post"));
            if (post != null) {
                // The post table holds underlinePosition, underlineThickness and isFixedPitch from
                // byte 8; a nonzero isFixedPitch marks the font as monospaced.
                stream.setPosition(post[0] + 8);
                info.setUnderlinePosition(reader.readInt16());
                info.setUnderlineThickness(reader.readInt16());
                info.setFixedPitch(reader.readUInt32() != 0);
            }

            long[] head2 = tables.get(tag("head"));
            if (head2 != null) {
                // lowestRecPPEM sits at head+46.
                stream.setPosition(head2[0] + 46);
                info.setMinPpem(reader.readUInt16());
            }

            long[] name = require(tables, "name");
            stream.setPosition(name[0]);
            info.readNameTable(new NameTable(reader));

            long[] hmtx = require(tables, "hmtx");
            stream.setPosition(hmtx[0]);
            // At least one metric entry and at least as many glyphs as metrics are requested. For
            // example, numberOfHMetrics 0 with numGlyphs 0 becomes 1 and 1.
            HorizontalMetrics metrics = new HorizontalMetrics(reader, Math.max(1, numberOfHMetrics),
                    Math.max(numGlyphs, Math.max(1, numberOfHMetrics)));

            long[] cmap = tables.get(tag("cmap"));
            if (cmap != null) {
                stream.setPosition(cmap[0]);
                CmapTable cmapTable = new CmapTable(reader);
                info.setCmap(cmapTable);
                com.aspose.email.internal.cmap.CmapTable best = cmapTable.getBestSubtable();
                // When no preferred subtable exists, the first subtable supplies the platform and
                // encoding IDs.
                if (best == null)
                    best = cmapTable.getFirstSubtable();
                if (best != null)
                    info.setEncoding(new FontEncoding(best.getPlatformId(), best.getEncodingId()));
                info.setGlyphs(cmapTable.mapCharacter(metrics));
            }
            return info;
        } finally {
            stream.close();
        }
    }

    private static long[] readFontOffsets(FontReader reader) {
        reader.getStream().setPosition(0);
        int first = reader.readInt32();
        // Data that does not start with the collection tag is treated as a single font at offset
        // 0.
        if (first != TAG_TTCF)
            return new long[] { 0 };
        // After the version come numFonts and then one 32-bit offset per font, each measured from
        // the start of the file.
        reader.readInt32(); // version
        int count = reader.readInt32();
        long[] offsets = new long[count];
        for (int i = 0; i < count; i++)
            offsets[i] = reader.readUInt32();
        return offsets;
    }

    /**
     * The table records of the font at the offset: tag to {offset, length}.
     */
    private static Map<Integer, long[]> readTableDirectory(FontReader reader, long offset) {
        reader.getStream().setPosition(offset);
        int version = reader.readInt32();
        // Accepted versions are 0x00010000 for TrueType outlines, 'OTTO' for CFF outlines and
        // 'true'.
        if (version != 0x00010000 && version != 0x4F54544F && version != 0x74727565)
            throw new InvalidOperationException("Not a TrueType or OpenType font.");
        int numTables = reader.readUInt16();
        // Skips searchRange, entrySelector and rangeShift, which the map lookup does not need.
        reader.readUInt16();
        reader.readUInt16();
        reader.readUInt16();
        Map<Integer, long[]> tables = new HashMap<Integer, long[]>();
        for (int i = 0; i < numTables; i++) {
            int tag = reader.readInt32();
            reader.readInt32(); // checksum
            long tableOffset = reader.readUInt32();
            long length = reader.readUInt32();
            // If a tag occurs twice, the later record replaces the earlier one.
            tables.put(tag, new long[] { tableOffset, length });
        }
        return tables;
    }

    private static long[] require(Map<Integer, long[]> tables, String name) {
        long[] table = tables.get(tag(name));
        if (table == null)
            throw new InvalidOperationException("A required font table is missing.");
        return table;
    }

    private static int tag(String name) {
        // Packs the four characters big-endian so that the key equals the 32-bit tag read from the
        // directory. For example, "head" gives 0x68656164.
        return (name.charAt(0) << 24) | (name.charAt(1) << 16) | (name.charAt(2) << 8) | name.charAt(3);
    }
}
