/*
 * Holds a start and an end position for one event; both are fixed by the constructor, and only the
 * end is readable through a getter.
 */
package com.aspose.email.internal.jpeg3;

import com.aspose.email.system.EventArgs;

public class PositionEventArgs extends EventArgs {
    private int start;
    private int end;

    public PositionEventArgs(int start, int end) {
        setStart(start);
        setEnd(end);
    }

    private void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return this.end;
    }

    private void setEnd(int end) {
        this.end = end;
    }
}
