/*
 * Fetches message content into a caller-supplied stream and picks one of two fetch commands by
 * whether a target path was given. Four constructors pair a connection or a client with either a
 * path or a buffer size, and the unused one stays at its default of null or 0. execute runs the
 * chosen fetch synchronously and then disposes the stream if asked to.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.system.io.Stream;

class StreamCommand extends AsyncCommand {
    
    private String targetPath;
    private int rowLimit;
    
    private final Stream content;
    /**
     * When true, execute disposes content after the fetch, whether the fetch succeeded or threw.
     */
    private final boolean disposeContent;

    public StreamCommand(IConnection connection,
                Stream imageBytes, 
                boolean disposeStream, 
                String imagePath
    ) { 
        
        super(StringDecoder.decode(new byte[]{}), connection); 
        targetPath = imagePath; 
        content = imageBytes;
        disposeContent = disposeStream;
    }
    
    public StreamCommand(CredentialsByHostClient itemContainer,
                Stream imageBytes, 
                boolean disposeStream, 
                String imagePath
    ) { 
        
        super(StringDecoder.decode(new byte[]{}), itemContainer); 
        targetPath = imagePath; 
        content = imageBytes;
        disposeContent = disposeStream;
    }
    
    public StreamCommand(IConnection connection,
                Stream imageBytes, 
                boolean disposeStream, 
                int buffSize
    ) { 
        
        super(StringDecoder.decode(new byte[]{}), connection); 
        rowLimit = buffSize; 
        content = imageBytes;
        disposeContent = disposeStream;
    }
    
    public StreamCommand(CredentialsByHostClient itemContainer,
                Stream imageBytes, 
                boolean disposeStream, 
                int buffSize
    ) { 
        
        super(StringDecoder.decode(new byte[]{}), itemContainer); 
        rowLimit = buffSize; 
        content = imageBytes;
        disposeContent = disposeStream;
    }

    @Override
    void execute() {
        try {
            // A null, empty or whitespace-only path selects the buffered fetch. The buffer-size
            // constructors leave targetPath null, so a size of 4096 always reaches
            // ImapStreamFetch.
            if (targetPath == null ? true : "".equals(StringExtensions.trim(targetPath))) {
				ImapStreamFetch imapcmd = new ImapStreamFetch(this, this.rowLimit); 
				imapcmd.setStream(this.content); 
				// The inner command must neither own nor dispose the stream, because disposal is
				// decided only by disposeContent in the finally block.
				imapcmd.setOwnStream(false);
				imapcmd.processSynchronously(); 
			} else {
				ImapFetchCommand imapcmd = new ImapFetchCommand(this, targetPath); 
				imapcmd.setStream(this.content); 
				imapcmd.setDisposeStream(false); 
				imapcmd.processSynchronously(); 
			}   
        } finally {
            if(disposeContent && content != null)
                content.dispose();
        }
    }
}
