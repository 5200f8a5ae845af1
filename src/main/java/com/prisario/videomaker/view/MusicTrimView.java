/*
 * Trim panel for a music clip. A range seek bar selects the start and end, labels show the times,
 * and a progress marker follows playback. Range changes go to a RangeChangeListener that is given
 * this view. The chosen bounds are read back from the bar, not from the fields.
 */
package com.prisario.videomaker.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisario.videomaker.listener.TrimProgressListener;
import com.prisario.videomaker.util.TimeUtils;
import movie.videoeditor.videomaker.R;

public final class MusicTrimView extends LinearLayout implements TrimProgressListener {
    private RangeSeekBar rangeSeekBar;
    TextView startText;
    private TextView progressText;
    TextView endText;
    long startTime;
    long endTime;
    TrimListener trimListener;

    public MusicTrimView(Context context) {
        super(context);
        inflate(context, R.layout.dialog_trim_music, this);
        this.startText = (TextView) findViewById(R.id.music_trim_start);
        this.progressText = (TextView) findViewById(R.id.music_progress);
        this.endText = (TextView) findViewById(R.id.music_trim_end);
        this.rangeSeekBar = (RangeSeekBar) findViewById(R.id.music_seekbar);
        this.rangeSeekBar.setOnRangeChangeListener(new RangeChangeListener(this));
    }

    public final long getStartTime() {
        return this.rangeSeekBar.getStartValue();
    }

    @Override
    public final void setProgress(int progress) {
        this.rangeSeekBar.setProgress(progress);
        this.progressText.setText(TimeUtils.formatTime(progress));
    }

    public final void setEndTime(long time) {
        // Sets the bar's maximum and stores the value in endTime. getEndTime still returns the
        // bar's end handle, which can sit below this maximum.
        this.rangeSeekBar.setMaxValue(time);
        this.endText.setText(TimeUtils.formatTime(time));
        this.endTime = time;
    }

    public final void setTrimListener(TrimListener trimListener) {
        this.trimListener = trimListener;
    }

    public final long getEndTime() {
        return this.rangeSeekBar.getEndValue();
    }
}
