/*
 * Holds the parts of one item upload in mutable fields, each read and written through its own
 * getter and setter with no checks or conversions.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class UploadItemType
{
  protected FolderIdType parentFolderId;
  protected ItemIdType itemId;
  protected byte[] data;
  protected CreateActionType createAction;
  /**
   * A boxed Boolean, so isIsAssociated returns null until set rather than false.
   */
  protected Boolean isAssociated;
  
  public FolderIdType getParentFolderId()
  {
    return this.parentFolderId;
  }
  
  public void setParentFolderId(FolderIdType value)
  {
    this.parentFolderId = value;
  }
  
  public ItemIdType getItemId()
  {
    return this.itemId;
  }
  
  public void setItemId(ItemIdType value)
  {
    this.itemId = value;
  }
  
  public byte[] getData()
  {
    return this.data;
  }
  
  /**
   * Keeps the caller's array itself, not a copy.
   */
  public void setData(byte[] value)
  {
    this.data = value;
  }
  
  public CreateActionType getCreateAction()
  {
    return this.createAction;
  }
  
  public void setCreateAction(CreateActionType value)
  {
    this.createAction = value;
  }
  
  public Boolean isIsAssociated()
  {
    return this.isAssociated;
  }
  
  public void setIsAssociated(Boolean value)
  {
    this.isAssociated = value;
  }
}
