package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply to the sender and all recipients of an item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplyAllToItemType", propOrder = {})
public class ReplyAllToItemType extends SmartResponseType {

}
