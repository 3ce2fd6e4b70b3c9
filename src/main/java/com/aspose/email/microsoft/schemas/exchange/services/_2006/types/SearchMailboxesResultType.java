/*
 * Gathers the result of a mailbox search in one mutable bean: the queries run, the result kind,
 * item totals for the whole result and for the current page, and optional collections of keyword
 * statistics, preview items, failed mailboxes, refiners and per-mailbox statistics. Setters store
 * values unchecked and getters hand back the same references.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class SearchMailboxesResultType
{
    protected NonEmptyArrayOfMailboxQueriesType searchQueries;
    protected SearchResultType resultType;
    /**
     * The numeric fields are primitives, so they read 0 until set and an unset count cannot be
     * told apart from a real zero; negative values are also accepted.
     */
    protected long itemCount;
    protected long size;
    /**
     * Only pageItemCount is an int while the other counts and sizes are long, so a page count
     * above 2147483647 cannot be held here.
     */
    protected int pageItemCount;
    protected long pageItemSize;
    /**
     * The collection wrappers default to null rather than empty, so callers reading them must
     * check for null before use.
     */
    protected ArrayOfKeywordStatisticsSearchResultsType keywordStats;
    protected ArrayOfSearchPreviewItemsType items;
    protected ArrayOfFailedSearchMailboxesType failedMailboxes;
    protected ArrayOfSearchRefinerItemsType refiners;
    protected ArrayOfMailboxStatisticsItemsType mailboxStats;

    public SearchMailboxesResultType()
    {
    }

    public NonEmptyArrayOfMailboxQueriesType getSearchQueries()
    {
        return this.searchQueries;
    }

    public void setSearchQueries(final NonEmptyArrayOfMailboxQueriesType searchQueries)
    {
        this.searchQueries = searchQueries;
    }

    public SearchResultType getResultType()
    {
        return this.resultType;
    }

    public void setResultType(final SearchResultType resultType)
    {
        this.resultType = resultType;
    }

    public long getItemCount()
    {
        return this.itemCount;
    }

    public void setItemCount(final long itemCount)
    {
        this.itemCount = itemCount;
    }

    public long getSize()
    {
        return this.size;
    }

    public void setSize(final long size)
    {
        this.size = size;
    }

    public int getPageItemCount()
    {
        return this.pageItemCount;
    }

    public void setPageItemCount(final int pageItemCount)
    {
        this.pageItemCount = pageItemCount;
    }

    public long getPageItemSize()
    {
        return this.pageItemSize;
    }

    public void setPageItemSize(final long pageItemSize)
    {
        this.pageItemSize = pageItemSize;
    }

    public ArrayOfKeywordStatisticsSearchResultsType getKeywordStats()
    {
        return this.keywordStats;
    }

    public void setKeywordStats(final ArrayOfKeywordStatisticsSearchResultsType keywordStats)
    {
        this.keywordStats = keywordStats;
    }

    public ArrayOfSearchPreviewItemsType getItems()
    {
        return this.items;
    }

    public void setItems(final ArrayOfSearchPreviewItemsType items)
    {
        this.items = items;
    }

    public ArrayOfFailedSearchMailboxesType getFailedMailboxes()
    {
        return this.failedMailboxes;
    }

    public void setFailedMailboxes(final ArrayOfFailedSearchMailboxesType failedMailboxes)
    {
        this.failedMailboxes = failedMailboxes;
    }

    public ArrayOfSearchRefinerItemsType getRefiners()
    {
        return this.refiners;
    }

    public void setRefiners(final ArrayOfSearchRefinerItemsType refiners)
    {
        this.refiners = refiners;
    }

    public ArrayOfMailboxStatisticsItemsType getMailboxStats()
    {
        return this.mailboxStats;
    }

    public void setMailboxStats(final ArrayOfMailboxStatisticsItemsType mailboxStats)
    {
        this.mailboxStats = mailboxStats;
    }
}
