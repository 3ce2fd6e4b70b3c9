/*
 * Reads and writes the pieces of mail headers: whitespace and comment skipping, tokens, quoted
 * strings, dot-atoms, domain literals, whole mailboxes with display names and RFC 822 style dates,
 * plus the reverse formatting of dates, display names, local parts and domain literals. Each
 * reader takes the input string and a one-element int array that serves as a shared cursor. A
 * reader starts at index[0] and leaves it just past what it consumed, so calls are chained by
 * passing the same array along. Many readers either append to a caller's MutableText and return
 * null, or return a new string when no buffer is given. Character classes come from bit flags in
 * one shared table, and a parseStrict flag chooses between throwing FormatException and lenient
 * recovery.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.TimeZoneHelper;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.FormatException;

import java.util.TimeZone;

/**
 * Parser and formatter helpers for mail header tokens, e-mail addresses and RFC 822 dates.
 */
class MailHeaderParser {

    /**
     * Bit-flag table indexed by character code. Bit 1 is tested by isSpecialOrNonAscii, 4 by
     * isQuotedSpecial, 0x10 by isDomainLiteralUnsafe, 0x20 by isDotRestricted and 0x40 by
     * isAtomChar. In isSpecialOrNonAscii, codes at or beyond its length count as token characters;
     * the other predicates index the table directly.
     */
    private static final byte[] charFlags = {};

