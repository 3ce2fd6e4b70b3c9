/*
 * Holds one typed dictionary object: a type tag and a raw, untyped list of values.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class UserConfigurationDictionaryObjectType
{
  protected UserConfigurationDictionaryObjectTypesType type;
  protected List value;
  
  public UserConfigurationDictionaryObjectTypesType getType()
  {
    return this.type;
  }
  
  public void setType(UserConfigurationDictionaryObjectTypesType value)
  {
    this.type = value;
  }
  
  /**
   * Creates the list on the first call and returns the live list; with no setter, values are added
   * by changing it.
   */
  public List getValue()
  {
    if (this.value == null) {
      this.value = new ArrayList();
    }
    return this.value;
  }
}
