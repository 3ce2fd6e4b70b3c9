package com.aspose.email.system;

/**
 * Represents a delegate that can be held with others in an event's invocation list.
 * A delegate may carry an id under which Event.remove finds the matching entry again.
 */
public abstract class MulticastDelegate extends Delegate {
    private final String delegateId;

    protected MulticastDelegate() {
        this.delegateId = null;
    }

    protected MulticastDelegate(String delegateId) {
        this.delegateId = delegateId;
    }

    /**
     * Gets the id of this delegate, or null when it has none and is matched by equality.
     */
    public String getDelegateId() {
        return delegateId;
    }
}
