package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AffectedTaskOccurrencesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DisposalType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfBaseItemIdsType;

/**
 * Encapsula a entrada para a operação DeleteItem.
 */
public class DeleteItemType
    extends BaseRequestType
{
    /**
     * Ids of the items to delete.
     */
    protected NonEmptyArrayOfBaseItemIdsType itemIds;
    /**
     * How the items are disposed of when deleted.
     */
    protected DisposalType deleteType;
    /**
     * Controls whether meeting cancellations are sent for the calendar items that are deleted.
     */
    protected CalendarItemCreateOrDeleteOperationType sendMeetingCancellations;
    /**
     * For recurring tasks, which occurrences the delete applies to.
     */
    protected AffectedTaskOccurrencesType affectedTaskOccurrences;

    /**
     * Obtém o valor da propriedade itemIds.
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
     * Define o valor da propriedade itemIds.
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

    /**
     * Obtém o valor da propriedade sendMeetingCancellations.
     * 
     * @return
     *     possible object is
     *     {@link CalendarItemCreateOrDeleteOperationType }
     *     
     */
    public CalendarItemCreateOrDeleteOperationType getSendMeetingCancellations() {
        return sendMeetingCancellations;
    }

    /**
     * Define o valor da propriedade sendMeetingCancellations.
     * 
     * @param value
     *     allowed object is
     *     {@link CalendarItemCreateOrDeleteOperationType }
     *     
     */
    public void setSendMeetingCancellations(CalendarItemCreateOrDeleteOperationType value) {
        this.sendMeetingCancellations = value;
    }

    /**
     * Obtém o valor da propriedade affectedTaskOccurrences.
     * 
     * @return
     *     possible object is
     *     {@link AffectedTaskOccurrencesType }
     *     
     */
    public AffectedTaskOccurrencesType getAffectedTaskOccurrences() {
        return affectedTaskOccurrences;
    }

    /**
     * Define o valor da propriedade affectedTaskOccurrences.
     * 
     * @param value
     *     allowed object is
     *     {@link AffectedTaskOccurrencesType }
     *     
     */
    public void setAffectedTaskOccurrences(AffectedTaskOccurrencesType value) {
        this.affectedTaskOccurrences = value;
    }
	/**
	 * Replaces itemIds with a new list built from the array, skipping null entries. Only
	 * ItemIdType is accepted here, although the underlying list holds base item ids. A null array
	 * throws NullPointerException.
	 */
	public void setItemIds(ItemIdType[] ids) {
		itemIds = new NonEmptyArrayOfBaseItemIdsType();
		for (ItemIdType bii: ids)
			if (bii != null) itemIds.add(bii);
	}
}
