package unnamed;

/**
 * The app's settings: the remote config's key names and the values read from it, the site's URLs
 * and selectors, intent extras and ad ids. Launch overwrites the mutable values from the config.
 */
public class Constants {
    public static final String PACKAGE_NAME = "anime.anistudio.animovie";
    public static final String NO_VALUE = "0";
    public static final String REPORTER_ID = "animovie";

    public static final String FIREBASE_URL = "https://animovie.firebaseio.com/";
    public static final String FIREBASE_PATH = "config";
    public static final String UPDATE_NODE = "updates";
    public static final String UPDATE_TITLE = "Update available";
    public static final String KEY_APP_NAME = "app_name";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_SITE_URL = "site_url";
    public static final String KEY_CDN_URL = "cdn_url";
    public static final String KEY_AD_ID = "ad_id";
    public static final String KEY_UPDATE = "update";
    public static final String KEY_PACKAGE = "package";

    public static String APP_NAME = "";
    public static String APP_VERSION = "";
    public static String SITE_URL = "";
    public static String CDN_URL = "";
    public static String AD_ID = "";
    public static String ACTIVE_PACKAGE = "";

    public static String BASE_URL = "https://animovie.invalid/";
    public static String COMPLETED_URL = "https://animovie.invalid/completed/";
    public static String RANKING_URL = "https://animovie.invalid/ranking/";
    public static String LIST_URL = "https://animovie.invalid/ongoing/";
    public static String SEARCH_URL = "https://animovie.invalid/search/";
    public static String GENRE_URL = "https://animovie.invalid/genre/";
    public static String HOME_URL = "https://animovie.invalid/recent/";

    // The episode page lists its links as items of one container; a link page names its video in a
    // source tag.
    public static final String CONTAINER_SELECTOR = "episode_links";
    public static final String ITEM_SELECTOR = "link_item";
    public static final String ANCHOR_SELECTOR = "a";
    public static final String HREF_ATTR = "href";
    public static final String LINK_PATTERN = "<source src=\"([^\"]+)\"";
    public static String EXTERNAL_PLAYER_ENABLED = "0";
    public static String EXTERNAL_PLAYER_URL = "https://animovie.invalid/player";

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_ITEM = "item";
    public static final String EXTRA_EPISODE_TITLE = "episode_title";
    public static final String EXTRA_SERIES_NAME = "series_name";
    public static final String EXTRA_VIDEO_TYPE = "video_type";

    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
}
