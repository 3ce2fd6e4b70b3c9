/*
 * Builds one MapiRecipient from a list of named storage entries and stores it on the parent, which
 * must be a MapiMessage, under the id that getPropertyId returns.
 */
package com.aspose.email;

class MapiRecipientHandler extends MapiMultiValueHandler
{
	@Override
	protected void fillProperties(MapiPropertyContainer parent, MapiStorageEntry node,
		MapiNamedPropertyList descendants, ExportContext context)
	{
		if (descendants == null || descendants.size() <= 0)
		{
			return;
		}

		MapiRecipient recipient = new MapiRecipient();
		// The code page is copied before any entry is applied, so it is already set on the
		// recipient while the entries are processed.
		recipient.cachedCodePage = parent.getCodePage();

		for (MapiStorageEntry name : (Iterable<MapiStorageEntry>) descendants)
		{
			MapiNode recipienProp;
			recipienProp = recipient.createMapiNode(name.getName());

			// dispatch gets the first chance at each node; the node's own apply runs only when
			// dispatch returns false.
			if (!dispatch(recipienProp, recipient, name, context))
			{
				recipienProp.apply(recipient, name, context);
			}
		}

		// An input that yields no properties leaves the parent unchanged.
		if (recipient.getProperties().size() > 0)
		{
			((MapiMessage) parent).setProperty(recipient, 6L,
					getPropertyId());
		}
	}

	@Override
	public long getPropertyId()
	{
		return 9223372036854774806L;
	}
}
