/*
 * Lets the user search a fixed catalog of series entries, each a key paired with an image URL, and
 * shows the matches in a grid. onCreate first checks for an active network. Only when one exists
 * does it set up the toolbar, the expanded search view, the grid and its adapter, the one-time
 * fill of the shared Global.animeDBList catalog, and the submit listener. Each submitted query is
 * normalized and compared with every catalog key, which fills two per-activity maps: substring
 * hits and exact title hits. Their sizes pick one of three outcomes: a no-match toast, a dialog
 * listing titles when the result is too broad, or grid rows added to collectionsList with matching
 * adapter notifications. contadorItems carries the row count from one search to the next, so the
 * old rows can be announced as removed before new ones are inserted.
 */
package com.pritavan.tvserieswallpapers.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritavan.tvserieswallpapers.R;
import com.pritavan.tvserieswallpapers.adapters.CollectionsAdapterSearch;
import com.pritavan.tvserieswallpapers.models.Collection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * All setup happens in onCreate and no other lifecycle callback is overridden, so the search state
 * (the two maps, the list and the row counter) lives only as long as this activity instance, while
 * the catalog itself sits in Global and outlives it.
 */
public class SearchActivity extends AppCompatActivity {

    /**
     * Holds every catalog entry whose full key, prefix included, contains the normalized search
     * text, ignoring case. It is keyed by the catalog key and valued by that key's URL, and it is
     * cleared at the start of each accepted search. Because it is a HashMap, its iteration order
     * (used for both the dialog text and the grid rows) follows hashing, not the catalog's numeric
     * prefixes or the order of the put calls.
     */
    HashMap<String, String> animesearchList = new HashMap<>();
    /**
     * Holds only entries whose title part, the key after its first four characters, equals the
     * search text ignoring case. It is filled in the same loop as animesearchList and is always a
     * subset of it, because an equal title is also contained in the full key. It decides whether
     * an over-broad result shows a dialog or narrows to the exact hits.
     */
    HashMap<String, String> animesearchList2 = new HashMap<>();
    /**
     * Shown while a search is being evaluated and hidden again at the end of each branch of the
     * submit handler; in the offline case it is hidden at once.
     */
    ProgressBar progressBar;
    /**
     * Made visible only when isNetworkAvailable reports no active network at creation; otherwise
     * it is hidden and never shown again by this activity.
     */
    TextView noInternet;
    /**
     * It is only found and configured on the online path, so it stays null when the activity
     * starts offline.
     */
    RecyclerView recyclerView;
    /**
     * Rows currently meant to be in the grid, each a Collection built from a catalog key and its
     * URL. It is handed to the adapter at construction; every change here is followed by an
     * explicit notify call on the adapter, and its size is expected to match contadorItems.
     */
    List<Object> collectionsList;
    /**
     * Created once in onCreate with this activity and collectionsList; the submit handler only
     * calls its notify methods and never replaces it.
     */
    CollectionsAdapterSearch adapter;
    /**
     * width is the screen width in pixels from the system display metrics, and columnas is the
     * span count given to the GridLayoutManager; both are computed once in onCreate and not
     * updated on later configuration changes within the same instance.
     */
    private int width, columnas;
    /**
     * Number of rows the adapter was last told exist. The next search uses it as the count for
     * notifyItemRangeRemoved and resets it to zero, then increments it once per inserted row, so
     * it must stay in step with collectionsList or the notifications will describe the wrong
     * range.
     */
    int contadorItems;

