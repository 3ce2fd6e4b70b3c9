package com.aspose.email;

class CharFlags
{
     private static final byte[] nibbleTable = new byte[]
    {
        -1, 10, 11, 12, 13, 14, 15, -1,
        -1, -1, -1, -1, -1, -1, -1, -1,
        0, 1, 2, 3, 4, 5, 6, 7,
        8, 9, -1, -1, -1, -1, -1, -1
    };
     private static final byte[] flagTable = new byte[]
    {
        0, 102, 102, 102, 103, 103, 103, 103,
        103, 103, 103, 103, 103, 103, 103, 103,
        103, 103, 103, 103, 103, 103, 103, 103,
        103, 103, 103, 103, 103, 103, 103, 103,
        69, 93, 93, 93, 93, 93, 93, 93,
        93, 93, 77, 77, 77, 69, 69, 69,
        93, 93, 93, 93, 93, 93, 93, 93,
        93, 93, 93, 93, 93, 93, 93, 93,
        93, 93, 93, 93, 93, 93, 93, 93,
        93, 85, 93, 93, 93, 93, 93, 93,
        93, 93, 93, 93, 92, 92, 92, 92,
        93, 93, 93, 93, 93, 93, 93, 92,
        127, 127, 127, 127, 127, 127, 127, 127,
        127, 127, 127, 127, 127, 127, 127, 127,
        127, 127, 127, 127, 127, 127, 127, 127,
        111, 111, 110, 110, 110, 72, 64, 0
    };
     private static final char[] charTable = new char[]
    {  
    };
     private static final long[] longTable = new long[]
    {  
    };
     private static final byte[] bitCountTable = new byte[]
    {
        0, 1, 1, 2, 1, 2, 2, 3,
        1, 2, 2, 3, 2, 3, 3, 4
    };

    public static boolean hasFlag8(long characterFlags) 
    {
        if ((characterFlags & 8L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static int digitValue(char c)
    {
        return c - 48;
    }

    public static int nibbleOf(char c)
    {
        return nibbleTable[c & 31] & 255;
    }

    public static boolean hasFlag2(long characterFlags) 
    {
        if ((characterFlags & 2L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean isWideChar(char c)
    {
        if (c >= '\u3000' && !isHangulOrHalfwidth(c))
        {
            return true;
        }

        return false;
    }

    public static long longAt(byte hi)
    {
        return longTable[hi & 255];
    }

    public static long longOf(char c)
    {
        if (c > 255)
        {
            return charMask(c);
        }
        else
        {
            return longTable[c];
        }
    }

    public static byte codePageFlags(int codePage)
    {
        switch (codePage)
        {
            case 932:
                return 32;

            case 936:
            case 949:
            case 950:
                return 64;

            case 1361:
                return 1;

            case 10001:
                return 2;

            case 10002:
                return 4;

            case 10003:
                return 8;

            case 10008:
                return 16;

            default:
                return 0;
        }

    }

    public static long charMask(char character) 
    {
        if (character >= 64976 && (65529 > character || character > 65533) && (65008 > character || character > 65519))
        {
            return 0L;
        }

        return 1L;
    }

    private static boolean isHangulOrHalfwidth(char character)
    {
        if (12592 <= character && character <= 12687 || 44032 <= character && character <= 55203)
        {
            return true;
        }

        if (65441 <= character && character <= 65500)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagHigh(long characterFlags) 
    {
        if ((characterFlags & 4294967295L & 2147483664L & 4294967295L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static char highSurrogate(int point)
    {
        return (char) (55296 + ((point - 65536) >> 10));
    }

    public static boolean hasFlagD(long characterFlags)
    {
        if ((characterFlags & 16776315L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagE(long characterFlags)
    {
        if ((characterFlags & 16718587L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagF(long characterFlags) 
    {
        if ((characterFlags & 900L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagG(long characterFlags) 
    {
        if ((characterFlags & 260L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagH(long characterFlags) 
    {
        if ((characterFlags & 772L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagI(long characterFlags) 
    {
        if ((characterFlags & 24L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagJ(long characterFlags) 
    {
        if ((characterFlags & 132L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagK(long characterFlags) 
    {
        if ((characterFlags & 16718971L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagL(long characterFlags)
    {
        if ((characterFlags & 16718847L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagM(long characterFlags)
    {
        if ((characterFlags & 16718587L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagN(long characterFlags)
    {
        if ((characterFlags & 16719035L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagO(long characterFlags)
    {
        if ((characterFlags & 1073741824L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagP(long characterFlags)
    {
        if ((characterFlags & 16776443L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagQ(long characterFlags)
    {
        if ((characterFlags & 16774075L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean isEmptyMask(long characterFlags)
    {
        if ((characterFlags & 16777215L) == 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean isHighSurrogate(char c)
    {
        if (c >= 55296 && c < 56320)
        {
            return true;
        }

        return false;
    }

    public static boolean hasMaskBit(byte charType, byte maskFlags)
    {
        if ((maskFlags & 255) != 0 && com.aspose.email.CharFlags.matchesMask(charType, maskFlags))
        {
            return true;
        }

        return false;
    }

    private static boolean matchesMask(byte charType, byte maskFlags)
    {
        if ((charType & 255) >= 128 && (byte) (flagTable[(charType & 255) - 128] & 255 & (maskFlags & 255)) != 0)
        {
            return true;
        }

        return false;
    }

    public static boolean isUpperAscii(char c)
    {
        if (c >= 'A' && c <= 'Z')
        {
            return true;
        }

        return false;
    }

    public static int charFromTable(int offset)
    {
        return charTable[offset - 128];
    }

    public static char lowSurrogate(int point)
    {
        return (char) (56320 + (point & 1023));
    }

    public static boolean hasFlagS(long characterFlags) 
    {
        if ((characterFlags & 2048L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagT(long characterFlags) 
    {
        if ((characterFlags & 16L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagU(long characterFlags) 
    {
        if ((characterFlags & 57344L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagV(long characterFlags)
    {
        if ((characterFlags & 536870912L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagW(long characterFlags) 
    {
        if ((characterFlags & 3917120L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagX(long characterFlags) 
    {
        if ((characterFlags & 12858043L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static char toLowerAscii(char c)
    {
        if (!com.aspose.email.CharFlags.isUpperAscii(c))
        {
            return c;
        }
        else
        {
            return (char) (c + 32);
        }
    }

    public static boolean bothWide(char first, char second)
    {
        if (first >= '\u3000' && second >= '\u3000')
        {
            if (!isHangulOrHalfwidth(first) && !isHangulOrHalfwidth(second))
            {
                return true;
            }

            return false;
        }

        return false;
    }

    public static boolean hasFlag4(long characterFlags) 
    {
        if ((characterFlags & 4L) != 0L)
        {
            return true;
        }

        return false;
    }

    public static boolean hasFlagOfChar(char c)
    {
        if ((com.aspose.email.CharFlags.longOf(c) & 4L) != 0L)
        {
            return true;
        }

        return false;
    }
}
