package com.aspose.email.internal.icc;

/**
 * A tag directory entry with the tag read from it, once read.
 */
class CachedTagEntry
{
    private final TagEntry entry;
    private Tag tag;

    public CachedTagEntry(TagEntry entry)
    {
        this.entry = entry;
    }

    public TagEntry tagEntry()
    {
        return entry;
    }

    public Tag tag()
    {
        return tag;
    }

    public void setTag(Tag value)
    {
        this.tag = value;
    }
}
