/*
 * Registers seven platform names on the PlatformID enum, with consecutive values 0 to 6 in the
 * order they are added.
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.system.Enum;

final class PlatformIDInfo extends Enum.SimpleEnum {
    PlatformIDInfo(Class enumClass, Class integerClass) {
        super(enumClass, integerClass);
        addConstant("Win32S", 0);
        addConstant("Win32Windows", 1);
        addConstant("Win32NT", 2);
        addConstant("WinCE", 3);
        addConstant("Unix", 4);
        addConstant("Xbox", 5);
        addConstant("MacOSX", 6);
    }
}
