/*
 * Writes a storage entry into a property container. It fetches the entry's stream buffer by name
 * from the export context and stores that buffer as a property under the tag given at
 * construction.
 */
package com.aspose.email;

class PropertyValueStreamReader extends MapiPropertyWriterBase
{
	private final long tag;

	public PropertyValueStreamReader(long tag)
	{
		this.tag = tag;
	}

	@Override
	public void writeProperty(MapiPropertyContainer container, MapiStorageEntry property, ExportContext store)
	{
		byte[] buffer = store.getStream(property.getName()).getBuffer();

		MapiProperty pd = new MapiProperty(property.getName(), getTag(), 6L, null);
		pd.setData(buffer);

		container.setProperty(pd);
	}

	@Override
	public long getTag()
	{
		return this.tag;
	}

}
