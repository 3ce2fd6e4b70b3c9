/*
 * Converts IMAP folder names to and from modified UTF-7. encodeFolderName escapes '&' as "&-" and
 * replaces each run of non-printable or non-ASCII characters with UTF-7 Base64 that uses ',' in
 * place of '/'. decodeFolderName turns each '&'...'-' section back into text. Both methods return
 * null or empty input unchanged.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;

class ImapStringEncoder {
    public static String encodeFolderName(String folderName) {
        if (StringExtensions.isNullOrEmpty(folderName)) {
            return folderName;
        }

        // Escaping '&' before the scan lets decodeFolderName restore a literal ampersand from the
        // empty section "&-".
        String name = StringExtensions.replace(folderName, "\"", StringDecoder.decode(new byte[] {}));
        name = StringExtensions.replace(name, "&", "&-");
        MutableText builder = new MutableText();
        int unicodeStringStartIndex = 0;
        for (int i = 0; i < name.length(); i++) {
            // A run starts at any character outside 0x20–0x7E. Pending printable text is flushed
            // first, and the run then extends only over characters above 0x7F.
            if ((name.charAt(i) > 0x7E) || (name.charAt(i) < 0x20)) {
                if (i > 0) {
                    builder.append(name, unicodeStringStartIndex, i - unicodeStringStartIndex);
                }
                unicodeStringStartIndex = i;
                do {
                    i++;
                } while ((i < name.length()) && (name.charAt(i) > 0x7F));
                byte[] encoded = Encoding.getUtf7().getBytes(StringExtensions.substring(name, unicodeStringStartIndex, i - unicodeStringStartIndex));
                String utf8Base64 = Encoding.getASCII().getString(encoded);
                utf8Base64 = StringExtensions.replaceChar(utf8Base64, '/', ',');
                // UTF-7 output starts with '+', which is dropped so that only the Base64 part
                // reaches the format string.
                utf8Base64 = StringExtensions.substring(utf8Base64, 1);
                builder.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] { utf8Base64 });
                unicodeStringStartIndex = i;
            }
        }
        if (unicodeStringStartIndex < name.length()) {
            builder.append(StringExtensions.substring(name, unicodeStringStartIndex, name.length() - unicodeStringStartIndex));
        }
        return builder.toString();
    }

    public static String decodeFolderName(String input) {
        if (StringExtensions.isNullOrEmpty(input)) {
            return input;
        }

        if (!StringExtensions.contains(input, "&")) {
            return input;
        }

        MutableText builder = new MutableText();

        char token = '&';
        char terminator = '-';
        int startIndex = 0;
        int position;
        // Example: for "A&-B" this appends "A", then finds '-' directly after '&', so position
        // equals startIndex and '&' is written; the tail then gives "A&B".
        while ((position = StringExtensions.indexOf(input, token, startIndex)) >= 0) {
            builder.append(input, startIndex, position - startIndex);
            startIndex = position + 1;
            // A trailing '&' sets position to 0, and a missing '-' gives a negative index; both
            // cases emit a plain '&'. startIndex moves past a terminator only when one was found.
            position = startIndex < input.length() ? StringExtensions.indexOf(input, terminator, startIndex) : 0;
            if (position > startIndex) {
                String base64 = "+" + StringExtensions.substring(input, startIndex, position - startIndex + 1);
                base64 = StringExtensions.replaceChar(base64, ',', '/');
                byte[] decoded = Encoding.getASCII().getBytes(base64);
                builder.append(Encoding.getUtf7().getString(decoded));
            } else {
                builder.appendChar('&');
            }
            if (position > 0) {
                startIndex = position + 1;
            }
            if (startIndex >= input.length()) {
                break;
            }
        }
        if (startIndex < input.length()) {
            builder.append(input, startIndex, input.length() - startIndex);
        }

        return builder.toString();
    }

}
