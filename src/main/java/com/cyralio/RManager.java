/*
 * Holds app-wide quiz state and text in one lazily created instance. This covers the answers in
 * content, the section titles, the 28 question strings with an alternate last question, and three
 * advice arrays indexed by constitution type. It also keeps an AssetManager used to read article
 * files. initSource must run before loadData, because assets stays null until it does. initSource
 * leaves earlier answers in place.
 */
package com.cyralio;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 资源管理：体质测试的题目、答案和建议，以及assets中的文章
 */
public class RManager {

	private static RManager instance;

	private AssetManager assets;

	/** 28道题的答案，1到4对应A到D */
	public int[] content = new int[28];

	public String[] list_content;

	public int widthPixels;

	public String[] title = { "", "一、体质概况", "二、饮食与二便", "三、精神与身体感受" };

	/** text[0]到text[27]为28道题，第一题选A时以text[28]代替text[27] */
	public String[] text = { "1. 您是男性吗？",
			"2. 您是否容易疲乏、稍动即出汗？",
			"3. 您是否感到身体沉重、四肢困倦？",
			"4. 您的腹部是否松软肥大？",
			"5. 您是否面色萎黄或淡白？",
			"6. 您的舌体是否胖大、边有齿痕？",
			"7. 您的舌苔是否厚腻？",
			"8. 您的舌质颜色是？",
			"9. 您是否食欲旺盛、容易饥饿？",
			"10. 您是否喜欢吃油腻、甜食或辛辣食物？",
			"11. 您是否喜欢喝冷饮？",
			"12. 您是否饭后容易腹胀？",
			"13. 您是否经常口干口苦、口中黏腻？",
			"14. 您的小便是否色黄？",
			"15. 您的大便情况是？",
			"16. 您是否容易口臭或牙龈肿痛？",
			"17. 您是否吃得不多却仍然发胖？",
			"18. 您是否夜尿多或小便清长？",
			"19. 您是否经常情绪低落或烦躁易怒？",
			"20. 您是否常感胸闷、爱叹气？",
			"21. 您身体某处是否有固定的刺痛？",
			"22. 您的皮肤是否容易出现瘀斑或色素沉着？",
			"23. 您是否常感手足心发热？",
			"24. 您是否容易失眠多梦、夜间盗汗？",
			"25. 您是否容易头晕耳鸣？",
			"26. 您是否常感腰膝酸软？",
			"27. 您是否怕冷、手脚冰凉？",
			"28. 您是否月经量少色淡、经期推后？",
			"28. 您是否精力减退、性欲低下？" };

	/** 下标0到4：气滞血瘀、胃热湿阻、脾虚湿阻、阴虚内热、脾肾阳虚 */
	public String[] Sportjianyi = {
			"快走、慢跑、跳舞等有氧运动，每天40分钟以上，以微微出汗为度，舒展气血。",
			"游泳、跑步、登山等强度稍大的运动，每周4到5次，消耗多余热量。",
			"散步、太极拳、八段锦等缓和运动，循序渐进，避免大汗伤气。",
			"瑜伽、太极拳、慢走等安静柔和的运动，避免在高温下剧烈运动。",
			"晒太阳时散步、慢跑、做操，以温和运动振奋阳气，注意保暖。" };

	public String[] Foodjianyi = {
			"多吃山楂、玫瑰花茶、黑木耳、洋葱等行气活血的食物，少吃寒凉和油腻食物。",
			"多吃冬瓜、苦瓜、绿豆、芹菜等清热利湿的食物，忌辛辣、油炸和甜食，晚餐宜少。",
			"多吃山药、薏米、扁豆、茯苓等健脾祛湿的食物，少吃生冷和甜腻食物。",
			"多吃银耳、百合、黄瓜、鸭肉等滋阴清热的食物，少吃羊肉、辣椒等温燥食物。",
			"多吃羊肉、韭菜、核桃、生姜等温补脾肾的食物，忌生冷寒凉，少喝冷饮。" };

	public String[] guanjianci = { "行气、活血、化瘀", "清胃、泻热、祛湿",
			"健脾、益气、化湿", "滋阴、清热、降火", "温阳、补肾、健脾" };

	private RManager() {
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards. This is why
	 * answers written to content by one screen are seen by later screens and by later tests.
	 */
	public static RManager getInstance() {
		if (instance == null) {
			instance = new RManager();
		}
		return instance;
	}

	/**
	 * 准备资源，不清除已有的答案
	 */
	public void initSource(Context context) {
		assets = context.getAssets();
	}

	/**
	 * 读取assets中的文件，按"%&%"分成若干条，每条为：标题 + "%#%" + "\r\n" + 正文
	 */
	public String[] loadData(String name) throws IOException {
		// Throws NullPointerException if initSource has not yet set assets.
		InputStream in = assets.open(name);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1) {
			out.write(buffer, 0, len);
		}
		in.close();
		// Trims the whole text, then splits on %&% together with any whitespace around it. For
		// example, "A%#%\r\nx\n%&%\nB%#%\r\ny" gives "A%#%\r\nx" and "B%#%\r\ny", and whitespace
		// inside an entry is kept. An empty file gives one empty entry, not an empty array.
		return out.toString("UTF-8").trim().split("\\s*%&%\\s*");
	}
}
