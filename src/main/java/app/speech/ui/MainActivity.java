/*
 * Main screen: mWebView shows search results, webView inside frmWebsite shows the agreement page,
 * and tapping iv_Law starts voice input whose text is searched through SearchResultListener.
 * onCreate wires every view to its listener and shows the privacy dialog only while the static
 * AppConfig.isFirstLaunch is true. Back presses and permission answers are handled below.
 */
package app.speech.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.speech.ui.util.PermissionHelper;

public class MainActivity extends Activity {
    Context context;
    ImageView iv_Law;
    FrameLayout frmWebsite;
    WebView webView;
    WebView mWebView;
    EditText mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        iv_Law = findViewById(R.id.iv_Law);
        frmWebsite = findViewById(R.id.frmWebsite);
        webView = findViewById(R.id.webView);
        mWebView = findViewById(R.id.mWebView);
        mUrl = findViewById(R.id.mUrl);

        // Per lawGateHoldsOnlyWhenAcceptedWithoutAgreement, true lets the click hide iv_Law even
        // when AppConfig.lawAccepted is set.
        iv_Law.setOnClickListener(new LawAgreeClickListener(this, true));
        findViewById(R.id.tv_agreement).setOnClickListener(new ShowWebsiteClickListener(this));
        findViewById(R.id.btn_website_close).setOnClickListener(new WebsiteCloseClickListener(this));
        mUrl.setOnFocusChangeListener(new UrlFocusChangeListener(this));
        mWebView.setOnLongClickListener(new ConsumeLongClickListener(this));
        mWebView.setOnTouchListener(new TouchPassThroughListener(this));
        mWebView.setWebViewClient(new NoticeWebViewClient(this));

        if (AppConfig.isFirstLaunch) {
            // Cleared before showing, so later MainActivity instances in the same process skip the
            // dialog.
            AppConfig.isFirstLaunch = false;
            new PrivacyDialog(this).show();
        }
    }

    void jumpWithPermission() {
        SpeechDialog dialog = new VoiceInputDialog(this).create(new SearchResultListener(this));
        // A null from create is skipped and nothing is shown.
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Every request code is passed on; PermissionHelper drops codes that aren't its own.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        if (AppConfig.isAdShown) {
            super.onBackPressed();
            return;
        }
        // Set before the dialog shows, so after one prompt, however it is closed, the next back
        // press leaves.
        AppConfig.isAdShown = true;
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.cancelListener = new AdDialogClickListener(this);
        dialog.show();
    }
}
