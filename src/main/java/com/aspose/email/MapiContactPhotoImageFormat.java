/*
 * Integer codes for the contact photo image formats, with -1 as Undefined, registered with Enum
 * when the class loads.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 <p>Image formats of a contact photo.</p>
*/
public final class MapiContactPhotoImageFormat extends Enum
{
	public static final int Undefined = -1;
	public static final int Jpeg = 0;
	public static final int Gif = 1;
	public static final int Wmf = 2;
	public static final int Bmp = 3;
	public static final int Tiff = 4;

	static
	{
		Enum.register(new SimpleStatusEnum(MapiContactPhotoImageFormat.class, Integer.class));
	}

	private MapiContactPhotoImageFormat()	{}
}
