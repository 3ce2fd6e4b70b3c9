package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to a GetItem request: one message per item asked.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetItemResponseType", propOrder = {})
public class GetItemResponseType extends BaseResponseMessageType {

}
