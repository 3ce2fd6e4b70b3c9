/*
 * Base for records whose load reads and stores nothing.
 */
package com.aspose.email.internal.records2;

public abstract class PassiveRecord extends Record {
    @Override
    public void load(byte[] data, int startPos, int length) {
    }
}
