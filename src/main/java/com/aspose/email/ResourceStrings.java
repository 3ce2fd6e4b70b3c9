/*
 * Holds fifteen string constants, value1 to value15, and each is decoded once by StringDecoder
 * when the class is initialized. Because they are static final, every reader gets the same
 * instances after class loading, and nothing here changes them.
 */
package com.aspose.email;

class ResourceStrings {
  /**
   * The numbered names say nothing about the content, which only the bytes passed to the decoder
   * determine, so check a value's users before changing it.
   */
  public static final String value1 = StringDecoder.decode(new byte[] {});

  public static final String value2 = StringDecoder.decode(new byte[] {});

  public static final String value3 = StringDecoder.decode(new byte[] {});

  public static final String value4 = StringDecoder.decode(new byte[] {});

  public static final String value5 = StringDecoder.decode(new byte[] {});

  public static final String value6 = StringDecoder.decode(new byte[] {});

  public static final String value7 = StringDecoder.decode(new byte[] {});

  public static final String value8 = StringDecoder.decode(new byte[] {});

  public static final String value9 = StringDecoder.decode(new byte[] {});

  public static final String value10 = StringDecoder.decode(new byte[] {});

  public static final String value11 = StringDecoder.decode(new byte[] {});

  public static final String value12 = StringDecoder.decode(new byte[] {});

  public static final String value13 = StringDecoder.decode(new byte[] {});

  public static final String value14 = StringDecoder.decode(new byte[] {});

  public static final String value15 = StringDecoder.decode(new byte[] {});

}
