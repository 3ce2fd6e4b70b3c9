package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * The multipart media subtypes that a {@link MultipartEntity} is made with, by index.
 */
final class MimeTypeEnum extends Enum
{
	/**
	 * multipart/mixed.
	 */
	static final int Mixed = 0;
	/**
	 * multipart/alternative.
	 */
	static final int Alternative = 1;
	/**
	 * multipart/parallel.
	 */
	static final int Parallel = 2;
	/**
	 * multipart/related.
	 */
	static final int Related = 3;
	/**
	 * multipart/signed.
	 */
	static final int Signed = 4;

	static
	{
		Enum.register(new MimeTypeEnumInfo());
	}

	private MimeTypeEnum()
	{
	}

	private static final class MimeTypeEnumInfo extends Enum.SimpleEnum
	{
		MimeTypeEnumInfo()
		{
			super(MimeTypeEnum.class, Integer.class);
			addConstant("Mixed", Mixed);
			addConstant("Alternative", Alternative);
			addConstant("Parallel", Parallel);
			addConstant("Related", Related);
			addConstant("Signed", Signed);
		}
	}
}
