/*
 * Runs a questionnaire that shows one question per press of the next button and stores each answer
 * code in the shared RManager. The counter i is the number of the question being answered. Each
 * click saves the answer, shows rMgr.text[i], resets the options and heading, and then increments
 * i. After the answer for question 28 is saved, the activity opens Bmi and closes itself.
 */
package com.cyralio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cyralio.ceshi.Bmi;

public class Zhongyitizhi extends Activity {
private TextView textView1, textView2;
/**
 * This is the 1-based number of the question on screen, and its answer goes into content[i-1].
 */
private int i = 1;
private Button button;
private RadioButton radioButton0, radioButton1, radioButton2, radioButton3;
private RadioGroup radioGroup;
private RManager rMgr;
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
setContentView(R.layout.zhongyitizhi);
rMgr = RManager.getInstance();
rMgr.initSource(this);
findViewId();
textView1.setText("如果您没有肥胖的遗传因素，接下来我们会帮您分析您肥胖的体质类型，给予适合您体质的减肥建议。"
+"\n" +
"请根据最近三个月的体验和感觉回答以下问题，孕妇不建议使用本测试。（共27道题）");
button.setOnClickListener(listener);
//免费在线
Button button_jianfei=(Button)findViewById(R.id.button1);
button_jianfei.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(Zhongyitizhi.this,OnlineBookActivity.class);
		startActivity(intent);
		
	}
});
//关于我们
Button button_aboutUs=(Button)findViewById(R.id.button2);
button_aboutUs.setOnClickListener(new OnClickListener(){

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(Zhongyitizhi.this,AboutUs.class);
		startActivity(intent);
		
	}

});
findViewById(R.id.button3).setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
		//这里可以弹出一个窗口，让用户输入自己的手机号码
		DialogToTel dialogToTel=new DialogToTel();
		dialogToTel.showDialog(Zhongyitizhi.this);
	}
});
ImageButton imageButton = (ImageButton) findViewById(R.id.button3);
new ChangeImage(this,imageButton);
}
private OnClickListener listener = new OnClickListener() {

@Override
public void onClick(View v) {
	// When i is above 28, a click passes without a selection. Otherwise, if nothing is checked, a
	// toast is shown and i stays the same.
	if (i > 28 || radioButton0.isChecked() || radioButton1.isChecked()
		|| radioButton2.isChecked() || radioButton3.isChecked()) {
	if (i <= 28) {

		if (radioButton0.isChecked()) {
			// Options map to codes by their position: A is 1, B is 2, C is 3, and the fourth
			// button is 4.
			rMgr.content[i - 1] = 1;
		} else if (radioButton1.isChecked()) {
			rMgr.content[i - 1] = 2;
		} else if (radioButton2.isChecked()) {
			rMgr.content[i - 1] = 3;
		} else {
			rMgr.content[i - 1] = 4;
		}

		// Clearing the selection forces a new choice for the next question before the check above
		// lets the click through.
		radioGroup.clearCheck();
		textView2.setText(rMgr.text[i]);
		// When the first answer was A (code 1), text[28] is shown instead of text[27], but i still
		// goes up by only one.
		if (i == 27) {
			if (rMgr.content[0] == 1) {
				// 第一题选A时跳过一题的内容
				System.out.println("Zhongyitizhi.enclosing_method()!!!!!!!!!!!!!!!!!!!!!!!");
				textView2.setText(rMgr.text[i+1]);
			}
		}
		if (i == 28) {
			Intent intent = new Intent(Zhongyitizhi.this, Bmi.class);
			intent.putExtra("number", 9);
			startActivity(intent);
			Zhongyitizhi.this.finish();
		}
	}
	// This runs before i++, so the options are set for the question now shown using the number of
	// the one just answered. For example, after question 7 the four colour options appear.
	getTitleByRmgr();
	i++;
	} else {
	Toast.makeText(Zhongyitizhi.this, "请选择", Toast.LENGTH_SHORT).show();
	}

}

/*
 * 自定义一方法------------------------根据第几题显示相应的问题
 */

private void getTitleByRmgr() {
	// This is always true, since i starts at 1, so every call first resets A and B to yes/no
	// before the cases below override them.
	if (i > 0) {
		radioButton0.setText(" A  是");
		radioButton1.setText(" B  否");
	}
	if (i <= 7) {
		if (i == 7) {
			radioButton2.setVisibility(View.VISIBLE);
			radioButton3.setVisibility(View.VISIBLE);
			radioButton0.setText(" 色淡");
			radioButton1.setText(" 黯红");
			radioButton2.setText(" 偏红");
			radioButton3.setText(" 鲜红");
		}
		
		textView1.setText(rMgr.title[1]);
	} else if (i > 7 && i <= 17) {
		if (i == 8) {

			radioButton2.setVisibility(View.GONE);
			radioButton3.setVisibility(View.GONE);
		}
		if (i == 14) {
			radioButton2.setVisibility(View.VISIBLE);
			radioButton0.setText(" 便秘");
			radioButton1.setText(" 稀薄不成形");
			radioButton2.setText(" 良好");
		}
		if (i == 15) {
			radioButton2.setVisibility(View.GONE);
		}
		textView1.setText(rMgr.title[2]);

	} else {
		textView1.setText(rMgr.title[3]);
	}

}
};

/*
 * 初始化所有控件
 */
private void findViewId() {
	textView1 = (TextView) findViewById(R.id.text_View_1);
	textView2 = (TextView) findViewById(R.id.text_View_2);
	button = (Button) findViewById(R.id.button_next);
	radioButton0 = (RadioButton) findViewById(R.id.radio0);
	radioButton1 = (RadioButton) findViewById(R.id.radio1);
	radioButton2 = (RadioButton) findViewById(R.id.radio2);
	radioButton3 = (RadioButton) findViewById(R.id.radio3);
	radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
	// Only two options are visible at first, and getTitleByRmgr shows the third and fourth when a
	// question needs them.
	radioButton2.setVisibility(View.GONE);
	radioButton3.setVisibility(View.GONE);
}

}
