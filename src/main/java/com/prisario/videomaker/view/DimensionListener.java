/*
 * Reports a width and a height together in one call.
 */
package com.prisario.videomaker.view;

public interface DimensionListener {
    void onValuesChanged(int width, int height);
}
