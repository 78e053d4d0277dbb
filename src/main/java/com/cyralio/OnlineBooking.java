/*
 * Shows an online booking form with name, age, phone and message fields. Submit checks in order
 * that no field is blank after trimming and that the trimmed phone is exactly 11 characters, and
 * answers each outcome with a toast. Reset empties all four fields.
 */
package com.cyralio;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class OnlineBooking extends Activity{
	//网上预约
	private EditText edit_name;//姓名
	private EditText edit_phone;//手机号
	private EditText edit_message;//留言
	private EditText edit_age;//年龄
	private Button btn_commit;//提交
	private Button btn_reset;//重置按钮

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//去掉标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Comes after requestWindowFeature because the platform rejects window features once
		// content has been set.
		setContentView(R.layout.main5);
		// Must run after setContentView so that findViewById can find the views in the inflated
		// main5 layout.
		initView();
	}
	/**
	 * 定义一个控件的初始化
	 */
	private void initView(){
		//获取控件
		edit_name = (EditText) findViewById(R.id.name);
		edit_phone = (EditText) findViewById(R.id.phone);
		edit_message = (EditText) findViewById(R.id.message);
		edit_age = (EditText) findViewById(R.id.age);
		btn_commit = (Button) findViewById(R.id.btn_commit);
		btn_reset = (Button) findViewById(R.id.btn_reset);
		
		//提交按钮的监听事件
		btn_commit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				//判断姓名。年龄。联系电话。留言。是否为空
				if(edit_name.getText().toString().trim().equals("")||
						edit_age.getText().toString().trim().equals("")||
						edit_phone.getText().toString().trim().equals("")||
						edit_message.getText().toString().trim().equals("")){
					// A field holding only spaces counts as blank here.
					Toast.makeText(OnlineBooking.this, "请填写完整", Toast.LENGTH_SHORT).show();
				}else{
					//判断手机号码是否为11位正确号码
					if(edit_phone.getText().toString().trim().length()!=11){
						// Reached only when no field is blank. Surrounding spaces don't count toward
						// the 11 characters.
						Toast.makeText(OnlineBooking.this, "请输入正确的11位电话号码", Toast.LENGTH_SHORT).show();
						
					}else{
						// For example, " 12345678901 " trims to 11 characters and reaches this
						// success message.
						Toast.makeText(OnlineBooking.this, "提交成功，我们将尽快给您回复", Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		
		//重置按钮
		btn_reset.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing leaves every field blank, so an immediate submit shows the fill-in
				// warning.
				edit_name.setText("");
				edit_age.setText("");
				edit_phone.setText("");
				edit_message.setText("");
			}
		});
	}
}
