package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/// <summary>
/// Collection of items that can be uploaded
/// </summary>

public class NonEmptyArrayOfUploadItemsType
{
	/// <summary>
	/// Item Field
	/// </summary>

	protected List item;

	/**
	 * A collection of upload items.
	 */
	public List getItem()
	{
		// Lazily created backing list that callers fill in place; not null after the first call.
		if(this.item == null)
		{
			this.item = new ArrayList();
		}
		return item;
	}


}
