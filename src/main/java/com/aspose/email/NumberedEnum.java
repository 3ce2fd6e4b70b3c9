/*
 * Defines a simple enum whose constants are all registered in its constructor through the
 * Enum.SimpleEnum base, which receives the enum type and the type of its values.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class NumberedEnum extends Enum.SimpleEnum {
  /**
   * <summary>Registers the enum constants 0 to 10.</summary>
   */
  NumberedEnum(Class type, Class valueType) {
    super(type, valueType);
    // Each call pairs a decoded name with a long value, and the values run from 0 through 10 with
    // no gaps or repeats.
    addConstant(StringDecoder.decode(new byte[] {}), 0L);
    addConstant(StringDecoder.decode(new byte[] {}), 1L);
    addConstant(StringDecoder.decode(new byte[] {}), 2L);
    addConstant(StringDecoder.decode(new byte[] {}), 3L);
    addConstant(StringDecoder.decode(new byte[] {}), 4L);
    addConstant(StringDecoder.decode(new byte[] {}), 5L);
    addConstant(StringDecoder.decode(new byte[] {}), 6L);
    addConstant(StringDecoder.decode(new byte[] {}), 7L);
    addConstant(StringDecoder.decode(new byte[] {}), 8L);
    addConstant(StringDecoder.decode(new byte[] {}), 9L);
    addConstant(StringDecoder.decode(new byte[] {}), 10L);
  }
}
