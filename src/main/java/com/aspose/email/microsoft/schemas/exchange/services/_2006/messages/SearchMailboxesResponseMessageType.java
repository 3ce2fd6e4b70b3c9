/*
 * Response message that adds a mailbox search result to the inherited common response fields; the
 * result is stored and returned as given and stays null until assigned.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SearchMailboxesResultType;

public class SearchMailboxesResponseMessageType extends ResponseMessageType
{

    protected SearchMailboxesResultType searchMailboxesResult;

    public SearchMailboxesResultType getSearchMailboxesResult()
    {
        return searchMailboxesResult;
    }

    public void setSearchMailboxesResult(SearchMailboxesResultType value)
    {
        searchMailboxesResult = value;
    }
}
