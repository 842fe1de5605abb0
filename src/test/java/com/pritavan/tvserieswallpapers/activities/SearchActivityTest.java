/*
 * Drives SearchActivity under Robolectric through what a user sees: it launches the screen from
 * the launcher intent, types queries into the SearchView and reads the rows the RecyclerView lays
 * out. Global's catalog is static and outlives each activity, and launching is what fills it. So
 * every test starts from an empty catalog. The submit helper drains the main looper so results are
 * bound before any assertion. rows() reads the drawn children rather than the adapter's list.
 */
package com.pritavan.tvserieswallpapers.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pritavan.tvserieswallpapers.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void emptyCatalog() {
        // Without this reset, a catalog loaded by one test would carry into the next, and
        // catalogLoadsOnce could not observe a load.
        Global.animeDBList.clear();
        Global.listaCategoriasCargada = false;
    }

    /** Starts the activity that the manifest's launcher entry names, as Android does. */
    private SearchActivity launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails the test if the launcher entry names any activity other than SearchActivity.
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before the test reads them.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static void submit(SearchActivity activity, String query) {
        ((SearchView) activity.findViewById(R.id.searchView)).setQuery(query, true);
        // Runs any work queued on the main looper, so rows, dialogs and toasts are in place before
        // the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the rows the grid shows on screen. */
    private static Set<String> rows(SearchActivity activity) {
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        Set<String> rows = new HashSet<>();
        // Only laid-out children are counted, so a result set taller than the screen would not all
        // appear here.
        for (int i = 0; i < grid.getChildCount(); i++) {
            rows.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        // This check covers that gap. The drawn rows must equal the adapter's count, and no two
        // may share text, because the Set would merge duplicates.
        assertEquals(grid.getAdapter().getItemCount(), rows.size());
        return rows;
    }

    private static Set<String> setOf(String... rows) {
        return new HashSet<>(Arrays.asList(rows));
    }

    private static int visibility(SearchActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void opensOnlineWithToolbarExpandedSearchAndEmptyGrid() {
        SearchActivity activity = launch();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        // The navigation icon must be tinted white with SRC_IN, which keeps the icon's shape and
        // replaces its colour.
        assertEquals(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN),
                toolbar.getNavigationIcon().getColorFilter());
        // Not iconified means the search field opens already expanded.
        assertFalse(((SearchView) activity.findViewById(R.id.searchView)).isIconified());
        assertEquals(setOf(), rows(activity));
        assertEquals(View.GONE, visibility(activity, R.id.no_internet));
        assertEquals(View.GONE, visibility(activity, R.id.progress_bar));
    }

    @Test
    public void opensOfflineWithOnlyTheMessage() {
        // With no active network, only the offline message may appear. The null action bar,
        // missing adapter and unset flag show the activity stops before it sets up the toolbar,
        // grid or catalog.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        SearchActivity activity = launch();

        assertEquals(View.VISIBLE, visibility(activity, R.id.no_internet));
        assertEquals(View.GONE, visibility(activity, R.id.progress_bar));
        assertNull(activity.getSupportActionBar());
        assertNull(((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter());
        assertFalse(Global.listaCategoriasCargada);
    }

    @Test
    public void searchShowsMatchingRowsFoldsAccentsAndReplacesThePreviousRows() {
        SearchActivity activity = launch();

        submit(activity, "Vikings");
        // A key matches when it contains the query, ignoring case, so both Vikings titles appear.
        assertEquals(setOf("104 Vikings", "282 Vikings Valhalla"), rows(activity));

        // The accent and the trailing dot must be ignored for lokí. to find 137 Loki. This second
        // search must also replace the first one's rows, not add to them.
        submit(activity, "lokí.");
        assertEquals(setOf("137 Loki"), rows(activity));
        assertEquals(View.GONE, visibility(activity, R.id.progress_bar));

        // Under Turkish rules a capital I lowercases to a dotless i.
        Locale locale = Locale.getDefault();
        // This passes only if matching lowercases without the default locale, because a
        // Turkish-rules lowercase of Iron Fist would miss the query iron fist.
        Locale.setDefault(Locale.forLanguageTag("tr-TR"));
        try {
            submit(activity, "iron fist");
            assertEquals(setOf("179 Iron Fist"), rows(activity));
        } finally {
            // Restored in finally, so a failed assertion does not leave Turkish rules in place for
            // later tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void tooBroadSearchListsTheTitlesInADialog() {
        SearchActivity activity = launch();

        submit(activity, "the");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog title is the search_specific string followed by a colon.
        assertEquals(activity.getString(R.string.search_specific) + ":", shadowOf(dialog).getTitle().toString());
        // Builds the expected titles from the loaded catalog: the keys containing the query, with
        // the number and space cut off. For example, 104 Vikings becomes Vikings.
        Set<String> titles = Global.animeDBList.keySet().stream()
                .filter(key -> key.toLowerCase().contains("the"))
                .map(key -> key.substring(4)).collect(Collectors.toSet());
        // The query must match more than ten keys to reach the dialog case. The Kappa test adds
        // eleven keys for the same reason.
        assertTrue(titles.size() > 10);
        // The message holds one title per line, and comparing as sets ignores their order.
        assertEquals(titles, setOf(shadowOf(dialog).getMessage().toString().split("\n")));
        // The grid stays empty while the dialog lists the titles.
        assertEquals(setOf(), rows(activity));

        // Clicking the positive button must close the dialog once the looper has run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void broadSearchWithAnExactTitleShowsOnlyThatTitle() {
        SearchActivity activity = launch();
        for (int i = 0; i < 11; i++) {
            // Adds eleven keys that all contain kappa, with empty image URLs. For example, i=0
            // gives 900 Kappa and i=3 gives 903 Kappa 3. The catalog is already loaded by the
            // launch, so these keys add to it.
            Global.animeDBList.put((900 + i) + " Kappa" + (i == 0 ? "" : " " + i), "");
        }

        submit(activity, "kappa");

        // An exact title, ignoring case and the number, wins over the too-broad case: only 900
        // Kappa is shown and no dialog was ever created.
        assertEquals(setOf("900 Kappa"), rows(activity));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noMatchShowsAToastAndAnEmptyGrid() {
        SearchActivity activity = launch();
        submit(activity, "Vikings");

        // zzzz matches no key, so a toast appears and the earlier Vikings rows must be cleared.
        submit(activity, "zzzz");

        assertEquals(activity.getString(R.string.no_match_found), ShadowToast.getTextOfLatestToast());
        assertEquals(setOf(), rows(activity));
        assertEquals(View.GONE, visibility(activity, R.id.progress_bar));
    }

    @Test
    public void oneCharacterQueryAsksForMoreAndKeepsTheRows() {
        SearchActivity activity = launch();
        submit(activity, "Doctor Who");

        // A one-character query is too short to search: the toast asks for more and the previous
        // rows stay on screen.
        submit(activity, "d");

        assertEquals(activity.getString(R.string.search_specific), ShadowToast.getTextOfLatestToast());
        assertEquals(setOf("145 Doctor Who"), rows(activity));
    }

    @Test
    public void pullToRefreshStopsTheSpinnerAndReloadsNothing() throws Exception {
        SearchActivity activity = launch();
        submit(activity, "Vikings");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swiperefresh_items);

        // Every event shares one timestamp, so only the positions shape the gesture.
        long time = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // The drag starts at y=10 and moves in 50 px steps to 1000, long enough to start a
        // refresh, as the assertion after it checks.
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 50; y <= 1000; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 1000, 0));
        assertTrue(swipe.isRefreshing());

        // The layout tells its listener once the spinner's animation ends on a drawn frame.
        // Robolectric runs view animations without drawing, so that end is played here.
        Method onAnimationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        // onAnimationEnd is not public on View, so reflection has to open it.
        onAnimationEnd.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            // Every child gets the call, so the test need not pick out which one is the spinner.
            onAnimationEnd.invoke(swipe.getChildAt(i));
        }
        shadowOf(Looper.getMainLooper()).idle();

        // The spinner must stop, and the rows from the earlier search stay unchanged, so the
        // refresh reloads nothing.
        assertFalse(swipe.isRefreshing());
        assertEquals(setOf("104 Vikings", "282 Vikings Valhalla"), rows(activity));
    }

    @Test
    public void upArrowClosesTheScreen() {
        SearchActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        // The up arrow is an ImageButton child of the toolbar. Clicking every ImageButton avoids
        // depending on its index.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }

        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridColumnsFollowTheScreenWidth() {
        // Each pair is a width in dp and the column count it must give. 720 gives one column, and
        // each later width is one dp past a step, so a threshold off by one fails.
        int[][] widthDpAndColumns = {{720, 1}, {721, 2}, {1081, 3}, {1441, 4}};
        for (int[] widthAndColumns : widthDpAndColumns) {
            // At xxhdpi one dp is three pixels: 720 dp is 2160 px.
            RuntimeEnvironment.setQualifiers("w" + widthAndColumns[0] + "dp-h2000dp-xxhdpi");
            RecyclerView grid = launch().findViewById(R.id.recycler_view);
            assertEquals(widthAndColumns[1], ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }
    }

    @Test
    public void catalogLoadsOnce() {
        launch();
        // The built-in catalog holds 204 entries after the first launch.
        assertEquals(204, Global.animeDBList.size());
        assertTrue(Global.listaCategoriasCargada);

        // A second launch after removing a key must leave 203 entries. If the catalog were
        // refilled, the key would come back and the count would be 204.
        Global.animeDBList.remove("104 Vikings");
        launch();
        assertEquals(203, Global.animeDBList.size());
    }
}
