package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * What changed in an updated meeting request: location, start and end.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeHighlightsType", propOrder = {"hasLocationChanged", "location", "hasStartTimeChanged", "start", "hasEndTimeChanged", "end"})
public class ChangeHighlightsType {

    @XmlElement(name = "HasLocationChanged")
    protected Boolean hasLocationChanged;

    @XmlElement(name = "Location")
    protected String location;

    @XmlElement(name = "HasStartTimeChanged")
    protected Boolean hasStartTimeChanged;

    @XmlElement(name = "Start")
    protected XMLGregorianCalendar start;

    @XmlElement(name = "HasEndTimeChanged")
    protected Boolean hasEndTimeChanged;

    @XmlElement(name = "End")
    protected XMLGregorianCalendar end;

    /**
     * Gets the value of the HasLocationChanged property.
     */
    public Boolean isHasLocationChanged() {
        return hasLocationChanged;
    }

    /**
     * Sets the value of the HasLocationChanged property.
     */
    public void setHasLocationChanged(Boolean value) {
        this.hasLocationChanged = value;
    }

    /**
     * Gets the value of the Location property.
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the Location property.
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the HasStartTimeChanged property.
     */
    public Boolean isHasStartTimeChanged() {
        return hasStartTimeChanged;
    }

    /**
     * Sets the value of the HasStartTimeChanged property.
     */
    public void setHasStartTimeChanged(Boolean value) {
        this.hasStartTimeChanged = value;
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
     * Gets the value of the HasEndTimeChanged property.
     */
    public Boolean isHasEndTimeChanged() {
        return hasEndTimeChanged;
    }

    /**
     * Sets the value of the HasEndTimeChanged property.
     */
    public void setHasEndTimeChanged(Boolean value) {
        this.hasEndTimeChanged = value;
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

}
