package com.aspose.email.internal.png2;

import com.aspose.email.internal.contracts.MathUtil;

class PaethPredictor
{
	/**
	 * Implementation of the Paeth predictor specified by the official PNG spec.
	 * Compute a simple linear function of the three neighboring pixels (left, above, upper left),
	 * then choose as predictor the neighboring pixel closest to the computed value.
	 * 
	 * @param left left sample.
	 * @param up up sample.
	 * @param upleft upper left sample.
	 * @return the Paeth predictor.
	 */
	public static byte paeth(byte left, byte up, byte upleft)
	{
		// Samples are masked to 0..255 so the estimate can range from -255 to 510; e.g. left 200,
		// up 100, upleft 50 gives 250.
		int p = (left & 0xFF) + (up & 0xFF) - (upleft & 0xFF);
		int pa = MathUtil.abs(p - (left & 0xFF));
		int pb = MathUtil.abs(p - (up & 0xFF));
		int pc = MathUtil.abs(p - (upleft & 0xFF));
		// Ties prefer left, then up, then upper left; this order keeps the choice the same as a
		// decoder's.
		if (pa <= pb && pa <= pc) {
			return left;
		} else if (pb <= pc) {
			return up;
		} else {
			return upleft;
		}
	}
}
