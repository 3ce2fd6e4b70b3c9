package com.aspose.email;

/**
 * The exception thrown when a file or stream is damaged and cannot be read.
 */
public class FileCorruptedException extends AsposeException {
    /**
     * Initializes a new instance of the {@link FileCorruptedException} class.
     */
    public FileCorruptedException() {
        super();
    }

    /**
     * Initializes a new instance of the {@link FileCorruptedException} class with a specified error message.
     *
     * @param message The message that describes the error.
     */
    public FileCorruptedException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link FileCorruptedException} class with a specified error message and the
     * exception that is the cause of this exception.
     *
     * @param message The message that describes the error.
     * @param innerException The exception that is the cause of this exception.
     */
    public FileCorruptedException(String message, Throwable innerException) {
        super(message, innerException);
    }
}
