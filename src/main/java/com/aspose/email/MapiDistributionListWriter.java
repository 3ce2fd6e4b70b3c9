/*
 * Binds a distribution list to a stream-backed Resettable. Its save override delegates to the
 * list's saveToStream, writing into the given Stream.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.Resettable;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class MapiDistributionListWriter extends Resettable
{
	final MapiDistributionList distributionList;
	MapiDistributionListWriter(MapiDistributionList distributionList, OutputStream stream)
	{
		super(stream);
		this.distributionList = distributionList;
	}

	@Override
	public void save(Stream stream)
	{
		distributionList.saveToStream(stream);
	}
}
