/*
 * Takes an age from one field and shows a heart-rate range from 60% to 80% of 220 minus that age,
 * with each bound rounded to a whole number. The button listener checks the input, then calls
 * getLittle and getBig, which share format. Footer buttons open the online-book screen, the about
 * screen or the DialogToTel dialog.
 */
package com.cyralio.ceshi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyralio.AboutUs;
import com.cyralio.DialogToTel;
import com.cyralio.OnlineBookActivity;
import com.cyralio.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Xinlv extends Activity{
	private EditText _nianling;
	private Button _Button;
	private TextView _content;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.xinlvtest);
		
		_nianling = (EditText)findViewById(R.id.editText3);
		_Button = (Button)findViewById(R.id.btn_xinlv_start);
		_content = (TextView)findViewById(R.id.xinlv_content);
		_Button.setOnClickListener(listener);
		
		Button button_jianfei = (Button) this.findViewById(R.id.button1);
		button_jianfei.setOnClickListener(new View.OnClickListener() {       
        @Override     
        public void onClick(View v) {     
        	Intent intent = new Intent(Xinlv.this, OnlineBookActivity.class);   
        	Xinlv.this.startActivity(intent);
        }
		});
		
		Button button_aboutUs = (Button) this.findViewById(R.id.button2);
		button_aboutUs.setOnClickListener(new View.OnClickListener() {       
        @Override     
        public void onClick(View v) {     
        	Intent intent = new Intent(Xinlv.this, AboutUs.class);   
        	Xinlv.this.startActivity(intent);
        }
		});
		
		this.findViewById(R.id.button3).setOnClickListener(new android.view.View.OnClickListener(){
			@Override
			public void onClick(View v) {
				DialogToTel mDialogToTel = new DialogToTel();
				 mDialogToTel.showDialog(Xinlv.this);
				  
			}			
		});
	}
	
	private View.OnClickListener listener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			// 未输入年龄时不计算
			if(_nianling.getText().toString().length() == 0){
				return;
			}
			double nianling;
			try {
				nianling = Double.parseDouble(_nianling.getText().toString());
			} catch (NumberFormatException e) {
				// 年龄不是数字时同样不计算
				return;
			}
			// For age 25 the text reads 117 to 156 beats per minute, from 195 * 0.6 and 195 * 0.8.
			// An empty or non-numeric entry returns early and leaves the previous result on
			// screen.
			_content.setText("您的心率为" + getLittle(nianling) + "次/分钟到" + getBig(nianling) + "次/分钟为最佳！");
		}
	};
	
	
	/**
	 * This is 80% of 220 minus age; age 30 gives 190 * 0.8 = 152.
	 */
	private String getBig(double nianling){
		return format((220 - nianling) * 0.8);
	}
	
	
	/**
	 * Lower bound, 60% of 220 minus the age: age 30 gives 190 * 0.6 = 114.
	 */
	private String getLittle(double nianling){
		return format((220 - nianling) * 0.6);
	}
	
	/**
	 * 心率结果格式化
	 */
	private String format(double num){
		// The pattern "0" drops the fraction using DecimalFormat's default half-even rounding. A
		// negative result from an age above 220 is printed as it is.
		NumberFormat formatter = new DecimalFormat("0");   
		return formatter.format(num);
	}
}
