package com.aspose.email;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;

/**
 * Reads the recipient table of a TNEF stream (the attRecipTable attribute, [MS-OXTNEF] 2.1.3.3):
 * a count of rows, then for each row a count of properties and the properties themselves, encoded
 * as in the message's property list. Each row becomes one {@link MapiRecipient}.
 */
final class RecipientCollectionParser
{
	private RecipientCollectionParser()
	{
	}

	/**
	 * Parses the attribute data into recipients.
	 * @param data The data of the attRecipTable attribute.
	 * @return The recipients, in the order of the rows.
	 */
	static List parse(byte[] data)
	{
		List recipients = new List();
		if (data == null || data.length < 4)
		{
			return recipients;
		}
		BinaryReader reader = new BinaryReader(new MemoryStream(data));
		try
		{
			long rowCount = reader.readUInt32() & 0xFFFFFFFFL;
			for (long row = 0; row < rowCount
					&& reader.getBaseStream().getPosition() < reader.getBaseStream().getLength(); row++)
			{
				long propertyCount = reader.readUInt32() & 0xFFFFFFFFL;
				MapiRecipient recipient = new MapiRecipient();
				for (long i = 0; i < propertyCount; i++)
				{
					TnefMapiProperty tnefProperty = new TnefMapiProperty(reader);
					MapiProperty property = tnefProperty.toMapiProperty();
					if (property != null && !property.isNamed())
					{
						recipient.setProperty(property);
					}
				}
				recipients.addItem(recipient);
			}
		}
		catch (RuntimeException ex)
		{
			// a truncated table keeps the rows read so far
			DebugLog.debug(ex.getMessage());
		}
		finally
		{
			reader.close();
		}
		return recipients;
	}
}
