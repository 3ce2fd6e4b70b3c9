package com.aspose.email.internal.faxcodes;

/**
 * Decoding tables of ITU T.4 / T.6 codes (T.4 tables 2, 3 and 4), as triples of (FaxCode mode,
 * code length in bits, run length) indexed by the next bits of the data, most significant first:
 * 12 bits for white runs, 13 bits for black runs and 7 bits for the two-dimensional modes. Modes:
 * 1 pass, 2 horizontal, 3 V0, 4 VR, 5 VL, 6 extension, 7 white and 8 black terminating codes,
 * 9 white and 10 black make-up codes, 11 common make-up codes, 12 end of line. Bits that start no
 * code read as end of line of length 0, which ends the row.
 */
public final class CcittCodeTables
{
    private CcittCodeTables()
    {
    }

    /** White terminating codes of runs 0 to 63. */
    static final String[] WHITE_TERMINATING = {
        "00110101", "000111", "0111", "1000", "1011", "1100", "1110", "1111",
        "10011", "10100", "00111", "01000", "001000", "000011", "110100", "110101",
        "101010", "101011", "0100111", "0001100", "0001000", "0010111", "0000011", "0000100",
        "0101000", "0101011", "0010011", "0100100", "0011000", "00000010", "00000011", "00011010",
        "00011011", "00010010", "00010011", "00010100", "00010101", "00010110", "00010111", "00101000",
        "00101001", "00101010", "00101011", "00101100", "00101101", "00000100", "00000101", "00001010",
        "00001011", "01010010", "01010011", "01010100", "01010101", "00100100", "00100101", "01011000",
        "01011001", "01011010", "01011011", "01001010", "01001011", "00110010", "00110011", "00110100"
    };

    /** White make-up codes of runs 64 to 1728. */
    static final String[] WHITE_MAKE_UP = {
        "11011", "10010", "010111", "0110111", "00110110", "00110111", "01100100", "01100101",
        "01101000", "01100111", "011001100", "011001101", "011010010", "011010011", "011010100", "011010101",
        "011010110", "011010111", "011011000", "011011001", "011011010", "011011011", "010011000", "010011001",
        "010011010", "011000", "010011011"
    };

    /** Black terminating codes of runs 0 to 63. */
    static final String[] BLACK_TERMINATING = {
        "0000110111", "010", "11", "10", "011", "0011", "0010", "00011",
        "000101", "000100", "0000100", "0000101", "0000111", "00000100", "00000111", "000011000",
        "0000010111", "0000011000", "0000001000", "00001100111", "00001101000", "00001101100", "00000110111", "00000101000",
        "00000010111", "00000011000", "000011001010", "000011001011", "000011001100", "000011001101", "000001101000", "000001101001",
        "000001101010", "000001101011", "000011010010", "000011010011", "000011010100", "000011010101", "000011010110", "000011010111",
        "000001101100", "000001101101", "000011011010", "000011011011", "000001010100", "000001010101", "000001010110", "000001010111",
        "000001100100", "000001100101", "000001010010", "000001010011", "000000100100", "000000110111", "000000111000", "000000100111",
        "000000101000", "000001011000", "000001011001", "000000101011", "000000101100", "000001011010", "000001100110", "000001100111"
    };

    /** Black make-up codes of runs 64 to 1728. */
    static final String[] BLACK_MAKE_UP = {
        "0000001111", "000011001000", "000011001001", "000001011011", "000000110011", "000000110100", "000000110101", "0000001101100",
        "0000001101101", "0000001001010", "0000001001011", "0000001001100", "0000001001101", "0000001110010", "0000001110011", "0000001110100",
        "0000001110101", "0000001110110", "0000001110111", "0000001010010", "0000001010011", "0000001010100", "0000001010101", "0000001011010",
        "0000001011011", "0000001100100", "0000001100101"
    };

    /** Make-up codes of runs 1792 to 2560, shared by both colors. */
    static final String[] COMMON_MAKE_UP = {
        "00000001000", "00000001100", "00000001101", "000000010010", "000000010011", "000000010100", "000000010101", "000000010110",
        "000000010111", "000000011100", "000000011101", "000000011110", "000000011111"
    };

    private static final String EOL = "000000000001";

    private static final int[] WHITE_RUNS = buildRuns(12, WHITE_TERMINATING, WHITE_MAKE_UP, 7, 9);
    private static final int[] BLACK_RUNS = buildRuns(13, BLACK_TERMINATING, BLACK_MAKE_UP, 8, 10);
    private static final int[] MODES = buildModes();

    public static int[] whiteRunCodes()
    {
        return WHITE_RUNS;
    }

    public static int[] blackRunCodes()
    {
        return BLACK_RUNS;
    }

    public static int[] modeCodes()
    {
        return MODES;
    }

    private static int[] emptyTable(int bits)
    {
        int[] table = new int[(1 << bits) * 3];
        for (int i = 0; i < table.length; i += 3)
        {
            table[i] = 12;
        }
        return table;
    }

    /** Fills every index whose leading bits are the code. */
    private static void put(int[] table, int bits, String code, int mode, int run)
    {
        int length = code.length();
        int value = Integer.parseInt(code, 2);
        int count = 1 << (bits - length);
        int start = value << (bits - length);
        for (int k = 0; k < count; k++)
        {
            int index = (start | k) * 3;
            table[index] = mode;
            table[index + 1] = length;
            table[index + 2] = run;
        }
    }

    private static int[] buildRuns(int bits, String[] terminating, String[] makeUp, int terminatingMode, int makeUpMode)
    {
        int[] table = emptyTable(bits);
        for (int i = 0; i < terminating.length; i++)
        {
            put(table, bits, terminating[i], terminatingMode, i);
        }
        for (int i = 0; i < makeUp.length; i++)
        {
            put(table, bits, makeUp[i], makeUpMode, 64 * (i + 1));
        }
        for (int i = 0; i < COMMON_MAKE_UP.length; i++)
        {
            put(table, bits, COMMON_MAKE_UP[i], 11, 1792 + 64 * i);
        }
        put(table, bits, EOL, 12, 0);
        return table;
    }

    private static int[] buildModes()
    {
        int[] table = emptyTable(7);
        put(table, 7, "0001", 1, 0);
        put(table, 7, "001", 2, 0);
        put(table, 7, "1", 3, 0);
        put(table, 7, "011", 4, 1);
        put(table, 7, "000011", 4, 2);
        put(table, 7, "0000011", 4, 3);
        put(table, 7, "010", 5, 1);
        put(table, 7, "000010", 5, 2);
        put(table, 7, "0000010", 5, 3);
        put(table, 7, "0000001", 6, 0);
        return table;
    }
}
