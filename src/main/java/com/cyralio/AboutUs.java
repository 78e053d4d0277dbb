/*
 * Shows the about-us screen as a window with no title bar, its content taken from the about_us
 * layout.
 */
package com.cyralio;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * 关于我们
 */
public class AboutUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about_us);
	}
}
