package com.aspose.email;

class ConstantTable {
  public static final String value1 = StringDecoder.decode(new byte[] {});

  public static final String value2 = StringDecoder.decode(new byte[] {});

  public static final String value3 = StringDecoder.decode(new byte[] {});

  public static final String value4 = StringDecoder.decode(new byte[] {});

  public static final String value5 = StringDecoder.decode(new byte[] {});

  public static final String value6 = StringDecoder.decode(new byte[] {});

  public static final String value7 = StringDecoder.decode(new byte[] {});

  public static final String value8 = StringDecoder.decode(new byte[] {});

  /** The name of the OAuth mechanism that the mail clients authenticate with. */
  public static final String oauthMechanism = StringDecoder.decode(new byte[] {});

  /** The authentication type under which an OAuth credential is handed out. */
  public static final String oauthAuthenticationType = StringDecoder.decode(new byte[] {});
}
