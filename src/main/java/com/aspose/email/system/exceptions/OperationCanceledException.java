package com.aspose.email.system.exceptions;

public class OperationCanceledException extends SystemException {

    /// Initializes a new instance of the OperationCanceledException class.
    public OperationCanceledException() {
        // Default text, used when no message is supplied.
        super("The operation was canceled.");
    }

    /// Initializes a new instance of the OperationCanceledException class.
    /// A string that describes the error, and identifies the location where the error occurred.
    public OperationCanceledException(String message) {
        super(message);
    }

    /// Initializes a new instance of the OperationCanceledException class.
    /// A string that describes the error, and identifies the location where the error occurred.
    /// The inner exception.
    public OperationCanceledException(String message, Throwable e) {
        super(message, e);
    }

}
