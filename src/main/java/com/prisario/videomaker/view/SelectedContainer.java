/*
 * Keeps a row of TextViews alongside the list of items they show, one row per addItem, with the
 * list itself returned by getItems rather than a copy.
 */
package com.prisario.videomaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.prisario.videomaker.model.MediaItem;

/**
 * Row of the items the user has selected, in order. A click on an item's row removes it.
 */
public class SelectedContainer extends LinearLayout {
    private final List<MediaItem> items = new ArrayList<>();

    public SelectedContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void addItem(MediaItem mediaItem) {
        TextView row = new TextView(getContext());
        row.setText(mediaItem.name);
        // Each row gets its own listener that holds the container, that row and its item.
        row.setOnClickListener(new SelectedItemClickListener(this, row, mediaItem));
        addView(row);
        this.items.add(mediaItem);
    }

    final void removeItem(MediaItem mediaItem) {
        // Only the list entry goes; the row view is not touched here.
        this.items.remove(mediaItem);
    }

    public final List<MediaItem> getItems() {
        return this.items;
    }
}
