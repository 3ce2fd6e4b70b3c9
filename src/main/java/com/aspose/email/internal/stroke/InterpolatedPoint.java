package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.geometry.TransformMatrix;

/**
 * Точка маски, смещённая от центра с использованием нормали, интерполированной между двух границ.
 */
public class InterpolatedPoint extends PathAlignment {
    private final float startT;
    private final float endT;
    private final TransformMatrix curve;

    /**
     * Создание точки между заданными T-значениями.
     * 
     * @param startT Значение T, соответствующее краю стартовой точки
     * @param endT Значение T, соответствующее краю конечной точки
     * @param curve Матрица преобразования нормали
     */
    public InterpolatedPoint(float startT, float endT, TransformMatrix curve) {
        this.startT = startT;
        this.endT = endT;
        this.curve = curve;
    }

    /**
     * Вычисляет интерполированную нормаль между смещениями двух краёв.
     * 
     * @param dx Дельта X
     * @param dy Дельта Y
     * @return Смещения края
     */
    @Override
    public CornerOffsets computeNormal(float dx, float dy) {
        return interpolate(dx, dy, this.startT, this.endT);
    }

    /**
     * Вычисляет интерполированную нормаль с отражёнными T-значениями (1 - t).
     * 
     * @param dx Дельта X
     * @param dy Дельта Y
     * @return Смещения края
     */
    @Override
    public CornerOffsets getUnitNormal(float dx, float dy) {
        // Mirroring t as 1 - t swaps the edges, e.g. the pair 0.2, 0.4 becomes 0.8, 0.6.
        return interpolate(dx, dy, 1.0f - this.startT, 1.0f - this.endT);
    }

    /**
     * Вычисляет интерполированную нормаль между смещениями двух краёв.
     * 
     * @param dx Дельта X
     * @param dy Дельта Y
     * @param startTX Это стартовый T-параметр
     * @param endTX Это конечный T-параметр
     * @return Угловые смещения края
     */
    private CornerOffsets interpolate(float dx, float dy, float startTX, float endTX) {
        CornerOffsets point = new CornerOffsets();
        float length = (dx * dx) + (dy * dy);
        // A zero-length direction leaves the offsets at the values CornerOffsets is constructed
        // with.
        if (length != 0.0f) {
            float[] tpts = this.curve.transformVector(dx, dy);
            float x = tpts[0];
            float y = tpts[1];
            float ax = -x;
            float ay = -y;
            // Linear interpolation from +v at t=0 to -v at t=1, so t=0.5 lands on the center line
            // and t=0.25 gives v/2.
            point.x1 = x + ((ax - x) * startTX);
            point.y1 = y + ((ay - y) * startTX);
            point.x2 = x + ((ax - x) * endTX);
            point.y2 = y + ((ay - y) * endTX);
        }
        return point;
    }
}
