package milkshake.website.builder;

public final class R {
  private R() {}

  public static final class color {
    public static int colorPrimary = 2131099718;

    public static int iconBackground = 2131099846;

    public static int splashscreen_background = 2131100802;

    private color() {}
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131231009;

    public static int node_modules_reactnativecalendars_src_calendar_img_next = 2131231201;

    public static int node_modules_reactnativecalendars_src_calendar_img_previous = 2131231202;

    public static int node_modules_reactnativecalendars_src_img_down = 2131231203;

    public static int node_modules_reactnativecalendars_src_img_up = 2131231204;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131231205;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask =
        2131231206;

    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131231207;

    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131231208;

    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131231209;

    public static int rn_edit_text_material = 2131231227;

    public static int splashscreen_logo = 2131231234;

    public static int src_assets_colorwheel = 2131231235;

    public static int src_assets_customsliderthumb = 2131231236;

    public static int src_assets_fallbackinspoimages_1 = 2131231237;

    public static int src_assets_fallbackinspoimages_2 = 2131231238;

    public static int src_assets_fallbackinspoimages_3 = 2131231239;

    public static int src_assets_fallbackinspoimages_4 = 2131231240;

    public static int src_assets_fallbackinspoimages_5 = 2131231241;

    public static int src_assets_fallbackinspoimages_6 = 2131231242;

    public static int src_assets_milkshakelogo = 2131231243;

    public static int src_assets_subscriptionpromo = 2131231244;

    private drawable() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131427408;

    private integer() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_monochrome = 2131755010;

    public static int ic_launcher_round = 2131755011;

    private mipmap() {}
  }

  public static final class raw {
    public static int keep = 2131886088;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign =
        2131886089;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo =
        2131886090;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons =
        2131886091;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather =
        2131886092;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome =
        2131886093;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands =
        2131886094;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular =
        2131886095;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid =
        2131886096;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands =
        2131886097;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular =
        2131886098;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid =
        2131886099;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto =
        2131886100;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation =
        2131886101;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons =
        2131886102;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons =
        2131886103;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons =
        2131886104;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons =
        2131886105;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons =
        2131886106;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial =
        2131886107;

    private raw() {}
  }

  public static final class string {
    public static int app_name = 2131951647;

    public static int default_web_client_id = 2131951758;

    public static int expo_splash_screen_resize_mode = 2131951814;

    public static int expo_system_ui_user_interface_style = 2131951815;

    public static int facebook_app_id = 2131951819;

    public static int facebook_client_token = 2131951820;

    public static int fb_login_protocol_scheme = 2131951824;

    public static int firebase_database_url = 2131951833;

    public static int gcm_defaultSenderId = 2131951834;

    public static int google_api_key = 2131951838;

    public static int google_app_id = 2131951839;

    public static int google_crash_reporting_api_key = 2131951840;

    public static int google_storage_bucket = 2131951841;

    public static int project_id = 2131952506;

    public static int react_native_dev_server_ip = 2131952510;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132017165;

    public static int Theme_App_SplashScreen = 2132017849;

    private style() {}
  }
}
