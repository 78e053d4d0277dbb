/*
 * Lists the titles of entries in the data file named by the "name" extra. Each entry is split at
 * its first "%#%": the text before the marker becomes the title, and the rest goes into the shared
 * RManager.list_content. For "content4.bcxz", a fixed title is inserted as row 0 and opens
 * Lelejianfei. Any other row opens ContextActivity with the name and the raw row position, and
 * that screen re-reads the file itself.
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 内容显示
 */
public class ListActivity extends Activity {

	private ListView listView;
	private RManager rMgr;
	private List<String> title_list = new ArrayList<String>();
	private String name;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.list);
		rMgr = RManager.getInstance();
		rMgr.initSource(this);
		listView = (ListView) findViewById(R.id.listView);
		try {
			name = getIntent().getStringExtra("name");

			// Adding this row first shifts every loaded title down by one row for this file only.
			if (isLele()) {
				title_list.add("京城第一胖童在安和减肥记（图）");
			}

			String[] str = rMgr.loadData(name);
			// Indexed by entry, not by list row. For the shifted file, row r corresponds to
			// list_content[r - 1].
			rMgr.list_content = new String[str.length];
			for (int i = 0; i < str.length; i++) {
				int start = 0;
				// Uses the first marker. ContextActivity uses the last one, so the two screens
				// agree only when an entry has a single marker.
				int end = str[i].indexOf("%#%", start);
				if (-1 == end) {
					// No marker: the row gets a placeholder title built from the entry index, and
					// the whole entry is stored as content.
					title_list.add("label_" + i);
					rMgr.list_content[i] = str[i];
				} else {
					String ss = str[i].substring(start, end);
					title_list.add(ss);
					// Skips exactly the three marker characters. For "Tip%#%body", end is 3, the
					// title is "Tip", and the stored content is "body".
					rMgr.list_content[i] = str[i].substring(end + 3,
							str[i].length());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item,
				title_list));
		listView.setOnItemClickListener(listener);

		Button button_jianfei = (Button) findViewById(R.id.button1);
		button_jianfei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 跳转到网络预约
				Intent intent = new Intent(ListActivity.this,
						OnlineBookActivity.class);
				startActivity(intent);
			}
		});

		Button button_aboutUs = (Button) findViewById(R.id.button2);
		button_aboutUs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ListActivity.this, AboutUs.class);
				startActivity(intent);
			}
		});

		findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogToTel dialogToTel = new DialogToTel();
				dialogToTel.showDialog(ListActivity.this);
			}
		});
		
		ImageButton imageButton = (ImageButton)findViewById(R.id.button3);
		new ChangeImage(this, imageButton);
	}

	private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent();

			// Row 0 of the shifted file is the fixed title and has no entry behind it, so it opens
			// a separate screen instead of ContextActivity.
			if (isLele() && position == 0) {
				intent.setClass(ListActivity.this, Lelejianfei.class);
				startActivity(intent);
				return;
			}

			intent.setClass(ListActivity.this, ContextActivity.class);
			intent.putExtra("name", name);
			// Sent unshifted; ContextActivity subtracts one itself for this file, so row 1 shows
			// entry 0.
			intent.putExtra("position", position);
			startActivity(intent);
		}
	};

	private boolean isLele() {
		return name.equals("content4.bcxz");
	}
}
