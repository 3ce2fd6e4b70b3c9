package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of every item identifier (item ids, occurrence ids, attachment ids).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseItemIdType", propOrder = {})
@XmlSeeAlso({ItemIdType.class, OccurrenceItemIdType.class, RecurringMasterItemIdType.class, RequestAttachmentIdType.class, RootItemIdType.class})
public abstract class BaseItemIdType {

}
