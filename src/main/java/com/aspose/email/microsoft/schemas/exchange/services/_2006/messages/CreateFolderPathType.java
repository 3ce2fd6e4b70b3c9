package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfFoldersType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

/**
 * Contém a entrada para a operação CreateFolderPath.
 */
public class CreateFolderPathType
    extends BaseRequestType
{
    /**
     * Folder under which the relative path is created.
     */
    protected TargetFolderIdType parentFolderId;
    /**
     * Folders of the path in the order they are listed, each one nested inside the previous one.
     */
    protected NonEmptyArrayOfFoldersType relativeFolderPath;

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
     * Obtém o valor da propriedade relativeFolderPath.
     * 
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfFoldersType }
     *     
     */
    public NonEmptyArrayOfFoldersType getRelativeFolderPath() {
        return relativeFolderPath;
    }

    /**
     * Define o valor da propriedade relativeFolderPath.
     * 
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfFoldersType }
     *     
     */
    public void setRelativeFolderPath(NonEmptyArrayOfFoldersType value) {
        this.relativeFolderPath = value;
    }

}
