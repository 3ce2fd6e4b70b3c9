package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;

/**
 * Зеркальная дуга
 */
public class MirroredArcPoint extends PathAlignment {
    private float halfWidth;
    private boolean flipped;
    private float scaleX;
    private float scaleY;

    /**
     * Создаёт зеркальную дугу
     * 
     * @param halfWidth Половина ширины пера
     * @param flipped Значение <b>true</b>, чтобы перевернуть, иначе <b>false</b>
     * @param scaleX Коэффициент масштабирования X
     * @param scaleY Коэффициент масштабирования Y
     */
    public MirroredArcPoint(float halfWidth, boolean flipped, float scaleX, float scaleY) {
        this.halfWidth = halfWidth;
        this.flipped = flipped;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean isCurved() {
        return true;
    }

    /**
     * Вычисляет одиночную нормаль для указанной точки маски.
     * Первый конец остаётся в центре, второй смещается на всю ширину пера.
     * 
     * @param dx Дельта X
     * @param dy Дельта Y
     * @return Смещения края
     */
    @Override
    public CornerOffsets computeNormal(float dx, float dy) {
        CornerOffsets pointData = new CornerOffsets();
        float length = (dx * dx) + (dy * dy);
        if (length == 0.0f) {
            pointData.x1 = 0.0f;
            pointData.y1 = 0.0f;
            pointData.x2 = 0.0f;
            pointData.y2 = 0.0f;
        } else {
            float distance = (float) Math.sqrt(length);
            // The first end stays on the center line, so the arc covers one side only.
            pointData.x1 = 0.0f;
            pointData.y1 = 0.0f;
            // The offset is twice the half width, i.e. the full pen width, scaled per axis along
            // the normalised perpendicular.
            pointData.x2 = (dy * 2.0f) * this.halfWidth * this.scaleX / distance;
            pointData.y2 = (-(dx * 2.0f) * this.halfWidth * this.scaleY) / distance;
            // Without the flip flag the offset points to the opposite side.
            if (!this.flipped) {
                pointData.x2 = -pointData.x2;
                pointData.y2 = -pointData.y2;
            }
        }
        return pointData;
    }
}
