/*
 * Builds the FileShare name table as a FlaggedEnum, pairing six names, None and Inheritable
 * included, with their FileShare constants. The enum and underlying classes are supplied by
 * whoever constructs it.
 */
package com.aspose.email.system.io;

import com.aspose.email.system.Enum;

/**
 * Names of the FileShare flags, for formatting and parsing its values.
 */
final class FileShareEnum extends Enum.FlaggedEnum {
    FileShareEnum(Class enumClass, Class underlyingClass) {
        super(enumClass, underlyingClass);
        addConstant("None", FileShare.None);
        addConstant("Read", FileShare.Read);
        addConstant("Write", FileShare.Write);
        addConstant("ReadWrite", FileShare.ReadWrite);
        addConstant("Delete", FileShare.Delete);
        addConstant("Inheritable", FileShare.Inheritable);
    }
}
