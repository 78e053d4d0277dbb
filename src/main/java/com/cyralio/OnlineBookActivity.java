/*
 * Runs a booking form. It collects name, age, phone, message and a year/month/day date. On commit
 * it checks the fields, turns the date into epoch milliseconds, and posts everything as a form to
 * the server on a worker thread. The worker reports back on the UI thread and closes the screen on
 * success. It also records the screen width in the shared RManager, and the bottom bar opens the
 * about page and the hotline dialog.
 */
package com.cyralio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class OnlineBookActivity extends Activity implements View.OnClickListener {

	/**
	 * The base URL comes from the system property cyralio.domain when it is set, otherwise from
	 * the default given here.
	 */
	private final String StrDomain = System.getProperty("cyralio.domain", "http://3g.example");

	private EditText editName, editAge, editPhone, editMessage, editYear,
			editMonth, editDay;
	private Button btnCommit;

	/**
	 * Set in onClick before the worker starts, and read by postData on that worker.
	 */
	private long time;
	private RManager rMgr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		rMgr = RManager.getInstance();
		rMgr.initSource(this);
		setContentView(R.layout.online_book_activity);

		// 获得屏幕的分辨率
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Saved in the shared RManager for other screens to read.
		rMgr.widthPixels = dm.widthPixels;
		System.out.println("ContextActivity.onCreate()   rMgr.widthPixels"
				+ rMgr.widthPixels);

		initView();

		// Must come after initView, because it writes into the date fields that initView looks up.
		initDate();

		Button button_aboutUs = (Button) findViewById(R.id.button2);
		button_aboutUs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(OnlineBookActivity.this,
						AboutUs.class);
				startActivity(intent);
			}
		});

		findViewById(R.id.button3).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogToTel dialogToTel = new DialogToTel();
				dialogToTel.showDialog(OnlineBookActivity.this);
			}
		});

		ImageButton imageButton = (ImageButton) findViewById(R.id.button3);
		new ChangeImage(this, imageButton);
	}

	private void initView() {
		editName = (EditText) findViewById(R.id.name);
		editAge = (EditText) findViewById(R.id.age);
		editPhone = (EditText) findViewById(R.id.phone);
		editMessage = (EditText) findViewById(R.id.message);
		editYear = (EditText) findViewById(R.id.edit_year);
		editMonth = (EditText) findViewById(R.id.edit_month);
		editDay = (EditText) findViewById(R.id.edit_day);
		btnCommit = (Button) findViewById(R.id.btn_commit);

		btnCommit.setOnClickListener(OnlineBookActivity.this);
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.btn_commit:
			// All four text fields must be non-blank after trimming; otherwise the "fill in
			// everything" toast is shown.
			if (!editName.getText().toString().trim().equals("")
					&& !editAge.getText().toString().trim().equals("")
					&& !editPhone.getText().toString().trim().equals("")
					&& !editMessage.getText().toString().trim().equals("")) {

				if (!editYear.getText().toString().trim().equals("")
						&& !editMonth.getText().toString().trim().equals("")
						&& !editDay.getText().toString().trim().equals("")) {
					// Day must be 1 to 31 and month 1 to 12, each checked on its own. The year is
					// not range-checked, and parseInt runs on the untrimmed text.
					if (Integer.parseInt(editDay.getText().toString()) <= 31
							&& Integer.parseInt(editDay.getText().toString()) > 0
							&& Integer.parseInt(editMonth.getText().toString()) <= 12
							&& Integer.parseInt(editMonth.getText().toString()) > 0) {

						// 验证电话号码是否正确
						if (editPhone.getText().toString().trim().length() == 11) {

							// SimpleDateFormat accepts one-digit month and day, so unpadded input
							// parses. If parsing fails, time is 0.
							time = transformDate(editYear.getText()
									.toString()
									+ "-"
									+ editMonth.getText().toString()
									+ "-"
									+ editDay.getText().toString());
							final String url = StrDomain
									+ "/webindex.php?m=WebIndex&a=addAppYuyueGuaHaoData";
							// 网络请求不能在主线程中执行
							new Thread() {
								public void run() {
									// Any network or HTTP failure makes postData return null.
									// json2Boolean then returns false, so every failure shows the
									// same toast.
									final boolean ok = json2Boolean(postData(url));
									// Toasts and finish must run on the UI thread, not on this
									// worker.
									runOnUiThread(new Runnable() {
										public void run() {
											if (ok) {
												Toast.makeText(OnlineBookActivity.this,
														"提交成功，我们将尽快给您回复", Toast.LENGTH_LONG).show();
												finish();
											} else {
												Toast.makeText(OnlineBookActivity.this,
														"提交失败，请检查网络", Toast.LENGTH_LONG).show();
											}
										}
									});
								}
							}.start();

						} else {
							Toast.makeText(OnlineBookActivity.this, "请输入正确的11位电话号码",
									Toast.LENGTH_SHORT).show();
						}
					} else {
						Toast.makeText(OnlineBookActivity.this, "请输入有效日期",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(OnlineBookActivity.this, "请填写完整",
							Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(OnlineBookActivity.this, "请填写完整",
						Toast.LENGTH_SHORT).show();
			}
			break;
		default:
			break;
		}
	}

	private void initDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		// Adds 86,400,000 ms (one day) to now, so the form starts on tomorrow's date.
		Date curDate1 = new Date(System.currentTimeMillis() + 1000 * 60 * 60
				* 24);// 取时间
		String str = formatter.format(curDate1);
		// The pattern always yields three zero-padded parts, so month and day show two digits.
		String[] strings = str.split("-");
		editYear.setText(strings[0]);
		editMonth.setText(strings[1]);
		editDay.setText(strings[2]);
	}

	// post data to server
	private String postData(String url) {
		// Stays null unless the server answers with status 200.
		String strResult = null;
		HttpEntityEnclosingRequestBase httpRequest = new HttpPost(url);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Sends username, age, trimmed phone, app_time as decimal milliseconds, and description,
		// form-encoded as UTF-8.
		params.add(new BasicNameValuePair("username", editName.getText()
				.toString()));
		params.add(new BasicNameValuePair("age", editAge.getText().toString()));
		params.add(new BasicNameValuePair("phone", editPhone.getText()
				.toString().trim()));
		params.add(new BasicNameValuePair("app_time", String.valueOf(time)));
		params.add(new BasicNameValuePair("description", editMessage.getText()
				.toString()));

		try {
			httpRequest.setEntity(new UrlEncodedFormEntity(params, HTTP.UTF_8));
			HttpResponse httpResponse = new DefaultHttpClient()
					.execute(httpRequest);
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				strResult = EntityUtils.toString(httpResponse.getEntity());
			}
		} catch (Exception e) {
			// Every exception ends here, and the method returns null.
			System.out.println("error occurs");
		}
		return strResult;
	}

	public boolean json2Boolean(String json) {
		boolean res = false;
		try {
			JSONObject jsonObject = new JSONObject(json);
			// The result is true only if the "res" value reads "true" in any letter case. A
			// missing key gives an empty string, which is false.
			res = Boolean.parseBoolean(jsonObject.optString("res"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	// 日期和时间戳的转换
	private long transformDate(String s) {
		// Parses in the default time zone, so the millis mark local midnight of the entered day.
		SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
		long time = 0;
		try {
			Date startDate = myFormatter.parse(s);
			time = startDate.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}
}
