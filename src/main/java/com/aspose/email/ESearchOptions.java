/*
 * A bit set of extended-search options, where each set bit adds one token to the query text.
 * Options are combined with op_Addition and op_Subtraction and compared by their flags.
 * createQuery turns them into a MailQuery and replaces whatever query this instance last
 * registered in its owner's query list. The owner is the only mutable field, and the operators
 * share it between their operands.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;

/**
 <summary>
 Defines options of the extended search results.
 </summary>
 */
public class ESearchOptions extends QueryField
{
    private static final ESearchOptions notDefined = new ESearchOptions();

    /**
     * These shared instances start with no owner; an operator can assign them one, and that owner
     * then stays for every later caller of getMin or getMax.
     */
    private static final ESearchOptions min = new ESearchOptions(1);
    private static final ESearchOptions max = new ESearchOptions(2);
    private static final ESearchOptions optionFour = new ESearchOptions(4);
    private static final ESearchOptions optionEight = new ESearchOptions(8);

    private MailQuery query;
    private final int flags;

    ESearchOptions()
    {
        this(0, null);
    }

    ESearchOptions(int flags)
    {
        this(flags, null);
    }

    ESearchOptions(int flags, MailQueryBuilder owner)
    {
        super(StringDecoder.decode(new byte[]{}), owner);
        this.flags = flags;
    }

    /**
     Means that sorting options not defined.
     */
    public final ESearchOptions getNotDefined()
    {
        return notDefined;
    }

    /**
     Returns the small UID or arrive time.
     */
    public static ESearchOptions getMin()
    {
        return min;
    }

    /**
     Returns the big UID or arrive time.
     */
    public static ESearchOptions getMax()
    {
        return max;
    }

    public static ESearchOptions op_Addition(ESearchOptions options1, ESearchOptions options2)
    {
        if (options1 == null || options2 == null)
            throw new AsposeException("Parameter can not be null");

        // Both operands are mutated: one that lacks an owner takes the other's, so both inputs and
        // the result end up with the same owner.
        if (options1.owner == null) options1.owner = options2.owner;
        if (options2.owner == null) options2.owner = options1.owner;

        int value = options1.flags | options2.flags;
        return new ESearchOptions(value, options1.owner);
    }

    public static ESearchOptions op_Subtraction(ESearchOptions options1, ESearchOptions options2)
    {
        if (options1 == null || options2 == null)
            throw new AsposeException("Parameter can not be null");

        if (options1.owner == null) options1.owner = options2.owner;
        if (options2.owner == null) options2.owner = options1.owner;

        // Clears from options1 every bit set in options2, the same as flags & ~options2.flags; for
        // example, 3 minus 1 gives 3 ^ (3 & 1) = 2.
        int value = options1.flags ^ (options1.flags & options2.flags);
        return new ESearchOptions(value, options1.owner);
    }

    public static boolean op_Equality(ESearchOptions options1, ESearchOptions options2)
    {
        if (options1 == null && options2 == null) return true;
        if ((options1 != null && options2 == null) || (options1 == null)) return false;
        return (options1.flags == options2.flags) ? true : false;
    }

    public static boolean op_Inequality(ESearchOptions options1, ESearchOptions options2)
    {
        if (options1 == null && options2 == null) return false;
        if ((options1 != null && options2 == null) || (options1 == null)) return true;
        return (options1.flags != options2.flags) ? true : false;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Anything that is not an ESearchOptions is unequal; otherwise only the flags are
        // compared, never the owner.
        if (!com.aspose.email.internal.types.TypeCast.typeOf(obj, ESearchOptions.class)) return false;
        return op_Equality(this, (ESearchOptions)obj);
    }

    /**
     Creates the query for the given owner.
     */
    public final MailQuery createQuery(MailQueryBuilder owner)
    {
        this.owner = owner;
        return createQuery();
    }

    /**
     Creates the query and registers it with the owner.
     <br/>
     When no sorting options defined, returns null.
     */
    public final MailQuery createQuery()
    {
        // drop the previously registered query
        if (query != null && owner.getQueries().containsItem(query))
            owner.getQueries().removeItem(query);

        query = null;

        String value = toString();
        // With no flags the text is empty, so null is returned and nothing is registered, though
        // any earlier query has already been removed. When the text is non-empty, owner must be
        // non-null.
        if (StringFormatter.isNullOrEmpty(value)) return null;

        query = new MailQuery(value, false);
        owner.getQueries().addItem(query);

        // The returned query is a separate MailQuery with the same text, not the one stored in the
        // owner's list.
        return new MailQuery(value, false);
    }

    /**
     Builds the query text for the set options.
     */
    @Override
    public String toString()
    {
        MutableText where = new MutableText();
        // Tokens follow bit order 1, 2, 4, 8 and are separated by single spaces; for example,
        // flags 5 gives the first and third tokens with one space between them.
        if ((flags & 1) > 0) where.append(where.getLength() > 0 ? " " : "").append(StringDecoder.decode(new byte[]{}));
        if ((flags & 2) > 0) where.append(where.getLength() > 0 ? " " : "").append(StringDecoder.decode(new byte[]{}));
        if ((flags & 4) > 0) where.append(where.getLength() > 0 ? " " : "").append(StringDecoder.decode(new byte[]{}));
        if ((flags & 8) > 0) where.append(where.getLength() > 0 ? " " : "").append(StringDecoder.decode(new byte[]{}));

        // The field prefix is inserted at position 0 only when some token was written, so flags 0
        // returns an empty string.
        if (where.getLength() > 0)
            where.insert(0, StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { FieldName, "=" })).append("')");

        return where.toString();
    }
}
