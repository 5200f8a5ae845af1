package com.prisario.videomaker.view;

import android.view.View;

final class DragGridStartRunnable implements Runnable {
    final DragGridView dragGrid;

    DragGridStartRunnable(DragGridView dragGridView) {
        this.dragGrid = dragGridView;
    }

    /**
     * Drag starts at the pressed cell. The original cell keeps its space but is hidden while the
     * drag image is shown.
     */
    public final void run() {
        this.dragGrid.dragging = true;
        this.dragGrid.dragPosition = this.dragGrid.downPosition;
        if (this.dragGrid.startDragItemView != null) {
            this.dragGrid.startDragItemView.setVisibility(View.INVISIBLE);
            this.dragGrid.showDragImage(this.dragGrid.dragBitmap, this.dragGrid.downX, this.dragGrid.downY);
        }
    }
}
