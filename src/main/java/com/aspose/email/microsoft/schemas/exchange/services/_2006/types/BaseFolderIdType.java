package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of every folder identifier (folder ids, distinguished folder ids, address list ids).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseFolderIdType", propOrder = {})
@XmlSeeAlso({AddressListIdType.class, DistinguishedFolderIdType.class, FolderIdType.class})
public abstract class BaseFolderIdType {

}
