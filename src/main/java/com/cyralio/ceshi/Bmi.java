/*
 * Reads a height in centimetres and a weight in kilograms, then acts on the integer "number" extra
 * it was started with. Mode 0 shows the BMI with its bands, mode 1 a male standard weight, mode 2
 * a female one, and mode 9 passes the BMI to Test and closes this screen. onCreate stores the mode
 * in a field that the shared button listener reads later. getBmi and getWeight both hand their raw
 * result to format, which turns it into two-decimal text. Three footer buttons open the
 * online-book screen, the about screen or the DialogToTel dialog.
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
import android.widget.Toast;

import com.cyralio.AboutUs;
import com.cyralio.DialogToTel;
import com.cyralio.OnlineBookActivity;
import com.cyralio.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class Bmi extends Activity{
	private EditText _H;
	private EditText _W;
	private Button _Button;
	private TextView _content;
	private int number;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bmi);
		//取出上一个页面传过来的number
		Intent intent = getIntent(); // 得到该Activity关联的Intent对象
		// A missing extra gives 0, so a plain launch shows the BMI screen.
		number = intent.getIntExtra("number", 0);
		
		
		_H = (EditText)findViewById(R.id.editText1);
		_W = (EditText)findViewById(R.id.editText2);
		_Button = (Button)findViewById(R.id.btn_bmi_start);
		_content = (TextView)findViewById(R.id.content);
		//如果number为2，则分别在两个输入框中添加提示
		if(2 == number){
			_H.setHint("例：168cm");
			_W.setHint("例：55kg");
		}
		_Button.setOnClickListener(listener);
		
		Button button_jianfei = (Button) this.findViewById(R.id.button1);
		button_jianfei.setOnClickListener(new View.OnClickListener() {       
        @Override     
        public void onClick(View v) {     
        	Intent intent = new Intent(Bmi.this, OnlineBookActivity.class);   
        	Bmi.this.startActivity(intent);
        }
		});
		
		Button button_aboutUs = (Button) this.findViewById(R.id.button2);
		button_aboutUs.setOnClickListener(new View.OnClickListener() {       
        @Override     
        public void onClick(View v) {     
        	Intent intent = new Intent(Bmi.this, AboutUs.class);   
        	Bmi.this.startActivity(intent);
        }
		});
		
		this.findViewById(R.id.button3).setOnClickListener(new android.view.View.OnClickListener(){
			@Override
			public void onClick(View v) {
				DialogToTel mDialogToTel = new DialogToTel();
				 mDialogToTel.showDialog(Bmi.this);
				  
			}			
		});
         
	}
	
	
	/**
	 * 监听器，点击按钮计算出数据
	 */
	private View.OnClickListener listener =new View.OnClickListener(){

		@Override
		public void onClick(View v) {
				// Both fields must hold numbers, even in modes 1 and 2, which use height alone.
				if((_H.getText().toString().length()==0)||(_W.getText().toString().length())==0 )
				{
					Toast.makeText(Bmi.this, "请输入正确的身高体重！", Toast.LENGTH_SHORT).show();
				}
				else
				{
					double h, w;
					try {
						h = Double.parseDouble(_H.getText().toString());
						w = Double.parseDouble(_W.getText().toString());
					} catch (NumberFormatException e) {
						Toast.makeText(Bmi.this, "请输入正确的身高体重！", Toast.LENGTH_SHORT).show();
						return;
					}
					System.out.println(h + "h");
					// Mode 9 puts the BMI string under the same "number" key, which Test reads
					// with getStringExtra. It then finishes this screen, so Back skips the form,
					// and none of the later branches matches 9.
					if(9 == number){//9为中医体质测试
						Intent intent = new Intent(Bmi.this, Test.class);  
		        		intent.putExtra("number", getBmi(h, w));  
		        		startActivity(intent);
		        		Bmi.this.finish();
					}
					if(number == 0){
						String bmi = getBmi(h, w);
						bmi = "您的BMI值为" + bmi + "!\nBMI小于18.5为偏瘦，\n18.5～23.9为适宜范围，\n24～27.9为超重，\n28以上为肥胖。";
						_content.setText(bmi);
					}else if(1 == number){
						String Weight = getWeight("M",h);
						Weight = "您的标准体重应为" + Weight + "kg\n";
						_content.setText(Weight);
					}else if(2 == number){
						String Weight = getWeight("",h);
						Weight = "您的标准体重应为" + Weight + "kg\n";
						_content.setText(Weight);
					}
				}
					
		};
	};
	
	/**
	 * 标准体重计算方法
	 * @param Sex   性别  M为男  其他为女
	 * @param height  身高
	 */
	public String getWeight (String Sex,double height){
		String Weight;
		if(Sex.equals("M")){
			// Male formula: a height of 170 gives (170 - 80) * 0.7 = 63, shown as 63.00. Any Sex
			// other than "M" takes the female branch, where 160 gives (160 - 70) * 0.6 = 54.00.
			Weight = format((height - 80) * 0.7);
		}else {
			Weight = format((height - 70) * 0.6);
		}		
		return Weight;
	}
	
	
	/**
	 * bmi计算方法
	 */
	private String getBmi(double height,double weight){
		// Dividing height squared by 10000 turns square centimetres into square metres. For
		// example, 170 cm and 65 kg give 65 / 2.89 = 22.49.
		return format(weight/((height*height)/10000));
	}
	
	/**
	 * bmi结果格式化
	 */
	private String format(double num){
		// The pattern always keeps two decimals, so 63 prints as 63.00, and rounding follows
		// DecimalFormat's default half-even mode.
		NumberFormat formatter = new DecimalFormat("0.00");   
		return formatter.format(num);
	}
}
