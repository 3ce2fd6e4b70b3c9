/*
 * Splits an IMAP response line into tokens. hasNext advances to the next token and records its
 * bounds in tokenStart and tokenEnd, while readToken, next and isNil only read the span last
 * found, so hasNext must be called before each of them. skipGroup can instead jump over a whole
 * parenthesised group, and reset starts again from the beginning.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;

class ImapTokenReader implements IGenericEnumerator
{
	private final String text;
	private volatile int tokenStart = 0;
	private volatile int tokenEnd = 0;
	
	public ImapTokenReader(String text)
	{
		this.text = text;
		
	}
	
	public final String readToken()
	{
		String temp;
		
		temp = StringFormatter.substring(this.text, this.tokenStart, this.tokenEnd - this.tokenStart);
		
		// A quoted token such as "ab" becomes ab, with the decoded pattern replaced by a double
		// quote; a parenthesised one loses its outer parentheses; one-character tokens come back
		// as they are.
		if(temp.length() > 1 && temp.charAt(0) == '"' && temp.charAt(temp.length() - 1) == '"')
		{
			return StringFormatter.replace(StringFormatter.substring(temp, 1, temp.length() - 2), 
					StringDecoder.decode(new byte[] {}), 
					"\"");
		}
		else if(temp.length() > 1 && temp.charAt(0) == '(' && temp.charAt(temp.length() - 1) == ')')
		{
			return StringFormatter.substring(temp, 1, temp.length() - 2);
		}
		else
		{
			return temp;
		}
	}
	
	public final boolean isNil()
	{
		return StringFormatter.equalsIgnoreCase(StringFormatter.substring(this.text, this.tokenStart, this.tokenEnd - this.tokenStart), 
				StringDecoder.decode(new byte[] {}));
	}
	
	public final String readFirstToken()
	{
		String[] token = new String[1];
		readTokens(1, token);
		return token[0];
	}
	
	/**
	 * Reads at most count tokens into tokens and returns how many were read; the array must hold
	 * at least that many entries.
	 */
	public final int readTokens(int count, String[] tokens)
	{
		Arguments.requireNonNull(tokens, 
				StringDecoder.decode(new byte[] {}));
		
		int index = 0;
		
		while (count > 0 && hasNext())
		{
			tokens[index] = readToken();
			count--;
			index++;
		}
		
		return index;
	}

	@Override
	public final boolean hasNext()
	{
		// Scanning resumes at the previous end and skips delimiters; past the end of text no token
		// is found.
		this.tokenStart = this.tokenEnd++;
		while (this.tokenStart < this.text.length() && isDelimiter(this.text.charAt(this.tokenStart))) this.tokenStart++;
		if (this.tokenStart >= this.text.length()) return false;
		this.tokenEnd = this.tokenStart;
		if (this.text.charAt(this.tokenStart) == '"')
		{
			// a quoted token ends at the next quote not preceded by a backslash
			do
			{
				this.tokenEnd = StringFormatter.indexOf(this.text, '"', this.tokenEnd + 1);
			} while (this.tokenEnd > 0 && this.text.charAt(this.tokenEnd - 1) == '\\');
			// An unclosed quote runs to the end of text; otherwise the end moves past the closing
			// quote, so for "ab" c the token spans indexes 0 to 4.
			if (this.tokenEnd < 0) this.tokenEnd = this.text.length(); else this.tokenEnd++;
		}
		else
		{
			char[] delimeters = {};
			this.tokenEnd = StringFormatter.indexOfAny(this.text, delimeters, this.tokenEnd + 1);
			if (this.tokenEnd < 0) this.tokenEnd = this.text.length();
		}
		return true;
	}

	/**
	 * Moves past the next parenthesised group, counting depth with groupId, and returns false if
	 * no '(' follows the current token or the text ends before the depth drops to zero.
	 */
	public final boolean skipGroup()
	{
		int groupId = 0;
		int index = this.tokenEnd;
		boolean quoted = true;
		
		while (index < this.text.length() && isDelimiter(this.text.charAt(index)) && this.text.charAt(index) != '(') index++;
		if (index < this.text.length() && this.text.charAt(index) == '(')
		{
			// walk to the matching closing parenthesis, skipping quoted text
			groupId = 1;
			int position = index + 1;
			char[] delimeters = {};
			while (groupId > 0)
			{
				if (position >= this.text.length()) return false;
				int found = quoted ? StringFormatter.indexOfAny(this.text, delimeters, position) : 
					StringFormatter.indexOf(this.text, '"', position);
				if (found < 0) return false;
				switch (this.text.charAt(found))
				{
					case '"':
						// While quoted is false the scan looks only for the next quote, so
						// parentheses inside quoted text leave the depth alone; escaped quotes do
						// not toggle it.
						if (this.text.charAt(found - 1) != '\\') quoted = !quoted;
						break;
					case '(':
						groupId++;
						break;
					case ')':
						groupId--;
						break;
				}
				position = found + 1;
			}
			this.tokenStart = index;
			this.tokenEnd = position;
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public final void reset()
	{
		this.tokenStart = this.tokenEnd = 0;		
	}

	@Override
	public final void dispose()
	{
	}

	private boolean isDelimiter(char c)
	{
		return c == ' ' || c == '(' || c == ')' || c == '[' || c == ']' || c == '\r' || c == '\n';		
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public Object next()
	{
		return readToken();
	}
	
}
