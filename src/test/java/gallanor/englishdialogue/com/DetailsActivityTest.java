/*
 * Runs DetailsActivity under Robolectric with a chapter number and a title in its starting intent,
 * then checks what its two text views show, that back finishes it, and how it handles a chapter
 * with no asset. Each test builds a fresh activity through open.
 */
package gallanor.englishdialogue.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    /**
     * The extra keys "Chapter" and "tittle" are the same ones MainActivityTest expects a row tap
     * to send.
     */
    private static DetailsActivity open(String chapter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("Chapter", chapter).putExtra("tittle", "At the Restaurant");
        return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheTitleAndTheChaptersText() throws Exception {
        DetailsActivity activity = open("3");
        // The "\\A" delimiter makes Scanner return the whole asset as one token, so chapter 3 must
        // show the complete text of solution_3.txt.
        String solution = new Scanner(activity.getAssets().open("solution_3.txt")).useDelimiter("\\A").next();
        assertEquals("At the Restaurant", text(activity, R.id.txt_Name));
        assertEquals(solution, text(activity, R.id.txtChapterDetails));
    }

    @Test
    public void backFinishes() {
        DetailsActivity activity = open("1");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownChapterLeavesTheTextEmptyAndAMissingAssetThrows() {
        // Chapter 35 lies past the 34 titles the list holds, and the test expects the text to stay
        // empty rather than the activity failing.
        DetailsActivity activity = open("35");
        assertEquals("", text(activity, R.id.txtChapterDetails));
        // Calling the reader directly for that chapter's asset must throw a RuntimeException.
        assertThrows(RuntimeException.class, () -> activity.getDataFronAssetFolder("solution_35.txt"));
    }
}
