package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfEncryptedSharedFolderDataType complex type.
 * 
 */
public class ArrayOfEncryptedSharedFolderDataType
{
	protected List encryptedSharedFolderData;

	/**
	 * Gets the value of the encryptedSharedFolderData property.
	 * 
	 */
	public List getEncryptedSharedFolderData()
	{
		// The list is created on first access, so this getter never returns null.
		if (encryptedSharedFolderData == null)
		{
			encryptedSharedFolderData = new ArrayList();
		}
		return this.encryptedSharedFolderData;
	}

}
