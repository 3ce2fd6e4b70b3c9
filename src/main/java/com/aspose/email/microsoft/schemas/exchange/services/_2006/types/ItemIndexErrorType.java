/*
 * Lists item index error codes, each paired with the exact string it uses in serialized form.
 * value() returns that string, and fromValue maps a string back to its constant.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public enum ItemIndexErrorType {
    NONE("None"),
    GENERIC_ERROR("GenericError"),
    TIMEOUT("Timeout"),
    STALE_EVENT("StaleEvent"),
    MAILBOX_OFFLINE("MailboxOffline"),
    ATTACHMENT_LIMIT_REACHED("AttachmentLimitReached"),
    MARS_WRITER_TRUNCATION("MarsWriterTruncation"),
    DOCUMENT_PARSER_FAILURE("DocumentParserFailure");
    private final String value;

    ItemIndexErrorType(String v) {
        value = v;
    }

    public final String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and matches case-sensitively, so "Timeout" gives
     * TIMEOUT but "timeout" throws. A null argument matches nothing and also ends in
     * IllegalArgumentException.
     */
    public static ItemIndexErrorType fromValue(String v) {
        for (ItemIndexErrorType c: ItemIndexErrorType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }

        throw new IllegalArgumentException(v);
    }
}
