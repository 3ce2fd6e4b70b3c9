/*
 * Sends one IMAP command that takes a message sequence set and a folder name, and captures one
 * value from the server's reply. getArguments turns the stored ids, single id or range into text
 * and appends the encoded folder name. checkForErrors runs after the reply arrives and keeps group
 * 1 of a pattern match on the last response, which getResultValue then returns.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.regex.RegexMatch;

class ImapSequenceSetCommand extends ImapCommand {
    private volatile Iterable ids;
    private volatile int start;
    private volatile int end;

    private final String folder;

    public ImapSequenceSetCommand(AsyncCommand parentCommand, int singleId, String folder) {
        super(StringDecoder.decode(new byte[]{}), parentCommand);
        this.start = singleId;
        this.folder = folder;
    }

    public ImapSequenceSetCommand(AsyncCommand parentCommand, Iterable idRange, String folderName) {
        super(StringDecoder.decode(new byte[]{}), parentCommand);
        this.ids = idRange;
        this.folder = folderName;
    }

    public ImapSequenceSetCommand(AsyncCommand parentCommand, int startId, int endId, String folderName) {
        super(StringDecoder.decode(new byte[]{}), parentCommand);
        this.start = startId;
        this.end = endId;
        this.folder = folderName;
    }

    @Override
    public String getArguments() {
        MutableText result = new MutableText();

        // An id collection takes precedence: ids 3, 7 and 9 are written as "3,7,9", with a comma
        // only before the second and later ids.
        if (this.ids != null) {
            for (Integer uId : (Iterable<Integer>) this.ids) {
                String separator = (result.getLength() > 0) ? "," : "";
                result.append(separator).appendInt(uId);
            }
        } else if ((this.start > 0) && (this.end <= 0)) {
            result.appendInt(this.start);
        } else {
            result.append(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{Integer.valueOf(this.start), Integer.valueOf(this.end)}));
        }

        // The folder name goes through the IMAP folder-name encoder before it is appended, so
        // names with special characters stay valid in the command.
        result.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{ImapStringEncoder.encodeFolderName(this.folder)});

        return result.toString();
    }

    private String resultValue;

    @Override
    public void checkForErrors() {
        super.checkForErrors();

        // The base check runs first, so an error reply is reported before any parsing. A reply
        // that does not match sets the result to null instead of keeping an earlier value.
        RegexMatch m = Regex.match(this.getLastResponse().getText(), StringDecoder.decode(new byte[]{}));
        this.resultValue = (m.isSuccess()) ? m.getGroups().get(1).getValue() : null;
    }

    public final String getResultValue() {
        return this.resultValue;
    }
}
