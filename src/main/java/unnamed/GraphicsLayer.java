/*
 * Contract for a graphics layer, declaring drawing hooks (recordDrawing, endRecording, drawLayer,
 * clear, discard, reset) alongside getters and setters for alpha, elevation, rotation, scale,
 * translation, pivot, shadow colors, camera distance, clip, outline, size, position and render
 * effect. Only canRender has a default body, and the interface also carries one encoder constant
 * shared by every implementation.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer {
    /**
     * Returns true unless an implementation overrides it.
     */
    default boolean canRender() {
        return true;
    }

    void clear();

    void discard();

    void drawLayer(LayerDensity density, Context2 context2, LayerOwner owner, Predicate2 predicate2);

    void endRecording();

    float getAlpha();

    float getAmbientShadowColor();

    float getCameraDistance();

    ColorFilter getCanvas();

    int getCompositingStrategy();

    int getBlendMode();

    float getElevation();

    Matrix getMatrix();

    void setPivotOffset(long pivotOffset);

    float getRotationX();

    float getRotationY();

    float getScaleX();

    float getScaleY();

    long getPivotOffset();

    float getTranslationX();

    float getTranslationY();

    long getTopLeft();

    void setAlpha(float alpha);

    void setAmbientShadowColor(int value);

    void setCameraDistance(float distance);

    void setClip(boolean clip);

    void setElevation(float elevation);

    void setOutline(Outline outline, long size);

    void setPivotX(float pivotX);

    void setPosition(int left, int top, long size);

    void setRenderEffect(RenderEffectSpec renderEffect);

    void setRotationX(float rotationX);

    void setScaleX(float scaleX);

    void setSize(long size);

    void setSpotShadowColor(int color);

    void setTopLeft(long topLeft);

    void setTranslationX(float value);

    void recordDrawing();

    void reset();

    /**
     * Interface fields are implicitly public, static and final, so this is a single constant
     * shared by all implementations.
     */
    static HeifEncoder DEFAULT_INSTANCE = HeifEncoder.DEFAULT;
}
