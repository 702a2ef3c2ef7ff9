/*
 * Recursively collects the files under a root folder whose extension is in a given set, then hands
 * the list to a Handler as one message. The Builder gathers the handler, path and suffix set.
 * scanCountFile runs the whole walk on the calling thread before sending, so large folders block
 * whichever thread calls it.
 */
package com.rallalio.delete.util;

import android.os.Handler;
import android.os.Message;

import com.rallalio.delete.bean.ScanModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Walks a folder and its subfolders for files whose suffix is in a set. The handler gets what 1
 * with the List of ScanModel found, or what 2 when the folder does not exist.
 */
public class ScanFileCountUtil {
    private final Handler handler;
    private final String filePath;
    private final Set<String> categorySuffix;

    private ScanFileCountUtil(Builder builder) {
        handler = builder.handler;
        filePath = builder.filePath;
        categorySuffix = builder.categorySuffix;
    }

    public void scanCountFile() {
        File root = new File(filePath);
        if (!root.isDirectory()) {
            // A missing path and a plain file both send what 2, with no list.
            handler.sendMessage(Message.obtain(handler, 2));
            return;
        }
        List<ScanModel> found = new ArrayList<>();
        scan(root, found);
        handler.sendMessage(Message.obtain(handler, 1, found));
    }

    private void scan(File dir, List<ScanModel> found) {
        File[] files = dir.listFiles();
        // listFiles returns null for folders it cannot read, and those are skipped quietly.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, found);
                continue;
            }
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            // A name with no dot, or with a trailing dot, gets an empty suffix. The suffix keeps
            // its original case in the ScanModel.
            String suffix = dot < 0 ? "" : name.substring(dot + 1);
            if (categorySuffix.contains(suffix.toLowerCase(Locale.ROOT))) {
                found.add(new ScanModel(file.getAbsolutePath(), readableSize(file.length()),
                        file.lastModified(), name, suffix, null));
            }
        }
    }

    /**
     * Gives one decimal in the largest unit that keeps the value under 1024, stopping at GB. For
     * example, 1536 bytes gives 1.5KB, 5242880 gives 5.0MB and 900 gives 900B.
     */
    private static String readableSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.1f%s", size, units[unit]);
    }

    public static class Builder {
        private final Handler handler;
        private String filePath;
        private Set<String> categorySuffix;

        public Builder(Handler handler) {
            this.handler = handler;
        }

        public Builder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder setCategorySuffix(Set<String> categorySuffix) {
            this.categorySuffix = categorySuffix;
            return this;
        }

        public ScanFileCountUtil create() {
            return new ScanFileCountUtil(this);
        }
    }
}
