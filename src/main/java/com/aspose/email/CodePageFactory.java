package com.aspose.email;

import com.aspose.email.internal.types.Factory;

/** 
 Creates CodePageMapData$CodePage instances.
*/ 
final class CodePageFactory implements Factory
{
	/** 
	 Initializes a new instance of the CodePageMapData$CodePage class.
	*/ 
	public final CodePageMapData$CodePage newCodePage()
	{
		return new CodePageMapData$CodePage();
	}

	@Override
	public final Object create()
	{
		return newCodePage();
	}
}
