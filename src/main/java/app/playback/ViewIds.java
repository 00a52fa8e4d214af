/*
 * Holds a flat table of int constants that other code passes around or compares wherever a view, a
 * navigation destination or a navigation action is identified by number. Every value has the same
 * high half, 0x7f0a, and only the low half varies, from 0x0000 at ALT up to 0x024d at zoom. The
 * constants sit in two groups. Each group is sorted by name with its values rising, and the first
 * group's values fill the gaps in the second, so both together form one name-ordered sequence.
 * There is no state and no call order: each field is a compile-time constant whose value the
 * compiler copies into every place that uses it.
 */
package app.playback;

/**
 * Resource IDs for views, navigation destinations and navigation actions.
 */
public final class ViewIds {
    /**
     * The value is 2,131,361,803 in decimal: 0x7f0a shifted up 16 bits gives 2,131,361,792, and
     * 0x0b adds 11. It fits between accelerate (0x7f0a000a) and
     * accessibility_action_clickable_span (0x7f0a000c) in the second group, which shows how the
     * two groups interleave. The leading byte 0x7f is below 0x80, so the sign bit is clear and
     * every constant here is a positive int.
     */
    public static final int accessPermRequesterButton = 0x7f0a000b;
    /**
     * Each field is a plain int, so the type system cannot tell a view ID from a destination ID or
     * an action ID. Passing addToPlaylistButton where addSongsToPlaylistActivityFragment (0x006b)
     * or action_global_addSongsToPlaylistActivityFragment (0x0044) is expected compiles without
     * complaint but names a different number.
     */
    public static final int addToPlaylistButton = 0x7f0a006c;
    /**
     * Related names do not sit next to each other in value. addedSongStat is 0x006d,
     * removedSongsStat is 0x01ab and unmodifiedSongsStat is 0x023d, because position follows name
     * order. Code must compare against each constant by name and never derive one ID from another
     * by adding an offset.
     */
    public static final int addedSongStat = 0x7f0a006d;
    public static final int albumInfo = 0x7f0a0070;
    public static final int appBarLayout = 0x7f0a0079;
    public static final int appBarLeftIcon = 0x7f0a007a;
    public static final int appBarPlayIcon = 0x7f0a007b;
    public static final int appBarTitle = 0x7f0a007c;
    public static final int appEditTextSearchBar = 0x7f0a007d;
    public static final int appTabBar = 0x7f0a007e;
    /**
     * The comparison is case-sensitive by character code. appTabBar (0x007e) comes before appTitle
     * (0x007f) because 'a' precedes 'i'. Next come app_bar_search (0x0080) and this constant
     * (0x0081), because 'T' (84) < '_' (95) < 'b' (98). That is why entries from both groups
     * alternate here.
     */
    public static final int appbarDeleteIcon = 0x7f0a0081;
    public static final int artistCard = 0x7f0a0083;
    public static final int artistInfo = 0x7f0a0085;
    public static final int artistMainView = 0x7f0a0087;
    public static final int body = 0x7f0a0094;
    /**
     * cardView (0x009a) and cardView2 (0x009b) differ only by a trailing digit but are unrelated
     * values to any lookup. Swapping them compiles and quietly targets the other ID.
     */
    public static final int cardView = 0x7f0a009a;
    public static final int cardView2 = 0x7f0a009b;
    public static final int cardViewImage = 0x7f0a009c;
    public static final int cardviewText = 0x7f0a009d;
    public static final int closeButton = 0x7f0a00a8;
    /**
     * Java identifiers are case-sensitive. This constant (0x00a9) and collapToolbar in the second
     * group (0x00aa) differ only in the case of one letter, and both compile. Picking the wrong
     * one refers to a different ID with no compiler error. 'B' sorts before 'b', which places this
     * one first.
     */
    public static final int collapToolBar = 0x7f0a00a9;
    public static final int continueButton = 0x7f0a00b1;
    public static final int count = 0x7f0a00b4;
    /**
     * curateList (0x00b8) comes before curatedList (0x00b9) because 'L' (76) sorts before 'd'
     * (100). Near-identical names like these hold separate values, so each use site must name the
     * intended one exactly.
     */
    public static final int curateList = 0x7f0a00b8;
    public static final int curatedList = 0x7f0a00b9;
    public static final int dashboardImage = 0x7f0a00c2;
    public static final int dashboardImageView = 0x7f0a00c3;
    public static final int dashboardMainTitle = 0x7f0a00c4;
    /**
     * The dashboard-prefixed names are split between the groups: dashboardImageView 0x00c3 and
     * dashboardMainTitle 0x00c4 are here, dashboardMainView 0x00c5 is in the second group, and
     * this one is 0x00c6. The interleaving comes only from name order.
     */
    public static final int dashboardRefresh = 0x7f0a00c6;
    public static final int description = 0x7f0a00cc;
    public static final int displayView = 0x7f0a00d8;
    public static final int doneFloatingButton = 0x7f0a00d9;
    /**
     * drag is 0x00da. The second group continues directly with dragDown (0x00db) through dragUp
     * (0x00e0), because a longer name that begins with a shorter one sorts after it.
     */
    public static final int drag = 0x7f0a00da;
    public static final int durationEnd = 0x7f0a00e1;
    public static final int durationStart = 0x7f0a00e2;
    public static final int dynamicIcon = 0x7f0a00e3;
    /**
     * emptyLayout in the second group (0x00ec) comes before this constant (0x00ed) because the
     * uppercase 'L' (76) has a lower code than the underscore (95). Underscored and camel-case
     * names therefore interleave by raw character value, not by any word boundary.
     */
    public static final int empty_header = 0x7f0a00ed;
    public static final int endTimeText = 0x7f0a00ef;
    public static final int favIcon = 0x7f0a010e;
    public static final int forwardIcon = 0x7f0a0119;
    public static final int fullPlayerTop = 0x7f0a0126;
    public static final int header = 0x7f0a0132;
    /**
     * imageView (0x013d) is the shortest of the imageView names, so it leads them. Its numbered
     * variants follow in the second group, sorted as text rather than as numbers.
     */
    public static final int imageView = 0x7f0a013d;
    public static final int info = 0x7f0a0149;
    public static final int list = 0x7f0a0158;
    public static final int moreOption = 0x7f0a0167;
    public static final int nextSong = 0x7f0a0176;
    public static final int permissionBody = 0x7f0a018b;
    public static final int playButton = 0x7f0a018f;
    public static final int playIcon = 0x7f0a0191;
    public static final int playListNameInput = 0x7f0a0192;
    public static final int playingSongListIcon = 0x7f0a0193;
    public static final int playlistCard = 0x7f0a0195;
    public static final int playlistInfo = 0x7f0a0196;
    public static final int playlistName = 0x7f0a0198;
    public static final int previousIcon = 0x7f0a019e;
    public static final int previousSong = 0x7f0a019f;
    public static final int progressSeekBar = 0x7f0a01a1;
    public static final int quickPlayRecyclerView = 0x7f0a01a4;
    /**
     * recyclerview (0x01a9) and recyclerView in the second group (0x01a8) differ only in the case
     * of 'v'. Both compile, and choosing the wrong one silently targets the other ID. The
     * uppercase form sorts first because 'V' (86) is below 'v' (118).
     */
    public static final int recyclerview = 0x7f0a01a9;
    public static final int removedSongsStat = 0x7f0a01ab;
    public static final int repeatIcon = 0x7f0a01ac;
    public static final int scopeTitle = 0x7f0a01b8;
    public static final int searchRecyclerView = 0x7f0a01c2;
    public static final int searchView = 0x7f0a01c4;
    public static final int selectSongButton = 0x7f0a01cf;
    /**
     * shuffle (0x01d6) and shuffleIcon (0x01d7) are adjacent only because one name is a prefix of
     * the other. Their values carry no link beyond that ordering.
     */
    public static final int shuffle = 0x7f0a01d6;
    public static final int shuffleIcon = 0x7f0a01d7;
    public static final int songCard = 0x7f0a01df;
    /**
     * This constant (0x01e0) and songDisplayViw in the second group (0x01e1) are separate fields
     * with separate values, and a caller must use each name as it stands. 'e' sorts before 'w',
     * which puts this one first.
     */
    public static final int songDisplayView = 0x7f0a01e0;
    public static final int songIcon = 0x7f0a01e3;
    public static final int songIconCv = 0x7f0a01e4;
    public static final int songIconText = 0x7f0a01e5;
    public static final int songName = 0x7f0a01e8;
    public static final int songProgressBar = 0x7f0a01e9;
    public static final int songSeekBar = 0x7f0a01eb;
    public static final int songTitle = 0x7f0a01ec;
    public static final int startTimeText = 0x7f0a01fb;
    /**
     * textView (0x0215) is followed in the second group by textView1 (0x0216), textView12 (0x0217)
     * and textView2 (0x0218). The number in a name cannot be mapped to an ID arithmetically.
     */
    public static final int textView = 0x7f0a0215;
    public static final int tileHeaderView = 0x7f0a0221;
    public static final int tileLayout = 0x7f0a0222;
    public static final int title = 0x7f0a0224;
    public static final int titleName = 0x7f0a0227;
    public static final int titleView = 0x7f0a0228;
    public static final int toolbar = 0x7f0a022b;
    public static final int unmodifiedSongsStat = 0x7f0a023d;
    public static final int viewAll = 0x7f0a0243;
    /**
     * viewAllButton (0x0244) is the highest value in this group. The second group continues past
     * it with view_offset_helper (0x0245) up to zoom (0x024d).
     */
    public static final int viewAllButton = 0x7f0a0244;

