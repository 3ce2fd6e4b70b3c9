/*
 * Byte constants naming the HTTP proxy authentication methods, registered with the Enum helper
 * under the Byte type when the class loads.
 */
package com.aspose.email;

public final class HttpAuthenticationMethods extends com.aspose.email.system.Enum {
    /**
     * The values 1 and 2 are what HttpProxy stores in its supportedAuthenticationMethods field.
     */
    public static final byte NoAuthentication = 1;
    public static final byte Basic = 2;

    private HttpAuthenticationMethods() {
    }

    static {
        com.aspose.email.system.Enum.register(new EnumInfo(HttpAuthenticationMethods.class, Byte.class));
    }
}
