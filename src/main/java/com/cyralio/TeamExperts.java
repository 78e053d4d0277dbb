/*
 * Shows a list of two expert rows and opens a content screen for the tapped row. getData supplies
 * one map per row, and the SimpleAdapter binds its img, title and info keys, in that order, to the
 * three views of the row layout. button1 and button2 open two other screens, and button3 opens a
 * call dialog and is also handed to a ChangeImage helper.
 */
package com.cyralio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 专家团队ListView
 */
public class TeamExperts extends Activity {
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before setContentView, because Android rejects window feature requests
		// once the content has been set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 无标题
		this.setContentView(R.layout.team_experts);
		listView = (ListView) findViewById(R.id.listView_team);
		SimpleAdapter adapter = new SimpleAdapter(this, getData(),
				R.layout.team_of_experts_list, new String[] { "img", "title",
						"info" }, new int[] { R.id.list_imageView,
						R.id.list_textView, R.id.list_textView2 });
		listView.setAdapter(adapter);
		// The item listener is a field that is initialised when the object is constructed, so it
		// already exists when onCreate attaches it here.
		listView.setOnItemClickListener(listener);
		
       //减肥网免费在线点击事件
		
	      Button button_jianfei=(Button)findViewById(R.id.button1);
	      button_jianfei.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(TeamExperts.this,OnlineBookActivity.class);
				startActivity(intent);	
			}
		});
	      
	     //关于我们点击事件
	      Button button_aboutUs=(Button)findViewById(R.id.button2);
	      button_aboutUs.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(TeamExperts.this,AboutUs.class);
		        startActivity(intent);	
			}

	      });
	      // button3 is looked up twice: once here for the dialog click handler, and once below for
	      // ChangeImage. The cast below only succeeds if this view is an ImageButton in the
	      // layout.
	      findViewById(R.id.button3).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					//这里可以弹出一个窗口，让用户输入自己的手机号码
					DialogToTel dialogToTel=new DialogToTel();
					dialogToTel.showDialog(TeamExperts.this);
				}
			});
	      ImageButton imageButton = (ImageButton) findViewById(R.id.button3);
			new ChangeImage(this,imageButton);
	      
	      
	}

	// 对ListView中的每个item设置监听事件
	private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent();
			intent.setClass(TeamExperts.this, ContextActivity.class);
			intent.putExtra("name", "content5.bcxz");
			// The name extra is the same for every row, so ContextActivity learns which row was
			// tapped only from position, which is 0 or 1 here.
			intent.putExtra("position", position);
			startActivity(intent);
		}

	};

	private List<Map<String, Object>> getData() {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("img", R.drawable.yisheng1);
		map.put("title", "【张明远】主任医师、博士生导师、博士后流动站指导教师\n★中国中西医结合贡献奖获得者★\n★中国中医研究院第一批肥胖病学学术带头人★\n★原中国保健协会肥胖症研究会秘书长★\n★中国宫廷医学肥胖病学科学术带头人★\n★北京恒远中医减肥学科带头人★");
		map.put("info", "详情>>");
		list.add(map);
		 // Each row needs a new map. Reusing the first map would make both list entries share the
		 // same mutable map.
		 map = new HashMap<String, Object>();
		map.put("img", R.drawable.yisheng2);
		map.put("title", "【赵丽华】主治医师，中医减肥学科带头人");
		map.put("info", "详情>>");
		list.add(map);
		return list;

	}
}
