/*
 * String keys, request codes, filter and role numbers shared across the app; callers compare
 * against these exact values, so changing one changes every match on it.
 */
package com.alrovik.partner1.utils;

public class Constants {

    /**
     * Only these three strings and PERMISSION_CODE_LOCATION are final; the other fields are plain
     * statics, so they cannot be switch case labels and any assignment changes what every later
     * reader sees.
     */
    public static final String EDIT_CLICKED = "edit_clicked";
    public static final String TRANSFER_CLICKED = "transfer_clicked";
    public static final String DELETE_CLICKED = "delete_clicked";


    public static final int PERMISSION_CODE_LOCATION = 99;
    public static int PERMISSION_CODE_STORAGE = 100;
    public static int CODE_GOOGLE_LOGIN = 11;
    public static int CODE_PAYPAL = 10;
    public static int CODE_REFRESH = 5;
    public static int CODE_WEBVIEW_INTENT = 14;
    /**
     * CODE_IMAGE_PICKER and CODE_FILE_PICKER hold the same value, 15.
     */
    public static int CODE_IMAGE_PICKER = 15;
    public static int CODE_FILE_PICKER = 15;
    public static String PUSH_NOTIFICATION = "push_notification";
    public static String TYPE = "type";
    public static String DAY_BEFORE_YESTERDAY_CLICKED = "day_before_yesterday_clicked";
    public static String YESTERDAY_CLICKED = "yesterday_clicked";
    public static String _2_DAY_BEFORE_YESTERDAY_CLICKED = "_2_day_before_yesterday_clicked";
    public static String TODAY_CLICKED = "today_clicked";
    /**
     * SimpleDateFormat-style pattern with zero-padded fields and a 24-hour hour, e.g. hour 9 in
     * the evening prints as 21.
     */
    public static String PHP_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static String AUTO_ACCEPT = "auto_accept";

    public static String IS_TAP2_PAY = "is_tap2_pay";
    /**
     * Differs from KP_80 at the bottom, whose value carries a hyphen; the two strings never
     * compare equal.
     */
    public static String KP80 = "kp80";

    public static String IS_SOCKET_CONNECTED = "is_socket_connected";
    /**
     * A separate key from IS_SOCKET_CONNECTED; the two values differ only by the trailing 1.
     */
    public static String IS_SOCKET_CONNECTED1 = "is_socket_connected1";
    public static String SOCKET_CONNECTION_UPDATE = "socket_connection_update";
    public static String IS_SOCKET_ERROR_DIALOG = "is_socket_error_dialog";
    public static String NOTIFICATION = "notification";
    public static String IS_FROM_STATUS_CHANGE = "is_from_status_change";
    public static String CHECK_DISCONNECT_SNACK_BAR = "check_disconnect_snack_bar";
    public static String LOGIN_UPDATE = "login_update";
    public static String SOCKET_CONNECTION_CHECK_ON_RESTART = "socket_connection_check_on_restart";
    /**
     * The value does not follow the field name. Anything matching on it compares the string
     * "alrovik_order_show".
     */
    public static String VIEW_ONLINE_ORDER = "alrovik_order_show";
    public static String ORDER_OBJECT = "ORDER_OBJECT";
    /**
     * The value is "pending_count", not the field name, so matching code must use this string.
     */
    public static String ONLINE_ORDER_COUNT_TOPIC = "pending_count";
    public static String ONLINE_ORDER_TOPIC = "onlineOrderCreate";
    public static String BOOKING_ID = "booking_id";
    public static String ORDER_STATUS_CHANGE = "order_status_change";
    public static String CARD_READER_MESSAGE = "card_reader_status";
    public static String NET_UPDATE = "net_update";

    public static String CART_UPDATE = "cart_update";
    public static String ORDER_ID = "order_id";
    public static String ITEM_CLICKED = "item_clicked";
    public static String POSITION = "position";
    /**
     * The value is case-sensitive and spelled exactly as shown; comparisons must use this field
     * rather than retyping it.
     */
    public static String ISFROMUBSIDIWALLET = "isFromUbsidiWallet";
    public static String TAPTOPAY = "TAPTOPAY";
    public static String BANKING = "banking";

    public static String TOTAL_AMOUNT_FOR_ARGUMENT = "total_amount_for_argument";
    public static String ORDER_DESCRIPTION = "order_description";
    public static String PREPARATION_TIME = "preparation_time";
    /**
     * Display labels; the distance low-to-high and rating high-to-low labels are just "Distance"
     * and "Rating", with no direction text.
     */
    public static String FILTER_POPULAR_STRING = "Most Popular";
    public static String FILTER_DISTANCE_LOW_HIGH_STRING = "Distance";
    public static String FILTER_DISTANCE_HIGH_LOW_STRING = "Distance: Far to Near";
    public static String FILTER_RATING_HIGH_LOW_STRING = "Rating";
    public static String FILTER_RATING_LOW_HIGH_STRING = "Rating: Low to High";
    public static String FILTER_MIN_ORDER_LOW_HIGH_STRING = "Minimum order: Low to High";
    public static String FILTER_MIN_ORDER_HIGH_LOW_STRING = "Minimum order: High to Low";
    /**
     * Filter ids pair with the labels above by name; FILTER_CLEAR is -1, kept apart from
     * FILTER_NONE at 0.
     */
    public static int FILTER_NONE = 0;
    public static int FILTER_POPULAR = 1;
    public static int FILTER_CLEAR = -1;
    public static int FILTER_DISTANCE_LOW_HIGH = 2;
    public static int FILTER_DISTANCE_HIGH_LOW = 3;
    public static int FILTER_RATING_HIGH_LOW = 4;
    public static int FILTER_RATING_LOW_HIGH = 5;
    public static int FILTER_MIN_ORDER_LOW_HIGH = 6;
    public static int FILTER_MIN_ORDER_HIGH_LOW = 7;

    /**
     * Merchant role ids rise from 0 to 2; GO_GRUBZ_ROLE_ID is 5, outside that run.
     */
    public static int ROLE_MERCHANT_USER = 0;
    public static int ROLE_MERCHANT_SUPERVISOR = 1;
    public static int ROLE_MERCHANT_ADMIN = 2;
    public static int GO_GRUBZ_ROLE_ID = 5;
    public static String SOCKET_BROADCAST_TOPIC = "socket_broadcast_topic";
    public static String SOCKET_TOPIC = "socket_topic";
    public static String SOCKET_DATA = "socket_data";
    public static String SOCKET_ORDER_UPDATE = "socket_order_update";
    /**
     * Like VIEW_ONLINE_ORDER, the value does not follow the field name.
     */
    public static String ONLINE_ORDER_STATUS_CHANGE = "alrovik_order_change_status";
    public static String KP_80 = "kp-80";
}
