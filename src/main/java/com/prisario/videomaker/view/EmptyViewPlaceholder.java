/*
 * Shows a centered empty-state image inside a given parent and removes it again. The image view is
 * created on the first show and reused afterwards. show picks layout params that match the
 * parent's type before adding the view.
 */
package com.prisario.videomaker.view;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import movie.videoeditor.videomaker.R;

public final class EmptyViewPlaceholder {
    private ImageView emptyView;
    private ViewGroup parent;

    public EmptyViewPlaceholder(ViewGroup viewGroup) {
        this.parent = viewGroup;
    }

    public final void show() {
        // Created once and kept across hide and show cycles.
        if (this.emptyView == null) {
            this.emptyView = new ImageView(this.parent.getContext());
            this.emptyView.setImageResource(R.drawable.empty);
        }
        // Other parent types get the default params from addView.
        if (this.parent instanceof FrameLayout) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            frameParams.gravity = Gravity.CENTER;
            this.emptyView.setLayoutParams(frameParams);
        } else if (this.parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.emptyView.setLayoutParams(relativeParams);
        } else if (this.parent instanceof LinearLayout) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.gravity = Gravity.CENTER;
            this.emptyView.setLayoutParams(linearParams);
        }
        // show must not run again before hide, because addView throws if the view already has a
        // parent.
        this.parent.addView(this.emptyView);
    }

    public final void hide() {
        // Does nothing before the first show.
        if (this.parent != null && this.emptyView != null) {
            this.parent.removeView(this.emptyView);
        }
    }
}
