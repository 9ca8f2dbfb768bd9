/*
 * Abstract activity base that holds shared configuration tables and mutable state for a subclass
 * to drive, and declares the hooks that subclass must supply for views, the service, the timer and
 * messages. Static host and theme tables seed instance defaults while the object is built. Several
 * arrays come in default/current pairs, where the current copy is a clone the subclass may change.
 * Page handling uses nine-slot parallel arrays: getEnabledPageCount and getEnabledPage walk
 * pageEnabled to turn a position into a page index. The slot getters pick among stored readings
 * using the isSecondX9 and isFirstW9 flags, and format reports failures through the subclass's
 * showError.
 */
package com.cyratia.stracks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyratia.share.chart.BarChartView;
import com.cyratia.share.chart.LineChartView;
import com.cyratia.widgets.MyScrollView;
import com.cyratia.widgets.MyViewPager;

import course.CourseAdapter;
import course.CourseData;
import map.MapData;
import panel.Panel;
import panel.PanelAdapter;
import panel.PanelView;
import point.DataPoint;
import route.RouteData;
import service.ServiceAdapter;
import service.ServiceClient;
import service.ServiceMonitor;
import track.TrackData;

import java.io.BufferedWriter;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

/**
 * A concrete subclass must implement every abstract method below. Instance field initializers run
 * top to bottom before any constructor body, so a field can only copy from fields declared above
 * it.
 */
abstract public class sTracksRoot extends FragmentActivity {

    /**
     * Of these hooks, the code here calls only showError, from format; every other one is left for
     * the subclass to call and implement.
     */
    abstract void refreshLayout();
    abstract void setupViews();
    abstract void setLanguage(String code);
    abstract void setSpeedUnit(int mode);
    abstract void setKeepScreenOn(boolean flag);
    abstract void finishActivity();
    abstract void restartService();
    abstract void showPage(int page);
    abstract void clearCache();
    abstract void handlePermissions(int requestCode, int[] results, int ref);
    abstract void handleAction(int action);
    abstract void setPageVisible(boolean visible);
    abstract void onStartTimer();
    abstract void onStopTimer();
    abstract public void setHintText(String text);
    abstract void startService();
    abstract void setViewBackground(View view, int color);
    abstract public void updateDisplay(int mode);
    abstract void setViewAlpha(View view, float alpha);
    abstract void setViewPadding(View view, int dp);
    abstract void setViewSize(View view, int dp);
    abstract void setViewMargins(View view, int left, int top, int right, int bottom);
    abstract void setViewColor(View view, int color);
    abstract void setViewText(View view, int id);
    abstract void setWindowFlags(Window window, int flags);
    abstract void setStatusText(String text);
    abstract void setTitleText(String text);
    abstract void showTitle(String title);
    abstract public void showInfo(String text);
    abstract void showWarning(String text);
    abstract void updateTimer(long time);
    abstract void showError(String msg);
    abstract void showMessage(String title, String msg);
    abstract void stopService();
    abstract void logEvent(String catId, String subject, long objectId);
    abstract void onDestroyView();
    abstract void setScreenMode(int mode);
    abstract void updateViews();
    abstract void updateStatus();
    abstract void updateTitle();
    abstract void showMenu();
    abstract void showSettings();
    abstract void showHelp();
    abstract void showAbout();
    abstract Drawable getDrawableById(int id);

    /**
     * The first entry becomes the instance default serverHost. Static arrays are ready before any
     * instance field is built, so indexing them in field initializers is valid.
     */
    public final static String serverHosts[] = {
          "server1.example"
        , "server2.example"
        , "server3.example"
        , "server4.example"
    };

    /**
     * Its first entry seeds serverName, and the first entry of serverHostsBackup seeds
     * backupServerName.
     */
    public final static String serverHostsShort[] = {
          "server1.example"
        , "server3.example"
        , "server4.example"
    };

    public final static String serverHostsBackup[] = {
          "server3.example"
        , "server4.example"
    };

    /**
     * The first entry seeds pageUrl.
     */
    public final static String websiteUrls[] = {
           "http://www.example"
        , "http://server3.example"
        , "http://server4.example"
    };

