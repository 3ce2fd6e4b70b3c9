package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Definition of a time zone by periods and the transitions between them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeZoneDefinitionType", propOrder = {"periods", "transitionsGroups", "transitions"})
public class TimeZoneDefinitionType {

    @XmlElement(name = "Periods")
    protected NonEmptyArrayOfPeriodsType periods;

    @XmlElement(name = "TransitionsGroups")
    protected ArrayOfTransitionsGroupsType transitionsGroups;

    @XmlElement(name = "Transitions")
    protected ArrayOfTransitionsType transitions;

    @XmlAttribute(name = "Id")
    protected String id;

    @XmlAttribute(name = "Name")
    protected String name;

    /**
     * Gets the value of the Periods property.
     */
    public NonEmptyArrayOfPeriodsType getPeriods() {
        return periods;
    }

    /**
     * Sets the value of the Periods property.
     */
    public void setPeriods(NonEmptyArrayOfPeriodsType value) {
        this.periods = value;
    }

    /**
     * Gets the value of the TransitionsGroups property.
     */
    public ArrayOfTransitionsGroupsType getTransitionsGroups() {
        return transitionsGroups;
    }

    /**
     * Sets the value of the TransitionsGroups property.
     */
    public void setTransitionsGroups(ArrayOfTransitionsGroupsType value) {
        this.transitionsGroups = value;
    }

    /**
     * Gets the value of the Transitions property.
     */
    public ArrayOfTransitionsType getTransitions() {
        return transitions;
    }

    /**
     * Sets the value of the Transitions property.
     */
    public void setTransitions(ArrayOfTransitionsType value) {
        this.transitions = value;
    }

    /**
     * Gets the value of the Id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the Id property.
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the Name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the Name property.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Replaces the periods with the given ones, skipping null entries, so an array of nulls
     * leaves an empty list to add to.
     */
    public void setPeriods(PeriodType[] value) {
        this.periods = new NonEmptyArrayOfPeriodsType();
        for (PeriodType period : value) {
            if (period != null) {
                this.periods.add(period);
            }
        }
    }

    /**
     * Replaces the transition groups with the given ones, skipping null entries, so an array of
     * nulls leaves an empty list to add to.
     */
    public void setTransitionsGroups(ArrayOfTransitionsType[] value) {
        this.transitionsGroups = new ArrayOfTransitionsGroupsType();
        for (ArrayOfTransitionsType group : value) {
            if (group != null) {
                this.transitionsGroups.add(group);
            }
        }
    }
}
