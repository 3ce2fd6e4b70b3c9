package com.aspose.email;

/**
 * <p>Represents an IMAP quota (RFC 2087): the usage and the limit of one resource (such as
 * STORAGE or MESSAGE) under a quota root.</p>
 */
public final class ImapQuota
{
    private final String quotaRootName;
    private final String resourceName;
    private final long usage;
    private final long limit;

    ImapQuota(String quotaRootName, String resourceName, long usage, long limit)
    {
        this.quotaRootName = quotaRootName;
        this.resourceName = resourceName;
        this.usage = usage;
        this.limit = limit;
    }

    /**
     * <p>Gets the name of the quota root.</p>
     *
     * @return The name of the quota root.
     */
    public String getQuotaRootName()
    {
        return quotaRootName;
    }

    /**
     * <p>Gets the name of the resource.</p>
     *
     * @return The name of the resource.
     */
    public String getResourceName()
    {
        return resourceName;
    }

    /**
     * <p>Gets the current usage of the resource.</p>
     *
     * @return The usage.
     */
    public long getUsage()
    {
        return usage;
    }

    /**
     * <p>Gets the limit of the resource.</p>
     *
     * @return The limit.
     */
    public long getLimit()
    {
        return limit;
    }
}
