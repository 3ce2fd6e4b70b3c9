package com.aspose.email;

/**
 * Base of the handlers that read a stream entry of a message file into properties.
 */
abstract class MapiPropertyReaderBase implements MapiNode
{
	/**
	 * Reads the stream entry into the container.
	 *
	 * @param container The container that receives the properties.
	 * @param namedProperty The stream entry.
	 * @param exportContext The storage that holds the entry.
	 */
	public abstract void loadBinaryProperty(MapiPropertyContainer container, MapiStorageEntry namedProperty, ExportContext exportContext);

	/**
	 * Gets the property tag the entry stands for.
	 */
	public abstract long getPropertyType();

	@Override
	public void readEntry(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage)
	{
		loadBinaryProperty(parent, info, storage);
	}

	@Override
	public long getTag()
	{
		return getPropertyType();
	}
}
