package com.aspose.email;

import com.aspose.email.internal.contracts.CharacterUtils;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.List;

/** 
 Command which returns extended response of type ImapNamespace.
*/
class NamespaceResponseCommand extends ImapCommand
{
	/** 
	 Initializes a new instance of the NamespaceResponseCommand class.
	 
	 @param owner Instance of an asynchronous command.
	*/
	public NamespaceResponseCommand(AsyncCommand owner)
	{
		super(StringDecoder.decode(new byte[]{}), owner);
	}

	private volatile ImapNamespace[] extendedResponse;

	/**
	 Gets the namespaces that the server's NAMESPACE response lists.
	*/
	public final ImapNamespace[] getExtendedResponse()
	{
		return extendedResponse;
	}

	final void setExtendedResponse(ImapNamespace[] value)
	{
		extendedResponse = value;
	}

	/** 
	 Check for errors and other responses.
	*/
	@Override
	public void checkForErrors()
	{
		super.checkForErrors();
		for (LiteralResponse response : getResponses())
		{
			if (response.getNumber() == 1)
			{
				String lr = StringFormatter.trim(response.getText());
				String cmdString = StringDecoder.decode(new byte[]{});
				if (StringFormatter.isNullOrEmpty(lr) || !StringFormatter.startsWith(lr, cmdString))
				{
					throw new ImapException("Imap server returned an invalid response.");
				}
				else
				{
					lr = StringFormatter.remove(lr, 0, cmdString.length());
					char[] inputValue = StringFormatter.toCharArray(lr);
					List<ImapNamespace> result = new List<ImapNamespace>();
					if (!parseNamespaceList(inputValue, result))
					{
						throw new ImapException(StringFormatter.concat(new String[]{"Imap server returned an invalid response.", "\n", response.getText()}));
					}
					else
					{
						setExtendedResponse(result.toArray(new ImapNamespace[0]));
					}
				}
			}
		}
	}

	/** 
	 Parse namespace list of the response.
	 
	 @param inputValue Input response string as array of chars.
	 @param outputValue Responsed namespaces.
	 @return True if the namespace list was parsed.
	*/
	private boolean parseNamespaceList(char[] inputValue, List<ImapNamespace> outputValue)
	{
		int[] index = {0};
		if (!parseNamespaceItems(inputValue, index, 0, outputValue))
		{
			return false;
		}

		if (!parseNamespaceItems(inputValue, index, 1, outputValue))
		{
			return false;
		}

		if (!parseNamespaceItems(inputValue, index, 2, outputValue))
		{
			return false;
		}

		return true;
	}

	/** 
	 Parse namespace items of one namespace type.
	 
	 @param inputValue Input response string as array of chars.
	 @param index Current parsing index.
	 @param type Namespace type.
	 @param outputValue Responsed namespaces.
	 @return True if the items or NIL were parsed.
	*/
	private boolean parseNamespaceItems(char[] inputValue, int[] index, int type, List<ImapNamespace> outputValue)
	{
		//parsing NIL
		int parsingState = 0;
		items:
		while (index[0] < inputValue.length)
		{
			char val = inputValue[index[0]];
			if (!CharacterUtils.isWhiteSpace(val))
			{
				switch (val)
				{
					case '(':
						//Namespace items exist.
						index[0]++;
						break items;

					case 'I':
					case 'i':
						if (parsingState == 1)
						{
							//NI
							parsingState++;
							break;
						}
						else
						{
							index[0]--;
							return false;
						}

					case 'L':
					case 'l':
						if (parsingState == 2)
						{
							//NIL
							index[0]++;
							return true;
						}
						else
						{
							index[0] -= 2;
							return false;
						}

					//Check that it's a NIL
					case 'N':
					case 'n':
						if (parsingState == 0)
						{
							parsingState++;
							break;
						}
						else
						{
							return false;
						}

					default:
						return false;
				}
			}
			index[0]++;
		}

		boolean par = true;
		while (par)
		{
			ImapNamespace[] res = {null};
			par = parseNamespace(inputValue, index, type, res);
			if (par)
			{
				outputValue.addItem(res[0]);
			}
		}

		while (index[0] < inputValue.length)
		{
			char c = inputValue[index[0]];
			if (!CharacterUtils.isWhiteSpace(c))
			{
				if (c == ')')
				{
					index[0]++;
					return true;
				}
				return false;
			}
			index[0]++;
		}

		return false;
	}

	/** 
	 Parse namespace item, returning prefix and delimiter.
	 
	 @param inputValue Input response string as array of chars.
	 @param index Current parsing index.
	 @param type Namespace type.
	 @param outputValue Responsed namespaces.
	 @return True if a new namespace parsed.
	*/
	private boolean parseNamespace(char[] inputValue, int[] index, int type, ImapNamespace[] outputValue)
	{
		outputValue[0] = null;
		while (index[0] < inputValue.length)
		{
			char c = inputValue[index[0]];
			if (CharacterUtils.isWhiteSpace(c))
			{
				index[0]++;
				continue;
			}
			if (c == '(')
			{
				index[0]++;
				break;
			}
			else
			{
				return false;
			}
		}

		String[] prefix = {null};
		if (!parseQuotedString(inputValue, index, prefix))
		{
			return false;
		}

		String[] delimiter = {null};
		if (!parseQuotedString(inputValue, index, delimiter))
		{
			return false;
		}

		outputValue[0] = new ImapNamespace(type, prefix[0], delimiter[0]);
		while (index[0] < inputValue.length)
		{
			char c = inputValue[index[0]];
			if (c == ')')
			{
				index[0]++;
				return true;
			}

			index[0]++;
		}

		return false;
	}

	/** 
	 Parse separate string, Returning prefix or delimiter.
	 
	 @param inputValue Input response string as array of chars.
	 @param index Current parsing index.
	 @param outputValue Returning " separated string or empty string.
	 @return True if string parsed.
	*/
	private boolean parseQuotedString(char[] inputValue, int[] index, String[] outputValue)
	{
		//SB 
		MutableText currentString = new MutableText();
		//Current char 
		char currentChar;
		//parse state
		int state = 0;
		outputValue[0] = "";
		while (index[0] < inputValue.length)
		{
			currentChar = inputValue[index[0]];
			//We are in front of the quoted string.
			if (state == 0 && CharacterUtils.isWhiteSpace(currentChar))
			{
				index[0]++;
				continue;
			}
			else if (currentChar == '"')
			{
				switch (state)
				{
					case 0:
						state++;
						index[0]++;
						continue;
					case 1:
						index[0]++;
						outputValue[0] = currentString.toString();
						return true;
				}
			}
			switch (state)
			{
				case 0:
					outputValue[0] = "";
					return true;
				case 1:
					currentString.appendChar(currentChar);
					break;
			}
			index[0]++;
		}

		outputValue[0] = currentString.toString();
		return false;
	}
}
