package com.prisario.videomaker.view;

import android.view.View;

/**
 * Selects the box at its index, so that it is the only one of boxes 0 to 4 checked.
 */
final class PresetClickListener implements View.OnClickListener {
    final EditTimeDialogView dialogView;
    private final int index;

    PresetClickListener(EditTimeDialogView editTimeDialogView, int index) {
        this.dialogView = editTimeDialogView;
        this.index = index;
    }

    public final void onClick(View view) {
        this.dialogView.selectedIndex = this.index;
        this.dialogView.refreshChecks();
    }
}
