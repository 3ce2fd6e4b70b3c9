/*
 * Describes one code of a fax-style table: a mode byte, a flags byte, a length and a FlaggedName
 * settings value. Entries come from defaults or from a flat int array of triples, and toString
 * prints the mode through the FaxCode enum together with the length.
 */
package com.aspose.email.internal.bitcodec;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.geometry.FlaggedName;
import com.aspose.email.internal.tiff.FaxCode;
import com.aspose.email.system.EnumExtensions;

public class CodeEntry {
    private final FlaggedName settings;
    private byte mode;
    private byte flags;
    private int length;

    private CodeEntry(byte mode, byte flags, int length, FlaggedName settings) {
        // The entry gets its own FlaggedName instance, filled by settings.copyTo, so the argument
        // object itself is not kept.
        this.settings = new FlaggedName();
        this.mode = mode;
        this.flags = flags;
        this.length = length;
        settings.copyTo(this.settings);
    }

    public static CodeEntry createDefault() {
        FlaggedName settings = new FlaggedName();
        settings.flag = true;
        settings.name = null;
        return new CodeEntry((byte) 12, (byte) 0, 0, settings.copy());
    }

    public byte getMode() {
        return mode;
    }

    public byte getFlags() {
        return flags;
    }

    public int getLength() {
        return length;
    }

    public static CodeEntry fromArray(int[] values, int index) {
        // Entries are stored as mode, flags and length triples, so index 2 reads values[6],
        // values[7] and values[8]; mode and flags are narrowed to bytes.
        int offset = index * 3;
        byte mode = (byte) values[offset];
        byte flags = (byte) values[offset + 1];
        int length = values[offset + 2];
        FlaggedName settings = new FlaggedName();
        settings.flag = true;
        return new CodeEntry(mode, flags, length, settings.copy());
    }

    @Override
    public String toString() {
        return StringFormatter.concatObjects(new Object[]{EnumExtensions.toString(FaxCode.class, this.mode), Integer.valueOf(this.length)});
    }
}
