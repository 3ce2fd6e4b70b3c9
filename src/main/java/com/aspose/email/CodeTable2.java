/*
 * Builds one shared lookup table when the class loads and hands its arrays out through
 * package-private getters. The constructor fills a sparse 299-slot key-to-value array whose set
 * slots hold rising values from 1 to 135, and assigns the record array. It then derives a 136-slot
 * reverse array from those records and finally fills a byte-valued entry array. The reverse step
 * reads Records, so the key-to-value initializer must run first. The getters return the internal
 * arrays themselves, so a caller that writes into one changes the table for every other user.
 */
package com.aspose.email;

/**
 * Final with a private constructor, so INSTANCE below is the only object of this type that the
 * code here creates.
 */
final class CodeTable2 {
    /**
     * Filled last in the constructor. The first element holds 1, the second 2, the third 3 and the
     * last 1, with 2 in every element between them.
     */
    private final ByteStruct[] Entries;
    /**
     * Sparse: slots never assigned keep Java's default 0, so a lookup that returns 0 means the key
     * has no mapping. Mapped values are never 0.
     */
    private int[] IndexMap;
    /**
     * Sized 136, so every value stored in IndexMap (at most 135) is a valid index into it.
     */
    private int[] ReverseMap;
    /**
     * Not final because initIndexMap assigns it, not the declaration or the constructor body.
     */
    private RecordStruct[] Records;
    /**
     * Returns the array itself, not a copy; the two getters below do the same.
     */
    final ByteStruct[] getEntries() { return Entries; }
    final int[] getIndexMap() { return IndexMap; }
    final RecordStruct[] getRecords() { return Records; }
    /**
     * Created during class initialization, so every field is filled before any caller can reach
     * the getters.
     */
    final static CodeTable2 INSTANCE = new CodeTable2();
    
    /**
     * Order matters: buildReverseMap loops over Records, which initIndexMap assigns. Swapping the
     * two calls would throw a NullPointerException.
     */
    private CodeTable2() {
        this.initIndexMap();
        this.buildReverseMap();
        Entries = new ByteStruct[] { new ByteStruct((byte)1), new ByteStruct((byte)2), new ByteStruct((byte)3), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)2), new ByteStruct((byte)1) };
    }
    
    /**
     * Keys run from 0 to 295 and the values rise with them from 1 to 135, skipping some numbers
     * such as 2, 5 and 12.
     */
    private void initIndexMap() {
        // 299 slots cover keys 0 through 298. The highest key set is 295, and a key of 299 or more
        // throws ArrayIndexOutOfBoundsException.
        IndexMap = new int[299];
        // Example: key 0 yields 1 and key 8 yields 6, while key 2, never assigned, yields 0.
        IndexMap[0] = 1;
        IndexMap[1] = 3;
        IndexMap[3] = 4;
        IndexMap[8] = 6;
        IndexMap[16] = 7;
        IndexMap[18] = 8;
        IndexMap[19] = 9;
        IndexMap[22] = 10;
        IndexMap[23] = 11;
        IndexMap[29] = 13;
        IndexMap[30] = 14;
        IndexMap[31] = 15;
        IndexMap[32] = 16;
        IndexMap[33] = 17;
        IndexMap[34] = 18;
        IndexMap[35] = 19;
        IndexMap[36] = 20;
        IndexMap[49] = 22;
        IndexMap[51] = 23;
        IndexMap[52] = 24;
        IndexMap[57] = 25;
        IndexMap[58] = 26;
        IndexMap[65] = 27;
        IndexMap[67] = 28;
        IndexMap[68] = 29;
        IndexMap[72] = 30;
        IndexMap[75] = 31;
        IndexMap[78] = 32;
        IndexMap[80] = 33;
        IndexMap[81] = 35;
        IndexMap[82] = 36;
        IndexMap[83] = 37;
        IndexMap[84] = 38;
        IndexMap[85] = 39;
        IndexMap[86] = 40;
        IndexMap[96] = 41;
        IndexMap[98] = 42;
        IndexMap[99] = 43;
        IndexMap[101] = 44;
        IndexMap[102] = 45;
        IndexMap[104] = 46;
        IndexMap[105] = 47;
        IndexMap[107] = 48;
        IndexMap[112] = 49;
        IndexMap[121] = 50;
        IndexMap[123] = 52;
        IndexMap[124] = 53;
        IndexMap[128] = 54;
        IndexMap[131] = 55;
        IndexMap[133] = 57;
        IndexMap[136] = 58;
        IndexMap[138] = 59;
        IndexMap[141] = 60;
        IndexMap[142] = 61;
        IndexMap[143] = 63;
        IndexMap[148] = 65;
        IndexMap[151] = 66;
        IndexMap[154] = 67;
        IndexMap[156] = 68;
        IndexMap[157] = 69;
        IndexMap[161] = 70;
        IndexMap[162] = 71;
        IndexMap[166] = 73;
        IndexMap[169] = 74;
        IndexMap[170] = 75;
        IndexMap[171] = 76;
        IndexMap[173] = 77;
        IndexMap[175] = 78;
        IndexMap[176] = 79;
        IndexMap[177] = 80;
        IndexMap[178] = 82;
        IndexMap[182] = 83;
        IndexMap[185] = 84;
        IndexMap[186] = 85;
        IndexMap[187] = 86;
        IndexMap[190] = 87;
        IndexMap[195] = 88;
        IndexMap[200] = 89;
        IndexMap[201] = 90;
        IndexMap[202] = 92;
        IndexMap[203] = 93;
        IndexMap[204] = 94;
        IndexMap[205] = 95;
        IndexMap[207] = 96;
        IndexMap[208] = 97;
        IndexMap[213] = 99;
        IndexMap[216] = 100;
        IndexMap[217] = 101;
        IndexMap[219] = 103;
        IndexMap[220] = 104;
        IndexMap[223] = 105;
        IndexMap[226] = 109;
        IndexMap[230] = 110;
        IndexMap[235] = 111;
        IndexMap[236] = 112;
        IndexMap[237] = 114;
        IndexMap[238] = 115;
        IndexMap[245] = 116;
        IndexMap[247] = 117;
        IndexMap[249] = 118;
        IndexMap[251] = 119;
        IndexMap[253] = 120;
        IndexMap[255] = 121;
        IndexMap[260] = 122;
        IndexMap[262] = 123;
        IndexMap[265] = 124;
        IndexMap[271] = 125;
        IndexMap[272] = 126;
        IndexMap[275] = 127;
        IndexMap[277] = 128;
        IndexMap[280] = 129;
        IndexMap[284] = 130;
        IndexMap[288] = 132;
        IndexMap[289] = 133;
        IndexMap[291] = 134;
        IndexMap[295] = 135;
        // Empty, so the loop body in buildReverseMap never runs and every ReverseMap slot stays 0.
        Records = new RecordStruct[] { };
    }
    
    // Maps each record's index back to its position in Records.
    private void buildReverseMap() {
        // Slots default to 0, so a value with no matching record reads as position 0.
        ReverseMap = new int[136];
        // Each element of Records must be non-null, since its index field is read directly.
        for (int i = 0; i < Records.length; i++) {
            // Records whose index is 0 are skipped, so they can't claim slot 0.
            if (Records[i].index != 0) {
                // The 0xffff mask keeps only the low 16 bits of index, read as a number from 0 to
                // 65535. The result must still be below 136, or the store throws
                // ArrayIndexOutOfBoundsException.
                ReverseMap[Records[i].index & 0xffff] = (byte)i;
            }
        }
        // Pins slot 0 to position 0, whatever the loop stored.
        ReverseMap[0] = 0;
    }
}
