package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the changes to a folder (append, set, delete of a field).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FolderChangeDescriptionType", propOrder = {})
@XmlSeeAlso({AppendToFolderFieldType.class, SetFolderFieldType.class})
public abstract class FolderChangeDescriptionType extends ChangeDescriptionType {

}
