package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Enum to define eml file validation error type
 */
public final class EmlValidationErrorType extends Enum {
    /**
     * Mail message structure failures like: missing headers, misplaced header
     */
    public static final int MessageStructureError = 0;
    /**
     * Misformatted email addresses
     */
    public static final int EmailAddressError = 1;
    /**
     * Encoded parts without transfer-encoding
     */
    public static final int TransferEncodingError = 2;

    // static constructor
    static {
        register(new EmlValidationErrorTypeInfo(EmlValidationErrorType.class,
                Integer.class));
    }

    /**
     * private constructor
     */
    private EmlValidationErrorType() {
    }
}
