package com.aspose.email;

/**
 * class to represent eml file validation error
 */
public final class EmlValidationError {
    /**
     * Line number.
     */
    private int lineNumber;

    /**
     * Error type
     */
    private int errorType;
    /**
     * Error message.
     */
    private String errorMessage;

    /**
     * Internal
     */
    EmlValidationError() {
    }

    /**
     * Initializes a new instance of the <see cref="EmlValidationError"/> class.
     *
     * @param errorType    Type of the error.
     * @param lineNumber   The line number.
     * @param errorMessage The error message.
     */
    EmlValidationError(int errorType, int lineNumber, String errorMessage) {
        this.errorType = errorType;
        this.lineNumber = lineNumber;
        this.errorMessage = errorMessage;
    }

    /**
     * Number of the line where error was found
     *
     * @return System.Int32.
     */
    public final int getLineNumber() {
        return this.lineNumber;
    }

    /**
     * Error Type
     *
     * @return System.Int32.
     */
    public final int getErrorType() {
        return this.errorType;
    }

    /**
     * Readable description of the error
     *
     * @return String.
     */
    public final String getErrorMessage() {
        return this.errorMessage;
    }
}
