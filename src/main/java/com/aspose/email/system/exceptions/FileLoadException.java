package com.aspose.email.system.exceptions;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.encoding.MutableText;

/// The exception that is thrown when a file is found but cannot be loaded.
public class FileLoadException extends IOException {

	/**
	 * Stays null unless a constructor that takes a file name is used; toString checks for null
	 * before printing it.
	 */
	private String fileName;

	/// Gets the name of the file that causes this exception.
	/// 
	/// Returns String.
	public String getFileName() {
		return fileName;
	}

	public FileLoadException()
	/// Initializes a new instance of the FileLoadException
	/// class.
	{
		super("Could not load the specified file.");
	}

	/// Initializes a new instance of the FileLoadException
	/// class with a specified error message.
	/// The error message that indicates the reason this exception was thrown.
	public FileLoadException(String message) {
		super(message);
	}

	/// Initializes a new instance of the FileLoadException
	/// class with a specified file name.
	/// The message that indicates the reason this exception was thrown.
	/// The name of the missing file.
	public FileLoadException(String message, String fileName) {
		super(message);
		this.fileName = fileName;
	}

	/// Initializes a new instance of the FileLoadException
	/// class with a reference to the inner exception that is the cause of this exception.
	/// The message that indicates the reason this exception was thrown.
	/// The exception that is the cause of the current exception, or a null reference 
	/// if no inner exception is specified.
	public FileLoadException(String message, Throwable cause) {
		super(message, cause);
	}

	/// Initializes a new instance of the FileLoadException
	/// class with a reference to the inner exception that is the cause of this exception.
	/// The message that indicates the reason this exception was thrown.
	/// The name of the missing file.
	/// The exception that is the cause of the current exception, or a null reference 
	/// if no inner exception is specified.
	public FileLoadException(String message, String fileName, Throwable cause) {
		// Keeps both the cause and the file name, so toString can show each of them.
		super(message, cause);
		this.fileName = fileName;
	}

	/// Creates and returns a String representation of the current exception.
	/// A String representation of this instance.
	@Override
	public String toString()
	{
		MutableText sb = new MutableText("com.aspose.email.system.exceptions.FileLoadException");
		sb.appendFormat(": {0}", new Object[] { getMessage() });

		if (fileName != null) {
			sb.appendFormat(" : {0}", new Object[] { fileName });
		}
		if (getCause() != null) {
			// Only the cause's message is shown, not its type or its stack.
			sb.appendFormat(" ----> {0}", new Object[] { getCause().getMessage() });
		}
		// Stack frames are appended after everything else, each on a new line.
		if (getStackTrace() != null) {
			for (StackTraceElement frame : getStackTrace()) {
				sb.append(Environment.NEW_LINE);
				sb.append(frame.toString());
			}
		}
		return sb.toString();
	}
}
