package com.aspose.email.internal.zlib;

/**
 * The code lengths of a deflate block (RFC 1951, 3.2.5-3.2.7): the literal/length alphabet
 * (0..287), the distance alphabet (0..31) and the code-length alphabet (0..18). A length of 0 means
 * the symbol is not used.
 */
final class HuffmanTable
{
     private final int[] literalLengths;
     private final int[] distanceLengths;
     private final int[] codeLengths;

     HuffmanTable(int[] literalLengths, int[] distanceLengths, int[] codeLengths)
     {
          this.literalLengths = literalLengths;
          this.distanceLengths = distanceLengths;
          this.codeLengths = codeLengths;
     }

     /** The fixed Huffman codes of block type 1 (RFC 1951, 3.2.6). */
     static HuffmanTable fixed()
     {
          int[] lit = new int[288];
          for (int i = 0; i < 288; i++)
          {
               lit[i] = i < 144 ? 8 : i < 256 ? 9 : i < 280 ? 7 : 8;
          }
          int[] dist = new int[32];
          java.util.Arrays.fill(dist, 5);
          return new HuffmanTable(lit, dist, new int[19]);
     }

     /** Code length of a literal/length symbol. */
     int literalLength(int symbol)
     {
          return symbol < literalLengths.length ? literalLengths[symbol] : 0;
     }

     /** Code length of a distance symbol. */
     int distanceLength(int symbol)
     {
          return symbol < distanceLengths.length ? distanceLengths[symbol] : 0;
     }

     /** Code length of a code-length symbol. */
     int codeLength(int symbol)
     {
          return symbol < codeLengths.length ? codeLengths[symbol] : 0;
     }

     /**
      * The canonical codes for a column of lengths (RFC 1951, 3.2.2): codes of one length are
      * consecutive, shorter codes come first.
      */
     static int[] canonicalCodes(IntTransform lengths, int count)
     {
          int maxBits = 0;
          for (int i = 0; i < count; i++)
          {
               maxBits = Math.max(maxBits, lengths.transform(i));
          }
          int[] blCount = new int[maxBits + 1];
          for (int i = 0; i < count; i++)
          {
               blCount[lengths.transform(i)]++;
          }
          blCount[0] = 0;
          int[] nextCode = new int[maxBits + 2];
          int code = 0;
          for (int bits = 1; bits <= maxBits; bits++)
          {
               code = (code + blCount[bits - 1]) << 1;
               nextCode[bits] = code;
          }
          int[] codes = new int[count];
          for (int i = 0; i < count; i++)
          {
               int len = lengths.transform(i);
               if (len != 0)
               {
                    codes[i] = nextCode[len]++;
               }
          }
          return codes;
     }
}
