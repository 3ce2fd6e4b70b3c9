package com.aspose.email.internal.encoding2;

/**
 * Code page 20905, IBM EBCDIC (Turkish): a single-byte table.
 */
public class Cp20905Encoding extends TableByteCodec {
    private static final String TABLE = "\u0000\u0001\u0002\u0003\u009C\u0009\u0086\u007F\u0097\u008D\u008E\u000B\u000C\r\u000E\u000F"
            + "\u0010\u0011\u0012\u0013\u009D\u0085\u0008\u0087\u0018\u0019\u0092\u008F\u001C\u001D\u001E\u001F"
            + "\u0080\u0081\u0082\u0083\u0084\n\u0017\u001B\u0088\u0089\u008A\u008B\u008C\u0005\u0006\u0007"
            + "\u0090\u0091\u0016\u0093\u0094\u0095\u0096\u0004\u0098\u0099\u009A\u009B\u0014\u0015\u009E\u001A"
            + " \uFFFF\u00E2\u00E4\u00E0\u00E1\uFFFF\u010B{\u00F1\u00C7.<(+!"
            + "&\u00E9\u00EA\u00EB\u00E8\u00ED\u00EE\u00EF\u00EC\u00DF\u011E\u0130*);^"
            + "-/\u00C2\u00C4\u00C0\u00C1\uFFFF\u010A[\u00D1\u015F,%_>?"
            + "\uFFFF\u00C9\u00CA\u00CB\u00C8\u00CD\u00CE\u00CF\u00CC\u0131:\u00D6\u015E'=\u00DC"
            + "\u02D8abcdefghi\u0127\u0109\u015D\u016D\uFFFF|"
            + "\u00B0jklmnopqr\u0125\u011D\u0135\u02DB\uFFFF\u00A4"
            + "\u00B5\u00F6stuvwxyz\u0126\u0108\u015C\u016C\uFFFF@"
            + "\u00B7\u00A3\u017C}\u017B\u00A7]\uFFFF\u00BD$\u0124\u011C\u0134\u00A8\u00B4\u00D7"
            + "\u00E7ABCDEFGHI\u00AD\u00F4~\u00F2\u00F3\u0121"
            + "\u011FJKLMNOPQR`\u00FB\\\u00F9\u00FA\uFFFF"
            + "\u00FC\u00F7STUVWXYZ\u00B2\u00D4#\u00D2\u00D3\u0120"
            + "0123456789\u00B3\u00DB\"\u00D9\u00DA\u009F";

    public Cp20905Encoding() {
        super(20905, TABLE);
    }
}
