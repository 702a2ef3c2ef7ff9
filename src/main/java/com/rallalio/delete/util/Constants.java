/*
 * Suffix sets that ScanFileCountUtil matches against a file's lower-cased extension. A name like
 * Song.MP3 matches AUDIO_SUFFIX because the scan lower-cases before the lookup.
 */
package com.rallalio.delete.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * File suffixes (lower case, without the dot) that each cleaning screen scans for.
 */
public class Constants {
    /**
     * Entries must stay lower case and without the dot, or no scanned file can match them.
     */
    public static final Set<String> AUDIO_SUFFIX = new HashSet<>(Arrays.asList(
            "mp3", "wav", "aac", "amr", "m4a", "ogg", "flac", "wma", "silk"));
    public static final Set<String> FILE_SUFFIX = new HashSet<>(Arrays.asList(
            "doc", "docx", "pdf", "txt", "xls", "xlsx"));
    public static final Set<String> IMAGE_SUFFIX = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "gif", "webp", "bmp"));
    public static final Set<String> VIDEO_SUFFIX = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv"));
}
