package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

class Operation extends ImapArgumentCommand {
    private final int delayMillis;

    public Operation(AsyncCommand command, int delayMillis) {
        super(StringDecoder.decode(new byte[]{}), command);
        this.delayMillis = delayMillis;
    }

    @Override
    public void checkForErrors() {
        super.checkForErrors();
        this.getSession().setReadOnly(false);
    }

    // Nothing is sent while no message of the session waits to be removed (see ImapSession.isReadOnly):
    // the command then completes at once, as ImapListCommand does.
    @Override
    public IAsyncResult startOperation(AsyncCallback callback, Object state) {
        if (this.getSession().isReadOnly()) {
            return super.startOperation(callback, state);
        }
        setCompleted(true);
        return this;
    }

    @Override
    public Object waitForResult(IAsyncResult result) {
        super.waitForResult(result);
        if (this.delayMillis > 0) {
            ThreadIdHelper.waitMillis(this.delayMillis);
        }
        return this.getResultValue();
    }
}
