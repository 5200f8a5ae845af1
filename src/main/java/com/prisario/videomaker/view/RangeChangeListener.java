package com.prisario.videomaker.view;

import com.prisario.videomaker.util.TimeUtils;

/**
 * Keeps a MusicTrimView's range and labels in step with its bar, and hands the range on.
 */
final class RangeChangeListener implements RangeSeekBar.OnRangeChangeListener {
    final MusicTrimView trimView;

    RangeChangeListener(MusicTrimView musicTrimView) {
        this.trimView = musicTrimView;
    }

    public final void onRangeChanged(long start, long end) {
        this.trimView.startTime = start;
        this.trimView.endTime = end;
        this.trimView.startText.setText(TimeUtils.formatTime(start));
        this.trimView.endText.setText(TimeUtils.formatTime(end));
        if (this.trimView.trimListener != null) {
            this.trimView.trimListener.onTrimChanged(start, end);
        }
    }
}
