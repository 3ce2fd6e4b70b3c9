/*
 * Holds a scope as an integer type and a string value. The no-argument constructor leaves type at
 * 0 and value null until the setters are called.
 */
package com.aspose.email;

public class AclScope {
    public AclScope() {
    }

    public AclScope(int type, String value) {
        this.type = type;
        this.value = value;
    }

    private int type = 0;

    public final int getType() {
        return this.type;
    }

    public final void setType(int value) {
        this.type = value;
    }

    private String value;

    public final String getValue() {
        return this.value;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
