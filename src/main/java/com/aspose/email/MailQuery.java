/*
 * Holds a mail search expression as text, checks and rewrites it, and turns it into an XML filter
 * of nested groups carrying clause attributes. The public constructor runs isValid and stores the
 * output of normalize, while the package constructors either store the text unchecked or format a
 * single clause from a template. writeTo and fillSchema call buildFilter, which walks queryText
 * once: a parenthesis opens or closes a group element, '&' and '|' set a join attribute, and
 * quoted literals are tracked so operator characters inside them stay in the clause. Each closing
 * parenthesis hands the gathered clause to appendClause, which splits it on quotes into field,
 * operator and value attributes.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/** 
 Defines an expression to be used to search in the mail storage.
*/
public final class MailQuery
{
	/**
	 * Normalized text when built through the public constructor, raw text otherwise; buildFilter,
	 * equals and toString all read it.
	 */
	private String queryText;
	/**
	 * Optional leading keyword; buildFilter turns it and the word after it into a root attribute
	 * instead of filter content.
	 */
	private static final String prefix = StringDecoder.decode(new byte[]{});
	/**
	 * Three slots, filled in order by field name, comparison and value in the three-argument
	 * constructor.
	 */
	private static final String template = StringDecoder.decode(new byte[]{});
	/**
	 * Maps parameter keys to indexes for the switch in appendClause, where only index 0 produces
	 * an attribute.
	 */
	private static final com.aspose.email.internal.types.StringLookup keyLookup = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}));

	/** 
	 Initializes a new instance of the MailQuery class with provided query.
	 
	 @param queryText The query expression to be used to search the mailbox.
	*/
	public MailQuery(String queryText)
	{
		this(queryText, true);
	}

	/**
	 * Leaves queryText null; buildFilter treats a null text as an empty string.
	 */
	MailQuery()
	{
	}

	MailQuery(String queryText, boolean parse)
	{
		// Empty text is rejected with the same exception as null.
		if (StringExtensions.isNullOrEmpty(queryText))
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Unparsed text is stored as given, skipping both isValid and normalize.
		if (!parse)
		{
			this.queryText = queryText;
			return;
		}

		if (!isValid(queryText))
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
		}

		// Normalization drops characters outside quoted literals, such as spaces between clauses,
		// so later equality compares structure and literal text.
		this.queryText = normalize(queryText);
	}

	/**
	 * Only fieldName and comparison are checked; value goes into the template as given.
	 */
	MailQuery(String fieldName, String value, String comparison)
	{
		if (StringExtensions.isNullOrEmpty(fieldName))
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (StringExtensions.isNullOrEmpty(comparison))
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		queryText = StringExtensions.format(template, new Object[]{fieldName, comparison, value});
	}

	public final com.aspose.email.internal.xmlschema.SchemaContext getSchema()
	{
		return null;
	}

	final void fillSchema(com.aspose.email.internal.xmlschema.NodeVisitor writer)
	{
		writeTo(writer);
	}

	/**
	 * Writes the query's filter to the writer: the attributes of its root element, then the
	 * root's inner markup (the same as {@link #fillSchema}, for any XML writer).
	 */
	final void writeTo(com.aspose.email.internal.xml.XmlWriter writer)
	{
		if (writer == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// Built afresh on each call from the current queryText.
		com.aspose.email.internal.xmlschema.ContactStore document = buildFilter();

		if (document != null)
		{
			com.aspose.email.internal.xmlschema.ContactStore root = document.getChild(MailFieldNames.rootElement);
			// Only the root's attributes and inner content are written; the root element itself is
			// not.
			for (com.aspose.email.internal.xmlschema.XmlAttribute attribute : (Iterable<com.aspose.email.internal.xmlschema.XmlAttribute>) root.getAttributes())
			{
				String name = attribute.getName();
				String value = attribute.getValue();
				writer.writeAttributeString(name, value);
			}

			writer.writeRaw(root.getContent());
		}
	}

	/** 
	Returns the query expression.
	*/
	final String getQueryText()
	{
		return queryText;
	}

	final void setQueryText(String value)
	{
		// Replaces the text without validation or normalization.
		queryText = value;
	}

	/** 
	 Determines whether the specified MailQuery object is equal to this MailQuery object.
	 
	 @param other The MailQuery to compare with this object.
	 @return true if the specified object is equal to this object; else false.
	*/
	public final boolean equals(MailQuery other)
	{
		if (ObjectHelper.referenceEquals(null, other))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, other))
		{
			return true;
		}

		// Queries compare by text alone, so two queries built from different raw strings match
		// when normalization produced the same text.
		return StringExtensions.equals(queryText, other.queryText);
	}

	/** 
	 Serves as the default hash function.
	 
	 @return A hash code for the current object.
	*/
	@Override
	public final int hashCode()
	{
		// A constant hash stays consistent with the text-based equals whatever queryText holds.
		return 1;
	}

	/** 
	 Returns a string that represents the current object. 
	 
	 @return A string that represents the current object.
	*/
	@Override
	public final String toString()
	{
		return queryText;
	}

	/** 
	 Determines whether the specified object is equal to this MailQuery object.
	 
	 @param obj The object to compare with this object.
	 @return true if the specified object is equal to this object; else false.
	*/
	@Override
	public final boolean equals(Object obj)
	{
		if (ObjectHelper.referenceEquals(null, obj))
		{
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj))
		{
			return true;
		}

		MailQuery query = TypeCast.asType(obj, MailQuery.class);
		// A null from asType falls through to false; a MailQuery defers to the typed equals.
		if ((query != null) && equals(query))
		{
			return true;
		}

		return false;
	}

	/**
	 * Checks the shape by counting unescaped quotes: each clause spans four, as 'field' comparison
	 * 'value', with & or | between clauses. For 'a' op 'b' & 'c' op 'd' the comparison after quote
	 * 2 is checked at quote 3, the connector after quote 4 at quote 5, the next comparison at
	 * quote 7, and the scan ends with count0 = 8.
	 */
	static boolean isValid(String query)
	{
		Arguments.requireNonNull(query, StringDecoder.decode(new byte[]{}));

		// count0 counts unescaped quotes; count1 tracks parenthesis depth.
		int count0 = 0;
		int count1 = 0;
		// Collects characters since the last quote boundary; parentheses are never added to it.
		MutableText currentClause = new MutableText();
		String currentComparison;
		for (int i = 0; i < query.length(); i++)
		{
			char ch = query.charAt(i);
			switch (ch)
			{
				case '\'':

					// a doubled quote is an escaped quote inside a literal
					if (((i + 1) < query.length()) && (query.charAt(i + 1) == '\''))
					{
						// Skips the second quote of the pair without touching count0, so the pair
						// stays inside the literal.
						++i;
						currentClause.appendChar(ch);
						break;
					}
					else
					{
						++count0;
					}

					// An even count closes a quoted field or value, whose text is discarded.
					if ((count0 != 0) && (((count0 % 2) == 0) || ((count0 % 4) == 0)))
					{
						currentClause = new MutableText(StringExtensions.EMPTY);
					}
					else if ((count0 != 1) && (((count0 - 1) % 4) == 0))
					{
						// Quotes 5, 9, 13 and so on open a new clause, so the text since the
						// previous clause's last quote must be exactly & or |.
						currentClause.replace("(", StringExtensions.EMPTY);
						currentClause.replace(")", StringExtensions.EMPTY);
						currentComparison = StringExtensions.trim(currentClause.toString());
						if (!"&".equals(currentComparison) && !"|".equals(currentComparison))
						{
							return false;
						}

						currentClause = new MutableText();
					}
					else if ((count0 != 1) && (((count0 - 1) % 2) == 0))
					{
						// Quotes 3, 7, 11 and so on open a value, so the text since the field's
						// closing quote is the comparison with optional parameters.
						currentComparison = StringExtensions.trim(currentClause.toString());
						String[] items = PatternMatcher.split(currentComparison, StringDecoder.decode(new byte[]{}));
						// At most two pieces may carry text; a third piece is allowed only when
						// empty.
						if (items.length > 3)
						{
							return false;
						}

						if ((items.length == 3) && !StringExtensions.equals(items[2], StringExtensions.EMPTY))
						{
							return false;
						}

						String comparison = StringExtensions.trim(items[0]);

						// The first piece must be one of ten operators: =, !=, <, <=, >, >= and
						// four from EncodedStrings.
						if (!EncodedStrings.optionOperator.equals(comparison) && !EncodedStrings.plainOperator.equals(comparison) && !"=".equals(comparison) && !">".equals(comparison) && !">=".equals(comparison) && !"<".equals(comparison) && !"<=".equals(comparison) && !EncodedStrings.secondOptionOperator.equals(comparison) && !EncodedStrings.secondPlainOperator.equals(comparison) && !"!=".equals(comparison))
						{
							return false;
						}

						String value = StringExtensions.EMPTY;
						if (items.length > 1)
						{
							value = StringExtensions.trim(StringExtensions.trimEnd(StringExtensions.trimStart(items[1], new char[]{}), new char[]{}));
						}

						// only these operators accept parameters after the operator
						if (!StringExtensions.isNullOrEmpty(value) && ("=".equals(comparison) || EncodedStrings.optionOperator.equals(comparison) || EncodedStrings.secondOptionOperator.equals(comparison) || "!=".equals(comparison)))
						{
							// The parameters must include the option key, whose value must match
							// one of two accepted strings ignoring case; a null value counts as
							// empty.
							Dictionary attributes = new Dictionary();
							if (!parseParameters(value, attributes))
							{
								return false;
							}

							if (!attributes.containsKey(MailFieldNames.optionAttribute))
							{
								return false;
							}
							else
							{
								String value1 = (String) attributes.get_Item(MailFieldNames.optionAttribute);
								if (value1 == null)
								{
									value1 = StringExtensions.EMPTY;
								}

								if (!StringExtensions.equalsUsing(value1, StringDecoder.decode(new byte[]{}), CodePageProvider.getIgnoreCaseComparison()) && !StringExtensions.equalsUsing(value1, StringDecoder.decode(new byte[]{}), CodePageProvider.getIgnoreCaseComparison()))
								{
									return false;
								}
							}
						}
						else if (!StringExtensions.equals(value, StringExtensions.EMPTY))
						{
							return false;
						}

						currentClause = new MutableText();
					}
					break;
				case '(':
					++count1;
					break;
				// A closing parenthesis before its opener drives the depth negative and fails at
				// once; an unclosed opener is caught after the loop.
				case ')':
					--count1;
					if (count1 < 0)
					{
						return false;
					}
					break;
				default:
					currentClause.appendChar(ch);
					break;
			}
		}

		// Valid only with balanced parentheses and at least one complete clause of four quotes; an
		// unfinished quote count fails.
		if ((count1 == 0) && ((count0 != 0) && ((count0 % 4) == 0)))
		{
			return true;
		}

		return false;
	}

	/**
	 * Splits the text into sections and each section into exactly one trimmed key and value. Empty
	 * or null text succeeds with no entries; a section that does not split into two parts returns
	 * false, leaving earlier sections already added.
	 */
	private static boolean parseParameters(String parameter, Dictionary attributes)
	{
		if (StringExtensions.isNullOrEmpty(parameter))
		{
			return true;
		}

		String[] items = StringExtensions.split(parameter, new char[]{}, (short) 1);
		for (String item : items)
		{
			String section = StringExtensions.trim(item);
			String[] pair = StringExtensions.split(section, new char[]{}, (short) 1);
			if (pair.length != 2)
			{
				return false;
			}

			String key = StringExtensions.trim(pair[0]);
			String value = StringExtensions.trim(pair[1]);
			attributes.addItem(key, value);
		}

		return true;
	}

	/**
	 * Rebuilds the query from its parentheses, operators and clause texts, dropping everything
	 * else outside quotes. For ('a' = 'b') the opening parenthesis goes to ast, quote 1 starts the
	 * literal, quotes 2 to 4 and the text between join it, and at ')' the literal is appended as
	 * is, since ast ends with '(' rather than an operator, giving ('a' = 'b').
	 */
	static String normalize(String query)
	{
		MutableText ast = new MutableText(StringExtensions.EMPTY);
		MutableText literal = new MutableText(StringExtensions.EMPTY);
		int count0 = 0;
		boolean recordingLiteral = false;
		boolean complete = false;
		query = StringExtensions.trim(query);
		// Only the first and last characters are checked, so ('a' = 'b') & ('c' = 'd') counts as
		// already enclosed and is not wrapped.
		if (!(StringExtensions.startsWith(query, "(") && StringExtensions.endsWith(query, ")")))
		{
			query = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{query});
		}

		for (int i = 0; i < query.length(); i++)
		{
			char ch = query.charAt(i);
			switch (ch)
			{
				case '\'':
					// A doubled quote adds one quote to the literal being recorded and does not
					// count toward count0.
					if (((i + 1) < query.length()) && (query.charAt(i + 1) == '\''))
					{
						++i;
						if (recordingLiteral && !complete)
						{
							literal.appendChar(ch);
						}
					}
					else
					{
						++count0;
						if (recordingLiteral && !complete)
						{
							literal.appendChar(ch);
						}

						// Quotes 1, 5, 9 and so on start a clause literal, seeded with the quote
						// itself.
						if (!recordingLiteral && (((count0 - 1) % 4) == 0))
						{
							recordingLiteral = true;
							literal = new MutableText(String.valueOf(ch));
						}

						// Every fourth quote ends the clause and marks it complete until an
						// operator or parenthesis places it.
						if ((count0 != 0) && (((count0 % 4) == 0) && recordingLiteral))
						{
							recordingLiteral = false;
							complete = true;
						}
					}
					break;
				case '&':

				case '|':
					// A finished clause is formatted and written before the operator itself.
					if (complete && !recordingLiteral)
					{
						ast.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{literal.toString()}));
						complete = false;
					}

					ast.appendChar(ch);
					break;
				case '(':
					ast.appendChar(ch);
					break;
				case ')':
					if (complete && !recordingLiteral)
					{
						// Only a clause that follows an operator is formatted; one directly after
						// '(' is appended as recorded.
						if (StringExtensions.endsWith(ast.toString(), "&") || StringExtensions.endsWith(ast.toString(), "|"))
						{
							ast.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{literal.toString()}));
						}
						else
						{
							ast.append(literal.toString());
						}

						complete = false;
					}

					ast.appendChar(ch);
					break;
				default:
					// Outside a literal, spaces and any other characters are dropped.
					if (recordingLiteral && !complete)
					{
						literal.appendChar(ch);
					}
					break;
			}
		}

		// A clause still pending at the end is written only when ast is empty or ends with an
		// operator.
		if (complete && !recordingLiteral)
		{
			if (StringExtensions.equals(ast.toString(), StringExtensions.EMPTY) || StringExtensions.endsWith(ast.toString(), "&") || StringExtensions.endsWith(ast.toString(), "|"))
			{
				ast.append(StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[]{literal.toString()}));
			}
		}

		return ast.toString();
	}

	// Builds the filter document from the query text: groups become elements, clauses become attributes.
	private com.aspose.email.internal.xmlschema.ContactStore buildFilter()
	{
		com.aspose.email.internal.xmlschema.Document document = new com.aspose.email.internal.xmlschema.Document();
		document.declare(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringExtensions.EMPTY);
		com.aspose.email.internal.xmlschema.ContactStore filters = (com.aspose.email.internal.xmlschema.ContactStore) document.createElement(MailFieldNames.rootElement);
		com.aspose.email.internal.xmlschema.ContactStore parent = document.attachRoot(filters);
		// currentNode starts at the root element and follows the nesting as groups open and close.
		com.aspose.email.internal.xmlschema.ContactStore currentNode = parent;
		MutableText currentClause = new MutableText(StringExtensions.EMPTY);
		int textCount = 0;
		// A null text is replaced by an empty string in the field itself, so the loop below runs
		// zero times.
		this.setQueryText((getQueryText() == null ? "" : getQueryText()));
		// With the prefix, the second space-separated word becomes the value of a root attribute
		// named by the prefix, and textCount makes the loop skip the prefix length plus that
		// word's length plus two characters.
		if (StringExtensions.startsWith(getQueryText(), prefix))
		{
			String[] parts = StringExtensions.splitChar(getQueryText(), ' ');
			String queryPart = parts[1];
			com.aspose.email.internal.xmlschema.XmlAttribute mergePolicy = document.createAttribute(prefix);
			mergePolicy.setValue(queryPart);
			currentNode.getAttributes().addAttribute(mergePolicy);
			textCount = prefix.length() + queryPart.length() + 2;
		}

		boolean literal = false;
		int count0 = 0;
		int count1 = 0;
		for (int cursor = 0; cursor < getQueryText().length(); cursor++)
		{
			char ch = getQueryText().charAt(cursor);
			// count0 counts every character, so the first textCount characters are skipped.
			if (count0++ < textCount)
			{
				continue;
			}

			switch (ch)
			{
				case '\'':
					// count1 counts quotes since the literal opened and resets when it closes;
					// isQuoteBoundary uses it to tell a closing quote from an escaped pair.
					++count1;
					// A quote opens a literal unless it is the last character, and closes one only
					// at a boundary.
					if (((!literal && (cursor + 1) < getQueryText().length()) || (literal && isQuoteBoundary(getQueryText(), cursor, count1))))
					{
						literal = !literal;
					}

					if (!literal)
					{
						count1 = 0;
					}

					// Quotes stay in the clause text so appendClause can split on them.
					currentClause.appendChar(ch);
					break;
				case '&':

				case '|':
					if (!literal)
					{
						if (currentNode != null && currentNode.getAttributes() != null)
						{
							// Outside literals the join attribute on the current node gets
							// andValue for '&' and an empty value for '|'.
							com.aspose.email.internal.xmlschema.XmlAttribute contactMailAddressAttr = currentNode.getAttributes().addAttribute(document.createAttribute(MailFieldNames.joinAttribute));
							contactMailAddressAttr.setValue((ch == '&') ? MailFieldNames.andValue : "");
						}
					}
					else
					{
						currentClause.appendChar(ch);
					}
					break;
				case '(':
					if (!literal)
					{
						if (currentNode != null)
						{
							// Each '(' nests a new group element under the current node and
							// descends into it.
							currentNode = currentNode.appendChild(document.createElement(MailFieldNames.groupElement));
						}
					}
					else
					{
						currentClause.appendChar(ch);
					}
					break;
				case ')':
					if (!literal)
					{
						if (currentNode != null)
						{
							// The text gathered since the last ')' becomes the current group's
							// attributes, then the walk returns to the parent group.
							String clause = StringExtensions.trim(currentClause.toString());
							appendClause(currentNode, document, clause);
							currentNode = currentNode.getParent();
						}

						currentClause = new MutableText(StringExtensions.EMPTY);
					}
					else
					{
						currentClause.appendChar(ch);
					}
					break;
				default:
					currentClause.appendChar(ch);
					break;
			}
		}

		return document;
	}

	/**
	 * Decides whether a quote inside a literal closes it, and the end of text always does. For
	 * 'it''s' the first quote of the pair sees a quote next and returns false, the second sees a
	 * quote before it with count 3 and returns false, and the final quote sees s before it and
	 * returns true.
	 */
	private boolean isQuoteBoundary(String queryText, int pos, int count)
	{
		if ((pos + 1) >= queryText.length())
		{
			return true;
		}

		if (((pos + 1) < queryText.length()) && (queryText.charAt(pos + 1) == '\''))
		{
			return false;
		}

		if (queryText.charAt(pos - 1) != '\'')
		{
			return true;
		}

		if (((pos - 1) >= 0) && (queryText.charAt(pos - 1) == '\'') && ((count % 2) == 0))
		{
			return true;
		}

		return false;
	}

	/**
	 * Splits the clause on unescaped quotes into trimmed, non-empty parts: for 'Subject' = 'x'
	 * they are Subject, = and x. The first becomes the field attribute, the first token of the
	 * second the value attribute with any remaining text parsed as parameters, and the third the
	 * trailing attribute.
	 */
	private void appendClause(com.aspose.email.internal.xmlschema.ContactStore node, com.aspose.email.internal.xmlschema.Document document, String clause)
	{
		if (node == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (document == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		// An empty clause, as from a group that only holds other groups, adds no attributes.
		if (StringExtensions.isNullOrEmpty(clause))
		{
			return;
		}

		List fieldParts = new List();
		boolean literal = false;
		MutableText currentField = new MutableText();
		int cursor = 0;
		while (cursor < clause.length())
		{
			char ch = clause.charAt(cursor);
			if (ch == '\'')
			{
				// Inside a literal a doubled quote skips its first half and keeps the second as a
				// single quote of the text.
				if (((cursor + 1) < clause.length()) && (clause.charAt(cursor + 1) == '\'') && literal)
				{
					++cursor;
				}
				else
				{
					// Each unescaped quote ends the current part; text after the last quote is
					// never added.
					literal = !literal;
					String fieldPart = StringExtensions.trim(currentField.toString());
					if (!StringExtensions.isNullOrEmpty(fieldPart))
					{
						fieldParts.addItem(fieldPart);
					}

					currentField.setLength(0);
					++cursor;
					continue;
				}
			}

			currentField.appendChar(ch);
			++cursor;
		}

		String[] fields = (String[]) fieldParts.toArray(new String[0]);
		if (node.getAttributes() == null)
		{
			return;
		}

		com.aspose.email.internal.xmlschema.XmlAttribute contactNameAttr = node.getAttributes().addAttribute(document.createAttribute(MailFieldNames.fieldAttribute));
		contactNameAttr.setValue(fields[0]);
		com.aspose.email.internal.xmlschema.XmlAttribute contactValueAttr = node.getAttributes().addAttribute(document.createAttribute(MailFieldNames.valueAttribute));
		String[] tokens = StringExtensions.split(StringExtensions.trim(fields[1]), new char[]{}, (short) 1);
		contactValueAttr.setValue(StringExtensions.trim(tokens[0]));
		if (tokens.length > 1)
		{
			Dictionary attributes = new Dictionary();
			String parameters = StringExtensions.trim(tokens[1]);
			parseParameters(parameters, attributes);
			for (KeyValuePair pair : (Iterable<KeyValuePair>) attributes)
			{
				// Only the key at index 0 of keyLookup yields the option attribute; other keys are
				// ignored.
				int dispatch = keyLookup.indexOf((String) pair.getKey());
				switch (dispatch)
				{
					case 0:
						com.aspose.email.internal.xmlschema.XmlAttribute caseAttr = node.getAttributes().addAttribute(document.createAttribute(MailFieldNames.optionAttribute));
						caseAttr.setValue((String) pair.getValue());
						break;
					default:
						break;
				}
			}
		}

		com.aspose.email.internal.xmlschema.XmlAttribute clauseAttr = node.getAttributes().addAttribute(document.createAttribute(MailFieldNames.trailingAttribute));
		// With exactly two parts the trailing attribute is empty; otherwise it takes the third
		// part.
		clauseAttr.setValue(fields.length != 2 ? fields[2] : StringExtensions.EMPTY);
	}
}
