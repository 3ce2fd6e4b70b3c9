/*
 * A network connection whose outgoing work runs through a Pop3PipelineWorker created in the
 * constructor. Dispatch runs a Pop3LogoutCommand synchronously to connect, read the greeting and
 * capabilities, and log in, reusing the queued command's context when one is given. The connection
 * also keeps the message-info list under its own lock, and that list is cleared before each new
 * connect.
 */
package com.aspose.email;

class Pop3MessageListCommand extends NetworkConnection {

    private final Object lock = new Object();

    private Pop3MessageInfoCollection messageInfos;

    Pop3MessageListCommand(ConnectionPool pool, Authenticator[] auths, Logger networkLogger, int connections) {
        super(pool, auths, networkLogger, connections);
        this.sendQueue = new Pop3PipelineWorker(this);
    }

    @Override
    protected String getProtocolName() {
        return StringDecoder.decode(new byte[] {});
    }

    final void clearMessageInfos() {
        synchronized (lock) {
            this.setMessageInfos((Pop3MessageInfoCollection) null);
        }
    }

    final Pop3MessageInfoCollection getMessageInfos() {
        synchronized (lock) {
            return messageInfos;
        }
    }

    final void setMessageInfos(Pop3MessageInfoCollection value) {
        synchronized (lock) {
            messageInfos = value;
        }
    }

    @Override
    public void dispatch(AsyncCommand imapCommand) {
        Pop3LogoutCommand cmd = imapCommand == null ? new Pop3LogoutCommand(this) : new Pop3LogoutCommand(imapCommand);
        cmd.processSynchronously();
    }
}
