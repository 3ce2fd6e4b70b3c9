/*
 * Provides a fixed set of GUID-backed identifiers as public static instances, each parsed from its
 * text once when the class loads. The constructor is private, so the listed fields hold the only
 * instances.
 */
package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.contracts.Guid;

public final class ImageGuid
{
	private Guid guid = new Guid();
	private ImageGuid(String value)
	{
		// Replaces the empty Guid made by the field initializer with one parsed from the given
		// text.
		guid = new Guid(value);
	}

	public final Guid getGuid()
	{
		return guid;
	}


	/**
	 * Static fields initialize in textual order, so the alias declared after these fields receives
	 * an already-built instance. The fields are not final, so reassigning one later leaves any
	 * alias pointing at the old object.
	 */
	public static ImageGuid guidF2e455dc = new ImageGuid(
		"f2e455dc-09b3-4316-8260-676ada32481c");
	public static ImageGuid guid66087055 = new ImageGuid(
		"66087055-ad66-4c7c-9a18-38a2310b8337");
	public static ImageGuid guidE09d739d = new ImageGuid(
		"e09d739d-ccd4-44ee-8eba-3fbf8be4fc58");
	public static ImageGuid guidEdb33bce = new ImageGuid(
		"edb33bce-0266-4a77-b904-27216099e717");
	public static ImageGuid guid1d5be4b5 = new ImageGuid(
		"1d5be4b5-fa4a-452d-9cdd-5db35105e7eb");
	public static ImageGuid guid6d42c53a = new ImageGuid(
		"6d42c53a-229a-4825-8bb7-5c99e2b9a8b8");
	public static ImageGuid guid292266fc = new ImageGuid(
		"292266fc-ac40-47bf-8cfc-a85b89a655de");
	public static ImageGuid guid3a4e2661 = new ImageGuid(
		"3a4e2661-3109-4e56-8536-42c156e7dcfa");
	public static ImageGuid guid8d0eb2d1 = new ImageGuid(
		"8d0eb2d1-a58e-4ea8-aa14-108074b7b6f9");
	public static ImageGuid guid24d18c76 = new ImageGuid(
		"24d18c76-814a-41a4-bf53-1c219cccf797");

	/**
	 * The save-flag encoder parameter (292266fc-...), with which frames are saved into one
	 * multi-frame file.
	 */
	public static ImageGuid MULTI_FRAME_PARAMETER = guid292266fc;
}
