/*
 * Holds a record of eleven public fields (a subject, counters, three DateTime stamps and a Guid)
 * with value semantics. copyTo is the core that copy, clone, Clone and CloneTo all go through.
 * equals and hashCode cover the same eleven fields, so records that compare equal also hash alike,
 * as far as the field types' own equals and hashCode agree.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.Struct;
import com.aspose.email.internal.lang.ObjectExtensions;

/**
 * 
 * Internal helper class.
 */
class MailTimeRange extends Struct {
    
    // The subject.
    public String subject;
    
    // The status.
    public int status;
    
    // The size.
    public long sizeValue;
    
    // The start time.
    public DateTime startTime = new DateTime();
    
    // The end time.
    public DateTime endTime = new DateTime();
    
    // The created time.
    public DateTime createdTime = new DateTime();
    
    // The sequence.
    public long sequence;
    
    // The priority.
    public int priority;
    
    // The extra identifier.
    public Guid extra = new Guid();
    
    public long firstValue;
    
    public long secondValue;
    
    public MailTimeRange() {
    }
    
    // Copies this instance into others.
    public void copyTo(MailTimeRange others) {
        // Strings and numbers are assigned directly. The DateTime and Guid values are copied into
        // the target's own existing instances rather than shared, so later changes to this
        // record's stamps don't reach the target. A null target throws NullPointerException on the
        // first assignment.
        others.subject = this.subject;
        others.status = this.status;
        others.sizeValue = this.sizeValue;
        this.startTime.CloneTo(others.startTime);
        this.endTime.CloneTo(others.endTime);
        this.createdTime.CloneTo(others.createdTime);
        others.sequence = this.sequence;
        others.priority = this.priority;
        this.extra.copyTo(others.extra);
        others.firstValue = this.firstValue;
        others.secondValue = this.secondValue;
    }
    
    // Copies this instance.
    public MailTimeRange copy() {
        // A fresh instance starts with new DateTime and Guid objects, which copyTo then overwrites
        // with this record's values.
        MailTimeRange others = new MailTimeRange();
        copyTo(others);
        return others;
    }
    
    @Override
    public Object clone() {
        return copy();
    }
    
    private boolean isEqualTo(MailTimeRange others) {
        // Any one of the eleven fields differing makes the records unequal; strings, stamps and
        // the Guid are compared with ObjectExtensions.equals rather than by reference.
        if ((!ObjectExtensions.equals(others.subject, subject)) || 
                others.status != status || 
                others.sizeValue != sizeValue || 
                !ObjectExtensions.equals(others.startTime, startTime) || 
                !ObjectExtensions.equals(others.endTime, endTime) || 
                !ObjectExtensions.equals(others.createdTime, createdTime) || 
                others.sequence != sequence || 
                others.priority != priority || 
                !ObjectExtensions.equals(others.extra, extra) || 
                others.firstValue != firstValue || 
                others.secondValue != secondValue) {
            return false;
        }
        return true;
    }
    
    @Override
    public  int hashCode() {
        final int prime = 31;
        int result = 1;
        // Fields are mixed in a fixed order with multiplier 31, and a null reference contributes
        // 0.
        result = prime * result + ((createdTime == null) ? 0 : createdTime.hashCode());
        // Long fields are folded to an int by xoring the high half into the low half; for a
        // sizeValue of 4294967296 that gives 1.
        result = prime * result + (int) (sizeValue ^ (sizeValue >>> 32));
        result = prime * result + ((extra == null) ? 0 : extra.hashCode());
        result = prime * result + ((endTime == null) ? 0 : endTime.hashCode());
        result = prime * result + priority;
        result = prime * result + (int) (sequence ^ (sequence >>> 32));
        result = prime * result + (int) (firstValue ^ (firstValue >>> 32));
        result = prime * result + ((startTime == null) ? 0 : startTime.hashCode());
        result = prime * result + ((subject == null) ? 0 : subject.hashCode());
        result = prime * result + (int) (secondValue ^ (secondValue >>> 32));
        result = prime * result + status;
        return result;
    }
    
    @Override
    public  boolean equals(Object value) {
        // With assertions enabled, a null argument fails here with AssertionError; with them
        // disabled, the check below returns false.
        assert value != null;
        if (ObjectExtensions.referenceEquals(null, value)) {
            return false;
        }
        if (ObjectExtensions.referenceEquals(this, value)) {
            return true;
        }
        // Only a MailTimeRange or a subclass instance can be equal; any other type returns false.
        if (!(value instanceof MailTimeRange)) {
            return false;
        }
        return isEqualTo((MailTimeRange)value);
    }
    
    @Override
    public Object Clone()
    {
        return copy();
    }

    @Override
    public void CloneTo(Object c)
    {
        // The cast throws ClassCastException when c is not a MailTimeRange.
        copyTo((MailTimeRange)c);
    }
}
