package app.vndev.moreapplication;

import android.app.Activity;

// Stand-in for the maker's other-games screen: a plain empty activity.
public class MoreAppActivity extends Activity {
}
