/*
 * Fragment base that forwards loading and toast calls to its host activity, which must be a
 * McBaseActivity or the casts throw.
 */
package com.base.mclibrary.basic;

import androidx.fragment.app.Fragment;

/**
 * Fragment基础类：loading框和提示交给所在的Activity
 */
public class McBaseFragment extends Fragment {

    public void showLoading() {
        ((McBaseActivity) getActivity()).showLoading();
    }

    public void dismissLoading() {
        ((McBaseActivity) getActivity()).dismissLoading();
    }

    public void toastMsg(String msg) {
        ((McBaseActivity) getActivity()).toastMsg(msg);
    }
}
