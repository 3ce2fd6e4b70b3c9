package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the e-mail address types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseEmailAddressType", propOrder = {})
@XmlSeeAlso({EmailAddressType.class})
public abstract class BaseEmailAddressType {

}
