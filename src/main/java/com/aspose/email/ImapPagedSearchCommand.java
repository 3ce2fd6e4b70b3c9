package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * Represents command for paged message search.
 * 
 */
class ImapPagedSearchCommand extends ImapMessageSearchCommand
{    
    private PageInfo pageInfo;
    
    private int pageSize;
    
    private int pageNumber;

    /**
     * Init instance
     * 
     * @param transport
     * @param folderName
     * @param pageSize
     * @param pageNumber
     * @param maxHeaderLength
     * @param messageFields
     */
    public ImapPagedSearchCommand(IConnection transport, String folderName, int pageSize, int pageNumber, long maxHeaderLength, Iterable messageFields)
    {
        super(transport, folderName, 1, -1, maxHeaderLength, false, messageFields);
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    /**
     * Init instance
     * 
     * @param credentialsByHost
     * @param folderName
     * @param pageSize
     * @param pageNumber
     * @param maxHeaderLength
     * @param messageFields
     */
    public ImapPagedSearchCommand(CredentialsByHostClient credentialsByHost, String folderName, int pageSize, int pageNumber, long maxHeaderLength, Iterable messageFields)
    {
        super(credentialsByHost, folderName, 1, -1, maxHeaderLength, false, messageFields);
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    /**
     * Init instance
     * 
     * @param transport
     * @param folderName
     * @param simpleQuery
     * @param pageInfo
     * @param maxHeaderLength
     * @param messageFields
     */
    public ImapPagedSearchCommand(IConnection transport, String folderName, MailQuery simpleQuery, PageInfo pageInfo, long maxHeaderLength, Iterable messageFields)
    {
        super(transport, folderName, simpleQuery, 0, maxHeaderLength, messageFields);
        this.pageInfo = pageInfo;
    }

    /**
     * Init instance
     * 
     * @param credentialsByHost
     * @param folderName
     * @param simpleQuery
     * @param pageInfo
     * @param maxHeaderLength
     * @param messageFields
     */
    public ImapPagedSearchCommand(CredentialsByHostClient credentialsByHost, String folderName, MailQuery simpleQuery, PageInfo pageInfo, long maxHeaderLength, Iterable messageFields)
    {
        super(credentialsByHost, folderName, simpleQuery, 0, maxHeaderLength, messageFields);
        this.pageInfo = pageInfo;
    }

    @Override
    void execute()
    {
        if (pageInfo != null)
        {
            this.setResultValue(searchWithOffsets(folderName, query, pageInfo, offset, fields));
        }
        else
        {
            this.setResultValue(searchByPage(pageSize, pageNumber, offset, fields));
        }
    }

    /**
     * Searches for messages in the given folder which satisfy the search query.
     * 
     * @param folder The folder name to select.
     * @param query Search criteria.
     * @param pageInfo Information about the page, required loading messages from.
     * @param maxHeaderLength Maximal header length.
     * @param messageInfoFields A collection of fields to load with the message headers.
     * @return Requested details page.
     */
    private ImapPageInfo searchWithOffsets(String folder, MailQuery query, PageInfo pageInfo, long maxHeaderLength, Iterable messageInfoFields)
    {                
        ImapSession session = (ImapSession)getTransport();
        
        // select folder
        if (folder == null)
        {
            folder = session.getFolderInfo() == null ? StringDecoder.decode(new byte[]{}) : session.getFolderInfo().getName();
        }
        new ImapSelectFolderCommand(this, folder).processSynchronously();
        
        // build terms for search
        EncodedValue[] data = buildSearchTerms(query);
        
        ImapUidSearchCommand cmdSearch = new ImapUidSearchCommand(this, data);
        cmdSearch.processSynchronously();
        
        List<Integer> matchIds = cmdSearch.getMatchIds();
        
        int start = pageInfo.getAbsoluteOffset() + pageInfo.getItemsPerPage() * pageInfo.getPageOffset();
        int end = start + pageInfo.getItemsPerPage();
        
        ImapPageInfo imapPageInfo = new ImapPageInfo(matchIds.size(), pageInfo.getPageOffset(), end >= matchIds.size(), pageInfo.getItemsPerPage());
        
        List<Integer> pageIds = new List<Integer>();
        
        int skippedItems;
        do 
        {
            skippedItems = 0;
            
            pageIds.clear();
            for (int i = start; i < end; i++)
            {
                if (i >= 0 && i < matchIds.size())
                {
                    pageIds.addItem(matchIds.get_Item(i));
                }                
            }
            
            if (pageIds.size() == 0)
            {
                return imapPageInfo;
            }
            
            ImapFetchMessageInfoCommand cmdFetch = new ImapFetchMessageInfoCommand(this, pageIds, maxHeaderLength, messageInfoFields, 1);
            cmdFetch.setIgnoreParseErrors(getIgnoreExceptions());
            cmdFetch.processSynchronously();
            
            for (ImapMessageInfo messageInfo : (Iterable<ImapMessageInfo>) cmdFetch.getMessages())
            {
                if (matches(messageInfo, query))
                {
                    imapPageInfo.getItems().add(messageInfo);
                }
                else
                {
                    skippedItems++;
                }
            }
            
            // fetch further messages in place of the skipped ones
            if (skippedItems > 0)
            {
                start = end;
                end += skippedItems;
            }
        }
        while (skippedItems != 0);
        
        return imapPageInfo;
    }

    /**
     * Returns messages of the requested page in the current folder.
     * 
     * @param pageSize Page size.
     * @param pageNumber Page number.
     * @param maxHeaderLength Maximal header length allowed for a message in the requested folder.
     * @param messageFields Identifies the fields of a message header which should be loaded.
     * @return Request details page.
     */
    private ImapPageInfo searchByPage(int pageSize, int pageNumber, long maxHeaderLength, Iterable messageFields)
    {        
        ImapSession session = (ImapSession)getTransport();
        if (pageNumber == 0)
        {
            new ImapSelectFolderCommand(this, session.getFolderInfo().getName()).processSynchronously();
        }
        
        int startIndex = pageSize * pageNumber + 1;
        if (startIndex > session.getFolderInfo().getTotalMessageCount())
        {
            return new ImapPageInfo(new ImapMessageInfoCollection(), session.getFolderInfo().getTotalMessageCount(), pageNumber, true, pageSize);
        }
        int endIndex = startIndex + pageSize - 1;
        if (endIndex > session.getFolderInfo().getTotalMessageCount())
        {
            endIndex = session.getFolderInfo().getTotalMessageCount();
        }
        
        ImapMessageInfoCollection details = loadFolderMessages(session, null, startIndex, endIndex, maxHeaderLength, false, messageFields);
        
        return new ImapPageInfo(details, session.getFolderInfo().getTotalMessageCount(), pageNumber, session.getFolderInfo().getTotalMessageCount() <= endIndex, pageSize);
    }
}
