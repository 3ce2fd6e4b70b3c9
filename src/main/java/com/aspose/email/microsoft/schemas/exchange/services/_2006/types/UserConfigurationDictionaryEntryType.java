/*
 * Pairs a key object with a value object to form one dictionary entry. Both sides use
 * UserConfigurationDictionaryObjectType, so a key carries the same typed value list as a value,
 * and neither is checked for null.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class UserConfigurationDictionaryEntryType
{
  protected UserConfigurationDictionaryObjectType dictionaryKey;
  protected UserConfigurationDictionaryObjectType dictionaryValue;
  
  public UserConfigurationDictionaryObjectType getDictionaryKey()
  {
    return this.dictionaryKey;
  }
  
  public void setDictionaryKey(UserConfigurationDictionaryObjectType value)
  {
    this.dictionaryKey = value;
  }
  
  public UserConfigurationDictionaryObjectType getDictionaryValue()
  {
    return this.dictionaryValue;
  }
  
  public void setDictionaryValue(UserConfigurationDictionaryObjectType value)
  {
    this.dictionaryValue = value;
  }
}
