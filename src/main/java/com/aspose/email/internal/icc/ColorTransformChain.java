package com.aspose.email.internal.icc;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

/**
 * Transforms colors through a chain of color profiles. Each added
 * profile converts between its device color space and the profile
 * connection space, the direction alternating along the chain.
 */
public class ColorTransformChain {
    /**
     * If <code>true</code> the next added profile transforms its
     * device color to the connection space.
     * Otherwise it transforms the connection space color to its
     * device color.
     */
    private boolean forward;
    /**
     * Rendering intent of the transforms. 1061109567 ('????') means
     * the intent is taken from the first profile.
     */
    private int renderingIntent;
    private ArrayList profiles;
    private float[] inputPixel;
    private float[] outputPixel;
    private float[] workPixel;

    /**
     * Create instance of transform object. Profiles have to be added
     * before colors are transformed.
     */
    public ColorTransformChain() {
        this(true, 1061109567);
    }

    /**
     * Create instance of transform object. You should consequently
     * add application colors profile and final rendered colors
     * profile.
     *
     * @param input           If <code>true</code> input profile holds
     *                        application colors. Otherwise input profile holds
     *                        final color.
     * @param renderingIntent Specify rendering intent
     *                        (1061109567 means rendering intent from profile
     *                        will be used)
     */
    public ColorTransformChain(boolean input, int renderingIntent) {
        forward = input;
        this.renderingIntent = renderingIntent;
        this.profiles = new ArrayList();
        workPixel = new float[3];
        inputPixel = new float[3];
        outputPixel = new float[3];
    }

    /**
     * Create instance of transform object. Use both supplied
     * profiles for transform.
     *
     * @param inputStream  First profile in the transform.
     * @param outputStream Second profile in the transform.
     */
    public ColorTransformChain(Stream inputStream, Stream outputStream) {
        this(true, 1061109567);
        addProfile(inputStream);
        addProfile(outputStream);
    }

    /**
     * Add device profile read from stream to transform object.
     *
     * @param stream Profile data stream.
     */
    public void addProfile(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException("stream");
        }

        ProfileReader reader = new ProfileReader();
        reader.load(stream);
        addProfile(reader);
        reader.close();
    }

    /**
     * Add device profile to transform object.
     *
     * @param profile Device profile.
     */
    public void addProfile(ProfileReader profile) {
        if (profile == null) {
            throw new ArgumentNullException("profile");
        }

        int deviceClass = profile.getHeader().deviceClass;
        switch (deviceClass) {
            case 1935896178: // 'scnr'
            case 1835955314: // 'mntr'
            case 1886549106: // 'prtr'
                break;
            default:
                throw new NotSupportedException(StringFormatter.format("Type of profile {0} is not supported", new Object[]{ColorUtils.profileClassName(deviceClass)}));
        }

        int input;
        int output;
        if (forward) {
            input = profile.getHeader().colorSpace;
            output = profile.getHeader().pcs;
        } else {
            input = profile.getHeader().pcs;
            output = profile.getHeader().colorSpace;
        }

        /*
         * Prepare rendering intent and check the transform chain.
         */
        int currentIntent = renderingIntent;
        if (currentIntent == 1061109567) {
            if (forward) {
                renderingIntent = profile.getHeader().renderingIntent;
            }
            if (renderingIntent == 1061109567) {
                renderingIntent = 0;
            }
        }
        boolean hasProfiles = profiles.size() > 0;
        if ((hasProfiles)) {
            boolean incompatible = !ColorUtils.isCompatibleSpace(((ColorTransform) profiles.get_Item(profiles.size() - 1)).getTargetSpace(), input);
            if (incompatible) {
                throw new IncompatibleProfileException();
            }
        }

        /*
         * Create respective color buffers for the first and
         * the last profiles in the transform chain.
         */
        if ((profiles.size() == 0) && (inputPixel.length != TypeCast.toInt(ColorUtils.colorSpaceChannels(input), 6))) {
            inputPixel = new float[ColorUtils.colorSpaceChannels(input)];
        }
        if (outputPixel.length != TypeCast.toInt(ColorUtils.colorSpaceChannels(output), 6)) {
            outputPixel = new float[ColorUtils.colorSpaceChannels(output)];
        }

        /*
         * Color working buffer.
         */
        if ((workPixel.length < MathUtil.max(inputPixel.length, outputPixel.length))) {
            workPixel = new float[MathUtil.max(inputPixel.length, outputPixel.length)];
        }
        ColorTransform t = ColorTransform.create(profile, forward, renderingIntent);
        t.prepare();

        profiles.addItem(t);
        forward = ((forward) ? false : true);
    }

    /**
     * Apply color transform to supplied color pixel.
     *
     * @param srcPixel source color
     * @param dstPixel receives the transformed color
     */
    public void transform(float[] srcPixel, float[] dstPixel) {
        if (srcPixel == null) {
            throw new ArgumentNullException("srcPixel");
        }
        if (dstPixel == null) {
            throw new ArgumentNullException("dstPixel");
        }

        if (profiles.size() == 0) {
            for (int i = 0; i < srcPixel.length; i++) {
                dstPixel[i] = srcPixel[i];
            }
            return;
        }

        if (srcPixel.length != inputPixel.length) {
            throw new PixelSizeMismatchException();
        }
        if (dstPixel.length != outputPixel.length) {
            throw new PixelSizeMismatchException();
        }

        for (int i = 0; i < srcPixel.length; i++) {
            workPixel[i] = srcPixel[i];
        }

        ColorTransform prevProfile = null;
        for (ColorTransform nextProfile : (Iterable<ColorTransform>) profiles) {
            PcsConverter.convertPcs(workPixel, prevProfile, nextProfile);
            nextProfile.apply(workPixel);
            prevProfile = nextProfile;
        }
        PcsConverter.convertPcsFromV2(workPixel, prevProfile);

        for (int j = 0; j < dstPixel.length; j++) {
            dstPixel[j] = workPixel[j];
        }
    }

    /**
     * Apply color transform to supplied color pixel.
     *
     * @param srcPixel source color
     * @param dstPixel receives the transformed color
     */
    public void transform(double[] srcPixel, double[] dstPixel) {
        if (srcPixel == null) {
            throw new ArgumentNullException("srcPixel");
        }
        if (dstPixel == null) {
            throw new ArgumentNullException("dstPixel");
        }

        if (profiles.size() == 0) {
            for (int i = 0; i < srcPixel.length; i++) {
                dstPixel[i] = srcPixel[i];
            }
            return;
        }

        if (srcPixel.length != inputPixel.length) {
            throw new PixelSizeMismatchException();
        }
        if (dstPixel.length != outputPixel.length) {
            throw new PixelSizeMismatchException();
        }

        for (int i = 0; i < srcPixel.length; i++) {
            inputPixel[i] = (float) srcPixel[i];
        }

        transform(inputPixel, outputPixel);

        for (int i = 0; i < dstPixel.length; i++) {
            dstPixel[i] = outputPixel[i];
        }
    }

    public int getOutputChannelCount() {
        return outputPixel.length;
    }
}
