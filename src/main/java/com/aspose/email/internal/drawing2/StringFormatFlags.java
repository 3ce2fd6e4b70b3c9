package com.aspose.email.internal.drawing2;

/// <summary>
/// Format flags of a <see cref="StringFormat" /> object.
/// </summary>
/// <seealso cref="StringFormat" />
public final class StringFormatFlags extends com.aspose.email.system.Enum {
    static {
        // Registering the flag names here lets EnumExtensions turn flag values into names in
        // StringFormat.toString.
        com.aspose.email.system.Enum.register(new StringFormatFlagsRegistry(StringFormatFlags.class, Integer.class));
    }
}
