/*
 * Log formatter that writes the header, then a year-month-day hour:minute:second.millisecond
 * timestamp, then the message and the inner exception each between line separators, and then the
 * footer. Number parts come from lookup tables on the Formatter base, and years past the year
 * table are formatted directly. Each result is cached in the entry's properties under this
 * formatter, so repeated calls return the same string.
 */
package com.aspose.email;

public final class SimpleFormatter extends Formatter
{
	/** The line separator written around a message and an exception. */
	private final String newLine = System.lineSeparator();

	public SimpleFormatter()
	{
		
	}
	
	/**
	 * Both header and footer must be non-null; either null throws ArgumentNullException before
	 * anything is set.
	 */
	public SimpleFormatter(String header, String footer)
	{
		this();
		if (header == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		
		if (footer == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		
		this.setHeader(header);
		this.setFooter(footer);
	}

	@Override
	public final String format(LogEntry logEntry)
	{
		// A string cached by an earlier call with this formatter is returned unchanged, even if
		// the header or footer has changed since.
		if (logEntry.properties.containsKey(this))
		{
			return (String)logEntry.properties.get_Item(this);
		}
		
		com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText(128);
		sb.append(this.getHeader());
		int y = logEntry.getTimeStampInternal().getYear();
		// Years below the length of the year table use a precomputed string. A year equal to that
		// length or greater is formatted by IntFormatter instead.
		if (y < this.getYearNumbers().length)
		{
			sb.append(this.getYearNumbers()[y]).appendChar('-');
		}
		else
		{
			sb.append(com.aspose.email.internal.contracts.IntFormatter.format(y)).appendChar('-');
		}
	
		// The month, day and time parts index the short-number table and milliseconds index the
		// three-digit table, so those tables must cover every value the timestamp can return.
		sb.append(this.getShortNumbers()[logEntry.getTimeStampInternal().getMonth()]).appendChar('-');
		sb.append(this.getShortNumbers()[logEntry.getTimeStampInternal().getDay()]).appendChar(' ');
		sb.append(this.getShortNumbers()[logEntry.getTimeStampInternal().getHour()]).appendChar(':');
		sb.append(this.getShortNumbers()[logEntry.getTimeStampInternal().getMinute()]).appendChar(':');
		sb.append(this.getShortNumbers()[logEntry.getTimeStampInternal().getSecond()]).appendChar('.');
		sb.append(this.getThreeDigitNumbers()[logEntry.getTimeStampInternal().getMillisecond()]);
		
		if (logEntry.getMessage() != null)
		{
		// A message "x" becomes a separator, "x" and another separator after the timestamp.
		sb.append(this.newLine).append(logEntry.getMessage()).append(this.newLine);
		}
		
		if (logEntry.getInnerException() != null)
		{
			sb.append(this.newLine).append(logEntry.getInnerException().toString()).append(this.newLine);
		}
		
		sb.append(this.getFooter());
		String resultValue = sb.toString();
		// Keyed by this formatter, so other formatters applied to the same entry keep their own
		// cached output.
		logEntry.properties.addItem(this, resultValue);
		return resultValue;
	}

	@Override
	public final String format(java.util.Date dt)
	{
		return this.formatDate(com.aspose.email.system.DateTime.fromJava(dt));
	}

	@Override
	final String formatDate(com.aspose.email.system.DateTime dt)
	{
		// Uses the same timestamp layout as the log entry format, but without header, footer,
		// message or caching.
		com.aspose.email.internal.encoding.MutableText sb = new com.aspose.email.internal.encoding.MutableText(50);
		int y = dt.getYear();
		if (y < this.getYearNumbers().length)
		{
			sb.append(this.getYearNumbers()[y]).appendChar('-');
		}
		else
		{
			sb.append(com.aspose.email.internal.contracts.IntFormatter.format(y)).appendChar('-');
		}
	
		sb.append(this.getShortNumbers()[dt.getMonth()]).appendChar('-');
		sb.append(this.getShortNumbers()[dt.getDay()]).appendChar(' ');
		sb.append(this.getShortNumbers()[dt.getHour()]).appendChar(':');
		sb.append(this.getShortNumbers()[dt.getMinute()]).appendChar(':');
		sb.append(this.getShortNumbers()[dt.getSecond()]).appendChar('.');
		sb.append(this.getThreeDigitNumbers()[dt.getMillisecond()]);
		return sb.toString();
	}
}
