/*
 * Defines the parse-style flags as int constants: None, ten single-bit flags from 1 to 512, and
 * six composite masks built by OR-ing them. When the class is initialized, it registers a name
 * table for these values with Enum.
 */
package com.aspose.email.system.globalization;

import com.aspose.email.system.Enum;

/**
 * Determines the styles permitted in numeric string arguments that are passed to the parse
 * methods of the numeric types (flags, as the .NET NumberStyles).
 */
public final class NumberStyles extends Enum {
    public static final int None = 0;
    public static final int AllowLeadingWhite = 1;
    public static final int AllowTrailingWhite = 2;
    public static final int AllowLeadingSign = 4;
    public static final int AllowTrailingSign = 8;
    public static final int AllowParentheses = 16;
    public static final int AllowDecimalPoint = 32;
    public static final int AllowThousands = 64;
    public static final int AllowExponent = 128;
    public static final int AllowCurrencySymbol = 256;
    public static final int AllowHexSpecifier = 512;
    /**
     * Integer = 1|2|4 = 7, which allows white space on both sides and a leading sign.
     */
    public static final int Integer = AllowLeadingWhite | AllowTrailingWhite | AllowLeadingSign;
    public static final int HexNumber = AllowLeadingWhite | AllowTrailingWhite | AllowHexSpecifier;
    /**
     * Number = 7|8|32|64 = 111, which adds a trailing sign, a decimal point and thousands
     * separators to Integer.
     */
    public static final int Number = Integer | AllowTrailingSign | AllowDecimalPoint | AllowThousands;
    public static final int Float = Integer | AllowDecimalPoint | AllowExponent;
    public static final int Currency = Number | AllowParentheses | AllowCurrencySymbol;
    /**
     * Any = 383|128 = 511, which is every single flag except AllowHexSpecifier (512).
     */
    public static final int Any = Currency | AllowExponent;

    /**
     * Only the static constants and the registered name table are used, so no instances are made.
     */
    private NumberStyles() {
    }

    static {
        // Runs once, when NumberStyles is initialized. Reading one of the int constants alone does
        // not trigger it, because compile-time constants are inlined.
        Enum.register(new NumberStylesEnum());
    }

    /**
     * Names of the NumberStyles flags, for formatting and parsing its values.
     */
    private static final class NumberStylesEnum extends Enum.FlaggedEnum {
        NumberStylesEnum() {
            // java.lang.Integer is written in full because the Integer constant in this class
            // hides the simple type name here.
            super(NumberStyles.class, java.lang.Integer.class);
            addConstant("None", None);
            addConstant("AllowLeadingWhite", AllowLeadingWhite);
            addConstant("AllowTrailingWhite", AllowTrailingWhite);
            addConstant("AllowLeadingSign", AllowLeadingSign);
            addConstant("AllowTrailingSign", AllowTrailingSign);
            addConstant("AllowParentheses", AllowParentheses);
            addConstant("AllowDecimalPoint", AllowDecimalPoint);
            addConstant("AllowThousands", AllowThousands);
            addConstant("AllowExponent", AllowExponent);
            addConstant("AllowCurrencySymbol", AllowCurrencySymbol);
            addConstant("AllowHexSpecifier", AllowHexSpecifier);
            addConstant("Integer", Integer);
            addConstant("HexNumber", HexNumber);
            addConstant("Number", Number);
            addConstant("Float", Float);
            addConstant("Currency", Currency);
            addConstant("Any", Any);
        }
    }
}
