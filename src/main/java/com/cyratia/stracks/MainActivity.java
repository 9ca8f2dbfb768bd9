/*
 * Activity that carries out the user-facing and window jobs for its sTracksRoot base. Errors,
 * info, warnings and hint text all become long Toasts, while showMessage opens a dialog with an OK
 * button. Each title, window and view helper wraps a single Android call. onCreate stores the
 * application context in the inherited appContext field.
 */
package com.cyratia.stracks;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The app's launcher activity: the concrete sTracksRoot, which tells the user through Toasts and
 * dialogs and makes the one Android call that each view and window method names.
 */
public class MainActivity extends sTracksRoot {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Android requires; the stored context is the
        // application's, not this activity.
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
    }

    /**
     * A new Toast is made on each call and stays up for the long duration.
     */
    void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Errors, like info, warnings and hints below, get no separate look: each goes through
     * showToast.
     */
    void showError(String msg) {
        showToast(msg);
    }

    public void showInfo(String text) {
        showToast(text);
    }

    void showWarning(String text) {
        showToast(text);
    }

    public void setHintText(String text) {
        showToast(text);
    }

    /**
     * The OK button has no listener, so pressing it only dismisses the dialog.
     */
    void showMessage(String title, String msg) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
            .setPositiveButton(android.R.string.ok, null).show();
    }

    void setTitleText(String text) {
        setTitle(text);
    }

    void showTitle(String title) {
        setTitle(title);
    }

    /**
     * The flag keeps the screen on only while this window is visible; false clears it again.
     */
    void setKeepScreenOn(boolean flag) {
        if (flag) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Only adds the given bits; flags already set on the window stay set.
     */
    void setWindowFlags(Window window, int flags) {
        window.addFlags(flags);
    }

    void finishActivity() {
        finish();
    }

    void setViewBackground(View view, int color) {
        view.setBackgroundColor(color);
    }

    void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    /**
     * The view must be a TextView or the cast throws ClassCastException; id is read as a string
     * resource id.
     */
    void setViewText(View view, int id) {
        ((TextView) view).setText(id);
    }

    void setViewPadding(View view, int dp) {
        // Converts density-independent units to pixels: at density 2.0, 8 dp becomes 16 px, set on
        // all four sides.
        int px = Math.round(dp * getResources().getDisplayMetrics().density);
        view.setPadding(px, px, px, px);
    }

    Drawable getDrawableById(int id) {
        // Passing the activity theme lets theme attributes inside the drawable resolve.
        return getResources().getDrawable(id, getTheme());
    }

    void restartService() {
        // Stops before it starts, so the service goes down first and then comes back up.
        stopService();
        startService();
    }

    // Nothing in the code shows what these do.
    void refreshLayout() {}
    void setupViews() {}
    void setLanguage(String code) {}
    void setSpeedUnit(int mode) {}
    void showPage(int page) {}
    void clearCache() {}
    void handlePermissions(int requestCode, int[] results, int ref) {}
    void handleAction(int action) {}
    void setPageVisible(boolean visible) {}
    void onStartTimer() {}
    void onStopTimer() {}
    void startService() {}
    void stopService() {}
    public void updateDisplay(int mode) {}
    void setViewSize(View view, int dp) {}
    void setViewMargins(View view, int left, int top, int right, int bottom) {}
    void setViewColor(View view, int color) {}
    void setStatusText(String text) {}
    void updateTimer(long time) {}
    void logEvent(String catId, String subject, long objectId) {}
    void onDestroyView() {}
    void setScreenMode(int mode) {}
    void updateViews() {}
    void updateStatus() {}
    void updateTitle() {}
    void showMenu() {}
    void showSettings() {}
    void showHelp() {}
    void showAbout() {}
}
