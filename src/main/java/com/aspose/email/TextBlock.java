/*
 * Holds a block of raw bytes with a kind code and an encoding. The bytes are decoded to text on
 * first request, and the decoded string is kept for later calls.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.TypeCast;

class TextBlock {
    private Encoding encoding;
    private int kind;
    private byte[] rawBytes;
    private String text;

    TextBlock() {
    }

    TextBlock(int kind, Encoding encoding, byte[] buffer) {
        this.kind = kind;
        this.rawBytes = buffer;
        Encoding resolved = encoding;
        // A null encoding falls back to UTF-8, so getText has a decoder for any bytes passed in.
        if (encoding == null) {
            resolved = Encoding.getUtf8();
        }

        this.encoding = resolved;
    }

    final String getText() {
        // The bytes are decoded only once. Null raw bytes return null and leave text unset, so a
        // later call checks again.
        if (this.text == null) {
            if (this.rawBytes == null) {
                return null;
            }

            this.text = this.encoding.getString(this.rawBytes);
        }

        return this.text;
    }

    final byte[] getRawBytes() {
        return this.rawBytes;
    }

    final int getKind() {
        return this.kind;
    }

    final boolean isKindOne() {
        return this.kind == 1;
    }

    @Override
    public String toString() {
        // Reads the text field directly, so the text part is null until getText has decoded the
        // bytes.
        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{TypeCast.box(this.kind), this.text});
    }
}
