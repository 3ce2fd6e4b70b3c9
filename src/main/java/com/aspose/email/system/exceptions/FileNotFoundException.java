package com.aspose.email.system.exceptions;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;

/// The exception that is thrown when an attempt to access a file that does not exist on disk fails.
public class FileNotFoundException extends IOException {

	/**
	 * Null unless set by a constructor; getMessage and toString both test it before use.
	 */
	private String fileName;

	/// Gets the name of the file that cannot be found.
	/// 
	/// Returns String.
	public String getFileName() {
		return fileName;
	}

	public FileNotFoundException()
	/// Initializes a new instance of the FileNotFoundException
	/// class.
	{
		super("Unable to find the specified file.");
	}

	/// Initializes a new instance of the FileNotFoundException
	/// class with a specified error message.
	/// The InnerException property is set to a null reference.
	public FileNotFoundException(String message) {
		super(message);
	}

	public FileNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	/// Initializes a new instance of the FileNotFoundException
	/// class with a specified error message and the name of the file that cannot be
	/// found.
	/// The InnerException property is set to a null reference.
	public FileNotFoundException(String message, String fileName) {
		super(message);
		this.fileName = fileName;
	}

	/// Initializes a new instance of the FileNotFoundException
	/// class with a specified error message, the name of the file that cannot be
	/// found, and the inner exception.
	public FileNotFoundException(String message, String fileName, Throwable cause) {
		super(message, cause);
		this.fileName = fileName;
	}

	/// Gets a message that describes the current exception.
	/// Returns String.
	@Override
	public String getMessage()
	{
		if (super.getMessage() == null && fileName != null) {
			return StringFormatter.format(
					KeyComparerProvider.getComparer(),
					StringFormatter
							.concat(new String[] { "Could not load file or assembly '{0}' or one of",
									" its dependencies. The system cannot find the",
									" file specified." }), new Object[] { fileName });
		}
		return super.getMessage();
	}

	@Override
	public String toString() {
		MutableText sb = new MutableText("com.aspose.email.system.exceptions.FileNotFoundException");
		sb.appendFormat(": {0}", new Object[] { getMessage() });

		if (fileName != null && fileName.length() > 0) {
			sb.append(Environment.NEW_LINE);
			sb.appendFormat("File name: '{0}'", new Object[] { fileName });
		}

		if (getCause() != null) {
			sb.appendFormat(" ---> {0}", new Object[] { getCause().getMessage() });
		}
		if (getStackTrace() != null) {
			for (StackTraceElement frame : getStackTrace()) {
				sb.append(Environment.NEW_LINE);
				sb.append(frame.toString());
			}
		}
		return sb.toString();
	}
}
