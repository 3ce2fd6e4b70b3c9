/*
 * Splits a string into tokens separated by line breaks, spaces and brackets. A double-quoted run
 * counts as one token even if it contains those delimiters. hasNext advances to the next token and
 * records its bounds. currentToken and next read the token at those bounds without advancing, so
 * each read must follow a hasNext that returned true. readTokens drives that loop up to a given
 * count.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class StringTokenEnumerator implements IGenericEnumerator {
    final String source;
    /**
     * Together with tokenStart, marks the current token as a half-open range; hasNext resumes
     * scanning at the previous tokenEnd.
     */
    private int tokenEnd = 0;
    private int tokenStart = 0;

    public StringTokenEnumerator(String src) {
        this.source = src;
    }

    /**
     * Returns how many tokens were stored, at most count, and output must have room for that many.
     * Example: source "a (b) c" with count 2 stores "a" and "b", returns 2 and leaves c for a
     * later hasNext.
     */
    public int readTokens(int count, String[] output) {
        int result = 0;

        while(count > 0 && this.hasNext()) {
            count--;
            output[result++] = this.currentToken();
        }

        return result;
    }

    private boolean isDelimiter(char ch) {
        switch(ch) {
            case '\n':
            case '\r':
            case '\u0020':
            case '(':
            case ')':
            case '[':
            case ']':
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasNext() {
        // Scanning restarts where the previous token ended. The increment of tokenEnd is
        // overwritten as soon as a token is found.
        this.tokenStart = this.tokenEnd++;

        while(true) {
            if (this.tokenStart < this.source.length()) {
                if (!this.isDelimiter(this.source.charAt(this.tokenStart))) {
                    this.tokenEnd = this.tokenStart + 1;
                    // An unquoted token ends at the next delimiter or at the end of the string.
                    if (this.source.charAt(this.tokenStart) != '"') {
                        while (this.tokenEnd < this.source.length() && !this.isDelimiter(this.source.charAt(this.tokenEnd))) {
                            ++this.tokenEnd;
                        }
                    } else {
                        // A quoted token runs up to and including its closing quote
                        while(this.tokenEnd < this.source.length()) {
                            // With no closing quote, the token runs to the end of the string and
                            // keeps its opening quote, because currentToken strips only a matching
                            // pair.
                            if (this.source.charAt(this.tokenEnd) == '"') {
                                ++this.tokenEnd;
                                break;
                            }

                            ++this.tokenEnd;
                        }
                    }

                    return true;
                }

                ++this.tokenStart;
                continue;
            }

            // Reaching the end with only delimiters left ends the iteration.
            return false;
        }
    }

    @Override
    public void reset() {
        // Rewinds to the start of the source so the next hasNext finds the first token again.
        this.tokenEnd = this.tokenStart = 0;
    }

    public String currentToken() {
        String token;
        // Strips the surrounding quotes only when the token is longer than 2 characters and both
        // ends are quotes. Example: "ab" in quotes has length 4, so substring(1, 2) yields ab. An
        // empty quoted pair is returned with its quotes.
        if ((token = StringFormatter.substring(this.source, this.tokenStart, this.tokenEnd - this.tokenStart)).length() > 2 && token.charAt(0) == '"' && token.charAt(token.length() - 1) == '"') {
            token = StringFormatter.substring(token, 1, token.length() - 2);
        }

        return token;
    }

    @Override
    public void dispose() {
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object next() {
        // Returns the current token without advancing; hasNext must be called first to position
        // it.
        return this.currentToken();
    }
}
