package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * The base of the query builders: the comparison fields of a builder each add the query they
 * build to the builder's list, and the builder joins them into one query.
 */
public class MailQueryBuilder
{
	private final List queries = new List();

	/**
	 * Initializes a new instance of the {@link MailQueryBuilder} class.
	 */
	public MailQueryBuilder()
	{
	}

	private com.aspose.email.internal.encoding.Encoding encoding;

	/**
	 * Initializes a new instance of the {@link MailQueryBuilder} class whose text values are
	 * searched for in the given character set.
	 *
	 * @param encoding The character set of the search; null for the default one.
	 */
	MailQueryBuilder(com.aspose.email.internal.encoding.Encoding encoding)
	{
		this.encoding = encoding;
	}

	/**
	 * Gets the character set the text values of the builder's queries are searched for in; null
	 * for the default one.
	 */
	final com.aspose.email.internal.encoding.Encoding getEncoding()
	{
		return encoding;
	}

	/**
	 * Gets the queries built so far by the fields of the builder.
	 */
	final List getQueries()
	{
		return queries;
	}

	/**
	 * Gets the queries built so far by the fields of the builder (the same list as {@link #getQueries()}).
	 */
	final List getQueryList()
	{
		return queries;
	}

	/**
	 * Gets the query that all the queries built so far must match.
	 *
	 * @return The joined query; null when no query was built.
	 */
	public MailQuery getQuery()
	{
		if (queries.size() == 0)
		{
			return null;
		}
		if (queries.size() == 1)
		{
			return (MailQuery) queries.get_Item(0);
		}
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < queries.size(); i++)
		{
			if (i > 0)
			{
				text.append('&');
			}
			text.append('(').append(queries.get_Item(i).toString()).append(')');
		}
		return new MailQuery(text.toString(), false);
	}

	/**
	 * Builds the query that matches when either of two queries matches; the two queries are
	 * taken out of the builder's list and the result put in.
	 *
	 * @param query1 The first query.
	 * @param query2 The second query.
	 * @return The joined query.
	 */
	public final MailQuery or(MailQuery query1, MailQuery query2)
	{
		return join(query1, query2, '|');
	}

	/**
	 * Builds the query that matches when both queries match; the two queries are taken out of
	 * the builder's list and the result put in.
	 *
	 * @param query1 The first query.
	 * @param query2 The second query.
	 * @return The joined query.
	 */
	public final MailQuery and(MailQuery query1, MailQuery query2)
	{
		return join(query1, query2, '&');
	}

	private MailQuery join(MailQuery query1, MailQuery query2, char operator)
	{
		if (query1 == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("query1");
		}
		if (query2 == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("query2");
		}
		queries.removeItem(query1);
		queries.removeItem(query2);
		MailQuery result = new MailQuery("(" + query1.toString() + ")" + operator + "(" + query2.toString() + ")", false);
		queries.addItem(result);
		return result;
	}
}
