/*
 * Checks whether the text of an email address header is well formed, and reports the first problem
 * as a message instead of throwing. checkHeader first splits the text into tokens: plain pieces,
 * escapes, quoted strings and domain literals, with comments checked and then dropped. It then
 * folds each "<...>" span into one angle-address token and splits the plain text on ',', ';' and
 * ':' into mailboxes and groups. An addr-spec is split at '@' into local-part and domain, and each
 * of those is split at '.' into pieces that must be atoms, a lone quoted string or a lone domain
 * literal. Every check signals failure with FormatException, which checkHeader turns into its
 * returned message; null means valid.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.IGenericList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.InvalidEnumArgumentException;

/**
 * Token kinds used here: 0 plain text, 1 escaped character, 2 quoted string, 3 comment,
 * 4 angle address, 5 domain literal; 6 and 7 wrap token lists for error messages.
 */
class AddressHeaderParser {

    /**
     * Characters an atom may not contain; checkAtomChars rejects any text holding one of them.
     */
    private static final char[] specialChars = {};
    /**
     * Characters trimmed from each text piece cut out of a token before it is kept. A piece that
     * comes out empty is dropped, so the plain tokens built here are never empty.
     */
    private static final char[] trimChars = {};

    /**
     * Non-strict check: the header may hold at most one address, and a non-empty entry after the
     * first delimiter makes it fail. Returns null when valid, otherwise the reason.
     */
    static String validateHeader(String header) {
        return checkHeader(header, false);
    }

    /**
     * Strict check: the header may hold a list of mailboxes and groups, each of which is
     * validated. Returns null when valid, otherwise the reason.
     */
    static String validateStrictHeader(String header) {
        return checkHeader(header, true);
    }

