/*
 * Holds one scanned file's path, display strings and a long timestamp, plus per-row UI flags such
 * as selection, playing and expansion state. Both constructors reset those flags to false,
 * progress to 0 and playedTime to "00:00". getTime passes the timestamp to FileUtils.getFileDate
 * for display. compareTo orders instances by timestamp, largest first.
 */
package com.rallalio.delete.bean;

import com.rallalio.delete.util.FileUtils;

import java.io.Serializable;

public class ScanModel implements Serializable, Comparable<ScanModel> {
    public String path;
    public String size;
    public long time;
    public String fileName;
    public String suffix;
    public String duration;
    public String totalTime;
    public String scanType;
    public boolean isSelected;
    public boolean isPlaying;
    public boolean isExpland;
    public int progress;
    public String playedTime;
    public boolean forwardIsClick;

    public ScanModel() {
        isSelected = false;
        isPlaying = false;
        isExpland = false;
        progress = 0;
        playedTime = "00:00";
        forwardIsClick = false;
    }

    public ScanModel(String path, String size, long time, String fileName, String suffix, String duration) {
        this.path = path;
        this.size = size;
        this.time = time;
        this.fileName = fileName;
        this.suffix = suffix;
        this.duration = duration;
        isSelected = false;
        isPlaying = false;
        isExpland = false;
        progress = 0;
        playedTime = "00:00";
        forwardIsClick = false;
    }

    public String getTime() {
        return FileUtils.getFileDate(time);
    }

    @Override
    public int compareTo(ScanModel m) {
        try {
            // The comparison is reversed: with m.time 200 and this.time 100 it returns 1, so
            // sorting places the larger timestamp first.
            if (m.time > this.time) {
                return 1;
            } else if (m.time < this.time) {
                return -1;
            } else
                return 0;
        } catch (Exception e) {
            return 0;
        }

    }
}
