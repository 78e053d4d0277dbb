/*
 * Shows the result of a constitution test. It reads a BMI string from the "number" extra and turns
 * it into a weight assessment with getNow. It then picks one of five constitution types from
 * values held by the RManager singleton. The chosen type's index, 0 to 4, selects matching entries
 * from three parallel arrays for exercise advice, diet advice and keywords, so those arrays must
 * line up by position. initSource is called on the singleton before its fields are read, and
 * findId runs before any text is set.
 */
package com.cyralio.ceshi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cyralio.AboutUs;
import com.cyralio.DialogToTel;
import com.cyralio.OnlineBookActivity;
import com.cyralio.R;
import com.cyralio.RManager;

public class Test extends Activity {
	private TextView textView1, textView2, textView3, textView4, textView5;
	private RManager rMgr;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.test);
		rMgr = RManager.getInstance();
		rMgr.initSource(Test.this);
		findId();
		Intent intent = getIntent(); // 得到该Activity关联的Intent对象
		String now = getNow(intent.getStringExtra("number"));
		// Branches are tried in order. A content[7] of 2, 3 or 4 picks index 0, 1 or 3. A value of
		// 1 picks index 2 only when content[27] is 2. Every other combination falls through to
		// index 4.
		if (rMgr.content[7] == 2) {
			// 气滞血瘀型
			textView1.setText("中医体质：气滞血瘀型");
			textView2.setText("身体指数：" + now);

			textView3.setText("你适合的运动方式：\n" + rMgr.Sportjianyi[0]);
			textView4.setText("你适合的饮食方式：\n" + rMgr.Foodjianyi[0]);
			textView5.setText("关键词：\n" + rMgr.guanjianci[0]);
		} else if (rMgr.content[7] == 3) {
			// 胃热湿阻型
			textView1.setText("中医体质：胃热湿阻型");
			textView2.setText("身体指数：" + now);

			textView3.setText("你适合的运动方式：\n" + rMgr.Sportjianyi[1]);
			textView4.setText("你适合的饮食方式：\n" + rMgr.Foodjianyi[1]);
			textView5.setText("关键词：\n" + rMgr.guanjianci[1]);
		} else if (rMgr.content[7] == 1 && rMgr.content[27] == 2) {
			// 脾虚湿阻型
			textView1.setText("中医体质：脾虚湿阻型");
			textView2.setText("身体指数：" + now);

			textView3.setText("你适合的运动方式：\n" + rMgr.Sportjianyi[2]);
			textView4.setText("你适合的饮食方式：\n" + rMgr.Foodjianyi[2]);
			textView5.setText("关键词：\n" + rMgr.guanjianci[2]);
		} else if (rMgr.content[7] == 4) {
			// 阴虚内热型
			textView1.setText("中医体质：阴虚内热型");
			textView2.setText("身体指数：" + now);

			textView3.setText("你适合的运动方式：\n" + rMgr.Sportjianyi[3]);
			textView4.setText("你适合的饮食方式：\n" + rMgr.Foodjianyi[3]);
			textView5.setText("关键词：\n" + rMgr.guanjianci[3]);
		} else {
			// 脾肾阳虚型
			textView1.setText("中医体质：脾肾阳虚型");
			textView2.setText("身体指数：" + now);

			textView3.setText("你适合的运动方式：\n" + rMgr.Sportjianyi[4]);
			textView4.setText("你适合的饮食方式：\n" + rMgr.Foodjianyi[4]);
			textView5.setText("关键词：\n" + rMgr.guanjianci[4]);
		}
		
		Button button_jianfei = (Button) this.findViewById(R.id.button1);
		button_jianfei.setOnClickListener(new View.OnClickListener() {       
        @Override     
        public void onClick(View v) {     
        	Intent intent = new Intent(Test.this, OnlineBookActivity.class);   
        	Test.this.startActivity(intent);
        }
		});
		
		Button button_aboutUs = (Button) this.findViewById(R.id.button2);
		button_aboutUs.setOnClickListener(new View.OnClickListener() {       
        @Override     
        public void onClick(View v) {     
        	Intent intent = new Intent(Test.this, AboutUs.class);   
        	Test.this.startActivity(intent);
        }
		});
		
		this.findViewById(R.id.button3).setOnClickListener(new android.view.View.OnClickListener(){
			@Override
			public void onClick(View v) {
				DialogToTel mDialogToTel = new DialogToTel();
				 mDialogToTel.showDialog(Test.this);
				  
			}			
		});
		
		
	}

	
	/**
	 * 根据bmi值给出体重评价
	 */
	private String getNow(String bmi){
		//获取bmi指数
		String now = "";
		// The bands are half-open: 18.5 counts as normal and 24 as overweight. The string "22.49"
		// parses to 22.49 and lands in the normal band.
		double num = Double.parseDouble(bmi);
		if(num < 18.5){
			now = "偏瘦！哇，很有骨感，不过，完美体重才是最吸引人的，要注意健康饮食哦。";
		}else if(num >= 18.5 & num < 24){
			now = "您的体重目前很标准，不过，一定要注意对疾病的预防！";
		}else if(num >= 24 & num < 28){
			now = "偏胖！身体感到不舒服了吗？是的，您已经发福了！";
		}else if(num >= 28){
			now = "肥胖！！！ 少动嘴，迈开腿！多运动吧！";
		}
		return now;
	}

	/**
	 * Caches the five result TextViews from the test layout, so it must run after setContentView.
	 */
	private void findId() {		
		textView1 = (TextView) findViewById(R.id.text_1);
		textView2 = (TextView) findViewById(R.id.text_2);
		textView3 = (TextView) findViewById(R.id.text_3);
		textView4 = (TextView) findViewById(R.id.text_4);
		textView5 = (TextView) findViewById(R.id.text_5);

	}
	


}
