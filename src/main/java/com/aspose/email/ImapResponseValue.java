/*
 * Wraps a LiteralResponse and keeps a value that buildText returns. The value is taken only when
 * the size is 0 and the raw text matches the pattern; otherwise it stays null.
 */
package com.aspose.email;

import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.regex.RegexMatch;

class ImapResponseValue extends LiteralResponse {
    private String value;

    ImapResponseValue() {
        super();
    }

    ImapResponseValue(LiteralResponse vale) {
        super(vale);

        RegexMatch m;
        if (vale.getSize() == 0 &&
            vale.getRawText() != null &&
            (m = Regex.match(vale.getRawText(),
                    StringDecoder.decode(new byte[]{}))).isSuccess()) {

            // Group 1 is the pattern's first capture; group 0 would be the whole match.
            value = m.getGroups().get(1).getValue();
        }
    }

    final String buildText() {
        return value;
    }
}
