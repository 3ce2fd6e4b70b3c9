/*
 * Describes a time zone transition as a UTC start time paired with a local end time, plus the two
 * biases used to convert between them. The first public constructor accepts either kind and
 * derives the other time through DateTimeConverter.convertKind. The second takes both times
 * already converted. minRange and maxRange hold the extreme values, and isAfter and
 * isBeforeOrEqual compare both times at once.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;

/**
 * A time zone transition: its UTC time, its local time and the biases between them.
 */
// Date kinds: 0 = unspecified, 1 = UTC, 2 = local
class TransitionTime implements Cloneable {
    /**
     * Both are built with the private constructor: the extreme DateTime tagged as UTC for the
     * start and as local for the end, with zero biases.
     */
    public static final TransitionTime minRange;
    public static final TransitionTime maxRange;

    static {
        minRange = new TransitionTime();
        DateTime.specifyKind(DateTime.MinValue.Clone(), 1L).CloneTo(minRange.startTime);
        DateTime.specifyKind(DateTime.MinValue.Clone(), 2L).CloneTo(minRange.endTime);
        TimeSpan.Zero.CloneTo(minRange.startBias);
        TimeSpan.Zero.CloneTo(minRange.endBias);

        maxRange = new TransitionTime();
        DateTime.specifyKind(DateTime.MaxValue.Clone(), 1L).CloneTo(maxRange.startTime);
        DateTime.specifyKind(DateTime.MaxValue.Clone(), 2L).CloneTo(maxRange.endTime);
        TimeSpan.Zero.CloneTo(maxRange.startBias);
        TimeSpan.Zero.CloneTo(maxRange.endBias);
    }

    /**
     * These initializers create the objects that CloneTo later overwrites in place. The private
     * constructor and the static block depend on them existing.
     */
    private DateTime startTime = new DateTime();
    private DateTime endTime = new DateTime();

    public final DateTime getStartTime() {
        return startTime;
    }

    private TimeSpan startBias = new TimeSpan();

    public final TimeSpan getStartBias() {
        return startBias;
    }

    private TimeSpan endBias = new TimeSpan();

    public final TimeSpan getEndBias() {
        return endBias;
    }

    public TransitionTime(DateTime startTime, TimeSpan endBias, TimeSpan startBias) {
        // A time with no kind is rejected, because it gives no way to tell which of the two times
        // to derive.
        if (startTime.getKind() == 0L) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        startBias.CloneTo(this.startBias);
        endBias.CloneTo(this.endBias);

        // A local input becomes endTime and the UTC startTime is computed from it. A UTC input
        // goes the other way.
        if (startTime.getKind() == 2L) {
            startTime.CloneTo(endTime);
            DateTimeConverter.convertKind(this.endTime.Clone(), this.endBias.Clone(), this.startBias.Clone(), 1L).CloneTo(this.startTime);
        } else {
            startTime.CloneTo(this.startTime);
            DateTimeConverter.convertKind(this.startTime.Clone(), this.endBias.Clone(), this.startBias.Clone(), 2L).CloneTo(this.endTime);
        }
    }

    public TransitionTime(DateTime startTime, DateTime endTime, TimeSpan endBias, TimeSpan startBias) {
        // Only the kinds are checked. The pair is stored as given and is never checked against the
        // biases.
        if (startTime.getKind() != 1L) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        if (endTime.getKind() != 2L) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        startBias.CloneTo(this.startBias);
        endBias.CloneTo(this.endBias);

        startTime.CloneTo(this.startTime);
        endTime.CloneTo(this.endTime);
    }

    private TransitionTime() {
    }

    public final DateTime getEndTime() {
        return endTime;
    }

    /**
     * Both times must be strictly later. This is not the negation of isBeforeOrEqual: a later
     * start with an earlier end makes both return false.
     */
    public static boolean isAfter(TransitionTime left, TransitionTime right) {
        return DateTime.op_GreaterThan(left.getStartTime(), right.getStartTime()) && DateTime.op_GreaterThan(
                left.endTime, right.endTime);
    }

    public static boolean isBeforeOrEqual(TransitionTime left, TransitionTime right) {
        return DateTime.op_LessThanOrEqual(left.getStartTime(), right.getStartTime()) && DateTime.op_LessThanOrEqual(
                left.endTime, right.endTime);
    }

    public final TransitionTime copy() {
        return (TransitionTime) cloneInternal();
    }

    protected Object cloneInternal() {
        // clone cannot throw here, because the class implements Cloneable. The catch only
        // satisfies the checked exception.
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
