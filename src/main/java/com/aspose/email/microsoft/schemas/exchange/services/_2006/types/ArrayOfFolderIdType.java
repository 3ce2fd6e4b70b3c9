package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfFolderIdType complex type.
 * 
 */
public class ArrayOfFolderIdType
{

	protected List folderId;

	/**
	 * Gets the value of the folderId property.
	 * 
	 */
	public List getFolderId()
	{
		// Created on first access; callers never get null.
		if (folderId == null)
		{
			folderId = new ArrayList();
		}
		return this.folderId;
	}

}