    /**
     * Each entry keeps an "xserver:" prefix before the host name, and the first one seeds
     * xserverName unchanged, prefix included.
     */
    public final static String xserverHosts[] = {
        "xserver:server5.example"
        , "xserver:server4.example"
        , "xserver:server3.example"
    };

    /**
     * Each set holds two ARGB ints with full alpha (0xff) and both values equal. They are listed
     * by number in themeColorSets, so index n there selects themeColorSetn.
     */
    final static int themeColorSet0[] = { 0xff053550, 0xff053550 };
    final static int themeColorSet1[] = { 0xff01122b, 0xff01122b };
    final static int themeColorSet2[] = { 0xff044040, 0xff044040 };
    final static int themeColorSet3[] = { 0xff012727, 0xff012727 };
    final static int themeColorSet4[] = { 0xff601030, 0xff601030 };
    final static int themeColorSet5[] = { 0xff400720, 0xff400720 };
    final static int themeColorSet6[] = { 0xffe0e0e0, 0xffe0e0e0 };
    final static int themeColorSet7[] = { 0xff3d3d46, 0xff3d3d46 };
    final static int themeColorSet8[] = { 0xff2a2a30, 0xff2a2a30 };
    final static int themeColorSet9[] = { 0xff000000, 0xff000000 };

    /**
     * Static, so the value is shared by every instance and survives activity recreation within the
     * same process; each starts false.
     */
    public static boolean featureFlagA = false;
    public static boolean featureFlagB = false;
    public static boolean featureFlagC = false;

    /**
     * The fields from here down to the serverHost defaults have no initializer, so references
     * start null, numbers zero and booleans false until the subclass assigns them.
     */
    String labelA0;
    String labelA1;
    Context appContext;
    BarChartView barChartA4;
    File cacheFileA5;
    boolean isRunningA7;
    long lastUpdateA8;

    String labelB0;
    String labelB1;
    Handler uiHandler;
    TextView textB4;
    File cacheFileB5;
    boolean isRunningB7;
    long lastUpdateB8;

    String labelC0;
    String labelC1;
    String labelC2;
    TextView textC4;
    File cacheFileC5;
    long lastUpdateC8;

    String labelD0;
    String labelD1;
    Uri shareUriD2;
    TextView textD4;
    File cacheFileD5;
    long lastUpdateD8;

    String labelE0;
    String labelE1;
    TextView textE4;
    File cacheFileE5;
    long lastUpdateE8;
    double valueE9;

    String labelF0;
    String labelF1;
    File cacheFileF5;
    boolean isRunningF7;
    long lastUpdateF8;
    double valueF9;

    String labelG0;
    String labelG1;
    LocationManager locationManager;
    LineChartView lineChartG4;
    File cacheFileG5;
    Location locationG6;
    String stateG7;
    long lastUpdateG8;
    double valueG9;

    String labelH0;
    String labelH1;
    BroadcastReceiver receiverH2;
    TextView textH4;
    File cacheFileH5;
    Location locationH6;
    String stateH7;
    double valueH9;

    String labelI;
    String labelI0;
    String labelI1;
    BroadcastReceiver receiverI2;
    LineChartView lineChartI4;
    File cacheFileI5;
    Location locationI6;
    int modeI7;

    String labelJ;
    String labelJ0;
    String labelJ1;
    TextView textJ4;
    File cacheFileJ5;
    Location locationJ6;
    int modeJ7;

    String labelK;
    String labelK0;
    String labelK1;
    LineChartView lineChartK4;
    File cacheFileK5;
    Location locationK6;
    float speedK7;
    long lastUpdateK8;

    String labelL;
    String labelL0;
    String labelL1;
    TextView textL4;
    File cacheFileL5;
    Location locationL6;
    long timeL7;
    double valueL8;

    String labelM;
    String labelM0;
    String labelM1;
    LineChartView lineChartM4;
    File cacheFileM5;
    Location locationM6;
    long timeM7;
    double valueM8;

    String labelN;
    String labelN0;
    String labelN1;
    LineChartView lineChartN4;
    BufferedWriter gpxWriterN5;
    int countN7;
    double valueN8;

