package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Appends log entries, formatted by its formatter, to a text file (UTF-8). When the date is to be
 * used in the file name, the current date (yyyy-MM-dd) is put between the name and its extension,
 * so each day's entries go to a file of their own.
 */
public class FileAppender extends Appender
{
	private final String fileName;
	private final boolean useDateInFileName;
	private final Object fileLock = new Object();

	/**
	 * <p>Initializes a new instance of the FileAppender class.</p>
	 *
	 * @param fileName The log file name.
	 * @param useDateInFileName Whether the current date is added to the file name.
	 * @param formatter The object that formats the entries.
	 */
	public FileAppender(String fileName, boolean useDateInFileName, IFormatter formatter)
	{
		super(formatter);
		if (fileName == null)
		{
			throw new ArgumentNullException("fileName");
		}
		this.fileName = fileName;
		this.useDateInFileName = useDateInFileName;
	}

	/**
	 * <p>Gets the name of the file the entries are written to now.</p>
	 */
	public final String getFileName()
	{
		if (!useDateInFileName)
		{
			return fileName;
		}

		String stamp = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		int slash = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf(File.separatorChar));
		int dot = fileName.lastIndexOf('.');
		if (dot <= slash + 1)
		{
			return fileName + "_" + stamp;
		}
		return fileName.substring(0, dot) + "_" + stamp + fileName.substring(dot);
	}

	/**
	 * <p>Writes the formatter's log header to the file.</p>
	 */
	@Override
	public void appendHeader()
	{
		String header = getFormatter().getLogHeader();
		if (!StringFormatter.isNullOrEmpty(header))
		{
			write(header);
		}
	}

	/**
	 * <p>Appends the formatted entry to the file.</p>
	 *
	 * @param entry Log entry.
	 */
	@Override
	public void append(LogEntry entry)
	{
		if (entry == null || getClosed())
		{
			return;
		}
		write(getFormatter().format(entry));
	}

	private void write(String text)
	{
		synchronized (fileLock)
		{
			File file = new File(getFileName());
			File parent = file.getAbsoluteFile().getParentFile();
			if (parent != null && !parent.exists())
			{
				parent.mkdirs();
			}
			try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8))
			{
				writer.write(text);
				writer.write(System.lineSeparator());
			}
			catch (IOException e)
			{
				throw new AsposeException(e.getMessage(), e);
			}
		}
	}
}
