package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A folder of tasks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TasksFolderType", propOrder = {})
public class TasksFolderType extends FolderType {

}