    /**
     * Uppercase letters have lower character codes than lowercase ones, so the all-caps names ALT
     * through SYM take the lowest values, 0x0000 to 0x0009. The first lowercase name, accelerate,
     * follows at 0x000a.
     */
    public static final int ALT = 0x7f0a0000;
    public static final int CTRL = 0x7f0a0001;
    public static final int FUNCTION = 0x7f0a0002;
    public static final int META = 0x7f0a0003;
    public static final int NO_DEBUG = 0x7f0a0004;
    public static final int SHIFT = 0x7f0a0005;
    public static final int SHOW_ALL = 0x7f0a0006;
    public static final int SHOW_PATH = 0x7f0a0007;
    public static final int SHOW_PROGRESS = 0x7f0a0008;
    public static final int SYM = 0x7f0a0009;
    public static final int accelerate = 0x7f0a000a;
    public static final int accessibility_action_clickable_span = 0x7f0a000c;
    /**
     * The numbered accessibility names sort as text: _0 is 0x000d, _1 is 0x000e, _10 is 0x000f and
     * _2 is 0x0019. So _2 lies 12 above _0, not 2. Code that needs the Nth of these must list the
     * constants explicitly and never add N to the value of _0.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a000d;
    public static final int accessibility_custom_action_1 = 0x7f0a000e;
    public static final int accessibility_custom_action_10 = 0x7f0a000f;
    public static final int accessibility_custom_action_11 = 0x7f0a0010;
    public static final int accessibility_custom_action_12 = 0x7f0a0011;
    public static final int accessibility_custom_action_13 = 0x7f0a0012;
    public static final int accessibility_custom_action_14 = 0x7f0a0013;
    public static final int accessibility_custom_action_15 = 0x7f0a0014;
    public static final int accessibility_custom_action_16 = 0x7f0a0015;
    public static final int accessibility_custom_action_17 = 0x7f0a0016;
    public static final int accessibility_custom_action_18 = 0x7f0a0017;
    public static final int accessibility_custom_action_19 = 0x7f0a0018;
    public static final int accessibility_custom_action_2 = 0x7f0a0019;
    public static final int accessibility_custom_action_20 = 0x7f0a001a;
    public static final int accessibility_custom_action_21 = 0x7f0a001b;
    public static final int accessibility_custom_action_22 = 0x7f0a001c;
    public static final int accessibility_custom_action_23 = 0x7f0a001d;
    public static final int accessibility_custom_action_24 = 0x7f0a001e;
    public static final int accessibility_custom_action_25 = 0x7f0a001f;
    public static final int accessibility_custom_action_26 = 0x7f0a0020;
    public static final int accessibility_custom_action_27 = 0x7f0a0021;
    public static final int accessibility_custom_action_28 = 0x7f0a0022;
    public static final int accessibility_custom_action_29 = 0x7f0a0023;
    public static final int accessibility_custom_action_3 = 0x7f0a0024;
    public static final int accessibility_custom_action_30 = 0x7f0a0025;
    public static final int accessibility_custom_action_31 = 0x7f0a0026;
    public static final int accessibility_custom_action_4 = 0x7f0a0027;
    public static final int accessibility_custom_action_5 = 0x7f0a0028;
    public static final int accessibility_custom_action_6 = 0x7f0a0029;
    public static final int accessibility_custom_action_7 = 0x7f0a002a;
    public static final int accessibility_custom_action_8 = 0x7f0a002b;
    public static final int accessibility_custom_action_9 = 0x7f0a002c;
    /**
     * action0 (0x002d) comes before action_album (0x002e) because the digit '0' (48) has a lower
     * code than the underscore (95).
     */
    public static final int action0 = 0x7f0a002d;
    public static final int action_album = 0x7f0a002e;
    public static final int action_artist = 0x7f0a002f;
    public static final int action_bar = 0x7f0a0030;
    public static final int action_bar_activity_content = 0x7f0a0031;
    public static final int action_bar_container = 0x7f0a0032;
    public static final int action_bar_root = 0x7f0a0033;
    public static final int action_bar_spinner = 0x7f0a0034;
    public static final int action_bar_subtitle = 0x7f0a0035;
    public static final int action_bar_title = 0x7f0a0036;
    public static final int action_container = 0x7f0a0037;
    public static final int action_context_bar = 0x7f0a0038;
    /**
     * This name (0x0039) sorts before action_createPlaylistPhase1_to_phase2SelectSongs (0x003a)
     * because at the first difference '2' (50) is below '_' (95). The two action IDs are easy to
     * confuse but hold different values.
     */
    public static final int action_createPlaylistPhase12_to_phase2SelectSongs2 = 0x7f0a0039;
    public static final int action_createPlaylistPhase1_to_phase2SelectSongs = 0x7f0a003a;
    public static final int action_current = 0x7f0a003b;
    public static final int action_dashboardFragment_to_artistListActivityFragment = 0x7f0a003c;
    public static final int action_dashboardFragment_to_playlistListActivityFragment = 0x7f0a003d;
    public static final int action_dashboardFragment_to_playlistSongsDisplayActivityFragment = 0x7f0a003e;
    public static final int action_dashboardFragment_to_songListFragment = 0x7f0a003f;
    public static final int action_dashboardFragment_to_songScopeFragment = 0x7f0a0040;
    public static final int action_divider = 0x7f0a0041;
    public static final int action_edit = 0x7f0a0042;
    /**
     * An action name mentions its source and target screens, but its value is independent of the
     * destination constants. This action is 0x0043, while fullPlayerV2Fragment is 0x0127 and
     * mainActivity is 0x015e. An action constant and a destination constant are never
     * interchangeable, even though both are int.
     */
    public static final int action_fullPlayerV2Fragment_to_mainActivity = 0x7f0a0043;
    /**
     * The action_global_ names run contiguously from 0x0044 to 0x0052, because no name from the
     * first group sorts between them.
     */
    public static final int action_global_addSongsToPlaylistActivityFragment = 0x7f0a0044;
    public static final int action_global_albumSonglistFragment = 0x7f0a0045;
    public static final int action_global_albumSonglistFragment2 = 0x7f0a0046;
    public static final int action_global_artistSonglistFragment = 0x7f0a0047;
    public static final int action_global_currentQueueFragment = 0x7f0a0048;
    public static final int action_global_dashboardFragment = 0x7f0a0049;
    public static final int action_global_fullPlayerFragment = 0x7f0a004a;
    public static final int action_global_fullPlayerImageBackgroundFragment = 0x7f0a004b;
    public static final int action_global_fullPlayerInfoFragment = 0x7f0a004c;
    public static final int action_global_playlistListActivityFragment = 0x7f0a004d;
    public static final int action_global_playlistSongsDisplayActivityFragment2 = 0x7f0a004e;
    public static final int action_global_playlistSongsEditFragment = 0x7f0a004f;
    public static final int action_global_searchSonglistFragment = 0x7f0a0050;
    public static final int action_global_songListFragment = 0x7f0a0051;
    public static final int action_global_songScopeFragment = 0x7f0a0052;
    public static final int action_image = 0x7f0a0053;
    public static final int action_info = 0x7f0a0054;
    public static final int action_menu_divider = 0x7f0a0055;
    public static final int action_menu_presenter = 0x7f0a0056;
    public static final int action_mode_bar = 0x7f0a0057;
    public static final int action_mode_bar_stub = 0x7f0a0058;
    public static final int action_mode_close_button = 0x7f0a0059;
    public static final int action_more = 0x7f0a005a;
    public static final int action_phase2SelectSongs2_to_playlistSongsDisplayActivityFragment = 0x7f0a005b;
    public static final int action_phase2SelectSongs_to_mainActivity2 = 0x7f0a005c;
    public static final int action_play = 0x7f0a005d;
    public static final int action_playlistListActivityFragment_to_createPlaylistPhase12 = 0x7f0a005e;
    public static final int action_playlistListActivityFragment_to_playlistSongsDisplayActivityFragment = 0x7f0a005f;
    public static final int action_playlistSongsDisplayActivityFragment_to_phase2SelectSongs2 = 0x7f0a0060;
    /**
     * This action (0x0061) and the one on the next line (0x0062) are mirror images. Their
     * endpoints, playlistSongsDisplayActivityFragment (0x0199) and
     * playlistSongsEditActivityFragment (0x019a), have constants of their own, separate from the
     * similar playlistSongsEditFragment (0x019b).
     */
    public static final int action_playlistSongsDisplayActivityFragment_to_playlistSongsEditActivityFragment = 0x7f0a0061;
    public static final int action_playlistSongsEditActivityFragment_to_playlistSongsDisplayActivityFragment = 0x7f0a0062;
    public static final int action_playlist_delete_done = 0x7f0a0063;
    public static final int action_playlist_edit_done = 0x7f0a0064;
    public static final int action_settings = 0x7f0a0065;
    public static final int action_songListFragment_to_songScopeFragment = 0x7f0a0066;
    public static final int action_text = 0x7f0a0067;
    public static final int actions = 0x7f0a0068;
    public static final int activity_chooser_view_content = 0x7f0a0069;
    public static final int add = 0x7f0a006a;
    /**
     * This destination (0x006b) and the action that names it,
     * action_global_addSongsToPlaylistActivityFragment (0x0044), both exist as int constants.
     * Mixing them up compiles, so the kind of ID a call expects has to be checked by hand.
     */
    public static final int addSongsToPlaylistActivityFragment = 0x7f0a006b;
    public static final int album = 0x7f0a006e;
    public static final int albumArt = 0x7f0a006f;
    public static final int albumSonglistFragment = 0x7f0a0071;
    public static final int alertTitle = 0x7f0a0072;
    public static final int aligned = 0x7f0a0073;
    public static final int all = 0x7f0a0074;
    public static final int always = 0x7f0a0075;
    public static final int animateFragment = 0x7f0a0076;
    public static final int animateToEnd = 0x7f0a0077;
    public static final int animateToStart = 0x7f0a0078;
    public static final int appTitle = 0x7f0a007f;
    public static final int app_bar_search = 0x7f0a0080;
    public static final int artist = 0x7f0a0082;
    public static final int artistDisplayView = 0x7f0a0084;
    public static final int artistListActivityFragment = 0x7f0a0086;
    public static final int artistSonglistFragment = 0x7f0a0088;
    public static final int asConfigured = 0x7f0a0089;
    public static final int async = 0x7f0a008a;
    public static final int auto = 0x7f0a008b;
    public static final int autoComplete = 0x7f0a008c;
    public static final int autoCompleteToEnd = 0x7f0a008d;
    public static final int autoCompleteToStart = 0x7f0a008e;
    public static final int automatic = 0x7f0a008f;
    public static final int barrier = 0x7f0a0090;
    public static final int baseline = 0x7f0a0091;
    public static final int beginning = 0x7f0a0092;
    public static final int blocking = 0x7f0a0093;
    public static final int bottom = 0x7f0a0095;
    public static final int bottomNavigationView = 0x7f0a0096;
    public static final int bounce = 0x7f0a0097;
    public static final int buttonPanel = 0x7f0a0098;
    public static final int cancel_action = 0x7f0a0099;
    public static final int center = 0x7f0a009e;
    public static final int center_horizontal = 0x7f0a009f;
    public static final int center_vertical = 0x7f0a00a0;
    public static final int chain = 0x7f0a00a1;
    public static final int chains = 0x7f0a00a2;
    public static final int checkbox = 0x7f0a00a3;
    public static final int checked = 0x7f0a00a4;
    public static final int chronometer = 0x7f0a00a5;
    public static final int clip_horizontal = 0x7f0a00a6;
    public static final int clip_vertical = 0x7f0a00a7;
    /**
     * Counterpart of collapToolBar (0x00a9). This one is 0x00aa because lowercase 'b' sorts after
     * uppercase 'B'.
     */
    public static final int collapToolbar = 0x7f0a00aa;
    public static final int collapseActionView = 0x7f0a00ab;
    public static final int constraintLayout = 0x7f0a00ac;
    public static final int constraintLayout1 = 0x7f0a00ad;
    public static final int container = 0x7f0a00ae;
    public static final int content = 0x7f0a00af;
    public static final int contentPanel = 0x7f0a00b0;
    public static final int coordinator = 0x7f0a00b2;
    public static final int cos = 0x7f0a00b3;
    public static final int createPlaylist = 0x7f0a00b5;
    public static final int createPlaylistPhase1 = 0x7f0a00b6;
    public static final int createPlaylistPhase12 = 0x7f0a00b7;
    public static final int currentQueueFragment = 0x7f0a00ba;
    public static final int currentSelection = 0x7f0a00bb;
    public static final int currentlyPlaying = 0x7f0a00bc;
    public static final int currentqueue = 0x7f0a00bd;
    public static final int custom = 0x7f0a00be;
    public static final int customPanel = 0x7f0a00bf;
    /**
     * dashboad (0x00c0) sorts directly before dashboardFragment (0x00c1) because at the eighth
     * character 'd' precedes 'r'. It is a separate constant, used under this exact name.
     */
    public static final int dashboad = 0x7f0a00c0;
    public static final int dashboardFragment = 0x7f0a00c1;
    public static final int dashboardMainView = 0x7f0a00c5;
    public static final int decelerate = 0x7f0a00c7;
    public static final int decelerateAndComplete = 0x7f0a00c8;
    public static final int decor_content_parent = 0x7f0a00c9;
    public static final int default_activity_button = 0x7f0a00ca;
    public static final int deltaRelative = 0x7f0a00cb;
    public static final int design_bottom_sheet = 0x7f0a00cd;
    public static final int design_menu_item_action_area = 0x7f0a00ce;
    public static final int design_menu_item_action_area_stub = 0x7f0a00cf;
    public static final int design_menu_item_text = 0x7f0a00d0;
    public static final int design_navigation_view = 0x7f0a00d1;
    public static final int dialog_button = 0x7f0a00d2;
    public static final int dimensions = 0x7f0a00d3;
    public static final int direct = 0x7f0a00d4;
    public static final int disableHome = 0x7f0a00d5;
    public static final int disablePostScroll = 0x7f0a00d6;
    public static final int disableScroll = 0x7f0a00d7;
    public static final int dragDown = 0x7f0a00db;
    public static final int dragEnd = 0x7f0a00dc;
    public static final int dragLeft = 0x7f0a00dd;
    public static final int dragRight = 0x7f0a00de;
    public static final int dragStart = 0x7f0a00df;
    public static final int dragUp = 0x7f0a00e0;
    public static final int dynamicTitle = 0x7f0a00e4;
    public static final int dynamicTitleSong = 0x7f0a00e5;
    public static final int easeIn = 0x7f0a00e6;
    public static final int easeInOut = 0x7f0a00e7;
    public static final int easeOut = 0x7f0a00e8;
    public static final int editSongFrameLayout = 0x7f0a00e9;
    public static final int editTitleName = 0x7f0a00ea;
    public static final int edit_query = 0x7f0a00eb;
    public static final int emptyLayout = 0x7f0a00ec;
    public static final int end = 0x7f0a00ee;
    public static final int end_padder = 0x7f0a00f0;
    public static final int enterAlways = 0x7f0a00f1;
    public static final int enterAlwaysCollapsed = 0x7f0a00f2;
    public static final int exitUntilCollapsed = 0x7f0a00f3;
    /**
     * The exo_ names occupy one unbroken run, 0x00f4 through 0x010b, because no name from the
     * first group falls between them alphabetically.
     */
    public static final int exo_ad_overlay = 0x7f0a00f4;
    public static final int exo_artwork = 0x7f0a00f5;
    public static final int exo_buffering = 0x7f0a00f6;
    public static final int exo_content_frame = 0x7f0a00f7;
    public static final int exo_controller = 0x7f0a00f8;
    public static final int exo_controller_placeholder = 0x7f0a00f9;
    public static final int exo_duration = 0x7f0a00fa;
    public static final int exo_error_message = 0x7f0a00fb;
    public static final int exo_ffwd = 0x7f0a00fc;
    public static final int exo_next = 0x7f0a00fd;
    public static final int exo_overlay = 0x7f0a00fe;
    public static final int exo_pause = 0x7f0a00ff;
    public static final int exo_play = 0x7f0a0100;
    public static final int exo_position = 0x7f0a0101;
    public static final int exo_prev = 0x7f0a0102;
    public static final int exo_progress = 0x7f0a0103;
    public static final int exo_progress_placeholder = 0x7f0a0104;
    public static final int exo_repeat_toggle = 0x7f0a0105;
    public static final int exo_rew = 0x7f0a0106;
    public static final int exo_shuffle = 0x7f0a0107;
    public static final int exo_shutter = 0x7f0a0108;
    public static final int exo_subtitles = 0x7f0a0109;
    public static final int exo_track_selection_view = 0x7f0a010a;
    public static final int exo_vr = 0x7f0a010b;
    public static final int expand_activities_button = 0x7f0a010c;
    public static final int expanded_menu = 0x7f0a010d;
    public static final int fill = 0x7f0a010f;
    public static final int fill_horizontal = 0x7f0a0110;
    public static final int fill_vertical = 0x7f0a0111;
    public static final int filled = 0x7f0a0112;
    public static final int fit = 0x7f0a0113;
    public static final int fixed = 0x7f0a0114;
    public static final int fixed_height = 0x7f0a0115;
    public static final int fixed_width = 0x7f0a0116;
    public static final int flip = 0x7f0a0117;
    public static final int forever = 0x7f0a0118;
    /**
     * fragment through fragment8 take consecutive values 0x011a to 0x0120. fragment6 (0x011f) is
     * followed directly by fragment8 (0x0120), so the digit in a name says nothing about the
     * value.
     */
    public static final int fragment = 0x7f0a011a;
    public static final int fragment2 = 0x7f0a011b;
    public static final int fragment3 = 0x7f0a011c;
    public static final int fragment4 = 0x7f0a011d;
    public static final int fragment5 = 0x7f0a011e;
    public static final int fragment6 = 0x7f0a011f;
    public static final int fragment8 = 0x7f0a0120;
    public static final int fragment_container_view_tag = 0x7f0a0121;
    public static final int frame = 0x7f0a0122;
    public static final int fullPlayerFragment = 0x7f0a0123;
    public static final int fullPlayerImageBackgroundFragment = 0x7f0a0124;
    public static final int fullPlayerInfoDetailsFragment = 0x7f0a0125;
    public static final int fullPlayerV2Fragment = 0x7f0a0127;
    public static final int fullplayer_graph_xml = 0x7f0a0128;
    public static final int ghost_view = 0x7f0a0129;
    public static final int ghost_view_holder = 0x7f0a012a;
    public static final int glide_custom_view_target_tag = 0x7f0a012b;
    public static final int gone = 0x7f0a012c;
    public static final int graph = 0x7f0a012d;
    public static final int graph_wrap = 0x7f0a012e;
    public static final int group_divider = 0x7f0a012f;
    public static final int groups = 0x7f0a0130;
    public static final int hardware = 0x7f0a0131;
    public static final int home = 0x7f0a0133;
    public static final int homeAsUp = 0x7f0a0134;
    public static final int honorRequest = 0x7f0a0135;
    public static final int icon = 0x7f0a0136;
    public static final int iconText = 0x7f0a0137;
    public static final int icon_group = 0x7f0a0138;
    public static final int ifRoom = 0x7f0a0139;
    public static final int ignore = 0x7f0a013a;
    public static final int ignoreRequest = 0x7f0a013b;
    public static final int image = 0x7f0a013c;
    /**
     * Text ordering puts imageView10 through imageView13 (0x013f to 0x0142) before imageView2
     * (0x0143). It then continues with imageView7, imageView8 and imageView9 (0x0144 to 0x0146).
     */
    public static final int imageView1 = 0x7f0a013e;
    public static final int imageView10 = 0x7f0a013f;
    public static final int imageView11 = 0x7f0a0140;
    public static final int imageView12 = 0x7f0a0141;
    public static final int imageView13 = 0x7f0a0142;
    public static final int imageView2 = 0x7f0a0143;
    public static final int imageView7 = 0x7f0a0144;
    public static final int imageView8 = 0x7f0a0145;
    public static final int imageView9 = 0x7f0a0146;
    public static final int include = 0x7f0a0147;
    public static final int include5 = 0x7f0a0148;
    public static final int invisible = 0x7f0a014a;
    public static final int italic = 0x7f0a014b;
    public static final int item_number = 0x7f0a014c;
    public static final int item_touch_helper_previous_elevation = 0x7f0a014d;
    public static final int jumpToEnd = 0x7f0a014e;
    public static final int jumpToStart = 0x7f0a014f;
    public static final int labeled = 0x7f0a0150;
    public static final int largeLabel = 0x7f0a0151;
    public static final int layout = 0x7f0a0152;
    public static final int left = 0x7f0a0153;
    public static final int line1 = 0x7f0a0154;
    public static final int line3 = 0x7f0a0155;
    public static final int linear = 0x7f0a0156;
    public static final int linearLayout = 0x7f0a0157;
    public static final int listMode = 0x7f0a0159;
    public static final int list_item = 0x7f0a015a;
    public static final int lottieAnimationView = 0x7f0a015b;
    public static final int lottieAnimationView2 = 0x7f0a015c;
    public static final int lottie_layer_name = 0x7f0a015d;
    /**
     * mainActivity (0x015e) and mainActivity2 (0x015f) are separate IDs.
     * action_fullPlayerV2Fragment_to_mainActivity and action_phase2SelectSongs_to_mainActivity2
     * each name a different one of them.
     */
    public static final int mainActivity = 0x7f0a015e;
    public static final int mainActivity2 = 0x7f0a015f;
    public static final int masked = 0x7f0a0160;
    public static final int media_actions = 0x7f0a0161;
    public static final int menuRecyclerView = 0x7f0a0162;
    public static final int message = 0x7f0a0163;
    public static final int middle = 0x7f0a0164;
    public static final int mini = 0x7f0a0165;
    public static final int modify_playlist_activity = 0x7f0a0166;
    public static final int motion_base = 0x7f0a0168;
    public static final int mtrl_child_content_container = 0x7f0a0169;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a016a;
    public static final int multiply = 0x7f0a016b;
    public static final int musicImageView = 0x7f0a016c;
    public static final int my_toolbar = 0x7f0a016d;
    public static final int nav_controller_view_tag = 0x7f0a016e;
    public static final int nav_graph = 0x7f0a016f;
    public static final int nav_host_fragment = 0x7f0a0170;
    public static final int nav_host_fragment_container = 0x7f0a0171;
    public static final int navigation_header_container = 0x7f0a0172;
    public static final int nestedScrollView = 0x7f0a0173;
    public static final int never = 0x7f0a0174;
    public static final int newPlaylistCardView = 0x7f0a0175;
    public static final int none = 0x7f0a0177;
    public static final int normal = 0x7f0a0178;
    public static final int notification_background = 0x7f0a0179;
    public static final int notification_main_column = 0x7f0a017a;
    public static final int notification_main_column_container = 0x7f0a017b;
    public static final int off = 0x7f0a017c;
    public static final int on = 0x7f0a017d;
    public static final int one = 0x7f0a017e;
    public static final int optionsFrame = 0x7f0a017f;
    public static final int outline = 0x7f0a0180;
    public static final int packed = 0x7f0a0181;
    public static final int parallax = 0x7f0a0182;
    public static final int parent = 0x7f0a0183;
    public static final int parentPanel = 0x7f0a0184;
    public static final int parentRelative = 0x7f0a0185;
    public static final int parent_matrix = 0x7f0a0186;
    public static final int path = 0x7f0a0187;
    public static final int pathRelative = 0x7f0a0188;
    public static final int percent = 0x7f0a0189;
    public static final int permgraph = 0x7f0a018a;
    /**
     * phase2SelectSongs (0x018c) and phase2SelectSongs2 (0x018d) differ only by a trailing digit.
     * The actions that mention them, such as action_createPlaylistPhase1_to_phase2SelectSongs and
     * action_playlistSongsDisplayActivityFragment_to_phase2SelectSongs2, refer to the names by
     * text, not by any arithmetic on these values.
     */
    public static final int phase2SelectSongs = 0x7f0a018c;
    public static final int phase2SelectSongs2 = 0x7f0a018d;
    public static final int pin = 0x7f0a018e;
    public static final int playFrom = 0x7f0a0190;
    public static final int playlist = 0x7f0a0194;
    public static final int playlistListActivityFragment = 0x7f0a0197;
    public static final int playlistSongsDisplayActivityFragment = 0x7f0a0199;
    public static final int playlistSongsEditActivityFragment = 0x7f0a019a;
    public static final int playlistSongsEditFragment = 0x7f0a019b;
    public static final int position = 0x7f0a019c;
    public static final int postLayout = 0x7f0a019d;
    public static final int progressBar = 0x7f0a01a0;
    public static final int progress_circular = 0x7f0a01a2;
    public static final int progress_horizontal = 0x7f0a01a3;
    public static final int radio = 0x7f0a01a5;
    public static final int ratio = 0x7f0a01a6;
    public static final int rectangles = 0x7f0a01a7;
    public static final int recyclerView = 0x7f0a01a8;
    public static final int removedSelection = 0x7f0a01aa;
    public static final int resetButton = 0x7f0a01ad;
    public static final int restart = 0x7f0a01ae;
    public static final int reverse = 0x7f0a01af;
    public static final int reverseSawtooth = 0x7f0a01b0;
    public static final int right = 0x7f0a01b1;
    public static final int right_icon = 0x7f0a01b2;
    public static final int right_side = 0x7f0a01b3;
    public static final int saveButton = 0x7f0a01b4;
    public static final int save_non_transition_alpha = 0x7f0a01b5;
    public static final int save_overlay_view = 0x7f0a01b6;
    public static final int sawtooth = 0x7f0a01b7;
    public static final int screen = 0x7f0a01b9;
    public static final int scroll = 0x7f0a01ba;
    public static final int scrollDownIcon = 0x7f0a01bb;
    public static final int scrollIndicatorDown = 0x7f0a01bc;
    public static final int scrollIndicatorUp = 0x7f0a01bd;
    public static final int scrollView = 0x7f0a01be;
    public static final int scrollable = 0x7f0a01bf;
    public static final int search = 0x7f0a01c0;
    public static final int searchHeading = 0x7f0a01c1;
    public static final int searchSonglistFragment = 0x7f0a01c3;
    public static final int search_badge = 0x7f0a01c5;
    public static final int search_bar = 0x7f0a01c6;
    public static final int search_button = 0x7f0a01c7;
    public static final int search_close_btn = 0x7f0a01c8;
    public static final int search_edit_frame = 0x7f0a01c9;
    public static final int search_go_btn = 0x7f0a01ca;
    public static final int search_mag_icon = 0x7f0a01cb;
    public static final int search_plate = 0x7f0a01cc;
    public static final int search_src_text = 0x7f0a01cd;
    public static final int search_voice_btn = 0x7f0a01ce;
    public static final int select_dialog_listview = 0x7f0a01d0;
    public static final int selected = 0x7f0a01d1;
    public static final int shortcut = 0x7f0a01d2;
    public static final int showCustom = 0x7f0a01d3;
    public static final int showHome = 0x7f0a01d4;
    public static final int showTitle = 0x7f0a01d5;
    public static final int sin = 0x7f0a01d8;
    public static final int smallLabel = 0x7f0a01d9;
    public static final int snackbar_action = 0x7f0a01da;
    public static final int snackbar_text = 0x7f0a01db;
    public static final int snap = 0x7f0a01dc;
    public static final int snapMargins = 0x7f0a01dd;
    public static final int software = 0x7f0a01de;
    public static final int songDisplayViw = 0x7f0a01e1;
    public static final int songHeaderBoard = 0x7f0a01e2;
    public static final int songInfo = 0x7f0a01e6;
    public static final int songListFragment = 0x7f0a01e7;
    public static final int songScopeFragment = 0x7f0a01ea;
    public static final int songs = 0x7f0a01ed;
    public static final int spacer = 0x7f0a01ee;
    public static final int spherical_gl_surface_view = 0x7f0a01ef;
    public static final int spline = 0x7f0a01f0;
    public static final int split_action_bar = 0x7f0a01f1;
    public static final int spread = 0x7f0a01f2;
    public static final int spread_inside = 0x7f0a01f3;
    public static final int square = 0x7f0a01f4;
    public static final int src_atop = 0x7f0a01f5;
    public static final int src_in = 0x7f0a01f6;
    public static final int src_over = 0x7f0a01f7;
    public static final int standard = 0x7f0a01f8;
    public static final int start = 0x7f0a01f9;
    public static final int startHorizontal = 0x7f0a01fa;
    public static final int startVertical = 0x7f0a01fc;
    public static final int staticLayout = 0x7f0a01fd;
    public static final int staticPostLayout = 0x7f0a01fe;
    public static final int status_bar_latest_event_content = 0x7f0a01ff;
    public static final int stop = 0x7f0a0200;
    public static final int stretch = 0x7f0a0201;
    public static final int submenuarrow = 0x7f0a0202;
    public static final int submitButton = 0x7f0a0203;
    public static final int submit_area = 0x7f0a0204;
    public static final int surface_view = 0x7f0a0205;
    public static final int tab = 0x7f0a0206;
    public static final int tabMode = 0x7f0a0207;
    public static final int tag_accessibility_actions = 0x7f0a0208;
    public static final int tag_accessibility_clickable_spans = 0x7f0a0209;
    public static final int tag_accessibility_heading = 0x7f0a020a;
    public static final int tag_accessibility_pane_title = 0x7f0a020b;
    public static final int tag_screen_reader_focusable = 0x7f0a020c;
    public static final int tag_transition_group = 0x7f0a020d;
    public static final int tag_unhandled_key_event_manager = 0x7f0a020e;
    public static final int tag_unhandled_key_listeners = 0x7f0a020f;
    public static final int text = 0x7f0a0210;
    public static final int text2 = 0x7f0a0211;
    public static final int textSpacerNoButtons = 0x7f0a0212;
    public static final int textSpacerNoTitle = 0x7f0a0213;
    public static final int textStart = 0x7f0a0214;
    /**
     * textView12 (0x0217) falls between textView1 (0x0216) and textView2 (0x0218) because the
     * names compare as strings. The digits do not give an index.
     */
    public static final int textView1 = 0x7f0a0216;
    public static final int textView12 = 0x7f0a0217;
    public static final int textView2 = 0x7f0a0218;
    public static final int textView3 = 0x7f0a0219;
    public static final int textView4 = 0x7f0a021a;
    public static final int textView6 = 0x7f0a021b;
    public static final int text_input_password_toggle = 0x7f0a021c;
    public static final int textinput_counter = 0x7f0a021d;
    public static final int textinput_error = 0x7f0a021e;
    public static final int textinput_helper_text = 0x7f0a021f;
    public static final int texture_view = 0x7f0a0220;
    public static final int time = 0x7f0a0223;
    public static final int titleCard = 0x7f0a0225;
    public static final int titleDividerNoCustom = 0x7f0a0226;
    public static final int title_template = 0x7f0a0229;
    public static final int toggle = 0x7f0a022a;
    public static final int top = 0x7f0a022c;
    public static final int topBarLayout = 0x7f0a022d;
    public static final int topLayout = 0x7f0a022e;
    public static final int topPanel = 0x7f0a022f;
    /**
     * topbarlayout (0x0230) and topBarLayout (0x022d) differ only in letter case and are three
     * apart: topLayout (0x022e) and topPanel (0x022f) sit between them, since 'B' < 'L' < 'P' <
     * 'b'.
     */
    public static final int topbarlayout = 0x7f0a0230;
    public static final int touch_outside = 0x7f0a0231;
    public static final int transitionToEnd = 0x7f0a0232;
    public static final int transitionToStart = 0x7f0a0233;
    public static final int transition_current_scene = 0x7f0a0234;
    public static final int transition_layout_save = 0x7f0a0235;
    public static final int transition_position = 0x7f0a0236;
    public static final int transition_scene_layoutid_cache = 0x7f0a0237;
    public static final int transition_transform = 0x7f0a0238;
    public static final int triangle = 0x7f0a0239;
    public static final int unchecked = 0x7f0a023a;
    public static final int uniform = 0x7f0a023b;
    public static final int unlabeled = 0x7f0a023c;
    public static final int up = 0x7f0a023e;
    public static final int useLogo = 0x7f0a023f;
    public static final int video_decoder_gl_surface_view = 0x7f0a0240;
    public static final int view = 0x7f0a0241;
    public static final int view2 = 0x7f0a0242;
    public static final int view_offset_helper = 0x7f0a0245;
    public static final int visible = 0x7f0a0246;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0247;
    public static final int when_playing = 0x7f0a0248;
    public static final int widget = 0x7f0a0249;
    public static final int withText = 0x7f0a024a;
    public static final int wrap = 0x7f0a024b;
    public static final int wrap_content = 0x7f0a024c;
    /**
     * This is the highest value in the class: 0x7f0a024d, which is 2,131,361,792 + 589 =
     * 2,131,362,381 in decimal. It is still below the int limit of 2,147,483,647, so the constants
     * can be added and subtracted without overflow. Because each field is a constant expression,
     * it can also serve as a switch case label.
     */
    public static final int zoom = 0x7f0a024d;
}
