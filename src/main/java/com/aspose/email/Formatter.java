/*
 * Builds log text for IFormatter. Each entry is wrapped in a header and footer, dates are written
 * as year-month-day hour:minute:second.millisecond from lookup tables of padded numbers, and a
 * multi-line log header is made from a layout text. The static block fills the number tables once,
 * when the class is initialized. A process-wide default formatter can be swapped through the
 * static setter.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.DateTime;

import java.util.Date;

public abstract class Formatter implements IFormatter
{
	static final String startMarker = StringDecoder.decode(new byte[] {});
	/** The text written in place of a password in the log. */
	static final String PLACEHOLDER = StringDecoder.decode(new byte[] {});
	private static final String defaultLayout = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {ProductInfo.productName, "19.2"});
	private static final String lineStart = StringDecoder.decode(new byte[] {});
	private static final String lineEnd = StringDecoder.decode(new byte[] {});
	static final String delimiter = StringFormatter.fromChars(new char[] {});
	/**
	 * Static and shared by every caller; setDefaultFormatter replaces it for all of them.
	 */
	private static IFormatter defaultFormatter = new SimpleFormatter();
	private String logHeader = StringFormatter.EMPTY;
	private String layout;
	private static final String[] nameTable = {"", StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {})};
	private static final String[] labelTable = {"", StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {})};
	
	private static final String[] emptyArray = {};
	private static final String[] shortNameTable = {StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})};
	/**
	 * Fifty dashes, which the default header and footer place between delimiters.
	 */
	private static final String separatorLine = StringFormatter.repeat('-', 50);
	static final String midYearDate = new DateTime(2000, 7, 1).toString(StringDecoder.decode(new byte[] {}));
	static final String yearStartDate = new DateTime(2000, 1, 1).toString(StringDecoder.decode(new byte[] {}));
	/**
	 * Indexed by value: entries 0 to 60 hold two-digit strings, so 7 maps to "07" and 45 maps to
	 * "45".
	 */
	private static final String[] shortNumbers = new String[61];
	/**
	 * Entries 0 to 999 are padded to three digits, for example 5 to "005" and 42 to "042".
	 */
	private static final String[] threeDigitNumbers = new String[1000];
	/**
	 * The static block fills only indexes 1900 to 2100.
	 */
	private static final String[] yearNumbers = new String[2101];
	private String header = StringFormatter.concatAll(new String[] {Formatter.separatorLine, Formatter.delimiter});
	private String footer = StringFormatter.concatAll(new String[] {Formatter.delimiter, Formatter.separatorLine, Formatter.delimiter});

	
	
	public static IFormatter getDefaultFormatter()
	{
		return Formatter.defaultFormatter;
	}

	public static void setDefaultFormatter(IFormatter value)
	{
		Formatter.defaultFormatter = value;
	}
	
	protected Formatter()
	{
		this(Formatter.defaultLayout);
	}
	
	/**
	 * A null builder falls back to the default layout.
	 */
	protected Formatter(StringBuilder layout)
	{
		this((layout != null) ? layout.toString() : Formatter.defaultLayout);
	}
	
	protected Formatter(String layout)
	{
		String l = layout;
		if (l == null)
		{
			l = StringFormatter.EMPTY;
		}
		// A null or blank layout uses the default layout; any other text is kept untrimmed.
		this.layout = (StringFormatter.areEqual(StringFormatter.trim(l), StringFormatter.EMPTY) ? Formatter.defaultLayout : layout);
		// Appends a decoded constant string and the current time, so each instance's layout and
		// log header record when the instance was constructed.
		this.layout = StringFormatter.concat(this.layout, StringFormatter.concatAll(new String[] {StringDecoder.decode(new byte[] {}), DateTime.getNow().toString()}));
		// Runs last because it splits the completed layout.
		this.buildLogHeader();
	}
	
	static String[] getShortNumbers()
	{
		return Formatter.shortNumbers;
	}
	
	static String[] getThreeDigitNumbers()
	{
		return Formatter.threeDigitNumbers;
	}
	
	static String[] getYearNumbers()
	{
		return Formatter.yearNumbers;
	}
	
	@Override
	public String format(LogEntry entry)
	{
		MutableText b;
		(b = new MutableText(128)).append(this.getHeader());
		// With a null message only the header and footer are written; otherwise the message sits
		// between two delimiters.
		if (entry.getMessage() != null)
		{
			b.append(Formatter.delimiter).append(entry.getMessage()).append(Formatter.delimiter);
		}
		b.append(this.getFooter());
		return b.toString();
	}
	
	@Override
	public String format(Date date)
	{
		return this.formatDate(DateTime.fromJava(date));
	}
	
	String formatDate(DateTime s)
	{
		MutableText b = new MutableText(50);
		int year;
		// Years below 2101, the length of yearNumbers, are looked up; later years are formatted
		// directly.
		if ((year = s.getYear()) < getYearNumbers().length)
		{
			b.append(getYearNumbers()[year]).appendChar('-');
		}
		else
		{
			b.append(IntFormatter.format(year)).appendChar('-');
		}
		// Month, day, hour, minute and second all index shortNumbers, so each value must lie in 0
		// to 60.
		b.append(getShortNumbers()[s.getMonth()]).appendChar('-');
		b.append(getShortNumbers()[s.getDay()]).appendChar(' ');
		b.append(getShortNumbers()[s.getHour()]).appendChar(':');
		b.append(getShortNumbers()[s.getMinute()]).appendChar(':');
		b.append(getShortNumbers()[s.getSecond()]).appendChar('.');
		// Milliseconds from 0 to 999 come out as three digits, for example 7 as "007".
		b.append(getThreeDigitNumbers()[s.getMillisecond()]);
		return b.toString();
	}
	
	@Override
	public String getHeader()
			{
		return this.header;
	}
	
	final void setHeader(String value)
	{
		this.header = value;
	}
	
	@Override
	public String getFooter()
	{
		return this.footer;
	}
	
	final void setFooter(String value)
	{
		this.footer = value;
	}
	
	@Override
	public String getLogHeader()
	{
		return this.logHeader;
	}
	
	private void buildLogHeader()
	{
		// Each layout line becomes one header line, trimmed and prefixed by lineEnd and a space,
		// placed between two lineStart lines with a blank line before and after.
		String[] layoutLines = StringFormatter.split(this.layout, '\n');
		MutableText h;
		(h = new MutableText()).appendLine();
		h.appendLine(Formatter.lineStart);
		String[] array = layoutLines;
		int arrayLength;
		// n counts down from the line count, so the index (arrayLength - n) - 1 visits the lines
		// in order; with 3 lines, n takes 2, 1, 0 and the index takes 0, 1, 2.
		for (int n = arrayLength = array.length; n--!= 0;)
		{
			String l = array[(arrayLength - n) - 1];
			h.append(Formatter.lineEnd).append(" ").append(StringFormatter.trim(l)).appendLine();
		}
		h.appendLine(Formatter.lineStart).appendLine();
		this.logHeader = h.toString();
	}
	static
	{
		// Fills threeDigitNumbers in three ranges: two leading zeros for 0 to 9, one for 10 to 99,
		// and none for 100 to 999.
		int totalEnter = 0;
		while (totalEnter < 10)
		{
			Formatter.threeDigitNumbers[totalEnter] = StringFormatter.concatAll(new String[] { "00", IntFormatter.format(totalEnter) });
			totalEnter++;
		}
		while (totalEnter < 100)
		{
			Formatter.threeDigitNumbers[totalEnter] = StringFormatter.concatAll(new String[] { "0", IntFormatter.format(totalEnter) });
			totalEnter++;
		}
		while (totalEnter < 1000)
		{
			Formatter.threeDigitNumbers[totalEnter] = IntFormatter.format(totalEnter);
			totalEnter++;
		}
		// shortNumbers gets one leading zero for 0 to 9 and none for 10 to 60.
		int shortEnter = 0;
		while (shortEnter < 10)
		{
			Formatter.shortNumbers[shortEnter] = StringFormatter.concatAll(new String[] { "0", IntFormatter.format(shortEnter) });
			shortEnter++;
		}
		while (shortEnter <= 60)
		{
			Formatter.shortNumbers[shortEnter] = IntFormatter.format(shortEnter);
			shortEnter++;
		}
		int yearEnter = 1900;
		while (yearEnter <= 2100)
		{
			Formatter.yearNumbers[yearEnter] = IntFormatter.format(yearEnter);
			yearEnter++;
		}
	}
}
