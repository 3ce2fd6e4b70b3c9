package com.aspose.email;

import com.aspose.email.system.Enum;

final class NumberedEnum extends Enum.SimpleEnum {
  /**
   * <summary>Registers the enum constants 0 to 10.</summary>
   */
  NumberedEnum(Class type, Class valueType) {
    super(type, valueType);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 0);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 1);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 2);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 3);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 4);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 5);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 6);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 7);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 8);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 9);
    addConstant(StringDecoder.decode(new byte[] {}), (long) 10);
  }
}
