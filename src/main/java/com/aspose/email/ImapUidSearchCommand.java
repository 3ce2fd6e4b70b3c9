/*
 * Sends a search whose criteria arrive as a sequence of encoded values, some of them byte
 * literals, one value per execute call, and collects the numeric ids the replies carry. The
 * constructor stacks the values, onSend gates each send on stopEvent and checks the server's reply
 * before a literal goes out, execute writes the next value, and checkForErrors parses replies into
 * matchIds. The stack and headerWritten are shared across these calls, so values leave in their
 * original order and the mailbox, name and charset prefix precede only the first non-literal
 * value.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;

class ImapUidSearchCommand extends ImapCommand { 
	/**
	 * Values still to send; the top is the next one execute writes, and an empty stack ends the
	 * command.
	 */
	private final com.aspose.email.internal.collections.ObjectStack pending = 
            new com.aspose.email.internal.collections.ObjectStack(); 
    /**
     * Ids parsed from replies numbered 1; getMatchIds returns this live list, so it only holds
     * results after checkForErrors has run.
     */
    private final List<Integer> matchIds = new List<Integer>();
    /**
     * Set once the prefix has gone out, so every later non-literal value is written bare.
     */
    private volatile boolean headerWritten;

    public ImapUidSearchCommand(AsyncCommand parent, EncodedValue[] values) { 
        super(StringDecoder.decode(new byte[]{}), parent); 
        // pushed in reverse so that the first value is sent first
        for (int i = values.length - 1; i >= 0; i--) { 
            EncodedValue item = values[i]; 
            this.pending.push(item); 
        } 
    } 
    
    @Override
    public void onSend() { 
        // Blocks until stopEvent is set; while more than one value is pending the event is reset,
        // so the following send waits again until something sets it.
        this.stopEvent.waitOne(); 
        if (this.pending.size() > 1) { 
            this.stopEvent.reset(); 
        } 
        // Before a byte literal is sent, a first reply with a number other than 0 aborts the
        // search with that reply's text as the exception message.
        if (TypeCast.isInstance2(this.pending.peek(),
                EncodedByteArray.class)) { 
            LiteralResponse response = this.getResponses()[0]; 
            if (response.getNumber() != 0) { 
                throw new ImapException(response.getText()); 
            } 
        } 
    } 
    
    @Override
    public void execute() { 
        EncodedValue value = ((EncodedValue) (this.pending.pop())); 
        CommandBuilder buffer = new CommandBuilder(); 
        // A byte literal is written raw with a trailing CRLF and never writes the prefix or sets
        // headerWritten.
        EncodedByteArray am = TypeCast.asType(value, EncodedByteArray.class); 
        if (am != null) { 
            buffer.writeBytes(am.getData()); 
            buffer.writeBytes(crlf); 
        } else { 
            if (!this.headerWritten) { 
                buffer.writeString(this.getMailbox()); 
                buffer.writeChar(' '); 
                buffer.writeString(this.getName()); 
                buffer.writeChar(' '); 
                // The charset clause needs the setting to be true (null and false both skip it)
                // and a non-empty charset on this value.
                if (this.getSession().getSettings2().getQresyncSupported() != null && 
                		this.getSession().getSettings2().getQresyncSupported() != false
                		&& !StringExtensions.isNullOrEmpty(value.getCharset())) { 
                    buffer.writeFormatted(StringDecoder.decode(new byte[]{}), 
                            value.getCharset()); 
                } 
                 
                if (value.getEncoding() != null) { 
                    buffer.writeString(StringDecoder.decode(new byte[]{})); 
                    // The encoding's charset name is upper-cased with invariant rules before being
                    // written.
                    buffer.writeString(StringExtensions.toUpperInvariant(CodePageProvider.getCharsetName(value.getEncoding()))); 
                    buffer.writeChar(' '); 
                } 
                this.headerWritten = true; 
            } 
            buffer.writeString(value.getValue().toString()); 
            buffer.writeBytes(crlf); 
        } 
        this.getTransport().write2(buffer.toByteArray()); 
        // The command finishes only when the stack is empty; for example three values take three
        // execute calls.
        if (this.pending.size() == 0) { 
            this.setFinished(true); 
        } 
    } 
    
    public final List<Integer> getMatchIds() { 
        return this.matchIds; 
    } 

    @Override
    public void checkForErrors() { 
        super.checkForErrors(); 
        for (LiteralResponse response : this.getResponses()) { 
        	int num = response.getNumber();
            // Only replies numbered 1 contribute ids. The two hasNext results are discarded before
            // the loop, and tokens that fail to parse as an int are skipped, while a token "42"
            // adds 42.
            switch (num) { 
                case 1: { 
                    ImapTokenReader reader = response.getTokenReader(); 
                    reader.hasNext(); 
                    reader.hasNext(); 
                    while (reader.hasNext()) { 
                        int[] ids = { 0 };
                        boolean parsed = IntFormatter.tryParse(reader.readToken(), 
                            ids); 
                        int id = ids[0];
                        if (parsed) { 
                            this.matchIds.addItem(id); 
                        } 
                    } 
                    break; 
                } 
                default: { 
                    break; 
                } 
            } 
        } 
    } 
}
