/*
 * Shows the mode-selection screen in full screen, with three mode buttons and a reset button all
 * handled by one click listener. A mode button asks the shared interstitial ad manager to show an
 * ad and passes a callback that starts MainActivity with PLAY_MODE set to 1, 2 or 3. That callback
 * runs after the ad closes, or at once when no ad is ready. Reset asks for confirmation and then
 * wipes six saved-progress preference files. Back opens a dialog that offers rating, more games or
 * exit.
 */
package com.pritetix.game.pikachumini;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import app.vndev.moreapplication.MoreAppActivity;

import com.vndev.game.classicpicachu2015.R;

public class ChoiseModeActivity extends Activity implements View.OnClickListener{
    private static final String TAG = ChoiseModeActivity.class.getSimpleName();

    /**
     * Set to the chosen mode on each button press. The game receives the mode through the intent
     * extra, not through this field.
     */
    private int playMode;

    /**
     * Three-button dialog. Rate opens the store listing built from this package name, Exit Game
     * finishes this activity, and More Game opens MoreAppActivity.
     */
    public void showExitDialog(){
        new AlertDialog.Builder(this)
        .setTitle("End Game")
        .setMessage("Are you sure?")
        .setNeutralButton("Rate", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                dialog.dismiss();
            }
        })
        .setNegativeButton("Exit Game", new DialogInterface.OnClickListener() {

        	@Override
        	public void onClick(DialogInterface dialog, int which) {
        		finish();
        	}
        })
        .setPositiveButton("More Game", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            	startActivity(new Intent(getApplicationContext(), MoreAppActivity.class));
            }
        })
        .show();
    }

    /**
     * Back does not close the screen directly; it only opens the exit dialog.
     */
    @Override
    public void onBackPressed() {
    	showExitDialog();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.button1:
            playMode = 1;
            // Starting MainActivity waits until the ad has been shown and closed, because the
            // start happens inside the callback.
            InterstitialAdManager.getInstance().showAd(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("PLAY_MODE", 1);
                    startActivity(intent);
                }
            });
            break;
        case R.id.button2:
            playMode = 2;
            InterstitialAdManager.getInstance().showAd(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("PLAY_MODE", 2);
                    startActivity(intent);
                }
            });
            break;
        case R.id.button3:
            playMode = 3;
            InterstitialAdManager.getInstance().showAd(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    intent.putExtra("PLAY_MODE", 3);
                    startActivity(intent);
                }
            });
            break;
            case R.id.btn_reset_game:
                // confirm dialog
                new AlertDialog.Builder(this)
                    .setTitle("Reset Game?")
                    .setMessage("This action will removed all saved game level!")
                    .setPositiveButton("Yes! I'am sure", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Clears the SESSION_LEVEL and LEVEL_MAP preference files numbered 1
                            // to 3, the same numbers as the play modes. apply() writes them in the
                            // background.
                            getSharedPreferences("SESSION_LEVEL_KEY_1", MODE_PRIVATE).edit().clear().apply();
                            getSharedPreferences("SESSION_LEVEL_KEY_2", MODE_PRIVATE).edit().clear().apply();
                            getSharedPreferences("SESSION_LEVEL_KEY_3", MODE_PRIVATE).edit().clear().apply();

                            getSharedPreferences("LEVEL_MAP_KEY_1", MODE_PRIVATE).edit().clear().apply();
                            getSharedPreferences("LEVEL_MAP_KEY_2", MODE_PRIVATE).edit().clear().apply();
                            getSharedPreferences("LEVEL_MAP_KEY_3", MODE_PRIVATE).edit().clear().apply();
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = (FrameLayout) this.getLayoutInflater().inflate(R.layout.choisemode_screen,null);
        // requestWindowFeature must come before setContentView, or Android throws. Inflating the
        // layout earlier does not count as setting content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(layout);

        Button button1 = (Button) findViewById(R.id.button1);
        button1.setOnClickListener(this);
        Button button2 = (Button) findViewById(R.id.button2);
        button2.setOnClickListener(this);
        Button button3 = (Button) findViewById(R.id.button3);
        button3.setOnClickListener(this);
        // The reset view is not cast to Button because it only needs a click listener.
        findViewById(R.id.btn_reset_game).setOnClickListener(this);
    }

}
