package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies the recurring master of a calendar item through the id of one of its occurrences.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurringMasterItemIdType", propOrder = {})
public class RecurringMasterItemIdType extends BaseItemIdType {

    @XmlAttribute(name = "OccurrenceId")
    protected String occurrenceId;

    @XmlAttribute(name = "ChangeKey")
    protected String changeKey;

    /**
     * Gets the value of the OccurrenceId property.
     */
    public String getOccurrenceId() {
        return occurrenceId;
    }

    /**
     * Sets the value of the OccurrenceId property.
     */
    public void setOccurrenceId(String value) {
        this.occurrenceId = value;
    }

    /**
     * Gets the value of the ChangeKey property.
     */
    public String getChangeKey() {
        return changeKey;
    }

    /**
     * Sets the value of the ChangeKey property.
     */
    public void setChangeKey(String value) {
        this.changeKey = value;
    }

}
