/*
 * Lists the servers in AppState.serverList through a ServerAdapter in a RecyclerView and filters
 * them by country name as the user types. On creation, and again whenever the handler installed in
 * onResume gets a message whose what is 1, the screen chooses between the list and a no-data
 * panel, depending on connectivity and whether the shared list has entries. The retry button
 * starts a ServerFetchTask when online with no servers. Leaving the screen clears the search and
 * hides the keyboard.
 */
package com.dorronia.freeVPNproxy.booster.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorronia.freeVPNproxy.R;
import com.dorronia.freeVPNproxy.booster.model.ServerModel;

import adapters.ServerAdapter;
import app.ads.InterstitialManager;
import app.ads.NativeAdLoader;
import androidx.appcompat.app.AppCompatActivity;
import app.core.AppState;
import app.core.ServerFetchTask;

import java.util.ArrayList;

public class SelectCountryActivity extends AppCompatActivity {
    public EditText searchInput;
    public ProgressBar loadingBar;
    public LinearLayout noDataLayout;
    public RecyclerView serverList;
    public ServerAdapter adapter;
    public TextView retryButton;

    /**
     * Written into a handled message's what field, which resets it from 1 to 0.
     */
    public static final int DEFAULT_POSITION = 0;

    // Keyboard हाइड करने का तरीका
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        // With nothing focused, a fresh View stands in so the call still has a view to ask for a
        // window token.
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        InterstitialManager.showAd(SelectCountryActivity.this, "SelectCountryAct_back");
        AppState.logEvent(this, "SelectCountryAct_onBackPressed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setBackgroundDrawable(getDrawable(R.drawable.status_singal));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        setContentView(R.layout.activity_select_country);
        InterstitialManager.showAd(SelectCountryActivity.this, "SelectCountryAct");


        NativeAdLoader.loadNativeAd(SelectCountryActivity.this, findViewById(R.id.google_native_banner), findViewById(R.id.native_banner_lyt_hide_show));

        AppState.logEvent(SelectCountryActivity.this, "Open_Chng_Ctry");

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        searchInput = findViewById(R.id.tv_search);
        // Tapping anywhere on the search row focuses the field and asks for the keyboard.
        findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.requestFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);

            }
        });


        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filtering needs a connection and a non-empty shared list; otherwise only a toast
                // appears and the list is left as it is. Text that starts with a space is ignored
                // entirely, while other text is trimmed, so "ind " becomes "ind" but " ind" does
                // nothing.
                if (AppState.isOnline(SelectCountryActivity.this)) {
                    if (!s.toString().startsWith(" ")) {
                        String searchText = s.toString().trim();
                        if (AppState.serverList == null || AppState.serverList.isEmpty()) {
                            Toast.makeText(SelectCountryActivity.this, "Something want wrong!", Toast.LENGTH_SHORT).show();
                        } else {
                            filterServers(searchText);
                        }
                    }
                } else {
                    Toast.makeText(SelectCountryActivity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        MainActivity.isPaused = true;

        noDataLayout = findViewById(R.id.ll_no_data);
        retryButton = findViewById(R.id.tv_retry);
        loadingBar = findViewById(R.id.mLoading);
        serverList = findViewById(R.id.recycler_view);

        // Offline, or online with an empty shared list, shows the no-data panel; only online with
        // entries builds the list, and the loading bar is hidden in every case.
        if (AppState.isOnline(SelectCountryActivity.this)) {

           if (AppState.serverList == null || AppState.serverList.isEmpty()) {
                loadingBar.setVisibility(View.INVISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);

            } else {
                loadingBar.setVisibility(View.INVISIBLE);
                noDataLayout.setVisibility(View.INVISIBLE);
                setupServerList();

            }
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.INVISIBLE);
        }

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppState.isOnline(SelectCountryActivity.this)) {
                    // With no servers the spinner is shown and a fetch is started, and nothing in
                    // this click hides the spinner; the onResume handler hides it when it gets a
                    // message whose what is 1.
                    if (AppState.serverList == null || AppState.serverList.isEmpty()) {
                        loadingBar.setVisibility(View.VISIBLE);
                        new ServerFetchTask(SelectCountryActivity.this).execute();

                    } else {
                        loadingBar.setVisibility(View.INVISIBLE);
                        noDataLayout.setVisibility(View.INVISIBLE);
                        setupServerList();
                    }
                } else {
                    // Offline retries only show a toast and log an event; the screen state is
                    // unchanged.
                    Toast.makeText(SelectCountryActivity.this, "Please check internet connection", Toast.LENGTH_SHORT).show();
                    AppState.logEvent(SelectCountryActivity.this, "SelectCountryAct_No_internet");
                }
            }
        });

        AppState.logEvent(SelectCountryActivity.this, "SelectCountryAct_onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppState.logEvent(SelectCountryActivity.this, "SelectCountryAct_onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // setText("") fires the search watcher. When online with a non-empty list, the empty
            // query matches every server, so the full list is back when the user returns.
            searchInput.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        hideKeyboard(SelectCountryActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // callbackHandler is a shared static slot, and each resume replaces it with a handler
        // bound to this instance; the Handler(Callback) constructor ties it to the current
        // thread's looper.
        AppState.callbackHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only a what of 1 triggers a redraw; the state choice then repeats the one made
                // in onCreate.
                if (msg.what == 1) {
                    msg.what = DEFAULT_POSITION;

                    if (AppState.isOnline(SelectCountryActivity.this)) {

                        if (AppState.serverList == null || AppState.serverList.isEmpty()) {
                            loadingBar.setVisibility(View.INVISIBLE);
                            noDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            loadingBar.setVisibility(View.INVISIBLE);
                            noDataLayout.setVisibility(View.INVISIBLE);
                            setupServerList();
                        }
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        loadingBar.setVisibility(View.INVISIBLE);
                    }
                }
                // Returning false lets the Handler's own handleMessage run after this callback.
                return false;
            }
        });
        AppState.logEvent(SelectCountryActivity.this, "SelectCountryAct_onResume");
    }

    /**
     * Each call makes a new layout manager and adapter over the whole shared list, so any filter
     * that was active is dropped.
     */
    public final void setupServerList() {
        serverList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ServerAdapter(SelectCountryActivity.this, AppState.serverList);
        serverList.setAdapter(adapter);
    }


    /**
     * Case-insensitive substring match on the country name. For example, "ind" keeps "India"
     * because "india" contains "ind", and an empty query keeps every entry because any string
     * contains the empty string. A null or empty shared list gives an empty result.
     */
    private void filterServers(String query) {
        final ArrayList<ServerModel> filteredList = new ArrayList<>();
        if (AppState.serverList != null && AppState.serverList.size() > 0) {
            for (ServerModel server : AppState.serverList) {
                if (server.getCountryname().toLowerCase().contains(query.toLowerCase())) {
                    filteredList.add(server);
                }
            }
        }
        // Opened offline, the screen has no list yet; it is shown now.
        if (adapter == null) {
            noDataLayout.setVisibility(View.INVISIBLE);
            setupServerList();
        }
        // The adapter's items are replaced outright and every row is redrawn.
        adapter.items = filteredList;
        adapter.notifyDataSetChanged();
    }
}
