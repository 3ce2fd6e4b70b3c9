/*
 * Holds a 2D affine transform as six float coefficients. When built from explicit values, it also
 * records in kind and sign which of eight structural cases the transform falls into. Equality and
 * hashing both use all six coefficients, and toString prints them in the order the six-argument
 * constructor takes them.
 */
package com.aspose.email.internal.geometry;

import com.aspose.email.internal.contracts.FloatHelper;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

public class AffineMatrix {
    private static final int[] TYPE_CODES = {4, 5, 4, 5, 2, 3, 6, 7};
    private float scaleX = 1.0f;
    private float shearX;
    private float translateX;
    private float shearY;
    private float scaleY = 1.0f;
    private float translateY;
    private int kind;
    private int sign;

    /**
     * Arguments arrive as scaleX, shearY, shearX, scaleY, translateX, translateY, which is not the
     * field declaration order; classify runs last so kind and sign match the stored values.
     */
    public AffineMatrix(float scaleX, float shearY, float shearX, float scaleY, float translateX, float translateY) {
        this.scaleX = scaleX;
        this.shearY = shearY;
        this.shearX = shearX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        classify();
    }

    /**
     * Keeps the identity values from the field initializers, and kind and sign stay 0, the same
     * pair classify assigns to an identity matrix.
     */
    public AffineMatrix() {
    }

    @Override
    public int hashCode() {
        // Folds the six float hashes with multiplier 31 in a long, then XORs its high and low 32
        // bits into the int result.
        long hash = FloatHelper.hashFloat(this.scaleX);
        hash = hash * 31L + FloatHelper.hashFloat(this.shearX);
        hash = hash * 31L + FloatHelper.hashFloat(this.translateX);
        hash = hash * 31L + FloatHelper.hashFloat(this.shearY);
        hash = hash * 31L + FloatHelper.hashFloat(this.scaleY);
        hash = hash * 31L + FloatHelper.hashFloat(this.translateY);
        return (int) hash ^ (int) (hash >> 32);
    }

    @Override
    public boolean equals(Object obj) {
        return TypeCast.isInstance2(obj, AffineMatrix.class) && equalsMatrix(this, (AffineMatrix) obj);
    }

    /**
     * Returns true for the same reference, including two nulls, and false when only the first is
     * null; a NaN coefficient makes distinct objects unequal because float == never matches NaN.
     */
    public static boolean equalsMatrix(AffineMatrix matrix1, AffineMatrix matrix2) {
        if (ObjectHelper.referenceEquals(matrix1, matrix2)) {
            return true;
        }
        if (ObjectHelper.referenceEquals(null, matrix1)) {
            return false;
        }
        if (matrix1.scaleX == matrix2.scaleX && matrix1.shearY == matrix2.shearY && matrix1.shearX == matrix2.shearX && matrix1.scaleY == matrix2.scaleY && matrix1.translateX == matrix2.translateX) {
            return matrix1.translateY == matrix2.translateY;
        }
        return false;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getShearY() {
        return this.shearY;
    }

    public float getShearX() {
        return this.shearX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public float getTranslateX() {
        return this.translateX;
    }

    public float getTranslateY() {
        return this.translateY;
    }

    @Override
    public String toString() {
        return StringFormatter.format("{0}, {1}, {2}, {3}, {4}, {5}", new Object[]{TypeCast.boxFloat(this.scaleX), TypeCast.boxFloat(this.shearY), TypeCast.boxFloat(this.shearX), TypeCast.boxFloat(this.scaleY), TypeCast.boxFloat(this.translateX), TypeCast.boxFloat(this.translateY)});
    }

    /**
     * Kinds by zero or unit coefficients: 0 identity, 1 translation only, 2 scale only, 3 scale
     * plus translation, 4 shear with both scales zero, 5 the same plus translation, 6 scale and
     * shear without translation, 7 the rest; sign is 0, 1, then -1. Example: (2, 0, 0, 2, 5, 0)
     * has no shear and non-unit scale with translation, giving kind 3.
     */
    private void classify() {
        if (this.shearX == 0.0f && this.shearY == 0.0f) {
            if (this.scaleX == 1.0f && this.scaleY == 1.0f) {
                if (this.translateX == 0.0f && this.translateY == 0.0f) {
                    this.sign = 0;
                    this.kind = this.sign;
                    return;
                }
                this.kind = 1;
                this.sign = this.kind;
            } else if (this.translateX == 0.0f && this.translateY == 0.0f) {
                this.kind = 2;
                this.sign = -1;
            } else {
                this.kind = 3;
                this.sign = -1;
            }
        } else if (this.scaleX == 0.0f && this.scaleY == 0.0f) {
            if (this.translateX == 0.0f && this.translateY == 0.0f) {
                this.kind = 4;
                this.sign = -1;
                return;
            }
            this.kind = 5;
            this.sign = -1;
        } else if (this.translateX == 0.0f && this.translateY == 0.0f) {
            this.kind = 6;
            this.sign = -1;
        } else {
            this.kind = 7;
            this.sign = -1;
        }
    }
}