    String labelO;
    String labelO0;
    String labelO1;
    TextView textO4;
    TrackData dataO5;
    double valueO8;

    String labelP;
    String labelP0;
    String labelP1;
    MyScrollView scrollP4;
    RouteData dataP5;
    double valueP8;

    String labelQ;
    String labelQ0;
    String labelQ1;

    String labelR;
    String labelR0;
    String labelR1;

    String labelS;
    String labelS0;
    String labelS1;
    MapData dataS4;

    String labelT;
    String labelT0;
    String labelT1;
    TextView textT4;

    String labelU;
    String labelU0;
    String labelU1;
    LinearLayout layoutU3;
    TextView textU4;
    double valueU8;

    String labelV;
    String labelV0;
    String labelV1;
    Button buttonV3;
    ImageView imageV4;
    String stateV6;
    double valueV8;

    String labelW;
    String labelW0;
    String labelW1;
    Button buttonW3;
    MyViewPager pagerW4;
    String stateW6;

    String labelX;
    String labelX0;
    String labelX1;
    SensorManager sensorManagerX2;
    Button buttonX3;
    LinearLayout layoutX4;

    String labelY;
    String labelY0;
    String labelY1;
    Sensor sensorY2;
    ImageView imageY3;
    PanelView dataY4;

    String labelZ;
    String labelZ0;
    String labelZ1;
    ImageView imageZ3;
    View viewZ4;
    TextView textZ5;
    String stateZ6;

    String labela0;
    String labela1;
    String labela2;
    ProgressBar progressA4;
    PanelAdapter dataA5;
    TextView textA6;
    String stateA7;
    SensorEventListener listenerAa;

    String labelb0;
    String labelb1;
    String labelb2;
    Sensor sensorB3;
    TextView textb4;
    float valueB5;
    TextView textB6;

    String labelc0;
    String labelc1;
    String labelc2;
    float valueC3;
    String nameC5;
    Button buttonC6;

    String labeld0;
    String labeld1;
    String labeld2;
    PowerManager.WakeLock wakeLockD3;
    String nameD5;
    Button buttonD6;
    String stateD7;

    String labele0;
    String labele1;
    String labele2;
    LayoutInflater inflaterE4;
    CourseAdapter dataE6;
    String stateE7;

    String labelf0;
    String labelf1;
    String labelf2;
    Typeface typefaceF4;

    String labelg0;
    String labelg1;
    String labelg2;
    long timeG5;
    String stateg7;

    String labelh0;
    String labelh1;
    String labelh2;
    long timeH5;
    String stateh7;

    String labeli0;
    String labeli1;
    String labeli2;
    Button buttonI3;
    LinearLayout layoutI4;
    long timeI5;

    String labelj0;
    String labelj1;
    String labelj2;
    Button buttonJ3;
    View viewJ4;
    long timeJ5;
    ServiceMonitor dataJa;

    String labelk0;
    String labelk1;
    String labelk2;
    Button buttonK3;
    View viewK4;
    ServiceAdapter dataKa;

    String labell0;
    String labell1;
    String labell2;
    ImageButton imageButtonL3;
    LinearLayout layoutL4;
    File fileL5;

    String labelm0;
    String labelm1;
    String labelm2;
    ImageButton imageButtonM3;
    File fileM5;
    int indexM8;
    double valuem9;

    String labeln0;
    String labeln1;
    String labeln2;
    ImageButton imageButtonN3;
    ImageView imageN4;
    float valuen8;
    double valuen9;

    String labelo0;
    String labelo1;
    String labelo2;
    ImageButton imageButtonO3;
    ImageView imageO4;
    File fileO5;
    int valueo8;

    String labelp0;
    String labelp1;
    ImageButton imageButtonP3;
    ImageView imageP4;
    File fileP5;
    float valuep8;

    String labelq0;
    String labelq1;
    ImageButton imageButtonQ3;
    TextView textQ4;
    File fileQ5;
    int valueq8;
    double valueq9;

