package com.aspose.email.internal.encoding2;

/**
 * The different modes ISO-2022-JP octets can be in.
 */
enum Iso2022Mode {
    /**
     * ASCII LATIN
     */
    ASCII,
    /**
     * Mode 1 = JIS X 0201
     */
    JIS_X_0201,
    /**
     * Mode with escape sequence = JIS X 0208
     */
    JIS_X_0208,
    /**
     * Mode with shift out on
     */
    SHIFT,

    ;

    /**
     * Returns a fresh array on each call, so a caller that changes it cannot alter the result of
     * values().
     */
    public static Iso2022Mode[] copyValues ( ) {
        return values ( ). clone ( );
    }
}
