/*
 * An abstract activity whose subclasses must handle an int id through handle.
 */
package e.apps.more;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseAppActivity extends AppCompatActivity {
  public abstract void handle(int id);
}
