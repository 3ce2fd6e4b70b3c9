package com.aspose.email;

// CodePage statistics lookup table.

class CodePageTable
{
	static final CodePageEntry[] codePages =
	{
		new CodePageEntry( 20127, 1L, false ),     // "US-ASCII"
		new CodePageEntry( 28591, 2L, false ),     // "ISO-8859-1 (Latin-1)" Latin Alphabet No. 1
		new CodePageEntry( 28592, 4L, false ),     // "ISO-8859-2 (Latin-2)" Latin Alphabet No. 2
        new CodePageEntry( 20866, 8L, false ),     // "KOI8-R" Cyrillic (KOI8-R)
        new CodePageEntry( 21866, 16L, false ),    // "KOI8-U" Cyrillic (KOI8-U)
        new CodePageEntry( 28595, 32L, false ),    // "ISO-8859-5" Cyrillic
        new CodePageEntry( 28597, 64L, false ),    // "ISO-8859-7" Greek
        new CodePageEntry( 28593, 128L, false ),   // "ISO-8859-3 (Latin-3)" Latin Alphabet No. 3
        new CodePageEntry( 28594, 256L, false ),   // "ISO-8859-4 (Latin-4)" Latin Alphabet No. 4
        new CodePageEntry( 28596, 512L, false ),   // "ISO-8859-6" Arabic
        new CodePageEntry( 38598, 1024L, false ),  // "ISO-8859-8-I" Hebrew, logical direction.
        new CodePageEntry( 28605, 2048L, false ),  // "ISO-8859-15 (Latin-9)" Latin Alphabet No. 9
        new CodePageEntry( 28599, 4096L, false ),  // "ISO-8859-9 (Latin-5)" Latin Alphabet No. 5

        new CodePageEntry( 1252, 8192L, true ),     // "Windows-1252" Western European (Windows)
        new CodePageEntry( 1250, 16384L, true ),    // "Windows-1250" Eastern European (Windows)
        new CodePageEntry( 1251, 32768L, true ),    // "Windows-1251" Cyrillic (Windows)
        new CodePageEntry( 1253, 65536L, true ),    // "Windows-1253" Greek (Windows)
        new CodePageEntry( 1254, 131072L, true ),   // "Windows-1254" Turkish (Windows)
        new CodePageEntry( 1257, 262144L, true ),   // "Windows-1257" Baltic (Windows)
        new CodePageEntry( 1258, 524288L, true ),   // "Windows-1258" Vietnamese
        new CodePageEntry( 1256, 1048576L, true ),  // "Windows-1256" Arabic (Windows)
        new CodePageEntry( 1255, 2097152L, true ),  // "Windows-1255" Hebrew (Windows)
        new CodePageEntry( 874, 4194304L, true ),   // "Windows-874" Thai (Windows)
        new CodePageEntry( 50220, 8388608L, false ), // "ISO-2022-JP" Japanese
    
        new CodePageEntry( 932, 16777216L, true ),    // "windows-932" Japanese (Shift-JIS)
        new CodePageEntry( 949, 33554432L, true ),    // "windows-949" Korean (UHC)
        new CodePageEntry( 950, 67108864L, true ),    // "windows-950" Chinese Traditional (Big5)
        new CodePageEntry( 936, 134217728L, true ),   // "windows-936" Chinese Simplified (GB2312)

		new CodePageEntry( 51932, 268435456L, false ),   // "EUC-JP" Japanese
        new CodePageEntry( 51949, 536870912L, false ),  // "EUC-KR" Korean
        new CodePageEntry( 50225, 1073741824L, false ), // "ISO-2022-KR" Korean, 7bit
        new CodePageEntry( 52936, 2147483648L, false ),  // "HZ-GB-2312" Chinese Simplified, 7bit
	};

	static final long[] maskTable = {};
	static final long[] maskSupport = {  };
	static final char[] emptyChars = {  };

	private static byte[] primaryData = null;
	private static byte[] secondaryData = null;

	static byte[] getPrimaryData()
	{
		if (primaryData == null)
		{
			primaryData = CodePageDataReader.readResourceBytes(CodePageDataReader.primaryResourceName);
		}
		return primaryData;
	}

	static byte[] getSecondaryData()
	{
		if (secondaryData == null)
		{
			secondaryData = CodePageDataReader.readResourceBytes(CodePageDataReader.secondaryResourceName);
		}
		return secondaryData;
	}
}
