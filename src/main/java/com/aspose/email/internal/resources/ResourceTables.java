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
  

  public final Dictionary getPrimaryTable() {
    return primaryTable;
  }
  

  public final Dictionary getSecondaryTable() {
    return secondaryTable;
  }
}
