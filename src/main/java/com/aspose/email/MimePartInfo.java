package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;

/**
 * Holds the content type, disposition, content id, name, transfer encoding
 * and size of a MIME part.
 */
class MimePartInfo {
    private ContentType contentType;
    private ContentDisposition disposition;
    private String contentId;
    private String name;
    private String transferEncoding;
    private String description;
    private long size;
    private int flags;
    private int level;
    private static final StringLookup encodingLookup = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    final ContentType getContentType() {
        return contentType;
    }

    final void setContentType(ContentType value) {
        contentType = value;
    }

    final ContentDisposition getDisposition() {
        return disposition;
    }

    final void setDisposition(ContentDisposition value) {
        disposition = value;
    }

    final String getContentId() {
        return contentId;
    }

    final void setContentId(String value) {
        contentId = value;
    }

    final String getName2() {
        return name;
    }

    final void setName(String value) {
        name = value;
    }

    final void setDescription(String value) {
        description = value;
    }

    final void setTransferEncoding(String value) {
        transferEncoding = value;
    }

    final void setSize(long value) {
        size = value;
    }

    final void setFlags(int value) {
        flags = value;
    }

    final void setLevel(int value) {
        level = value;
    }

    // Maps the transfer encoding to a kind code; 3 when it is empty or not known.
    final int getEncodingKind() {
        if (StringFormatter.isNullOrEmpty(transferEncoding)) {
            return 3;
        }
        switch (encodingLookup.indexOf(StringFormatter.toLower(transferEncoding))) {
            case 0:
                return 1;
            case 1:
                return 0;
            case 2:
                return 2;
        }
        return 3;
    }

    // The members below are the forms the IMAP body structure reader sets the fields in:
    // the part number is kept as the name, the line count as the flags and the extension
    // value as the level.

    final void setPartNumber(String value) {
        setName(value);
    }

    final void setLineCount(int value) {
        setFlags(value);
    }

    final void setExtensionValue(int value) {
        setLevel(value);
    }

    final void setId(String value) {
        setContentId(value);
    }

    final void setEncoding(String value) {
        setTransferEncoding(value);
    }

    final void setContentDisposition(ContentDisposition value) {
        setDisposition(value);
    }
}
