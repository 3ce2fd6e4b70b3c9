/*
 * Holds the outcome of a time zone rule lookup: the matched ZoneRule, the saving offset in effect
 * and an abbreviation. copy, clone, Clone and CloneTo all go through copyTo, and equals and
 * hashCode use the same three fields, so equal matches hash alike.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.system.Struct;
import com.aspose.email.system.TimeSpan;

class RuleMatch extends Struct {
    public ZoneRule rule;
    /**
     * Starts as a fresh TimeSpan so that copyTo can write into it through CloneTo.
     */
    public TimeSpan offset = new TimeSpan();
    public String abbreviation;
    private static final boolean assertionsDisabled = !TimeZoneRules.class.desiredAssertionStatus();

    /**
     * The offset is copied into the target's own TimeSpan, while the rule and abbreviation
     * references are shared.
     */
    public void copyTo(RuleMatch target) {
        target.rule = this.rule;
        this.offset.CloneTo(target.offset);
        target.abbreviation = this.abbreviation;
    }

    public RuleMatch copy() {
        RuleMatch result = new RuleMatch();
        copyTo(result);
        return result;
    }

    public RuleMatch() {
    }

    public Object clone() {
        return copy();
    }

    /**
     * A null field contributes 0, in line with the null-tolerant comparisons in matches.
     */
    public int hashCode() {
        int hashCode = 1;
        hashCode = 31 * hashCode + (this.abbreviation == null ? 0 : this.abbreviation.hashCode());
        hashCode = 31 * hashCode + (this.offset == null ? 0 : this.offset.hashCode());
        hashCode = 31 * hashCode + (this.rule == null ? 0 : this.rule.hashCode());
        return hashCode;
    }

    private boolean matches(RuleMatch other) {
        if (ObjectHelper.equalsObjects(other.rule, this.rule)) {
            if (ObjectHelper.equalsObjects(other.offset, this.offset)) {
                if (ObjectHelper.equalsObjects(other.abbreviation, this.abbreviation)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean equals(Object obj) {
        if (!assertionsDisabled && obj == null) {
            throw new AssertionError();
        }
        if (ObjectHelper.referenceEquals(null, obj)) {
            return false;
        }
        if (ObjectHelper.referenceEquals(this, obj)) {
            return true;
        }
        if (!(obj instanceof RuleMatch)) {
            return false;
        }
        return matches((RuleMatch) obj);
    }

    public Object Clone() {
        return copy();
    }

    public void CloneTo(Object target) {
        copyTo((RuleMatch) target);
    }
};
