/*
 * An abstract activity that adds nothing to BaseActivity, for subclasses to extend.
 */
package appscreen;

import base.BaseActivity;

public abstract class BaseAppActivity extends BaseActivity {
}
