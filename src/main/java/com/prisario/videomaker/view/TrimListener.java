package com.prisario.videomaker.view;

/**
 * Receives the newly chosen range of a MusicTrimView, in ms.
 */
public interface TrimListener {
    void onTrimChanged(long start, long end);
}
