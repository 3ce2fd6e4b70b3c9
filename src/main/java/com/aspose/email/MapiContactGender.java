package com.aspose.email;

/** 
 <p>Specifies the gender of a contact.</p>*/
public final class MapiContactGender extends com.aspose.email.system.Enum
{

	/** 
	 No gender specified.
	*/
	public static final int Unspecified = 0;
	/** 
	 The contact is female.
	*/
	public static final int Female = 1;

	/** 
	 The contact is male.
	*/
	public static final int Male = 2;


	static
	{
		com.aspose.email.system.Enum.register(new EnumInfo(MapiContactGender.class, Integer.class));
	}

	private MapiContactGender()
	{
	}
}
