package com.minovik.livespider;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg1=0x7f020000;
        public static final int bg2=0x7f020001;
        public static final int bg3=0x7f020002;
        public static final int bg_logo_1=0x7f020003;
        public static final int bg_logo_2=0x7f020004;
        public static final int bg_logo_3=0x7f020005;
        public static final int bg_s_row_setting=0x7f020006;
        public static final int bg_sep_black_setting=0x7f020007;
        public static final int bg_sep_setting=0x7f020008;
        public static final int btn_row_setting=0x7f020009;
        public static final int check=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
        public static final int spider_logo_1=0x7f02000c;
        public static final int spider_logo_2=0x7f02000d;
        public static final int spider_logo_3=0x7f02000e;
        public static final int spider_logo_4=0x7f02000f;
        public static final int spider_logo_5=0x7f020010;
        public static final int st1_1=0x7f020011;
        public static final int st1_2=0x7f020012;
        public static final int st1_3=0x7f020013;
        public static final int st2_1=0x7f020014;
        public static final int st2_2=0x7f020015;
        public static final int st2_3=0x7f020016;
        public static final int st2_4=0x7f020017;
        public static final int st2_5=0x7f020018;
        public static final int st3_1=0x7f020019;
        public static final int st3_2=0x7f02001a;
        public static final int st3_3=0x7f02001b;
        public static final int st3_4=0x7f02001c;
        public static final int st3_5=0x7f02001d;
        public static final int st3_6=0x7f02001e;
        public static final int st4_1=0x7f02001f;
        public static final int st4_2=0x7f020020;
        public static final int st4_3=0x7f020021;
        public static final int st5_1=0x7f020022;
        public static final int st5_2=0x7f020023;
        public static final int st5_3=0x7f020024;
        public static final int st5_4=0x7f020025;
        public static final int st5_5=0x7f020026;
        public static final int uncheck=0x7f020027;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f060006;
        public static final int imgChk=0x7f060002;
        public static final int imgSet=0x7f060001;
        public static final int lblSelectBackground=0x7f060008;
        public static final int lblSelectNoOfSpider=0x7f06000e;
        public static final int lblSpiderType=0x7f06000b;
        public static final int listView1=0x7f060000;
        public static final int llAdsView=0x7f060005;
        public static final int llFramePerSecond=0x7f060010;
        public static final int llMain=0x7f060003;
        public static final int llSelectBackground=0x7f060007;
        public static final int llSelectNoOfSpider=0x7f06000d;
        public static final int llSpider=0x7f06000a;
        public static final int scrollView1=0x7f060004;
        public static final int txtFramePerSecond=0x7f060011;
        public static final int viewSep1=0x7f060009;
        public static final int viewSep2=0x7f06000c;
        public static final int viewSep3=0x7f06000f;
        public static final int viewSep4=0x7f060012;
    }
    public static final class layout {
        public static final int dialog_setting=0x7f030000;
        public static final int rowselect=0x7f030001;
        public static final int settings=0x7f030002;
    }
    public static final class string {
        public static final int ant_description=0x7f050001;
        public static final int app_name=0x7f050000;
    }
    public static final class xml {
        public static final int spiderlivewallpaper=0x7f040000;
    }
}
