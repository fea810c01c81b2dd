/*
 * Holds a color stop list and turns it into Android linear or radial shaders with CLAMP tiling.
 * The constructor fills in evenly spaced stops when none are given. The radial builder maps the
 * two-circle gradient onto one circle by squeezing the stops into the band between the smaller and
 * larger radius. Two instances are equal when their colors and stop positions match element by
 * element.
 */
package com.drasavel.storage.utils;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.util.Arrays;

class PaintCodeGradient {
    private int[] colors;
    private float[] positions;
    public PaintCodeGradient(int[] colors, float[] positions) {
        // Without explicit stops, color i sits at i/(n-1); with three colors that gives 0, 0.5 and
        // 1.
        if (positions == null) {
            final float[] tempPositions = new float[colors.length];
            for (int i = 0; i < tempPositions.length; i++) {
                tempPositions[i] = (float) i / (tempPositions.length - 1);
            }
            positions = tempPositions;
        }
        this.colors = colors;
        this.positions = positions;
    }

    public LinearGradient linearGradient(float x0, float y0, float x1, float y1) {
        return new LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP);
    }

    // RadialGradient supports only a single circle, so the two-circle gradient is approximated around the larger one.
    // If radius1 > radius2, have to create reversed color array and positions
    // Otherwise can just pass directly to method
    public RadialGradient radialGradient(float startX, float startY, float startRadius, float endX, float endY, float endRadius) {

        int colorCount = colors.length;
        float[] calculatedPositions = new float[colorCount];
        if (startRadius > endRadius) {
            // Compute multiplier to determine calculated positions
            final float ratio = endRadius / startRadius;
            int[] calculatedColors = new int[colorCount];
            for (int i = 0; i < colorCount; i++) {
                calculatedColors[i] = colors[colorCount - i - 1];
                // Colors are reversed and each mirrored stop is scaled into [ratio, 1], so with
                // radii 10 and 5 (ratio 0.5) and stops [0, 1] the reversed stops become 0.5 and 1.
                calculatedPositions[i] = ((1 - positions[colorCount - i - 1]) * (1 - ratio) + ratio);
            }
            return new RadialGradient(endX, endY, startRadius, calculatedColors, calculatedPositions, Shader.TileMode.CLAMP);
        } else {
            // Compute multiplier to determine calculated positions
            final float ratio = startRadius / endRadius;
            for (int i = 0; i < colorCount; i++) {
                // Stops are scaled into [ratio, 1], so with radii 5 and 10 and stops [0, 1] they
                // become 0.5 and 1, and the inner circle clamps to the first color.
                calculatedPositions[i] = (positions[i] * (1 - ratio) + ratio);
            }
            return new RadialGradient(startX, startY, endRadius, colors, calculatedPositions, Shader.TileMode.CLAMP);
        }
    }
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PaintCodeGradient)) {
            return false;
        }
        PaintCodeGradient other = (PaintCodeGradient) obj;
        // Arrays are compared by content, not by reference.
        return Arrays.equals(colors, other.colors) && Arrays.equals(positions, other.positions);
    }
}
