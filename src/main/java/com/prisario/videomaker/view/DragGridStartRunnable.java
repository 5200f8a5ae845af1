package com.prisario.videomaker.view;

final class DragGridStartRunnable implements Runnable {
    final DragGridView dragGrid;

    DragGridStartRunnable(DragGridView dragGridView) {
        this.dragGrid = dragGridView;
    }

    /**
     * Drag starts at the pressed cell. 4 is INVISIBLE: the original cell keeps its space but is
     * hidden while the drag image is shown.
     */
    public final void run() {
        DragGridView.access$000(this.dragGrid);
        this.dragGrid.dragPosition = this.dragGrid.downPosition;
        if (this.dragGrid.startDragItemView != null) {
            this.dragGrid.startDragItemView.setVisibility(4);
            DragGridView.access$300(this.dragGrid, this.dragGrid.dragBitmap, this.dragGrid.downX, this.dragGrid.downY);
        }
    }
}
