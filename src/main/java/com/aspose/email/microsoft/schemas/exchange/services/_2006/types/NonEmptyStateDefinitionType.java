package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * State definition of a client intent: one calendar item state.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NonEmptyStateDefinitionType", propOrder = {"deletedOccurrenceStateDefinition"})
public class NonEmptyStateDefinitionType {

    @XmlElement(name = "DeletedOccurrenceStateDefinition")
    protected DeletedOccurrenceStateDefinitionType deletedOccurrenceStateDefinition;

    /**
     * Gets the value of the DeletedOccurrenceStateDefinition property.
     */
    public DeletedOccurrenceStateDefinitionType getDeletedOccurrenceStateDefinition() {
        return deletedOccurrenceStateDefinition;
    }

    /**
     * Sets the value of the DeletedOccurrenceStateDefinition property.
     */
    public void setDeletedOccurrenceStateDefinition(DeletedOccurrenceStateDefinitionType value) {
        this.deletedOccurrenceStateDefinition = value;
    }

}
