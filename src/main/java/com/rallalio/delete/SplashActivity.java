package com.rallalio.delete;

import android.content.Intent;
import android.view.View;

import com.rallalio.delete.databinding.ActivitySplashBinding;
import com.rallalio.mylibrary.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private final Runnable openMain = new Runnable() {
        @Override
        public void run() {
            startMain();
        }
    };

    @Override
    protected void initData() {
        findViewById(R.id.logoLayout).setVisibility(View.GONE);
        // After 3000 ms opens MainActivity. finish removes the splash so back does not return to
        // it. A splash destroyed before then opens nothing.
        binding.splashLayout.postDelayed(openMain, 3000);
    }

    @Override
    protected void onDestroy() {
        binding.splashLayout.removeCallbacks(openMain);
        super.onDestroy();
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
