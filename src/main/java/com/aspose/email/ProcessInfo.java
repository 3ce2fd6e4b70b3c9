/*
 * Adds descriptive values to TransitionRule: a label, a summary, a count, an elapsed TimeSpan, a
 * retry count, a message, an error code and a priority, all set through package-private setters.
 * toString formats the text that StringDecoder.decode gives for its byte array with the retry
 * count, error code, priority, the base class's text, a clone of the elapsed time and the message,
 * in that order.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.TimeSpan;

class ProcessInfo extends TransitionRule {

    private String label;

    private String summary;

    private int count;

    /**
     * Created here and never replaced; setElapsed copies into this instance, and getElapsed hands
     * out the instance itself, so changes made through the getter show up here.
     */
    private TimeSpan elapsed = new TimeSpan();

    private int retryCount;

    private String message;

    private int errorCode;

    private int priority;

    public final String getLabel() {
        return label;
    }

    final void setLabel(String value) {
        label = value;
    }

    final void setSummary(String value) {
        summary = value;
    }

    final void setCount(int value) {
        count = value;
    }

    public final TimeSpan getElapsed() {
        return elapsed;
    }

    final void setElapsed(TimeSpan value) {
        // Copies the caller's value into the held TimeSpan rather than keeping the caller's
        // reference; a null value fails here.
        value.CloneTo(elapsed);
    }

    public final String getMessage() {
        return message;
    }

    final void setMessage(String value) {
        message = value;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    final void setRetryCount(int value) {
        retryCount = value;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    final void setErrorCode(int value) {
        errorCode = value;
    }

    public final int getPriority() {
        return priority;
    }

    final void setPriority(int value) {
        priority = value;
    }

    @Override
    public String toString() {
        return StringFormatter.format(StringDecoder.decode(new byte[]{
                (byte) 0xe1, (byte) 0xa0, (byte) 0xae, (byte) 0xbf, (byte) 0x93, (byte) 0xfc, 0x6b, (byte) 0xb4, 0x00, 0x2b, 0x25, 0x0d, (byte) 0xfa, (byte) 0xdb, (byte) 0xf6, (byte) 0x8e,
                0x41, 0x1f, 0x54, (byte) 0x94, (byte) 0xb6, (byte) 0xb0, (byte) 0xaf, (byte) 0xae, (byte) 0x8e, (byte) 0xb0, 0x7b, (byte) 0xb2, 0x13, 0x7c, 0x34, 0x0c,
                (byte) 0xee, (byte) 0xc6, (byte) 0xba, (byte) 0x9e, 0x47, 0x0b, 0x03, (byte) 0x86, (byte) 0xb7, (byte) 0xa1, (byte) 0xb2, (byte) 0xe2, (byte) 0x9e, (byte) 0xb6, 0x6e,
                (byte) 0xe5, 0x00, 0x7d, 0x25, 0x11, (byte) 0xa7}), new Object[]{getRetryCount(), getErrorCode(), getPriority(), super.toString(), getElapsed().Clone(),
                getMessage()});
    }
}
