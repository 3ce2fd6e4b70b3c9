package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Represents a query for MapiMessage collection.
 */
public final class PersonalStorageQueryBuilder extends MailQueryBuilder
{
	/**
	 * Builder represents message class field.
	 */
	private final StringComparisonField messageClass = new StringComparisonField(StringDecoder.decode(new byte[] {}),this);

	/**
	 * Builder represents container class field.
	 */
	private final StringComparisonField containerClass;

	/**
	 * Builder represents folder name field.
	 */
	private final StringComparisonField folderName;

	/**
	 * Builder represents folders count field.
	 */
	private final IntComparisonField contentsCount;

	/**
	 * Builder represents unread folders count field.
	 */
	private final IntComparisonField unreadContentsCount;

	/**
	 * Builder represents message size field.
	 */
	private final IntComparisonField messageSize = new IntComparisonField(StringDecoder.decode(new byte[] {}),this);

	/**
	 * Builder represents importance field.
	 */
	private final IntComparisonField importance = new IntComparisonField(StringDecoder.decode(new byte[] {}),this);

	/**
	 * Builder represents message ID field.
	 */
	private final StringComparisonField messageId;

	public PersonalStorageQueryBuilder()
	{
		containerClass = new StringComparisonField(StringDecoder.decode(new byte[] {}),this);
		folderName = new StringComparisonField(StringDecoder.decode(new byte[] {}),this);
		contentsCount = new IntComparisonField(StringDecoder.decode(new byte[] {}),this);
		unreadContentsCount = new IntComparisonField(StringDecoder.decode(new byte[] {}),this);
		messageId = new StringComparisonField(StringDecoder.decode(new byte[] {}),this);
	}

	/**
	 * Gets a StringComparisonField which can build comparisons based on Message-ID.
	 */
	public final StringComparisonField getMessageId()
	{
		return messageId;
	}

	/**
	 * Gets a StringComparisonField which can build comparisons based on Message-Class.
	 */
	public final StringComparisonField getMessageClass()
	{
		return messageClass;
	}

	/**
	 * Gets a IntComparisonField which can build comparisons based on Message-Size.
	 */
	public final IntComparisonField getMessageSize()
	{
		return messageSize;
	}

	/**
	 * Gets a IntComparisonField which can build comparisons based on importance.
	 */
	public final IntComparisonField getImportance()
	{
		return importance;
	}

	/**
	 * Gets a StringComparisonField which can build comparisons based on container class.
	 */
	public final StringComparisonField getContainerClass()
	{
		return containerClass;
	}

	/**
	 * Gets a StringComparisonField which can build comparisons based on folder name.
	 */
	public final StringComparisonField getFolderName()
	{
		return folderName;
	}

	/**
	 * Gets a IntComparisonField which can build comparisons based on folders count.
	 */
	public final IntComparisonField getContentsCount()
	{
		return contentsCount;
	}

	/**
	 * Gets a IntComparisonField which can build comparisons based on unread folders count.
	 */
	public final IntComparisonField getUnreadContentsCount()
	{
		return unreadContentsCount;
	}

	/**
	 * Finds the query for searching following messages of a conversation.
	 *
	 * @param info The first valid message - from which all following messages should be fetched.
	 * @return MailQuery if the conversation index and the conversation topic are present in message properties dictionary
	 * otherwise null.
	 */
	public final MailQuery findConversationThread(MessageInfo info)
	{
		Arguments.requireNonNull(info,StringDecoder.decode(new byte[] {}));
		if (info.getProperties().containsKey(MapiPropertyTag.PR_CONVERSATION_INDEX)
				&& (info.getProperties().containsKey(MapiPropertyTag.PR_CONVERSATION_TOPIC_W) || info.getProperties().containsKey(MapiPropertyTag.PR_CONVERSATION_TOPIC_A)))
		{
			String normalizedSubject = info.getProperties().containsKey(MapiPropertyTag.PR_CONVERSATION_TOPIC_W)
					? info.getProperties().get_Item(MapiPropertyTag.PR_CONVERSATION_TOPIC_W).getString() : info.getProperties().get_Item(MapiPropertyTag.PR_CONVERSATION_TOPIC_A).getString();

			String query1 = StringFormatter.format(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), normalizedSubject, EncodedStrings.encodedText2);

			String globalObjId = GlobalObjectId.extractIdString(info.getProperties());
			String query2 = StringFormatter.format(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), globalObjId, "=");