    /**
     * The pull-to-refresh container around the results; its listener only stops the spinner and
     * does not rerun a search.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Builds the whole screen; the network check decides whether anything past the basic views is
     * set up at all.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Defaults assigned before the width check. columnas stays 1 whenever the width is 2160
        // pixels or less, because the checks below only raise it, and contadorItems starts at zero
        // so the first search announces an empty removal range.
        columnas = 1;
        contadorItems = 0;

        super.onCreate(savedInstanceState);
        // The layout must provide every id looked up below; a missing id returns null and the
        // following calls on it would throw.
        setContentView(R.layout.activity_search);

        // Looked up and wired before the network check, so pull-to-refresh responds even in the
        // offline state.
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh_items);
        // The refresh gesture triggers no reload; the listener exists only so the spinner is
        // switched off after the user pulls.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // The handler is created on the thread running onRefresh, which is the main
                // thread, so a zero delay still defers the stop to the next pass of the main
                // message loop instead of doing it inside the callback.
                new Handler().postDelayed(new Runnable() { @Override public void run() {
                    // The isRefreshing check means a spinner that was already stopped is left
                    // alone, so calling setRefreshing(false) twice is avoided.
                    if (mSwipeRefreshLayout.isRefreshing()) { mSwipeRefreshLayout.setRefreshing(false); } } }, 0); }});
        // Uses the app's dark primary color for the refresh spinner.
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));

        // Fetched before the network check because both the offline and online branches change the
        // visibility of these two views.
        progressBar = findViewById(R.id.progress_bar);
        noInternet = findViewById(R.id.no_internet);

        // The offline branch only swaps the progress bar for the no-internet message and returns
        // from onCreate. The toolbar, search listener, grid and catalog fill are all skipped, so
        // the activity must be reopened after connecting before a search can run.
        if (!isNetworkAvailable()) {
            progressBar.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
        } else {

            // On the online path the message is hidden; the progress bar keeps its layout
            // visibility until the first search sets it.
            noInternet.setVisibility(View.GONE);

            // Installs the layout's toolbar as the support action bar before its navigation icon
            // is read below.
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // The toolbar must already have a navigation icon from the layout; if it has none,
            // requireNonNull throws NullPointerException and onCreate fails here.
            Drawable upArrow = Objects.requireNonNull(toolbar.getNavigationIcon());
            // SRC_IN keeps the icon's shape but paints every opaque pixel white, whatever the
            // drawable's own color.
            upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            // Tapping the toolbar's navigation icon acts like the system back action.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any exception thrown while handling back is swallowed, so a tap that fails
                    // simply does nothing instead of crashing.
                    try { onBackPressed(); } catch (Exception ignored) { }
                }
            });

            // The search field is part of the layout rather than an action-bar menu item, so it is
            // found by id here.
            SearchView searchView = findViewById(R.id.searchView);
            // Expands the search view right away, so the text field is open and ready for input
            // without a tap on an icon.
            searchView.onActionViewExpanded();

            // Resources.getSystem() gives the default display's metrics rather than this
            // activity's own window, so the column count follows the physical screen width in
            // pixels.
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // Width is in raw pixels, not density-independent units, so the thresholds below
            // compare against device pixel counts.
            width = displayMetrics.widthPixels;

            // Strict greater-than comparisons from widest to narrowest. A 1080-pixel screen keeps
            // 1 column, 2400 gives 2, exactly 3240 still gives 2 because 3240 is not greater than
            // 3240, 4000 gives 3 and anything over 4320 gives 4.
            if (width > 4320) {
                columnas = 4;
            } else if (width > 3240) {
                columnas = 3;
            } else if (width > 2160) {
                columnas = 2;
            }

            // Starts empty; nothing is shown until a search is submitted.
            collectionsList = new ArrayList<>();
            // Only reached on the online path, so the grid is configured only when a network was
            // present at creation.
            recyclerView = findViewById(R.id.recycler_view);
            // Tells the RecyclerView that changes to the adapter's contents will not change its
            // own size, so item inserts and removals do not trigger a full relayout of the view.
            recyclerView.setHasFixedSize(true);
            // Span count is the columnas value computed above, so every row of results holds that
            // many cells.
            recyclerView.setLayoutManager(new GridLayoutManager(this, columnas));
            // The adapter gets this activity as its context and the result list that the submit
            // handler fills and clears.
            adapter = new CollectionsAdapterSearch(this, collectionsList);
            // The adapter is attached before any search, so the later notify calls always reach a
            // bound RecyclerView.
            recyclerView.setAdapter(adapter);

            // Any exception from filling the catalog is swallowed. Because the flag is set as the
            // last step inside the block, a failure part-way leaves the flag false, and the fill
            // is tried again the next time this activity is created.
            try {
                // Global.listaCategoriasCargada guards the fill, so the catalog is populated on
                // the first online creation and reused by every later instance while the flag
                // stays true. A repeated put with the same key would only overwrite the same
                // value.
                if (!Global.listaCategoriasCargada) {

                    //TV Shows
                    Global.animeDBList.put("101 Game of Thrones", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F101%20Game%20of%20Thrones%2F1642567106044.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                    // Each key is a three-digit number, a space, and a title. Each value is a
                    // Firebase Storage download URL whose path percent-encodes a folder built from
                    // the same key followed by an image file name. The search code relies on the
                    // fixed four-character prefix when it takes substring(4).
                    Global.animeDBList.put("103 The Witcher", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F103%20The%20Witcher%2F1642299482543.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("104 The Walking Dead", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F104%20The%20Walking%20Dead%2F1642567114924.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    // Numeric prefixes are not unique, and this key shares its prefix with the one
                    // before it. Both entries survive because the map is keyed by the full string,
                    // and a search for the bare prefix digits returns every entry carrying them.
                    Global.animeDBList.put("104 Vikings", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F104%20Vikings%2F1642567122295.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("105 Stranger Things", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F105%20Stranger%20Things%2F1642567132163.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("105 The Mandalorian", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F105%20The%20Mandalorian%2F1642299489491.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("107 Superman and Lois", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F107%20Superman%20and%20Lois%2F1642299496603.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("115 The Flash", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F115%20The%20Flash%2F1642299505196.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("116 Money Heist", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F116%20Money%20Heist%2F1642567141706.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("123 Supergirl", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F123%20Supergirl%2F1642299512520.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("129 Daredevil", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F129%20Daredevil%2F1642299520631.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("130 Breaking Bad", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F130%20Breaking%20Bad%2F1642567148829.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("131 Wanda", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F131%20Wanda%2F1642299528943.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("132 Arrow", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F132%20Arrow%2F1642299538714.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("133 Titans", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F133%20Titans%2F1642299546823.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("134 South Park", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F134%20South%20Park%2F1642299554025.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("136 Power Rangers", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F136%20Power%20Rangers%2F1642299561118.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("137 Loki", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F137%20Loki%2F1642299567350.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("138 Peaky Blinders", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F138%20Peaky%20Blinders%2F1642567155566.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("143 The Punisher", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F143%20The%20Punisher%2F1642299574708.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("144 Hawkeye", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F144%20Hawkeye%2F1642299588626.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("145 Doctor Who", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F145%20Doctor%20Who%2F1655240476504.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("145 Gotham", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F145%20Gotham%2F1642567162101.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("147 Batwoman", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F147%20Batwoman%2F1642299606023.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("148 Rick and Morty", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F148%20Rick%20and%20Morty%2F1642299612988.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("150 Lucifer", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F150%20Lucifer%2F1642299619702.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("151 Arcane", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F151%20Arcane%2F1642567168585.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("151 Riverdale", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F151%20Riverdale%2F1655240505342.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("152 Moon Knight", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F152%20Moon%20Knight%2F1655240526294.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("152 Squid Game", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F152%20Squid%20Game%2F1642567175075.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("153 Fear The Walking Dead", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F153%20Fear%20The%20Walking%20Dead%2F1655240546767.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("153 Mr Robot", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F153%20Mr%20Robot%2F1642567182391.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("154 Westworld", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F154%20Westworld%2F1642567189241.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("158 Agents of Shield", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F158%20Agents%20of%20Shield%2F1642299626872.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("158 American Horror Story", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F158%20American%20Horror%20Story%2F1655240562078.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("160 Winter Soldier", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F160%20Winter%20Soldier%2F1642299633668.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    // The title part here begins with digits of its own. substring(4) still
                    // isolates it correctly because it strips exactly the three prefix digits and
                    // the space, never a variable-length number.
                    Global.animeDBList.put("161 13 Reasons Why", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F161%2013%20Reasons%20Why%2F1655240571879.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("161 Supernatural", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F161%20Supernatural%2F1642567195770.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("163 Vision", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F163%20Vision%2F1642299641337.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("164 Friends", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F164%20Friends%2F1642567203712.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("164 Legends of Tomorrow", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F164%20Legends%20of%20Tomorrow%2F1642299657011.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("165 Sherlock", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F165%20Sherlock%2F1642567211717.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("166 Euphoria", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F166%20Euphoria%2F1655240584174.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("166 The Simpsons", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F166%20The%20Simpsons%2F1642299669230.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("167 The Big Bang Theory", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F167%20The%20Big%20Bang%20Theory%2F1642567218649.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("168 Star Wars Rebels", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F168%20Star%20Wars%20Rebels%2F1642567225817.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("168 The 100", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F168%20The%20100%2F1655240594630.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("168 The Umbrella Academy", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F168%20The%20Umbrella%20Academy%2F1642567233443.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("169 Doom Patrol", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F169%20Doom%20Patrol%2F1642299675606.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("170 What if", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F170%20What%20if%2F1655240608126.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("171 The Vampire Diaries", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F171%20The%20Vampire%20Diaries%2F1655240619462.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("174 Preacher", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F174%20Preacher%2F1642299682349.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("175 Watchmen", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F175%20Watchmen%2F1642299689042.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("176 Inhumans", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F176%20Inhumans%2F1642299696589.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("179 Iron Fist", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F179%20Iron%20Fist%2F1642299704102.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("181 Falcon", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F181%20Falcon%2F1642299713316.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("182 Star Wars The Clone Wars", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F182%20Star%20Wars%20The%20Clone%20Wars%2F1642567241068.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("182 True Blood", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F182%20True%20Blood%2F1655240629047.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("183 Jessica Jones", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F183%20Jessica%20Jones%2F1642299720911.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("185 Swamp Thing", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F185%20Swamp%20Thing%2F1642299727699.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("186 Once Upon a Time", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F186%20Once%20Upon%20a%20Time%2F1655240640582.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("186 Young Justice", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F186%20Young%20Justice%2F1642299735651.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("187 Constantine", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F187%20Constantine%2F1642299743063.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("188 Mad Men", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F188%20Mad%20Men%2F1655240653886.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("189 Sons of Anarchy", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F189%20Sons%20of%20Anarchy%2F1655240745111.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("190 Battlestar Galactica", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F190%20Battlestar%20Galactica%2F1655240766895.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("192 Hannibal", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F192%20Hannibal%2F1655240890591.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("193 The Gifted", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F193%20The%20Gifted%2F1642299749783.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("194 The Originals", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F194%20The%20Originals%2F1655240972767.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("195 Brooklyn Nine-Nine", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F195%20Brooklyn%20Nine-Nine%2F1655241000767.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("196 Obi-Wan Kenobi", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F196%20Obi-Wan%20Kenobi%2F1655241050367.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("200 The Boys", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F200%20The%20Boys%2F1642299756585.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("201 Dark", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F201%20Dark%2F1642567249223.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("203 Stargirl", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F203%20Stargirl%2F1642299762954.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("204 Dexter", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F204%20Dexter%2F1655241069879.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("204 The X-Files", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F204%20The%20X-Files%2F1655241095640.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("204 iZombie", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F204%20iZombie%2F1655241078855.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("205 Black Mirror", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F205%20Black%20Mirror%2F1655241111511.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("205 Invincible", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F205%20Invincible%2F1642299769534.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("206 Better Call Saul", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F206%20Better%20Call%20Saul%2F1642567255706.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("206 Orange is the New Black", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F206%20Orange%20is%20the%20New%20Black%2F1655241124792.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("206 Peacemaker", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F206%20Peacemaker%2F1655241137631.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("207 Sex Education", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F207%20Sex%20Education%2F1655241175207.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("207 True Detective", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F207%20True%20Detective%2F1642567262381.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("208 Ms Marvel", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F208%20Ms%20Marvel%2F1655241206472.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("209 The Defenders", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F209%20The%20Defenders%2F1655241254040.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("210 She-Hulk", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F210%20She-Hulk%2F1655241270239.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("211 How I Met your Mother", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F211%20How%20I%20Met%20your%20Mother%2F1655241282872.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("212 The Sopranos", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F212%20The%20Sopranos%2F1655241305919.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("213 Greys Anatomy", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F213%20Greys%20Anatomy%2F1655241321847.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("214 The Last Kingdom", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F214%20The%20Last%20Kingdom%2F1655241331896.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("225 Runaways", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F225%20Runaways%2F1642299776627.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("226 Modern Family", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F226%20Modern%20Family%2F1655241342793.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("227 Gossip Girl", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F227%20Gossip%20Girl%2F1655241357320.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("227 Orphan Black", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F227%20Orphan%20Black%2F1655241370016.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("228 Black Lightning", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F228%20Black%20Lightning%2F1642299783720.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("228 The Office", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F228%20The%20Office%2F1655241394344.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("229 Ash vs Evil Dead", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F229%20Ash%20vs%20Evil%20Dead%2F1655241405760.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("229 Blindspot", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F229%20Blindspot%2F1655241414552.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("229 House of Cards", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F229%20House%20of%20Cards%2F1655241431073.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("229 Narcos", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F229%20Narcos%2F1655241515208.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("229 Prison Break", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F229%20Prison%20Break%2F1642567268785.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("229 The Expanse", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F229%20The%20Expanse%2F1655241524544.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("230 Bates Motel", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F230%20Bates%20Motel%2F1655241542329.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("230 Elite", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F230%20Elite%2F1655241572191.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("230 Outlander", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F230%20Outlander%2F1655241594375.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("230 Person of Interest", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F230%20Person%20of%20Interest%2F1655241661088.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("230 Star Trek Discovery", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F230%20Star%20Trek%20Discovery%2F1642567275277.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("230 Teen Wolf", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F230%20Teen%20Wolf%2F1655241677944.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("230 The Crown", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F230%20The%20Crown%2F1655241689544.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("230 The End of the F-ing World", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F230%20The%20End%20of%20the%20F-ing%20World%2F1655241707738.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("230 The Good Doctor", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F230%20The%20Good%20Doctor%2F1655241768329.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("231 The Blacklist", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F231%20The%20Blacklist%2F1655241811522.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("231 The Book of Boba Fett", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F231%20The%20Book%20of%20Boba%20Fett%2F1642567281802.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("231 The Handmaids Tale", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F231%20The%20Handmaids%20Tale%2F1655241822345.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("232 Warehouse 13", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F232%20Warehouse%2013%2F1642567288646.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("233 Firefly", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F233%20Firefly%2F1655241921977.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("245 Luke Cage", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F245%20Luke%20Cage%2F1642299790870.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 Archer", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20Archer%2F1655241935097.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 Cloak and Dagger", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20Cloak%20and%20Dagger%2F1655241997513.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 Criminal Minds", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20Criminal%20Minds%2F1655242009841.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 Downton Abbey", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20Downton%20Abbey%2F1655242024073.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 Fargo", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20Fargo%2F1655242059929.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 He-Man", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20He-Man%2F1642299797488.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 House", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20House%2F1655242070643.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 Its Always Sunny in Philadelphia", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20Its%20Always%20Sunny%20in%20Philadelphia%2F1655242084377.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 Lost", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20Lost%2F1655242117065.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 Ozark", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20Ozark%2F1655242250361.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 Shameless", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20Shameless%2F1655242286186.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 The Mentalist", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20The%20Mentalist%2F1655242369914.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("246 The Queens Gambit", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F246%20The%20Queens%20Gambit%2F1655242381129.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("247 Star Trek Picard", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F247%20Star%20Trek%20Picard%2F1642567295434.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("248 Glee", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F248%20Glee%2F1655242391891.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("249 Chilling Adventures of Sabrina", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F249%20Chilling%20Adventures%20of%20Sabrina%2F1655242404522.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("250 House of the Dragon", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F250%20House%20of%20the%20Dragon%2F1655242441331.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("251 Suits", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F251%20Suits%2F1655242449914.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("252 Pretty Little Liars", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F252%20Pretty%20Little%20Liars%2F1655242459666.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("253 iCarly", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F253%20iCarly%2F1655242478138.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("254 Parks and Recreation", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F254%20Parks%20and%20Recreation%2F1655242485418.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("255 The Americans", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F255%20The%20Americans%2F1655242498905.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("256 Ted Lasso", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F256%20Ted%20Lasso%2F1655242508674.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("257 Jane the Virgin", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F257%20Jane%20the%20Virgin%2F1655242517938.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("258 Smallville", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F258%20Smallville%2F1655242528738.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("259 Ray Donovan", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F259%20Ray%20Donovan%2F1655242536266.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    // The key keeps a literal ampersand while its URL encodes it as %26. The query
                    // normalization does not drop the ampersand, so typing it as shown matches the
                    // key directly.
                    Global.animeDBList.put("260 Pam & Tommy", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F260%20Pam%20%26%20Tommy%2F1655242543321.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("261 Billions", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F261%20Billions%2F1655242552985.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("262 Californication", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F262%20Californication%2F1655242600650.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("263 Shadowhunters", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F263%20Shadowhunters%2F1655242609011.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("264 New Girl", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F264%20New%20Girl%2F1655242616474.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("265 Agent Carter", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F265%20Agent%20Carter%2F1655242626946.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("266 Mindhunter", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F266%20Mindhunter%2F1655242639226.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("267 Homeland", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F267%20Homeland%2F1655242649290.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("268 Spartacus", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F268%20Spartacus%2F1655242667939.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("269 Sense8", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F269%20Sense8%2F1655242677106.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("270 How to Get Away with Murder", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F270%20How%20to%20Get%20Away%20with%20Murder%2F1655242685315.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("271 Reign", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F271%20Reign%2F1655242693514.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("272 Victorious", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F272%20Victorious%2F1655242709674.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("273 Krypton", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F273%20Krypton%2F1655242718586.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("274 You", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F274%20You%2F1655242728730.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("275 Deadwood", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F275%20Deadwood%2F1655242738210.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("276 Quantico", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F276%20Quantico%2F1655242745627.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("277 Dynasty", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F277%20Dynasty%2F1655242751923.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("278 Insatiable", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F278%20Insatiable%2F1655242764019.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    // This key contains a non-ASCII dash character between title parts.
                    // Normalization does not map it, so an exact title match needs that same
                    // character typed, while a substring match works on any shorter piece on
                    // either side of it.
                    Global.animeDBList.put("279 Money Heist Korea – Joint Economic Area", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F279%20Money%20Heist%20Korea%20%E2%80%93%20Joint%20Economic%20Area%2F1655242784091.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("280 Pennyworth", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F280%20Pennyworth%2F1655242794403.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("281 This is Us", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F281%20This%20is%20Us%2F1655242802579.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("282 Vikings Valhalla", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F282%20Vikings%20Valhalla%2F1655242811067.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("283 Silicon Valley", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F283%20Silicon%20Valley%2F1655242819019.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("284 Drake & Josh", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F284%20Drake%20%26%20Josh%2F1655242830610.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("298 The Tick", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F298%20The%20Tick%2F1642299804495.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("299 Legion", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F299%20Legion%2F1642299810849.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("300 Heroes", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F300%20Heroes%2F1655242837995.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("301 Fringe", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F301%20Fringe%2F1655242845987.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("302 Under the Dome", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F302%20Under%20the%20Dome%2F1655242854090.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("303 Atypical", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F303%20Atypical%2F1655242861619.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("304 The Lord of the Rings The Rings of Power", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F304%20The%20Lord%20of%20the%20Rings%20The%20Rings%20of%20Power%2F1655242869331.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("305 Seinfield", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F305%20Seinfield%2F1655242878354.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("306 NCIS", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F306%20NCIS%2F1655242884852.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("307 Chuck", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F307%20Chuck%2F1655242891347.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("308 Big Little Lies", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F308%20Big%20Little%20Lies%2F1655242898147.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("309 American Crime Story", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F309%20American%20Crime%20Story%2F1655242905019.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("310 The Good Place", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F310%20The%20Good%20Place%2F1655242913475.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("311 Banshee", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F311%20Banshee%2F1655242919715.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("312 The Haunting of Hill House", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F312%20The%20Haunting%20of%20Hill%20House%2F1655242927075.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("313 The Newsroom", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F313%20The%20Newsroom%2F1655242934747.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("314 Justified", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F314%20Justified%2F1655242941275.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("315 The Rain", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F315%20The%20Rain%2F1655242949284.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("316 Scream The TV Series", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F316%20Scream%20The%20TV%20Series%2F1655242956115.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("317 Six Feet Under", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F317%20Six%20Feet%20Under%2F1655242963563.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("318 The Grand Tour", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F318%20The%20Grand%20Tour%2F1655242970387.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("319 Boardwalk Empire", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F319%20Boardwalk%20Empire%2F1655242979300.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("320 Scrubs", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F320%20Scrubs%2F1655242991051.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("321 The OA", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F321%20The%20OA%2F1655242998579.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("322 Desperate Housewives", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F322%20Desperate%20Housewives%2F1655243005034.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("323 Scandal", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F323%20Scandal%2F1655243013291.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("324 Shooter", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F324%20Shooter%2F1655243022115.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("325 Stitchers", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F325%20Stitchers%2F1655243030739.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("326 Entourage", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F326%20Entourage%2F1655243037460.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("327 A Series of Unfortunate Events", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F327%20A%20Series%20of%20Unfortunate%20Events%2F1655243045371.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("328 Arrested Development", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F328%20Arrested%20Development%2F1655243052811.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("329 Revenge", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F329%20Revenge%2F1655243064844.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("330 Violetta", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F330%20Violetta%2F1655243071355.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    Global.animeDBList.put("331 Chernobyl", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F331%20Chernobyl%2F1655243081883.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");
                    // Last entry of the fill, added before the flag is set, so the flag becomes
                    // true only after this put succeeds.
                    Global.animeDBList.put("332 The Wire", "https://firebasestorage.googleapis.com/v0/b/your-project-id.appspot.com/o/005%20TV%20Shows%2F332%20The%20Wire%2F1655243092852.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN");

                    // Marks the shared catalog as complete; from here on later instances skip the
                    // whole fill block.
                    Global.listaCategoriasCargada = true;
                }
            } catch (Exception ignored) { }

            // Attached only on the online path; without it, submitting text in the expanded search
            // view does nothing in this activity.
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                // Searching runs only on submit. Returning false for text changes leaves typing to
                // the SearchView's default handling and never filters while the user types.
                @Override
                public boolean onQueryTextChange(String newText) { return false; }

                // The whole search runs synchronously on the main thread inside this callback,
                // scanning every catalog key for each submission.
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Queries of zero or one character are refused with a toast and leave the
                    // previous results on screen. Two or more raw characters are enough to start,
                    // even if normalization later drops some of them.
                    if (query.length() > 1) {
                        // Both match maps and the row list are emptied before the new search, so
                        // results never mix with the previous query's.
                        collectionsList.clear(); animesearchList.clear(); animesearchList2.clear();
                        // The removal is announced with the old count before the counter is reset.
                        // For example, three rows left from the last search produce
                        // notifyItemRangeRemoved(0, 3) and then contadorItems becomes 0. On the
                        // first search the count is 0, so an empty range is announced.
                        adapter.notifyItemRangeRemoved(0, contadorItems); contadorItems = 0; progressBar.setVisibility(View.VISIBLE);
                        // Builds the normalized search text one character at a time from the raw
                        // query.
                        StringBuilder search = new StringBuilder();
                        // Characters are examined individually by index, so each accented letter
                        // is replaced one for one and the result keeps the query's order.
                        for (int i = 0; i < query.length(); i++) {
                            // Only the lowercase accented letters listed in these branches are
                            // folded to plain ASCII; uppercase accented letters are not among them
                            // and pass through unchanged. For example, "café" becomes "cafe".
                            if (query.charAt(i) == 'é' || query.charAt(i) == 'è' || query.charAt(i) == 'ê' || query.charAt(i) == 'ë') {
                                search.append("e");
                            } else if (query.charAt(i) == 'ó' || query.charAt(i) == 'ò' || query.charAt(i) == 'ô' || query.charAt(i) == 'ö') {
                                search.append("o");
                            } else if (query.charAt(i) == 'í' || query.charAt(i) == 'ì' || query.charAt(i) == 'î' || query.charAt(i) == 'ï') {
                                search.append("i");
                            } else if (query.charAt(i) == 'á' || query.charAt(i) == 'à' || query.charAt(i) == 'â' || query.charAt(i) == 'ä') {
                                search.append("a");
                            } else if (query.charAt(i) == 'ú' || query.charAt(i) == 'ù' || query.charAt(i) == 'û' || query.charAt(i) == 'ü') {
                                search.append("u");
                            } else if (query.charAt(i) == 'ý' || query.charAt(i) == 'ÿ') {
                                search.append("y");
                            } else if (query.charAt(i) == 'ç') {
                                search.append("c");
                            } else if (query.charAt(i) == ',' || query.charAt(i) == ':' || query.charAt(i) == '.' || query.charAt(i) == '/' || query.charAt(i) == ';' || query.charAt(i) == '\'') {
                                // punctuation is dropped from the search text
                            } else {
                                // Every other character is copied as typed, including spaces,
                                // digits, hyphens, ampersands and uppercase letters. Case is
                                // handled later by the comparisons rather than here. For example,
                                // "it's, fine." becomes "its fine".
                                search.append(query.charAt(i));
                            }
                        }
                        // Every catalog key is checked against both tests in one pass, so a key
                        // can land in both maps. Each map stores the key's URL fetched from the
                        // catalog.
                        for (String key: Global.animeDBList.keySet()) {
                            // Case is ignored by lowercasing both sides with Locale.ROOT, which
                            // avoids locale-specific rules such as the Turkish dotless i. The full
                            // key, prefix included, is searched, so digits match numeric prefixes:
                            // "229" matches the six keys starting with 229. A query made only of
                            // dropped punctuation, such as "..", leaves the search text empty, and
                            // contains of an empty string is true for every key, so every entry
                            // matches.
                            if (key.toLowerCase(Locale.ROOT).contains(search.toString().toLowerCase(Locale.ROOT))) {
                                animesearchList.put(key, Global.animeDBList.get(key));
                            }
                            // substring(4) removes the three-digit prefix and its space, so only
                            // the bare title is compared. For example, the search text "dark"
                            // equals the title of "201 Dark" ignoring case and becomes an exact
                            // hit. equalsIgnoreCase compares characters without a locale, and
                            // spaces must match exactly.
                            if (key.substring(4).equalsIgnoreCase(search.toString())) {
                                animesearchList2.put(key, Global.animeDBList.get(key));
                            }
                        }
                        // No substring hit at all means no exact hit either, so a toast is shown,
                        // the progress bar is hidden, and the grid stays empty from the clear
                        // above.
                        if (animesearchList.isEmpty()) {
                            Toast.makeText(SearchActivity.this, getString(R.string.no_match_found), Toast.LENGTH_SHORT).show();
                            progressBar.setVisibility(View.GONE);
                        } else if (animesearchList.size() > 10 && animesearchList2.isEmpty()) {
                            // This branch runs for more than 10 substring hits with no exact title
                            // among them. For example, "the" matches many keys, and unless some
                            // title is exactly "the", the user gets a list of candidate titles
                            // instead of a crowded grid.
                            StringBuilder list = new StringBuilder();
                            for (String key: animesearchList.keySet()) {
                                // Titles are listed without their numeric prefix, one per line, in
                                // the HashMap's iteration order rather than by prefix or alphabet.
                                list.append(key.substring(4)).append("\n");
                            }
                            // The dialog is built on this activity so it belongs to the activity's
                            // window.
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(SearchActivity.this);
                            // The title reuses the search_specific string with a colon appended,
                            // so the same text appears here and in the short-query toast.
                            alertDialog.setTitle(getString(R.string.search_specific) + ":")
                            .setMessage(list.toString())
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                // The OK button has no action of its own; pressing it only closes
                                // the dialog.
                                public void onClick(DialogInterface dialog, int which) { } });
                            // Because setCancelable(false) is set above, back presses and outside
                            // taps do not close the dialog; only the OK button does. The grid
                            // stays empty behind it.
                            alertDialog.create().show();
                            progressBar.setVisibility(View.GONE);
                        } else {
                            // Reaching here with more than 10 hits means at least one exact title
                            // exists, since the branch above took the over-10 case without one.
                            // The result is narrowed to just the exact hits. For example, 12
                            // substring hits including one exact title leave a single row. With 10
                            // or fewer hits, every substring hit is shown.
                            if (animesearchList.size() > 10) {
                                // Clearing and then copying from animesearchList2 replaces the
                                // broad result with the exact one while keeping the same map
                                // object for the loop below.
                                animesearchList.clear(); animesearchList.putAll(animesearchList2);
                            }
                            // Rows are added in the map's iteration order, one notification per
                            // row, so positions grow from 0 in step with contadorItems.
                            for (String key: animesearchList.keySet()) {
                                // A failure while building or adding one row skips only that row;
                                // the loop continues with the rest.
                                try {
                                    collectionsList.add(new Collection(key, animesearchList.get(key)));
                                    // Notified at the position the new row now occupies: with
                                    // contadorItems at 2, the third row is added at index 2 and
                                    // announced as inserted at 2.
                                    adapter.notifyItemInserted(contadorItems);
                                    // The increment comes after a successful add and notify, so a
                                    // row that threw is neither counted nor included in the next
                                    // search's removal range.
                                    contadorItems++;
                                } catch (Exception ignored) { }
                            }
                            // Hidden only after every row has been added, which ends all three
                            // result branches with the progress bar gone.
                            progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        // Shown for queries shorter than two characters; the lists, the counter
                        // and the grid are left exactly as the previous search left them.
                        Toast.makeText(SearchActivity.this, getString(R.string.search_specific), Toast.LENGTH_SHORT).show();
                    }
                    // Returning false tells the SearchView the submission was not fully handled,
                    // so it still performs its own default submit action after this code runs.
                    return false;
                }
            });

        }

       }
        /**
         * Called once from onCreate before any UI beyond the refresh, progress and message views
         * is set up; its result decides which of the two setup paths runs.
         */
        public boolean isNetworkAvailable() {
        // Uses the application context to obtain the system connectivity service.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true when the system reports any active network and false when
        // getActiveNetworkInfo returns null; it checks only that a network is present at the
        // moment of the call.
        return connectivityManager.getActiveNetworkInfo() != null;
    }

}
