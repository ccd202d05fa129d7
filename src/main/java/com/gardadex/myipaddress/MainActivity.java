/*
 * Activity that fills its content area with a NetworkFragment created with true.
 */
package com.gardadex.myipaddress;

import android.os.Bundle;

import base.BaseActivity;

import com.common.networkinfo.NetworkFragment;

public class MainActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager restores the fragment itself, and replacing it again
    // would drop that restored state.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(android.R.id.content, new NetworkFragment(true))
          .commit();
    }
  }
}
