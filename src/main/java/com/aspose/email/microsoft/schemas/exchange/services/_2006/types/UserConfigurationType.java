/*
 * Holds a user configuration record in mutable fields, each reached through a plain getter and
 * setter; nothing is checked or derived, so unset fields read as null.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class UserConfigurationType
{
  protected UserConfigurationNameType userConfigurationName;
  protected ItemIdType itemId;
  protected UserConfigurationDictionaryType dictionary;
  protected byte[] xmlData;
  protected byte[] binaryData;
  
  public UserConfigurationNameType getUserConfigurationName()
  {
    return this.userConfigurationName;
  }
  
  public void setUserConfigurationName(UserConfigurationNameType value)
  {
    this.userConfigurationName = value;
  }
  
  public ItemIdType getItemId()
  {
    return this.itemId;
  }
  
  public void setItemId(ItemIdType value)
  {
    this.itemId = value;
  }
  
  public UserConfigurationDictionaryType getDictionary()
  {
    return this.dictionary;
  }
  
  public void setDictionary(UserConfigurationDictionaryType value)
  {
    this.dictionary = value;
  }
  
  public byte[] getXmlData()
  {
    return this.xmlData;
  }
  
  /**
   * The array is kept by reference, not copied, so later edits by the caller show through
   * getXmlData.
   */
  public void setXmlData(byte[] value)
  {
    this.xmlData = value;
  }
  
  public byte[] getBinaryData()
  {
    return this.binaryData;
  }
  
  /**
   * Same sharing as setXmlData: getBinaryData hands back this exact array.
   */
  public void setBinaryData(byte[] value)
  {
    this.binaryData = value;
  }
}
