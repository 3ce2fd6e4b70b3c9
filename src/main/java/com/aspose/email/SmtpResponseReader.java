/*
 * Runs the two worker loops of an SMTP connection and parses the server's replies. The request
 * loop takes queued commands, sends them, and queues each unfinished one for the response loop;
 * that loop reads the reply lines, hands them to the command and completes it. Replies are parsed
 * by a resumable state machine whose state lives in fields, so a line split across socket reads is
 * picked up where it stopped.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ThreadAbortException;

class SmtpResponseReader extends Pop3WorkerBase
{
    /**
     * Current parser state (0 to 8); it is kept between parseResponse calls so parsing can resume
     * on the next buffer.
     */
    volatile int parseState = 0;
    /**
     * Status code of the line being parsed, built one digit at a time by states 0 to 2.
     */
    volatile int statusCode;

    volatile char lastSeparator = '\0';
    /**
     * Buffers of 32768 bytes and chars, made on first use by readResponses and reused later.
     */
    volatile byte[] readBuffer;
    volatile char[] charBuffer;

    public SmtpResponseReader(NetworkConnection connection)
    {
        super(connection);
    }

    @Override
    protected void processRequest(Object state)
    {
        // Cancellation is checked on a duplicate of the given token.
        CancellationToken requestToken = ((CancellationToken)state).duplicate();
        ImapBaseCommand command = null;
        try
        {
            do
            {
                try
                {
                    do
                    {
                        // Exits when cancellation is both flagged and requested, or when the
                        // worker is disposed.
                        if ((requestToken.isCanceling()) && (requestToken.isCancelRequested()) || isDisposed())
                        {
                            return;
                        }
                        command = dequeueRequest();
                        if (command == null)
                        {
                            // The signal is reset before a wait of at most 500 ms, so a new
                            // request wakes the loop at once and cancellation is checked at least
                            // every half second.
                            requestSignal.reset();
                            requestSignal.waitOne(500);
                        }
                    }

                    while (command == null);


                    do
                    {
                        if ((requestToken.isCanceling()) && (requestToken.isCancelRequested()))
                        {
                            return;
                        }
                        // Each command sets its own write timeout before it sends anything.
                        getConnection().getConnection().setWriteTimeout(command.getTimeout());
                        command.onSend();
                        command.processCommand();
                        if (!command.isFinished())
                        {
                            // An unfinished command is sent, processed again and queued for the
                            // response loop; the loop repeats until the command reports it is
                            // finished.
                            command.sendCommand();
                            command.processCommand();
                            enqueueResponse(command);
                        }
                    }

                    while (!command.isFinished());

                    // When pipelining is off, the next command waits until this one has its reply.
                    if (!PipeliningStatus.to_Boolean(getConnection().getSettings().getPipeliningStatus()))
                    {
                        command.waitForReply();
                    }
                    // Clearing the command means a later error is not reported against a command
                    // that already went out.
                    command = null;
                }
                catch (ThreadAbortException e)
                {
                    // A thread abort disposes the connection and ends the loop without completing
                    // the command.
                    getConnection().dispose();
                    return;
                }
                catch (IOException ioex)
                {
                    completeRequest(command, ioex);
                    getConnection().dispose();
                    return;
                }
                catch (TimeoutException tex)
                {
                    // A timeout fails the command, disposes the connection and is rethrown to the
                    // caller of this worker.
                    completeRequest(command, tex);
                    getConnection().dispose();
                    throw tex;
                }
                catch (RuntimeException e)
                {
                    // Any other runtime error fails only the current command; the loop goes on
                    // with the next one.
                    completeRequest(command, e);
                }
            }

            while (!isDisposed());

        }
        finally
        {
            // The worker is cleared on every way out of the loop, including the rethrown timeout.
            clearRequestWorker();
        }
    }

    @Override
    protected void processResponse(Object state)
    {
        CancellationToken responseToken = ((CancellationToken)state).duplicate();
        SmtpResponseCommand command = null;
        try
        {
            do
            {
                try
                {
                    do
                    {
                        if ((responseToken.isCanceling()) && (responseToken.isCancelRequested()) || isDisposed())
                        {
                            return;
                        }
                        // The response queue holds SmtpResponseCommand objects, which is why this
                        // cast is made.
                        command = (SmtpResponseCommand)dequeueResponse();
                        if (command == null)
                        {
                            responseSignal.reset();
                            responseSignal.waitOne(500);
                        }
                    }

                    while (command == null);

                    // The command is processed once before the read and once after its responses
                    // are set, and it is then completed.
                    command.processCommand();
                    getConnection().getConnection().setReadTimeout(command.getTimeout());

                    // Blocks until a final reply line arrives, reading the socket as often as
                    // needed.
                    SmtpReplyLine[] lines = readResponses();
                    command.setResponses(lines);
                    command.processCommand();
                    command.onReceive();
                    command.complete();
                    command = null;
                }
                catch (ThreadAbortException e)
                {
                    getConnection().dispose();
                    return;
                }
                catch (IOException ioex)
                {
                    completeRequest(command, ioex);
                    getConnection().dispose();
                    return;
                }
                catch (TimeoutException tex)
                {
                    completeRequest(command, tex);
                    getConnection().dispose();
                    throw tex;
                }
                catch (RuntimeException e)
                {
                    completeRequest(command, e);
                }
            }

            while (!isDisposed());

        }
        finally
        {
            clearResponseWorker();
        }
    }

    /**
     * Parses from offset up to count bytes and returns how many it consumed. It stops at the end
     * of the data (saving its state), at the end of a continuation line when breakAtEndOfLine is
     * set (state 0), or after the final line (state 8).
     */
    private int parseResponse(byte[] buffer, int offset, int count, boolean breakAtEndOfLine)
    {
        // A read of zero bytes means the peer closed the connection, so it is reported as an I/O
        // error.
        if (count == 0)
        {
            throw new IOException(com.aspose.email.internal.contracts.StringFormatter.format("Unable to read data from the transport connection: {0}.", new Object[] { "The connection was closed." }));
        }
        int scan = offset;
        int limit = offset + count;
        int i = 0;

        // States: 0-2 status digits, 3 separator, 4-5 continuation line end, 6-7 final line end, 8 done
        for (i = parseState; (i >= 0);)
        {
            switch (i)
            {
                default:
                    {
                        i = -1;
                        break;
                    }
                // State 8 is reached only after the CRLF of a line whose separator was a space,
                // which ends the reply.
                case 8:
                    {
                        parseState = 8;
                        i = -1;
                        return scan - offset;
                    }
                case 7:
                    {
                        if (scan < limit)
                        {
                            byte c = buffer[scan++];
                            // Byte 10 (LF) must follow the CR; anything else is a format error.
                            if ((c & 0xFF) != (10))
                            {
                                throw new FormatException("Smtp server returned an invalid response.");
                            }
                            i = 8;
                        }
                        else
                        {
                            parseState = 7;
                            i = -1;
                        }
                        break;
                    }
                case 6:
                    {
                        boolean bc = false;
                        // Skips the line text up to byte 13 (CR); if the data ends first, state 6
                        // is saved and scanning resumes on the next call.
                        while ((scan < limit) && !(bc = ((buffer[scan++] & 0xFF) == (13))))
                        {
                            ;
                        }
                        if (bc)
                        {
                            i = 7;
                        }
                        else
                        {
                            parseState = 6;
                            i = -1;
                        }
                        break;
                    }
                case 5:
                    {
                        if (scan < limit)
                        {
                            byte c = buffer[scan++];

                            if ((c & 0xFF) != (10))
                            {
                                throw new FormatException("Smtp server returned an invalid response.");
                            }
                            // With breakAtEndOfLine each continuation line is returned on its own;
                            // without it the parser goes straight on to the next line's digits.
                            if (breakAtEndOfLine)
                            {
                                parseState = 0;
                                return scan - offset;
                            }
                            else
                            {
                                i = 0;
                            }
                        }
                        else
                        {
                            parseState = 5;
                            i = -1;
                        }
                        break;
                    }
                case 4:
                    {
                        boolean bc = false;
                        while ((scan < limit) && !(bc = ((buffer[scan++] & 0xFF) == (13))))
                        {
                            ;
                        }
                        if (bc)
                        {
                            i = 5;
                        }
                        else
                        {
                            parseState = 4;
                            i = -1;
                        }
                        break;
                    }
                case 3:
                    {
                        if (scan < limit)
                        {
                            byte c = buffer[scan++];

                            // Byte 32 (space) marks the final line and byte 45 (hyphen) a
                            // continuation line, so "250-a" continues and "250 b" ends the reply.
                            lastSeparator = (char)(c & 0xFF);
                            if ((c & 0xFF) == (32))
                            {
                                i = 6;
                            }
                            else if ((c & 0xFF) == (45))
                            {
                                i = 4;
                            }
                            else
                            {
                                throw new FormatException("Smtp server returned an invalid response.");
                            }
                        }
                        else
                        {
                            parseState = 3;
                            i = -1;
                        }
                        break;
                    }
                case 2:
                    {
                        if (scan < limit)
                        {
                            byte c = buffer[scan++];

                            if (((c & 0xFF) < (48)) || ((c & 0xFF) > (57)))
                            {
                                throw new FormatException("Smtp server returned an invalid response.");
                            }
                            // Completes the code: for "250", state 0 sets 200, state 1 adds 50,
                            // state 2 adds 0, giving 250.
                            statusCode += ((c & 0xFF) - 48);
                            i = 3;
                        }
                        else
                        {
                            parseState = 2;
                            i = -1;
                        }
                        break;
                    }
                case 1:
                    {
                        if (scan < limit)
                        {
                            byte c = buffer[scan++];
                            if (((c & 0xFF) < (48)) || ((c & 0xFF) > (57)))
                            {
                                throw new FormatException("Smtp server returned an invalid response.");
                            }
                            statusCode += 10 * ((c & 0xFF) - 48);
                            i = 2;
                        }
                        else
                        {
                            parseState = 1;
                            i = -1;
                        }
                        break;
                    }
                case 0:
                    {
                        if (scan < limit)
                        {
                            byte c = buffer[scan++];
                            if (((c & 0xFF) < (48)) || ((c & 0xFF) > (57)))
                            {
                                throw new FormatException("Smtp server returned an invalid response.");
                            }
                            // Assigning, not adding, resets the code at the start of each new
                            // line.
                            statusCode = 100 * ((c & 0xFF) - 48);
                            i = 1;
                        }
                        else
                        {
                            parseState = 0;
                            i = -1;
                        }
                        break;
                    }
            }
        }

        return scan - offset;
    }

    public final SmtpReplyLine[] readResponses()
    {
        // Resetting the state drops any leftover partial parse from an earlier reply.
        parseState = 0;
        if (readBuffer == null)
        {
            readBuffer = new byte[32768];
        }
        if (charBuffer == null)
        {
            charBuffer = new char[32768];
        }


        com.aspose.email.internal.encoding.MutableText text = new com.aspose.email.internal.encoding.MutableText();
        List lines = new List();

        int readOffset = 0;
        int endRead = 0;
        int bytesParsed;
        int bytesConsumed = 0;

        while (true)
        {
            if (readOffset == endRead)
            {
                // When all buffered bytes are used, the buffer is refilled from the start and
                // endRead becomes the number of bytes read.
                endRead = getConnection().read2(readBuffer);
                readOffset = 0;
            }

            bytesParsed = parseResponse(readBuffer, readOffset, endRead - readOffset, true);

            // Skip the status code and separator at the start of each line
            if (bytesConsumed < 4)
            {
                int read = com.aspose.email.internal.contracts.MathUtil.min(4 - bytesConsumed, bytesParsed);
                bytesConsumed += read;
                readOffset += read;
                bytesParsed -= read;
                if (bytesParsed == 0)
                {
                    continue;
                }
            }

            for (int i = readOffset; i < readOffset + bytesParsed; i++)
            {
                // Each byte becomes one char at the same index, so byte values 0 to 255 map
                // straight to chars 0 to 255.
                charBuffer[i] = (char)(readBuffer[i] & 0xFF);
            }

            text.append(charBuffer, readOffset, bytesParsed);

            readOffset += bytesParsed;

            // State 0 after a call means a continuation line just ended: its text, minus the
            // trailing CR and LF, becomes a line, and the text and skip count start over.
            if (parseState == 0)
            {
                bytesConsumed = 0;
                lines.addItem(new SmtpReplyLine(statusCode, text.substring(0, text.getLength() - 2), lastSeparator));
                text = new com.aspose.email.internal.encoding.MutableText();
            }
            else if (parseState == 8)
            {
                // Bytes after the final line in this buffer are passed to writeBytes before the
                // lines are returned.
                lines.addItem(new SmtpReplyLine(statusCode, text.substring(0, text.getLength() - 2), lastSeparator));
                getConnection().writeBytes(readBuffer, readOffset, endRead - readOffset);

                int i = 0;
                for (i = 0; i < readBuffer.length; i++)
                {
                    if ((readBuffer[i] & 0xFF) == (0))
                    {
                        break;
                    }
                }

                // Lines come back in the order received, so "250-a\r\n250 b\r\n" gives (250, "a",
                // '-') then (250, "b", ' ').
                return (SmtpReplyLine[])lines.toArray(new SmtpReplyLine[0]);
            }
        }
    }
}
