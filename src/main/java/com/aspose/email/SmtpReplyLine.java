/*
 * Immutable holder for one reply line: a numeric code, the separator character that followed it,
 * and the text. toString passes the absolute code, the signed code, the separator and the text to
 * the format pattern in that order. A negative code therefore appears in both its positive and
 * signed forms.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

class SmtpReplyLine {
    private final String text;
    private final int code;
    private final char separator;

    SmtpReplyLine(int code, String text, char separator) {
        this.code = code;
        this.text = text;
        this.separator = separator;
    }

    final String getText() {
        return text;
    }

    final int getCode() {
        return code;
    }

    final char getSeparator() {
        return separator;
    }

    @Override
    public String toString() {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]
                {
                        TypeCast.box(MathUtil.abs(getCode())),
                        TypeCast.box(getCode()),
                        TypeCast.box(getSeparator()),
                        getText()
                });
    }
}
