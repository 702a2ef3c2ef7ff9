/*
 * Reads and writes the app's flags and login state as typed keys in one private preferences file,
 * and each getter supplies a default when its key was never written. Writes go through apply(), so
 * the in-memory values change at once and reach disk in the background. clearUser drops the
 * account keys in one edit and leaves the first-open, ad and recommendation flags as they are.
 */
package com.rallalio.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and login state, in one SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE = "delete_sp";
    private static final String FIRST_OPEN = "is_first_open";
    private static final String HAS_LOGIN = "has_login";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String UID = "uid";
    private static final String VIP = "vip";
    private static final String USER_NAME = "user_name";
    private static final String AD_SHOW = "ad_show";
    private static final String TUI_JIAN_SHOW = "tui_jian_show";

    /**
     * Looked up again on every call instead of being held in a field, so this class keeps no
     * Context.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * True until setIsFirstOpen(false) is called.
     */
    public static boolean getIsFirstOpen(Context context) {
        return sp(context).getBoolean(FIRST_OPEN, true);
    }

    public static void setIsFirstOpen(Context context, boolean isFirstOpen) {
        sp(context).edit().putBoolean(FIRST_OPEN, isFirstOpen).apply();
    }

    public static boolean isLogin(Context context) {
        // Defaults to false, so a fresh install reads as logged out.
        return sp(context).getBoolean(HAS_LOGIN, false);
    }

    public static void setHasLogin(Context context, boolean hasLogin) {
        sp(context).edit().putBoolean(HAS_LOGIN, hasLogin).apply();
    }

    public static String getAccessToken(Context context) {
        // An empty string, not null, means that no token is stored.
        return sp(context).getString(ACCESS_TOKEN, "");
    }

    public static void setAccessToken(Context context, String token) {
        sp(context).edit().putString(ACCESS_TOKEN, token).apply();
    }

    public static void setUid(Context context, int uid) {
        sp(context).edit().putInt(UID, uid).apply();
    }

    /**
     * Any stored VIP level above 0 counts as VIP.
     */
    public static boolean isVip(Context context) {
        return sp(context).getInt(VIP, 0) > 0;
    }

    public static void setVip(Context context, int vip) {
        sp(context).edit().putInt(VIP, vip).apply();
    }

    public static String getUserName(Context context) {
        return sp(context).getString(USER_NAME, "");
    }

    public static boolean isAdShow(Context context) {
        // Both display flags default to true, so ads and the recommendation row show until
        // something turns them off.
        return sp(context).getBoolean(AD_SHOW, true);
    }

    public static void setAdShow(Context context, boolean show) {
        sp(context).edit().putBoolean(AD_SHOW, show).apply();
    }

    public static boolean isTuiJianShow(Context context) {
        return sp(context).getBoolean(TUI_JIAN_SHOW, true);
    }

    public static void setTuiJianShow(Context context, boolean show) {
        sp(context).edit().putBoolean(TUI_JIAN_SHOW, show).apply();
    }

    /**
     * Forgets the logged-in user: login flag, token, uid, VIP and name.
     */
    public static void clearUser(Context context) {
        // The five removals share one editor and one apply(), so the in-memory values never show
        // the login flag cleared while the token is still there.
        sp(context).edit().remove(HAS_LOGIN).remove(ACCESS_TOKEN).remove(UID).remove(VIP)
                .remove(USER_NAME).apply();
    }
}
