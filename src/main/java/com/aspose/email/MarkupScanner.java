/*
 * Splits a markup string into successive tokens. Each call to next reads one piece from the
 * current position and leaves it in token, with flags that mark it as a comment or an end tag. The
 * first character picks the reader: '&' starts an entity, '<' starts a tag, and anything else
 * starts a run of text up to the next '<' or '&'. indexOf results may be -1; skip turns that into
 * the end of input, so a missing terminator ends the scan there.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.StringFormatter;

class MarkupScanner
{
	private final String input;
	private int position;
	private boolean comment;
	private boolean endTag;
	private String token;
	/**
	 * Cached index of the next '&' found by readText. It starts at 0 and is searched again only
	 * once the scan has reached or passed it.
	 */
	private int ampersandIndex;

	public MarkupScanner(String s)
	{
		input = s;
		position = 0;
	}

	public final String getText()
	{
		return token;
	}

	public final boolean isComment()
	{
		return comment;
	}

	public final boolean isEndTag()
	{
		return endTag;
	}

	public final boolean next()
	{
		// Returns false only at the end of input; otherwise one token is read.
		if (position >= input.length())
		{
			return false;
		}
		switch (input.charAt(position))
		{
			case '&':
				return readEntity();

			case '<':
				return readTag();

			default:
				return readText();
		}
	}

	private boolean readText()
	{
		int startPos = position;
		skipWhitespace();
		int tagIndex = StringFormatter.indexOf(input, '<', startPos);
		// The stored '&' index is reused while it still lies ahead: with an '&' at 12 and a scan
		// starting at 5, no new search is made.
		if (ampersandIndex >= 0 && ampersandIndex <= startPos)
		{
			ampersandIndex = StringFormatter.indexOf(input, '&', startPos);
		}
		// When no '<' follows, tagIndex is -1 and this test fails, so the text runs to the end
		// even past an '&'. Right after a comment token equal to the decoded marker, the run
		// extends to the '<' instead of stopping at the '&'.
		if (ampersandIndex >= 0 && ampersandIndex < tagIndex)
		{
			position = isComment() && !isEndTag() && StringDecoder.decode(new byte[]{})
				.equals(token) ? (tagIndex >= 0 ? tagIndex : input.length()) : ampersandIndex;
		}
		else if (tagIndex >= 0)
		{
			position = tagIndex;
		}
		else
		{
			position = input.length();
		}
		// The token starts at startPos, so it keeps any whitespace skipped above.
		token = StringFormatter.substring(input, startPos, position - startPos);
		comment = false;
		endTag = false;
		return true;
	}

	private boolean readEntity()
	{
		int startPos = position;
		// An '&' followed by a space is a lone ampersand, and its token is just the '&'.
		if (input.length() > position + 1 && input.charAt(position+1) == ' ')
		{
			skip(1);
			token = StringFormatter.substring(input, startPos, position - startPos);
			comment = false;
			endTag = false;
			return true;
		}
		// Otherwise the entity runs through the next ';'. If there is none, indexOf gives -1 and
		// skip moves to the end, so the rest of the input becomes the token.
		position = StringFormatter.indexOf(input, ';', position);
		skip(1);
		token = StringFormatter.substring(input, startPos, position - startPos);
		comment = false;
		endTag = true;
		return true;
	}

	private boolean readTag()
	{
		int startPos = position;
		int closeTagIndex = StringFormatter.indexOf(input, '>', startPos);
		String email;
		// Bracketed text holding an address is taken whole.
		if (hasAtSign(input, startPos, closeTagIndex >= 0 ? closeTagIndex : input.length()) && Check.isValidAddress(email = closeTagIndex == -1 ? StringFormatter.substring(input, startPos + 1) : StringFormatter.substring(input, startPos + 1, closeTagIndex - startPos - 1)))
		{
			// If there is no '>', the address test used the rest of the input, and closeTagIndex
			// -1 makes skip move to the end.
			position = closeTagIndex;
			skip(1);
			token = StringFormatter.substring(input, startPos, position - startPos);
			comment = false;
			return true;
		}
		skip(1);
		char cc;
		// A quote right after '<' makes the token run through the next occurrence of a decoded
		// terminator, searched from just past the '<'.
		if ((cc = peekChar(0)) == '"')
		{
			String terminator = StringDecoder.decode(new byte[]{});
			position = StringFormatter.indexOf(input, terminator, position, (short)4);
			skip(terminator.length());
			token = StringFormatter.substring(input, startPos, position - startPos);
			comment = false;
			return true;
		}
		if (cc == '!' && peekChar(1) == '-' && peekChar(2) == '-')
		{
			String terminator = StringDecoder.decode(new byte[]{});
			position = StringFormatter.indexOf(input, terminator, position, (short)4);
			skip(terminator.length());
			token = StringFormatter.substring(input, startPos, position - startPos);
			token = unescape(token);
			token = StringFormatter.replace(token, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			comment = true;
			return true;
		}
		// Any other tag runs through the next '>'.
		position = closeTagIndex;
		skip(1);
		token = StringFormatter.substring(input, startPos, position - startPos);
		// For example, '<b>' has length 3 and sets the flag. Only a lone '<' at the very end has
		// length 1, and in that case the flag keeps its previous value.
		if (token.length() > 1)
		{
			comment = true;
		}
		endTag = false;
		return true;
	}

	private String unescape(String s)
	{
		return com.aspose.email.internal.regex.RegexHelper.replace(s, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	}

	private boolean hasAtSign(String text, int start, int end)
	{
		for (int i = start; i < end; i++)
		{
			if (text.charAt(i) == '@')
			{
				return true;
			}
		}
		return false;
	}

	private char peekChar(int offset)
	{
		// Returns char 0 past the end, so the quote and '<!--' tests simply fail near the end of
		// input.
		char oc;
		int pos;
		if ((pos = position + offset) < input.length())
		{
			oc = input.charAt(pos);
		}
		else
		{
			return 0;
		}
		return oc;
	}

	// Advances the position; a lost position (-1) or overrun moves to the end.
	private void skip(int count)
	{
		int newPos = position + count;
		// For example, with length 10 and position 9, skip(3) gives 12, which is clamped to 10.
		if (position == -1 || newPos > input.length())
		{
			position = input.length();
		}
		else
		{
			position = newPos;
		}
	}

	private void skipWhitespace()
	{
		int length = input.length();
		while (position < length && CharacterUtils.isWhiteSpace(input.charAt(position)))
		{
			position++;
		}
	}
}
