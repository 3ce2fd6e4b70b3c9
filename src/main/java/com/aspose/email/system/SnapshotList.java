/*
 * Iterators walk a fresh copy, so the list may change mid-iteration.
 */
package com.aspose.email.system;

import java.util.ArrayList;
import java.util.Iterator;

public final class SnapshotList extends ArrayList {

  @Override
  public final Iterator iterator() {
    return (new ArrayList(this)).iterator();
  }
}
