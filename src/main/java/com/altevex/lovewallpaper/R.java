package com.altevex.lovewallpaper;

public final class R {
    public static final class attr {
        public static final int behindOffset=0x7f010005;
        public static final int behindScrollScale=0x7f010007;
        public static final int behindWidth=0x7f010006;
        public static final int colors=0x7f010001;
        public static final int fadeDegree=0x7f01000d;
        public static final int fadeEnabled=0x7f01000c;
        public static final int mode=0x7f010002;
        public static final int selectorDrawable=0x7f01000f;
        public static final int selectorEnabled=0x7f01000e;
        public static final int shadowDrawable=0x7f01000a;
        public static final int shadowWidth=0x7f01000b;
        public static final int touchModeAbove=0x7f010008;
        public static final int touchModeBehind=0x7f010009;
        public static final int type=0x7f010000;
        public static final int viewAbove=0x7f010003;
        public static final int viewBehind=0x7f010004;
    }
    public static final class array {
        public static final int bubble_entries=0x7f070000;
        public static final int bubble_values=0x7f070001;
        public static final int count=0x7f070002;
        public static final int google_colors=0x7f070003;
        public static final int speed_entries=0x7f070004;
        public static final int speed_values=0x7f070005;
    }
    public static final class color {
        public static final int blue=0x7f080000;
        public static final int color_text_normal=0x7f080001;
        public static final int color_text_selected=0x7f080002;
        public static final int green=0x7f080003;
        public static final int grey=0x7f080004;
        public static final int red=0x7f080005;
        public static final int yellow=0x7f080006;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
        public static final int list_padding=0x7f050002;
        public static final int shadow_width=0x7f050003;
        public static final int slidingmenu_offset=0x7f050004;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int action_bar_bg=0x7f020001;
        public static final int appicon=0x7f020002;
        public static final int appstart=0x7f020003;
        public static final int b=0x7f020004;
        public static final int bg_rounded_white=0x7f020005;
        public static final int bubble2=0x7f020006;
        public static final int bubble3=0x7f020007;
        public static final int bubble4=0x7f020008;
        public static final int bubble5=0x7f020009;
        public static final int bubble6=0x7f02000a;
        public static final int bubble7=0x7f02000b;
        public static final int button=0x7f02000c;
        public static final int button_ground=0x7f02000d;
        public static final int button_shadow_click=0x7f02000e;
        public static final int button_shadow_normal=0x7f02000f;
        public static final int c=0x7f020010;
        public static final int d=0x7f020011;
        public static final int dialog_style=0x7f020012;
        public static final int dialog_style_xml_color=0x7f020013;
        public static final int e=0x7f020014;
        public static final int first_fragemt1=0x7f020015;
        public static final int first_fragemt2=0x7f020016;
        public static final int first_fragemt3=0x7f020017;
        public static final int first_fragemt4=0x7f020018;
        public static final int first_fragemt5=0x7f020019;
        public static final int flower1=0x7f02001a;
        public static final int flower2=0x7f02001b;
        public static final int flower3=0x7f02001c;
        public static final int flower4=0x7f02001d;
        public static final int flower5=0x7f02001e;
        public static final int flower6=0x7f02001f;
        public static final int flower7=0x7f020020;
        public static final int h=0x7f020021;
        public static final int home_date=0x7f020022;
        public static final int home_puzzle=0x7f020023;
        public static final int home_smart=0x7f020024;
        public static final int home_theme=0x7f020025;
        public static final int home_top=0x7f020026;
        public static final int home_try=0x7f020027;
        public static final int home_upload=0x7f020028;
        public static final int home_user=0x7f020029;
        public static final int ic_app2=0x7f02002a;
        public static final int ic_launcher=0x7f02002b;
        public static final int line=0x7f02002c;
        public static final int line2=0x7f02002d;
        public static final int loging=0x7f02002e;
        public static final int logo_full=0x7f02002f;
        public static final int meizu_logo=0x7f020030;
        public static final int menu_about=0x7f020031;
        public static final int menu_autochange=0x7f020032;
        public static final int menu_cache=0x7f020033;
        public static final int menu_diy=0x7f020034;
        public static final int menu_downmanager=0x7f020035;
        public static final int menu_feedback=0x7f020036;
        public static final int menu_helper=0x7f020037;
        public static final int menu_history=0x7f020038;
        public static final int menu_home=0x7f020039;
        public static final int menu_local=0x7f02003a;
        public static final int menu_lockwallpaper=0x7f02003b;
        public static final int menu_mine=0x7f02003c;
        public static final int menu_msgcenter=0x7f02003d;
        public static final int menu_oneclick=0x7f02003e;
        public static final int menu_reqimages=0x7f02003f;
        public static final int menu_search=0x7f020040;
        public static final int menu_settings=0x7f020041;
        public static final int menu_source=0x7f020042;
        public static final int menu_tuwen=0x7f020043;
        public static final int menu_weather=0x7f020044;
        public static final int more_layout_style=0x7f020045;
        public static final int more_layout_style1=0x7f020046;
        public static final int more_layout_style2=0x7f020047;
        public static final int page=0x7f020048;
        public static final int page_now=0x7f020049;
        public static final int radiobutton1=0x7f02004a;
        public static final int radiobutton2=0x7f02004b;
        public static final int radiobutton3=0x7f02004c;
        public static final int radiobuttonstyle=0x7f02004d;
        public static final int radioggroupbg=0x7f02004e;
        public static final int s1=0x7f02004f;
        public static final int s2=0x7f020050;
        public static final int s3=0x7f020051;
        public static final int s4=0x7f020052;
        public static final int s5=0x7f020053;
        public static final int s6=0x7f020054;
        public static final int second_layout_style=0x7f020055;
        public static final int shadow=0x7f020056;
        public static final int textcolorstyle=0x7f020057;
        public static final int title_icon=0x7f020058;
    }
    public static final class id {
        public static final int app_detail_layout=0x7f090028;
        public static final int banner_desc=0x7f09002c;
        public static final int banner_rat_layout=0x7f09002a;
        public static final int banner_rootview=0x7f090026;
        public static final int bc=0x7f09003e;
        public static final int bt=0x7f090009;
        public static final int button1=0x7f09001b;
        public static final int button2=0x7f09001c;
        public static final int cdNumber=0x7f09003c;
        public static final int cdSeekBar=0x7f09003d;
        public static final int chrome_floating_circles=0x7f090001;
        public static final int content_frame=0x7f09000a;
        public static final int fifth=0x7f090023;
        public static final int first=0x7f09001f;
        public static final int firstfragemt_viewpager=0x7f090015;
        public static final int firstscrollview=0x7f090014;
        public static final int five=0x7f09000f;
        public static final int folding_circles=0x7f090002;
        public static final int four=0x7f09000e;
        public static final int fourth=0x7f090022;
        public static final int fullscreen=0x7f090007;
        public static final int google_music_dices=0x7f090003;
        public static final int google_progress=0x7f090048;
        public static final int gridview=0x7f090044;
        public static final int itemImage=0x7f090025;
        public static final int k=0x7f090040;
        public static final int left=0x7f090005;
        public static final int linearlayout1=0x7f09001d;
        public static final int listview=0x7f090043;
        public static final int m=0x7f090042;
        public static final int margin=0x7f090008;
        public static final int menu_autochange=0x7f090036;
        public static final int menu_diy=0x7f090035;
        public static final int menu_frame=0x7f09002e;
        public static final int menu_home=0x7f090030;
        public static final int menu_local=0x7f090032;
        public static final int menu_lockwallpaper=0x7f090038;
        public static final int menu_mine=0x7f090031;
        public static final int menu_oneclick=0x7f090039;
        public static final int menu_search=0x7f09002f;
        public static final int menu_settings=0x7f090034;
        public static final int menu_source=0x7f090037;
        public static final int menu_tuwen=0x7f090033;
        public static final int native_ad_call_to_action=0x7f09002d;
        public static final int native_ad_icon=0x7f090027;
        public static final int native_ad_title=0x7f090029;
        public static final int nexus_rotation_cross=0x7f090004;
        public static final int one=0x7f09000b;
        public static final int page0=0x7f090016;
        public static final int page1=0x7f090017;
        public static final int page2=0x7f090018;
        public static final int page3=0x7f090019;
        public static final int page4=0x7f09001a;
        public static final int progressBar1=0x7f090011;
        public static final int radiogroup=0x7f09001e;
        public static final int right=0x7f090006;
        public static final int second=0x7f090020;
        public static final int selected_view=0x7f090000;
        public static final int six=0x7f090010;
        public static final int slidingmenumain=0x7f09003f;
        public static final int sponsored_label=0x7f09002b;
        public static final int text1=0x7f090012;
        public static final int there=0x7f09000d;
        public static final int third=0x7f090021;
        public static final int tmdNumber=0x7f09003a;
        public static final int tmdSeekBar=0x7f09003b;
        public static final int two=0x7f09000c;
        public static final int viewpager=0x7f090024;
        public static final int w=0x7f090047;
        public static final int webview=0x7f090013;
        public static final int x=0x7f090045;
        public static final int y=0x7f090046;
        public static final int z=0x7f090041;
    }
    public static final class integer {
        public static final int default_type=0x7f0a0000;
    }
    public static final class layout {
        public static final int a=0x7f030000;
        public static final int aboutfragment=0x7f030001;
        public static final int appstart=0x7f030002;
        public static final int b=0x7f030003;
        public static final int content_frame=0x7f030004;
        public static final int count_layout=0x7f030005;
        public static final int dialog_view=0x7f030006;
        public static final int fifthfragment=0x7f030007;
        public static final int first_viewpager1=0x7f030008;
        public static final int first_viewpager2=0x7f030009;
        public static final int first_viewpager3=0x7f03000a;
        public static final int first_viewpager4=0x7f03000b;
        public static final int first_viewpager5=0x7f03000c;
        public static final int firstfragment=0x7f03000d;
        public static final int fourthfragment=0x7f03000e;
        public static final int homefragment=0x7f03000f;
        public static final int imageadapter=0x7f030010;
        public static final int item_banner=0x7f030011;
        public static final int menu_frame=0x7f030012;
        public static final int menufragment=0x7f030013;
        public static final int minefragment=0x7f030014;
        public static final int searchfragment=0x7f030015;
        public static final int secondfragment=0x7f030016;
        public static final int set_activity=0x7f030017;
        public static final int slidingmenumain=0x7f030018;
        public static final int speed_layout=0x7f030019;
        public static final int thirdfragment=0x7f03001a;
        public static final int type_layout=0x7f03001b;
        public static final int view_loading=0x7f03001c;
    }
    public static final class menu {
        public static final int main=0x7f0c0000;
    }
    public static final class string {
        public static final int action_settings=0x7f0b0000;
        public static final int alpha_key=0x7f0b0001;
        public static final int alpha_summary=0x7f0b0002;
        public static final int alpha_title=0x7f0b0003;
        public static final int app_key=0x7f0b0004;
        public static final int app_name=0x7f0b0005;
        public static final int bgalpha_key=0x7f0b0006;
        public static final int bgalpha_summary=0x7f0b0007;
        public static final int bgalpha_title=0x7f0b0008;
        public static final int bubble_default=0x7f0b0009;
        public static final int bubble_key=0x7f0b000a;
        public static final int bubble_summary=0x7f0b000b;
        public static final int bubble_title=0x7f0b000c;
        public static final int count_key=0x7f0b000d;
        public static final int count_title=0x7f0b000e;
        public static final int description=0x7f0b000f;
        public static final int fifth_text=0x7f0b0010;
        public static final int first_text=0x7f0b0011;
        public static final int fourth_text=0x7f0b0012;
        public static final int ic_menu_search=0x7f0b0013;
        public static final int mob_key=0x7f0b0014;
        public static final int name=0x7f0b0015;
        public static final int placement_id=0x7f0b0016;
        public static final int second_text=0x7f0b0017;
        public static final int settings=0x7f0b0018;
        public static final int speed_default=0x7f0b0019;
        public static final int speed_key=0x7f0b001a;
        public static final int speed_summary=0x7f0b001b;
        public static final int speed_title=0x7f0b001c;
        public static final int third_text=0x7f0b001d;
        public static final int wallpaper_settings=0x7f0b001e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int AppTheme_Light=0x7f060002;
        public static final int MyDialogStyle=0x7f060003;
        public static final int concealTitle=0x7f060004;
        public static final int custom_pd=0x7f060005;
    }
    public static final class styleable {
        public static final int[] GoogleProgressBar = {
            0x7f010000, 0x7f010001
        };
        public static final int GoogleProgressBar_colors = 1;
        public static final int GoogleProgressBar_type = 0;
        public static final int[] SlidingMenu = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f
        };
        public static final int SlidingMenu_behindOffset = 3;
        public static final int SlidingMenu_behindScrollScale = 5;
        public static final int SlidingMenu_behindWidth = 4;
        public static final int SlidingMenu_fadeDegree = 11;
        public static final int SlidingMenu_fadeEnabled = 10;
        public static final int SlidingMenu_mode = 0;
        public static final int SlidingMenu_selectorDrawable = 13;
        public static final int SlidingMenu_selectorEnabled = 12;
        public static final int SlidingMenu_shadowDrawable = 8;
        public static final int SlidingMenu_shadowWidth = 9;
        public static final int SlidingMenu_touchModeAbove = 6;
        public static final int SlidingMenu_touchModeBehind = 7;
        public static final int SlidingMenu_viewAbove = 1;
        public static final int SlidingMenu_viewBehind = 2;
    }
    public static final class xml {
        public static final int bubblelivewallpaper=0x7f040000;
        public static final int settings=0x7f040001;
    }

}
