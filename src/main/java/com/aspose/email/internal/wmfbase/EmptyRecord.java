/*
 * Base for records that carry no data: load ignores the buffer entirely.
 */
package com.aspose.email.internal.wmfbase;

abstract public class EmptyRecord extends BaseRecord {
    @Override
    public void load(byte[] buffer, int startIndex, int length) {
    }
}
