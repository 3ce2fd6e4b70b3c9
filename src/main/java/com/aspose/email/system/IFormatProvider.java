package com.aspose.email.system;

import com.aspose.email.internal.contracts.SystemType;

/**
 * Provides a mechanism for retrieving an object to control formatting.
 */
public interface IFormatProvider {
    /**
     * Returns an object that provides formatting services for the specified type, or null.
     */
    Object getFormat(SystemType formatType);
}
