/*
 * Launcher screen: shows the splash layout and posts JumpRunnable on the main looper for 1500 ms
 * later; jump then opens MainActivity.
 */
package app.speech.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new JumpRunnable(this), 1500);
    }

    void jump() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps back from MainActivity from returning to the splash.
        finish();
    }
}
