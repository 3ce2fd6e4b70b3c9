/*
 * Sends a command whose arguments give an encoded folder name, the flag description, an optional
 * UTC date and the stream length, then writes the stream bytes as a literal after the server's
 * reply. The work is split into steps that share a state value. onSend moves the state forward and
 * waits on the stop event. execute performs the network write for the current state.
 * checkForErrors validates the received responses and stores the last one, which onSend reads in
 * state 1 before the literal is written.
 */
package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.io.Stream;

class ImapAppendCommand extends ImapArgumentCommand {
    private final String folder;
    private final ImapMessageFlags flags;
    /**
     * DateTime.MinValue marks that no date was given, and getArguments tests for it to choose
     * between its two argument formats.
     */
    private final DateTime date = DateTime.MinValue.Clone();
    private final Stream stream;
    /**
     * Step counter: 0 before sending, 1 while the command line is sent, 2 while the literal is
     * sent, and Integer.MAX_VALUE when done. It is read and written under stateLock.
     */
    private volatile int state = 0;
    private final Object stateLock = new Object();

    public ImapAppendCommand(AsyncCommand command, String folder, ImapMessageFlags flags, DateTime date, Stream stream) {
        super(StringDecoder.decode(new byte[] {}), command);
        this.stream = stream;
        this.folder = folder;
        this.flags = flags;
        if (DateTime.op_Inequality(date, DateTime.MinValue)) {
            // A date of kind 0 is re-marked as kind 2 before the UTC conversion, and CloneTo
            // writes into the caller's own date instance.
            if (date.getKind() == 0L) {
                DateTime.specifyKind(date.Clone(), 2L).CloneTo(date);
            }
            date.toUniversalTime().CloneTo(this.date);
        }
    }

    private int getState() {
        synchronized (stateLock) {
            return state;
        }
    }

    private void setState(int value) {
        synchronized (stateLock) {
            state = value;
        }
    }

    @Override
    public String getArguments() {
        String res;
        // With a date, the date string is placed between the flag description and the stream
        // length, so the format gets four values instead of three.
        if (DateTime.op_Equality(date, DateTime.MinValue)) {
            res = StringExtensions.format(StringDecoder.decode(new byte[] {}), new Object[] { ImapStringEncoder.encodeFolderName(folder), flags.describe(), stream.getLength() });
        } else {
            String dateString = date.toString(StringDecoder.decode(new byte[] {}), KeyComparerProvider.getFormatProvider());
            res = StringExtensions.format(StringDecoder.decode(new byte[] {}), new Object[] { ImapStringEncoder.encodeFolderName(folder), flags.describe(), dateString, stream.getLength() });
        }
        return res;
    }

    @Override
    public boolean isFinished() {
        return isCompleted() || isCanceled() || getErrorInfo() != null || getState() == Integer.MAX_VALUE;
    }

    @Override
    public void onSend() {
        switch (getState()) {
            case 0: {
                // execute writes nothing in state 0. Resetting the stop event here makes the wait
                // in state 1 block until the event is set again.
                stopEvent.reset();
                setState(1);
                break;
            }
            case 1: {
                stopEvent.waitOne();
                ImapResponseValue res = getResponse();
                // Any non-zero size counts as a refusal and throws, so the stream is never
                // written.
                if (res.getSize() != 0) {
                    throw new ImapException("The server returned an invalid response.");
                }
                setState(2);
                break;
            }
            case 2: {
                setState(Integer.MAX_VALUE);
                break;
            }
        }
    }

    @Override
    public void execute() {
        try {
            switch (getState()) {
                case 1: {
                    super.execute();
                    break;
                }
                case 2: {
                    // Rewinding makes the copy start at byte 0, which matches the full length
                    // announced in the arguments.
                    stream.seek(0L, 0);
                    getTransport().copyFrom(stream);
                    getTransport().write2(crlf);
                    getTransport().flush2();
                    break;
                }
            }
        } catch (RuntimeException ex) {
            throw new ImapException("An error has arisen while command is sent.", ex);
        }
    }

    private volatile ImapResponseValue response;

    public final ImapResponseValue getResponse() {
        return response;
    }

    @Override
    public void checkForErrors() {
        if (getResponses() == null || getResponses().length == 0) {
            throw new ImapException("Empty response was received");
        }
        LiteralResponse response = getResponses()[0];
        String text = StringExtensions.trimStart(response.getRawText(), new char[] { (char)42, (char)32, (char)9, (char)13, (char)10 });
        if (StringExtensions.startsWith(text, StringDecoder.decode(new byte[] {}), (short)3)) {
            throw new ImapException(response.getSize(), response.getRawText());
        }
        response = getResponses()[getResponses().length - 1];
        if (response.getNumber() != 0 && response.getSize() != 0) {
            throw new ImapException(response.getSize(), response.getText());
        }
        this.response = new ImapResponseValue(super.getResponses()[super.getResponses().length - 1]);
    }
}
