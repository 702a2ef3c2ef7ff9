package com.rallalio.delete;

import android.content.Intent;
import android.view.View;

import com.rallalio.delete.databinding.ActivitySplashBinding;
import com.rallalio.mylibrary.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected void initData() {
        findViewById(R.id.logoLayout).setVisibility(View.GONE);
        // After 3000 ms opens MainActivity. finish removes the splash so back does not return to
        // it.
        binding.splashLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                startMain();
            }
        }, 3000);
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
