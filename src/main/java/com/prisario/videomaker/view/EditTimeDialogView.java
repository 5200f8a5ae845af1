/*
 * Picks a duration in milliseconds from four presets or a custom seekbar value. The root of the
 * inflated layout holds one row per check box. Rows 0 to 3 are presets, row 4 is the custom row
 * with the seekbar, and row 5 holds one more check box. selectedIndex decides which of the first
 * five boxes are checked, and getDuration reads either the chosen preset or customTime.
 */
package com.prisario.videomaker.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.text.DecimalFormat;

import movie.videoeditor.videomaker.R;

public final class EditTimeDialogView extends LinearLayout {
    private final int[] timeArray = new int[]{500, 1000, 3000, 5000};
    /**
     * Four presets, plus the custom row, plus one extra box gives six entries, which must match
     * the first six children of the root.
     */
    private CheckBox[] checkBoxes = new CheckBox[this.timeArray.length + 2];
    private ViewGroup rootView;
    private SeekBar timeSeekBar;
    int customTime = 5000;
    DecimalFormat secondsFormat = new DecimalFormat("0.0");
    int selectedIndex = 0;

    public EditTimeDialogView(Context context) {
        super(context);
        inflate(context, R.layout.edit_time_dialog, this);
        this.rootView = (ViewGroup) findViewById(R.id.rootview);
        bindItems();
        View customRow = this.rootView.getChildAt(this.timeArray.length);
        this.timeSeekBar = (SeekBar) customRow.findViewById(R.id.dialog_seekBar);
        TextView textView = (TextView) customRow.findViewById(R.id.dialog_show_time);
        this.timeSeekBar.setOnSeekBarChangeListener(new TimeChangeListener(this, textView));
        this.timeSeekBar.setProgress(this.customTime);
    }

    private void bindItems() {
        for (int i = 0; i < this.checkBoxes.length; i++) {
            View row = this.rootView.getChildAt(i);
            this.checkBoxes[i] = (CheckBox) row.findViewById(R.id.check_box);
            // The last box gets no click listener and no initial state here; isCustomChecked reads
            // its state directly.
            if (i != this.checkBoxes.length - 1) {
                this.checkBoxes[i].setChecked(i == this.selectedIndex);
                this.checkBoxes[i].setOnClickListener(new PresetClickListener(this, i));
            }
            // Only preset rows get a label, in seconds: 500 becomes "0.5s" and 3000 becomes
            // "3.0s".
            if (i < this.timeArray.length) {
                ((TextView) row.findViewById(R.id.time)).setText(this.timeArray[i] / 1000.0f + "s");
            }
        }
    }

    final void refreshChecks() {
        // Stops before the last box, so its checked state survives a refresh.
        for (int i = 0; i < this.checkBoxes.length - 1; i++) {
            this.checkBoxes[i].setChecked(i == this.selectedIndex);
        }
    }

    public final long getDuration() {
        // An index of 4 or more means custom. customTime is floored at 1, so a value of 0 yields
        // 1.
        return this.selectedIndex < this.timeArray.length ? this.timeArray[this.selectedIndex] : Math.max(1, this.customTime);
    }

    public final void setDuration(long duration) {
        this.selectedIndex = -1;
        int i = 0;
        while (i < this.timeArray.length) {
            if (duration == this.timeArray[i]) {
                this.selectedIndex = i;
                break;
            }
            i++;
        }
        // No preset matched, for example 2500. The custom row (index 4) is selected and the
        // seekbar moves to 2500.
        if (this.selectedIndex == -1) {
            this.selectedIndex = this.timeArray.length;
            this.timeSeekBar.setProgress((int) duration);
        }
        refreshChecks();
    }

    public final boolean isCustomChecked() {
        return this.checkBoxes[this.checkBoxes.length - 1].isChecked();
    }
}
