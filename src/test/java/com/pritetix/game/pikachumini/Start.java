/*
 * Finds the launcher activity from the manifest as a device would and builds it with Robolectric.
 * The test then prints the picker's class name and its application's class name, and the text of
 * each button on its screen.
 */
package com.pritetix.game.pikachumini;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as a device does and prints the mode picker's buttons: mvn test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {
    // Opens the manifest's launcher activity in the application made from the manifest.
    static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes by name from the launch intent; asSubclass fails if it is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void start() throws ClassNotFoundException {
        Activity picker = launch();
        // The first child of the content frame is the root of the inflated layout; each of its
        // children is read as a Button.
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println(picker.getClass().getSimpleName() + " (" + picker.getApplication().getClass().getSimpleName() + ")");
        for (int i = 0; i < screen.getChildCount(); i++) {
            System.out.println("[" + ((Button) screen.getChildAt(i)).getText() + "]");
        }
    }
}
