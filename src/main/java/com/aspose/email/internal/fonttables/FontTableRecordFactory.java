package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.types.Factory;

/**
 * A factory that creates empty FontTableRecord instances.
 */
final class FontTableRecordFactory implements Factory
{
  public final FontTableRecord createItem()
  {
    return new FontTableRecord();
  }
  
  @Override
  public final Object create()
  {
    return createItem();
  }
}
