package com.aspose.email.internal.resources;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

public final class ResourceTables {

  private final List list = new List();
  private final Dictionary primaryTable = new Dictionary();
  private final Dictionary secondaryTable = new Dictionary();

  public final List getList() {
    return list;
  }
  

  /** The objects of the record stream, by object id. */
  public final Dictionary getObjects() {
    return primaryTable;
  }
  

  /** The data of objects split over several records, gathered per object id. */
  public final Dictionary getStreams() {
    return secondaryTable;
  }
}
