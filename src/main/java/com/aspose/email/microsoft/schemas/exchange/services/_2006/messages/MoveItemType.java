package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to move items to another folder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveItemType", propOrder = {})
public class MoveItemType extends BaseMoveCopyItemType {

}
