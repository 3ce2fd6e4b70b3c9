package com.aspose.email;

/**
 * Base of the handlers that turn a property value stream of a message file into a property
 * of the tag the stream's name gives.
 */
abstract class MapiPropertyWriterBase implements MapiNode
{
	/**
	 * Sets the property held by the stream entry on the container.
	 *
	 * @param container The container that receives the property.
	 * @param property The stream entry.
	 * @param store The storage that holds the entry.
	 */
	public abstract void writeProperty(MapiPropertyContainer container, MapiStorageEntry property, ExportContext store);

	@Override
	public void readEntry(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage)
	{
		writeProperty(parent, info, storage);
	}
}
