package com.aspose.email;

/** 
 Builds the named property mapping storage of a message from its named properties.
*/

class NamedPropertyMapping extends MapiMultiValueHandler
{
	@Override
	protected void fillProperties(MapiPropertyContainer container, MapiStorageEntry prop, MapiNamedPropertyList nameProperties, ExportContext context)
	{
		if (nameProperties != null && nameProperties.size() > 0)
		{
			MapiNamedPropertyMappingStorage storage = new MapiNamedPropertyMappingStorage();
			for (MapiStorageEntry namedProp : (Iterable<MapiStorageEntry>)nameProperties)
			{
				MapiNode node = storage.createMapiNode(namedProp.getName());
				node.populate(storage, namedProp, context);
			}
			((MapiMessage)container).setNamedPropertyMapping(storage);
		}
	}

	/** 
	 Gets property ID of property, represented by current property type handler.
	*/
	@Override
	public long getPropertyId()
	{
		return 9223372036854774805L;
	}
}
