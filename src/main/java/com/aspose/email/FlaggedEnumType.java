/*
 * Passes both classes to the flagged enum base, then registers eight constants: value 0 and the
 * single bits 1 through 64, so any set of the seven bits combines into one value.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Enumerates known flags.
 */
final class FlaggedEnumType extends Enum.FlaggedEnum {
  FlaggedEnumType(Class aType, Class aBaseType) {
    super(aType, aBaseType);
    addConstant(StringDecoder.decode(new byte[] {}), 0L);
    addConstant(StringDecoder.decode(new byte[] {}), 1L);
    addConstant(StringDecoder.decode(new byte[] {}), 2L);
    addConstant(StringDecoder.decode(new byte[] {}), 4L);
    addConstant(StringDecoder.decode(new byte[] {}), 8L);
    addConstant(StringDecoder.decode(new byte[] {}), 16L);
    addConstant(StringDecoder.decode(new byte[] {}), 32L);
    addConstant(StringDecoder.decode(new byte[] {}), 64L);
  }
}