    String labelr0;
    String labelr1;
    ImageButton imageButtonR3;
    ProgressBar progressR4;
    File fileR5;
    float valuer8;
    double valuer9;

    ServiceClient dataS;

    String labels0;
    String labels1;
    ImageButton imageButtonS3;
    RelativeLayout layoutS4;
    File fileS5;

    String labelt0;
    String labelt1;
    ImageButton imageButtonT3;
    LinearLayout layoutT4;
    File fileT5;
    int valueT8;

    String labelu0;
    String labelu1;
    ImageButton imageButtonU3;
    LinearLayout layoutU4;
    File fileU5;

    String labelv0;
    String labelv1;
    int valueV3;
    LinearLayout layoutV4;
    File fileV5;
    int valuev8;

    String labelw0;
    String labelw1;
    LinearLayout layoutW4;
    File fileW5;
    int valuew8;

    String labelx0;
    String labelx1;
    boolean flagX3;
    LinearLayout layoutx4;
    File fileX5;
    int valuex8;

    String labely0;
    String labely1;
    File fileY5;
    int valuey8;
    double valuey9;

    String labelz0;
    String labelz1;
    BarChartView barChartZ4;
    File fileZ5;
    int valuez8;
    double valuez9;

    /**
     * Each default is taken from index 0 of its static table, so reordering a table changes the
     * starting host, URL or name.
     */
    String serverHost  = serverHosts[0];
    String pageUrl = websiteUrls[0];
    String xserverName = xserverHosts[0];
    String serverName = serverHostsShort[0];
    String backupServerName = serverHostsBackup[0];

    int serverTimeout = 10000;

    boolean isActiveT = false;
    int countU = 0;
    boolean isActiveV = false;

    String emptyText = "";
    String ellipsisText = "...";

    long elapsedTime = 0;
    long timeout = 10000;

    /**
     * All 75 slots start null.
     */
    String pageNames[] = new String[75];

    /**
     * The first dimension of 9 matches the nine entries of pageIds and the nine-slot page arrays
     * such as pageViews and pageEnabled; the second gives 12 slots per page.
     */
    int pageColors[][] = new int[9][12];
    PageField pageItems[][] = new PageField[9][12];
    int pageIds[] = { 2, 3, 4, 5, 9, 11, 12, 13, 16 };

    /**
     * Seventeen slots, so every code in actionCodes, which range from 0 to 16, can index it.
     */
    String actionNames[] = new String[17];
    String actionLabels[] = { "Left (short)", "Middle (short)", "Right (short)"
        , "Left (long)", "Middle (long)", "Right (long)"
        , "Title (click)", "Title (long)"
        , "Volume +", "Volume -"
        , "Page (double)"
    };
    /**
     * Parallel by index to actionLabels, eleven entries each; "Left (long)" at index 3 maps to
     * code 5, and three inputs share code 16.
     */
    int actionCodes[] = { 1, 2, 0, 5, 10, 13, 16, 9, 16, 16, 12 };
    /**
     * Editable copy, so actionCodes keeps the defaults when an input is remapped.
     */
    int actionMap[] = actionCodes.clone();

    String prefixP2 = "";
    String prefixQ2 = "";
    String prefixR2 = "";

    String defaultLanguage = "English";
    /**
     * Starts as the same string as defaultLanguage and is what getLanguage returns.
     */
    String language = defaultLanguage;

    // loads the panel class and creates a seeded generator that is not kept
    {
        int[] panelColors = Panel.DEFAULT_COLORS;
        new Random(1234567L);
    }

    int zoomLevelU2 = 2;
    public int zoomLevelV2 = 2;
    int zoomLevelW2 = 2;
    public int zoomLevelX2 = 2;
    boolean isSmoothY2 = true;

    int qualityZ2 = 0;

    long startTimeE2 = 0;
    long stopTimeF2 = 0;

    String lastMessageJ2 = "";

    /**
     * 64 matches the length of the sample and flag arrays below, but those are sized with the
     * literal 64, so changing this count alone does not resize them.
     */
    int sampleCountK2 = 64;
    int sampleIndexL2 = 0;

    int sampleMaxM2 = 16;
    int sampleMinN2 = 0;

