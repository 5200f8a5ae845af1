package com.prisario.videomaker.view;

import android.view.View;

import com.prisario.videomaker.model.MediaItem;

final class SelectedItemClickListener implements View.OnClickListener {
    private final View view;
    final SelectedContainer container;
    private final MediaItem item;

    SelectedItemClickListener(SelectedContainer selectedContainer, View view, MediaItem mediaItem) {
        this.container = selectedContainer;
        this.view = view;
        this.item = mediaItem;
    }

    /**
     * Removes the row bound at construction, not the clicked view passed in, then hands the item
     * to the container.
     */
    public final void onClick(View view) {
        this.container.removeView(this.view);
        this.container.removeItem(this.item);
    }
}
