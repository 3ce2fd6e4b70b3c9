package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.fontio.FontReader;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The 'name' table of a font: the naming records (family, subfamily, full name, PostScript name,
 * ...) with their strings decoded. Windows (platform 3) and Unicode (platform 0) strings are
 * UTF-16BE, Macintosh (platform 1) strings are single-byte.
 */
public class NameTable extends FontTable {
    private static final class NameRecord {
        int platformId;
        int languageId;
        int nameId;
        String value;
    }

    private final List<NameRecord> records = new ArrayList<NameRecord>();

    /**
     * Reads the table; the reader's stream must stand at the start of the table.
     */
    public NameTable(FontReader reader) {
        long tableStart = reader.getStream().getPosition();
        reader.readUInt16(); // format
        int count = reader.readUInt16();
        int stringOffset = reader.readUInt16();
        int[][] raw = new int[count][6];
        for (int i = 0; i < count; i++) {
            for (int k = 0; k < 6; k++)
                raw[i][k] = reader.readUInt16();
        }
        for (int i = 0; i < count; i++) {
            NameRecord record = new NameRecord();
            record.platformId = raw[i][0];
            int encodingId = raw[i][1];
            record.languageId = raw[i][2];
            record.nameId = raw[i][3];
            int length = raw[i][4];
            int offset = raw[i][5];
            reader.getStream().setPosition(tableStart + stringOffset + offset);
            byte[] bytes = reader.readBytes(length);
            boolean wide = record.platformId == 0 || (record.platformId == 3 && encodingId != 2);
            record.value = wide ? new String(bytes, StandardCharsets.UTF_16BE) : new String(bytes, StandardCharsets.ISO_8859_1);
            records.add(record);
        }
    }

    /**
     * The name with the given ID, preferring the Windows English (US) record, then any Windows or
     * Unicode record, then any record; null when there is none.
     */
    public final String getName(int nameId) {
        String any = null;
        String wide = null;
        for (NameRecord record : records) {
            if (record.nameId != nameId)
                continue;
            if (record.platformId == 3 && record.languageId == 0x0409)
                return record.value;
            if (wide == null && (record.platformId == 3 || record.platformId == 0))
                wide = record.value;
            if (any == null)
                any = record.value;
        }
        return wide != null ? wide : any;
    }

    /**
     * The name with the given ID from a Macintosh (single-byte) record, else as getName finds it.
     */
    public final String getAsciiName(int nameId) {
        for (NameRecord record : records) {
            if (record.nameId == nameId && record.platformId == 1)
                return record.value;
        }
        return getName(nameId);
    }

    /**
     * Every distinct string recorded under the given ID, in table order.
     */
    public final String[] getAllNames(int nameId) {
        List<String> names = new ArrayList<String>();
        for (NameRecord record : records) {
            if (record.nameId == nameId && !names.contains(record.value))
                names.add(record.value);
        }
        return names.toArray(new String[0]);
    }
}
