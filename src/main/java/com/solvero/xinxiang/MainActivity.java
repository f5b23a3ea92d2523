/*
 * Switches among three tab fragments in main_container: each tab view's click calls showTab with
 * its index, and showTab creates a tab's fragment the first time it is chosen, then only shows or
 * hides existing ones, so a tab keeps its fragment between visits.
 */
package com.solvero.xinxiang;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solvero.xinxiang.home.HomeFragment;
import com.solvero.xinxiang.life.LifeFragment;
import com.solvero.xinxiang.work.WorkFragment;

/**
 * The start screen: the home, life and work tabs; home is shown first.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Index i here matches fragments[i] and the type made in showTab: 0 home, 1 life, 2 work.
     */
    private final int[] tabIds = {R.id.tab_home, R.id.tab_life, R.id.tab_work};
    /**
     * Filled lazily by showTab; a null entry means that tab has not been opened yet.
     */
    private final Fragment[] fragments = new Fragment[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < tabIds.length; i++) {
            // Copy of i, because the lambda can only capture an effectively final variable.
            final int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        showTab(0);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // First visit adds the new fragment, which is visible on add; the hide branch keeps
            // the other tabs out of sight.
            if (i == index && fragments[i] == null) {
                fragments[i] = i == 0 ? new HomeFragment() : i == 1 ? new LifeFragment() : new WorkFragment();
                transaction.add(R.id.main_container, fragments[i]);
            } else if (fragments[i] != null) {
                if (i == index) transaction.show(fragments[i]);
                else transaction.hide(fragments[i]);
            }
            ((TextView) findViewById(tabIds[i])).setTextColor(ContextCompat.getColor(this, i == index ? R.color.theme_dark : R.color.gray));
        }
        // commitNow applies the transaction at once rather than posting it.
        transaction.commitNow();
    }
}
