package com.aspose.email.internal.encoding2;

/**
 * Code page 20261, T.61: single bytes from the table, accented letters as a diacritic byte
 * (0xC1..0xCF) followed by the letter.
 */
public class Cp20261Encoding extends DiacriticPrefixCodec {
    private static final String TABLE = "\u0000\u0001\u0002\u0003\u0004\u0005\u0006\u0007\u0008\u0009\n\u000B\u000C\r\u000E\u000F"
            + "\u0010\u0011\u0012\u0013\u0014\u0015\u0016\u0017\u0018\u0019\u001A\u001B\u001C\u001D\u001E\u001F"
            + " !\"\uFFFF\uFFFF%&'()*+,-./"
            + "0123456789:;<=>?"
            + "@ABCDEFGHIJKLMNO"
            + "PQRSTUVWXYZ[\uFFFF]\uFFFF_"
            + "\uFFFFabcdefghijklmno"
            + "pqrstuvwxyz\uFFFF|\uFFFF\uFFFF\u007F"
            + "\u0080\u0081\u0082\u0083\u0084\u0085\u0086\u0087\u0088\u0089\u008A\u008B\u008C\u008D\u008E\u008F"
            + "\u0090\u0091\u0092\u0093\u0094\u0095\u0096\u0097\u0098\u0099\u009A\u009B\u009C\u009D\u009E\u009F"
            + "\uFFFF\u00A1\u00A2\u00A3$\u00A5#\u00A7\u00A4\uFFFF\uFFFF\u00AB\uFFFF\uFFFF\uFFFF\uFFFF"
            + "\u00B0\u00B1\u00B2\u00B3\u00D7\u00B5\u00B6\u00B7\u00F7\uFFFF\uFFFF\u00BB\u00BC\u00BD\u00BE\u00BF"
            + "\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF"
            + "\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF\uFFFF"
            + "\u2126\u00C6\u00D0\u00AA\u0126\uFFFF\u0132\u013F\u0141\u00D8\u0152\u00BA\u00DE\u0166\u014A\u0149"
            + "\u0138\u00E6\u0111\u00F0\u0127\u0131\u0133\u0140\u0142\u00F8\u0153\u00DF\u00FE\u0167\u014B\uFFFF";

    public Cp20261Encoding() {
        super(20261, TABLE);
    }
}
