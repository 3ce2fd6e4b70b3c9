/*
 * Converts small EMF+ record values into drawing-layer types: ARGB ints into colors, affine
 * records into matrices, font data into font instances, typed color data into a FrameSet and
 * string format data into a StringFormat. The string format conversion picks a base format with
 * isDefaultState, copies the record's fields onto it and converts its character ranges with
 * toPairs.
 */
package com.aspose.email.internal.emfplus.convert;

import com.aspose.email.internal.drawing2.ArgbColor;
import com.aspose.email.internal.drawing2.FontInstance;
import com.aspose.email.internal.drawing2.CharacterRange;
import com.aspose.email.internal.drawing2.StringFormat;
import com.aspose.email.internal.geometry.AffineMatrix;
import com.aspose.email.internal.graphics.Matrix;
import com.aspose.email.internal.imaging3.FrameSet;
import com.aspose.email.internal.records.CharacterRangeData;
import com.aspose.email.internal.records.FontData;
import com.aspose.email.internal.records.StringFormatData;
import com.aspose.email.internal.records.TypedColorData;

/**
 * Contains utility methods that convert records and record structures to instances of Graphics API.
 */
public class ValueConverter {
    public static ArgbColor toEnum(int input) {
        return ArgbColor.fromArgbInt(input);
    }

    /**
     * Returns a new array of the same length with one color per input; an empty input gives an
     * empty array.
     */
    public static ArgbColor[] toEnums(int[] input) {
        final ArgbColor[] result = new ArgbColor[input.length];

        for (int i = 0; i < input.length; i++) {
            result[i] = ValueConverter.toEnum(input[i]);
        }

        return result;
    }

    public static Matrix toRectF(AffineMatrix input) {
        // Passes the record's six fields in the order scale X, shear Y, shear X, scale Y,
        // translate X, translate Y.
        return new Matrix(input.getScaleX(), input.getShearY(), input.getShearX(), input.getScaleY(), input.getTranslateX(),
                input.getTranslateY());
    }

    /**
     * Converts a font object to a font instance.
     */
    public static FontInstance toPen(FontData brush, boolean ignoreWidth) {
        // The (byte) 1 argument is passed as is, and ignoreWidth is forwarded unchanged.
        return new FontInstance(brush.getFamilyName(), brush.getEmSize(), brush.getStyle(),
                brush.getUnit(), (byte) 1, ignoreWidth);
    }

    public static FrameSet toFont(TypedColorData characteristics) {
        FrameSet stringFormat = new FrameSet();
        // The third argument to initialize is true only when the type equals 4.
        stringFormat.initialize(characteristics.getType(), ArgbColor.fromArgbInt(characteristics.getColor()),
                characteristics.getType() == 4);
        return stringFormat;
    }

    public static StringFormat toGraphicsState(StringFormatData stringParameters) {
        StringFormat stringFormat;
        // A record whose compared fields all match the generic typographic defaults starts from
        // createGenericTypographic; any other record starts from a plain new StringFormat. The
        // fields below are then set on either one.
        if (!isDefaultState(stringParameters)) {
            stringFormat = new StringFormat();
        } else {
            stringFormat = StringFormat.createGenericTypographic();
        }

        stringFormat.setOffsets(stringParameters.getFirstOffset(), stringParameters.getLineOffset());
        // Optional data is read here, and again for the character ranges, without a null check, so
        // the record must carry it; tab stops are set only when present.
        if (stringParameters.getOptionalData().getTabStops() != null) {
            stringFormat.setTabStops(stringParameters.getFirstTabOffset(),
                    stringParameters.getOptionalData().getTabStops());
        }
        stringFormat.setTrimming(stringParameters.getTrimming());
        stringFormat.setLineAlignment(stringParameters.getLineAlignment());
        stringFormat.setRanges(ValueConverter.toPairs(stringParameters.getOptionalData().getCharacterRanges()));
        stringFormat.setAlignment(stringParameters.getAlignment());
        stringFormat.setFormatFlags((int) stringParameters.getFormatFlags());
        stringFormat.setDigitSubstitution(stringParameters.getDigitSubstitution());

        return stringFormat;
    }

    private static boolean isDefaultState(StringFormatData stringParameters) {
        StringFormat defaultFormat = StringFormat.createGenericTypographic();
        // Seven fields are compared with a newly created generic typographic format, and any one
        // mismatch makes the state non-default.
        if (stringParameters.getFormatFlags() == defaultFormat.getFormatFlags() &&
                stringParameters.getAlignment() == defaultFormat.getAlignment() &&
                stringParameters.getLineAlignment() == defaultFormat.getLineAlignment() &&
                stringParameters.getCharOffset() == defaultFormat.getCharOffset() &&
                stringParameters.getLineOffset() == defaultFormat.getLineOffset() &&
                stringParameters.getTrimming() == defaultFormat.getTrimming() &&
                stringParameters.getDigitSubstitution() == defaultFormat.getDigitSubstitution()) {
            return true;
        }
        return false;
    }

    private static CharacterRange[] toPairs(CharacterRangeData[] data) {
        // A null range list gives an empty array, so setRanges always receives an array.
        if (data == null) {
            return new CharacterRange[0];
        }

        final CharacterRange[] pairs = new CharacterRange[data.length];

        for (int i = 0; i < data.length; i++) {
            pairs[i] = new CharacterRange(data[i].getFirst(), data[i].getLength());
        }

        return pairs;
    }
}
