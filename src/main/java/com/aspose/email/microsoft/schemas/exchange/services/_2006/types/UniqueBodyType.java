/*
 * Carries a body text value with its BodyTypeType and a truncation flag, each stored and returned
 * unchanged.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class UniqueBodyType
{
  protected String value;
  protected BodyTypeType uniqueBodyType;
  /**
   * Boxed Boolean, so null means the flag was never set, distinct from false; isIsTruncated
   * returns that null as it is.
   */
  protected Boolean isTruncated;
  
  public String getValue()
  {
    return this.value;
  }
  
  public void setValue(String value)
  {
    this.value = value;
  }
  
  public BodyTypeType getUniqueBodyType()
  {
    return this.uniqueBodyType;
  }
  
  public void setUniqueBodyType(BodyTypeType value)
  {
    this.uniqueBodyType = value;
  }
  
  public Boolean isIsTruncated()
  {
    return this.isTruncated;
  }
  
  public void setIsTruncated(Boolean value)
  {
    this.isTruncated = value;
  }
}