    // Indexed by month number (1..12); index 0 is unused.
    private static final String[] monthNames = {
        null,
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{})
    };

    // Day names accepted (by their first three characters) at the start of a date.
    private static final String[] dayNames = {
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{}),
        StringDecoder.decode(new byte[]{})
    };

    /**
     * Comma and semicolon both count as separators between list entries; readDomain stops its tail
     * copy at either one.
     */
    static boolean isListSeparator(char ch) {
        switch (ch) {
            case ',':
            case ';':
                return true;
            default:
                return false;
        }
    }

    /**
     * Advances the cursor past a single comma or semicolon and returns true. At end of input, or
     * on any other character, the cursor is left unchanged and false is returned.
     */
    static boolean skipListSeparator(String input, int[] index) {
        int i = index[0];
        if (i < input.length()) {
            switch (input.charAt(i)) {
                case ',':
                case ';':
                    index[0] = i + 1;
                    return true;
                default:
                    break;
            }
        }

        return false;
    }

    /**
     * Form of seekToken that lets through non-ASCII characters isValidUtf8Char accepts. Callers
     * often ignore the boolean and test the cursor themselves afterwards.
     */
    static boolean hasTokenStart(String input, int[] index) {
        return seekToken(input, index, true);
    }

    /**
     * Skips spaces, tabs, CR, LF and parenthesized comments, tracking comment nesting in level.
     * Returns true with the cursor on the first other character outside any comment, or false at
     * end of input; from the start of '  (a (b)) x' it stops on x. With mustBeValid false every
     * character above 127 throws; with true only those isValidUtf8Char rejects throw.
     */
    static boolean seekToken(String input, int[] index, boolean mustBeValid) {
        int level = 0;
        while (index[0] < input.length()) {
            char c;
            if ((c = input.charAt(index[0])) > 127) {
                if (!mustBeValid) {
                    throw new FormatException("An invalid character was found in the mail header.");
                }
                if (!isValidUtf8Char(c)) {
                    throw new FormatException("An invalid character was found in the mail header.");
                }
            }

            // Inside a comment a backslash moves the cursor past itself and the characters after
            // it without inspecting them, so an escaped parenthesis does not change the depth.
            if (c == '\\' && level > 0) {
                index[0] += 2;
            } else {
                switch (c) {
                    case '(':
                        level++;
                        break;

                    case ')':
                        level--;
                        break;

                    default:
                        // A non-blank character at depth zero is a token start; inside a comment
                        // it is passed over.
                        if (c != ' ' && c != '\t' && c != '\n' && c != '\r' && level == 0) {
                            return true;
                        }
                        break;
                }
            }

            index[0]++;
        }

        return false;
    }

    /**
     * Skips only spaces and tabs, not line breaks or comments. Returns true if a character remains
     * and false at end of input; it does not require any blank to be present.
     */
    static boolean skipWhitespace(String input, int[] index) {
        while (index[0] < input.length()) {
            if (input.charAt(index[0]) != ' ' && input.charAt(index[0]) != '\t') {
                return true;
            }

            index[0]++;
        }

        return false;
    }

    /**
     * Each character must be at most 128 and carry the 0x20 flag; the first one that fails throws.
     */
    static void validateHeaderName(String name) {
        int i;
        for (i = 0; i < name.length(); i++) {
            char ch = name.charAt(i);
            if (ch > 128 || !isDotRestricted(ch)) {
                throw new FormatException("An invalid character was found in header name.");
            }
        }

        // After the loop i equals the name length, so zero means the name was empty, which is
        // rejected too.
        if (i == 0) {
            throw new FormatException("An invalid character was found in header name.");
        }
    }

    /**
     * Reads a quoted string starting at the cursor and appends it to buf; the finally block then
     * strips the surrounding quotes from buf. In strict mode a pattern match is tried first.
     * Otherwise, or when that finds no quote, the text is scanned up to a closing quote, bounded
     * by the last quote found after the cursor. Lenient input without a closing quote is kept as
     * read up to that bound; strict input throws.
     */
    static void readQuotedString(String input, int[] index, MutableText buf, boolean parseStrict) {
        int startIndex = index[0];
        String regex = StringDecoder.decode(new byte[]{});

        try {
            if (parseStrict) {
                PatternMatcher matcher = new PatternMatcher(regex, 70);
                RegexMatch match = matcher.matchFrom(input, index[0]);
                if (match.isSuccess()) {
                    int endIndex = match.getIndex();
                    // Walks back toward the cursor from the position the match reports. The first
                    // quote met closes the string, and everything from startIndex through that
                    // quote is appended.
                    for (int i = endIndex; i > index[0]; i--) {
                        switch (input.charAt(i)) {
                            case '"':
                                index[0] = i;
                                index[0]++;
                                buf.append(input, startIndex, index[0] - startIndex);
                                return;
                        }
                    }
                }
            }

            int endIndex;
            // The bound for the forward scan is the input's last quote, or its last character when
            // there is none.
            if ((endIndex = StringFormatter.lastIndexOf(input, "\"", (short) 2)) < 0) {
                endIndex = input.length() - 1;
            }

            // Moves the bound back to the last quote after the cursor and sets it one past that
            // quote. If no quote lies after the cursor, the bound stops at the cursor and the scan
            // below does not run.
            while (endIndex > index[0]) {
                if (input.charAt(endIndex) == '"') {
                    endIndex++;
                    break;
                }

                endIndex--;
            }

            // The opening quote is appended and the segment start moves past it, so the
            // closing-quote test below cannot match it.
            if (input.charAt(index[0]) == '"') {
                index[0]++;
                buf.append(input, startIndex, index[0] - startIndex);
                startIndex = index[0];
            }

            // Scan to the closing quote, skipping escaped quotes and folded line breaks
            while (index[0] < endIndex) {
                // A quote not preceded by a backslash closes the string. It is appended together
                // with the content before returning, while escaped quotes stay in the content.
                if (index[0] > 0 && input.charAt(index[0]) == '"' && input.charAt(index[0] - 1) != '\\') {
                    index[0]++;
                    buf.append(input, startIndex, index[0] - startIndex);
                    return;
                }

                if (isFoldingAt(input, index[0]))
                    index[0] += 3;

                index[0]++;
            }

            // Reaching the bound without a closing quote is an error only in strict mode;
            // leniently the partial content is kept.
            if (parseStrict)
                throw new FormatException("The mail header is malformed.");

            buf.append(input, startIndex, index[0] - startIndex);
        } finally {
            // Runs on every exit, exceptions included, and acts on the whole buffer, including
            // text appended before this call. A fixed sequence is removed, then one leading and
            // one trailing quote are dropped when the buffer holds more than one character.
            buf.replace(StringDecoder.decode(new byte[]{}), "");
            if (buf.getLength() > 1 && buf.charAt(0) == '"')
                buf.remove(0, 1);

            if (buf.getLength() > 1 && buf.charAt(buf.getLength() - 1) == '"')
                buf.remove(buf.getLength() - 1, 1);

            buf.replace("", "\"");
        }
    }

    /**
     * Reads a display name up to the character before a '<' or the end of the input.
     * Returns {@code null} when the text was appended to {@code output}.
     */
    static String readDisplayName(String input, int[] index, MutableText output, boolean parseStrict) {
        int startIndex = index[0];

        MutableText buf = output;
        if (output == null)
            buf = new MutableText();

        while (index[0] < input.length()) {
            // A backslash is dropped. The text before it is flushed, and the next segment starts
            // at the escaped character. The loop increment steps over that character, so it is
            // kept and never tested as a stop condition.
            if (input.charAt(index[0]) == '\\') {
                buf.append(input, startIndex, index[0] - startIndex);
                startIndex = ++index[0];
            } else if (isFoldingAt(input, index[0])) {
                index[0] += 3;
            } else if (input.length() == index[0] + 1 || input.charAt(index[0] + 1) == '<') {
                if (input.charAt(index[0]) != ' ')
                    buf.append(input, startIndex, index[0] + 1 - startIndex);
                else
                    buf.append(input, startIndex, index[0] - startIndex);

                index[0]++;
                return output == null ? buf.toString() : null;
            }

            index[0]++;
        }

        // Reached only when the loop ends without a stop condition, for example when the cursor
        // starts at or past the end of the input.
        throw new FormatException("The mail header is malformed.");
    }

    /**
     * Returns whether the position lies within the span starting at the first "=?"
     * and ending at the first "?=" of the input.
     */
    private static boolean isEncodedWordAt(String input, int index) {
        // Only the first '=?' and the first '?=' are located, so a position inside a later encoded
        // word returns false.
        if (index < StringFormatter.indexOf(input, "=?", (short) 4))
            return false;

        int end = StringFormatter.indexOf(input, "?=", (short) 4);
        if (end >= 0 && index <= end)
            return true;
        return false;
    }

    /**
     * Reads the run of characters for which isSpecialOrNonAscii holds and leaves the cursor on the
     * first character outside it. The token is returned, or appended to output with null returned
     * when output is given. Characters above 128 that isValidUtf8Char rejects throw.
     */
    static String readToken(String input, int[] index, MutableText output, boolean ignoreNulls) {
        int startIndex = index[0];

        int i = index[0];
        while (i < input.length()) {
            char ch = input.charAt(i);
            if (ch > 128 && !isValidUtf8Char(ch))
                throw new FormatException("An invalid character was found in the mail header.");

            if (!isSpecialOrNonAscii(ch)) {
                index[0] = i;
                // An empty run is allowed only when the stopping character is a space, which
                // yields an empty token; any other stopping character at the start throws.
                if (index[0] == startIndex && input.charAt(index[0]) != ' ')
                    throw new FormatException("An invalid character was found in the mail header.");

                String tok = StringFormatter.substring(input, startIndex, index[0] - startIndex);
                if (output == null)
                    return tok;
                output.append(tok);
                return null;
            }

            i++;
        }

        index[0] = i;
        // Reaching the end without reading anything, such as a cursor already at the end, throws.
        if (index[0] == startIndex)
            throw new FormatException("An invalid character was found in the mail header.");

        // When reading from position 0 to the end, the input itself is the token and no substring
        // is taken.
        String tok = startIndex == 0 ? input : StringFormatter.substring(input, startIndex);
        if (output == null)
            return tok;
        output.append(tok);
        return null;
    }

    /**
     * Copies characters into buf until one of chars is met, leaving the cursor on it or at end of
     * input. The returned string is the whole buffer, including anything it held before the call.
     */
    static String readUntilAny(String input, int[] index, MutableText buf, char[] chars) {
        int i = index[0];
        while (i < input.length()) {
            char ch = input.charAt(i);
            for (char c : chars) {
                if (ch == c) {
                    index[0] = i;
                    return buf.toString();
                }
            }

            buf.appendChar(ch);
            i++;
        }

        index[0] = i;
        return buf.toString();
    }

    /**
     * Reads a token, then repeated dot-and-token pairs, appending all of them to buf. A
     * caller-supplied buffer makes the method return null, and a fresh buffer makes it return its
     * text. Callers pass their parseStrict value as ignoreNulls. For a.b, where a and b are
     * tokens, it reads a, the dot, then b and stops after b.
     */
    static String readDotAtom(String input, int[] index, MutableText buf, boolean ignoreNulls) {
        boolean returnNull = true;
        if (buf == null) {
            buf = new MutableText();
            returnNull = false;
        }

        // A leading dot skips the first token, so input that begins with a dot is accepted.
        if (input.charAt(index[0]) != '.')
            readToken(input, index, buf, ignoreNulls);

        // Each dot must be followed by a token, since readToken throws on an empty run unless the
        // next character is a space.
        while (index[0] < input.length() && input.charAt(index[0]) == '.') {
            buf.appendChar(input.charAt(index[0]++));

            // In non-strict mode consecutive dots are accepted
            if (!ignoreNulls) {
                while (index[0] < input.length() && input.charAt(index[0]) == '.') {
                    buf.appendChar(input.charAt(index[0]++));
                }
            }

            readToken(input, index, buf, ignoreNulls);
        }

        return returnNull ? null : buf.toString();
    }

    /**
     * Reads a bracketed domain literal; the cursor must be on '[' on entry. The content between
     * the brackets, with backslashes removed and escaped characters kept, is returned, or appended
     * to buf with null returned. The cursor ends past ']', and a missing ']' throws.
     */
    static String readDomainLiteral(String input, int[] index, MutableText buf, boolean parseStrict) {
        int startIndex = ++index[0]; // skip leading '['

        MutableText literal = buf;
        if (buf == null)
            literal = new MutableText();

        while (index[0] < input.length()) {
            // As in readDisplayName, the escaped character is kept and not validated, because the
            // loop increment steps over it.
            if (input.charAt(index[0]) == '\\') {
                literal.append(input, startIndex, index[0] - startIndex);
                startIndex = ++index[0];
            } else {
                if (input.charAt(index[0]) == ']') {
                    literal.append(input, startIndex, index[0] - startIndex);
                    index[0]++; // skip trailing ']'
                    return buf == null ? literal.toString() : null;
                }

                // Every unescaped character must be at most 128 and carry the 0x10 flag.
                if (input.charAt(index[0]) > 128 || !isDomainLiteralUnsafe(input.charAt(index[0]))) {
                    throw new FormatException("An invalid character was found in the mail header.");
                }
            }

            index[0]++;
        }

        throw new FormatException("The mail header is malformed.");
    }

    /**
     * Reads an angle-addr / addr-spec up to and including the closing '&gt;'.
     * In non-strict mode parsing failures return the raw text up to the next '&gt;'.
     *
     * @param input       The input string.
     * @param index       The current index within the input string.
     * @param output      The buffer to store output.
     * @param parseStrict Whether to throw on malformed input.
     * @return The parsed address.
     */
    static String readAngleAddress(String input, int[] index, MutableText output, boolean parseStrict) {
        if (index[0] >= input.length()) {
            if (!parseStrict)
                return StringFormatter.EMPTY;
            throw new FormatException("The specified string is not in the form required for an e-mail address.");
        }

        // Start of the address text, used for lenient recovery; a leading '<' is excluded from it.
        int startIndex = input.charAt(index[0]) == '<' ? index[0] + 1 : index[0];

        try {
            hasTokenStart(input, index);
            // A quoted local part is read with its quotes stripped; otherwise readUntilAny
            // collects the following characters into output.
            if (input.charAt(index[0]) == '"') {
                readQuotedString(input, index, output, parseStrict);
            } else {
                if (input.charAt(index[0]) == '<')
                    index[0]++;
                readUntilAny(input, index, output, new char[]{});
            }

            hasTokenStart(input, index);
            if (parseStrict) {
                // Strict mode requires '@' at the cursor after the local part; the increment below
                // steps over it.
                if (index[0] >= input.length() || input.charAt(index[0]) != '@') {
                    throw new FormatException("The specified string is not in the form required for an e-mail address.");
                }
            }

            index[0]++; // skip over the '@' symbol

            hasTokenStart(input, index);

            // Appends '@', the domain and any characters before the closing '>' to output. The
            // returned string is the whole output buffer, so it holds the local part, '@' and the
            // domain together.
            String returnToken = readDomainWithTail(input, index, output, parseStrict, true);

            // The address is complete only when the next non-blank character is '>', which is
            // consumed. Anything else fails in strict mode and is returned as read in lenient
            // mode.
            if (hasTokenStart(input, index)) {
                if (input.charAt(index[0]++) == '>') {
                    return returnToken;
                }
            }

            if (parseStrict) {
                throw new FormatException("The specified string is not in the form required for an e-mail address.");
            }

            return returnToken;
        } catch (RuntimeException ex) {
            // Any runtime failure, including index errors from reading past the end of the string,
            // is rethrown in strict mode.
            if (parseStrict)
                throw ex;

            // Lenient recovery moves the cursor one past the next '>' after startIndex and returns
            // the raw text between startIndex and that '>'. The check below moves the cursor to
            // the end of the input when the search result plus one falls before startIndex.
            index[0] = StringFormatter.indexOf(input, '>', startIndex);
            index[0]++;

            if (index[0] < startIndex)
                index[0] = input.length();

            return StringFormatter.substring(input, startIndex, index[0] - startIndex - 1);
        }
    }


    /**
     * Parse a domain (after the '@' token in an addr-spec) up to a list separator.
     *
     * @param input       The input string.
     * @param index       The current index within the input string.
     * @param output      The buffer to store output.
     * @param parseStrict Whether to throw on malformed input.
     */
    static String readDomain(String input, int[] index, MutableText output, boolean parseStrict) {
        return readDomainWithTail(input, index, output, parseStrict, false);
    }

    /**
     * Parse a domain plus the trailing characters needed by the caller.
     *
     * @param input       The input string.
     * @param index       The current index within the input string.
     * @param output      The buffer to store output.
     * @param parseStrict Whether to throw on malformed input.
     * @param isAngleAddr Whether the caller is readAngleAddress
     */
    static String readDomainWithTail(String input, int[] index, MutableText output, boolean parseStrict, boolean isAngleAddr) {
        // With the cursor at the end, lenient mode returns output unchanged, with no '@' added,
        // and strict mode throws.
        if (index[0] >= input.length()) {
            if (!parseStrict)
                return output.toString();
            throw new FormatException("The specified string is not in the form required for an e-mail address.");
        }


        // The caller has already stepped over '@', so it is written here to join the local part
        // and the domain in output.
        output.appendChar('@');

        hasTokenStart(input, index);

        // When only blanks or comments follow '@', output ends with the bare '@'.
        if (input.length() == index[0])
            return output.toString();

        // A '[' selects a domain literal, whose brackets are not copied; anything else is read as
        // a dot-atom.
        if (input.charAt(index[0]) == '[')
            readDomainLiteral(input, index, output, parseStrict);
        else
            readDotAtom(input, index, output, parseStrict);

        // Characters after the domain are copied up to '>' for angle addresses, or up to a comma
        // or semicolon otherwise. The cursor is left on that delimiter for the caller.
        if (isAngleAddr) {
            // grab everything until the closing '>'
            while (index[0] < input.length() && input.charAt(index[0]) != '>') {
                output.appendChar(input.charAt(index[0]));
                index[0]++;
            }
        } else {
            // grab everything until a list separator
            while (index[0] < input.length() && !isListSeparator(input.charAt(index[0]))) {
                output.appendChar(input.charAt(index[0]));
                index[0]++;
            }
        }


        return output.toString();
    }


    /**
     * Parses a mailbox strictly; stores the display name in {@code displayName[0]} and returns the address.
     */
    static String parseNameAndAddress(String input, int[] index, String[] displayName) {

        // Parsing is always strict here, so a malformed mailbox throws instead of returning false.
        MutableText buffer = new MutableText();
        MutableText addressBuffer = new MutableText();

        parseMailbox(input, index, buffer, addressBuffer, true);

        displayName[0] = buffer.toString();
        return addressBuffer.toString();
    }

    /**
     * Parses one mailbox at the cursor, appending the display name to displayName and the address
     * to address. A phrase is collected first, and the character that stops it decides its role:
     * '@' makes it a local part, '<' a display name before an angle address, '.' continues a
     * dot-atom, and a quote is stepped over before reading more. False is returned only in lenient
     * mode, for input that ends early, starts a group with ':' or leaves text before the next
     * separator; strict mode throws in those cases.
     */
    static boolean parseMailbox(String input, int[] index, MutableText displayName, MutableText address, boolean parseStrict) {
        String token;

        MutableText value = new MutableText();
        hasTokenStart(input, index);

        if (index[0] >= input.length()) {
            if (!parseStrict)
                return false;
            throw new FormatException("The specified string is not in the form required for an e-mail address.");
        }

        // A mailbox that starts with '<' has no display name; only the address is stored.
        if (input.charAt(index[0]) == '<') {
            index[0]++;
            token = readAngleAddress(input, index, value, parseStrict);
            address.append(token);
            return true;
        }

        // Collects the leading words into value; which output they end up in depends on the
        // character that stops the phrase.
        token = parseMailboxList(input, index, value, parseStrict);

        // Input that ends after the phrase has no address; leniently the phrase becomes the
        // display name.
        if (index[0] >= input.length()) {
            if (parseStrict) {
                throw new FormatException("The specified string is not in the form required for an e-mail address.");
            }

            displayName.append(value.toString());
            return true;
        }

        switch (input.charAt(index[0])) {
            // A dot here continues a dot-atom local part. After it, the next non-blank character
            // again decides between an angle address and a domain.
            case '.':
                readDotAtom(input, index, value, parseStrict);

                hasTokenStart(input, index);

                if (index[0] >= input.length()) {
                    if (!parseStrict)
                        return false;

                    throw new FormatException("The specified string is not in the form required for an e-mail address.");
                }

                switch (input.charAt(index[0])) {
                    case '<':
                        displayName.append(StringFormatter.trimChars(value.toString(), new char[]{}));
                        value = new MutableText();

                        index[0]++;
                        token = readAngleAddress(input, index, value, parseStrict);
                        address.append(token);
                        break;

                    // value already holds the local part. readDomain appends '@' and the domain to
                    // it and returns the whole buffer, so address receives local@domain in one
                    // piece.
                    case '@':
                        index[0]++;
                        token = readDomain(input, index, value, parseStrict);
                        address.append(token);
                        break;

                    default:
                        if (parseStrict) {
                            throw new FormatException("The specified string is not in the form required for an e-mail address.");
                        }

                        displayName.append(StringFormatter.trimChars(value.toString(), new char[]{}));
                        break;
                }
                break;

            case '@':
                index[0]++;
                token = readDomain(input, index, value, parseStrict);
                address.append(token);
                break;

            // The phrase is the display name; a fresh buffer collects the angle address so the
            // name is not mixed into it.
            case '<':
                displayName.append(StringFormatter.trimChars(value.toString(), new char[]{}));
                value = new MutableText();

                index[0]++;
                token = readAngleAddress(input, index, value, parseStrict);
                address.append(token);
                break;

            // The quote is stepped over. Following text that does not start with '<' is read as
            // another phrase, which may be followed by '@' and a domain.
            case '"':
                index[0]++;
                if (index[0] >= input.length()) {
                    if (!parseStrict)
                        return false;

                    throw new FormatException("The specified string is not in the form required for an e-mail address.");
                }

                hasTokenStart(input, index);
                if (index[0] >= input.length()) {
                    if (!parseStrict)
                        return false;

                    throw new FormatException("The specified string is not in the form required for an e-mail address.");
                }

                if (index[0] >= input.length() || input.charAt(index[0]) != '<') {
                    token = parseMailboxList(input, index, value, parseStrict);

                    if (index[0] >= input.length()) {
                        if (parseStrict) {
                            throw new FormatException("The specified string is not in the form required for an e-mail address.");
                        }

                        displayName.append(value.toString());
                        return true;
                    }

                    switch (input.charAt(index[0])) {
                        case '@':
                            index[0]++;
                            token = readDomain(input, index, value, parseStrict);
                            address.append(token);
                            break;
                        default:
                            break;
                    }
                } else {
                    index[0]++;
                    token = readAngleAddress(input, index, value, parseStrict);
                    address.append(token);
                }
                break;

            // A colon would start a group. Strict mode rejects it; lenient mode skips the colon
            // and reports no mailbox.
            case ':':
                if (parseStrict) {
                    throw new FormatException("The specified e-mail address is currently not supported.");
                }

                index[0]++;
                return false;

            default:
                if (parseStrict) {
                    throw new FormatException("The specified string is not in the form required for an e-mail address.");
                }

                // When nothing was collected, the cursor moves on by one, so a caller repeating
                // the call with the same cursor does not stop at the same character again.
                if (value.getLength() == 0)
                    index[0]++;

                displayName.append(StringFormatter.trimChars(value.toString(), new char[]{}));
                break;
        }

        if (index[0] >= input.length())
            return true;

        if (!hasTokenStart(input, index))
            return true; // end of string

        // A further angle address is read with strict parsing whatever parseStrict says, and the
        // current contents of value are added to the display name.
        if (input.charAt(index[0]) == '<') {
            displayName.append(StringFormatter.trimChars(value.toString(), new char[]{}));

            index[0]++;
            address.append(readAngleAddress(input, index, new MutableText(), true));
        } else if (index[0] < input.length() && !isListSeparator(input.charAt(index[0]))) {
            // Text that is neither an angle address nor a list separator is left unconsumed;
            // lenient mode reports false.
            if (!parseStrict)
                return false;

            throw new FormatException("The specified string is not in the form required for an e-mail address.");
        }

        return true;
    }

    /**
     * Collects a phrase of words at the cursor into output, or a new buffer, joining words with
     * one space, and returns the whole buffer. It stops at the first non-blank character outside
     * the token set, which the caller then inspects, or at end of input. Words before a '<' in the
     * same comma-delimited segment, or inside the first encoded word, are read with
     * readDisplayName instead of readToken.
     */
    static String parseMailboxList(String input, int[] index, MutableText output, boolean parseStrict) {
        MutableText buf = output;
        if (output == null)
            buf = new MutableText();

        boolean readToken = false;

        hasTokenStart(input, index);

        // Position of the first word. A quoted string is accepted only there, and if the cursor
        // never moves past it, strict mode throws.
        int atomicIndex = index[0];

        while (hasTokenStart(input, index)) {
            // After a quoted string the loop continues without setting readToken, so the next word
            // is not preceded by a space.
            if (atomicIndex == index[0] && input.charAt(index[0]) == '"') {
                readQuotedString(input, index, buf, parseStrict);
                continue;
            }

            if (!isSpecialOrNonAscii((int) input.charAt(index[0])))
                break;

            if (readToken) {
                // separate consecutive tokens with a single space
                buf.appendChar(' ');
            }

            int milIdx;

            int atomicLen;

            // The segment runs to the next comma; without one, its length is counted to one before
            // the end of the input. In 'Ann <a@b>, x' from 0 the comma is at 9, so atomicLen is 9
            // and the '<' at 4 lies inside it.
            if ((milIdx = StringFormatter.indexOf(input, ',', index[0])) == -1)
                atomicLen = input.length() - (index[0] + 1);
            else
                atomicLen = milIdx - index[0];

            if (StringFormatter.indexOf(input, '<', index[0], atomicLen) != -1 ||
                    isEncodedWordAt(input, index[0])) {
                // Text before an angle address or inside an encoded word
                readDisplayName(input, index, buf, parseStrict);
            } else {
                readToken(input, index, buf, parseStrict);
            }

            readToken = true;
        }

        if (atomicIndex == index[0] && parseStrict) {
            // nothing could be read at the first token position
            throw new FormatException("An invalid character was found in the mail header.");
        }

        return buf.toString();
    }

    /**
     * True for non-ASCII characters that isValidUtf8Char accepts, for codes beyond the flag table
     * and for table entries with bit 1. These are the characters readToken accepts inside a token.
     */
    private static boolean isSpecialOrNonAscii(int c) {
        if (c > 127 && isValidUtf8Char((char) c))
            return true;

        if (c >= charFlags.length)
            return true;

        if ((charFlags[c] & 1) == 1)
            return true;

        return false;
    }

    /**
     * True for accepted non-ASCII characters and for entries with bit 4. quoteIfNeeded copies such
     * characters into the quoted text without a backslash.
     */
    private static boolean isQuotedSpecial(int c) {
        if (isValidUtf8Char((char) c))
            return true;
        if ((charFlags[c] & 4) == 4)
            return true;

        return false;
    }

    /**
     * Entries with bit 0x10 are the characters allowed unescaped inside a domain literal, both
     * when reading one and when writing one.
     */
    private static boolean isDomainLiteralUnsafe(int c) {
        if ((charFlags[c] & 0x10) == 16)
            return true;

        return false;
    }

    /**
     * Bit 0x20 marks the characters allowed in a header name.
     */
    private static boolean isDotRestricted(int c) {
        if ((charFlags[c] & 0x20) == 32)
            return true;

        return false;
    }

    /**
     * Every code above 127 counts as an atom character; lower codes need bit 0x40.
     */
    private static boolean isAtomChar(int c) {
        if (c > 127)
            return true;

        if ((charFlags[c] & 0x40) == 64)
            return true;

        return false;
    }

    /**
     * Returns null when only blanks and comments remain; otherwise it reads an atom at the first
     * token. Any character above 127 met while skipping throws, because seekToken is called with
     * mustBeValid false.
     */
    static String readOptionalAtom(String input, int[] index, MutableText output) {
        if (!seekToken(input, index, false))
            return null;

        return readAtom(input, index, null);
    }

    /**
     * Reads the run of atom characters at the cursor and returns it, leaving the cursor on the
     * first other character; an empty run throws.
     */
    static String readAtom(String input, int[] index, MutableText output) {
        int startIndex = index[0];
        while (index[0] < input.length() && isAtomChar(input.charAt(index[0]))) {
            index[0]++;
        }

        if (startIndex == index[0])
            throw new FormatException("An invalid character was found in the mail header.");
        return StringFormatter.substring(input, startIndex, index[0] - startIndex);
    }

    /**
     * Parse (read) a date in RFC 822 format.
     *
     * @param text  The text to parse.
     * @param index The index within the text parsing offset.
     *
     * @return The parsed date.
     *
     * @throws FormatException The date is in an invalid format.
     */
    static DateTime parseDate(String text, int[] index) {
        // Skips blanks and comments; text with nothing else in it fails.
        if (!seekToken(text, index, false))
            throw new FormatException("The date is in an invalid format.");

        // Day (optional)
        if (skipDayName(text, index)) {
            // A day name must be followed directly by a comma.
            if (index[0] >= text.length() || text.charAt(index[0]) != ',')
                throw new FormatException("The date is in an invalid format.");

            index[0]++;
        }

        // skipWhitespace fails only at end of input, so the blanks here are optional.
        if (!skipWhitespace(text, index))
            throw new FormatException("The date is in an invalid format.");

        // Date
        int day = parseDigits(text, index, 2);
        // The day is one or two digits and must be followed by a space or tab.
        if (index[0] >= text.length() || (text.charAt(index[0]) != ' ' && text.charAt(index[0]) != '\t'))
            throw new FormatException("The date is in an invalid format.");

        if (!skipWhitespace(text, index))
            throw new FormatException("The date is in an invalid format.");

        // Month
        int month;
        // The month is read from three characters, then a space or tab is required.
        month = parseMonth(text, index);
        if (index[0] >= text.length() || (text.charAt(index[0]) != ' ' && text.charAt(index[0]) != '\t'))
            throw new FormatException("The date is in an invalid format.");

        if (!skipWhitespace(text, index))
            throw new FormatException("The date is in an invalid format.");

        // At most four digits are taken and the value is used as written, so a two-digit year
        // stays two-digit.
        int year = parseDigits(text, index, 4);
        if (index[0] >= text.length() || (text.charAt(index[0]) != ' ' && text.charAt(index[0]) != '\t'))
            throw new FormatException("The date is in an invalid format.");

        if (!skipWhitespace(text, index))
            throw new FormatException("The date is in an invalid format.");

        // Hours and minutes are one or two digits each; a missing colon between them throws.
        int hour = parseDigits(text, index, 2);
        if (index[0] >= text.length() || text.charAt(index[0]) != ':')
            throw new FormatException("An invalid character was found in the mail header.");

        index[0]++; // skip over ':'

        int minute = parseDigits(text, index, 2);
        int second = 0;

        // Seconds (optional)
        if (index[0] < text.length() && text.charAt(index[0]) == ':') {
            index[0]++;  // skip over ':'

            second = parseDigits(text, index, 2);
        }

        if (!skipWhitespace(text, index))
            throw new FormatException("The date is in an invalid format.");

        // The zone must be a signed numeric offset; any other zone text is rejected.
        if (index[0] >= text.length() || (text.charAt(index[0]) != '-' && text.charAt(index[0]) != '+'))
            throw new FormatException("The date is in an invalid format.");

        boolean isNegative = text.charAt(index[0]) == '-';
        index[0]++; // skip over '+' or '-'

        // The digits are read as hhmm: +0530 gives 530, which splits into 5 hours and 30 minutes.
        int offset = parseDigits(text, index, 4);
        TimeSpan zone = new TimeSpan(offset / 100, offset % 100, 0);
        DateTime date = new DateTime(year, month, day, hour, minute, second, 1L);
        // The offset is removed to convert to zero offset: 10:00 +0530 becomes 04:30, and 10:00
        // -0200 becomes 12:00.
        return isNegative ? DateTime.op_Addition(date, zone) : DateTime.op_Subtraction(date, zone);
    }

    /**
     * Skips a three-character day name at text[index[0]] if one is present.
     * Throws FormatException when the text is too short.
     */
    private static boolean skipDayName(String text, int[] index) {
        // Requires more than three characters from the cursor; shorter text throws even when no
        // day name is present.
        if (index[0] + 3 >= text.length())
            throw new FormatException("The date is in an invalid format.");

        for (int i = 0; i < dayNames.length; i++) {
            // Only the first three characters of each entry are compared with the text, and a
            // match moves the cursor by three, onto the expected comma.
            if (StringFormatter.compareSubstring(
                    dayNames[i], 0,
                    text, index[0], 3,
                    true,
                    KeyComparerProvider.getProvider()) == 0) {
                index[0] += 3;
                return true;
            }
        }

        return false;
    }

    /**
     * Reads the three-character month abbreviation at text[index[0]] and returns its month number.
     */
    private static int parseMonth(String text, int[] index) {
        // Needs three characters from the cursor.
        if (index[0] > text.length() - 3)
            throw new FormatException("The date is in an invalid format.");

        String token = StringFormatter.substring(text, index[0], 3);

        DateTime month = new DateTime();
        DateTime[] monthRef = {month};
        // The three characters are parsed with a fixed exact format and the provider; only the
        // month of the parsed value is used.
        boolean isMonthByName = DateTime.tryParseExact(
            token,
            StringDecoder.decode(new byte[]{}),
            KeyComparerProvider.getProvider(),
            0,
            monthRef);
        // The parsed value is written into monthRef[0] and copied back into month, which getMonth
        // then reads.
        monthRef[0].CloneTo(month);

        if (isMonthByName) {
            index[0] += 3;
            return month.getMonth();
        }

        throw new FormatException("The date is in an invalid format.");
    }

    /**
     * Parse up to {@code count} consecutive digits starting at text[index[0]].  Any
     * non-digit character ends the number; a FormatException is thrown if no digit is present.
     */
    private static int parseDigits(String text, int[] index, int count) {
        int value = 0;
        // Stops after count digits, so '1234' with count 2 yields 12 and leaves the cursor on '3'.
        int endIndex = index[0] + count;

        if (index[0] >= text.length())
            throw new FormatException("The date is in an invalid format.");

        boolean sawDigit = false;
        while (index[0] < text.length() && index[0] < endIndex) {
            char c = text.charAt(index[0]);
            if (c < '0' || c > '9')
                break;
            value = value * 10 + (c - '0');
            sawDigit = true;
            index[0]++;
        }

        if (!sawDigit) {
            throw new FormatException("The date is in an invalid format.");
        }
        return value;
    }

    /**
     * Format a DateTime into a RFC 822 format date string, specifying a time zone offset.
     *
     * @param dateTime       The date.
     * @param timeZoneOffset The time zone offset.
     * @param output         Optional buffer to append the formatted date to.
     *
     * @return The formatted date, or {@code null} if it was appended to {@code output}.
     */
    static String formatDateWithOffset(DateTime dateTime, TimeSpan timeZoneOffset, MutableText output) {
        // Values whose kind is not 1 are converted with toUniversalTime before the offset is
        // added.
        if (dateTime.getKind() != 1L) {
            dateTime = dateTime.toUniversalTime().Clone();
        }

        // If adding a negative offset would fall before tick zero, the smallest DateTime is used
        // instead.
        DateTime adjusted = dateTime.getTicks() + timeZoneOffset.getTicks() < 0L
            ? DateTime.MinValue.Clone()
            : DateTime.op_Addition(dateTime, timeZoneOffset).Clone();

        MutableText formattedDate = output;
        if (output == null)
            formattedDate = new MutableText();

        // The weekday is the first three characters of the name EnumExtensions gives for the day.
        formattedDate.append(
            StringFormatter.substring(
                EnumExtensions.toString(DayOfWeek.class, adjusted.getDayOfWeek()), 0, 3));
        formattedDate.appendChar(',');
        formattedDate.appendChar(' ');
        // The day is written without zero padding, while hour, minute and second below are padded
        // to two digits.
        formattedDate.appendInt(adjusted.getDay());
        formattedDate.appendChar(' ');
        // Month numbers 1 to 12 index monthNames directly.
        formattedDate.append(monthNames[adjusted.getMonth()]);
        formattedDate.appendChar(' ');
        formattedDate.appendInt(adjusted.getYear());
        formattedDate.appendChar(' ');

        if (adjusted.getHour() <= 9)
            formattedDate.appendChar('0');
        formattedDate.appendInt(adjusted.getHour());
        formattedDate.appendChar(':');
        if (adjusted.getMinute() <= 9)
            formattedDate.appendChar('0');
        formattedDate.appendInt(adjusted.getMinute());
        formattedDate.appendChar(':');
        if (adjusted.getSecond() <= 9)
            formattedDate.appendChar('0');
        formattedDate.appendInt(adjusted.getSecond());


        String tz = timeZoneOffset.toString();
        formattedDate.append(tz.charAt(0) != '-' ? " +" : " "); // negative offsets already carry their '-'

        // The first two ':'-separated fields of the offset text are joined without a separator, so
        // text such as 05:30:00 yields 0530 and -08:00:00 yields -0800.
        String[] parts = StringFormatter.splitChar(tz, ':');
        formattedDate.append(parts[0]);
        formattedDate.append(parts[1]);

        return output == null ? formattedDate.toString() : null;
    }

    /**
     * Format a DateTime into a RFC 822 format date string using the default time zone's offset.
     *
     * @param dateTime The date.
     * @param output   Optional buffer to append the formatted date to.
     *
     * @return The formatted date, or {@code null} if it was appended to {@code output}.
     */
    static String formatDate(DateTime dateTime, MutableText output) {
        DateTime localDateTime = dateTime.Clone();
        // The offset is the default time zone's UTC offset at this instant, so the output shows
        // local time with that offset.
        TimeSpan timeZoneOffset = TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), dateTime.Clone()).Clone();

        return MailHeaderParser.formatDateWithOffset(localDateTime, timeZoneOffset, output);
    }

    /**
     * Quotes a display name if necessary (i.e. if it contains non-atom characters or a space).
     **/
    static String quoteIfNeeded(String text, MutableText output) {
        int startIndex = 0;

        int i = 0;
        // First pass finds the first character that needs quoting, a non-atom character or a
        // space. Any character above 128 throws here, even one isValidUtf8Char would accept.
        while (i < text.length()) {
            if (text.charAt(i) > 128)
                throw new FormatException("An invalid character was found in the mail header.");

            if (!isAtomChar(text.charAt(i)) || text.charAt(i) == ' ')
                break;

            i++;
        }

        // When no character needs quoting, an empty text produces a fixed string, and a non-empty
        // one is returned unchanged or appended through a fixed format.
        if (i == text.length()) {
            if (text.length() == 0) {
                if (output == null)
                    return StringDecoder.decode(new byte[]{});
                output.append(StringDecoder.decode(new byte[]{}));
            }

            if (output == null)
                return text;

            output.append(!StringFormatter.equals(text, StringFormatter.EMPTY)
                ? StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{text}) : text);
            return null;
        }

        MutableText emailFormat = output;
        if (output == null)
            emailFormat = new MutableText();

        // Quoting starts at the first character that needs it; the characters before it are copied
        // by the first flush, since startIndex is still 0.
        emailFormat.appendChar('"');

        for (; i < text.length(); i++) {
            if (text.charAt(i) > 128 && !isValidUtf8Char(text.charAt(i)))
                throw new FormatException("An invalid character was found in the mail header.");

            // Characters flagged by isQuotedSpecial are copied as they are.
            if (isQuotedSpecial(text.charAt(i)))
                continue;

            // A folded line break between encoded words is kept and stepped over as a unit.
            if (isFoldingAt(text, i)) {
                i += 3;
                continue;
            }

            // Any other character is escaped: the text up to it is flushed, a backslash is added,
            // and the new segment starts at that character so it follows the backslash.
            emailFormat.append(text, startIndex, i - startIndex);
            emailFormat.appendChar('\\');
            startIndex = i;
        }

        emailFormat.append(text, startIndex, i - startIndex);
        emailFormat.appendChar('"');

        return output == null ? emailFormat.toString() : null;
    }

    /**
     * Detects CR LF followed by a space that sits between '=' characters, a fold joining two
     * encoded words; at the very start of the input no preceding '=' is needed. Callers jump over
     * the whole sequence.
     */
    private static boolean isFoldingAt(String input, int index) {
        if (input.charAt(index) == '\r' && index + 2 < input.length() &&
                input.charAt(index + 1) == '\n' && input.charAt(index + 2) == ' ' &&
                (index == 0 || input.charAt(index - 1) == '=') && (index == input.length() - 1 || input.charAt(index + 3) == '=')) {
            return true;
        }

        return false;
    }

    /**
     * Appends text as a local part. It goes in as is when every character is a dot or a token
     * character and none is a space; otherwise the whole text is wrapped in double quotes, with no
     * escaping added. In the quoted case, any character above 128 from the first offending one on
     * throws.
     */
    static void appendLocalPart(String text, MutableText output) {
        int i = 0;
        while (i < text.length()) {
            if (text.charAt(i) > 128 && !isValidUtf8Char(text.charAt(i)))
                throw new FormatException("An invalid character was found in the mail header.");

            if ((text.charAt(i) != '.' && !isSpecialOrNonAscii((int) text.charAt(i))) || text.charAt(i) == ' ')
                break;

            i++;
        }

        if (i == text.length())
            output.append(text);
        else {
            output.appendChar('"');

            while (i < text.length()) {
                if (text.charAt(i) > 128)
                    throw new FormatException("An invalid character was found in the mail header.");

                i++;
            }

            output.append(text, 0, i);
            output.appendChar('"');
        }
    }

    /**
     * Appends text as a domain: as is when it is all dots and token characters, otherwise inside
     * square brackets. Inside the brackets, each character from the first offending one on that
     * lacks the 0x10 flag gets a backslash before it, and any character above 128 there throws.
     */
    static void appendDomainLiteral(String text, MutableText output) {
        int startIndex = 0;

        int i = 0;
        while (i < text.length()) {
            if (text.charAt(i) > 128 && !isValidUtf8Char(text.charAt(i)))
                throw new FormatException("An invalid character was found in the mail header.");

            if ((text.charAt(i) != '.' && !isSpecialOrNonAscii((int) text.charAt(i))))
                break;

            i++;
        }

        if (i == text.length())
            output.append(text);
        else {
            output.appendChar('[');

            while (i < text.length()) {
                if (text.charAt(i) > 128)
                    throw new FormatException("An invalid character was found in the mail header.");

                if (!isDomainLiteralUnsafe(text.charAt(i))) {
                    output.append(text, startIndex, i - startIndex);
                    startIndex = i;

                    output.appendChar('\\');
                }

                i++;
            }

            output.append(text, startIndex, i - startIndex);
            output.appendChar(']');
        }
    }

    /**
     * Reports whether text holds a CR or an LF anywhere.
     */
    static boolean containsLineBreak(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\r' || text.charAt(i) == '\n') {
                return true;
            }
        }

        return false;
    }

    /**
     * Accepts a single non-control character whose UTF-8 encoding is a well-formed multi-byte
     * sequence; every ASCII character returns false.
     */
    static boolean isValidUtf8Char(char c) {
        if (CharacterUtils.isControl(c)) {
            return false;
        }
        byte[] bytes = Encoding.getUtf8().getBytes(new char[]{c});

        // Each case checks the lead byte and the continuation bytes against the well-formed ranges
        // for that length. These ranges reject overlong forms, such as C0 or C1 lead bytes and E0
        // followed by a second byte below A0.
        switch (bytes.length) {
            case 1:
                return false;            // single-byte (ASCII) char
            case 2:
                if ((bytes[0] & 0xFF) >= 0xC2 && (bytes[0] & 0xFF) <= 0xDF
                        && (bytes[1] & 0xFF) >= 0x80 && (bytes[1] & 0xFF) <= 0xBF)
                    return true;
                break;
            // A lead byte of ED allows only 80 to 9F as the second byte, which excludes the
            // encodings of surrogate code points.
            case 3:
                if ((bytes[0] & 0xFF) == 0xE0
                        && (bytes[1] & 0xFF) >= 0xA0 && (bytes[1] & 0xFF) <= 0xBF
                        && (bytes[2] & 0xFF) >= 0x80 && (bytes[2] & 0xFF) <= 0xBF)
                    return true;
                else if ((bytes[0] & 0xFF) >= 0xE1 && (bytes[0] & 0xFF) <= 0xEC
                        && (bytes[1] & 0xFF) >= 0x80 && (bytes[1] & 0xFF) <= 0xBF
                        && (bytes[2] & 0xFF) >= 0x80 && (bytes[2] & 0xFF) <= 0xBF)
                    return true;
                else if ((bytes[0] & 0xFF) == 0xED
                        && (bytes[1] & 0xFF) >= 0x80 && (bytes[1] & 0xFF) <= 0x9F
                        && (bytes[2] & 0xFF) >= 0x80 && (bytes[2] & 0xFF) <= 0xBF)
                    return true;
                else if ((bytes[0] & 0xFF) >= 0xEE && (bytes[0] & 0xFF) <= 0xFF
                        && (bytes[1] & 0xFF) >= 0x80 && (bytes[1] & 0xFF) <= 0xBF
                        && (bytes[2] & 0xFF) >= 0x80 && (bytes[2] & 0xFF) <= 0xBF)
                    return true;
                break;
            // F0 needs a second byte of at least 90 and F4 at most 8F, which keeps four-byte code
            // points between U+10000 and U+10FFFF.
            case 4:
                if ((bytes[0] & 0xFF) == 0xF0
                        && (bytes[1] & 0xFF) >= 0x90 && (bytes[1] & 0xFF) <= 0xBF
                        && (bytes[2] & 0xFF) >= 0x80 && (bytes[2] & 0xFF) <= 0xBF
                        && (bytes[3] & 0xFF) >= 0x80 && (bytes[3] & 0xFF) <= 0xBF)
                    return true;
                else if ((bytes[0] & 0xFF) >= 0xF1 && (bytes[0] & 0xFF) <= 0xF3
                        && (bytes[1] & 0xFF) >= 0x80 && (bytes[1] & 0xFF) <= 0xBF
                        && (bytes[2] & 0xFF) >= 0x80 && (bytes[2] & 0xFF) <= 0xBF
                        && (bytes[3] & 0xFF) >= 0x80 && (bytes[3] & 0xFF) <= 0xBF)
                    return true;
                else if ((bytes[0] & 0xFF) == 0xF4
                        && (bytes[1] & 0xFF) >= 0x80 && (bytes[1] & 0xFF) <= 0x8F
                        && (bytes[2] & 0xFF) >= 0x80 && (bytes[2] & 0xFF) <= 0xBF
                        && (bytes[3] & 0xFF) >= 0x80 && (bytes[3] & 0xFF) <= 0xBF)
                    return true;
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Parses one mailbox from addr at the cursor into a MailAddress built from the collected
     * address and display name. The trimmed slice of addr that the parse consumed is recorded as
     * the original string. With parseStrict false, a malformed mailbox still yields a MailAddress
     * built from whatever was collected.
     */
    static MailAddress parseMailAddress(String addr, int[] offset, boolean parseStrict) {
        Arguments.requireNonNull(addr, StringDecoder.decode(new byte[]{}));
        // Kept so the consumed slice can be cut out afterwards.
        int originalOffset = offset[0];

        MutableText displayName = new MutableText();
        MutableText addrOnly = new MutableText();

        parseMailbox(addr, offset, displayName, addrOnly, parseStrict);

        MailAddress mailAddress = new MailAddress(addrOnly.toString(), displayName.toString(), 0L);
        // The slice is taken only when the cursor has not run past the end of addr.
        if (offset[0] <= addr.length()) {
            String originalAddr = StringFormatter.trim(
                    StringFormatter.substring(addr, originalOffset, offset[0] - originalOffset));
            mailAddress.setOriginalString(originalAddr);
        }
        return mailAddress;
    }
}
