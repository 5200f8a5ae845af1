/*
 * Click handler bound to one row and its media item. A click removes the row view from the
 * container, then removes the item from the container's data.
 */
package com.prisario.videomaker.view;

import android.view.View;

import com.prisario.videomaker.model.MediaItem;

final class SelectedItemClickListener implements View.OnClickListener {
    private final View row;
    final SelectedContainer container;
    private final MediaItem item;

    SelectedItemClickListener(SelectedContainer selectedContainer, View row, MediaItem mediaItem) {
        this.container = selectedContainer;
        this.row = row;
        this.item = mediaItem;
    }

    public final void onClick(View view) {
        this.container.removeView(this.row);
        this.container.removeItem(this.item);
    }
}
