/*
 * Wraps the list of dictionary entries.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class UserConfigurationDictionaryType
{
  protected List<UserConfigurationDictionaryEntryType> dictionaryEntry;
  
  /**
   * Lazily creates the list and returns it directly; entries are added through it, and duplicate
   * keys are not rejected.
   */
  public List<UserConfigurationDictionaryEntryType> getDictionaryEntry()
  {
    if (this.dictionaryEntry == null) {
      this.dictionaryEntry = new ArrayList();
    }
    return this.dictionaryEntry;
  }
}