    int sampleStepO2 = 50;

    float samplesP2[] = new float[64];
    float samplesQ2[] = new float[64];
    float samplesR2[] = new float[64];

    int samplesS2[] = new int[64];
    int samplesT2[] = new int[64];

    boolean flagsU2[] = new boolean[64];
    boolean flagsV2[] = new boolean[64];
    boolean flagsW2[] = new boolean[64];

    float valuesZ2[] = new float[3];
    float valuesA3[] = new float[3];

    int retriesE3 = 10;

    long timeF3 = 0;
    long timeG3 = 0;
    int countH3 = 0;

    boolean flagW3 = false;

    /**
     * Nine slots, the same length as pageEnabled; getEnabledPageCount loops over this array's
     * length but reads pageEnabled, so both must stay equal in size.
     */
    View pageViews[] = new View[9];
    String pageTitles[] = { labelG0 + " 1", labelG0 + " 2", labelG0 + " 3"
        , labelO0, labelm1, labelL1, labelX0, labelZ0, labelK1 };
    /**
     * These three arrays hold one entry per page, nine each, in the same page order as pageViews.
     */
    boolean pageFlagsA3[] = { true, true, false, true, true, true, false, false, false };
    boolean pageFlagsB3[] = { true, true, true, true, true, true, true, true, true };
    int pageValuesC3[] = { 8, 8, 9, 0, 2, 2, 2, 2, 2 };

    /**
     * Holds the static sets themselves, not copies, so writing into an element here changes the
     * shared static arrays.
     */
    int themeColorSets[][] = {
          themeColorSet0, themeColorSet1, themeColorSet2, themeColorSet3, themeColorSet4
        , themeColorSet5, themeColorSet6, themeColorSet7, themeColorSet8, themeColorSet9 };
    /**
     * Each page gets its own clone of a theme set, so editing a page's colours leaves the static
     * sets untouched.
     */
    int pageColorDefaults[][] = {
          themeColorSet0.clone(), themeColorSet2.clone(), themeColorSet7.clone()
        , themeColorSet7.clone(), themeColorSet8.clone(), themeColorSet8.clone()
        , themeColorSet7.clone(), themeColorSet7.clone(), themeColorSet7.clone() };
    /**
     * Array clone is shallow: the outer array is new, but each inner array is shared with
     * pageColorDefaults. Writing pageColorSets[i][j] also changes pageColorDefaults[i][j], while
     * assigning a new array to pageColorSets[i] does not.
     */
    int pageColorSets[][] = pageColorDefaults.clone();

    // '@'-separated lists ending in "null", each with its current selection
    String bikeTypeList = "Road@MTB@Spinning@null";
    /**
     * Each selection starts empty, so none of the list entries is chosen until one is assigned.
     */
    String bikeType = "";
    String placeList = "Home@null";
    String place = "";
    String runTypeList = "Marathon@Training@null";
    String runType = "";

    /**
     * Every page starts disabled, so getEnabledPageCount returns 0 until the subclass enables one,
     * and getEnabledPage must not be called before that.
     */
    boolean pageEnabled[] = new boolean[9];
    int pageValuesN3[] = new int[9];
    int countO3 = 1;
    int indexP3 = 0;
    int indexQ3 = 0;
    int countR3 = 1;
    LinearLayout pageLayouts[] = new LinearLayout[9];
    int pageValuesT3[] = new int[9];

    boolean isWideC4 = false;
    boolean isTallD4 = false;
    /**
     * Both typefaces start as the same monospace instance.
     */
    Typeface typefaceG4 = Typeface.MONOSPACE;
    Typeface typefaceH4 = typefaceG4;

    boolean isDarkM4 = false;
    int colorIndexY4 = -1;

    int fontSizeF4 = 1;
    boolean isMetricQ4 = false;
    int unitR4 = 0;

    String tagE5 = "sTracks";
    String tagF5 = "";

    File fileK5 = null;
    File fileN5 = null;

    String nameQ5 = "";
    String nameR5 = "";
    String nameS5 = "";
    String nameT5 = "";

    CourseData dataU5 = null;

