/*
 * Runs the two loops that carry commands over one POP3 connection. processRequest takes queued
 * commands, writes them through execute and passes each written round to the response queue.
 * processResponse takes commands from that queue, reads their reply lines, parses them and raises
 * completion. A command that is not completed after a round, such as a multi-step login, is
 * executed again once its awaitReady returns. Both loops poll their queue every 500 ms, return on
 * cancellation or disposal, and clear their worker slot in finally.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.IOException;
import com.aspose.email.system.exceptions.ThreadAbortException;

class Pop3PipelineWorker extends Pop3WorkerBase {
    /**
     * Decodes every reply line handed to Pop3Response.
     */
    private final com.aspose.email.internal.encoding.Encoding encoding = com.aspose.email.internal.encoding.Encoding.getUtf8();
    /**
     * A token's position in this lookup sets the reply kind: position 0 gives kind 1, position 1
     * gives kind 2, and a token that is not found gives kind 0.
     */
    private static final com.aspose.email.internal.types.StringLookup responseCodes = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    public Pop3PipelineWorker(NetworkConnection connection) {
        super(connection);
    }

    @Override
    protected void processRequest(Object state) {
        CancellationToken token = ((CancellationToken) state).duplicate();
        ImapBaseCommand command = null;

        try {
            while (!isDisposed()) {
                try {
                    do {
                        // Returns only when cancellation is both in progress and requested.
                        if (token.isCanceling() && token.isCancelRequested()) return;
                        if (isDisposed()) return;

                        command = dequeueRequest();
                        if (command == null) {
                            // The 500 ms bound makes the loop recheck cancellation and disposal
                            // even when no signal arrives.
                            requestSignal.reset();
                            requestSignal.waitOne(500);
                        }
                    } while (command == null);

                    do {
                        if (token.isCanceling() && token.isCancelRequested()) return;
                        getConnection().getConnection().setWriteTimeout(command.getTimeout());

                        // Blocks until the command is ready for its next round; for the auth
                        // command, that means its previous reply has been parsed.
                        command.awaitReady();
                        if (!command.isCompleted()) {
                            command.refresh();
                            try {
                                // execute runs between enter and exit, and exit still runs if
                                // execute throws.
                                command.enter();
                                command.execute();
                                command.refresh();
                            } finally {
                                command.exit();
                            }
                            command.refresh();
                            // Each round is queued for reading once, so a command that is executed
                            // three times is read three times.
                            enqueueResponse(command);
                        }
                    } while (!command.isCompleted());

                    // Without pipelining the next command waits until this one has its reply.
                    if (!PipeliningStatus.to_Boolean(getConnection().getSettings().getPipeliningStatus())) {
                        // With pipelining on, the next command can be written before this one's
                        // reply arrives.
                        command.awaitCompletion();
                    }
                    command = null;
                } catch (ThreadAbortException ex) {
                    getConnection().dispose();
                    return;
                } catch (IOException ex) {
                    // A write failure is fatal: the current command gets the error, every pending
                    // command then fails with it, and the loop ends.
                    completeRequest(command, ex);
                    handleFatalError(ex);
                    return;
                } catch (TimeoutException ex) {
                    completeRequest(command, ex);
                    handleFatalError(ex);
                    return;
                } catch (RuntimeException ex) {
                    // Any other error fails only the current command, and the loop goes on with
                    // the next one.
                    completeRequest(command, ex);
                }
            }
        } finally {
            clearRequestWorker();
        }
    }

    @Override
    protected void processResponse(Object state) {
        CancellationToken token = ((CancellationToken) state).duplicate();
        ImapToggleCommand command = null;

        try {
            while (!isDisposed()) {
                try {
                    do {
                        if (token.isCanceling() && token.isCancelRequested()) return;
                        if (isDisposed()) return;

                        command = (ImapToggleCommand) dequeueResponse();
                        if (command == null) {
                            responseSignal.reset();
                            responseSignal.waitOne(500);
                        }
                    } while (command == null);

                    getConnection().getConnection().setReadTimeout(command.getTimeout());
                    command.beginRead();
                    // isEnabled selects single-line reading; when it is false, lines are collected
                    // up to the lone-dot terminator.
                    command.setResponses(readResponses(command.isEnabled()));
                    command.parseResponse();
                    command.enter();
                    command.raiseCompleted();
                    command.refresh();
                    command = null;
                } catch (ThreadAbortException ex) {
                    getConnection().dispose();
                    return;
                } catch (IOException ex) {
                    completeRequest(command, ex);
                    // A read failure fails the current command, closes the connection and ends the
                    // loop.
                    getConnection().dispose();
                    return;
                } catch (TimeoutException ex) {
                    completeRequest(command, ex);
                    getConnection().dispose();
                    // A timeout is rethrown after the connection is closed; finally still clears
                    // the response worker.
                    throw ex;
                } catch (RuntimeException ex) {
                    completeRequest(command, ex);
                }
            }
        } finally {
            clearResponseWorker();
        }
    }

    /**
     * A failure of the connection while writing ends every command still waiting, with the
     * same error.
     */
    private void handleFatalError(RuntimeException error) {
        failPending(error);
    }

    private Pop3Response[] readResponses(boolean singleLine) {
        List responses = new List();
        List lineBuffer = new List();
        boolean foundCr = false;
        // Reads at most 1024 bytes at a time. lineBuffer carries a partial line across reads, and
        // foundCr carries a CR that ended the previous chunk.
        byte[] readBuffer = new byte[1024];

        while (true) {
            int bytesRead = 0;

            try {
                bytesRead = getConnection().read2(readBuffer);
            } catch (RuntimeException ex) {
                throw new Pop3Exception("Unable to read data from the transport connection.", ex);
            }

            // A read that returns zero bytes just loops and reads again.
            if (bytesRead != 0) {
                boolean lineComplete = false;
                int bufferIndex = 0;

                // Stops right after the first LF that follows a CR. bufferIndex then counts the
                // bytes consumed, the LF included.
                for (bufferIndex = 0; bufferIndex < bytesRead && !lineComplete; bufferIndex++) {
                    byte currentByte = readBuffer[bufferIndex];
                    lineBuffer.addItem(currentByte);

                    // An LF with no CR before it does not end a line.
                    if (foundCr && currentByte == 10) {
                        lineComplete = true;
                    }
                    foundCr = (currentByte == 13);
                }

                if (lineComplete) {
                    // Bytes read past the end of the line go back to the connection.
                    int unusedBytes = bytesRead - bufferIndex;
                    if (unusedBytes > 0) {
                        getConnection().writeBytes(readBuffer, bufferIndex, unusedBytes);
                    }

                    // Strips the trailing LF and then the CR before it, so lineData holds only the
                    // line text.
                    if (lineBuffer.size() > 0 && (((Byte) lineBuffer.get_Item(lineBuffer.size() - 1)).byteValue() & 0xFF) == 10) {
                        lineBuffer.removeAt(lineBuffer.size() - 1);
                    }

                    if (lineBuffer.size() > 0 && (((Byte) lineBuffer.get_Item(lineBuffer.size() - 1)).byteValue() & 0xFF) == 13) {
                        lineBuffer.removeAt(lineBuffer.size() - 1);
                    }

                    byte[] lineData = new byte[lineBuffer.size()];
                    for (int i = 0; i < lineData.length; i++) {
                        lineData[i] = ((Byte) lineBuffer.get(i)).byteValue();
                    }
                    lineBuffer.clear();

                    com.aspose.email.internal.encoding.MutableText status = new com.aspose.email.internal.encoding.MutableText();
                    char ch;
                    // Up to four bytes before the first whitespace form the status token; for
                    // example, "ABCDEF GH" gives "ABCD" and "AB CD" gives "AB".
                    for (bufferIndex = 0; bufferIndex < 4 && bufferIndex < lineData.length && !com.aspose.email.internal.contracts.CharacterUtils.isWhiteSpace(ch = (char)(lineData[bufferIndex] & 0xFF)); bufferIndex++) {
                        status.appendChar(ch);
                    }

                    int responseType = 0;
                    switch (responseCodes.indexOf(com.aspose.email.internal.contracts.StringFormatter.normalize(status.toString()))) {
                        case 0:
                            responseType = 1;
                            break;
                        case 1:
                            responseType = 2;
                            break;
                    }

                    // Error and single-line replies end at the first line; multi-line replies end at a lone ".".
                    if (responseType == 2 || responseType == 3 || singleLine) {
                        return new Pop3Response[]{new Pop3Response(responseType, encoding, lineData)};
                    }

                    // Byte 46 is '.', so a line holding only a dot ends a multi-line reply and is
                    // left out of the result.
                    if (lineData.length == 1 && lineData[0] == 46) {
                        return (Pop3Response[]) responses.toArray(new Pop3Response[0]);
                    }

                    // Lines before the terminator are kept in order, the status line first.
                    responses.addItem(new Pop3Response(responseType, encoding, lineData));
                }
            }
        }
    }
}
