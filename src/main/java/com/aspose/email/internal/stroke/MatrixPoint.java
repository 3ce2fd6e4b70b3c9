package com.aspose.email.internal.stroke;

import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.geometry.TransformMatrix;

/**
 * Точка маски, смещённая от центра с использованием нормали, которая масштабируется с помощью указанной матрицы преобразования.
 */
public class MatrixPoint extends PathAlignment {
    private TransformMatrix matrix;

    /**
     * Создаёт точку смещения, которая масштабируется в соответствии с предоставленной матрицей преобразования.
     * 
     * @param matrix Матрица преобразования
     */
    public MatrixPoint(TransformMatrix matrix) {
        this.matrix = matrix;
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
        if (length == 0.0f) {
            pointData.x1 = 0.0f;
            pointData.y1 = 0.0f;
        } else {
            // The matrix receives the raw direction without normalisation, so it must already
            // include the radius and length handling it needs.
            float[] tpts = this.matrix.transformVector(dx, dy);
            pointData.x1 = tpts[0];
            pointData.y1 = tpts[1];
        }
        // Offsets are symmetric: the second end is the negation of the first.
        pointData.x2 = -pointData.x1;
        pointData.y2 = -pointData.y1;
        return pointData;
    }
}
