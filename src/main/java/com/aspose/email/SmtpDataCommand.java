/*
 * Carries out the SMTP DATA exchange as a stage machine: stage 0 (not started), stage 1 (command
 * line sent, 354 expected), stage 2 (message sent, 250 expected) and stage 3 (done). process
 * blocks on responseReceived before acting on the stage. buildRequest writes the DATA line or the
 * message, depending on the stage. handleResponse checks the reply code and moves to the next
 * stage. The message comes either from a byte array or from a stream, whichever constructor was
 * used.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

/**
 * SMTP data command.
 */
class SmtpDataCommand extends SmtpCommandBase
{
    /**
     * Marked volatile so that a stage change made on one thread is visible to threads calling
     * process or buildRequest.
     */
    private volatile int stage = 0;
    private volatile byte[] body;
    private Stream stream;
    
    /**
     * Creates the command with the message content given as bytes.
     * 
     * @param smtpClient
     *            SmtpClient instance
     * @param body
     *            Message content
     */
    public SmtpDataCommand(AsyncCommand smtpClient, byte[] body)
    {
        super(StringDecoder.decode(new byte[] {}), smtpClient);
        this.body = body;
    }
    
    /**
     * Creates the command with the message content given as a stream.
     * 
     * @param smtpClient
     *            SmtpClient instance
     * @param source
     *            Input stream with message content
     */
    public SmtpDataCommand(AsyncCommand smtpClient, Stream source)
    {
        super(StringDecoder.decode(new byte[] {}), smtpClient);
        this.stream = source;
    }
    
    /**
     * Main processing procedure.
     */
    @Override
    public void process()
    {
        // Blocks until a response is signalled; stage 0 then moves to 1 and resets the event so
        // that the next call waits for the real reply.
        responseReceived.waitOne();
        // Process the command stage
        switch (stage)
        {
            case 0:
                stage = 1;
                responseReceived.reset();
                return;

            case 1:
                handleResponse();
                return;

            // At stage 2, process returns without checking the reply itself.
            case 2:
                return;
        
            default:
                throw new SmtpException("Unexpected error arisen while operation executing");
        }
    }
    
    /**
     * Build command for request.
     */
    @Override
    public void buildRequest()
    {
        CommandBuilder builder = new CommandBuilder();
        
        switch (stage)
        {
            case 1:
                builder.writeString(getCommandLine());
                builder.writeBytes(crlf);
                getTransport().write2(builder.toByteArray());
                break;

            // Only one message source is set per instance: the byte constructor leaves stream null
            // and the stream constructor leaves body null.
            case 2:
                // Message body
                if (body != null)
                {
                    builder.writeBytes(body);
                }
                
                // Add termination sequence
                builder.writeBytes(crlf);
                builder.writeChar('.');
                builder.writeBytes(crlf);
                setFinished(true);
                
                if (stream != null)
                {
                    // The stream is copied to the transport first, so the CRLF "." CRLF terminator
                    // held in the builder follows the streamed content.
                    getTransport().copyFrom(stream);
                }
                
                getTransport().write2(builder.toByteArray());
                break;

            // Stages 0 and 3 have no request to send, so building one then throws.
            default:
                throw new SmtpException("Unexpected error arisen while operation executing");
        }
        
    }
    
    /**
     * Checks the server response for the current stage.
     */
    @Override
    public void handleResponse()
    {
        super.handleResponse();
        
        switch (stage)
        {
            case 1:
                // The stage advances before the code is checked, so a failed reply still leaves
                // the command past this stage.
                stage = 2;
                switch (getReplyCode())
                {
                    case 354:
                        break;

                    default:
                        // Codes below 400 that are not 354 count as a protocol violation; 400 and
                        // above carry the server's code and text.
                        if (getReplyCode() < 400)
                        {
                            throw new SmtpException("The server committed a protocol violation.", getResponseText());
                        }
                        else
                        {
                            throw new SmtpException(getReplyCode(), getResponseText(), true);
                        }
                }
                
                break;

            case 2:
                stage = 3;
                switch (getReplyCode())
                {
                    // After the message, only 250 is accepted; the same split into protocol
                    // violations and server errors applies.
                    case 250:
                        break;

                    default:
                        if (getReplyCode() < 400)
                        {
                            throw new SmtpException("The server committed a protocol violation.", getResponseText());
                        }
                        else
                        {
                            throw new SmtpException(getReplyCode(), getResponseText(), true);
                        }
                }
                
                break;

            default:
                throw new SmtpException("Unexpected error arisen while operation executing");
        }
        
    }
}
