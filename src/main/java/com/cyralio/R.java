package com.cyralio;

/**
 * R class describes the use of resources
 */
public final class R {
    public static final class attr {
        public static final int text = 0x7f010000;
        public static final int textColor = 0x7f010001;
        public static final int textSize = 0x7f010002;
        public static final int keywords = 0x7f010003;
        public static final int interval = 0x7f010004;
        public static final int type = 0x7f010005;
    }
    public static final class drawable {
        public static final int began = 0x7f020000;
        public static final int bottom = 0x7f020001;
        public static final int bottom2 = 0x7f020002;
        public static final int button_radio_color = 0x7f020003;
        public static final int ic_launcher = 0x7f020004;
        public static final int icon = 0x7f020005;
        public static final int img001 = 0x7f020006;
        public static final int img002 = 0x7f020007;
        public static final int img003 = 0x7f020008;
        public static final int img004 = 0x7f020009;
        public static final int img005 = 0x7f02000a;
        public static final int img006 = 0x7f02000b;
        public static final int img007 = 0x7f02000c;
        public static final int img008 = 0x7f02000d;
        public static final int img009 = 0x7f02000e;
        public static final int img010 = 0x7f02000f;
        public static final int img011 = 0x7f020010;
        public static final int img012 = 0x7f020011;
        public static final int img013 = 0x7f020012;
        public static final int img014 = 0x7f020013;
        public static final int img1 = 0x7f020014;
        public static final int img2 = 0x7f020015;
        public static final int item_selector = 0x7f020016;
        public static final int list_down = 0x7f020017;
        public static final int list_up = 0x7f020018;
        public static final int logo = 0x7f020019;
        public static final int main = 0x7f02001a;
        public static final int menu_1 = 0x7f02001b;
        public static final int menu_2 = 0x7f02001c;
        public static final int menu_3 = 0x7f02001d;
        public static final int menu_4 = 0x7f02001e;
        public static final int menu_5 = 0x7f02001f;
        public static final int menu_6 = 0x7f020020;
        public static final int menu_7 = 0x7f020021;
        public static final int menu_8 = 0x7f020022;
        public static final int next = 0x7f020023;
        public static final int radio_off = 0x7f020024;
        public static final int radio_on = 0x7f020025;
        public static final int title = 0x7f020026;
        public static final int xian = 0x7f020027;
        public static final int yisheng1 = 0x7f020028;
        public static final int yisheng2 = 0x7f020029;
        public static final int yuyue = 0x7f02002a;
        public static final int yuyueyue = 0x7f02002b;
    }
    public static final class id {
        public static final int relativeLayout = 0x7f050000;
        public static final int relativeLayout1 = 0x7f050001;
        public static final int button2 = 0x7f050002;
        public static final int button1 = 0x7f050003;
        public static final int button3 = 0x7f050004;
        public static final int scrollView1 = 0x7f050005;
        public static final int linearLayout1 = 0x7f050006;
        public static final int text_2 = 0x7f050007;
        public static final int text_3 = 0x7f050008;
        public static final int text_4 = 0x7f050009;
        public static final int text_5 = 0x7f05000a;
        public static final int textView1 = 0x7f05000b;
        public static final int editText1 = 0x7f05000c;
        public static final int textView2 = 0x7f05000d;
        public static final int editText2 = 0x7f05000e;
        public static final int btn_bmi_start = 0x7f05000f;
        public static final int content = 0x7f050010;
        public static final int text_View_context = 0x7f050011;
        public static final int feipang_listView = 0x7f050012;
        public static final int img = 0x7f050013;
        public static final int text1 = 0x7f050014;
        public static final int listView = 0x7f050015;
        public static final int jinghua_grid = 0x7f050016;
        public static final int name = 0x7f050017;
        public static final int age = 0x7f050018;
        public static final int phone = 0x7f050019;
        public static final int message = 0x7f05001a;
        public static final int btn_commit = 0x7f05001b;
        public static final int btn_reset = 0x7f05001c;
        public static final int item_img = 0x7f05001d;
        public static final int item_text = 0x7f05001e;
        public static final int edit_year = 0x7f05001f;
        public static final int edit_month = 0x7f050020;
        public static final int edit_day = 0x7f050021;
        public static final int sport_sleep_gallery = 0x7f050022;
        public static final int listView_team = 0x7f050023;
        public static final int image_View = 0x7f050024;
        public static final int list_imageView = 0x7f050025;
        public static final int list_textView = 0x7f050026;
        public static final int list_textView2 = 0x7f050027;
        public static final int text_1 = 0x7f050028;
        public static final int webView_1 = 0x7f050029;
        public static final int editText3 = 0x7f05002a;
        public static final int btn_xinlv_start = 0x7f05002b;
        public static final int xinlv_content = 0x7f05002c;
        public static final int text_View_1 = 0x7f05002d;
        public static final int text_View_2 = 0x7f05002e;
        public static final int radioGroup1 = 0x7f05002f;
        public static final int radio0 = 0x7f050030;
        public static final int radio1 = 0x7f050031;
        public static final int radio2 = 0x7f050032;
        public static final int radio3 = 0x7f050033;
        public static final int button_next = 0x7f050034;
    }
    public static final class layout {
        public static final int about_us = 0x7f030000;
        public static final int bmi = 0x7f030001;
        public static final int content = 0x7f030002;
        public static final int feipang = 0x7f030003;
        public static final int gallery_item = 0x7f030004;
        public static final int item = 0x7f030005;
        public static final int list = 0x7f030006;
        public static final int load = 0x7f030007;
        public static final int main = 0x7f030008;
        public static final int main5 = 0x7f030009;
        public static final int main_grid_item = 0x7f03000a;
        public static final int online_book_activity = 0x7f03000b;
        public static final int sport = 0x7f03000c;
        public static final int team_experts = 0x7f03000d;
        public static final int team_of_experts_list = 0x7f03000e;
        public static final int test = 0x7f03000f;
        public static final int web = 0x7f030010;
        public static final int xinlvtest = 0x7f030011;
        public static final int zhongyitizhi = 0x7f030012;
    }
    public static final class string {
        public static final int hello = 0x7f040000;
        public static final int app_name = 0x7f040001;
    }
    public static final class styleable {
        /** Attributes that can be used with a Gallery1.
           @see #Gallery1_android_galleryItemBackground
         */
        public static final int[] Gallery1 = {
            0x0101004c
        };
        /**
          <p>This symbol is the offset where the android:galleryItemBackground
          attribute's value can be found in the {@link #Gallery1} array.
          @attr name android:galleryItemBackground
        */
        public static final int Gallery1_android_galleryItemBackground = 0;
        /** Attributes that can be used with a LabelView.
           @see #LabelView_text
           @see #LabelView_textColor
           @see #LabelView_textSize
         */
        public static final int[] LabelView = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#text}
          attribute's value can be found in the {@link #LabelView} array.
        */
        public static final int LabelView_text = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#textColor}
          attribute's value can be found in the {@link #LabelView} array.
        */
        public static final int LabelView_textColor = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#textSize}
          attribute's value can be found in the {@link #LabelView} array.
        */
        public static final int LabelView_textSize = 2;
        /** Attributes that can be used with a TogglePrefAttrs.
           @see #TogglePrefAttrs_android_preferenceLayoutChild
         */
        public static final int[] TogglePrefAttrs = {
            0x01010094
        };
        /**
          <p>This symbol is the offset where the android:preferenceLayoutChild
          attribute's value can be found in the {@link #TogglePrefAttrs} array.
          @attr name android:preferenceLayoutChild
        */
        public static final int TogglePrefAttrs_android_preferenceLayoutChild = 0;
        /** Attributes that can be used with a com_dianru_sdk_AdSpace.
           @see #com_dianru_sdk_AdSpace_interval
           @see #com_dianru_sdk_AdSpace_keywords
           @see #com_dianru_sdk_AdSpace_type
         */
        public static final int[] com_dianru_sdk_AdSpace = {
            0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#interval}
          attribute's value can be found in the {@link #com_dianru_sdk_AdSpace} array.
        */
        public static final int com_dianru_sdk_AdSpace_interval = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#keywords}
          attribute's value can be found in the {@link #com_dianru_sdk_AdSpace} array.
        */
        public static final int com_dianru_sdk_AdSpace_keywords = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#type}
          attribute's value can be found in the {@link #com_dianru_sdk_AdSpace} array.
        */
        public static final int com_dianru_sdk_AdSpace_type = 2;
    };
}
