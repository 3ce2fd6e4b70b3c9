package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

/**
 * Request body for the CreateFolder operation: the parent folder and the folders to create under
 * it.
 */
public class CreateFolderType
    extends BaseRequestType
{
    protected TargetFolderIdType parentFolderId;
    protected NonEmptyArrayOfFoldersType folders;

    /**
     * Obtém o valor da propriedade parentFolderId.
     * 
     * @return
     *         possible object is
     *         {@link TargetFolderIdType }
     *         
     */
    public TargetFolderIdType getParentFolderId() {
        return parentFolderId;
    }

    /**
     * Define o valor da propriedade parentFolderId.
     * 
     * @param value
     *     allowed object is
     *     {@link TargetFolderIdType }
     *     
     */
    public void setParentFolderId(TargetFolderIdType value) {
        this.parentFolderId = value;
    }

    /**
     * Obtém o valor da propriedade folders.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfFoldersType }
     *     
     */
    public NonEmptyArrayOfFoldersType getFolders() {
        return folders;
    }

    /**
     * Define o valor da propriedade folders.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfFoldersType }
     *     
     */
    public void setFolders(NonEmptyArrayOfFoldersType value) {
        this.folders = value;
    }
	/**
	 * Replaces folders with a new list built from the array. Unlike the other array overloads,
	 * null entries are not filtered out and are added as they are. A null array throws
	 * NullPointerException.
	 */
	public void setFolders(FolderType[] value) {
		this.folders = new NonEmptyArrayOfFoldersType();
		for (FolderType f : value){
			this.folders.getFolderOrCalendarFolderOrContactsFolder().add(f);
		}
	}

}
