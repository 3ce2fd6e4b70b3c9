/*
 * Base for query fields that build MailQuery conditions. Each createKey builds a query from a
 * field name, a value text and an operator string, adds a separate MailQuery made from that
 * query's text to the owner builder's list, and returns the first query. createExistsQuery sends a
 * boolean through this path with the exists operator.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.BooleanUtil;

/** 
 <p>Base class for types, that can be used with all comparison operations.</p>
*/
public abstract class ComparisonField extends QueryField
{
    protected ComparisonField(String fieldName, MailQueryBuilder owner)
    {
        super(fieldName, owner);
    }

    protected MailQuery createKey(String fieldName, String value, String extendedNameWithcomparisonString)
    {
        MailQuery returnKey = new MailQuery(fieldName, value, extendedNameWithcomparisonString);
        // The owner's list receives a new query built from returnKey's string form, not returnKey
        // itself, so the list holds the text as it was at this point.
        owner.getQueries().addItem(new MailQuery(returnKey.toString(), false));
        return returnKey;
    }

    protected final MailQuery createKey(String fieldName, Enum value, String extendedNameWithcomparisonString)
    {
        // The enum value is turned into text with toString before it takes the same path as a
        // string value.
        MailQuery returnKey = new MailQuery(fieldName, value.toString(), extendedNameWithcomparisonString);
        owner.getQueries().addItem(new MailQuery(returnKey.toString(), false));
        return returnKey;
    }

    final MailQuery createExistsQuery(boolean value)
    {
        // The boolean becomes text through BooleanUtil.formatBoolean before it is paired with the
        // exists operator.
        return createKey(FieldName, BooleanUtil.formatBoolean(value), EncodedStrings.existsOperator);
    }
}
