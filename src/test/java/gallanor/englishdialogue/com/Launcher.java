package gallanor.englishdialogue.com;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part: starts MainActivity under Robolectric and prints the titles its list shows. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // setup() runs the full start-up sequence, so the list's adapter is set before it is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter list = ((ListView) activity.findViewById(R.id.chapterListView)).getAdapter();
        for (int i = 0; i < list.getCount(); i++) {
            // Numbers start at 1, matching the chapter extra: row index 2 is chapter "3".
            System.out.println((i + 1) + ". " + list.getItem(i));
        }
    }
}
