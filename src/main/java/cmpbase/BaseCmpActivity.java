/*
 * Base activity that asks for consent info when it is created and hands control to onCmpComplete
 * once the consent step ends.
 */
package cmpbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public abstract class BaseCmpActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // gathers ad consent, showing the form where one is required, then goes on whatever the answer
    ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
    consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
        () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, formError -> onCmpComplete()),
        requestError -> onCmpComplete());
  }

  /**
   * Also runs after a failed update or a form error, so an implementation cannot take consent as
   * given.
   */
  public abstract void onCmpComplete();
}
