/*
 * Offers four self-tests in a list. Rows 0 to 2 open Bmi and row 3 opens Xinlv. Each launch passes
 * the row's label as "title" and the row index as "number". The bottom bar works like the other
 * screens: button1 opens booking, button2 opens the about page, and button3 opens the hotline
 * dialog while its image cycles through ChangeImage.
 */
package com.cyralio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.cyralio.ceshi.Bmi;
import com.cyralio.ceshi.Xinlv;

import java.util.ArrayList;
import java.util.List;

public class FeipangTest extends Activity {

	private ListView listView;
	/**
	 * The row order here is the index sent as "number", so reordering or inserting items changes
	 * what the test screens receive.
	 */
	private List<String> list = new ArrayList<String>();

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.feipang);
		listView = (ListView) findViewById(R.id.feipang_listView);

		list.add("BMI健康自测");
		list.add("男性成人IBW\t");
		list.add("女性成人IBW");
		list.add("运动心率测试");

		// Each row uses the R.layout.item layout. The click listener reads list at tap time, so it
		// sees the same items shown.
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item, list));
		listView.setOnItemClickListener(listener);

		Button button_jianfei = (Button) findViewById(R.id.button1);
		button_jianfei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 跳转到网络预约
				Intent intent = new Intent(FeipangTest.this,
						OnlineBookActivity.class);
				startActivity(intent);
			}
		});

		Button button_aboutUs = (Button) findViewById(R.id.button2);
		button_aboutUs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(FeipangTest.this, AboutUs.class);
				startActivity(intent);
			}
		});
		findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogToTel dialogToTel = new DialogToTel();
				dialogToTel.showDialog(FeipangTest.this);
			}
		});
		
		// This is the same view that got the dialog listener just above. ChangeImage stops its
		// timer when the button detaches from the window.
		ImageButton imageButton = (ImageButton)findViewById(R.id.button3);
		new ChangeImage(this, imageButton);
	}

	private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {

			// The position maps to a row in list, and list.get(position) must stay within its four
			// items.
			if (position == 0) {
				Intent intent = new Intent(FeipangTest.this, Bmi.class);
				intent.putExtra("title", list.get(position));
				intent.putExtra("number", position);
				startActivity(intent);
			}
			if (position == 1) {
				Intent intent = new Intent(FeipangTest.this, Bmi.class);
				intent.putExtra("title", list.get(position));
				intent.putExtra("number", position);
				startActivity(intent);
			}
			if (position == 2) {
				Intent intent = new Intent(FeipangTest.this, Bmi.class);
				intent.putExtra("title", list.get(position));
				intent.putExtra("number", position);
				startActivity(intent);
			}
			// Only row 3 goes to Xinlv; the others open Bmi and tell the cases apart solely by
			// "number".
			if (position == 3) {
				Intent intent = new Intent(FeipangTest.this, Xinlv.class);
				intent.putExtra("title", list.get(position));
				intent.putExtra("number", position);
				startActivity(intent);
			}
			if (position == 4) {
				Intent intent = new Intent(FeipangTest.this, Bmi.class);
				intent.putExtra("title", list.get(position));
				intent.putExtra("number", position);
				startActivity(intent);
			}
		}
	};

}
