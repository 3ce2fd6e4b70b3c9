package com.aspose.email;

/**
 * A handler for one entry of a message file's storage: it reads the entry (a property stream,
 * a property value stream or a sub-storage) into the properties of a container. The handler
 * for an entry is chosen by the entry's name ({@link MapiTypeFactory}).
 */
interface MapiNode
{
	/**
	 * Reads the entry into the container.
	 *
	 * @param parent The container that receives the properties.
	 * @param info The entry of the storage.
	 * @param storage The storage that holds the entry.
	 */
	void readEntry(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage);

	/**
	 * Gets the property tag the entry stands for; its low word is the property type.
	 */
	long getTag();

	/**
	 * Reads the entry into the container; the same as {@link #readEntry}.
	 */
	default void load(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage)
	{
		readEntry(parent, info, storage);
	}

	/**
	 * Reads the entry into the container; the same as {@link #readEntry}.
	 */
	default void apply(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage)
	{
		readEntry(parent, info, storage);
	}

	/**
	 * Reads the entry into the container; the same as {@link #readEntry}.
	 */
	default void applyProperty(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage)
	{
		readEntry(parent, info, storage);
	}

	/**
	 * Reads the entry into the container; the same as {@link #readEntry}.
	 */
	default void populate(MapiPropertyContainer parent, MapiStorageEntry info, ExportContext storage)
	{
		readEntry(parent, info, storage);
	}
}
