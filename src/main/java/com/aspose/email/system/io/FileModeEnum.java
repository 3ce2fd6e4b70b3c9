/*
 * Builds the FileMode name table, pairing each of six mode names with its FileMode constant.
 * Unlike the FileAccess and FileShare tables, it extends SimpleEnum rather than FlaggedEnum.
 */
package com.aspose.email.system.io;

import com.aspose.email.system.Enum;

/**
 * Names of the FileMode values, for formatting and parsing them.
 */
final class FileModeEnum extends Enum.SimpleEnum {
    /**
     * The enum class and its underlying numeric class come from the caller and are passed
     * unchanged to the base constructor.
     */
    FileModeEnum(Class enumClass, Class underlyingClass) {
        super(enumClass, underlyingClass);
        addConstant("CreateNew", FileMode.CreateNew);
        addConstant("Create", FileMode.Create);
        addConstant("Open", FileMode.Open);
        addConstant("OpenOrCreate", FileMode.OpenOrCreate);
        addConstant("Truncate", FileMode.Truncate);
        addConstant("Append", FileMode.Append);
    }
}
