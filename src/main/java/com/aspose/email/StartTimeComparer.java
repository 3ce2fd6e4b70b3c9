/*
 * A Comparator that orders TransitionTime values by ascending start time, with null ordered before
 * non-null.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

import java.util.Comparator;

class StartTimeComparer implements Comparator {
    public static StartTimeComparer create() {
        return new StartTimeComparer();
    }

    /**
     * left is tested first, so a null left returns -1 even when right is also null. Equal start
     * times return 0, and a later left start returns 1.
     */
    public final int compareStart(TransitionTime left, TransitionTime right) {
        if (left == null) {
            return -1;
        } else if (right == null) {
            return 1;
        } else if (DateTime.op_Equality(left.getStartTime(), right.getStartTime())) {
            return 0;
        } else if (DateTime.op_GreaterThan(left.getStartTime(), right.getStartTime())) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public int compare(Object left, Object right) {
        return this.compareStart((TransitionTime) left, (TransitionTime) right);
    }
}
