/*
 * Supplies empty SubHeader objects through the Factory interface; HighByteTable registers it with
 * TypeCast to allocate its typed SubHeader array.
 */
package com.aspose.email.internal.cmap;

import com.aspose.email.internal.types.Factory;

final class SubHeaderFactory implements Factory {

  public final SubHeader createSubHeader() {
    return new SubHeader();
  }

  @Override
  public final Object create() {
    return createSubHeader();
  }

}
