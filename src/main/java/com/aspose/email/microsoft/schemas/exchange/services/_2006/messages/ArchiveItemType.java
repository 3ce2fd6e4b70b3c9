package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

/**
 * <p>Classe Java pour ArchiveItemType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="ArchiveItemType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">
 *       &lt;sequence>
 *         &lt;element name="ArchiveSourceFolderId" type="{http://schemas.microsoft.com/exchange/services/2006/types}TargetFolderIdType"/>
 *         &lt;element name="ItemIds" type="{http://schemas.microsoft.com/exchange/services/2006/types}NonEmptyArrayOfBaseItemIdsType"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class ArchiveItemType
    extends BaseRequestType
{

    /**
     * The schema puts ArchiveSourceFolderId before ItemIds, and both are required. Neither is
     * checked here.
     */
    protected TargetFolderIdType archiveSourceFolderId;
    protected NonEmptyArrayOfBaseItemIdsType itemIds;

    /**
     * Obtient la valeur de la propriÈtÈ archiveSourceFolderId.
     *
     * @return
     *     possible object is
     *     {@link TargetFolderIdType }
     *
     */
    public TargetFolderIdType getArchiveSourceFolderId() {
        return archiveSourceFolderId;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ archiveSourceFolderId.
     *
     * @param value
     *     allowed object is
     *     {@link TargetFolderIdType }
     *
     */
    public void setArchiveSourceFolderId(TargetFolderIdType value) {
        this.archiveSourceFolderId = value;
    }

    /**
     * Obtient la valeur de la propriÈtÈ itemIds.
     *
     * @return
     *     possible object is
     *     {@link NonEmptyArrayOfBaseItemIdsType }
     *
     */
    public NonEmptyArrayOfBaseItemIdsType getItemIds() {
        return itemIds;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ itemIds.
     *
     * @param value
     *     allowed object is
     *     {@link NonEmptyArrayOfBaseItemIdsType }
     *
     */
    public void setItemIds(NonEmptyArrayOfBaseItemIdsType value) {
        // Stores the reference as given. The non-empty rule is left to the array type and the
        // server.
        this.itemIds = value;
    }

}
