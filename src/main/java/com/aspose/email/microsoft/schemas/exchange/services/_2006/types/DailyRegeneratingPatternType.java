package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Task regenerating a number of days after completion.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DailyRegeneratingPatternType", propOrder = {})
public class DailyRegeneratingPatternType extends RegeneratingPatternBaseType {

}
