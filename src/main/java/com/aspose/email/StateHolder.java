/*
 * Holds a mutable position, limit and enabled flag with plain accessors, and does no range checks
 * between position and limit.
 */
package com.aspose.email;

final class StateHolder {
    private int position;
    private int limit;
    private boolean enabled;

    public final int getPosition() {
        return position;
    }

    public final void setPosition(int value) {
        position = value;
    }

    public final int getLimit() {
        return limit;
    }

    public final void setLimit(int value) {
        limit = value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }
}
