/*
 * Describes a change to one item: three id fields naming the target and a container of change
 * descriptions. The array overload of setUpdates builds that container from plain descriptions,
 * and setItem/getItem are aliases that go through the itemId accessors.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class ItemChangeType {
    protected ItemIdType itemId;
    protected OccurrenceItemIdType occurrenceItemId;

    protected RecurringMasterItemIdType recurringMasterItemId;
    protected NonEmptyArrayOfItemChangeDescriptionsType updates;

    public ItemIdType getItemId() {
        return this.itemId;
    }

    public void setItemId(ItemIdType itemId) {
        this.itemId = itemId;
    }

    public OccurrenceItemIdType getOccurrenceItemId() {
        return this.occurrenceItemId;
    }

    public void setOccurrenceItemId(OccurrenceItemIdType occurrenceItemId) {
        this.occurrenceItemId = occurrenceItemId;
    }

    public RecurringMasterItemIdType getRecurringMasterItemId() {
        return this.recurringMasterItemId;
    }

    public void setRecurringMasterItemId(RecurringMasterItemIdType recurringMasterItemId) {
        this.recurringMasterItemId = recurringMasterItemId;
    }

    public NonEmptyArrayOfItemChangeDescriptionsType getUpdates() {
        return this.updates;
    }

    public void setUpdates(NonEmptyArrayOfItemChangeDescriptionsType updates) {
        this.updates = updates;
    }

    /**
     * Always replaces any earlier container, so repeated calls do not accumulate. The array must
     * not be null because the for-each loop dereferences it. An empty array leaves an empty
     * container.
     */
    public void setUpdates(ItemChangeDescriptionType[] updates) {
        this.updates = new NonEmptyArrayOfItemChangeDescriptionsType();
        for (ItemChangeDescriptionType item : updates) {
            // Null entries are skipped and the order is kept, so {a, null, b} yields a container
            // holding a then b.
            if (item != null) {
                this.updates.getAppendToItemFieldOrSetItemFieldOrDeleteItemField().add(item);
            }
        }
    }

    /**
     * Sets the value of the itemid property.
     *
     * @param value item value
     */
    public void setItem(ItemIdType value) {
        // Alias for setItemId; it has no effect on the occurrence or recurring-master ids.
        setItemId(value);
    }

    /**
     * Gets the value of the itemid property.
     *
     * @return ItemIdType a value
     */
    public ItemIdType getItem() {
        return getItemId();
    }
}
