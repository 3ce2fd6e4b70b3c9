/*
 * Turns the reply to a capability query into one string per listed line, available through
 * getCapabilities.
 */
package com.aspose.email;

class Pop3CapaCommand extends ImapToggleCommand {
    private volatile String[] capabilities;

    public Pop3CapaCommand(ImapCommand imapCommand) {
        super(StringDecoder.decode(new byte[]{}), imapCommand);
    }

    String[] getCapabilities() {
        return capabilities;
    }

    @Override
    public void parseResponse() {
        // Reset first, so a reply whose status is not kind 1, or that has only a status line,
        // leaves an empty array and not an older list.
        capabilities = new String[0];
        if (getResponses() == null || getResponses().length <= 0) {
            throw new Pop3Exception("The server returned an invalid response to the CAPA command.");
        }
        // The first line is the status line; the lines after it list the capabilities.
        if (getResponses()[0].getKind() == 1 && getResponses().length > 1) {
            // Example: a status line followed by three lines gives an array of length 3, filled
            // from responses 1 to 3.
            String[] values = new String[getResponses().length - 1];
            for (int i = 1; i < getResponses().length; i++) {
                Pop3Response response = getResponses()[i];
                values[i - 1] = response.getText();
            }
            capabilities = values;
        }
    }
}
