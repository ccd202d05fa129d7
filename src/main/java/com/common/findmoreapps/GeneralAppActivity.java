/*
 * Activity whose setupViews hook is empty, adding nothing to BaseAppActivity.
 */
package com.common.findmoreapps;

import appscreen.BaseAppActivity;

public class GeneralAppActivity extends BaseAppActivity {
  @Override
  public final void setupViews() {
  }
}