    String nameV5 = "";
    String nameW5 = "";

    long timeX5 = 0;
    String nameY5 = "";

    long timeF6 = 0;

    float sizeG6 = 180;
    float sizeH6 = 70;
    int widthI6 = 180;
    int heightJ6 = 160;

    String nameK6 = "";

    boolean isReadyL6 = false;

    long timeM6 = 0;
    long timeN6 = 0;

    int countO6 = 0;

    float ratioP6 = 25;

    boolean isLockedQ6 = false;

    float ratioR6 = 1;
    float ratioS6 = 1;
    float ratioT6 = 50;
    float ratioU6 = 50;

    long timeV6 = 10000;
    long timeW6 = 10000;

    float thresholdX6 = 5;
    float thresholdY6 = 5;

    float thresholdZ6 = 1;
    float thresholdA6 = 1;

    float thresholdB6 = 3;
    float thresholdC6 = 3;

    int limitD6 = 1000;
    int limitE6 = 1000;
    int offsetF6 = 0;

    double valueN6 = -9999.0;

    boolean isEnabledO6 = true;
    boolean isPausedP6 = false;

    int choiceQ6 = 1;
    int choiceR6 = 0;

    String nameS6 = null;
    String nameT6 = null;
    String nameU6 = null;

    String nameX6 = "";
    String nameY6 = "";

    String nameb7 = "";
    String namec7 = "";
    String namef7 = "";

    ArrayList<String> listI7 = new ArrayList<String>();
    ArrayList<String> listJ7 = new ArrayList<String>();
    ArrayList<String> listK7 = new ArrayList<String>();

    int indexL7 = -1;
    int indexM7 = -1;
    int indexN7 = -1;

    int sizeO7 = 100;
    int sizeP7 = 100;

    int countQ7 = 10;
    int countR7 = 10;

    /**
     * valuesT7 is an editable copy, so valuesS7 keeps the three defaults.
     */
    int valuesS7[] = { 1000, 1500, 2000 };
    int valuesT7[] = valuesS7.clone();

    /**
     * Sixteen event names, parallel by index to defaultEventSounds and defaultEventSoundNames;
     * all three arrays must keep the same order and length.
     */
    String eventNames[] = {
          "Heartrate Sensor"
        , "Power Sensor"
        , "Movement detected"
        , "GPS-Signal found"
        , "GPS-Signal lost"
        , "Timer Start"
        , "Timer Stop"
        , "New Lap"
        , "Heartrate Limit"
        , "Distance Notification"
        , "Ascent Notification"
        , "Ascent Limit 1"
        , "Ascent Limit 2"
        , "Ascent Limit 3"
        , "Course Found"
        , "Course Lost"
    };

    /**
     * Sound keys per event. defaultEventSoundNames holds the German display names for the same
     * slots, so "silent" pairs with "Lautlos" and "tts" with "Sprachausgabe".
     */
    String defaultEventSounds[] = {
          "ecg"
        , "theetone"
        , "beep"
        , "silent"
        , "silent"
        , "silent"
        , "silent"
        , "silent"
        , "ecg"
        , "silent"
        , "tts"
        , "cowbell"
        , "hawkcall"
        , "jodel"
        , "tts"
        , "tts"
    };

    String defaultEventSoundNames[] = {
          "ECG"
        , "Theetone"
        , "Beep"
        , "Lautlos"
        , "Lautlos"
        , "Lautlos"
        , "Lautlos"
        , "Lautlos"
        , "ECG"
        , "Lautlos"
        , "Sprachausgabe"
        , "Kuhglocken"
        , "Adlerschrei"
        , "Jodeln"
        , "Sprachausgabe"
        , "Sprachausgabe"
    };

    /**
     * Copies, so per-event choices can change while defaultEventSounds and defaultEventSoundNames
     * keep the defaults.
     */
    String eventSounds[] = defaultEventSounds.clone();

    String eventSoundNames[] = defaultEventSoundNames.clone();

    boolean isZ7 = true;

    boolean isContactC7 = false;
    boolean isMovingD7 = false;
    boolean isLatE7 = true;
    boolean isLonO7 = false;

