/*
 * Enum-like type with five named constants, valued -1 through 3 and registered in that order
 * through the SimpleEnum base with the given type and storage type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class SmtpSearchResultKind extends Enum.SimpleEnum {

    SmtpSearchResultKind(Class type, Class storageType) {
        super(type, storageType);

        addConstant(StringDecoder.decode(new byte[]{}), -1L);
        addConstant(StringDecoder.decode(new byte[]{}), 0L);
        addConstant(StringDecoder.decode(new byte[]{}), 1L);
        addConstant(StringDecoder.decode(new byte[]{}), 2L);
        addConstant(StringDecoder.decode(new byte[]{}), 3L);
    }
}
