/*
 * Collects a multi-line server answer. checkForErrors treats the last response as the status line
 * and the text of every earlier response as a result line.
 */
package com.aspose.email;

class ImapMultiLineCommand extends ImapArgumentCommand {
    private volatile String[] responseLines;

    public final String[] getResponseLines() {
        return responseLines;
    }

    public ImapMultiLineCommand(AsyncCommand parent) {
        super(StringDecoder.decode(new byte[]{}), parent);
    }

    @Override
    public void checkForErrors() {
        if (getResponses() != null && getResponses().length > 0) {
            LiteralResponse  last = getResponses()[getResponses().length - 1];
            // A nonzero size on the last response is thrown as an ImapException with that size and
            // text, and responseLines keeps its previous value.
            if (last.getSize() != 0) {
                throw new ImapException(last.getSize(), last.getText());
            }
            // Every response except the last becomes a line, so 3 responses give 2 lines and a
            // single response gives an empty array.
            String[] result = new String[getResponses().length-1];
            for (int i = 0; i < getResponses().length-1; i++) {
                result[i] = getResponses()[i].getText();
            }
            responseLines = result;
        } else {
            throw new ImapException("Empty response was received");
        }
    }
}
