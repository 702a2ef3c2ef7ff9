/*
 * Application subclass that keeps a static reference to itself for getInstance and initialises
 * MyLibraryApp at startup.
 */
package com.rallalio.delete;

import android.app.Application;

import com.rallalio.mylibrary.MyLibraryApp;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MyLibraryApp.init(this);
    }

    public static App getInstance() {
        return instance;
    }
}
