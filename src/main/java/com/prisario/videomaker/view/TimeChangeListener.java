/*
 * Mirrors the seek bar's progress into the owning EditTimeDialogView's customTime and the time
 * label on each change.
 */
package com.prisario.videomaker.view;

import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Keeps the custom time at the seek bar's progress and shows it in seconds: 5000 gives "5.0s".
 */
final class TimeChangeListener implements SeekBar.OnSeekBarChangeListener {
    final EditTimeDialogView dialogView;
    private final TextView timeText;

    TimeChangeListener(EditTimeDialogView editTimeDialogView, TextView textView) {
        this.dialogView = editTimeDialogView;
        this.timeText = textView;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so a setProgress from code updates customTime and the label too.
        this.dialogView.customTime = progress;
        // Dividing by 1000.0f turns ms into seconds: 7000 shows "7.0s".
        this.timeText.setText(this.dialogView.secondsFormat.format(progress / 1000.0f) + "s");
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
