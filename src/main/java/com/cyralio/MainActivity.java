/*
 * Builds the home screen's grid of entries and opens the screen that matches the tapped cell. The
 * three arrays names, icons and screens share one index. A cell's label and icon come from the
 * first two, and the click listener uses the same position to pick the activity class. The arrays
 * must therefore keep the same length and order. For example, position 2 shows the third name and
 * icon and starts ListActivity.
 */
package com.cyralio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页：各栏目的入口
 */
public class MainActivity extends Activity {

	private String[] names = { "肥胖自测", "中医体质测试", "减肥故事", "专家团队", "网上预约",
			"预约登记", "关于我们" };
	private int[] icons = { R.drawable.menu_1, R.drawable.menu_2,
			R.drawable.menu_3, R.drawable.menu_4, R.drawable.menu_5,
			R.drawable.menu_6, R.drawable.menu_7 };
	private Class<?>[] screens = { FeipangTest.class, Zhongyitizhi.class,
			ListActivity.class, TeamExperts.class, OnlineBookActivity.class,
			OnlineBooking.class, AboutUs.class };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		// Each map's "img" and "text" keys are bound by SimpleAdapter, in that order, to item_img
		// and item_text in main_grid_item.
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; i < names.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("img", icons[i]);
			map.put("text", names[i]);
			list.add(map);
		}
		GridView gridView = (GridView) findViewById(R.id.jinghua_grid);
		gridView.setAdapter(new SimpleAdapter(this, list,
				R.layout.main_grid_item, new String[] { "img", "text" },
				new int[] { R.id.item_img, R.id.item_text }));
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The grid position indexes screens directly, so positions 0 to 6 map to the seven
				// classes.
				Intent intent = new Intent(MainActivity.this, screens[position]);
				// Only the stories entry is sent with a "name" extra, which names the content file
				// that its list screen shows.
				if (screens[position] == ListActivity.class) {
					intent.putExtra("name", "content4.bcxz");
				}
				startActivity(intent);
			}
		});
	}
}
