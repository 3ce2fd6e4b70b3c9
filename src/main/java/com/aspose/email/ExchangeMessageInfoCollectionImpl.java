/*
 * Builds a message info collection from attachment containers, adding each parsed info only when
 * ExchangeMessageInfoImpl.parse reports success; a null or empty array yields an empty collection.
 */
package com.aspose.email;

/**
* Represents a collection of message info objects.
*/
final class ExchangeMessageInfoCollectionImpl extends ExchangeMessageInfoCollection
{

	/**
	* Initializes a new instance of the class.
	*/
	public ExchangeMessageInfoCollectionImpl() 
	{ 
		super(); 
	}
	
	static ExchangeMessageInfoCollectionImpl fromResponses(AttachmentContainer[] body)
	{
	ExchangeMessageInfoCollectionImpl infos = new ExchangeMessageInfoCollectionImpl();

		if (body == null || body.length == 0)
		{
			return infos;
		}

		// A runtime exception ends the loop, but the items added before it are still returned, so
		// the collection may be partial.
		try
		{
			for (AttachmentContainer responseInfo:body)
			{
				ExchangeMessageInfoImpl[] info = new ExchangeMessageInfoImpl[]{null};
				 
				boolean result = ExchangeMessageInfoImpl.parse(responseInfo, info);
				
				if (result)
				{
					infos.addItem(info[0]);
				}
			}
		}
		catch (RuntimeException re)
		{
		}
			
		return infos;
	}
}
