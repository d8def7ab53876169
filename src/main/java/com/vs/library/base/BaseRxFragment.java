package com.vs.library.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * Base of the tab fragments. mContext is the host activity, set when the fragment is attached.
 */
public class BaseRxFragment extends RxFragment {

    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
