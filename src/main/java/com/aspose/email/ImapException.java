/*
 * Exception for IMAP failures that carries an int error code beside its message. Constructors
 * given a code either derive the text through describeCode or take it explicitly; text-only
 * constructors keep the default code 2.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
* IMAP specific exception.
*/
public class ImapException extends AsposeException {
    private static final long serialVersionUID = 1L;

    /**
    * System defined error code.
    */
    private int errorCode = 2;

    /**
    * Gets the system defined error code.
    * @return The error code.
    */
    final int getErrorCode() {
        return this.errorCode;
    }

    ImapException(int code) {
        super(describeCode(code));
        this.errorCode = code;
    }

    ImapException(int code, String messageText) {
        super(messageText);
        this.errorCode = code;
    }

    public ImapException() {
        this(2);
    }

    public ImapException(String message) {
        super(message);
    }

    public ImapException(String formattedMessage, Object ... args) {
        this(StringFormatter.format(formattedMessage, args));
    }

    public ImapException(String messageText, RuntimeException inner) {
        super(messageText, inner);
    }

    /**
     * Example: messageText "Login failed" and response "NO denied" yield "Login failed The server
     * response: NO denied", and the error code stays 2.
     */
    ImapException(String messageText, String response) {
        super(StringFormatter.concatAll(new String[]{messageText, " ", StringFormatter.format("The server response: {0}", new Object[]{response})})); //$NON-NLS-1$
    }

    /**
     * Codes 1 and 2 get their own text; any other code falls to the default branch.
     */
    static String describeCode(int code) {
        switch (code) {
        case 1:
            return StringDecoder.decode(new byte[]{}); //$NON-NLS-1$
        case 2:
            return StringDecoder.decode(new byte[]{}); //$NON-NLS-1$
        default:
            return StringDecoder.decode(new byte[]{}); //$NON-NLS-1$
        }
    }

}
