package com.aspose.email;

class ImapTaskWrapper extends ImapCommand {
    /**
     * Initializes a new instance of the ImapTaskWrapper class.
     *
     * @param task Task to wrap.
     */
    public ImapTaskWrapper(AsyncCommand task) {
        super(StringDecoder.decode(new byte[]{}), task);
    }
}
