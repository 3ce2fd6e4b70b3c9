/*
 * Builds the argument text for an IMAP command on one folder and parses the server's replies into
 * an ImapFolderInfo. getArguments joins a formatted prefix holding the encoded folder name, a
 * space-separated item list and a closing parenthesis. checkForErrors resets folderInfo, then
 * scans the responses. Responses numbered 1 carry a key/value group, and statusKeys maps each key
 * to a setter. Responses numbered 2 can end the scan or throw. getFolderInfo returns whatever the
 * last checkForErrors run left in folderInfo.
 */
package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;

class ImapStatusCommand extends ImapArgumentCommand
{
	private final String folderName;
	/**
	 * Volatile and null until checkForErrors builds it from a response. It is cleared again at the
	 * start of each check.
	 */
	private volatile ImapFolderInfo folderInfo;

	public ImapStatusCommand(AsyncCommand session, String name)
	{
		super(StringDecoder.decode(new byte[]{}), session);
		folderName = name;
	}

	@Override
	public String getArguments()
	{
		List<String> lst;
		(lst = (new List<String>())).addRange(Array.toGenericList(new String[]{}));

		// A null flag counts as unsupported. Testing it against null first avoids an unboxing
		// NullPointerException.
		if (getSession().getSettings2().getCondStoreSupported() != null && getSession().getSettings2().getCondStoreSupported())
		{
			lst.addItem(StringDecoder.decode(new byte[]{}));
		}

		com.aspose.email.internal.encoding.MutableText query;
		(query = new com.aspose.email.internal.encoding.MutableText()).appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{ ImapStringEncoder.encodeFolderName(folderName) });
		int queryCount = 0;
		for (String queryItem : lst)
		{
			query.append(queryCount++ > 0 ? " " : "").append(queryItem);
		}

		query.append(")");
		return query.toString();
	}

	public final ImapFolderInfo getFolderInfo()
	{
		return folderInfo;
	}

	/**
	 * The position of each key in this lookup selects the switch case in checkForErrors.
	 * Reordering the keys changes which folderInfo setter receives which value.
	 */
	private static final com.aspose.email.internal.types.StringLookup statusKeys = new com.aspose.email.internal.types.StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

	@Override
	public void checkForErrors()
	{
		checkResponses(0x4);
		// Cleared first, so a check that finds no data leaves no result from an earlier run.
		folderInfo = null;

		for (LiteralResponse resp : getResponses())
		{
			switch (resp.getNumber())
			{
				case 1:
				{
					// A numbered-1 response of size 4 is raised as an ImapException carrying its
					// size and text.
					if (resp.getSize() == 0x4)
					{
						throw new ImapException(resp.getSize(), resp.getText());
					}
					// These three hasNext calls move the token reader past the leading tokens
					// before skipGroup looks for the item group.
					ImapTokenReader tokenReader;
					(tokenReader = resp.getTokenReader()).hasNext();
					tokenReader.hasNext();
					tokenReader.hasNext();
					// A new info object is made for each numbered-1 response, so the last such
					// response determines the result.
					folderInfo = new ImapFolderInfo(folderName);

					// Without a group, or when the group is NIL, the info object keeps only the
					// folder name.
					if (tokenReader.skipGroup() && !tokenReader.isNil())
					{
						// A nested reader walks the group's contents as key/value pairs. Each loop
						// pass reads a key, then its value.
						ImapTokenReader reader = new ImapTokenReader(tokenReader.readToken());
						while (reader.hasNext())
						{
							switch (statusKeys.indexOf(reader.readToken()))
							{
								case 0:
								{
									int[] tempVar = new int[] { 0 };
									// The value is consumed only when another token exists. A
									// non-numeric value leaves this count unset.
									boolean parsed = reader.hasNext() && NumberParser.tryParseInt(reader.readToken(), tempVar);
									if (parsed)
									{
										folderInfo.setTotalMessageCount(tempVar[0]);
									}
									break;
								}
								case 1:
								{
									int[] tempVar2 = new int[] { 0 };
									boolean parsed = reader.hasNext() && NumberParser.tryParseInt(reader.readToken(), tempVar2);
									if (parsed)
									{
										folderInfo.setRecentMessageCount(tempVar2[0]);
									}
									break;
								}
								case 2:
								{
									long[] tempVar3 = new long[] { 0 };
									boolean parsed = reader.hasNext() && NumberParser.tryParseLong(reader.readToken(), tempVar3);
									if (parsed)
									{
										folderInfo.setUIDNext(tempVar3[0]);
									}
									break;
								}
								case 3:
								{
									long[] tempVar4 = new long[] { 0 };
									boolean parsed = reader.hasNext() && NumberParser.tryParseLong(reader.readToken(), tempVar4);
									if (parsed)
									{
										folderInfo.setValidityId(tempVar4[0]);
									}
									break;
								}
								case 4:
								{
									int[] tempVar5 = new int[] { 0 };
									boolean parsed = reader.hasNext() && NumberParser.tryParseInt(reader.readToken(), tempVar5);
									if (parsed)
									{
										folderInfo.setNewMessageCount(tempVar5[0]);
									}
									break;
								}
								case 5:
								{
									int[] tempVar6 = new int[] { 0 };
									boolean parsed = reader.hasNext() && NumberParser.tryParseInt(reader.readToken(), tempVar6);
									if (parsed)
									{
										// The value is parsed as an int, then widened to long for
										// the setter.
										folderInfo.setHighestModSequence((long) tempVar6[0]);
									}
									break;
								}
								default:
								{
									break;
								}
							}
						}
					}

					break;
				}
				case 0x2:
				{
					if (!(resp.getSize() == 0x1 || (resp.getSize() == 0x2 && com.aspose.email.internal.contracts.StringFormatter.textEquals(resp.getRawText(), StringDecoder.decode(new byte[]{})))))
					{
						// A numbered-2 response of size 2 whose raw text does not match is raised
						// as an ImapException. Other sizes are ignored.
						if (resp.getSize() == 0x2)
						{
							throw new ImapException(resp.getSize(), resp.getText());
						}
					}
					else
					{
						folderInfo = null;
						return;
					}

					break;
				}
				default:
				{
					break;
				}
			}
		}
	}
}
