/*
 * Starts MainActivity, checks that the home fragment fills the main container, and accepts the two
 * first-launch dialogs. It then taps the life tab and the work tab and checks which fragment is
 * visible after each tap. When the start system property is true, it walks the home fragment's
 * view tree and prints every visible TextView that has text.
 */
package com.solvero.xinxiang;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvero.xinxiang.home.HomeFragment;
import com.solvero.xinxiang.life.LifeFragment;
import com.solvero.xinxiang.work.WorkFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start. With -Dstart=true it prints what the home screen shows (README's start command).
 */
public class MainActivityTest extends AppTest {

    @Test
    public void startsOnHomeAndOpensTheLifeAndWorkTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(home instanceof HomeFragment && home.isVisible());
        // first launch: the privacy dialogs, accepted here
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        // getLatestDialog is read again after the first click, so this confirm goes to whichever
        // dialog is the latest by then.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        idle();
        // Boolean.getBoolean reads a system property, so this is false unless the run was given
        // -Dstart=true.
        if (Boolean.getBoolean("start")) {
            StringBuilder shown = new StringBuilder("Home screen shows:\n");
            collectTexts(home.getView(), shown);
            System.out.println(shown);
        }

        activity.findViewById(R.id.tab_life).performClick();
        assertTrue(visible(activity, LifeFragment.class));
        assertFalse(home.isVisible());
        activity.findViewById(R.id.tab_work).performClick();
        assertTrue(visible(activity, WorkFragment.class));
    }

    private static boolean visible(MainActivity activity, Class<?> type) {
        // Looks through every fragment the manager holds, and a match needs both the right type
        // and visibility, so a hidden fragment of that type does not count.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) return true;
        }
        return false;
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A hidden view cuts off its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // A TextView that has text is printed and not descended into; an empty TextView is not a
        // ViewGroup, so it adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
