package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

/** 
 Formats a log entry as one line for the console or the debug output: the time stamp, the
 message and, when there is one, the exception.
*/
public final class DebugFormatter extends Formatter
{
	/** The line separator written after an entry. */
	private final String newLine = System.lineSeparator();

	public DebugFormatter()
	{
	}

	@Override
	public final String format(LogEntry entry)
	{
		MutableText sb = new MutableText(128);
		sb.append(this.formatDate(entry.getTimeStampInternal()));
		if (entry.getMessage() != null)
		{
			sb.appendChar(' ').append(entry.getMessage());
		}

		if (entry.getInnerException() != null)
		{
			sb.appendChar(' ').append(entry.getInnerException().toString());
		}

		sb.append(this.newLine);
		return sb.toString();
	}
}
