/*
 * Starts MainActivity from this activity whenever the inherited flow calls onCmpComplete.
 */
package com.common.ad.cmp;

import android.content.Intent;

import cmpbase.BaseCmpActivity;

import com.gardadex.myipaddress.MainActivity;

public class CmpMainActivity extends BaseCmpActivity {

  @Override
  public final void onCmpComplete() {
    startActivity(new Intent(this, MainActivity.class));
  }
}