    int stateP7 = 0;
    int stateQ7 = 17;

    boolean isPositionR7 = false;
    boolean isSpeedS7 = false;
    boolean isStartedT7 = false;
    boolean isStoppedU7 = false;
    boolean isNewV7 = false;

    String mapNameW7 = "OSM Road";
    /**
     * Copies the reference to the same immutable String, so reassigning either field later leaves
     * the other unchanged.
     */
    String mapNameX7 = mapNameW7;

    /**
     * Color.argb(255, 255, 0, 0) packs to 0xffff0000, opaque red, and colorZ7 starts with the same
     * value.
     */
    int colorY7=Color.argb(255, 255, 0, 0);
    int colorZ7=colorY7;

    int colorA8 = 7;
    int colorB8 = 7;
    /**
     * Alpha 85 of 255 makes this blue one third opaque; packed it is 0x550000ff, and colorD8
     * starts equal to it.
     */
    int colorC8 = Color.argb(85, 0, 0, 255);
    int colorD8 = colorC8;
    int colorE8 = 8;
    int colorF8 = 8;
    int colorG8 = 9;
    int colorH8 = 9;
    int sizeI8 = 0;
    int sizeJ8 = 0;

    boolean isActiveK8 = false;
    boolean isActiveL8 = false;

    int stepS8 = 0;
    int stepU8 = 32;
    int heightH8 = 60;
    int heightI8 = 10;
    int heightJ8 = 0;

    double valueQ8 = -9999.0;
    /**
     * Every slot starts at -9999.0, the value getValueR8 treats as unset. valuesT8 starts at zero
     * instead, and getValueT8 makes no such check.
     */
    double[] valuesR8 = { -9999.0, -9999.0, -9999.0, -9999.0 };
    double valueS8 = -9999.0;
    double[] valuesT8 = { 0, 0, 0, 0 };

    int countW8 = 0;

    int countX8 = 0;
    int countY8 = 0;
    int countZ8 = 120;

    int indexA9 = 0;
    int indexB9 = 0;

    float speedC9=0;
    float speedD9=0;
    float speedE9=0;
    float speedF9=0;
    float speedG9=0;
    float speedH9=0;
    float speedI9=0;
    float speedJ9=0;
    float speedK9=0;
    float speedL9=0;

    int countO9 = 0;
    int countP9 = 0;

    double sumS9 = 0;
    double sumT9 = 0;
    double sumU9 = 0;
    double sumV9 = 0;
    double sumW9 = 0;
    double sumX9 = 0;

    /**
     * Three slots read by getSumA9 and getSumB9, which choose among indices 0 to 2 by the
     * isSecondX9 and isFirstW9 flags.
     */
    double[] sumsA9 = { 0, 0, 0 };
    double[] sumsB9 = { 0, 0, 0 };

    double[] sumsC9 = { -9999.0, -9999.0, -9999.0 };
    double[] sumsD9 = { -9999.0, -9999.0, -9999.0 };

    double valueI9 = 0;
    float speedJ9b = 0;
    float speedK9b = 0;

    String nameL9 = null;

    double valueM9 = 0;
    double valueN9 = 0;

    long timeO9 = 0;

    double valueP9 = -9999.0;
    double valueQ9 = -9999.0;
    double valueR9 = -9999.0;
    double valueS9 = -9999.0;
    double valueT9 = -9999.0;
    double valueU9 = -9999.0;
    double valueV9 = -9999.0;

    /**
     * Both flags start true, so by default the slot getters look at slot 2 first.
     */
    boolean isFirstW9 = true;
    boolean isSecondX9 = true;

    int indexY9 = 0;
    int indexZ9 = 0;

    double baseBa=0;
    double baseCa=0;

    float deltaDa=0;
    View viewEa = null;

    // compass strip with German direction letters
    String compassStrip="-----|-----N-----|-----NO----|-----O-----|-----SO----|-----S-----|-----SW----|-----W-----|-----NW----|-----N-----|-----xxxxx";

    /**
     * All 256 slots start null, with indexHa starting at 0.
     */
    DataPoint[] itemsGa = new DataPoint[256];
    int indexHa = 0;

