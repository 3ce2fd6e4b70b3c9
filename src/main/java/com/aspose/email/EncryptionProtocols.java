package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Protocol enumeration.
 */
public final class EncryptionProtocols extends Enum {
    public static final int None = 0;
    /**
     * Specifies the %Ssl 2.0 protocol. %Ssl 2.0 is obsolete
     */
    public static final int Ssl2 = 0x0000000C; // 0x0000000C = 12
    /**
     * Specifies the %Ssl 3.0 protocol.
     */
    public static final int Ssl3 = 0x00000030; // 0x00000030 = 48
    /**
     * Specifies the %Tls protocol (%Tls 1.0).
     */
    public static final int Tls = 0x000000C0; // 0x000000C0 = 192
    /**
     * Specifies the %Tls 1.1 protocol.
     */
    public static final int Tls11 = 0x00000300; // 0x00000300 = 768
    /**
     * Specifies the %Tls 1.2 protocol.
     */
    public static final int Tls12 = 0x00000C00; // 0x00000C00 = 3072
    /**
     * Specifies the %Tls 1.3 protocol.
     */
    public static final int Tls13 = 0x00003000; // 0x00003000 = 12288

    static {
        register(new ShiftFlags(EncryptionProtocols.class,
                Integer.class));
    }

    private EncryptionProtocols() {
    }
}
