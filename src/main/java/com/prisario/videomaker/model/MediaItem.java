package com.prisario.videomaker.model;

/**
 * A clip or photo that the user picked.
 */
public class MediaItem {
    public String name;
}
