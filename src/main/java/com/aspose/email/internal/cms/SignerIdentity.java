/*
 * Pairs a signer kind with its key: type 1 holds an IssuerAndSerial, type 2 a hex key-identifier
 * string.
 */
package com.aspose.email.internal.cms;

public final class SignerIdentity {
    private int type;
    private Object value;

    public SignerIdentity(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public final int getType() {
        return type;
    }

    public final Object getValue() {
        return value;
    }
}
