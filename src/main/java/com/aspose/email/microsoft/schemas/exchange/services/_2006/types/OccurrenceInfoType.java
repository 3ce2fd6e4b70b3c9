package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * One occurrence of a recurring calendar item: its id and its start, end and original start.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OccurrenceInfoType", propOrder = {"itemId", "start", "end", "originalStart"})
public class OccurrenceInfoType {

    @XmlElement(name = "ItemId")
    protected ItemIdType itemId;

    @XmlElement(name = "Start")
    protected XMLGregorianCalendar start;

    @XmlElement(name = "End")
    protected XMLGregorianCalendar end;

    @XmlElement(name = "OriginalStart")
    protected XMLGregorianCalendar originalStart;

    /**
     * Gets the value of the ItemId property.
     */
    public ItemIdType getItemId() {
        return itemId;
    }

    /**
     * Sets the value of the ItemId property.
     */
    public void setItemId(ItemIdType value) {
        this.itemId = value;
    }

    /**
     * Gets the value of the Start property.
     */
    public XMLGregorianCalendar getStart() {
        return start;
    }

    /**
     * Sets the value of the Start property.
     */
    public void setStart(XMLGregorianCalendar value) {
        this.start = value;
    }

    /**
     * Gets the value of the End property.
     */
    public XMLGregorianCalendar getEnd() {
        return end;
    }

    /**
     * Sets the value of the End property.
     */
    public void setEnd(XMLGregorianCalendar value) {
        this.end = value;
    }

    /**
     * Gets the value of the OriginalStart property.
     */
    public XMLGregorianCalendar getOriginalStart() {
        return originalStart;
    }

    /**
     * Sets the value of the OriginalStart property.
     */
    public void setOriginalStart(XMLGregorianCalendar value) {
        this.originalStart = value;
    }

}
