package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the calendar item states that a rule or a search can test.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseCalendarItemStateDefinitionType", propOrder = {})
@XmlSeeAlso({DeletedOccurrenceStateDefinitionType.class})
public abstract class BaseCalendarItemStateDefinitionType {

}
