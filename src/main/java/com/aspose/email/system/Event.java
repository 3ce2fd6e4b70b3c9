/*
 * Keeps a list of MulticastDelegate handlers that can be replaced, extended or reduced, with each
 * mutator synchronized on the event. The list is a SnapshotList, so code iterating over it walks a
 * copy while handlers are added or removed.
 */
package com.aspose.email.system;

import java.util.ArrayList;

public abstract class Event {

  public final ArrayList invocationList = new SnapshotList();

  public final synchronized void assign(MulticastDelegate multicast_delegate) {
    this.invocationList.clear();
    this.invocationList.add(multicast_delegate);
  }

  public final synchronized void add(MulticastDelegate multicast_delegate) {
    this.invocationList.add(multicast_delegate);
  }

  /**
   * If the delegate has an id, the last entry with the same id is removed. With no id, or no
   * match, the first entry equal to the delegate is removed.
   */
  public final synchronized void remove(MulticastDelegate multicast_delegate) {
    String delegateId;
    if ((delegateId = multicast_delegate.getDelegateId()) != null)
    {
      for (int i = this.invocationList.size() - 1; i >= 0; i--)
      {
        if (delegateId.equals(((MulticastDelegate)this.invocationList.get(i)).getDelegateId()))
        {
          this.invocationList.remove(i);
          return;
        }
      }
    }
    this.invocationList.remove(multicast_delegate);
  }

  public synchronized boolean isEmpty() {
    return this.invocationList.isEmpty();
  }

}
