package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the operations on Inbox rules (create, set, delete).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleOperationType", propOrder = {})
@XmlSeeAlso({CreateRuleOperationType.class, DeleteRuleOperationType.class, SetRuleOperationType.class})
public abstract class RuleOperationType {

}
