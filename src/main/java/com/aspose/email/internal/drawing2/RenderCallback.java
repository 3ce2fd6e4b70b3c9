/*
 * Abstract multicast delegate whose invoke receives a pixel image, an image frame, a Graphics
 * target and frame options, and returns a boolean.
 */
package com.aspose.email.internal.drawing2;

import com.aspose.email.internal.frames.ImageFrame;
import com.aspose.email.internal.imaging3.FrameOptions;
import com.aspose.email.internal.imaging3.PixelImage;
import com.aspose.email.system.MulticastDelegate;

public abstract class RenderCallback extends MulticastDelegate {
    public abstract boolean invoke(PixelImage pixelImage, ImageFrame imageFrame, Graphics graphics, FrameOptions frameOptions);
}
