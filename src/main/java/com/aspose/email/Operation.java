package com.aspose.email;

import com.aspose.email.system.IAsyncResult;

class Operation extends ImapArgumentCommand {
    private final int delayMillis;

    public Operation(ImapCommand command, int delayMillis) {
        super(StringDecoder.decode(new byte[]{}), command);
        this.delayMillis = delayMillis;
    }

    @Override
    public void checkForErrors() {
        super.checkForErrors();
        this.getSession().setWaiting(false);
    }

    @Override
    public boolean isIncomplete() {
        return !this.getSession().isReady();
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
