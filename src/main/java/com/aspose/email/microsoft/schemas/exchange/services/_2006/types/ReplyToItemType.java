package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply to the sender of an item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplyToItemType", propOrder = {})
public class ReplyToItemType extends SmartResponseType {

}
