package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseFolderIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

/**
 * <p>Classe Java pour BaseMoveCopyFolderType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="BaseMoveCopyFolderType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">
 *       &lt;sequence>
 *         &lt;element name="ToFolderId" type="{http://schemas.microsoft.com/exchange/services/2006/types}TargetFolderIdType"/>
 *         &lt;element name="FolderIds" type="{http://schemas.microsoft.com/exchange/services/2006/types}NonEmptyArrayOfBaseFolderIdsType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class BaseMoveCopyFolderType
    extends BaseRequestType
{

    /**
     * The schema puts ToFolderId before FolderIds. The folder id array must not be empty, but that
     * is not checked here.
     */
    protected TargetFolderIdType toFolderId;
    protected NonEmptyArrayOfBaseFolderIdsType folderIds;

    /**
     * Obtient la valeur de la propriÈtÈ toFolderId.
     *
     * @return
     *     possible object is
     *     {@link TargetFolderIdType }
     *
     */
    public TargetFolderIdType getToFolderId() {
        return toFolderId;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ toFolderId.
     *
     * @param value
     *     allowed object is
     *     {@link TargetFolderIdType }
     *
     */
    public void setToFolderId(TargetFolderIdType value) {
        this.toFolderId = value;
    }

    /**
     * Obtient la valeur de la propriÈtÈ folderIds.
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
     * DÈfinit la valeur de la propriÈtÈ folderIds.
     *
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfBaseFolderIdsType }
     *
     */
    public void setFolderIds(NonEmptyArrayOfBaseFolderIdsType value) {
        // Stores the reference and not a copy, so later changes to value show up in this request.
        this.folderIds = value;
    }

}
