/*
 * Holds the parts of a lookup-table tag: channel counts, up to three sets of tone curves, a colour
 * lookup table, a 3x3 matrix and a clip range. Each load method creates its part on the first call
 * and returns the same object afterwards. Channel counts must therefore be set before the first
 * load, and changing them later resizes nothing. The get methods only return what the load methods
 * created and are null until then.
 */
package com.aspose.email.internal.icc;

abstract class LutBase extends Tag
{
	protected boolean useInputChannels;
	protected byte inputChannels;
	protected byte outputChannels;
	private int lowClip;
	private int highClip;
	protected ToneCurve[] firstCurves;
	private ClutTransform clut;
	protected ToneCurve[] secondCurves;
	private Matrix3x3 matrix;

	protected ToneCurve[] thirdCurves;

	public LutBase()
	{
		this.useInputChannels = true;
		this.inputChannels = 0;
		this.outputChannels = 0;
		this.lowClip = 1061109567;
		this.highClip = 1061109567;
		this.firstCurves = null;
		this.clut = null;
		this.secondCurves = null;
		this.matrix = null;
		this.thirdCurves = null;
	}

	public ToneCurve[] loadFirstCurves()
	{
		if (this.firstCurves == null)
		{
			// Unlike the second and third curve sets, the first set takes outputChannels when
			// useInputChannels is true and inputChannels otherwise.
			this.firstCurves = new ToneCurve[!this.useInputChannels ? this.inputChannels : this.outputChannels];
		}
		return this.firstCurves;
	}

	public ClutTransform loadClut(byte precision, byte defaultPrecision)
	{
		if (this.clut == null)
		{
			this.clut = ClutTransform.create(this.inputChannels, this.outputChannels, precision, defaultPrecision);
		}
		return this.clut;
	}

	public ToneCurve[] loadSecondCurves()
	{
		if (this.secondCurves == null)
		{
			this.secondCurves = new ToneCurve[this.useInputChannels ? this.inputChannels : this.outputChannels];
		}
		return this.secondCurves;
	}

	public Matrix3x3 loadMatrix(float[] values)
	{
		if (this.matrix == null)
		{
			// Values passed on later calls are ignored once a matrix exists; the same holds for
			// the precisions given to loadClut.
			this.matrix = new Matrix3x3(values);
		}
		return this.matrix;
	}

	public ToneCurve[] loadThirdCurves()
	{
		if (this.thirdCurves == null)
		{
			this.thirdCurves = new ToneCurve[this.useInputChannels ? this.inputChannels : this.outputChannels];
		}
		return this.thirdCurves;
	}



	public void setClipRange(int lowClip, int highClip)
	{
		this.lowClip = lowClip;
		this.highClip = highClip;
	}

	public boolean isUsingInputChannels()
	{
		return this.useInputChannels;
	}

	public byte getOutputChannels()
	{
		return this.outputChannels;
	}

	public ToneCurve[] getFirstCurves()
	{
		return this.firstCurves;
	}

	public ToneCurve[] getSecondCurves()
	{
		return this.secondCurves;
	}

	public ToneCurve[] getThirdCurves()
	{
		return this.thirdCurves;
	}

	public ClutTransform getClut()
	{
		return this.clut;
	}

	public Matrix3x3 getMatrix()
	{
		return this.matrix;
	}

	public boolean isIdentity()
	{
		return false;
	}

}
