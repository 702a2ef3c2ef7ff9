package com.rallalio.mylibrary.net.observer;

import android.app.Activity;

import io.reactivex.disposables.Disposable;

/**
 * A BaseObserver tied to an activity: the request is dropped once the activity is finishing, so
 * no result reaches a screen that has gone.
 */
public abstract class MyObserver<T> extends BaseObserver<T> {
    private final Activity activity;
    private Disposable disposable;

    public MyObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        if (isGone()) {
            disposable.dispose();
            return;
        }
        super.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (!isGone()) {
            super.onError(e);
        }
    }

    private boolean isGone() {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