    ImageView imageIa=null;

    Panel dataLa=null;

    public String getLanguage() {
        return language;
    }

    public int getEnabledPageCount() {
        // With pages 0, 1 and 3 enabled, for example, this returns 3.
        int count = 0;
        for (int i = 0; i < pageViews.length; i++) {
            if (pageEnabled[i]) {
                count++;
            }
        }
        return count;
    }

    public int getIndexM8() {
        return indexM8;
    }

    public String getNameK6() {
        return nameK6;
    }

    /**
     * Returns null until the subclass assigns the field.
     */
    public File getCacheFileC5() {
        return cacheFileC5;
    }

    // index of the enabled page at the given position, counted cyclically; 0 if none is found
    public int getEnabledPage(int position) {
        // Example with pages 0, 1 and 3 enabled and position 4: the count is 3, so remaining is 1;
        // page 0 uses it up, and page 1 is returned. With no page enabled this divides by zero and
        // throws ArithmeticException. A negative position gives a negative remainder that never
        // reaches zero.
        int remaining = position % getEnabledPageCount();
        int index = 0;
        while (index < pageViews.length) {
            if (pageEnabled[index]) {
                if (remaining == 0) {
                    break;
                }
                remaining--;
            }
            index++;
        }
        // For a non-negative position and at least one enabled page, remaining is below the count,
        // so the loop always stops on a page. The fallback 0 is reached only when it runs off the
        // end, as with a negative position.
        return index < pageViews.length ? index : 0;
    }

    /**
     * Zero and negative inputs give an empty string rather than a date.
     */
    protected String formatTime(long seconds) {
        if (seconds <= 0L) {
            return "";
        }
        // Seconds are scaled to the milliseconds DateFormat expects, so 1 becomes 1000 ms.
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(seconds * 1000L);
    }

    // prefers slot 2, then slot 1, when enabled and positive
    public double getSumA9() {
        // Example: with sums {5, 0, 7} and both flags true this returns 7. If slot 2 were 0, slot
        // 1 (also 0) would be skipped and slot 0, 5, returned. Slot 0 is returned with no check,
        // even when zero or negative.
        if (isSecondX9 && sumsA9[2] > 0.0) {
            return sumsA9[2];
        }
        if (isFirstW9 && sumsA9[1] > 0.0) {
            return sumsA9[1];
        }
        return sumsA9[0];
    }

    public double getSumB9() {
        // Unlike getSumA9, the chosen slot is returned even when it holds zero. With the default
        // flags this is always sumsB9[2].
        if (isSecondX9) {
            return sumsB9[2];
        }
        if (isFirstW9) {
            return sumsB9[1];
        }
        return sumsB9[0];
    }

    // prefers slot 2, then slot 1, when enabled and set
    public double getValueR8() {
        // Exact comparison with -9999.0 works because unset slots hold that same literal. Example:
        // {-9999.0, 12.5, -9999.0, -9999.0} with both flags true returns 12.5. If every slot is
        // unset, slot 0's -9999.0 comes back to the caller.
        if (isSecondX9 && valuesR8[2] != -9999.0) {
            return valuesR8[2];
        }
        if (isFirstW9 && valuesR8[1] != -9999.0) {
            return valuesR8[1];
        }
        return valuesR8[0];
    }

    public double getValueT8() {
        // No unset check here, so with isSecondX9 true the result is slot 2 even at its starting
        // 0.
        if (isSecondX9) {
            return valuesT8[2];
        }
        if (isFirstW9) {
            return valuesT8[1];
        }
        return valuesT8[0];
    }

    protected String format(String format, Object... args) {
        try {
            // Locale.US fixes the decimal separator, so "%.1f" with 2.5 gives "2.5" even where the
            // device locale would write "2,5".
            return String.format(Locale.US, format, args);
        } catch (Exception e) {
            showError(e.toString());
            return "";
        }
    }

    public Context getContext() {
        // Returns the stored appContext field rather than the activity itself, so it is null until
        // the subclass assigns it.
        return appContext;
    }

} // sTracksRoot
