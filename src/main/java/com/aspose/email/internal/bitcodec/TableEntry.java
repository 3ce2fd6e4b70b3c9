/*
 * Holds a triple of ints; BitWriter.writeBits reads first as the number of bits and second as the
 * value to write. Entries come from fixed factories or from a flat array of triples.
 */
package com.aspose.email.internal.bitcodec;

public class TableEntry {
    /**
     * Seven triples laid out flat, three ints per entry.
     */
    private static final int[] table = {7, 3, 0, 6, 3, 0, 3, 3, 0, 1, 1, 0, 3, 2, 0, 6, 2, 0, 7, 2, 0};

    private int first;
    private int second;
    private int third;

    /**
     * As writeBits reads it, this is a 3-bit code with value 1, and createType4 gives a 4-bit code
     * with value 1.
     */
    public static TableEntry createType3() {
        TableEntry entry = new TableEntry();
        entry.setFirst(3);
        entry.setSecond(1);
        entry.setThird(0);
        return entry;
    }

    public static TableEntry createType4() {
        TableEntry entry = new TableEntry();
        entry.setFirst(4);
        entry.setSecond(1);
        entry.setThird(0);
        return entry;
    }

    public int getFirst() {
        return this.first;
    }

    public void setFirst(int value) {
        this.first = value;
    }

    public int getSecond() {
        return this.second;
    }

    public void setSecond(int value) {
        this.second = value;
    }

    public int getThird() {
        return this.third;
    }

    public void setThird(int value) {
        this.third = value;
    }

    public static TableEntry fromTableIndex(int index) {
        // Indexes are shifted by three, so index 0 reads the fourth triple, values 9 to 11, which
        // is 1, 1, 0; only indexes from -3 to 3 stay inside the table.
        return fromTable(table, index + 3);
    }

    public static TableEntry fromTable(int[] values, int index) {
        // The triple starts at index * 3, so index 2 reads values[6], values[7] and values[8].
        int offset = index * 3;
        TableEntry entry = new TableEntry();
        entry.setFirst(values[offset]);
        entry.setSecond(values[offset + 1]);
        entry.setThird(values[offset + 2]);
        return entry;
    }
}
