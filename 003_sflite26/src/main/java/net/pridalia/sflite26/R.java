package net.pridalia.sflite26;

public final class R {

  private R() {}

  public static final class color {

    private color() {}

    public static int colorPrimary = 0x7f050035;

    public static int colorPrimaryDark = 0x7f050036;

    public static int iconBackground = 0x7f05007d;

    public static int splashscreen_background = 0x7f05031d;
  }

  public static final class drawable {

    private drawable() {}

    public static int assets_images_blogpost = 0x7f070078;

    public static int assets_images_costrecords = 0x7f070079;

    public static int assets_images_crops = 0x7f07007a;

    public static int assets_images_dailytask = 0x7f07007b;

    public static int assets_images_fields = 0x7f07007c;

    public static int assets_images_harvestrecord = 0x7f07007d;

    public static int assets_images_home = 0x7f07007e;

    public static int assets_images_leafscan = 0x7f07007f;

    public static int assets_images_logbook = 0x7f070080;

    public static int assets_images_observations = 0x7f070081;

    public static int assets_images_reactlogo = 0x7f070082;

    public static int assets_images_salerecords = 0x7f070083;

    public static int assets_images_userprofile = 0x7f070084;

    public static int ic_launcher_background = 0x7f0700c2;

    public static int node_modules_exporouter_assets_arrow_down = 0x7f07010d;

    public static int node_modules_exporouter_assets_error = 0x7f07010e;

    public static int node_modules_exporouter_assets_file = 0x7f07010f;

    public static int node_modules_exporouter_assets_forward = 0x7f070110;

    public static int node_modules_exporouter_assets_pkg = 0x7f070111;

    public static int node_modules_exporouter_assets_sitemap = 0x7f070112;

    public static int node_modules_exporouter_assets_unmatched = 0x7f070113;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon = 0x7f070114;

    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 0x7f070115;

    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon = 0x7f070116;

    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon = 0x7f070117;

    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon = 0x7f070118;

    public static int rn_edit_text_material = 0x7f07012e;

    public static int splashscreen_logo = 0x7f070133;
  }

  public static final class integer {

    private integer() {}

    public static int react_native_dev_server_port = 0x7f0a0044;
  }

  public static final class mipmap {

    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  public static final class raw {

    private raw() {}

    public static int assets_plantvillage_mnv3s_224 = 0x7f110000;

    public static int keep = 0x7f110001;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 0x7f110002;
  }

  public static final class string {

    private string() {}

    public static int app_name = 0x7f12001d;

    public static int expo_splash_screen_resize_mode = 0x7f12006c;

    public static int expo_splash_screen_status_bar_translucent = 0x7f12006d;

    public static int expo_system_ui_user_interface_style = 0x7f12006e;

    public static int react_native_dev_server_ip = 0x7f1200f8;
  }

  public static final class style {

    private style() {}

    public static int AppTheme = 0x7f13000d;

    public static int Theme_App_SplashScreen = 0x7f130228;
  }
}
