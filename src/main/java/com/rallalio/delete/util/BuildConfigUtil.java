package com.rallalio.delete.util;

import com.rallalio.delete.BuildConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BuildConfigUtil {

    /**
     * True once today is after the release date that VERSION_NAME holds as yy.MM.dd.
     */
    public static boolean isShowTime() {
        try {
            Date release = new SimpleDateFormat("yy.MM.dd", Locale.CHINA).parse(BuildConfig.VERSION_NAME);
            return new Date().getTime() >= release.getTime() + 24 * 60 * 60 * 1000L;
        } catch (ParseException e) {
            return false;
        }
    }
}