			MailQuery res = new MailQuery(StringFormatter.format(StringDecoder.decode(new byte[] {}), query1, "&", query2),false);
			getQueries().addItem(res);
			return res;
		}

		return null;
	}

	/**
	 * Builds a query for finding messages which have any of the mentioned flags.
	 *
	 * @param flags The message flags.
	 * @return MailQuery for flags.
	 */
	public final MailQuery hasFlags(long flags)
	{
		return buildFlagQuery(flags, true);
	}

	/**
	 * Builds a query for finding messages which haven't any of the mentioned flags.
	 *
	 * @param flags The message flags.
	 * @return MailQuery for flags.
	 */
	public final MailQuery hasNoFlags(long flags)
	{
		return buildFlagQuery(flags, false);
	}

	/**
	 * Builds a query for finding folders which have subfolders.
	 *
	 * @return MailQuery for flags.
	 */
	public final MailQuery hasSubfolders()
	{
		MailQuery res = new MailQuery(StringFormatter.format(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), Boolean.TRUE, "="),false);
		getQueries().addItem(res);
		return res;
	}

	/**
	 * Builds a query for finding folders which haven't subfolders.
	 *
	 * @return MailQuery for flags.
	 */
	public final MailQuery hasNoSubfolders()
	{
		MailQuery res = new MailQuery(StringFormatter.format(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), Boolean.FALSE, "="),false);
		getQueries().addItem(res);
		return res;
	}

	private MailQuery buildFlagQuery(long flags, boolean desired)
	{
		String compositeQuery = StringFormatter.EMPTY;
		int qCount = 0;
		Iterable<Long> iterator = com.aspose.email.system.Enum.getValues(TypeCast.typeOf(MapiMessageFlags.class));
		for (long item : iterator)
		{
			long val = item;
			if ((flags & val) != 0)
			{
				String field = StringFormatter.EMPTY;
				switch ((int)val)
				{
					case 0x00000001:
						field = StringDecoder.decode(new byte[] {});
						break;
					case 0x00000002:
						field = StringDecoder.decode(new byte[] {});
						break;
					case 0x00000008:
						field = StringDecoder.decode(new byte[] {});
						break;
					case 0x00000010:
						field = StringDecoder.decode(new byte[] {});
						break;
					case 0x00000020:
						field = StringDecoder.decode(new byte[] {});
						break;
					case 0x00000040:
						field = StringDecoder.decode(new byte[] {});
						break;
					case 0x00000080:
						field = StringDecoder.decode(new byte[] {});
						break;
					case 0x00000100:
						field = StringDecoder.decode(new byte[] {});
						break;
					case 0x00000200:
						field = StringDecoder.decode(new byte[] {});
						break;
					case 0x00000400:
						field = StringDecoder.decode(new byte[] {});
						break;
					default:
						throw new ArgumentOutOfRangeException();
				}

				String query = StringFormatter.format(StringDecoder.decode(new byte[] {}), field, desired, "=");
				getQueries().addItem(new MailQuery(query,false));
				compositeQuery = StringFormatter.concat(compositeQuery, StringFormatter.isNullOrEmpty(compositeQuery) ? query : StringFormatter.format(StringDecoder.decode(new byte[] {}), "&", query));
				qCount++;
			}
		}

		if (qCount == 1)
		{
			return new MailQuery(compositeQuery,false);
		}

		return new MailQuery(StringFormatter.format(StringDecoder.decode(new byte[] {}), compositeQuery),false);
	}
}
