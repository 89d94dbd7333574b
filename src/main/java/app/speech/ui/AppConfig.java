/*
 * Holds app-wide settings and flags as mutable static fields with no behaviour of its own, so any
 * class can read or change them. The law click listeners read lawAccepted to decide whether to
 * leave the law screen. Booleans without an initialiser start as false.
 */
package app.speech.ui;

public class AppConfig {
    public static String baseUrl = "https://www.apphome.example/";

    public static boolean isRegistered;
    public static boolean isAdShown;
    public static boolean isAdEnabled;
    public static String channelName = "";
    public static String switchState = "0";
    public static String versionCheckUrl = "http://www.appserver.example/demo/GetVersion.aspx";
    /**
     * Counts, limits and states in this class are kept as decimal text rather than numbers, so
     * readers must parse them; for example maxRetryCount is "3" and defaultInterval is "15".
     */
    public static String uploadCount = "0";
    public static String downloadCount = "0";
    public static String supportGroupId = "1000000001";
    public static String uploadPicUrl = "http://www.appserver.example/api/upload_pic.aspx";
    public static String defaultPassword = "123456";
    /**
     * Read by AgreeLawClickListener and LawAgreeClickListener: while this is false their click
     * always proceeds, and once it is true the click also needs their hasAgreedLaw flag.
     */
    public static boolean lawAccepted;
    public static boolean isFirstLaunch = true;
    public static String noticeText = "";
    public static boolean isOfflineMode;
    public static boolean isBetaChannel;
    public static boolean isShareAllowed;
    public static boolean isWifiOnly;
    public static boolean showGuide = true;
    public static boolean isPremium;
    public static boolean isSyncing;
    public static boolean isLoggedIn;
    public static boolean autoUpdate = true;
    public static String maxRetryCount = "3";
    public static String updateMessage = "";
    public static String userNickname = "";
    public static boolean isTrialActive;
    public static String retryIndex = "0";
    public static boolean isReviewMode;
    public static boolean isNightMode;
    public static String shareText = "";
    public static String failureCount = "0";
    public static boolean isNotifyEnabled;
    /**
     * Ends with the query key, so a search term is appended directly after it.
     */
    public static String searchUrl = "https://www.baidu.com/s?wd=";
    public static boolean isTipEnabled = true;
    public static boolean vibrateEnabled = true;
    public static String avatarPath = "";
    public static String shareUrl = "";
    public static String pendingStatus = "0";
    public static String themeColor = "#FFFFFF";
    public static String launchCount = "0";
    public static boolean isUpdating;
    public static String cachedToken = "";
    public static String deviceId = "";
    public static String defaultInterval = "15";
    public static boolean debugEnabled;
    public static boolean isRated;
    public static boolean soundEnabled = true;
}
