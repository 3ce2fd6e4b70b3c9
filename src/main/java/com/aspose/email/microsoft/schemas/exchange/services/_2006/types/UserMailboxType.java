/*
 * Identifies a mailbox by an id string and a flag for whether it is an archive.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class UserMailboxType
{
  protected String id;
  /**
   * Primitive boolean, so it reads false when never set.
   */
  protected boolean isArchive;
  
  public String getId()
  {
    return this.id;
  }
  
  public void setId(String value)
  {
    this.id = value;
  }
  
  public boolean isIsArchive()
  {
    return this.isArchive;
  }
  
  public void setIsArchive(boolean value)
  {
    this.isArchive = value;
  }
}
