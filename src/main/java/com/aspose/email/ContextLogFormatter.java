/*
 * Turns a log entry into text and caches the result in the entry's own property map, keyed by this
 * formatter instance, so repeated calls return the stored string. If the entry has contextual
 * properties, every message line is prefixed with four column values looked up under the key
 * constants. Otherwise the first line is paired with the timestamp, and each later line is
 * indented by blanks as wide as that timestamp plus a tab. Header and footer are empty.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.generic.Dictionary;

class ContextLogFormatter extends Formatter
{
	public static final String FIRST_COLUMN_KEY = StringDecoder.decode(new byte[]{});

	public static final String SECOND_COLUMN_KEY = StringDecoder.decode(new byte[]{});
	public static final String THIRD_COLUMN_KEY = StringDecoder.decode(new byte[]{});

	public static final String FOURTH_COLUMN_KEY = StringDecoder.decode(new byte[]{});
	
	public ContextLogFormatter()
	{
	}
	
	public ContextLogFormatter(String prefix)
	{
		super(prefix);
	}

	public String format(LogEntry entry) 
	{
		// The cache key is the formatter itself, so different formatters on the same entry keep
		// separate results.
		if (entry.properties.containsKey(this)) return (String) entry.properties.get_Item(this);
		MutableText builder = new MutableText ();

		Dictionary properties = (Dictionary)entry.getContextualProperties();
		if (properties != null)
		{
			String thirdColumn = (String)properties.get_Item(THIRD_COLUMN_KEY);
			String firstColumn = (String)properties.get_Item(FIRST_COLUMN_KEY);
			String secondColumn = (String)properties.get_Item(SECOND_COLUMN_KEY);
			String fourthColumn = (String)properties.get_Item(FOURTH_COLUMN_KEY);

			String message = entry.getMessage();
			// A null or empty message returns an empty string before the result is added, so that
			// case is never cached.
			if (StringFormatter.isNullOrEmpty(message)) return "";
			for (String messageLine:StringFormatter.split(message, new String[]{"\n", StringDecoder.decode(new byte[]{})}, 0))
				builder.appendLine(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { firstColumn, secondColumn, thirdColumn, fourthColumn, messageLine }));
		}
		else {  // no properties collected
			String dateText = entry.getTimeStampInternal().toString();
			// The pad is as long as the timestamp text: a 19-character timestamp gives 19 spaces,
			// so continuation lines line up under the first message line.
			char[] datePad = new char[dateText.length()];
			for (int i = 0; i < datePad.length; i++) datePad[i] = ' ';

			int nMessageLine = 0;
			// Carriage returns are removed before splitting on newline, so CRLF input does not
			// leave a trailing return on each line.
			String message = StringFormatter.replace(entry.getMessage(), "\r", "");
			String[] messageLines = StringFormatter.split(message, '\n');
			for (String messageLine:messageLines)
			{
				if (nMessageLine++ == 0) builder.appendFormat(StringDecoder.decode(new byte[]{}), new Object[] { dateText, messageLine });
				else
				{
					builder.append(datePad);
					builder.append("\t");
					builder.appendLine(messageLine);
				}
			}
		}
		String result = builder.toString();
		// Stored under this formatter so the check at the top of the method finds it next time.
		entry.properties.addItem(this, result);
		return result;
	}

	public String getHeader(){return StringFormatter.EMPTY;}

	public String getFooter(){return StringFormatter.EMPTY;}
}
