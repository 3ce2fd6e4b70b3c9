package com.aspose.email;

/**
 * The modification sequence (MODSEQ, RFC 7162) of IMAP messages as a search criterion: it
 * matches the messages whose metadata changed at or after the given modification sequence.
 */
public final class ModificationSequenceField extends ComparisonField
{
	/**
	 * Creates the field for a query builder.
	 *
	 * @param owner The query builder the queries of the field are added to.
	 */
	ModificationSequenceField(MailQueryBuilder owner)
	{
		super("MODSEQ", owner);
	}

	/**
	 * Builds the query for the messages whose modification sequence is the value or higher.
	 *
	 * @param value The modification sequence.
	 * @return The query.
	 */
	public final MailQuery greaterOrEqual(long value)
	{
		return createKey(FieldName, Long.toString(value), ">=");
	}
}
