package com.aspose.email;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.system.DateTime;

/** 
 General information about the product and the assembly version.
 
*/
public final class BuildVersionInfo
{
	/** 
	 The assembly version.
	 
	*/
	public static final String ASSEMBLY_VERSION = "19.2";

	/** 
	 The file version.
	 
	*/
	public static final String FILE_VERSION = "19.2";

	/** 
	 The product name.
	 
	*/
	public static final String PRODUCT = ProductInfo.productName;

	/** 
	 The major version.
	 
	*/
	public static final int PRODUCT_MAJOR = 19;

	/** 
	 The minor version.
	 
	*/
	public static final int PRODUCT_MINOR = 2;

	/** 
	 The release date of the version.
	 
	*/
	public static final DateTime RELEASE_DATE = DateTime.parse(ProductInfo.defaultValue, KeyComparerProvider.getProvider(StringDecoder.decode(new byte[]{}))).Clone();


	private BuildVersionInfo()
	{}
}
