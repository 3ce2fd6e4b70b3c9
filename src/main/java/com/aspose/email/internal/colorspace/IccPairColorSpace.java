/*
 * Converts four-channel CMYK values to and from RGB through two ICC transform chains built once in
 * the constructor: one from the CMYK profile to the RGB profile, and one in reverse. A profile
 * that throws IccFormatException is replaced by a bundled default, RSWOP for CMYK and sRGB for
 * RGB. The CIE XYZ conversions pass through the sRGB color space and then through these chains.
 */
package com.aspose.email.internal.colorspace;

import com.aspose.email.internal.icc.IccProfile;
import com.aspose.email.internal.geometry.IccProfiles;
import com.aspose.email.internal.icc.CachedTransform;
import com.aspose.email.internal.icc.ColorTransformChain;
import com.aspose.email.internal.icc.IccFormatException;
import com.aspose.email.system.io.Stream;

import java.awt.color.ColorSpace;

public class IccPairColorSpace extends ColorSpace
{
	private ColorTransformChain toRgbTransform;

	private ColorTransformChain fromRgbTransform;

	public IccPairColorSpace(IccProfile color1, IccProfile color2)
	{
		super(ColorSpace.TYPE_CMYK, 4);
		Stream cmyk = color1.getStream();
		Stream rgb = color2.getStream();

		// Profiles are added in conversion order, CMYK then RGB; the reverse chain below adds them
		// the other way round.
		this.toRgbTransform = new CachedTransform();
		try
		{
			this.toRgbTransform.addProfile(cmyk);
		}
		catch (IccFormatException x)
		{
			this.toRgbTransform.addProfile(IccProfiles.loadRswopProfile().getStream());
		}
		try
		{
			this.toRgbTransform.addProfile(rgb);
		}
		catch (IccFormatException x)
		{
			this.toRgbTransform.addProfile(IccProfiles.loadSRgbProfile().getStream());
		}
		this.fromRgbTransform = new CachedTransform();
		try
		{
			this.fromRgbTransform.addProfile(rgb);
		}
		catch (IccFormatException x)
		{
			this.fromRgbTransform.addProfile(IccProfiles.loadSRgbProfile().getStream());
		}
		try
		{
			this.fromRgbTransform.addProfile(cmyk);
		}
		catch (IccFormatException x)
		{
			this.fromRgbTransform.addProfile(IccProfiles.loadRswopProfile().getStream());
		}

	}

	public float[] toRGB(float[] values)
	{
		// The output array is sized to the target channel count: three for RGB here, four for CMYK
		// in fromRGB.
		float[] rgb = new float[3];
		toRgbTransform.transform(values, rgb);
		return rgb;
	}

	public float[] fromRGB(float[] rgb)
	{
		float[] values = new float[4];
		fromRgbTransform.transform(rgb, values);
		return values;
	}

	public float[] toCIEXYZ(float[] values)
	{
		// The chain's RGB output is read as sRGB on the way to XYZ.
		return ColorSpace.getInstance(ColorSpace.CS_sRGB).toCIEXYZ(toRGB(values));
	}

	public float[] fromCIEXYZ(float[] xyz)
	{
		return fromRGB(ColorSpace.getInstance(ColorSpace.CS_sRGB).fromCIEXYZ(xyz));
	}
}
