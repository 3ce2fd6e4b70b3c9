/*
 * Builds an IMAP fetch request for a set of messages and turns the server's replies into an
 * ImapMessageInfoCollection. A constructor fixes the sequence set, the upper-cased extra item
 * names and the changed-since value. getArguments then writes the set, a parenthesized item list
 * and an optional changed-since modifier. After the exchange, checkForErrors passes the replies to
 * parseResponses, which stops on an error or final reply and hands each data reply to
 * parseFetchResponse. That method looks up each item name in fetchItemKeywords and calls one
 * parser per item; all parsers share one token reader and write into one ImapMessageInfo, which is
 * then added to the result.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;

class ImapFetchMessageInfoCommand  extends ImapArgumentCommand
 {
	/** 
	 Basic custom items supported by every fetch command as default.
	 
	*/
	private final String[] baseItems = new String[] {};
	
	/**
	 * Extra item names, upper-cased on construction so that parseFetchResponse can match them
	 * against the upper-cased names the server sends back and store their values as extra
	 * parameters.
	 */
	private final List extraFields = new List();
	
	/**
	 * Wraps the single uid in a one-element list and delegates to the integer-list constructor,
	 * passing 0L as the changed-since value, which getArguments treats as no modifier.
	 */
	public ImapFetchMessageInfoCommand(AsyncCommand parentCommand, int uid, long changedSince, Iterable extraItems)
	{
		this(parentCommand, Array.toGenericList(new Integer[] { Integer.valueOf(uid) }), 0L, extraItems, 1);
	}
	
	public ImapFetchMessageInfoCommand(AsyncCommand parentCommand, int uid, int last, long changedSince,	Iterable extraItems)
	{
		super(StringDecoder.decode(new byte[]{}), 
				parentCommand);
		this.changedSince = changedSince;
		// A non-positive last leaves the range open-ended: last 0 gives "*" and last 25 gives
		// "25". The uid and this text then fill the two slots of the fixed pattern.
		String lastText = last <= 0 ? "*" : IntFormatter.format(last);
		this.sequenceSet = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] { TypeCast.box(uid), lastText });

		if (extraItems != null)
		{
			for (String item : (Iterable<String>)extraItems)
			{
				extraFields.addItem(StringExtensions.toUpperInvariant(item));
			}
		}
	}
	
	/**
	 * The int parameter only separates this overload from the string-list one; both take an
	 * Iterable, so without it they would have the same erased signature.
	 */
	public ImapFetchMessageInfoCommand(AsyncCommand parentCommand, Iterable uid, long changedSince, Iterable extraItems, int dummyParam)
	{
		super(StringDecoder.decode(new byte[]{}), parentCommand);
		this.changedSince = changedSince;

		if (extraItems != null)
		{
			for (String item : (Iterable<String>)extraItems)
			{
				extraFields.addItem(StringExtensions.toUpperInvariant(item));
			}
		}

		// Joins the uids with commas and ends with one space, which separates the set from the
		// item list that getArguments appends: uids 3, 7 and 9 give "3,7,9 ", and an empty list
		// gives " ".
		MutableText builder = new MutableText();
		for (Integer uidVal : (Iterable<Integer>) uid)
		{
			int val = uidVal.intValue();
			if (builder.length() == 0)
			{
				builder.appendInt(val);

			}
			else
			{
				builder.append(",")
						.appendInt(val);
			}
		}

		sequenceSet = builder.append(" ").toString();
	}

	/**
	 * Wraps the single string uid and delegates to the string-list constructor, again passing 0L
	 * as the changed-since value.
	 */
	public ImapFetchMessageInfoCommand(AsyncCommand parentCommand, String uid, long changedSince, Iterable extraItems)
	{
		this(parentCommand, Array.toGenericList(new String[] { uid }), 0L, extraItems, true);
	}

	/**
	 * Works like the integer-list constructor, except that each uid element is written exactly as
	 * given, with no number formatting.
	 */
	public ImapFetchMessageInfoCommand(AsyncCommand parentCommand, Iterable uid, long changedSince, Iterable extraItems, boolean dummyParam)
	{
		super(StringDecoder.decode(new byte[]{}), parentCommand);
		this.changedSince = changedSince;
		
		if (extraItems != null)
		{
			for (String item : (Iterable<String>)extraItems)
			{
				extraFields.addItem(StringExtensions.toUpperInvariant(item));
			}
		}

		MutableText builder = new MutableText();
		for (String uidVal : (Iterable<String>)uid)
		{
			if (builder.length() == 0)
			{
				builder.append(uidVal);
			}
			else
			{
				builder.append(",")
						.append(uidVal);
			}
		}
		sequenceSet = builder.append(" ").toString();
	}
	
	/** 
	 Builds protocol-level command text for this instance by appending the parameters of this command.
	 @return string -  command text.
	 
	*/
	@Override
	public String getArguments()	{
		// The builder starts from the constructor's sequence set, so every request begins with the
		// target messages.
		MutableText builder = new MutableText(sequenceSet);

		List items;
		(items = new List()).addRange(this.baseItems);
		for (String extra : (Iterable<String>)extraFields)
		{
			items.add(extra);
		}
		
		// The returned Boolean may be null; both checks below treat null the same as false.
		Boolean condStoreEnabled = getSession().getSettings2().getCondStoreSupported();
		// The extra item is requested only when the capability is supported and a selected folder
		// exists that does not report NoModSeq; with no folder info it is left out.
		if ( condStoreEnabled != null && condStoreEnabled && getSession().getFolderInfo() != null && !getSession().getFolderInfo().getNoModSeq())
		{
			items.addItem(StringDecoder.decode(new byte[]{}));
		}

		// An empty item list writes no parentheses at all. Example: the set "3,7 " with extras X-A
		// and X-B and the capability off gives "3,7 (X-A X-B)".
		if (items.size() > 0)
		{
			builder.append("(");
			int count = 0;
			for (String item : (Iterable<String>)items)
			{
				// count++ > 0 puts a single space before every item except the first.
				builder.append(count++ > 0 ? " " : "")
						.append(item);
			}
			builder.append(")");
		}

		MutableText modifiers = new MutableText();
		// The modifier is written only for a positive changedSince, so the 0 passed by the
		// single-uid constructors adds none. With changedSince 500 the request ends with a space,
		// an opening parenthesis, the fixed modifier text, 500 and a closing parenthesis.
		if (condStoreEnabled != null && condStoreEnabled && changedSince > 0L)
		{
			modifiers.append(StringDecoder.decode(new byte[]{}))
					.append(changedSince);
		}
		
		if (modifiers.length() > 0)
		{
			builder.append(" (")
					.append(modifiers.toString())
					.append(")");
		}
		
		return builder.toString();
	}
	
	/** 
	 unique identifier, request to respond to the given unique identifier.
	 string
	*/
	private final String sequenceSet;
	
	/** 
	 Gets list of messages.
	 
	*/
	public ImapMessageInfoCollection getMessages()	{
		// Null until checkForErrors has run; after that, the collection parsed from the most
		// recent replies.
		return messages;
	}
	
	/**
	 * Written by checkForErrors and read through getMessages; because it is volatile, a thread
	 * that reads it sees the most recently assigned collection.
	 */
	private volatile ImapMessageInfoCollection messages;
	
	/**
	 * Only a positive value writes the changed-since modifier in getArguments; 0 leaves it out.
	 */
	private final long changedSince;

	
	/**
	 * When true, a runtime failure while parsing one data reply is recorded in the collection's
	 * error list instead of stopping the whole parse.
	 */
	private boolean ignoreParseErrors;
	
	final boolean getIgnoreParseErrors()	{
		return ignoreParseErrors;
	}
	final void setIgnoreParseErrors(boolean value)	{
		this.ignoreParseErrors = value;
	}
	
	/**
	 * Replaces any earlier result with a new parse of the current replies; parse failures
	 * propagate as exceptions unless ignoreParseErrors is set.
	 */
	@Override
	public void checkForErrors()	{
		// check response for errors and parse data if there is no errors
		this.messages = parseResponses(getResponses());
	}
	
	final ImapMessageInfoCollection parseResponses(LiteralResponse[] resp)
	{
		ImapMessageInfoCollection messageList = new ImapMessageInfoCollection();
		I0:
		{
			// A null or empty reply array counts as a protocol failure, not as zero messages.
			if (resp == null || resp.length == 0)
			{
				throw new ImapException("Imap server returned an invalid response.");
			}

			for (LiteralResponse responseItem : resp)
			{
				LiteralResponse ack = null;
				ack = responseItem;
				//check for the errors
				String text = StringExtensions.trimStart(ack.getRawText(), '*', ' ', '\t', '\r', '\n');
				// A reply that starts with the fixed error prefix stops the parse with its size
				// and raw text, and the messages already parsed are discarded.
				if (StringExtensions.startsWith(text, StringDecoder.decode(new byte[]{}), (short) 3))
				{
					throw new ImapException(ack.getSize(), ack.getRawText());
				}
				else if (ack.getSize() == 2)
				{
					// A reply of size 2 ends the walk. If it contains the fixed success text, the
					// labeled block is left and the messages collected so far are returned;
					// otherwise it becomes an ImapException. Any replies after it are never
					// examined.
					if (StringExtensions.contains(ack.getRawText(), 
							StringDecoder.decode(new byte[]{}), (short) 3))
					{
						break I0;
					}

					throw new ImapException(ack.getSize(), ack.getRawText());
				}
				else
				{
					try
					{
						parseFetchResponse(ack, messageList);
					}
					catch (RuntimeException ex)
					{
						// Without ignoreParseErrors the failure is rethrown. With it, the failure
						// is recorded against messageList.size(), the position the failed message
						// would have taken; for example, after two parsed messages the error
						// carries index 2 and parsing continues with the next reply.
						if (!this.getIgnoreParseErrors())
						{
							throw ex;
						}
						messageList.getErrors().addItem(new ElementProcessingException(messageList.size(), ex));
					}
				}
			}
		}

		return messageList;
	}
	
	/**
	 * Handles only replies whose number is 1; any other reply adds nothing. The message index
	 * comes from the second of the first three tokens, and each following item name selects a
	 * parser that reads that item's value from the same reader.
	 */
	private void parseFetchResponse(LiteralResponse response,
			ImapMessageInfoCollection messages)
	{
		ImapMessageInfo messageInfo = null;
		switch (response.getNumber())
		{
			case 1:
			{
				ImapTokenReader tokenReader;
				tokenReader = response.getTokenReader();
				
				String[] tokens = new String[4];
				// Reads at most three tokens. With fewer, messageInfo stays null; the parsers for
				// positions 0 to 3, 5 and 6 then throw on their item, while the date and
				// extra-item branches check for null themselves.
				int count = tokenReader.readTokens(3, tokens);
				if (count == 3)
				{
					String folderName = getSession() != null && getSession().getFolderInfo() != null ? getSession().getFolderInfo().getName() : null;
					int[] parsedIndex = { 0 };
					// A non-numeric index drops the whole reply, because the method returns before
					// any item is read. Example: if the second token is "12", the info gets index
					// 12 and the current folder name, or null when there is no session or folder
					// info.
					boolean isInt = NumberParser.tryParseInt(tokens[1], parsedIndex);
					int indexInMessageList = parsedIndex[0];
					if (!isInt)
					{
						return;
					}
					messageInfo = new ImapMessageInfo(indexInMessageList);
					messageInfo.setParentFolder(folderName);
				}
				while (tokenReader.hasNext())
				{
					// Item names are upper-cased so that both the keyword lookup and the
					// extra-field lookup match whatever case the server uses.
					String item = StringExtensions.toUpperInvariant(tokenReader.readToken());
					// Positions 0 to 6 of fetchItemKeywords select the cases below, so the case
					// numbers must stay in step with the order of that table.
					switch (fetchItemKeywords.indexOf(item))
					{
						case 0:
							parseBodySection(tokenReader, messageInfo);
							break;
						case 1:
							parseUid(tokenReader, messageInfo);
							break;
						case 2:
							parseEnvelope(tokenReader, messageInfo);
							break;
						case 3:
							parseFlags(tokenReader, messageInfo);
							break;
						case 4:
							// Checked here, unlike the parsers that throw on null, so a reply
							// without a valid index does not fail on this item.
							if (tokenReader.hasNext() && messageInfo != null)
							{
								// the server's internal date (the envelope item sets the message's own date)
								messageInfo.setInternalDate(DateHeaderParser.parseDate(tokenReader.readToken()).Clone());
							}
							break;
						case 5:
							parseInternalDate(tokenReader, messageInfo);
							break;
						case 6:
							parseMessageId(tokenReader, messageInfo);
							break;
						default:
							{
								// Unknown items are kept only if they were requested as extra
								// items; their value is read with readFirstToken and stored under
								// the upper-cased name. Names that are neither known nor requested
								// take no further token in this branch.
								int custIndex = extraFields.indexOf(StringExtensions.toUpperInvariant(item));
								if (custIndex >= 0)
								{
									String exItemValue = tokenReader.readFirstToken();
									if (messageInfo != null)
									{
										messageInfo.getExtraParameters().addItem(item, exItemValue);
									}
								}
							}
							break;
					}
				}
			}

				break;
			default:
				break;
		}

		// Added only when the index parsed, so the collection holds one entry per reply with a
		// numeric index.
		if (messageInfo != null)
		{
			messages.add(messageInfo);
		}
	}
	
	/**
	 * Walks a fixed sequence of tokens that must each match fixed text and returns silently on any
	 * mismatch, missing token or NIL. Only at the end is the id taken from a token, with the
	 * prefix length cut off and the rest trimmed.
	 */
	private void parseMessageId(ImapTokenReader tokenReader, ImapMessageInfo messageInfo)
	{
		if (messageInfo == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		if (!tokenReader.hasNext())
		{
			return;
		}
		if (!StringExtensions.textEquals(tokenReader.readToken(), StringDecoder.decode(new byte[]{}), (short) 5))
		{
			return;
		}
		if (!tokenReader.hasNext())
		{
			return;
		}
		if (StringExtensions.textEquals(tokenReader.readToken(), StringDecoder.decode(new byte[]{}), (short) 5))
		{
			if (!tokenReader.hasNext())
			{
				return;
			}
			if (tokenReader.isNil())
			{
				return;
			}
			if (!StringExtensions.startsWith(tokenReader.readToken(), 
					StringDecoder.decode(new byte[]{}), (short) 5))
			{
				return;
			}
			String messageId = StringExtensions.trim(StringExtensions.substring(tokenReader.readToken(), 
					StringDecoder.decode(new byte[]{}).length()));
			// An id that is already set is kept unless it matches the fixed pattern, so an id set
			// earlier, for example from the envelope, survives everything else.
			if (StringExtensions.isNullOrEmpty(messageInfo.message.getMessageId()))
			{
				messageInfo.message.setMessageId(messageId);
			}
			else if (StringExtensions.matches(messageInfo.message.getMessageId(), 
					StringDecoder.decode(new byte[]{})))
			{
				messageInfo.message.setMessageId(messageId);
			}
		}
	}
	
	private void parseBodySection(ImapTokenReader responseLine, ImapMessageInfo messageInfo)
	{
		if (responseLine == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (messageInfo == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		// Takes one token that must equal the fixed item text; otherwise the method returns and
		// messageInfo is left untouched.
		if (!StringExtensions.textEquals(responseLine.readToken(), StringDecoder.decode(new byte[]{}), (short) 5))
		{
			return;
		}
		// the item's value is the size of the message in bytes
		if (responseLine.hasNext())
		{
			long[] size = { 0L };
			// A non-numeric size leaves messageInfo.length at its previous value.
			if (NumberParser.tryParseLong(responseLine.readToken(), size))
			{
				messageInfo.length = size[0];
			}
		}
	}
	
	/** 
	 Parses item in real list responses and writes data to a instance.
	 @param responseLine
	 The tokenized response line.
	 @param messageInfo
	 The  structure where data is written.
	*/	
	private void parseUid(ImapTokenReader responseLine, ImapMessageInfo messageInfo)
	{
		if (responseLine == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (messageInfo == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (!StringExtensions.textEquals(responseLine.readToken(), 
				StringDecoder.decode(new byte[]{}), (short) 5))
		{
			return;
		}
		if (responseLine.hasNext())
		{
			int[] parsedNumber = { 0 };
			// The parsed number is formatted back to decimal text, so the stored uid is the
			// integer's own text rather than the raw token; a non-numeric token leaves uniqueId
			// unchanged.
			boolean isInt = NumberParser.tryParseInt(responseLine.readToken(), parsedNumber);
			int number = parsedNumber[0];
			if (isInt)
			{
				messageInfo.uniqueId = IntFormatter.format(number);
			}
		}
	}
	
	private void parseEnvelope(ImapTokenReader responseLine, ImapMessageInfo messageInfo)
	{
		if (responseLine == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (messageInfo == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		ImapTokenReader envelope;
		// Returns without changes unless the next token matches the fixed item name and skipGroup
		// succeeds; the token that follows is then parsed by its own reader as the envelope.
		if (!StringExtensions.textEquals(responseLine.readToken(), StringDecoder.decode(new byte[]{}), (short) 5) || !responseLine.skipGroup())
		{
			return;
		}
		envelope = new ImapTokenReader(responseLine.readToken());
		if (!envelope.hasNext())
		{
			return;
		}

		/**
		 * Read date
		 */
		messageInfo.message.setDateTime(DateHeaderParser.parseDate(envelope.readToken()).Clone());
		// Fields are taken in turn from the same reader, so the calls below must keep this order:
		// date, subject, from, sender, reply-to, to, cc, bcc, one discarded list, then message id.
		if (!envelope.hasNext())
		{
			return;
		}

		/**
		 * Read subject.
		 */
		if (!envelope.isNil())
		{
			String subject = Codec.decodeEncodedWords(envelope.readToken());
			if (subject != null)
			{
				// Line breaks are removed from the decoded subject, so "Hello\r\n World" becomes
				// "Hello World".
				subject = StringExtensions.replace(subject, "\r", "");
				subject = StringExtensions.replace(subject, "\n", "");
			}
			messageInfo.message.setSubject(subject);
		}
		MailAddressCollection fromAddresses = parseAddressList(envelope);
		// From and sender keep only the first address of their lists, while the other lists are
		// stored whole. A null or empty list leaves the message field as it was.
		if (fromAddresses != null && fromAddresses.size() > 0)
		{
			messageInfo.message.setFrom((MailAddress) fromAddresses.get_Item(0));
		}
		MailAddressCollection senderAddresses = parseAddressList(envelope);
		if (senderAddresses != null && senderAddresses.size() > 0)
		{
			messageInfo.message.setSender((MailAddress) senderAddresses.get_Item(0));
		}
		MailAddressCollection replyToAddresses = parseAddressList(envelope);
		if (replyToAddresses != null && replyToAddresses.size() > 0)
		{
			messageInfo.message.setReplyToList(replyToAddresses);
		}

		MailAddressCollection toAddressess = parseAddressList(envelope);
		if (toAddressess != null && toAddressess.size() > 0)
		{
			messageInfo.message.setTo(toAddressess);
		}

		MailAddressCollection ccAddressess = parseAddressList(envelope);
		if (ccAddressess != null && ccAddressess.size() > 0)
		{
			messageInfo.message.setCC(ccAddressess);
		}

		MailAddressCollection bbcAddressess = parseAddressList(envelope);
		if (bbcAddressess != null && bbcAddressess.size() > 0)
		{
			messageInfo.message.setBcc(bbcAddressess);
		}

		// Consumes and discards the list that comes before the message id, so the next token read
		// is the id.
		parseAddressList(envelope);
		// A NIL or missing id leaves the message id as it was.
		if (envelope.hasNext() && !envelope.isNil())
		{
			messageInfo.message.setMessageId(envelope.readToken());
		}
	}
	
	/** 
	 Parses the address list parameter into MailAddressCollection
	 @param addressListTokenReader Reader positioned at the address list to parse
	 
	 @return MailAddressCollection Address list
	*/
	
	private MailAddressCollection parseAddressList(ImapTokenReader addressListTokenReader)
	{
		if (addressListTokenReader == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		// A parenthesized list yields its addresses. A NIL token yields an empty collection and
		// anything else yields null; the envelope code treats both as no change.
		if (addressListTokenReader.skipGroup())
		{
			ImapTokenReader addressListReader = new ImapTokenReader(addressListTokenReader
					.readToken());

			MailAddressCollection addresses = new MailAddressCollection();
			MailAddressCollection groupAddresses = new MailAddressCollection();

			// read addresses from the address list
			boolean isGroupStart = false;
			// Each inner group is one address; parseAddress reports through isStartFlag whether
			// that address opened a named group.
			while (addressListReader.skipGroup())
			{
				MailAddress tmpAddr = null;
				boolean[] isStartFlag = new boolean[] { isGroupStart };
				tmpAddr = parseAddress(addressListReader.readToken(), isStartFlag);
				isGroupStart = isStartFlag[0];
				// For a group start, the returned address is the group name. The members up to the
				// null end marker are gathered and added; a group with no members is added as its
				// name alone, so an empty group still appears in the result.
				if (isGroupStart)
				{
					MailAddress groupName = tmpAddr;
					// tmpAddr contains group name, read group members
					while (isGroupStart && addressListReader.skipGroup())
					{
						isStartFlag[0] = isGroupStart;
						tmpAddr = parseAddress(addressListReader.readToken(), isStartFlag);
						isGroupStart = isStartFlag[0];
						if (tmpAddr != null)
						{
							groupAddresses.addMailAddress(tmpAddr);
						}
						else
						{
							break;
						}
					}
					if (groupAddresses.size() > 0)
					{
						addresses.addRange(groupAddresses);
					}
					else
					{
						addresses.addMailAddress(groupName);
					}
					// The group state is reset so that the next group starts empty.
					groupAddresses = new MailAddressCollection();
					isGroupStart = false;
				}
				// Outside a group, every non-null parsed address is added; a null result from an
				// empty token or an end marker adds nothing.
				if (tmpAddr != null)
				{
					addresses.addMailAddress(tmpAddr);
				}
			}
			return addresses;
		}
		else if (addressListTokenReader.hasNext() && addressListTokenReader.isNil())
			return new MailAddressCollection();
		else
			return null;
	}
	
	/**
	 * Parse address string A mail address consists from a number of parts. Parse the parts and return a MailAdress class instance.
	 */
	private MailAddress parseAddress(String addrString, boolean[] isGroup)
	{
		// Empty input yields null without touching isGroup.
		if (StringExtensions.isNullOrEmpty(addrString))
		{
			return null;
		}

		ImapTokenReader addressReader = new ImapTokenReader(addrString);

		// read address parts
		String displayName = addressReader.hasNext() && !addressReader.isNil()
				? Codec.decodeEncodedWords(addressReader.readToken())
				: null;

		/**
		 * skip source-route
		 */
		addressReader.hasNext();

		String userLocalName = addressReader.hasNext() && !addressReader.isNil()
				? addressReader.readToken()
				: null;
		String userHostName = addressReader.hasNext() && !addressReader.isNil()
				? addressReader.readToken()
				: null;
		String address = null;
		// A missing host marks a group boundary. With no local part either, it is the end marker
		// (flag cleared, null result); otherwise the local part is the group name (flag set).
		if (userHostName == null)
		{
			if (userLocalName == null)
			{
				isGroup[0] = false;
				return null;
			}
			isGroup[0] = true;
			String returnName = userLocalName;
			// When the group name starts and ends with a double quote (char 34), only the text
			// inside the quotes is kept before encoded words are decoded.
			if (returnName.length() > 1 && returnName.charAt(0) == 34
					&& returnName.charAt(returnName.length() - 1) == 34)
			{
				returnName = StringExtensions.substring(returnName, 1, returnName.length() - 2);
			}

			return new MailAddress("", Codec.decodeEncodedWords(returnName, null, false), 0L);
		}

		// If one part is empty the other is used alone, if both are empty the address is empty,
		// and if both are present they are combined through the fixed pattern.
		if (StringExtensions.isNullOrEmpty(userLocalName) && StringExtensions.isNullOrEmpty(userHostName))
		{
			address = "";
		}
		else if (StringExtensions.isNullOrEmpty(userLocalName))
		{
			address = userHostName;
		}
		else if (StringExtensions.isNullOrEmpty(userHostName))
		{
			address = userLocalName;
		}
		else
		{
			address = StringExtensions.format(StringDecoder.decode(new byte[]{}), new Object[] { userLocalName, userHostName });
		}
		// A NIL display name becomes empty, so decodeEncodedWords always receives a string.
		if (displayName == null)
		{
			displayName = "";
		}

		/** 
		 Create new mail address class instance
		*/
		return new MailAddress(address, Codec.decodeEncodedWords(displayName, null, false), 0L);
	}
	
	private void parseFlags(ImapTokenReader responseLine, ImapMessageInfo messageInfo)
	{
		if (responseLine == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (messageInfo == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		ImapTokenReader flagsReader;
		// Returns without changes unless the item name matches and skipGroup succeeds.
		if (!StringExtensions.textEquals(responseLine.readToken(), StringDecoder.decode(new byte[]{}), (short) 5) || !responseLine.skipGroup())
		{
			return;
		}

		// read flags
		flagsReader = new ImapTokenReader(responseLine.readToken());
		// Flags are OR-ed into messageInfo.flags, so flags set earlier are kept and a repeated
		// flag has no further effect.
		while (flagsReader.hasNext())
		{
			String token = null;
			// Flag names are lower-cased and looked up in positions 7 to 12 of fetchItemKeywords;
			// each match adds one standard flag: read, draft, deleted, answered, flagged or
			// recent.
			switch (fetchItemKeywords.indexOf(StringExtensions.toLowerInvariant(flagsReader.readToken())))
			{
				case 7:
					messageInfo.flags = ImapMessageFlags.op_BitwiseOr(messageInfo.flags, ImapMessageFlags
							.isRead());
					break;
				case 8:
					messageInfo.flags = ImapMessageFlags.op_BitwiseOr(messageInfo.flags, ImapMessageFlags
							.getDraft());
					break;
				case 9:
					messageInfo.flags = ImapMessageFlags.op_BitwiseOr(messageInfo.flags, ImapMessageFlags
							.getDeleted());
					break;
				case 10:
					messageInfo.flags = ImapMessageFlags.op_BitwiseOr(messageInfo.flags, ImapMessageFlags
							.getAnswered());
					break;
				case 11:
					messageInfo.flags = ImapMessageFlags.op_BitwiseOr(messageInfo.flags, ImapMessageFlags
							.getFlagged());
					break;
				case 12:
					messageInfo.flags = ImapMessageFlags.op_BitwiseOr(messageInfo.flags, ImapMessageFlags
							.getRecent());
					break;
				default:
					token = flagsReader.readToken();
					token = token != null ? token : "";
					// add any other non-empty flag as a keyword
					if (!StringExtensions.ordinalEquals(token, StringExtensions.EMPTY))
						messageInfo.flags = ImapMessageFlags.op_BitwiseOr(messageInfo.flags,
								ImapMessageFlags.keyword(flagsReader.readToken()));

			}
		}
	}
	
	private void parseInternalDate(ImapTokenReader responseLine, ImapMessageInfo messageInfo)
	{
		if (responseLine == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (messageInfo == null)
		{
			throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		// Returns without changes unless the item name matches and skipGroup succeeds.
		if (!StringExtensions.textEquals(responseLine.readToken(), StringDecoder.decode(new byte[]{}), (short) 5) || !responseLine.skipGroup())
		{
			return;
		}

		ImapTokenReader tokenReader = new ImapTokenReader(responseLine.readToken());
		tokenReader.hasNext(); // skip
		// the parenthesized value is the message's modification sequence
		long[] modSeq = { 0L };
		// A non-numeric value leaves the modification sequence unset.
		if (NumberParser.tryParseLong(tokenReader.readToken(), modSeq))
		{
			messageInfo.setModificationSequence(modSeq[0]);
		}
	}
	
	/**
	 * Thirteen entries in a fixed order. Positions 0 to 6 are item names matched upper-cased in
	 * parseFetchResponse, and positions 7 to 12 are flag names matched lower-cased in parseFlags;
	 * inserting or reordering entries shifts the meaning of every switch case.
	 */
	private final static StringLookup fetchItemKeywords = new StringLookup(
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{}),
			StringDecoder.decode(new byte[]{})
	);

}
