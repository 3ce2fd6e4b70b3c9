package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to a GetFolder request: one message per folder asked.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetFolderResponseType", propOrder = {})
public class GetFolderResponseType extends BaseResponseMessageType {

}
