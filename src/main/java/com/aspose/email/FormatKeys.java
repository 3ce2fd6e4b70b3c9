package com.aspose.email;

class FormatKeys
{
	public static final String keyA = beh.a(new byte[]{});

	public static final String keyB = beh.a(new byte[]{});

	public static final String keyC = beh.a(new byte[]{});

	public static final String keyD = beh.a(new byte[]{});

	public static final String keyE = beh.a(new byte[]{});

	public static final String keyF = beh.a(new byte[]{});

	public static final String keyG = beh.a(new byte[]{});

	public static final String keyH = beh.a(new byte[]{});
}