    /**
     * Shared by both entry points; isStrict only changes how checkAddressList treats more than one
     * entry.
     */
    private static String checkHeader(String header, boolean isStrict) {
        // A null or empty argument is a caller error and throws, whereas text that is blank after
        // trimming is a header problem and comes back as a message.
        if (StringFormatter.isNullOrEmpty(header)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        header = StringFormatter.trimChars(header, trimChars);
        if (StringFormatter.isNullOrEmpty(header)) {
            return StringFormatter.format("{0} header is empty.", new Object[]{StringDecoder.decode(new byte[]{})});
        }

        // Tokenizing first means that angle brackets and delimiters inside quoted strings,
        // comments and domain literals are already wrapped in non-plain tokens, which the later
        // passes skip when they search plain text.
        try {
            List<AddressToken> tokens = tokenize(header);
            List<AddressToken> addresses = extractAngleAddresses(tokens);
            checkAddressList(addresses, isStrict);
        } catch (FormatException e) {
            // Every validation failure below surfaces here, and its message becomes the result.
            return e.getMessage();
        }
        return null;
    }

    private static void checkAddressList(IGenericList<AddressToken> addresses, boolean isStrict) {
        if (addresses == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Also marks that the end of a group has been reached.
        boolean isFirstEntryDetected = false;
        // Delimiters can fall in the middle of a token. So position is the offset in token
        // subitemToken where the next piece starts, and delimPos is the last delimiter found in
        // token i. A piece that spans tokens is the rest of token subitemToken from position, then
        // every whole token up to i, then the text of token i before delimPos.
        int position = 0;
        int subitemToken = 0;
        int delimPos = -1;
        char[] delimiters = new char[] {',', ';', ':'};

        int i = 0;
        while (i < addresses.size()) {
            // Only plain tokens are searched, so a delimiter inside a quoted string, domain
            // literal or angle address never splits an entry.
            if (addresses.get_Item(i).getType() != 0) {
                i++;
                continue;
            }

            // Searching from delimPos + 1 finds the next delimiter in the same token. After a
            // miss, delimPos is -1, so the next token is searched from its start.
            delimPos = StringFormatter.indexOfAnyFrom(addresses.get_Item(i).getValue(), delimiters, delimPos + 1);
            if (delimPos < 0) {
                i++;
                continue;
            }

            List<AddressToken> tokens = new List<AddressToken>();
            // The entry began in an earlier token: take the rest of that token after position (if
            // any), then each whole token before i, and restart position at 0 for token i.
            if (subitemToken < i) {
                if (position > 0) {
                    if (position < addresses.get_Item(subitemToken).getValue().length()) {
                        String tempString = StringFormatter.trimChars(StringFormatter.substring(addresses.get_Item(subitemToken).getValue(), position, addresses.get_Item(subitemToken).getValue().length() - position), trimChars);
                        if (!StringFormatter.isNullOrEmpty(tempString)) {
                            tokens.addItem(new AddressToken(0, tempString));
                        }
                    }
                    subitemToken++;
                }
                for (; subitemToken < i; subitemToken++) {
                    tokens.addItem(addresses.get_Item(subitemToken));
                }
                position = 0;
            }

            if (delimPos > position) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(addresses.get_Item(i).getValue(), position, delimPos - position), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    tokens.addItem(new AddressToken(0, tempString));
                }
            }

            switch (addresses.get_Item(i).getValue().charAt(delimPos)) {
                case ',':
                case ';':
                    position = delimPos + 1;
                    // An empty entry, as between ",,", is skipped without a mailbox check and
                    // without reaching the non-strict stop below; the loop goes on with the same
                    // token.
                    if (tokens.size() <= 0) {
                        continue;
                    }
                    checkMailbox(tokens);
                    break;
                case ':':
                    // The tokens before ':' are the group's display name and must form a phrase;
                    // the group body starts after the colon.
                    checkPhrase(tokens);
                    position = delimPos + 1;
                    subitemToken = i;
                    // A colon that ends its token leaves nothing in it, so the search for ';'
                    // moves to the next token from its first character.
                    if (position == addresses.get_Item(i).getValue().length()) {
                        position = 0;
                        i++;
                        delimPos = -1;
                    }

                    // Looks for the ';' that closes the group, gathering pieces across tokens as
                    // above; any ',' inside the group is left to the nested call.
                    for (; i < addresses.size(); i++) {
                        if (addresses.get_Item(i).getType() != 0) {
                            continue;
                        }

                        delimPos = StringFormatter.indexOf(addresses.get_Item(i).getValue(), ";", delimPos + 1);
                        if (delimPos < 0) {
                            continue;
                        }

                        List<AddressToken> groupTokens = new List<AddressToken>();
                        if (subitemToken < i) {
                            if (position > 0) {
                                if (position < addresses.get_Item(subitemToken).getValue().length()) {
                                    String tempString = StringFormatter.trimChars(StringFormatter.substring(addresses.get_Item(subitemToken).getValue(), position, addresses.get_Item(subitemToken).getValue().length() - position), trimChars);
                                    if (!StringFormatter.isNullOrEmpty(tempString)) {
                                        groupTokens.addItem(new AddressToken(0, tempString));
                                    }
                                }
                                subitemToken++;
                            }
                            for (; subitemToken < i; subitemToken++) {
                                groupTokens.addItem(addresses.get_Item(subitemToken));
                            }
                            position = 0;
                        }

                        if (delimPos > position) {
                            String tempString = StringFormatter.trimChars(StringFormatter.substring(addresses.get_Item(i).getValue(), position, delimPos - position), trimChars);
                            if (!StringFormatter.isNullOrEmpty(tempString)) {
                                groupTokens.addItem(new AddressToken(0, tempString));
                            }
                        }

                        if (groupTokens.size() > 0) {
                            // Group members are checked with isStrict true, so a group may hold
                            // several mailboxes even in non-strict mode. An empty group such as
                            // "G:;" adds no tokens and passes.
                            checkAddressList(groupTokens, true);
                        }

                        position = delimPos + 1;
                        // Records that a group was closed, which in non-strict mode also counts as
                        // the one allowed entry.
                        isFirstEntryDetected = true;
                        break;
                    }

                    // The inner loop ran out of tokens without finding a ';', so the group is
                    // unterminated.
                    if (!isFirstEntryDetected) {
                        AddressToken groupToken = new AddressToken(7, tokens);
                        throw new FormatException(StringFormatter.format("{0} header contains group \"{1}\" that doesn't have ';' character at the end.", new Object[]{}));
                    }

                    break;
                default:
                    break;
            }

            if (!isStrict) {
                isFirstEntryDetected = true;
                break;
            }
        }

        // Whatever follows the last delimiter is the final mailbox: the rest of token subitemToken
        // after position, then every later token.
        List<AddressToken> finalTokens = new List<AddressToken>();
        if (position > 0) {
            if (position < addresses.get_Item(subitemToken).getValue().length()) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(addresses.get_Item(subitemToken).getValue(), position, addresses.get_Item(subitemToken).getValue().length() - position), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    finalTokens.addItem(new AddressToken(0, tempString));
                }
            }
            subitemToken++;
        }

        for (; subitemToken < addresses.size(); subitemToken++) {
            finalTokens.addItem(addresses.get_Item(subitemToken));
        }
        if (finalTokens.size() > 0) {
            // Here isFirstEntryDetected means an entry or group has already ended, so in
            // non-strict mode a second address is reported instead of checked.
            if (!isStrict && isFirstEntryDetected) {
                throw new FormatException("\"{0}\" header contains an email address list, but can contain only a single email address.");
            }

            checkMailbox(finalTokens);
        }
    }

    /**
     * If no token is accepted by the global-address predicate, the mailbox must be an addr-spec
     * or, failing that, a phrase; so words with no '@' still pass as a phrase. If such a token
     * exists, the tokens before it must form a phrase.
     */
    private static void checkMailbox(List<AddressToken> mailbox) {
        if (mailbox == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // An empty mailbox is accepted without further checks.
        if (mailbox.size() <= 0) {
            return;
        }

        int globalAddressPos = mailbox.findIndex(new GlobalAddressPredicate());
        AddressToken mailboxToken = new AddressToken(6, mailbox);
        if (globalAddressPos < 0) {
            try {
                checkAddrSpec(mailbox);
            } catch (FormatException addrspecException) {
                try {
                    checkPhrase(mailbox);
                } catch (FormatException phraseException) {
                    // When both readings fail, only the phrase check's error text is passed on.
                    throw new FormatException(StringFormatter.format("{0} header contains invalid address \"{1}\": {2}", new Object[]{StringDecoder.decode(new byte[]{}), mailboxToken.toString(), phraseException.getMessage()}));
                }
            }
        } else {

            int nextGlobalAddressPos = 0;
            // findIndex, starting at globalAddressPos + 1, returns a later index when a phrase
            // token follows the address, and the test > 0 treats any such hit as an error.
            if ((nextGlobalAddressPos = mailbox.findIndex(globalAddressPos + 1, new PhrasePredicate())) > 0) {
                throw new FormatException(StringFormatter.format("{0} header contains invalid address \"{1}\": {2}", new Object[]{StringDecoder.decode(new byte[]{}), mailboxToken.toString(), "phrase can't be placed after global address."}));
            }

            // Everything before the global address is the display phrase, which may be empty; an
            // empty phrase passes checkPhrase.
            List<AddressToken> phrase = new List<AddressToken>();
            for (int i = 0; i < globalAddressPos; i++) {
                phrase.addItem(mailbox.get_Item(i));
            }
            checkPhrase(phrase);
        }
    }

    /**
     * A phrase may mix comment tokens, quoted strings and plain words. Any other kind (escape,
     * angle address, domain literal) makes it invalid, and an empty phrase passes.
     */
    private static void checkPhrase(List<AddressToken> phrase) {
        if (phrase == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        for (AddressToken token : phrase) {
            switch (token.getType()) {
                case 3:
                case 2:
                    continue;
                case 0:
                    // Spaces become '_' first, so that spaces between words inside one plain token
                    // are not rejected by the space test in checkAtomChars.
                    checkAtomChars(StringFormatter.replaceChar(token.getValue(), ' ', '_'));
                    break;
                default:
                    AddressToken phraseToken = new AddressToken(7, phrase);
                    throw new FormatException(StringFormatter.format("{0} address contains invalid phrase \"{1}\".", new Object[]{StringDecoder.decode(new byte[]{}), phraseToken.toString()}));
            }
        }
    }

    /**
     * Splits raw header text by scanning for the characters in enclosingChars. Text between them
     * becomes plain tokens; a space only separates words. '(' '"' and '[' hand off to
     * readEnclosed, a backslash forms a two-character escape token, and a stray ')' or ']' is an
     * error. Tokens are appended in source order.
     */
    private static List<AddressToken> tokenize(String addressString) {
        if (StringFormatter.isNullOrEmpty(addressString)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        List<AddressToken> result = new List<AddressToken>();
        char[] enclosingChars = new char[] {};
        int pos = 0;
        int specialCharPos = 0;
        while ((specialCharPos = StringFormatter.indexOfAnyFrom(addressString, enclosingChars, pos)) >= 0) {
            if (specialCharPos > pos) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(addressString, pos, specialCharPos - pos), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    result.addItem(new AddressToken(0, tempString));
                }
            }
            switch (addressString.charAt(specialCharPos)) {
                case ' ':
                    pos = specialCharPos + 1;
                    break;
                case '(':
                    // readEnclosed returns the index just past the closing character, so scanning
                    // resumes after the whole comment, quote or literal.
                    pos = readEnclosed(addressString, specialCharPos, 3, result);
                    break;
                case '"':
                    pos = readEnclosed(addressString, specialCharPos, 2, result);
                    break;
                case '[':
                    pos = readEnclosed(addressString, specialCharPos, 5, result);
                    break;
                // A backslash as the last character has nothing to escape. Otherwise the token
                // value is the backslash plus the next character, e.g. backslash and comma for the
                // input "a\,b", and both characters are consumed.
                case '\\':
                    if (specialCharPos == addressString.length() - 1) {
                        throw new FormatException("\"{0}\" address contains unescaped character \"\\\" at the end.");
                    }
                    result.addItem(new AddressToken(1, StringFormatter.concatObjects(new Object[]{"\\", addressString.charAt(specialCharPos + 1)})));
                    pos = specialCharPos + 2;
                    break;
                // A closing ')' or ']' reached here has no opener, since readEnclosed consumes the
                // matched ones.
                case ')':
                case ']':
                    throw new FormatException(StringFormatter.format("{0} header contains unescaped unpaired character '{1}'.", new Object[]{StringDecoder.decode(new byte[]{}), addressString.charAt(specialCharPos)}));
            }
        }

        // Text after the last special character becomes the final plain token.
        if (pos < addressString.length()) {
            String tempString = StringFormatter.trimChars(StringFormatter.substring(addressString, pos, addressString.length() - pos), trimChars);
            if (!StringFormatter.isNullOrEmpty(tempString)) {
                result.addItem(new AddressToken(0, tempString));
            }
        }
        return result;
    }

    /**
     * Reads one comment, quoted string or domain literal whose opening character is at pos. It
     * appends a token of kind tokenKind holding the inner pieces (comments excepted) and returns
     * the index after the closing character. For the six characters quote, a, backslash, quote, b,
     * quote starting at 0: the backslash at 2 flushes "a" and adds an escape token, and pos
     * becomes 4. The quote at 5 then closes the string, "b" is flushed, and 6 is returned.
     */
    private static int readEnclosed(String addressString, int pos, int tokenKind, List<AddressToken> tokens) {
        if (StringFormatter.isNullOrEmpty(addressString)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        if (pos < 0 || pos >= addressString.length()) {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}));
        }

        if (tokens == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Each kind searches its own set of significant characters. For quoted strings only '"'
        // and '\\' matter, so parentheses inside quotes are plain text; any other kind is
        // rejected.
        char[] endTokens;
        switch (tokenKind) {
            case 3:
                endTokens = new char[] {};
                break;
            case 2:
                endTokens = new char[] {'"', '\\'};
                break;
            case 5:
                endTokens = new char[] {};
                break;
            default:
                throw new InvalidEnumArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // From here on, pos marks the start of the current run of inner text, one past the opener.
        int nestingLevel = 1;
        int endPos = pos;
        pos = pos + 1;

        List<AddressToken> tempTokens = new List<AddressToken>();
        // The search starts at endPos + 1, which is at least 1, so a hit is never 0 and the test >
        // 0 means "found".
        while ((endPos = StringFormatter.indexOfAnyFrom(addressString, endTokens, endPos + 1)) > 0) {
            switch (addressString.charAt(endPos)) {
                // Escapes work in every kind. The text before the backslash is flushed, the pair
                // becomes an escape token, and endPos++ makes the next search start after the
                // escaped character, so that character can neither close nor nest.
                case '\\':
                    if (endPos - pos > 0) {
                        String tempString = StringFormatter.trimChars(StringFormatter.substring(addressString, pos, endPos - pos), trimChars);
                        if (!StringFormatter.isNullOrEmpty(tempString)) {
                            tempTokens.addItem(new AddressToken(0, tempString));
                        }
                    }
                    if (endPos == addressString.length() - 1) {
                        throw new FormatException("\"{0}\" address contains unescaped character \"\\\" at the end.");
                    }
                    tempTokens.addItem(new AddressToken(1, StringFormatter.concatObjects(new Object[]{"\\", addressString.charAt(endPos + 1)})));
                    pos = endPos + 2;
                    endPos++;
                    break;
                // Comments nest: each '(' needs its own ')'.
                case '(':
                    nestingLevel++;
                    break;
                // A '[' inside a domain literal is rejected.
                case '[':
                    throw new FormatException("\"{0}\" header is invalid: character '[' can't be placed inside of square brackets.");
                // Any closing character found lowers the nesting level. At zero, the remaining
                // text is flushed and the token is completed.
                case ']':
                case ')':
                case '"':
                    nestingLevel--;
                    if (nestingLevel == 0) {
                        if (endPos - pos > 0) {
                            String tempString = StringFormatter.trimChars(StringFormatter.substring(addressString, pos, endPos - pos), trimChars);
                            if (!StringFormatter.isNullOrEmpty(tempString)) {
                                tempTokens.addItem(new AddressToken(0, tempString));
                            }
                        }

                        // Inner plain text must not hold a carriage return; this runs before the
                        // token is kept.
                        checkNoCarriageReturn(tempTokens, tokenKind);
                        // Comments are dropped from the token list.
                        if (tokenKind != 3) {
                            tokens.addItem(new AddressToken(tokenKind, tempTokens));
                        }
                        return endPos + 1;
                    }
                    break;
            }
        }
        // The text ended before the nesting level reached zero, so the enclosure was never closed.
        throw new FormatException(StringFormatter.format("{0} header contains unescaped unpaired character '{1}'.", new Object[]{StringDecoder.decode(new byte[]{}), endTokens[0]}));
    }

    private static List<AddressToken> extractAngleAddresses(IGenericList<AddressToken> tokens) {
        if (tokens == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // position is the offset in token subitemToken from which text has not yet been emitted;
        // startingPos is the index of a pending '<', or -1.
        int position = 0;
        int subitemToken = 0;

        int startingPos = -1;
        char[] tokenEnds = new char[] {'<', '>'};

        List<AddressToken> angleAddrList = new List<AddressToken>();
        int i = 0;
        while (i < tokens.size()) {
            if (tokens.get_Item(i).getType() != 0) {
                i++;
                continue;
            }

            // Looks for the next '<' or '>' in the rest of this token; a token already used up to
            // its end is skipped.
            if (position < tokens.get_Item(i).getValue().length() && (startingPos = StringFormatter.indexOfAnyFrom(tokens.get_Item(i).getValue(), tokenEnds, position)) >= 0) {
                // A '>' found before any '<' has no opener.
                if (tokens.get_Item(i).getValue().charAt(startingPos) == '>') {
                    throw new FormatException(StringFormatter.format("{0} header contains unescaped unpaired character '{1}'.", new Object[]{StringDecoder.decode(new byte[]{}), '>'}));
                }

                // Tokens passed over since the last emitted point are emitted unchanged, then the
                // text before '<'.
                for (int k = subitemToken; k < i; k++) {
                    angleAddrList.addItem(tokens.get_Item(k));
                }

                if (startingPos > position) {
                    String tempString = StringFormatter.trimChars(StringFormatter.substring(tokens.get_Item(i).getValue(), position, startingPos - position), trimChars);
                    if (!StringFormatter.isNullOrEmpty(tempString)) {
                        angleAddrList.addItem(new AddressToken(0, tempString));
                    }
                }

                position = startingPos;
                subitemToken = i;
                // Searches for the matching '>' from just after '<', moving on to later plain
                // tokens when this one has none. Non-plain tokens between the brackets become part
                // of the address.
                while (i < tokens.size()) {
                    if (tokens.get_Item(i).getType() != 0) {
                        i++;
                        continue;
                    }

                    position = StringFormatter.indexOfAnyFrom(tokens.get_Item(i).getValue(), tokenEnds, position + 1);
                    if (position < 0) {
                        i++;
                        continue;
                    }

                    // Another '<' before the '>' means the first one was never closed.
                    if (tokens.get_Item(i).getValue().charAt(position) == '<') {
                        throw new FormatException("\"{0}\" address is invalid: there is no a closing angle bracket ('>') between two opening angle brackets ('<').");
                    }

                    List<AddressToken> addrSpec = new List<AddressToken>();
                    // The address text starts one past '<'. When it spans tokens, it takes the
                    // rest of the '<' token, every whole token in between, and the closing token
                    // from its start.
                    startingPos += 1;
                    if (i > subitemToken) {
                        if (startingPos == 0) {
                            addrSpec.addItem(tokens.get_Item(subitemToken));
                        } else if (startingPos < tokens.get_Item(subitemToken).getValue().length()) {
                            String tempString = StringFormatter.trimChars(StringFormatter.substring(tokens.get_Item(subitemToken).getValue(), startingPos, tokens.get_Item(subitemToken).getValue().length() - startingPos), trimChars);
                            if (!StringFormatter.isNullOrEmpty(tempString)) {
                                addrSpec.addItem(new AddressToken(0, tempString));
                            }
                        }
                        while (++subitemToken < i) {
                            addrSpec.addItem(tokens.get_Item(subitemToken));
                        }
                        startingPos = 0;
                    }

                    String tempString = StringFormatter.trimChars(StringFormatter.substring(tokens.get_Item(i).getValue(), startingPos, position - startingPos), trimChars);
                    if (!StringFormatter.isNullOrEmpty(tempString)) {
                        addrSpec.addItem(new AddressToken(0, tempString));
                    }
                    // The bracket contents are checked as a possibly routed addr-spec before they
                    // are wrapped.
                    checkRoutedAddress(addrSpec);
                    angleAddrList.addItem(new AddressToken(4, addrSpec));
                    // Scanning resumes just past '>', and the outer loop revisits the same token
                    // for more brackets.
                    position++;
                    startingPos = -1;
                    break;
                }
                continue;
            }

            // After a '>' with no more angle characters in this token, the token's remaining text
            // is emitted and later copying starts from the next token.
            if (position > 0 && position < tokens.get_Item(subitemToken).getValue().length()) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(tokens.get_Item(i).getValue(), position, tokens.get_Item(i).getValue().length() - position), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    angleAddrList.addItem(new AddressToken(0, tempString));
                }

                subitemToken = i + 1;
                position = 0;
            }
            i++;
        }

        // A '<' still pending after all tokens never found its '>'; it is reported when
        // startingPos is above zero.
        if (startingPos > 0) {
            throw new FormatException(StringFormatter.format("{0} header contains unescaped unpaired character '{1}'.", new Object[]{StringDecoder.decode(new byte[]{}), '>'}));
        }

        // Tokens after the last emitted point are copied through.
        if (subitemToken < tokens.size()) {
            if (position > 0) {
                if (position < tokens.get_Item(subitemToken).getValue().length()) {
                    String tempString = StringFormatter.trimChars(StringFormatter.substring(tokens.get_Item(subitemToken).getValue(), position + 1, tokens.get_Item(subitemToken).getValue().length() - position - 1), trimChars);
                    if (!StringFormatter.isNullOrEmpty(tempString)) {
                        angleAddrList.addItem(new AddressToken(0, tempString));
                    }
                }
                subitemToken++;
            }
            for (; subitemToken < i; subitemToken++) {
                angleAddrList.addItem(tokens.get_Item(subitemToken));
            }
        }
        return angleAddrList;
    }

    /**
     * Scans only the plain pieces of an enclosure for '\r'; escaped characters sit in escape
     * tokens and are not inspected here. tokenKind is put into the message.
     */
    private static void checkNoCarriageReturn(IGenericEnumerable<AddressToken> tokens, int tokenKind) {
        if (tokens == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        for (AddressToken result : tokens) {
            if (result.getType() == 0) {
                for (int j = 0; j < result.getValue().length(); j++) {
                    if (result.getValue().charAt(j) == '\r') {
                        throw new FormatException(StringFormatter.format("{0} address is invalid: {1} can't contain CR char.", new Object[]{StringDecoder.decode(new byte[]{}), tokenKind}));
                    }
                }
            }
        }
    }

    private static void checkRoutedAddress(List<AddressToken> addrSpec) {
        if (addrSpec == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (addrSpec.size() <= 0) {
            return;
        }

        for (int i = 0; i < addrSpec.size(); i++) {
            if (addrSpec.get_Item(i).getType() != 0) {
                continue;
            }

            int colonPos = StringFormatter.indexOf(addrSpec.get_Item(i).getValue(), ':', 0);
            // colonPos must be above 0, so a ':' at the very start of a plain token is not taken
            // as the end of a route.
            if (colonPos > 0) {
                List<AddressToken> route = new List<AddressToken>();
                //Adding all checked items up to ':' character.
                for (int j = 0; j < i; j++) {
                    route.addItem(addrSpec.get_Item(j));
                }
                String tempString = StringFormatter.trimChars(StringFormatter.substring(addrSpec.get_Item(i).getValue(), 0, colonPos), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    route.addItem(new AddressToken(0, tempString));
                }
                checkAtDomainRoute(route);

                List<AddressToken> addrspec = new List<AddressToken>();
                colonPos += 1;
                if (colonPos < addrSpec.get_Item(i).getValue().length()) {
                    tempString = StringFormatter.trimChars(StringFormatter.substring(addrSpec.get_Item(i).getValue(), colonPos), trimChars);
                    if (!StringFormatter.isNullOrEmpty(tempString)) {
                        addrspec.addItem(new AddressToken(0, tempString));
                    }
                }
                //Adding rest of the checked items.
                for (i = i + 1; i < addrSpec.size(); i++) {
                    addrspec.addItem(addrSpec.get_Item(i));
                }
                // Nothing after ':', as in "@r:", means the route leads to no address.
                if (addrspec.size() <= 0) {
                    AddressToken addrspecToken = new AddressToken(4, addrSpec);
                    throw new FormatException(StringFormatter.format("{0} address is invalid: a global address is expected after ':' character in {1}.", new Object[]{StringDecoder.decode(new byte[]{}), addrspecToken.toString()}));
                }

                checkAddrSpec(addrspec);
                // Returning here keeps the list from being checked again as a whole addr-spec
                // below.
                return;
            }
        }

        checkAddrSpec(addrSpec);
    }

    private static void checkAtDomainRoute(List<AddressToken> domains) {
        if (domains == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (domains.size() <= 0) {
            throw new FormatException("At least 1 domain is expected in the route before ':' character.");
        }

        if (domains.get_Item(0).getType() != 0 || domains.get_Item(0).getValue().charAt(0) != '@') {
            AddressToken domainsTokens = new AddressToken(7, domains);
            throw new FormatException(StringFormatter.format("{0} address contains invalid route \"{1}\": domain should start with '@' character.", new Object[]{StringDecoder.decode(new byte[]{}), domainsTokens.toString()}));
        }

        // Both start at 1 so that the leading '@' is not taken as a separator in front of an empty
        // domain.
        int atPos = 1;
        int startPos = 0;
        int atSign = 1;
        int k = 0;
        while (k < domains.size()) {
            if (domains.get_Item(k).getType() != 0) {
                k++;
                continue;
            }

            atSign = StringFormatter.indexOf(domains.get_Item(k).getValue(), '@', atSign);
            if (atSign < 0) {
                k++;
                continue;
            }

            List<AddressToken> atRoute = new List<AddressToken>();
            // The part began in an earlier token: take the rest of that token after atPos and
            // every whole token before k.
            if (startPos < k) {
                if (atPos > 0) {
                    if (atPos < domains.get_Item(startPos).getValue().length()) {
                        String tempString = StringFormatter.trimChars(StringFormatter.substring(domains.get_Item(startPos).getValue(), atPos, domains.get_Item(startPos).getValue().length() - atPos), trimChars);
                        if (!StringFormatter.isNullOrEmpty(tempString)) {
                            atRoute.addItem(new AddressToken(0, tempString));
                        }
                    }
                    startPos++;
                }

                for (; startPos < k; startPos++) {
                    atRoute.addItem(domains.get_Item(startPos));
                }
                atPos = 0;
            }

            if (atSign > 0) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(domains.get_Item(k).getValue(), atPos, atSign - atPos), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    atRoute.addItem(new AddressToken(0, tempString));
                }
            }
            // Two adjacent '@' signs, as in "@r1@@r2", leave an empty part, which is rejected.
            if (atRoute.size() <= 0) {
                throw new FormatException("\"{0}\" address contains invalid route.");
            }

            checkDomain(atRoute);

            atSign++;
            atPos = atSign;
        }

        // Whatever follows the last '@' is the final domain and must not be empty, so "@r1@"
        // fails.
        List<AddressToken> domainList = new List<AddressToken>();
        if (atPos > 0) {
            if (atPos < domains.get_Item(startPos).getValue().length()) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(domains.get_Item(startPos).getValue(), atPos, domains.get_Item(startPos).getValue().length() - atPos), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    domainList.addItem(new AddressToken(0, tempString));
                }
            }
            startPos++;
        }

        for (; startPos < k; startPos++) {
            domainList.addItem(domains.get_Item(startPos));
        }

        if (domainList.size() <= 0) {
            throw new FormatException("\"{0}\" address contains invalid route.");
        }

        checkDomain(domainList);
    }

    private static void checkAddrSpec(List<AddressToken> addrSpec) {
        if (addrSpec == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (addrSpec.size() <= 0) {
            throw new FormatException("\"{0}\" address contains empty global address.");
        }

        AddressToken addrSpecTokens = new AddressToken(6, addrSpec);
        int position, i = 0;
        for (i = 0; i < addrSpec.size(); i++) {
            if (addrSpec.get_Item(i).getType() != 0) {
                continue;
            }

            position = StringFormatter.indexOf(addrSpec.get_Item(i).getValue(), '@', 0);
            if (position < 0) {
                continue;
            }

            List<AddressToken> localPart = new List<AddressToken>();
            for (int k = 0; k < i; k++) {
                localPart.addItem(addrSpec.get_Item(k));
            }
            if (position > 0) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(addrSpec.get_Item(i).getValue(), 0, position), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    localPart.addItem(new AddressToken(0, tempString));
                }
            }
            // An address that starts with '@', such as "@b.c", has no local-part and fails here.
            if (localPart.size() <= 0) {
                throw new FormatException(StringFormatter.format("{0} header contains invalid address \"{1}\": local-part is not specified", new Object[]{StringDecoder.decode(new byte[]{}), addrSpecTokens.toString()}));
            }
            try {
                checkLocalPart(localPart);
            } catch (FormatException e) {
                throw new FormatException(StringFormatter.format("{0} header contains invalid address \"{1}\": {2}", new Object[]{StringDecoder.decode(new byte[]{}), addrSpecTokens.toString(), e.getMessage()}));
            }

            List<AddressToken> domain = new List<AddressToken>();
            position += 1;
            if (position < addrSpec.get_Item(i).getValue().length()) {
                String tempString = StringFormatter.substring(addrSpec.get_Item(i).getValue(), position, addrSpec.get_Item(i).getValue().length() - position);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    domain.addItem(new AddressToken(0, tempString));
                }
            }
            for (i = i + 1; i < addrSpec.size(); i++) {
                domain.addItem(addrSpec.get_Item(i));
            }

            // An address such as "a@", with nothing after '@', fails here.
            if (domain.size() <= 0) {
                throw new FormatException(StringFormatter.format("{0} header contains invalid address \"{1}\": domain is not specified", new Object[]{StringDecoder.decode(new byte[]{}), addrSpecTokens.toString()}));
            }
            try {
                checkDomain(domain);
                // Only the first '@' splits the address; any later '@' ends up in the domain and
                // is left to checkDomain.
                return;
            } catch (FormatException e) {
                throw new FormatException(StringFormatter.format("{0} header contains invalid address \"{1}\": {2}", new Object[]{StringDecoder.decode(new byte[]{}), addrSpecTokens.toString(), e.getMessage()}));
            }
        }
        throw new FormatException(StringFormatter.format("{0} header contains invalid address \"{1}\": '@' character is missing.", new Object[]{StringDecoder.decode(new byte[]{}), addrSpecTokens.toString()}));
    }

    /**
     * Splits a domain at '.' in plain tokens, carrying pieces across tokens as checkAddressList
     * does, and checks each subdomain. For "c.d", the dot at 1 yields "c", position becomes 2, and
     * the tail "d" is checked after the loop. A leading dot (".c"), a doubled dot ("c..d") or a
     * trailing dot ("c.") leaves an empty subdomain and fails.
     */
    private static void checkDomain(IGenericList<AddressToken> domain) {
        if (domain == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        int position = 0;
        int subitemToken = 0;
        int dotPos = -1;

        int i = 0;
        while (i < domain.size()) {
            if (domain.get_Item(i).getType() != 0) {
                i++;
                continue;
            }

            dotPos = StringFormatter.indexOf(domain.get_Item(i).getValue(), '.', dotPos + 1);
            if (dotPos < 0) {
                i++;
                continue;
            }

            List<AddressToken> subdomain = new List<AddressToken>();
            if (subitemToken < i) {
                if (position >= 0 && position < domain.get_Item(subitemToken).getValue().length()) {
                    String tempString = StringFormatter.trimChars(StringFormatter.substring(domain.get_Item(subitemToken).getValue(), position, domain.get_Item(subitemToken).getValue().length() - position), trimChars);
                    if (!StringFormatter.isNullOrEmpty(tempString)) {
                        subdomain.addItem(new AddressToken(0, tempString));
                    }
                }
                position = 0;
                subitemToken++;

                for (; subitemToken < i; subitemToken++) {
                    subdomain.addItem(domain.get_Item(subitemToken));
                }
            }

            if (dotPos > 0) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(domain.get_Item(i).getValue(), position, dotPos - position), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    subdomain.addItem(new AddressToken(0, tempString));
                }
            }
            if (subdomain.size() <= 0) {
                throw new FormatException("Subdomain is not specified.");
            }

            checkSubdomain(subdomain);
            // A dot that ends its token moves the scan to the next token from its start.
            position = dotPos + 1;
            if (position == domain.get_Item(i).getValue().length()) {
                dotPos = -1;
                i++;
            }
        }

        List<AddressToken> lastSubdomain = new List<AddressToken>();
        if (position > 0) {
            if (position < domain.get_Item(subitemToken).getValue().length()) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(domain.get_Item(subitemToken).getValue(), position, domain.get_Item(subitemToken).getValue().length() - position), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    lastSubdomain.addItem(new AddressToken(0, tempString));
                }
            }
            subitemToken++;
        }

        for (; subitemToken < domain.size(); subitemToken++) {
            lastSubdomain.addItem(domain.get_Item(subitemToken));
        }

        // Reached when nothing follows the last dot, as in "c.", or when the list is empty.
        if (lastSubdomain.size() <= 0) {
            throw new FormatException("Subdomain is not specified.");
        }

        checkSubdomain(lastSubdomain);
    }

    /**
     * A subdomain is either a single domain literal or only plain atoms; a literal mixed with
     * other tokens fails in checkAtomsOnly.
     */
    private static void checkSubdomain(IGenericList<AddressToken> subDomainList) {
        if (subDomainList == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (subDomainList.size() == 1 && subDomainList.get_Item(0).getType() == 5) {
            // A lone domain literal needs no further checks.
            return;
        }

        checkAtomsOnly(subDomainList);
    }

    /**
     * Splits the local-part at '.' just as checkDomain splits a domain, so ".a", "a..b" and "a."
     * fail; each piece goes to checkLocalPartItem.
     */
    private static void checkLocalPart(IGenericList<AddressToken> localPartList) {
        if (localPartList == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        int position = 0;
        int subitemToken = 0;
        int dotPos = -1;

        int i = 0;
        while (i < localPartList.size()) {
            if (localPartList.get_Item(i).getType() != 0) {
                i++;
                continue;
            }

            dotPos = StringFormatter.indexOf(localPartList.get_Item(i).getValue(), '.', dotPos + 1);
            if (dotPos < 0) {
                i++;
                continue;
            }

            List<AddressToken> localPart = new List<AddressToken>();
            if (subitemToken < i) {
                if (position >= 0 && position < localPartList.get_Item(subitemToken).getValue().length()) {
                    String tempString = StringFormatter.trimChars(StringFormatter.substring(localPartList.get_Item(subitemToken).getValue(), position, localPartList.get_Item(subitemToken).getValue().length() - position), trimChars);
                    if (!StringFormatter.isNullOrEmpty(tempString)) {
                        localPart.addItem(new AddressToken(0, tempString));
                    }
                }
                position = 0;
                subitemToken++;

                for (; subitemToken < i; subitemToken++) {
                    localPart.addItem(localPartList.get_Item(subitemToken));
                }
            }

            if (dotPos > 0) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(localPartList.get_Item(i).getValue(), position, dotPos - position), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    localPart.addItem(new AddressToken(0, tempString));
                }
            }
            if (localPart.size() <= 0) {
                throw new FormatException("local-part is invalid.");
            }

            checkLocalPartItem(localPart);
            position = dotPos + 1;
            if (position == localPartList.get_Item(i).getValue().length()) {
                dotPos = -1;
                i++;
            }
        }

        List<AddressToken> lastItem = new List<AddressToken>();
        if (position > 0) {
            if (position < localPartList.get_Item(subitemToken).getValue().length()) {
                String tempString = StringFormatter.trimChars(StringFormatter.substring(localPartList.get_Item(subitemToken).getValue(), position, localPartList.get_Item(subitemToken).getValue().length() - position), trimChars);
                if (!StringFormatter.isNullOrEmpty(tempString)) {
                    lastItem.addItem(new AddressToken(0, tempString));
                }
            }
            subitemToken++;
        }
        for (; subitemToken < localPartList.size(); subitemToken++) {
            lastItem.addItem(localPartList.get_Item(subitemToken));
        }

        if (lastItem.size() <= 0) {
            throw new FormatException("local-part is invalid.");
        }

        checkLocalPartItem(lastItem);
    }

    /**
     * Each dot-separated piece of a local-part is a single quoted string or only plain atoms; for
     * example, a quoted string followed by plain text in one piece fails.
     */
    private static void checkLocalPartItem(IGenericList<AddressToken> localPartItem) {
        if (localPartItem == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (localPartItem.size() == 1 && localPartItem.get_Item(0).getType() == 2) {
            // A lone quoted string needs no further checks.
            return;
        }

        checkAtomsOnly(localPartItem);
    }

    /**
     * Requires every token to be plain text that passes checkAtomChars; an empty list passes.
     */
    private static void checkAtomsOnly(IGenericEnumerable<AddressToken> atoms) {
        if (atoms == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        for (AddressToken token : atoms) {
            if (token.getType() != 0) {
                throw new FormatException(StringFormatter.format("{0} character is found at inappropriate position.", new Object[]{}));
            }

            checkAtomChars(token.getValue());
        }
    }

    /**
     * Checks the characters of one atom: none may come from specialChars and none may be a space.
     * Empty text passes.
     */
    private static void checkAtomChars(String atomValue) {
        if (StringFormatter.isNullOrEmpty(atomValue)) {
            return;
        }

        if (StringFormatter.indexOfAny(atomValue, specialChars) >= 0) {
            throw new FormatException(StringFormatter.format("{0} character is found at inappropriate position.", new Object[]{}));
        }

        if (StringFormatter.indexOf(atomValue, ' ') >= 0) {
            throw new FormatException(StringFormatter.format("{0} character is found at inappropriate position.", new Object[]{StringDecoder.decode(new byte[]{})}));
        }

        for (int i = 0; i < atomValue.length(); i++) {
            // Characters below ' ' (code 32) are the ASCII control codes, such as tab, CR and LF.
            if (atomValue.charAt(i) < ' ') {
                throw new FormatException(StringFormatter.format("{0} character is found at inappropriate position.", new Object[]{}));
            }
        }
    }
}
