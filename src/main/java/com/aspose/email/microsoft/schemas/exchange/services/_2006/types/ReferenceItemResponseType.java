package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Response object that only refers to an item (suppress read receipt, accept sharing invitation).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferenceItemResponseType", propOrder = {})
@XmlSeeAlso({AcceptSharingInvitationType.class, SuppressReadReceiptType.class})
public class ReferenceItemResponseType extends ResponseObjectType {

}
