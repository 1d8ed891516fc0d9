/*
 * Starts MainActivity under Robolectric and checks its chapter list, the intent a row tap sends,
 * and the exit dialog that back opens with its three buttons. The activity and list are instance
 * fields, so JUnit builds a new, fully set-up activity for each test method. The press helper
 * opens the dialog, clicks one button and drains the main looper before any result is read.
 */
package gallanor.englishdialogue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = activity.findViewById(R.id.chapterListView);

    @Test
    public void listsEveryTitleInOrder() throws Exception {
        Object[] titles = new BufferedReader(new InputStreamReader(
                activity.getAssets().open("problem_list.txt"))).lines().toArray();
        ListAdapter adapter = list.getAdapter();
        // The loop compares only as many rows as the asset has lines, so the asset must hold
        // exactly 34 lines for both checks to agree.
        assertEquals(34, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], adapter.getItem(i));
        }
        // Inflating the last row, index 33, checks that the title is bound into the row view and
        // not only returned by getItem.
        TextView row = adapter.getView(33, null, list).findViewById(R.id.txtChapterName);
        assertEquals(titles[33], row.getText().toString());
    }

    @Test
    public void tappingARowOpensItsChapter() {
        list.getAdapter().getView(2, null, list).findViewById(R.id.itemList).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Row index 2 gives chapter "3", so the chapter number is one past the zero-based
        // position.
        assertEquals("3", intent.getStringExtra("Chapter"));
        assertEquals(list.getAdapter().getItem(2), intent.getStringExtra("tittle"));
    }

    private void press(int button) {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        // Idling runs the work queued by the click, so finishing, started activities and toasts
        // are visible to the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitDialogYesFinishesAndNoStays() {
        // No is pressed first, since after Yes the activity would already be finishing and the No
        // check would show nothing.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsOpensTheStoreOrSaysItIsMissing() {
        press(AlertDialog.BUTTON_NEUTRAL);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://search?q=pub:Example-Publisher"), intent.getData());

        // With activity checking on, Robolectric throws when no installed activity resolves the
        // intent, so the same button must now fall back to a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
