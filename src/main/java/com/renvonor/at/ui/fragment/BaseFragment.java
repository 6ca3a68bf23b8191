package com.renvonor.at.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.renvonor.at.asynctask.IBaseUI;

/**
 * Base of the screens' fragments; activity is the host, set once attached.
 */
public abstract class BaseFragment extends Fragment implements IBaseUI {
    protected Activity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }
}
