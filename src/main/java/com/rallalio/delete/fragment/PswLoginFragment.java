/*
 * Supplies the password login screen through BaseFragment's binding, with init handing off to
 * initListener.
 */
package com.rallalio.delete.fragment;

import com.rallalio.delete.databinding.FragmentPswLoginBinding;
import com.rallalio.mylibrary.base.BaseFragment;

public class PswLoginFragment extends BaseFragment<FragmentPswLoginBinding> {


    @Override
    protected void init() {
        initListener();
    }

    private void initListener() {
    }
}
