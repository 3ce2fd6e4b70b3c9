package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;

/**
 * <p>Classe Java pour BaseMoveCopyItemType complex type.</p>
 *
 * <p>Le fragment de sch√©ma suivant indique le contenu attendu figurant dans cette classe.</p>
 *
 * <pre>
 * &lt;complexType name="BaseMoveCopyItemType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.microsoft.com/exchange/services/2006/messages}BaseRequestType">
 *       &lt;sequence>
 *         &lt;element name="ToFolderId" type="{http://schemas.microsoft.com/exchange/services/2006/types}TargetFolderIdType"/>
 *         &lt;element name="ItemIds" type="{http://schemas.microsoft.com/exchange/services/2006/types}NonEmptyArrayOfBaseItemIdsType"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ReturnNewItemIds" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
public class BaseMoveCopyItemType
    extends BaseRequestType
{

    /**
     * returnNewItemIds is a Boolean, so null means the attribute is left out, and the schema
     * default of true then applies.
     */
    protected TargetFolderIdType toFolderId;
    protected NonEmptyArrayOfBaseItemIdsType itemIds;
    protected Boolean returnNewItemIds;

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
        this.itemIds = value;
    }
       /**
        * Replaces any earlier item ids with the non-null entries of value. If every entry is null,
        * or the array is empty, the list ends up empty even though the schema requires at least
        * one id. A null array throws NullPointerException.
        */
       public void setItemIds(ItemIdType[] value) {
        this.itemIds = new NonEmptyArrayOfBaseItemIdsType();
        for(ItemIdType _item : value)
        {
            if (_item != null)
                this.itemIds.getItemIdOrOccurrenceItemIdOrRecurringMasterItemId().add(_item);
        }
    }
    /**
     * Obtient la valeur de la propriÈtÈ returnNewItemIds.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
     public Boolean isReturnNewItemIds() {
      // Returns null when the attribute was never set, not the schema default of true. Unboxing
      // the result without a null check can throw NullPointerException.
      return returnNewItemIds;
    }

    /**
     * DÈfinit la valeur de la propriÈtÈ returnNewItemIds.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setReturnNewItemIds(Boolean value) {
      this.returnNewItemIds = value;
    }

}
