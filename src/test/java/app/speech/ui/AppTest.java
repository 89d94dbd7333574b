/*
 * Robolectric tests that drive MainActivity through its own listeners and dialogs: the stub
 * SpeechRecognizer's hear plays what the user says, the shadow application grants or withholds the
 * microphone, and ShadowDialog and ShadowToast read back what was shown.
 */
package app.speech.ui;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.SpeechRecognizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // The AppConfig flags are static and survive between tests in one JVM, so each test starts
        // with them reset; isFirstLaunch false keeps the privacy dialog away unless a test asks
        // for it.
        AppConfig.isFirstLaunch = false;
        AppConfig.isAdShown = false;
        AppConfig.lawAccepted = false;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void grantAudio() {
        // The stub recognizer checks this grant when listening starts, so call it before agree()
        // for listening to begin at once.
        shadowOf(activity.getApplication()).grantPermissions(RECORD_AUDIO);
    }

    private Dialog agree() {
        activity.iv_Law.performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void answerAudioRequest(int result) {
        // Needs an earlier permission request, or getLastRequestedPermission gives null; the code
        // comes from that request so PermissionHelper accepts it.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[] {RECORD_AUDIO}, new int[] {result});
    }

    @Test
    public void startsFromLauncher() throws Exception {
        // The launcher is looked up from the manifest rather than named, so the manifest entry is
        // checked too; the two-second idle below passes the splash's 1500 ms delay.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("app.speech.ui");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(Robolectric.buildActivity(MainActivity.class, next).setup().get().iv_Law.isShown());
    }

    @Test
    public void dictatedTextIsSearched() {
        grantAudio();
        Dialog dialog = agree();
        assertEquals(View.GONE, activity.iv_Law.getVisibility());
        assertTrue(dialog.isShowing());
        // The stub splits this at spaces into three results with sn 1 to 3 and DictationListener
        // joins them, so the URL ends in 今天天气很好; this needs result_type set to json, since
        // otherwise the stub returns bare words that fail to parse.
        SpeechRecognizer.getRecognizer().hear("今天 天气 很好");
        assertEquals(AppConfig.searchUrl + "今天天气很好", shadowOf(activity.mWebView).getLastLoadedUrl());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failedListeningRetriesAfterPermissionAndShowsSilence() {
        // No grant yet, so the stub's startListening fails with ERROR_AUDIO_RECORD and the dialog
        // shows that failure with the open button.
        Dialog dialog = agree();
        TextView des = dialog.findViewById(R.id.tv_des);
        View open = dialog.findViewById(R.id.ll_open);
        assertEquals("听写失败,错误码：" + ErrorCode.ERROR_AUDIO_RECORD, des.getText().toString());
        assertEquals(View.VISIBLE, open.getVisibility());
        // Granting before the answer matters: the retried startListening checks the actual grant,
        // not the answer passed in.
        grantAudio();
        answerAudioRequest(PERMISSION_GRANTED);
        // The granted answer reaches AudioPermissionCallback, which clicks ll_open; listening
        // again hides it.
        assertEquals(View.GONE, open.getVisibility());
        // Blank speech trims to an empty string and splits to one empty piece, so the stub reports
        // MSP_ERROR_NO_DATA.
        SpeechRecognizer.getRecognizer().hear(" ");
        assertEquals("听写失败,错误码：" + ErrorCode.MSP_ERROR_NO_DATA, des.getText().toString());
        assertEquals(View.VISIBLE, open.getVisibility());
    }

    @Test
    public void deniedPermissionIsExplained() {
        // Without a grant agree() leads to a request, and denying it reaches
        // AudioPermissionCallback.onDenied.
        agree();
        answerAudioRequest(PERMISSION_DENIED);
        assertEquals("录音需要麦克风权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeButtonReleasesRecognizer() {
        grantAudio();
        Dialog dialog = agree();
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        // The stub's destroy clears its static recognizer, so null here shows the close button
        // destroyed it.
        assertNull(SpeechRecognizer.getRecognizer());
    }

    @Test
    public void dictationWithoutListenerStillCloses() {
        grantAudio();
        Dialog dialog = new VoiceInputDialog(activity).create();
        dialog.show();
        SpeechRecognizer.getRecognizer().hear("你好");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lawGateHoldsOnlyWhenAcceptedWithoutAgreement() {
        AppConfig.lawAccepted = true;
        new LawAgreeClickListener(activity, false).onClick(activity.iv_Law);
        assertEquals(View.VISIBLE, activity.iv_Law.getVisibility());
        // With lawAccepted set, false keeps iv_Law visible while true hides it.
        new LawAgreeClickListener(activity, true).onClick(activity.iv_Law);
        assertEquals(View.GONE, activity.iv_Law.getVisibility());
    }

    @Test
    public void agreementPageOpensAndCloses() throws Exception {
        activity.findViewById(R.id.tv_agreement).performClick();
        assertEquals(View.VISIBLE, activity.frmWebsite.getVisibility());
        assertEquals("file:///android_asset/aechhbabefd.htm", shadowOf(activity.webView).getLastLoadedUrl());
        // Opening the asset throws an IOException if the loaded page isn't packaged.
        activity.getAssets().open("aechhbabefd.htm").close();
        activity.findViewById(R.id.btn_website_close).performClick();
        assertEquals(View.GONE, activity.frmWebsite.getVisibility());
    }

    @Test
    public void addressBarClearsOnFocusAndShowsCutTitle() {
        View.OnFocusChangeListener focus = activity.mUrl.getOnFocusChangeListener();
        activity.mUrl.setText("abc");
        focus.onFocusChange(activity.mUrl, true);
        assertEquals("abc", activity.mUrl.getText().toString());
        activity.mWebView.loadUrl("https://example.com/page");
        focus.onFocusChange(activity.mUrl, true);
        assertEquals("", activity.mUrl.getText().toString());
        focus.onFocusChange(activity.mUrl, false);
        assertEquals("https://exampl...", activity.mUrl.getText().toString());
        activity.mWebView.loadUrl("a.cn");
        focus.onFocusChange(activity.mUrl, false);
        assertEquals("a.cn", activity.mUrl.getText().toString());
    }

    @Test
    public void finishedPageShowsNotice() throws Exception {
        shadowOf(activity.mWebView).getWebViewClient().onPageFinished(activity.mWebView, "https://example.com");
        // The notice comes from a Timer thread after 500 ms, so the loop sleeps 20 ms and idles
        // the main looper up to 100 times, about 2 s, until the posted toast appears.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.notice_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void browserConsumesLongClickButNotTouch() {
        WebView browser = activity.mWebView;
        // true consumes the long click, so the web view's own long-press handling never runs;
        // false on touch lets scrolling and taps reach it.
        assertTrue(shadowOf(browser).getOnLongClickListener().onLongClick(browser));
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertFalse(shadowOf(browser).getOnTouchListener().onTouch(browser, down));
    }

    @Test
    public void privacyShowsOnceAndCloses() {
        AppConfig.isFirstLaunch = true;
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        privacy.findViewById(R.id.btn_close).performClick();
        assertFalse(privacy.isShowing());
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second activity sees isFirstLaunch false and shows no dialog, so the latest dialog
        // is still the first one.
        assertSame(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstBackOffersAdThenLeaves() {
        activity.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ConfirmDialog && confirm.isShowing());
        confirm.findViewById(R.id.btn_cancel).performClick();
        assertFalse(confirm.isShowing());
        String[] ads = activity.getResources().getStringArray(R.array.house_ads);
        // The ad is picked at random, so only membership in house_ads is checked.
        assertTrue(Arrays.asList(ads).contains(ShadowToast.getTextOfLatestToast()));
        activity.onBackPressed();
        // isAdShown is now set, so the second back press leaves.
        assertTrue(activity.isFinishing());
    }
}
