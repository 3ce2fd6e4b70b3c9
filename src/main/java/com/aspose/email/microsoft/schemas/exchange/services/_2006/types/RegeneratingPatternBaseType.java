package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of task patterns that regenerate a given interval after the last task is completed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegeneratingPatternBaseType", propOrder = {})
@XmlSeeAlso({DailyRegeneratingPatternType.class, MonthlyRegeneratingPatternType.class, WeeklyRegeneratingPatternType.class, YearlyRegeneratingPatternType.class})
public abstract class RegeneratingPatternBaseType extends IntervalRecurrencePatternBaseType {

}
