package com.aspose.email.internal.fonttables;

import com.aspose.email.internal.types.Factory;

/**
 * A factory that creates empty FontTableItem instances.
 */
final class ObjectFactory2 implements Factory
{
  public final FontTableItem createItem()
  {
    return new FontTableItem();
  }
  
  @Override
  public final Object create()
  {
    return createItem();
  }
}
