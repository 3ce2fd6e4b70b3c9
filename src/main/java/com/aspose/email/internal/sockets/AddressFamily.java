/*
 * Enum type for socket address families, whose name-to-value table comes from AddressFamilyValues
 * when the class initializes.
 */
package com.aspose.email.internal.sockets;

/**
 Endpoint addressing
*/
public final class AddressFamily extends com.aspose.email.system.Enum {
    static {
        register(new AddressFamilyValues(AddressFamily.class, Integer.class));
    }

    private AddressFamily() {
    }
}
