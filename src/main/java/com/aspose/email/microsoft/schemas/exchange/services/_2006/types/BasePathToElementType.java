package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of every property path (unindexed, indexed and extended field URIs).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BasePathToElementType", propOrder = {})
@XmlSeeAlso({PathToExtendedFieldType.class, PathToIndexedFieldType.class, PathToUnindexedFieldType.class})
public abstract class BasePathToElementType {

}
