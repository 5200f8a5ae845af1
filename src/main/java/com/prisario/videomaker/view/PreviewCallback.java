package com.prisario.videomaker.view;

import android.view.SurfaceHolder;

/**
 * Told when the surface of a VideoPreviewView can be drawn on and when it goes away.
 */
public interface PreviewCallback {
    void onSurfaceCreated(SurfaceHolder holder);

    void onSurfaceDestroyed(SurfaceHolder holder);
}
