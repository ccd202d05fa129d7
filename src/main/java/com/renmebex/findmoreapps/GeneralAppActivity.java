/*
 * Concrete BaseAppActivity whose handle(int) ignores every id passed in.
 */
package com.renmebex.findmoreapps;

import e.apps.more.BaseAppActivity;

public class GeneralAppActivity extends BaseAppActivity {
	
	@Override
	public void handle(int id) {}
}
