package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of every recurrence pattern of a calendar item or task.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecurrencePatternBaseType", propOrder = {})
@XmlSeeAlso({AbsoluteYearlyRecurrencePatternType.class, IntervalRecurrencePatternBaseType.class, RelativeYearlyRecurrencePatternType.class})
public abstract class RecurrencePatternBaseType {

}
