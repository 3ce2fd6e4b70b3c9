package com.aspose.email;

import com.aspose.email.system.collections.generic.List;

/**
 * List of items.
 */
final class AlternateMailboxCollection {
  /**
   * Initializes a new instance of the AlternateMailboxCollection class.
   */
  AlternateMailboxCollection() {
    this.setItems(new List());
  }

  /**
   * Reads items.
   * 
   * @param reader the reader to read from.
   * @return Items.
   */
  static AlternateMailboxCollection readItems(XmlNodeReader reader) {
    Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));
    AlternateMailboxCollection list = new AlternateMailboxCollection();

    do {
      {
        reader.advance();

        if (reader.getNodeType() == 1 && EncodedStrings2.encodedString79.equals(reader.getLocalName())) {
          list.getItems().addItem(HeaderInfo.read(reader));
        }
      }
    } while (!reader.isEndElementOfType(10, EncodedStrings2.encodedString78));

    return list;
  }

  /**
   * Gets items.
   */
  private List items;

  final List getItems() {
    return items;
  }

  private void setItems(List value) {
    items = value;
  }
}
