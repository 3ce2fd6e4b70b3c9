package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;

final class DataRecord {
  private String name;

  private String version;

  private int priority;

  private String value;

  private String description;

  /// <summary>Lookup of the child element names read into the record.</summary>
  private static final StringLookup fieldIndex = new StringLookup(StringDecoder
      .decode(new byte[] {}), StringDecoder
      .decode(new byte[] {}), StringDecoder
      .decode(new byte[] {}));

  /**
   * <summary>Hides the default constructor.</summary>
   */
  private DataRecord() {
  }

  /**
   * <summary>Initializes an entry.</summary>
   *
   * @param priority
   *          The priority.
   */
  DataRecord(int priority, String value, String description) {
    this.priority = priority;
    this.value = value;
    this.description = description;
    this.version = "0";
  }

  /**
   * <summary>Reads an entry from the reader.</summary>
   * <param name="reader">The reader to read from.</param>
   * <returns>The entry.</returns>
   */
  static DataRecord read(
      XmlNodeReader reader) {
    Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));

    DataRecord result = new DataRecord();
    result.name = reader.getAttributeByName(EncodedStrings2.encodedString2);
    result.version = reader.getAttributeByName("");
    do {
      reader.advance();
      if (reader.getNodeType() == 1) {
        switch (DataRecord.fieldIndex.indexOf(reader.getLocalName())) {
        case 0:
          Integer code = (Integer) reader.readOptionalObject(Integer.class);
          // an empty element leaves the priority (error code) at 0
          result.priority = code != null ? code.intValue() : 0;
          break;
        case 1:
          result.value = reader.readElementString();
          break;
        case 2:
          result.description = reader.readElementString();
          break;
        default:
          reader.skipElement();
          break;
        }
      }
    }
    while (!reader.isEndElementOfType(0,
        EncodedStrings2.encodedString41));
    return result;
  }

  /**
   * <summary>Gets the value.</summary>
   */
  public final String getValue() {
    return value;
  }

  /**
   * <summary>Gets the priority (the code of an error entry); 0 when the element was absent or empty.</summary>
   */
  public final int getPriority() {
    return priority;
  }
}
