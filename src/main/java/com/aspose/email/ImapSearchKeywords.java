package com.aspose.email;

/**
 * The IMAP SEARCH keywords the search command writes into its criteria (kept hidden, as the
 * library's other strings).
 */
final class ImapSearchKeywords
{
    static final String NOT = StringDecoder.decode(new byte[] {});
    static final String SENT = StringDecoder.decode(new byte[] {});
    static final String BEFORE = StringDecoder.decode(new byte[] {});
    static final String SINCE = StringDecoder.decode(new byte[] {});
    static final String SENT_BEFORE = StringDecoder.decode(new byte[] {});
    static final String SENT_SINCE = StringDecoder.decode(new byte[] {});
    static final String LARGER = StringDecoder.decode(new byte[] {});
    static final String SMALLER = StringDecoder.decode(new byte[] {});
    static final String HEADER_OPTION = StringDecoder.decode(new byte[] {});

    private ImapSearchKeywords()
    {
    }
}
