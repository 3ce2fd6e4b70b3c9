package com.aspose.email.internal.drawing;

/**
 * Separable Gaussian blur applied in place to an image indexed as src[x][y][channel], with four
 * int channels per pixel.
 */
public class ImageResampler {

    // Calculates the kernel for bluring
    private static float[] makeKernel(float r) {
        int i = 0;
        // Kernel width is 2r rounded up, then forced odd so there is a single centre tap; r = 1.2
        // gives 2.4, rounded to 3.
        int rx = (int)Math.ceil(r * 2);
        if (rx % 2 == 0) {
            rx += 1;
        }
        // For width 3, mid is 2, sigma is 2/3 and pos runs -1, 0, 1.
        int mid = (rx + 1) / 2;
        float sigma = (float)mid / 3.0f;
        int pos = -((rx + 1) / 2) + 1;
        float[] kern = new float[rx];
        for (i = 0; i < kern.length; i++) {
            // The kernel is a 1D gaussian blur. to apply this to the 2D
            //  image, it is applied once horizontally and once vertically.
            if (pos == 0) {
                kern[i] = 1.0f;
            } else {
                // Weights are exp(-pos^2 / (2 sigma^2)) and are not normalised here; resample
                // divides by the sum of the taps actually used.
                kern[i] = (float)Math.pow(Math.E, -(pos * pos / (sigma * 2.0f * sigma)));
            }
            pos++;
        }
        return kern;
    }

    /**
     * Blurs horizontally with rx, then vertically with ry, overwriting src; each pass reads only
     * original or fully finished rows, because results go to a temporary buffer first.
     */
    public static void resample(int[][][] src, float rx, float ry) {
        // The vertical and horizontal blurring kernels:
        float[] kernA;
        float[] kernB;
        float runningDiv;

        // Offset of the kernel centre
        int kPos;

        // Make kernels
        kernA = makeKernel(rx);
        kernB = makeKernel(ry);
        // Resample Horizontal Pass 
        // Go through image by row
        kPos = (1 + kernA.length) / 2 - 1;
        for (int y = 0; y < src[0].length; y++) {
            // This will hold the blurred out row
            int[][] tmpRow = new int[src.length][4];

            // Blur out this row
            for (int xBase = 0; xBase < src.length; xBase++) {
                // The running divisor is used to divide the total change due to the 
                //  kernel hanging over the edge of the image.
                runningDiv = 0.0f;
                float[] acc = new float[4];

                // Apply blur using the "hang off of the edge" method
                for (int f = 0; f < kernA.length; f++) {
                    // Don't apply the kernel to places that are off of the image
                    if (xBase + f - kPos < 0 || xBase + f - kPos >= src.length) {
                        // Taps that fall outside the image are skipped rather than padded, so edge
                        // pixels average fewer neighbours.
                        continue;
                    }

                    // Add kernel to tmpImage
                    acc[0] += src[xBase + f - kPos][y][0] * kernA[f];
                    acc[1] += src[xBase + f - kPos][y][1] * kernA[f];
                    acc[2] += src[xBase + f - kPos][y][2] * kernA[f];
                    acc[3] += src[xBase + f - kPos][y][3] * kernA[f];

                    // Only the weights of the taps used are summed, so edge pixels are still
                    // normalised to the full brightness.
                    runningDiv += kernA[f];
                }

                // Divide to account for hanging off the edge
                tmpRow[xBase][0] = Math.round(acc[0] / runningDiv);
                tmpRow[xBase][1] = Math.round(acc[1] / runningDiv);
                tmpRow[xBase][2] = Math.round(acc[2] / runningDiv);
                tmpRow[xBase][3] = Math.round(acc[3] / runningDiv);
            }

            // Update the picture row.
            for (int x = 0; x < src.length; x++) {
                // The row buffers are stored into src directly, so each pixel becomes a fresh
                // int[4] array rather than a copy.
                src[x][y] = tmpRow[x];
            }
        }

        // Resample Vertical Pass 
        // Go through image by coloumn
        // Comments are the same as before
        kPos = (1 + kernB.length) / 2 - 1;
        // This pass reads the output of the horizontal pass, so the two passes together give the
        // 2D blur.
        for (int x = 0; x < src.length; x++) {
            // This will hold the blurred out column
            int[][] tmpCol = new int[src[0].length][4];

            // Bluring
            for (int yBase = 0; yBase < src[0].length; yBase++) {
                runningDiv = 0.0f;
                float[] acc = new float[4];

                // Apply vertical blur using the same method
                for (int f = 0; f < kernB.length; f++) {
                    // Can't apply to places off of the image
                    if (yBase + f - kPos < 0 || yBase + f - kPos >= src[0].length) {
                        continue;
                    }

                    // Use knowledge of previous step
                    acc[0] += src[x][yBase + f - kPos][0] * kernB[f];
                    acc[1] += src[x][yBase + f - kPos][1] * kernB[f];
                    acc[2] += src[x][yBase + f - kPos][2] * kernB[f];
                    acc[3] += src[x][yBase + f - kPos][3] * kernB[f];

                    runningDiv += kernB[f];
                }

                // Divide by divisor
                tmpCol[yBase][0] = Math.round(acc[0] / runningDiv);
                tmpCol[yBase][1] = Math.round(acc[1] / runningDiv);
                tmpCol[yBase][2] = Math.round(acc[2] / runningDiv);
                tmpCol[yBase][3] = Math.round(acc[3] / runningDiv);
            }

            // Update image
            for (int y = 0; y < src[0].length; y++) {
                src[x][y] = tmpCol[y];
            }
        }
    }
}
