package pellevan.saykit;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int sk_dialog_fade_in = 0x7f010036;
        public static int sk_dialog_fade_out = 0x7f010037;
        public static int sk_dialog_slide_in_right = 0x7f010038;
        public static int sk_dialog_slide_out_right = 0x7f010039;

        private anim() {
        }
    }

    public static final class array {
        public static int sk_entries = 0x7f030001;

        private array() {
        }
    }

    public static final class color {
        public static int sk_00A84F = 0x7f0503c7;
        public static int sk_1C1B1F = 0x7f0503c8;
        public static int sk_1F1F20 = 0x7f0503c9;
        public static int sk_49454F = 0x7f0503ca;
        public static int sk_accent = 0x7f0503cb;
        public static int sk_black = 0x7f0503cc;
        public static int sk_debug_accent = 0x7f0503cd;
        public static int sk_debug_background = 0x7f0503ce;
        public static int sk_debug_divider = 0x7f0503cf;
        public static int sk_debug_icon = 0x7f0503d0;
        public static int sk_debug_on_accent = 0x7f0503d1;
        public static int sk_debug_text_primary = 0x7f0503d2;
        public static int sk_debug_text_secondary = 0x7f0503d3;
        public static int sk_gray_button = 0x7f0503d4;
        public static int sk_transparent = 0x7f0503d5;
        public static int sk_white = 0x7f0503d6;

        private color() {
        }
    }

    public static final class dimen {
        public static int sk_ad_counter_top_padding = 0x7f060410;
        public static int sk_ad_in_play_button_height = 0x7f060411;
        public static int sk_ad_in_play_view_size = 0x7f060412;
        public static int sk_ad_media_max_width = 0x7f060413;
        public static int sk_ad_native_banner_height = 0x7f060414;
        public static int sk_ad_native_leader_height = 0x7f060415;
        public static int sk_app_update_description_line_space = 0x7f060416;
        public static int sk_app_update_description_size = 0x7f060417;
        public static int sk_app_update_title_size = 0x7f060418;
        public static int sk_app_update_width_max = 0x7f060419;
        public static int sk_consent_unity_width_max = 0x7f06041a;
        public static int sk_debug_item_min_height = 0x7f06041b;
        public static int sk_offline_popup_width_max = 0x7f06041c;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_icon = 0x7f07035b;
        public static int sk_ad_counter_bg = 0x7f07036b;
        public static int sk_ad_native_rounded_button = 0x7f07036c;
        public static int sk_ad_native_text_border = 0x7f07036d;
        public static int sk_app_update_background = 0x7f07036e;
        public static int sk_app_update_button = 0x7f07036f;
        public static int sk_consent_unity_background = 0x7f070370;
        public static int sk_consent_unity_button_accept = 0x7f070371;
        public static int sk_consent_unity_button_ok = 0x7f070372;
        public static int sk_consent_unity_check_off = 0x7f070373;
        public static int sk_consent_unity_check_on = 0x7f070374;
        public static int sk_consent_unity_icon_accept = 0x7f070375;
        public static int sk_debug_divider = 0x7f070376;
        public static int sk_debug_ic_back = 0x7f070377;
        public static int sk_debug_ic_button = 0x7f070378;
        public static int sk_debug_ic_chevron = 0x7f070379;
        public static int sk_debug_ic_file = 0x7f07037a;
        public static int sk_debug_ic_folder = 0x7f07037b;
        public static int sk_debug_ic_open_external = 0x7f07037c;
        public static int sk_debug_ic_search = 0x7f07037d;
        public static int sk_debug_ic_share = 0x7f07037e;
        public static int sk_loader_background = 0x7f07037f;
        public static int sk_offline_popup_bg = 0x7f070380;
        public static int sk_offline_popup_btn_confirm = 0x7f070381;
        public static int sk_offline_popup_close = 0x7f070382;
        public static int sk_shortcut_support = 0x7f070383;
        public static int sk_shortcut_support_foreground = 0x7f070384;

        private drawable() {
        }
    }

    public static final class id {
        public static int adCounter = 0x7f090050;
        public static int root = 0x7f0904cd;
        public static int sk_advertiser_badge_view = 0x7f0904fd;
        public static int sk_advertiser_text = 0x7f0904fe;
        public static int sk_app_update_button = 0x7f0904ff;
        public static int sk_app_update_description = 0x7f090500;
        public static int sk_app_update_title = 0x7f090501;
        public static int sk_back_button = 0x7f090502;
        public static int sk_body_text = 0x7f090503;
        public static int sk_close_button = 0x7f090504;
        public static int sk_consent_unity_button_accept = 0x7f090505;
        public static int sk_consent_unity_button_ok = 0x7f090506;
        public static int sk_consent_unity_description = 0x7f090507;
        public static int sk_consent_unity_icon_accept = 0x7f090508;
        public static int sk_consent_unity_privacy = 0x7f090509;
        public static int sk_consent_unity_title = 0x7f09050a;
        public static int sk_content = 0x7f09050b;
        public static int sk_cta_button = 0x7f09050c;
        public static int sk_cutout = 0x7f09050d;
        public static int sk_debug_action_search = 0x7f09050e;
        public static int sk_debug_action_share = 0x7f09050f;
        public static int sk_debug_container = 0x7f090510;
        public static int sk_debug_edit = 0x7f090511;
        public static int sk_debug_empty = 0x7f090512;
        public static int sk_debug_group_title = 0x7f090513;
        public static int sk_debug_icon = 0x7f090514;
        public static int sk_debug_performance_cpu = 0x7f090515;
        public static int sk_debug_performance_fps = 0x7f090516;
        public static int sk_debug_performance_memory = 0x7f090517;
        public static int sk_debug_progress = 0x7f090518;
        public static int sk_debug_radio = 0x7f090519;
        public static int sk_debug_recycler = 0x7f09051a;
        public static int sk_debug_root = 0x7f09051b;
        public static int sk_debug_subtitle = 0x7f09051c;
        public static int sk_debug_switch = 0x7f09051d;
        public static int sk_debug_text = 0x7f09051e;
        public static int sk_debug_title = 0x7f09051f;
        public static int sk_debug_toolbar = 0x7f090520;
        public static int sk_error_container = 0x7f090521;
        public static int sk_error_group = 0x7f090522;
        public static int sk_error_icon = 0x7f090523;
        public static int sk_error_message = 0x7f090524;
        public static int sk_icon_image = 0x7f090525;
        public static int sk_native_ad_content_linear_layout = 0x7f090526;
        public static int sk_native_advertiser_text_view = 0x7f090527;
        public static int sk_native_body_text_view = 0x7f090528;
        public static int sk_native_cta_button = 0x7f090529;
        public static int sk_native_icon_image_view = 0x7f09052a;
        public static int sk_native_icon_view = 0x7f09052b;
        public static int sk_native_leader_icon_and_text_layout = 0x7f09052c;
        public static int sk_native_media_content_view = 0x7f09052d;
        public static int sk_native_options_view = 0x7f09052e;
        public static int sk_native_title_text_view = 0x7f09052f;
        public static int sk_offline_popup_close = 0x7f090530;
        public static int sk_offline_popup_confirm = 0x7f090531;
        public static int sk_offline_popup_message = 0x7f090532;
        public static int sk_options_view = 0x7f090533;
        public static int sk_progress = 0x7f090534;
        public static int sk_reload_button = 0x7f090535;
        public static int sk_retry_button = 0x7f090536;
        public static int sk_screen_progress = 0x7f090537;
        public static int sk_title_text = 0x7f090538;
        public static int sk_tool_bar = 0x7f090539;
        public static int sk_web_progress = 0x7f09053a;
        public static int sk_web_view = 0x7f09053b;

        private id() {
        }
    }

    public static final class layout {
        public static int sk_activity_debug_menu = 0x7f0c0201;
        public static int sk_activity_say_pay_purchase = 0x7f0c0202;
        public static int sk_ad_counter = 0x7f0c0203;
        public static int sk_ad_in_play_view = 0x7f0c0204;
        public static int sk_ad_native_banner_view = 0x7f0c0205;
        public static int sk_ad_native_leader_view = 0x7f0c0206;
        public static int sk_admob_native_banner_view = 0x7f0c0207;
        public static int sk_admob_native_leader_view = 0x7f0c0208;
        public static int sk_app_update = 0x7f0c0209;
        public static int sk_consent_unity = 0x7f0c020a;
        public static int sk_debug_item_group_title = 0x7f0c020b;
        public static int sk_debug_item_title_edit = 0x7f0c020c;
        public static int sk_debug_item_title_icon = 0x7f0c020d;
        public static int sk_debug_item_title_loading = 0x7f0c020e;
        public static int sk_debug_item_title_radio = 0x7f0c020f;
        public static int sk_debug_item_title_subtitle = 0x7f0c0210;
        public static int sk_debug_item_title_subtitle_radio = 0x7f0c0211;
        public static int sk_debug_item_title_switch = 0x7f0c0212;
        public static int sk_debug_performance_overlay = 0x7f0c0213;
        public static int sk_dialog_billing_progress = 0x7f0c0214;
        public static int sk_dialog_say_login = 0x7f0c0215;
        public static int sk_fragment_debug_list = 0x7f0c0216;
        public static int sk_fragment_debug_text = 0x7f0c0217;
        public static int sk_loader = 0x7f0c0218;
        public static int sk_offerwall = 0x7f0c0219;
        public static int sk_offline_ad_popup = 0x7f0c021a;
        public static int sk_support_page = 0x7f0c021b;

        private layout() {
        }
    }

    public static final class menu {
        public static int sk_debug_screen_menu = 0x7f0e0003;
        public static int sk_debug_share_menu = 0x7f0e0004;

        private menu() {
        }
    }

    public static final class string {
        public static int sk_admob_app_id = 0x7f120205;
        public static int sk_age_block_message = 0x7f120206;
        public static int sk_age_block_title = 0x7f120207;
        public static int sk_age_verify_done = 0x7f120208;
        public static int sk_age_verify_message = 0x7f120209;
        public static int sk_age_verify_title = 0x7f12020a;
        public static int sk_debug_action_open_unity_debug_menu = 0x7f12020b;
        public static int sk_debug_actions_debug_placement = 0x7f12020c;
        public static int sk_debug_actions_disable_skip_rules = 0x7f12020d;
        public static int sk_debug_actions_show_catalogue = 0x7f12020e;
        public static int sk_debug_actions_show_interstitial = 0x7f12020f;
        public static int sk_debug_actions_show_mediation_debugger = 0x7f120210;
        public static int sk_debug_actions_show_rewarded = 0x7f120211;
        public static int sk_debug_actions_show_support = 0x7f120212;
        public static int sk_debug_actions_simulate_crash = 0x7f120213;
        public static int sk_debug_ads_banner_enabled = 0x7f120214;
        public static int sk_debug_ads_interstitial_enabled = 0x7f120215;
        public static int sk_debug_ads_rewarded_enabled = 0x7f120216;
        public static int sk_debug_ads_shown_ads = 0x7f120217;
        public static int sk_debug_billing_environment_clear = 0x7f120218;
        public static int sk_debug_billing_environment_value = 0x7f120219;
        public static int sk_debug_config_autoreload = 0x7f12021a;
        public static int sk_debug_config_bind_failed = 0x7f12021b;
        public static int sk_debug_config_choose = 0x7f12021c;
        public static int sk_debug_config_current = 0x7f12021d;
        public static int sk_debug_config_load_failed = 0x7f12021e;
        public static int sk_debug_config_localizations = 0x7f12021f;
        public static int sk_debug_cookies_empty = 0x7f120220;
        public static int sk_debug_cookies_host = 0x7f120221;
        public static int sk_debug_cookies_remove_all = 0x7f120222;
        public static int sk_debug_cookies_removed = 0x7f120223;
        public static int sk_debug_cookies_url = 0x7f120224;
        public static int sk_debug_empty = 0x7f120225;
        public static int sk_debug_fps_logs = 0x7f120226;
        public static int sk_debug_fps_min_rate = 0x7f120227;
        public static int sk_debug_fps_min_spikes = 0x7f120228;
        public static int sk_debug_general_advertising_id = 0x7f120229;
        public static int sk_debug_general_app_key = 0x7f12022a;
        public static int sk_debug_general_app_session = 0x7f12022b;
        public static int sk_debug_general_billing_country = 0x7f12022c;
        public static int sk_debug_general_config_version = 0x7f12022d;
        public static int sk_debug_general_country = 0x7f12022e;
        public static int sk_debug_general_current_date = 0x7f12022f;
        public static int sk_debug_general_device_id = 0x7f120230;
        public static int sk_debug_general_device_name = 0x7f120231;
        public static int sk_debug_general_device_os = 0x7f120232;
        public static int sk_debug_general_gdpr_consent = 0x7f120233;
        public static int sk_debug_general_group_device = 0x7f120234;
        public static int sk_debug_general_group_saykit = 0x7f120235;
        public static int sk_debug_general_load_time = 0x7f120236;
        public static int sk_debug_general_native_version = 0x7f120237;
        public static int sk_debug_general_player_id = 0x7f120238;
        public static int sk_debug_general_playing_time = 0x7f120239;
        public static int sk_debug_general_premium_user = 0x7f12023a;
        public static int sk_debug_general_rate_us = 0x7f12023b;
        public static int sk_debug_general_session = 0x7f12023c;
        public static int sk_debug_general_thermal = 0x7f12023d;
        public static int sk_debug_general_unity_version = 0x7f12023e;
        public static int sk_debug_interface_show_performance = 0x7f12023f;
        public static int sk_debug_interface_show_performance_subtitle = 0x7f120240;
        public static int sk_debug_loading = 0x7f120241;
        public static int sk_debug_menu_title = 0x7f120242;
        public static int sk_debug_payments_disabled = 0x7f120243;
        public static int sk_debug_payments_enabled = 0x7f120244;
        public static int sk_debug_payments_group_remote_config = 0x7f120245;
        public static int sk_debug_payments_group_saypay = 0x7f120246;
        public static int sk_debug_payments_group_store_billing = 0x7f120247;
        public static int sk_debug_payments_purchases = 0x7f120248;
        public static int sk_debug_payments_transactions = 0x7f120249;
        public static int sk_debug_saypay_transactions_empty = 0x7f12024a;
        public static int sk_debug_saypay_transactions_error = 0x7f12024b;
        public static int sk_debug_saypay_transactions_group = 0x7f12024c;
        public static int sk_debug_saypay_transactions_remove_all = 0x7f12024d;
        public static int sk_debug_saypay_transactions_remove_all_subtitle = 0x7f12024e;
        public static int sk_debug_saypay_transactions_retry = 0x7f12024f;
        public static int sk_debug_screen_actions = 0x7f120250;
        public static int sk_debug_screen_ads = 0x7f120251;
        public static int sk_debug_screen_application_settings = 0x7f120252;
        public static int sk_debug_screen_billing_environment = 0x7f120253;
        public static int sk_debug_screen_console_logs = 0x7f120254;
        public static int sk_debug_screen_cookies = 0x7f120255;
        public static int sk_debug_screen_fps_logs = 0x7f120256;
        public static int sk_debug_screen_general_info = 0x7f120257;
        public static int sk_debug_screen_interface = 0x7f120258;
        public static int sk_debug_screen_payments = 0x7f120259;
        public static int sk_debug_screen_remote_config = 0x7f12025a;
        public static int sk_debug_screen_saypay_transactions = 0x7f12025b;
        public static int sk_debug_screen_storage = 0x7f12025c;
        public static int sk_debug_screen_store_purchases = 0x7f12025d;
        public static int sk_debug_search_hint = 0x7f12025e;
        public static int sk_debug_share_title = 0x7f12025f;
        public static int sk_debug_storage_ancient_storage = 0x7f120260;
        public static int sk_debug_storage_app_files = 0x7f120261;
        public static int sk_debug_storage_cookies = 0x7f120262;
        public static int sk_debug_storage_group_data_stores = 0x7f120263;
        public static int sk_debug_storage_group_directories = 0x7f120264;
        public static int sk_debug_storage_group_files = 0x7f120265;
        public static int sk_debug_storage_group_prefs = 0x7f120266;
        public static int sk_debug_storage_group_webview = 0x7f120267;
        public static int sk_debug_storage_saykit_directory = 0x7f120268;
        public static int sk_debug_store_purchases_group_products = 0x7f120269;
        public static int sk_debug_store_purchases_group_subscriptions = 0x7f12026a;
        public static int sk_debug_store_purchases_purchase_subtitle = 0x7f12026b;
        public static int sk_debug_store_purchases_reset_all = 0x7f12026c;
        public static int sk_debug_store_purchases_reset_all_dialog = 0x7f12026d;
        public static int sk_debug_store_purchases_reset_product_dialog = 0x7f12026e;
        public static int sk_debug_store_purchases_subscription_subtitle = 0x7f12026f;
        public static int sk_debug_stub_group = 0x7f120270;
        public static int sk_debug_stub_not_implemented = 0x7f120271;
        public static int sk_facebook_app_id = 0x7f120272;
        public static int sk_facebook_app_name = 0x7f120273;
        public static int sk_facebook_client_token = 0x7f120274;
        public static int sk_gem_text = 0x7f120275;
        public static int sk_general_error_button = 0x7f120276;
        public static int sk_general_error_message = 0x7f120277;
        public static int sk_general_error_title = 0x7f120278;
        public static int sk_gold_text = 0x7f120279;
        public static int sk_google_license_key = 0x7f12027a;
        public static int sk_offline_ad_alert_general_cancel = 0x7f12027b;
        public static int sk_offline_ad_alert_general_ok = 0x7f12027c;
        public static int sk_offline_ad_buy_alert_confirm = 0x7f12027d;
        public static int sk_offline_ad_buy_alert_days_text = 0x7f12027e;
        public static int sk_offline_ad_buy_alert_decline = 0x7f12027f;
        public static int sk_offline_ad_buy_alert_duration_text = 0x7f120280;
        public static int sk_offline_ad_buy_alert_text = 0x7f120281;
        public static int sk_offline_ad_buy_alert_title = 0x7f120282;
        public static int sk_offline_ad_insufficient_balance_alert_text = 0x7f120283;
        public static int sk_offline_ad_online_buy_alert_duration_text = 0x7f120284;
        public static int sk_offline_ad_online_buy_alert_text = 0x7f120285;
        public static int sk_offline_ad_replace_alert_duration_text = 0x7f120286;
        public static int sk_offline_ad_replace_alert_text = 0x7f120287;
        public static int sk_payments_purchase_already_bought_message = 0x7f120288;
        public static int sk_payments_purchase_already_bought_title = 0x7f120289;
        public static int sk_payments_purchase_failed_action = 0x7f12028a;
        public static int sk_payments_purchase_failed_message = 0x7f12028b;
        public static int sk_payments_purchase_failed_title = 0x7f12028c;
        public static int sk_payments_purchase_failed_with_offer_message_amazon = 0x7f12028d;
        public static int sk_payments_purchase_failed_with_offer_message_gp = 0x7f12028e;
        public static int sk_payments_purchase_failed_with_offer_negative = 0x7f12028f;
        public static int sk_payments_purchase_failed_with_offer_positive = 0x7f120290;
        public static int sk_payments_purchase_failed_with_offer_title = 0x7f120291;
        public static int sk_payments_purchase_interrupted_message = 0x7f120292;
        public static int sk_payments_purchase_interrupted_title = 0x7f120293;
        public static int sk_payments_purchase_pending_action = 0x7f120294;
        public static int sk_payments_purchase_pending_message = 0x7f120295;
        public static int sk_payments_purchase_pending_title = 0x7f120296;
        public static int sk_payments_purchase_success_action = 0x7f120297;
        public static int sk_payments_purchase_success_message = 0x7f120298;
        public static int sk_payments_purchase_success_title = 0x7f120299;
        public static int sk_payments_purchase_verification_failed_message = 0x7f12029a;
        public static int sk_payments_purchase_verification_failed_title = 0x7f12029b;
        public static int sk_payments_restore_failed_title = 0x7f12029c;
        public static int sk_payments_restore_success_has_purchase_message = 0x7f12029d;
        public static int sk_payments_restore_success_no_purchases_message = 0x7f12029e;
        public static int sk_payments_restore_success_title = 0x7f12029f;
        public static int sk_shortcut_support_short = 0x7f1202a0;
        public static int sk_watch_online_left_ok = 0x7f1202a1;

        private string() {
        }
    }

    public static final class style {
        public static int SkDebugMenuActivity = 0x7f1301f8;
        public static int SkSayLoginDialog = 0x7f1301f9;
        public static int SkSayPayPurchaseActivity = 0x7f1301fa;
        public static int Sk_Animation_Fade = 0x7f1301f6;
        public static int Sk_Animation_Slide = 0x7f1301f7;
        public static int sk_ad_native_badge_text = 0x7f130519;
        public static int sk_ad_native_text_base = 0x7f13051a;
        public static int sk_app_update = 0x7f13051b;
        public static int sk_base = 0x7f13051c;
        public static int sk_base_fullscreen = 0x7f13051d;
        public static int sk_base_popup = 0x7f13051e;
        public static int sk_consent_unity = 0x7f13051f;
        public static int sk_loader = 0x7f130520;
        public static int sk_offerwall = 0x7f130521;
        public static int sk_offline_popup = 0x7f130522;
        public static int sk_support_page_activity = 0x7f130523;

        private style() {
        }
    }

    public static final class xml {
        public static int sk_ad_services_config = 0x7f150004;
        public static int sk_network_security_config = 0x7f150005;

        private xml() {
        }
    }
}
