package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;

/**
 * <P> Java class for EmptyFolderType complex type.  
 * <P> The following schema fragment specifies the expected content contained within this class.  
 * <PRE> 
 * &lt;complexType name="EmptyFolderType">   
 *   &lt;complexContent> 
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">   
 *       &lt;sequence> 
 *         &lt;element ref="{http://schemas.microsoft.com/exchange/services/2006/messages}FolderIds"/> 
 *       &lt;/sequence> 
 *       &lt;attribute name="DeleteType" use="required" type="{http://schemas.microsoft.com/exchange/services/2006/types}DisposalType" /> 
 *       &lt;attribute name="DeleteSubFolders" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" /> 
 *     &lt;/extension> 
 *   &lt;/complexContent> 
 * &lt;/complexType> 
 * </PRE> 
 *
 */ 
public class EmptyFolderType extends BaseRequestType
{
    /**
     * Required element and both required attributes; nothing here checks they are set, so a null
     * folderIds or deleteType is kept as is.
     */
    protected NonEmptyArrayOfBaseFolderIdsType folderIds;
    protected DisposalType deleteType;
    /**
     * A primitive, so an unset value reads as false rather than null, and an omitted attribute
     * cannot be told apart from an explicit false.
     */
    protected boolean deleteSubFolders;

    /**
     * Gets the value of the folderIds property.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfBaseFolderIdsType }
     *     
     */
    public NonEmptyArrayOfBaseFolderIdsType getFolderIds() {
        return folderIds;
    }

    /**
     * Sets the value of the folderIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfBaseFolderIdsType }
     *     
     */
    public void setFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
        // Stores the given container itself, so later changes made through the caller's reference
        // show up in this request.
        this.folderIds = value;
    }

    /**
     * Gets the value of the deleteType property.
     * 
     * @return
     *     possible object is
     *     {@link DisposalType }
     *     
     */
    public DisposalType getDeleteType() {
        return deleteType;
    }

    /**
     * Sets the value of the deleteType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisposalType }
     *     
     */
    public void setDeleteType(DisposalType value) {
        this.deleteType = value;
    }

    /**
     * Gets the value of the deleteSubFolders property.
     * 
     */
    public boolean isDeleteSubFolders() {
        return deleteSubFolders;
    }

    /**
     * Sets the value of the deleteSubFolders property.
     * 
     */
    public void setDeleteSubFolders(boolean value) {
        this.deleteSubFolders = value;
    }


    /**
     * Replaces the folderIds property with the given ids, skipping null entries.
     * @param folderIds the folder ids to add
     */
    public void setFolderIds(BaseFolderIdType[] folderIds) {

        // The field is always replaced by a fresh container, never appended to. A null array
        // throws NullPointerException in the loop after the old value is already gone.
        this.folderIds = new NonEmptyArrayOfBaseFolderIdsType();
        for(BaseFolderIdType folderId : folderIds){
            // Null entries are dropped, so an array of only nulls leaves an empty container
            // despite the non-empty element type.
            if(folderId!=null) {
                this.folderIds.add(folderId);
            }
        }
    }
}
