package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;

// Date kinds: 0 = unspecified, 1 = UTC, 2 = local
class DateRange implements Cloneable {
    public static final DateRange minRange;
    public static final DateRange maxRange;

    static {
        minRange = new DateRange();
        DateTime.specifyKind(DateTime.MinValue.Clone(), 1L).CloneTo(minRange.startTime);
        DateTime.specifyKind(DateTime.MinValue.Clone(), 2L).CloneTo(minRange.endTime);
        TimeSpan.Zero.CloneTo(minRange.startBias);
        TimeSpan.Zero.CloneTo(minRange.endBias);

        maxRange = new DateRange();
        DateTime.specifyKind(DateTime.MaxValue.Clone(), 1L).CloneTo(maxRange.startTime);
        DateTime.specifyKind(DateTime.MaxValue.Clone(), 2L).CloneTo(maxRange.endTime);
        TimeSpan.Zero.CloneTo(maxRange.startBias);
        TimeSpan.Zero.CloneTo(maxRange.endBias);
    }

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

    public DateRange(DateTime startTime, TimeSpan endBias, TimeSpan startBias) {
        if (startTime.getKind() == 0L) {
            throw new ArgumentException(StringExtensions.newString(new byte[]{}),
                    StringExtensions.newString(new byte[]{}));
        }

        startBias.CloneTo(this.startBias);
        endBias.CloneTo(this.endBias);

        if (startTime.getKind() == 2L) {
            startTime.CloneTo(endTime);
            DateTimeConverter.convertKind(this.endTime.Clone(), this.endBias.Clone(), this.startBias.Clone(), 1L).CloneTo(this.startTime);
        } else {
            startTime.CloneTo(this.startTime);
            DateTimeConverter.convertKind(this.startTime.Clone(), this.endBias.Clone(), this.startBias.Clone(), 2L).CloneTo(this.endTime);
        }
    }

    public DateRange(DateTime startTime, DateTime endTime, TimeSpan endBias, TimeSpan startBias) {
        if (startTime.getKind() != 1L) {
            throw new ArgumentException(StringExtensions.newString(new byte[]{}),
                    StringExtensions.newString(new byte[]{}));
        }

        if (endTime.getKind() != 2L) {
            throw new ArgumentException(StringExtensions.newString(new byte[]{}),
                    StringExtensions.newString(new byte[]{}));
        }

        startBias.CloneTo(this.startBias);
        endBias.CloneTo(this.endBias);

        startTime.CloneTo(this.startTime);
        endTime.CloneTo(this.endTime);
    }

    private DateRange() {
    }

    public final DateTime getEndTime() {
        return endTime;
    }

    public static boolean isAfter(DateRange left, DateRange right) {
        return DateTime.op_GreaterThan(left.getStartTime(), right.getStartTime()) && DateTime.op_GreaterThan(
                left.endTime, right.endTime);
    }

    public static boolean isBeforeOrEqual(DateRange left, DateRange right) {
        return DateTime.op_LessThanOrEqual(left.getStartTime(), right.getStartTime()) && DateTime.op_LessThanOrEqual(
                left.endTime, right.endTime);
    }

    public final DateRange copy() {
        return (DateRange) cloneInternal();
    }

    protected Object cloneInternal() {
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
