package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * class to represent collection of eml file validation error
 */
public final class EmlValidationErrorCollection extends List<EmlValidationError> {
}
