/*
 * Base fragment that keeps the Context it is attached to and, on create, casts its host activity
 * to BaseActivity. Both are stored in public fields for subclasses to use.
 */
package com.common.commonlib.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

public class CommonFragment extends Fragment {
  public BaseActivity activity;
  public Context context;

  public CommonFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LayoutInflater.from(getActivity());
    // Throws ClassCastException if the host is not a BaseActivity, so this fragment can only live
    // inside one.
    activity = (BaseActivity) getActivity();
    activity.getResources();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.context = context;
  }

  /**
   * Final and empty, so subclasses cannot hook view creation here.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
  }
}
