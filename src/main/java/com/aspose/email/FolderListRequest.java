package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

/**
 * Represents additional operation which actions differ depending on a subscribedOnly flag value.
 * If the subscribedOnly flag is set then the information of each listed folder is loaded.
 *
 */
class FolderListRequest extends com.aspose.email.AsyncCommand
{
    
    private final String reference;
    
    private String pattern;
    
    private final boolean subscribedOnly;
    
    private int flags = 0;
    
    private int limit = 0;

    /**
     * Initializes a new instance of the class.
     * @param transport The parent.
     * @param reference The reference name.
     * @param subscribedOnly Indicates whether only subscribed folders should be returned.
     */
    public FolderListRequest(AsyncCommand transport, String reference, boolean subscribedOnly)
    {
        super(StringDecoder.decode(new byte[]{}), transport);
        this.reference = reference;
        this.subscribedOnly = subscribedOnly;
    }

    /**
     * Initializes a new instance of the class.
     * @param connection The parent.
     * @param reference The reference name.
     * @param subscribedOnly Indicates whether only subscribed folders should be returned.
     */
    public FolderListRequest(IConnection connection, String reference, String pattern, boolean subscribedOnly, int flags, int limit)
    {
        super(StringDecoder.decode(new byte[]{}), connection);
        this.reference = reference;
        this.pattern = pattern;
        this.subscribedOnly = subscribedOnly;
        this.flags = flags;
        this.limit = limit;
    }

    /**
     * Initializes a new instance of the class.
     * @param client The client.
     * @param reference The reference name.
     * @param subscribedOnly Indicates whether only subscribed folders should be returned.
     */
    public FolderListRequest(CredentialsByHostClient client, String reference, String pattern, boolean subscribedOnly, int flags, int limit)
    {
        super(StringDecoder.decode(new byte[]{}), client);
        this.reference = reference;
        this.pattern = pattern;
        this.subscribedOnly = subscribedOnly;
        this.flags = flags;
        this.limit = limit;
    }

    /**
     * Initializes a new instance of the class.
     * @param transport The parent.
     * @param reference The reference name.
     * @param subscribedOnly Indicates whether only subscribed folders should be returned.
     */
    public FolderListRequest(AsyncCommand transport, String reference, String pattern, boolean subscribedOnly, int flags, int limit)
    {
        super(StringDecoder.decode(new byte[]{}), transport);
        this.reference = reference;
        this.pattern = pattern;
        this.subscribedOnly = subscribedOnly;
        this.flags = flags;
        this.limit = limit;
    }

    /**
     * Executes additional actions for list command.
     */
    @Override
    void execute()
    {
        if ("".equals(StringExtensions.trim(pattern != null ? pattern : "")))
        {
            pattern = "%";
        }
        
        ListFoldersCommand listFolders;
        
        listFolders = new ListFoldersCommand(this, reference, pattern, flags, limit);
        listFolders.processSynchronously();
        this.setResultValue(listFolders.getFolders());
        if (subscribedOnly)
        {
            ImapFolderInfoCollection resultCollection = new ImapFolderInfoCollection();
            for (ImapFolderInfo folder : (Iterable<ImapFolderInfo>)listFolders.getFolders())
            {
                FolderDownloadTask task = null;
                ImapFolderInfo info = null;
                
                try
                {
                    task = new FolderDownloadTask(this, folder.getName());
                    task.processSynchronously();
                    info = (ImapFolderInfo)task.getResultValue();
                    if (info == null)
                    {
                        info = folder;
                    }
                    resultCollection.add(info);
                }
                catch (ImapException ex)
                {
                    resultCollection.add(folder);
                }
            }
            
            this.setResultValue(resultCollection);
        }
    }
}
