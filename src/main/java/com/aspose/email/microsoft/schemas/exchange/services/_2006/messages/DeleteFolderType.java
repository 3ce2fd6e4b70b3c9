package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;

/**
 * Encapsula a entrada para a operação DeleteFolder.
 */
public class DeleteFolderType
    extends BaseRequestType
{
    /**
     * Ids of the folders to delete.
     */
    protected NonEmptyArrayOfBaseFolderIdsType folderIds;
    /**
     * How the folders are disposed of when deleted.
     */
    protected DisposalType deleteType;

    /**
     * Obtém o valor da propriedade folderIds.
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
     * Define o valor da propriedade folderIds.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfBaseFolderIdsType }
     *     
     */
    public void setFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
        this.folderIds = value;
    }

	/**
	 * Replaces folderIds with a new list built from the array. Null entries are skipped, so an
	 * all-null array leaves the list empty.
	 */
	public void setFolderIds(BaseFolderIdType[] ids) {
		folderIds = new NonEmptyArrayOfBaseFolderIdsType();
		for (BaseFolderIdType bfi : ids)
			if (bfi != null) folderIds.add(bfi);
	}

    /**
     * Obtém o valor da propriedade deleteType.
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
     * Define o valor da propriedade deleteType.
     * 
     * @param value
     *     allowed object is
     *     {@link DisposalType }
     *     
     */
    public void setDeleteType(DisposalType value) {
        this.deleteType = value;
    }

}
