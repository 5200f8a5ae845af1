package com.prisario.videomaker.listener;

/**
 * Receives the playback position, in ms, while a trimmed track plays.
 */
public interface TrimProgressListener {
    void setProgress(int progress);
}
