/*
 * Base for content components that sort by the date inside their primary key parameter. compareTo
 * casts its argument and delegates to compareByKey, so a non-SortableMapiItem argument throws
 * ClassCastException. The getters return the key parameters cast to their types.
 */
package com.aspose.email;

abstract class SortableMapiItem extends ContentComponent implements Comparable<Object>
{
    static final String primaryKeyName = StringDecoder.decode(new byte[]{});

    public RecipientValue getPrimaryKey()
    {
        return (RecipientValue) getParameter(HeaderField.primaryKey);
    }

    static final String secondaryKeyName = StringDecoder.decode(new byte[]{});

    public LabelNode getSecondaryKey()
    {
        return (LabelNode) getParameter(HeaderField.secondaryKey);
    }

    public ValueNode getTertiaryKey()
    {
        return (ValueNode) getParameter(HeaderField.tertiaryKey);
    }

    @Override public int compareTo(Object other)
    {
        return compareByKey((SortableMapiItem)other);
    }

    protected SortableMapiItem(String contentType)
    {
        super(contentType);
    }

    protected SortableMapiItem(String contentType, HeaderList headers)
    {
        super(contentType, headers);
    }

    /**
     * A null argument sorts before this item, returning 1. An item without a primary key sorts
     * first, returning -1, whatever the other holds. Otherwise the two keys' dates decide.
     */
    public final int compareByKey(SortableMapiItem b)
    {
        if (b == null)
        {
            return 1;
        }
        RecipientValue aKey = (RecipientValue) getParameter(HeaderField.primaryKey);
        RecipientValue bKey = (RecipientValue) b.getParameter(HeaderField.primaryKey);
        if (aKey == null)
        {
            return -1;
        }
        return aKey.getDate().getDateTime().compareTo(bKey.getDate().getDateTime().Clone());
    }
}
