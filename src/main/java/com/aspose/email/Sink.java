package com.aspose.email;

/**
 * A callback asked, while text is written, whether it will render an image itself in place of
 * the image's alternate text.
 */
interface Sink
{
	/**
	 * Offers an image.
	 *
	 * @param imageUrl The image's address.
	 * @param position The approximate position in the output where the image stands.
	 * @return true when the callback renders the image, so that its alternate text is not written.
	 */
	boolean tryResolve(String imageUrl, int position);
}
