/*
 * Login screen built on BaseActivity with its generated login layout binding; the initData hook
 * does no setup.
 */
package com.rallalio.delete;

import androidx.navigation.NavController;

import com.rallalio.delete.databinding.ActivityLoginBinding;
import com.rallalio.mylibrary.base.BaseActivity;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {


    private NavController navController;

    @Override
    protected void initData() {


    }
}
