/*
 * Copies one message into a caller-supplied stream. The message is addressed either by number or
 * by a name that is first resolved to a sequence number. Four constructors pair each addressing
 * form with a connection or a client. execute runs the lookup and a MessageAppendTask
 * synchronously under this command and publishes the stream as the result. It can then dispose the
 * stream.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.Stream;

class MessageStreamCommand extends AsyncCommand {
    /**
     * Not final because execute overwrites it with the looked-up number when a non-blank folder
     * name is set. It stays 0 when a name constructor was used and the name is blank.
     */
    private int message;
    private final Stream stream;
    /**
     * When true, the finally block in execute disposes the stream even after a failure. A stream
     * published as the result is therefore already disposed by the time execute returns.
     */
    private final boolean disposeStream;
    private String folderName;

    public MessageStreamCommand(IConnection connection, int messageNumber, Stream toStream, boolean disposeContentStream) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.message = messageNumber;
        this.stream = toStream;
        this.disposeStream = disposeContentStream;
    }

    public MessageStreamCommand(CredentialsByHostClient client, int messageNumber, Stream toStream, boolean disposeContentStream) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.message = messageNumber;
        this.stream = toStream;
        this.disposeStream = disposeContentStream;
    }

    public MessageStreamCommand(IConnection connection, String folderName, Stream toStream, boolean disposeContentStream) {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.folderName = folderName;
        this.stream = toStream;
        this.disposeStream = disposeContentStream;
    }

    public MessageStreamCommand(CredentialsByHostClient client, String folderName, Stream toStream, boolean disposeContentStream) {
        super(StringDecoder.decode(new byte[]{}), client);
        this.folderName = folderName;
        this.stream = toStream;
        this.disposeStream = disposeContentStream;
    }

    @Override
    void execute() {
        try {
            String name;
            // A null name is treated as empty, so the trim check below cannot throw.
            if ((name = this.folderName) == null) {
                name = "";
            }

            // Names that are empty or only whitespace skip the lookup and keep the current message
            // number.
            if (!"".equals(StringFormatter.trim(name))) {
                Pop3SequenceNumberCommand sequenceCommand;
                (sequenceCommand = new Pop3SequenceNumberCommand(this, this.folderName)).processSynchronously();
                // The sequence number command's result replaces the message number before the
                // append task is created.
                this.message = (Integer) TypeCast.checkNotNull(sequenceCommand.getResultValue(), int.class);
            }

            // The task runs under this command and writes the chosen message into the stream.
            MessageAppendTask task = new MessageAppendTask(this, this.message, this.stream);
            task.processSynchronously();
            this.setResultValue(this.stream);
        } finally {
            // The null check lets a null stream pass through without a dispose call.
            if (this.disposeStream && this.stream != null) {
                this.stream.dispose();
            }

        }
    }
}
