package com.aspose.email;

/**
 * <p>Represents a distribution list (a private group of contacts) of an Exchange mailbox: its
 * display name and its item id with the change key.</p>
 */
public class ExchangeDistributionList
{
    private String displayName;
    private String id;
    private String changeKey;

    /**
     * <p>Initializes a new instance of the {@link ExchangeDistributionList} class.</p>
     */
    public ExchangeDistributionList()
    {
    }

    /** <p>Gets the display name of the list.</p> */
    public final String getDisplayName()
    {
        return displayName;
    }

    /** <p>Sets the display name of the list.</p> */
    public final void setDisplayName(String value)
    {
        displayName = value;
    }

    /** <p>Gets the id of the list item.</p> */
    public final String getId()
    {
        return id;
    }

    /** <p>Sets the id of the list item.</p> */
    public final void setId(String value)
    {
        id = value;
    }

    /** <p>Gets the change key of the list item.</p> */
    public final String getChangeKey()
    {
        return changeKey;
    }

    /** <p>Sets the change key of the list item.</p> */
    public final void setChangeKey(String value)
    {
        changeKey = value;
    }
}
