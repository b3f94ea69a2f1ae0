package unnamed;

/**
 * Exposes min and max floats plus start and end floats computed per Context2.
 */
public interface ShapeMetrics {
    float getMinValue();

    float getStartValue(Context2 ctx2);

    float getEndValue(Context2 ctx2);

    float getMaxValue();
}
