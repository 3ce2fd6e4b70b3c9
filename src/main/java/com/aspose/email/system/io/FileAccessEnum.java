package com.aspose.email.system.io;

import com.aspose.email.system.Enum;

/**
 * Names of the FileAccess flags, for formatting and parsing its values.
 */
final class FileAccessEnum extends Enum.FlaggedEnum {
    FileAccessEnum(Class enumClass, Class underlyingClass) {
        super(enumClass, underlyingClass);
        addConstant("Read", FileAccess.Read);
        addConstant("Write", FileAccess.Write);
        addConstant("ReadWrite", FileAccess.ReadWrite);
    }
}
