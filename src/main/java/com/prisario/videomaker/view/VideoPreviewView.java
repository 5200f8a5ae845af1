/*
 * Preview area made of a SurfaceView plus a text overlay. Surface lifecycle events go to a
 * PreviewCallback, but only creation and destruction; size changes are ignored. The text colors
 * are loaded from a resource array during construction.
 */
package com.prisario.videomaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import movie.videoeditor.videomaker.R;

public class VideoPreviewView extends RelativeLayout implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;
    private View textContainer;
    private TextView mainText;
    private TextView extraText;
    private LayoutParams containerParams;
    private int[] textColors;
    private PreviewCallback callback;

    public VideoPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_video_preview, this);
        this.surfaceView = (SurfaceView) findViewById(R.id.surface);
        this.surfaceView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.surfaceView.getHolder().addCallback(this);
        this.textContainer = findViewById(R.id.text_container);
        this.mainText = (TextView) findViewById(R.id.main_text);
        this.extraText = (TextView) findViewById(R.id.extra_text);
        // The text container spans the full width and wraps its height.
        this.containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.textContainer.setLayoutParams(this.containerParams);
        this.textColors = getResources().getIntArray(R.array.color_text_colors);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        // Only events after setPreviewCallback reach the callback. A surface created earlier is
        // not reported again.
        if (this.callback != null) {
            this.callback.onSurfaceCreated(holder);
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        if (this.callback != null) {
            this.callback.onSurfaceDestroyed(holder);
        }
    }

    public void setPreviewCallback(PreviewCallback previewCallback) {
        this.callback = previewCallback;
    }
}
