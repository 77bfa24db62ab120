// Stand-in for appcompat's AppCompatDelegate (AAR only; not the real library).
package androidx.appcompat.app;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

/** The part of the delegate the app uses: a Toolbar as the action bar. */
public class AppCompatDelegate {
    private final AppCompatActivity activity;

    AppCompatDelegate(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Makes the toolbar act as the action bar's home button: a click on its navigation icon
     * reaches the activity's onOptionsItemSelected with an item whose id is android.R.id.home.
     */
    public void setSupportActionBar(final Toolbar toolbar) {
        // Only the navigation click is wired here; appcompat's setSupportActionBar also gives the
        // toolbar the window title and the options menu.
        final MenuItem home = new PopupMenu(activity, toolbar).getMenu()
                .add(Menu.NONE, android.R.id.home, Menu.NONE, "");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onOptionsItemSelected(home);
            }
        });
    }
}
