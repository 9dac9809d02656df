/*
 * Robolectric tests of the launcher's mode picker. Each test opens it through Start.launch, clicks
 * its buttons or presses back, answers the newest AlertDialog, and reads what the picker started
 * or stored. The ad stub posts its load and its close to the main looper, so the tests idle that
 * looper to let them happen.
 */
package com.pritetix.game.pikachumini;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;

import app.vndev.moreapplication.MoreAppActivity;

import com.vndev.game.classicpicachu2015.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ChoiseModeActivityTest {
    private Activity picker;

    @Before
    public void launch() throws ClassNotFoundException {
        picker = Start.launch();
    }

    /**
     * Idling runs whatever the click posted, such as a started activity or a stub ad's close.
     */
    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Takes the next started intent off the queue and gives its class name, or its data string
     * when it has no component, or null when there is none.
     */
    private String nextStarted() {
        Intent intent = shadowOf(picker).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? intent.getDataString() : intent.getComponent().getClassName();
    }

    @Test
    public void launcherOpensThePickerWithFourButtons() {
        assertTrue(picker instanceof ChoiseModeActivity);
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.btn_reset_game}) {
            assertTrue(picker.findViewById(id) instanceof Button);
        }
    }

    @Test
    public void modeButtonStartsTheGameWhenTheAdCloses() {
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3};
        for (int mode = 1; mode <= 3; mode++) {
            // Runs pending messages first, such as the stub's posted load.
            shadowOf(getMainLooper()).idle();
            picker.findViewById(buttons[mode - 1]).performClick();
            // Nothing starts while the stub ad is still showing; the next idle delivers its close.
            assertNull(shadowOf(picker).getNextStartedActivity());
            shadowOf(getMainLooper()).idle();
            Intent game = shadowOf(picker).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), game.getComponent().getClassName());
            assertEquals(mode, game.getIntExtra("PLAY_MODE", 0));
        }
    }

    @Test
    public void resetClearsTheSixStoresOnlyOnYes() {
        String[] stores = {"SESSION_LEVEL_KEY_1", "SESSION_LEVEL_KEY_2", "SESSION_LEVEL_KEY_3",
                "LEVEL_MAP_KEY_1", "LEVEL_MAP_KEY_2", "LEVEL_MAP_KEY_3"};
        for (String store : stores) {
            // commit writes at once, so the values are there before the dialog is answered.
            picker.getSharedPreferences(store, 0).edit().putInt("level", 4).commit();
        }
        picker.findViewById(R.id.btn_reset_game).performClick();
        // No leaves all six files alone; Yes below empties every one.
        answer(AlertDialog.BUTTON_NEGATIVE);
        for (String store : stores) {
            assertEquals(4, picker.getSharedPreferences(store, 0).getInt("level", 0));
        }
        picker.findViewById(R.id.btn_reset_game).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        for (String store : stores) {
            assertTrue(picker.getSharedPreferences(store, 0).getAll().isEmpty());
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back only opens a dialog: neutral opens the store page, positive opens the other-games
        // screen, and only negative finishes the picker.
        picker.onBackPressed();
        assertFalse(picker.isFinishing());
        answer(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("https://play.google.com/store/apps/details?id=com.vndev.game.classicpicachu2015", nextStarted());

        picker.onBackPressed();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(MoreAppActivity.class.getName(), nextStarted());
        assertFalse(picker.isFinishing());

        picker.onBackPressed();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(picker.isFinishing());
    }
}
