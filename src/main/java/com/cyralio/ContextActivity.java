/*
 * Shows the body text of one entry from the data file named by the "name" extra, at index
 * "position", and wires the shared bottom bar. Entries come from RManager.loadData. The text after
 * the entry's last "%#%" marker is shown, or the whole entry if there is no marker. For
 * "content4.bcxz", the list screen adds a leading row, so the index is shifted down by one.
 */
package com.cyralio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;

/**
 * 内容显示
 */
public class ContextActivity extends Activity {

	private RManager rMgr;
	private TextView textView;
	private String context;
	private String name;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.content);
		findViewById(R.id.linearLayout1);
		rMgr = RManager.getInstance();
		rMgr.initSource(this);

		textView = (TextView) findViewById(R.id.text_View_context);
		// Defaults to 0 when absent. For the shifted file, the position - 1 index below needs this
		// to be at least 1.
		int position = getIntent().getIntExtra("position", 0);
		try {
			name = getIntent().getStringExtra("name");
			String[] str = rMgr.loadData(name);
			int end;
			// Searching backwards from the final character finds the last marker in the entry.
			if (isLele()) {
				// 从position=0开始
				end = str[position - 1]
						.lastIndexOf("%#%", str[position - 1].length() - 1);
			} else {
				end = str[position]
						.lastIndexOf("%#%", str[position].length() - 1);
			}

			if (-1 != end) {
				if (isLele()) {
					// Skips five characters from the marker start: the three-character marker plus
					// two more. For "ab%#%xyBody", end is 2 and the substring starts at 7, giving
					// "Body".
					context = str[position - 1].substring(end + 5,
							str[position - 1].length());
				} else {
					context = str[position].substring(end + 5,
							str[position].length());
				}
				textView.setText(context);
			} else {
				// No marker, so the whole entry is shown, using the same index shift as above.
				int i = isLele() ? position - 1 : position;
				textView.setText(str[i]);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		Button button_jianfei = (Button) findViewById(R.id.button1);
		button_jianfei.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 跳转到网络预约
				Intent intent = new Intent(ContextActivity.this,
						OnlineBookActivity.class);
				startActivity(intent);
			}
		});

		Button button_aboutUs = (Button) findViewById(R.id.button2);
		button_aboutUs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ContextActivity.this, AboutUs.class);
				startActivity(intent);
			}
		});

		findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogToTel dialogToTel = new DialogToTel();
				dialogToTel.showDialog(ContextActivity.this);
			}
		});
		
		// The same button3 view carries both the hotline click listener and the image cycling.
		ImageButton imageButton = (ImageButton)findViewById(R.id.button3);
		new ChangeImage(this, imageButton);
	}

	/**
	 * Exact, case-sensitive match on the file name passed in the intent.
	 */
	private boolean isLele() {
		return name.equals("content4.bcxz");
	}
}
