/*
 * Reads a named resource, found relative to this class, into a byte array. resourceName holds the
 * one name that this class defines.
 */
package com.aspose.email;

import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.reflection2.ResourceLoader;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.io.Stream;

class ResourceDataReader
{
	public static final String resourceName = StringDecoder.decode(new byte[]{});

	public static Stream openResource(String resourceName)
	{
		return ResourceLoader.getInstance().getResourceAsStream(TypeCast.<ResourceDataReader>typeOf(ResourceDataReader.class), resourceName);
	}

	public static byte[] readResourceBytes(String resourceName)
	{
		byte[] buffer;
		Stream s = openResource(resourceName);
		BinaryReader br = new BinaryReader(s);
		try
		{
			// The whole stream length is read in one call, and the reader is disposed in finally
			// even if reading throws.
			buffer = br.readBytes((int)s.getLength());
		}
		finally
		{
			br.dispose();
		}
		return buffer;
	}
}
