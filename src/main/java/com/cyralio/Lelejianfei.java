/*
 * Shows a Gallery backed by a GalleryAdapter, plus the standard bottom bar: booking, about page,
 * and hotline dialog with a cycling image. This screen is opened from the first row of the list
 * for the "content4.bcxz" file.
 */
package com.cyralio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;

import com.cyralio.adapter.GalleryAdapter;

public class Lelejianfei extends Activity {

	private Gallery sport_gallery;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sport);

		sport_gallery = (Gallery) findViewById(R.id.sport_sleep_gallery);
		sport_gallery.setAdapter(new GalleryAdapter(this));
		// A long press on the gallery asks this activity to build a context menu.
		registerForContextMenu(sport_gallery);

		Button button_jianfei = (Button) findViewById(R.id.button1);
		button_jianfei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 跳转到网络预约
				Intent intent = new Intent(Lelejianfei.this,
						OnlineBookActivity.class);
				startActivity(intent);
			}
		});

		Button button_aboutUs = (Button) findViewById(R.id.button2);
		button_aboutUs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Lelejianfei.this, AboutUs.class);
				startActivity(intent);
			}
		});
		// Set up before ChangeImage takes the same view, so the button both opens the dialog and
		// changes image.
		findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogToTel dialogToTel = new DialogToTel();
				dialogToTel.showDialog(Lelejianfei.this);
			}
		});

		ImageButton imageButton = (ImageButton)findViewById(R.id.button3);
		new ChangeImage(this, imageButton);
	}

}
