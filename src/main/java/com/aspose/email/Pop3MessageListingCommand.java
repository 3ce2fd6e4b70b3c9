/*
 * Parses a LIST reply into a Pop3MessageInfoCollection of message numbers and sizes, either for
 * every message or, with the second constructor, for one message number passed as the argument.
 * Each reply line is split into at most three tokens. Lines whose token count differs from the
 * count expected for the current mode are skipped, and a parse failure on a matching line becomes
 * a Pop3Exception.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;

class Pop3MessageListingCommand extends Pop3UidlCommand {
    public Pop3MessageListingCommand(AsyncCommand cmdRequest) {
        super(StringDecoder.decode(new byte[] {}), cmdRequest, null);
    }

    public Pop3MessageListingCommand(AsyncCommand cmdRequest, int messageNumber) {
        super(StringDecoder.decode(new byte[] {}), cmdRequest, IntFormatter.format(messageNumber));
    }

    @Override
    public void parseResponse() {
        // Reset first, so that a reply whose first line is not of kind 1 leaves an empty
        // collection rather than an earlier result.
        messages = new Pop3MessageInfoCollection();

        if (getResponses() == null || getResponses().length <= 0) {
            throw new Pop3Exception("The server returned an invalid response to the LIST command.");
        }

        Pop3MessageInfoCollection processedResponse = new Pop3MessageInfoCollection();
        if (getResponses()[0].getKind() == 1) {
            // compute expected token count
            int expectedTokens = this.isEnabled() ? 3 : 2;

            // process the output
            for (Pop3Response line : getResponses()) {
                // Three slots cover both modes. With isEnabled, a line has a leading token that
                // must equal the marker, so marker, "3", "1200" gives message 3 with size 1200.
                // Otherwise a plain "3", "1200" gives the same result, and a line whose first
                // token equals the marker is skipped.
                String[] tokens = new String[3];
                StringTokenEnumerator tokenizer = new StringTokenEnumerator(line.getText());
                int count = tokenizer.readTokens(3, tokens);
                // in case of false response in streamed mode the count may not match in such cases skip it to avoid unwanted crash.
                if (expectedTokens == count) {
                    try {
                        switch (count) {
                            case 2:
                                if (StringDecoder.decode(new byte[] {}).equals(tokens[0])) {
                                    break;
                                }
                                //<MessageNo> <Size>\r\n
                                processedResponse.addItem(new Pop3MessageInfo(IntFormatter.parse(tokens[0]), null, LongHelper.parseLong(tokens[1])));
                                break;

                            case 3:
                                if (StringDecoder.decode(new byte[] {}).equals(tokens[0])) {
                                    processedResponse.addItem(new Pop3MessageInfo(IntFormatter.parse(tokens[1]), null, LongHelper.parseLong(tokens[2])));
                                }
                                break;

                            default:
                                break;
                        }
                    } catch (RuntimeException e) {
                        // Wraps number-format errors from the message number or size, so one
                        // malformed matching line fails the whole listing.
                        throw new Pop3Exception("The server returned an invalid response to the LIST command.");
                    }
                }
            }

            // set up the object
            messages = processedResponse;
        }
    }
}
