/*
 * Joins two pickup-directory error sentences into one message string, built once as a constant.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

class PickupErrorMessages {
    
    final static String messages = StringExtensions.concat(new String[]{
            "Email can't be created in specified pickup directory.",
            "Please note: only absolute directories are allowed for pickup directory."});
}
