package com.aspose.email;

/**
 * The operator keys of a search condition, as {@link SearchMappings#toOperator(String)} maps them
 * to the operators of the server's query language.
 */
final class SearchOperators
{
	/** The key of the "equals" comparison. */
	static final String equality = "=";

	/** The key of the "property exists" test (hidden like the map's own key). */
	static final String existence = StringDecoder.decode(new byte[]{});

	/** The key of the negation of a condition (hidden like the map's own key). */
	static final String negation = StringDecoder.decode(new byte[]{});

	private SearchOperators()
	{
	}
}
