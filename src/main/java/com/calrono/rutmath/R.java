package com.calrono.rutmath;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int com_google_android_gms_fonts_certs = 0x7f030000;
        public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;
        public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;
        public static int preloaded_fonts = 0x7f030003;
    }

    public static final class attr {
        private attr() {
        }

        public static int metaButtonBarButtonStyle = 0x7f040256;
        public static int metaButtonBarStyle = 0x7f040257;
    }

    public static final class color {
        private color() {
        }

        public static int accent = 0x7f060019;
        public static int accent_2 = 0x7f06001a;
        public static int accent_dark = 0x7f06001b;
        public static int accent_disabled = 0x7f06001c;
        public static int accent_stroke = 0x7f06001f;
        public static int accent_stroke_dark = 0x7f060020;
        public static int accent_text = 0x7f060021;
        public static int accent_text_dark = 0x7f060022;
        public static int black_overlay = 0x7f060029;
        public static int gray_2_transparent = 0x7f060065;
        public static int green = 0x7f060066;
        public static int ic_launcher_background = 0x7f060069;
        public static int primary = 0x7f0600c2;
        public static int primary_dark = 0x7f0600c3;
        public static int red = 0x7f0600cd;
        public static int white = 0x7f0600de;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_gradient = 0x7f080057;
        public static int bg_image = 0x7f080058;
        public static int bg_in_button_help = 0x7f080059;
        public static int bg_in_button_no = 0x7f08005a;
        public static int bg_in_button_yes = 0x7f08005b;
        public static int bg_in_tile_exercise = 0x7f08005c;
        public static int bg_in_tile_exercise_disabled = 0x7f08005d;
        public static int bg_in_tile_menu = 0x7f08005e;
        public static int bg_in_tile_mode_dark = 0x7f08005f;
        public static int bg_in_tile_mode_light = 0x7f080060;
        public static int bg_in_transparent = 0x7f080061;
        public static int circle_empty = 0x7f08006a;
        public static int circle_fill = 0x7f08006b;
        public static int ic_add_black_24dp = 0x7f080071;
        public static int ic_add_sub = 0x7f080072;
        public static int ic_backspace_48dp = 0x7f080073;
        public static int ic_check = 0x7f080074;
        public static int ic_divisibility = 0x7f080076;
        public static int ic_dumbbell_solid = 0x7f080077;
        public static int ic_gamepad_solid = 0x7f080078;
        public static int ic_help = 0x7f080079;
        public static int ic_mult_div = 0x7f08007f;
        public static int ic_send_48dp = 0x7f080080;
        public static int ic_settings_24dp = 0x7f080081;
        public static int ic_star = 0x7f080082;
        public static int ic_star_yellow_24dp = 0x7f080083;
        public static int ic_table = 0x7f080084;
        public static int ic_trophy_solid = 0x7f080085;
        public static int ic_units = 0x7f080086;
        public static int logo = 0x7f080087;
        public static int logo_transparent = 0x7f080088;
        public static int progress_drawable = 0x7f0800aa;
        public static int prz_logo = 0x7f0800ab;
        public static int square = 0x7f0800ac;
        public static int weii_logo = 0x7f0800b1;
    }

    public static final class font {
        private font() {
        }

        public static int fira_sans_medium = 0x7f090000;
        public static int fira_sans_thin = 0x7f090001;
    }

    public static final class id {
        private id() {
        }

        public static int accept = 0x7f0a000f;
        public static int action_addSubListFragment_to_chooseModeFragment = 0x7f0a0032;
        public static int action_addSubListFragment_to_normalGameFragment = 0x7f0a0033;
        public static int action_battleGameFragment_to_menuFragment = 0x7f0a003b;
        public static int action_chooseModeFragment_pop = 0x7f0a003c;
        public static int action_chooseModeFragment_to_addSubListFragment = 0x7f0a003d;
        public static int action_chooseModeFragment_to_divisibilityListFragment = 0x7f0a003e;
        public static int action_chooseModeFragment_to_mulDivListFragment = 0x7f0a003f;
        public static int action_chooseModeFragment_to_tableGameFragment = 0x7f0a0040;
        public static int action_chooseModeFragment_to_unitsListFragment = 0x7f0a0041;
        public static int action_choosePlayerFragment_pop = 0x7f0a0042;
        public static int action_choosePlayerFragment_to_chooseModeFragment = 0x7f0a0043;
        public static int action_divisibilityGameFragment_to_divisibilityListFragment = 0x7f0a0047;
        public static int action_divisibilityListFragment_to_chooseModeFragment = 0x7f0a0048;
        public static int action_divisibilityListFragment_to_divisibilityGameFragment = 0x7f0a0049;
        public static int action_menuFragment_to_choosePlayerFragment = 0x7f0a004b;
        public static int action_menuFragment_to_playersNamesFragment = 0x7f0a004c;
        public static int action_menuFragment_to_scoreboardFragment = 0x7f0a004d;
        public static int action_menuFragment_to_settingsFragment = 0x7f0a004e;
        public static int action_mulDivListFragment_pop_including_chooseModeFragment = 0x7f0a0054;
        public static int action_mulDivListFragment_to_chooseModeFragment = 0x7f0a0055;
        public static int action_mulDivListFragment_to_normalGameFragment = 0x7f0a0056;
        public static int action_normalGameFragment_to_addSubListFragment = 0x7f0a0057;
        public static int action_normalGameFragment_to_mulDivListFragment = 0x7f0a0058;
        public static int action_playersNamesFragment_to_battleGameFragment = 0x7f0a0059;
        public static int action_settingsFragment_to_menuFragment = 0x7f0a005a;
        public static int action_tableGameFragment_to_chooseModeFragment = 0x7f0a005b;
        public static int action_unitsGameFragment_to_unitsListFragment = 0x7f0a005d;
        public static int action_unitsListFragment_pop_including_chooseModeFragment = 0x7f0a005e;
        public static int action_unitsListFragment_to_chooseModeFragment = 0x7f0a005f;
        public static int action_unitsListFragment_to_unitsGameFragment = 0x7f0a0060;
        public static int addPlayer = 0x7f0a0064;
        public static int addSubLayout = 0x7f0a0065;
        public static int addSubListFragment = 0x7f0a0066;
        public static int answer1 = 0x7f0a006e;
        public static int answer2 = 0x7f0a006f;
        public static int answer3 = 0x7f0a0070;
        public static int answer4 = 0x7f0a0071;
        public static int backspace = 0x7f0a0079;
        public static int battleGameFragment = 0x7f0a007c;
        public static int bgImage = 0x7f0a007f;
        public static int bonus = 0x7f0a0081;
        public static int button0 = 0x7f0a0084;
        public static int button1 = 0x7f0a0085;
        public static int button2 = 0x7f0a0086;
        public static int button3 = 0x7f0a0087;
        public static int button4 = 0x7f0a0088;
        public static int button5 = 0x7f0a0089;
        public static int button6 = 0x7f0a008a;
        public static int button7 = 0x7f0a008b;
        public static int button8 = 0x7f0a008c;
        public static int button9 = 0x7f0a008d;
        public static int chooseModeFragment = 0x7f0a009d;
        public static int choosePlayerFragment = 0x7f0a009e;
        public static int controlLayout = 0x7f0a00ab;
        public static int divisibilityGameFragment = 0x7f0a00c4;
        public static int divisibilityLayout = 0x7f0a00c5;
        public static int divisibilityListFragment = 0x7f0a00c6;
        public static int emptyListInfo = 0x7f0a00d3;
        public static int emptyListInstruction = 0x7f0a00d4;
        public static int equation = 0x7f0a00da;
        public static int equationNumbers = 0x7f0a00db;
        public static int equationText = 0x7f0a00dc;
        public static int equation_p1 = 0x7f0a00dd;
        public static int equation_p2 = 0x7f0a00de;
        public static int graphicRepresentationContainer = 0x7f0a00f2;
        public static int helpButton = 0x7f0a00f7;
        public static int helpText = 0x7f0a00f8;
        public static int imageView = 0x7f0a0103;
        public static int input = 0x7f0a0105;
        public static int keyboardView = 0x7f0a010c;
        public static int leaderboardButton = 0x7f0a010f;
        public static int linearLayout = 0x7f0a0115;
        public static int linearLayout2 = 0x7f0a0116;
        public static int linearLayout3 = 0x7f0a0117;
        public static int maxBattleModeNumber = 0x7f0a0130;
        public static int maxBattleModeNumberLayout = 0x7f0a0131;
        public static int maxBattleModeNumberTitle = 0x7f0a0132;
        public static int menuFragment = 0x7f0a0134;
        public static int modesButton = 0x7f0a0138;
        public static int mulDivLayout = 0x7f0a0157;
        public static int mulDivListFragment = 0x7f0a0158;
        public static int nav_host_fragment = 0x7f0a015b;
        public static int neg = 0x7f0a0162;
        public static int nick = 0x7f0a0164;
        public static int noButton = 0x7f0a0165;
        public static int normalGameFragment = 0x7f0a0169;
        public static int okButton = 0x7f0a016e;
        public static int player1 = 0x7f0a017e;
        public static int player1NicknameEditText = 0x7f0a017f;
        public static int player1NicknameInputLayout = 0x7f0a0180;
        public static int player2 = 0x7f0a0181;
        public static int player2NicknameEditText = 0x7f0a0182;
        public static int player2NicknameInputLayout = 0x7f0a0183;
        public static int player_name = 0x7f0a0184;
        public static int playersNamesFragment = 0x7f0a0185;
        public static int progressBar = 0x7f0a0188;
        public static int przLogo = 0x7f0a018b;
        public static int pvpButton = 0x7f0a018c;
        public static int rb_Czech = 0x7f0a018f;
        public static int rb_Dutch = 0x7f0a0190;
        public static int rb_English = 0x7f0a0191;
        public static int rb_French = 0x7f0a0192;
        public static int rb_German = 0x7f0a0193;
        public static int rb_Greek = 0x7f0a0194;
        public static int rb_Hungarian = 0x7f0a0195;
        public static int rb_Italian = 0x7f0a0196;
        public static int rb_Polish = 0x7f0a0197;
        public static int rb_Portuguese = 0x7f0a0198;
        public static int rb_Slovak = 0x7f0a0199;
        public static int rb_Spanish = 0x7f0a019a;
        public static int recyclerView = 0x7f0a019c;
        public static int rg_language = 0x7f0a019f;
        public static int save = 0x7f0a01a7;
        public static int score = 0x7f0a01ac;
        public static int scoreBoardInfo = 0x7f0a01ad;
        public static int scoreText = 0x7f0a01ae;
        public static int scoreTextLayout = 0x7f0a01af;
        public static int scoreboardFragment = 0x7f0a01b0;
        public static int selectLanguageTitle = 0x7f0a01c1;
        public static int settingsButton = 0x7f0a01c5;
        public static int settingsFragment = 0x7f0a01c6;
        public static int shape1 = 0x7f0a01c7;
        public static int shape10 = 0x7f0a01c8;
        public static int shape2 = 0x7f0a01c9;
        public static int shape3 = 0x7f0a01ca;
        public static int shape4 = 0x7f0a01cb;
        public static int shape5 = 0x7f0a01cc;
        public static int shape6 = 0x7f0a01cd;
        public static int shape7 = 0x7f0a01ce;
        public static int shape8 = 0x7f0a01cf;
        public static int shape9 = 0x7f0a01d0;
        public static int star1 = 0x7f0a01e9;
        public static int star2 = 0x7f0a01ea;
        public static int star3 = 0x7f0a01eb;
        public static int star4 = 0x7f0a01ec;
        public static int star5 = 0x7f0a01ed;
        public static int startBattleButton = 0x7f0a01ef;
        public static int tableGameFragment = 0x7f0a01fb;
        public static int tableLayout = 0x7f0a01fc;
        public static int textLayout = 0x7f0a0211;
        public static int textTitle = 0x7f0a0215;
        public static int textView = 0x7f0a0217;
        public static int textView2 = 0x7f0a0218;
        public static int textView3 = 0x7f0a0219;
        public static int textView4 = 0x7f0a021a;
        public static int textView5 = 0x7f0a021b;
        public static int title = 0x7f0a0226;
        public static int titleText = 0x7f0a0228;
        public static int unitsGameFragment = 0x7f0a0238;
        public static int unitsLayout = 0x7f0a0239;
        public static int unitsListFragment = 0x7f0a023a;
        public static int weiiLogo = 0x7f0a0245;
        public static int yesButton = 0x7f0a024a;
    }

    public static final class layout {
        private layout() {
        }

        public static int battle_player_view = 0x7f0d001c;
        public static int divisibility_exercise_item = 0x7f0d002d;
        public static int fragment_battle_game = 0x7f0d002e;
        public static int fragment_choose_mode = 0x7f0d002f;
        public static int fragment_choose_player = 0x7f0d0030;
        public static int fragment_divisibility_game = 0x7f0d0031;
        public static int fragment_exercise_list = 0x7f0d0032;
        public static int fragment_menu = 0x7f0d0033;
        public static int fragment_normal_game = 0x7f0d0034;
        public static int fragment_players_names = 0x7f0d0035;
        public static int fragment_scoreboard = 0x7f0d0036;
        public static int fragment_settings = 0x7f0d0037;
        public static int fragment_table_game = 0x7f0d0038;
        public static int fragment_units_game = 0x7f0d0039;
        public static int keyboard = 0x7f0d003a;
        public static int main_activity = 0x7f0d003b;
        public static int normal_exercise_item = 0x7f0d0067;
        public static int normal_rate_dialog = 0x7f0d0068;
        public static int player_row = 0x7f0d0078;
        public static int score_row = 0x7f0d0079;
        public static int table_rate_dialog = 0x7f0d007e;
        public static int units_exercise_item = 0x7f0d008e;
        public static int units_help_dialog = 0x7f0d008f;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph = 0x7f0f0000;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f11001c;
        public static int battle_game_ended = 0x7f11001e;
        public static int battle_view_bonus = 0x7f11001f;
        public static int cancel = 0x7f110022;
        public static int choose_player_input = 0x7f110027;
        public static int choose_player_nick_exist = 0x7f110028;
        public static int divisibility_difficulty_1 = 0x7f11002b;
        public static int divisibility_difficulty_2 = 0x7f11002c;
        public static int divisibility_difficulty_3 = 0x7f11002d;
        public static int divisibility_difficulty_4 = 0x7f11002e;
        public static int divisibility_question_p1 = 0x7f11002f;
        public static int divisibility_question_p2 = 0x7f110030;
        public static int duel_score = 0x7f110031;
        public static int empty = 0x7f110032;
        public static int error = 0x7f110033;
        public static int fragment_choose_player_instruction = 0x7f110038;
        public static int fragment_menu_university = 0x7f110039;
        public static int fragment_modes_add_sub = 0x7f11003a;
        public static int fragment_modes_divisibility = 0x7f11003b;
        public static int fragment_modes_instruction = 0x7f11003c;
        public static int fragment_modes_mul_div = 0x7f11003d;
        public static int fragment_modes_table = 0x7f11003e;
        public static int fragment_modes_units = 0x7f11003f;
        public static int fragment_player_names_instruction = 0x7f110040;
        public static int fragment_player_names_nickname_1 = 0x7f110041;
        public static int fragment_player_names_nickname_2 = 0x7f110042;
        public static int fragment_player_names_start = 0x7f110043;
        public static int fragment_scoreboard_empty = 0x7f110044;
        public static int fragment_settings_max_number = 0x7f110045;
        public static int fragment_settings_select_language = 0x7f110046;
        public static int menu_leaderboard = 0x7f11005e;
        public static int menu_play = 0x7f11005f;
        public static int menu_pvp = 0x7f110060;
        public static int menu_settings = 0x7f110061;
        public static int nick_empty = 0x7f110087;
        public static int no = 0x7f110088;
        public static int ok = 0x7f110089;
        public static int player1 = 0x7f11008f;
        public static int player2 = 0x7f110090;
        public static int prz_url = 0x7f110091;
        public static int question_mark = 0x7f110092;
        public static int save = 0x7f110093;
        public static int score = 0x7f110094;
        public static int scoreboard = 0x7f110095;
        public static int scoreboard_format = 0x7f110096;
        public static int settings_fragment_max_number = 0x7f110098;
        public static int settings_fragment_min_number = 0x7f110099;
        public static int time_units = 0x7f11009b;
        public static int units_all = 0x7f11009c;
        public static int units_help_hint = 0x7f11009d;
        public static int units_length = 0x7f11009e;
        public static int units_surface = 0x7f11009f;
        public static int units_time = 0x7f1100a0;
        public static int units_weight = 0x7f1100a1;
        public static int weii_url = 0x7f1100a2;
        public static int yes = 0x7f1100a3;
    }

    public static final class style {
        private style() {
        }

        public static int AnswerButtonNeutralStyle = 0x7f120008;
        public static int AppTheme = 0x7f120009;
        public static int FullscreenActionBarStyle = 0x7f1200ea;
        public static int FullscreenTheme = 0x7f1200eb;
        public static int ProgressBarCustom = 0x7f120104;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static int ButtonBarContainerTheme_metaButtonBarStyle = 0x00000001;
        public static int[] ButtonBarContainerTheme = {
            0x7f040256,
            0x7f040257
        };
    }
}
