package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Recurrence every Interval days.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DailyRecurrencePatternType", propOrder = {})
public class DailyRecurrencePatternType extends IntervalRecurrencePatternBaseType {

}
