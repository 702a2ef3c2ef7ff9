/*
 * Shows a web address in a WebView under a title bar. startH5Activity packs the title and url into
 * Intent extras, and initData reads them back, builds the WebView in code and adds it to the root
 * frame. onDestroy detaches and destroys that same instance.
 */
package com.rallalio.delete;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rallalio.delete.databinding.ActivityH5Binding;
import com.rallalio.mylibrary.base.BaseActivity;

/**
 * Shows a web page (the user agreement, the privacy policy) under a title bar.
 */
public class H5Activity extends BaseActivity<ActivityH5Binding> {
    private WebView webView;

    public static void startH5Activity(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.ivBack.setOnClickListener(v -> finish());
        webView = new WebView(this);
        // Setting a plain WebViewClient keeps link taps inside this WebView instead of handing
        // them to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        binding.appH5FlRoot.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of the view tree before destroy(), and both steps run before
        // super.onDestroy().
        binding.appH5FlRoot.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }
}
