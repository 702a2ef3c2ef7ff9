package com.rallalio.mylibrary;

import android.app.Application;

/**
 * Entry point of the in-house library: keeps the application for the helpers that have no
 * Context of their own, such as ToastUtils.
 */
public class MyLibraryApp {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
