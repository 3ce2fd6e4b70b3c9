package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;

/**
 * Точка маски, смещённая от центра с использованием нормали, которая масштабируется с помощью заданных коэффициентов масштабирования.
 */
public class ScaledEdgePoint extends PathAlignment {
    private float radius;
    private float scaleX;
    private float scaleY;

    /**
     * Создаёт точку смещения, которая масштабируется в зависимости от масштабирования пера скалярами.
     * 
     * @param radius Радиус пера
     * @param scaleX Коэффициент масштабирования X
     * @param scaleY Коэффициент масштабирования Y
     */
    public ScaledEdgePoint(float radius, float scaleX, float scaleY) {
        this.radius = radius;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /**
     * Вычисляет одиночную нормаль для указанной точки маски.
     * Второй конец получает противоположное смещение.
     * 
     * @param dx Дельта X
     * @param dy Дельта Y
     * @return Смещения края
     */
    @Override
    public CornerOffsets computeNormal(float dx, float dy) {
        CornerOffsets pointData = new CornerOffsets();
        float length = (dx * dx) + (dy * dy);
        // A zero-length direction has no normal, so both ends stay at the center.
        if (length == 0.0f) {
            pointData.x1 = 0.0f;
            pointData.y1 = 0.0f;
        } else {
            float distance = (float) Math.sqrt(length);
            // The perpendicular (dy, -dx) is normalised, then multiplied by the radius and scaled
            // per axis; e.g. dx=1, dy=0, radius 2, scaleY 3 gives (0, -6).
            pointData.x1 = (dy * this.radius) * this.scaleX / distance;
            pointData.y1 = (-(dx * this.radius) * this.scaleY) / distance;
        }
        // The second end always mirrors the first, making the offset symmetric about the center.
        pointData.x2 = -pointData.x1;
        pointData.y2 = -pointData.y1;
        return pointData;
    }
}
