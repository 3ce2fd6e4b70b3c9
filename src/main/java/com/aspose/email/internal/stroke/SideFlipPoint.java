package com.aspose.email.internal.stroke;

import com.aspose.email.internal.drawing2.FloatPoint;
import com.aspose.email.internal.margin.CornerOffsets;
import com.aspose.email.internal.geometry.LineSegment;
import com.aspose.email.internal.rendering.RenderHints.RenderContext;
import com.aspose.email.internal.geometry.TransformMatrix;

/**
 * Нормали, направление которых зависит от стороны относительно направления пера.
 */
public class SideFlipPoint extends PathAlignment {
    private boolean reversed;
    private TransformMatrix pathCurve;

    /**
     * Создать нормаль, сторона которой выбирается по направлению пера.
     * 
     * @param reversed Значение <b>true</b> - нормаль должна лежать справа, иначе слева
     * @param pathCurve Матрица преобразования, используемая для вычисления нормалей
     */
    public SideFlipPoint(boolean reversed, TransformMatrix pathCurve) {
        this.reversed = reversed;
        this.pathCurve = pathCurve;
    }

    @Override
    public boolean isCurved() {
        return true;
    }

    /**
     * Возвращает значение смещения, основанное на заданных координатах X и Y.
     * 
     * @param dx Дельта x
     * @param dy Дельта y
     * @return Угловые смещения края
     */
    @Override
    public CornerOffsets computeNormal(float dx, float dy) {
        CornerOffsets pointData = new CornerOffsets();
        float length = (dx * dx) + (dy * dy);
        pointData.x1 = 0.0f;
        pointData.y1 = 0.0f;
        if (length == 0.0f) {
            pointData.x2 = 0.0f;
            pointData.y2 = 0.0f;
        } else {
            float[] pts = this.pathCurve.transformVector(dx, dy);
            // The candidate offset starts as the negated transformed vector before its side is
            // checked.
            float px = -pts[0];
            float py = -pts[1];
            // The side is judged against the direction line through the origin, so the chosen side
            // follows the actual travel direction.
            RenderContext relativePosition = LineSegment.classifySide(new FloatPoint(0.0f, 0.0f), new FloatPoint(dx, dy), new FloatPoint(px, py));
            boolean isInverse = false;
            // Reversed demands the right side and otherwise the left; any other result, including
            // points on the line, inverts the offset.
            if (this.reversed) {
                if (relativePosition != RenderContext.RIGHT) {
                    isInverse = true;
                }
            } else if (relativePosition != RenderContext.LEFT) {
                isInverse = true;
            }
            if (isInverse) {
                px = -px;
                py = -py;
            }
            // Doubled so the second end reaches the full width while the first stays at the
            // center.
            pointData.x2 = px * 2.0f;
            pointData.y2 = py * 2.0f;
        }
        return pointData;
    }
}
