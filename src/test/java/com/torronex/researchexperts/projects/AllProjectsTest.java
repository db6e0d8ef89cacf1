/*
 * Exercises the project list screen against the local backend. Each test signs in, opens the list
 * through open(), and reads what is drawn through rows(), which turns every laid-out row into an
 * {id, status, service} triple. The tests cover four cases: a project created on the backend
 * appearing after a pull to refresh and opening its detail screen on tap, the "pending" and
 * "delivered" type extras splitting the stored projects, the stored list surviving a failed fetch,
 * and the back key closing the screen. Only rows the RecyclerView has attached are read, so the
 * screen height set on the class matters.
 */
package com.torronex.researchexperts.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.UserAllProjects;
import com.torronex.researchexperts.aallActivities.UserSingleProject;
import com.torronex.researchexperts.aallHelpers.ReRealmHelpers;
import com.torronex.researchexperts.aallModels.userProjectModels.UserFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import wpbackend.BackendServer;

/**
 * The 4000dp tall screen lets the RecyclerView lay out every project as a child view. rows() walks
 * only attached children, so on a normal screen rows below the fold would be skipped and the split
 * test's counts would fall short.
 */
@Config(qualifiers = "h4000dp")
public class AllProjectsTest extends AppRunner {

    /**
     * A null type sends no "type" extra, so the list opens in its default mode, as the first test
     * uses it. The wait ends on either outcome of the load: the list hidden for an empty result,
     * or at least one row drawn.
     */
    private static UserAllProjects open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAllProjects.class);
        if (type != null) {
            intent.putExtra("type", type);
        }
        UserAllProjects screen = launch(UserAllProjects.class, intent);
        await(() -> screen.findViewById(R.id.rvAssignments).getVisibility() == View.GONE
                || ((RecyclerView) screen.findViewById(R.id.rvAssignments)).getChildCount() > 0);
        return screen;
    }

    /** Each shown row as {project id, status, service}. */
    private static List<String[]> rows(UserAllProjects screen) {
        RecyclerView rv = screen.findViewById(R.id.rvAssignments);
        List<String[]> out = new ArrayList<>();
        // getChildCount and getChildAt see only the rows currently laid out, not the whole
        // adapter.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            out.add(new String[]{text(row, R.id.tvOrderID), text(row, R.id.tvOrderStatusAdmin), text(row, R.id.tvProjectStatuses)});
        }
        return out;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void newProjectShowsAfterPullToRefreshAndATapOpensIt() throws Exception {
        String userId = newUser("list")[0];
        signIn(userId);
        UserAllProjects screen = open(null);
        // A fresh user has no projects, so the empty-state container is the one shown, with the
        // pending heading.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llNoProjectsContainer).getVisibility());
        assertEquals("No Pending Projects", ((TextView) screen.findViewById(R.id.tvNoProjectsHeading)).getText().toString());

        // an order placed meanwhile (e.g. from the website)
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", null, RequestBody.create(MediaType.parse("multipart/form-data"),
                        "{\"user_id\":\"" + userId + "\",\"service_chosen\":\"Plagiarism Check\",\"no_of_pages\":\"4\"}"))
                .addFormDataPart("file", "essay.pdf", RequestBody.create(MediaType.parse("application/pdf"), "essay"))
                .build();
        // The project goes in as a multipart form: a JSON "data" part naming the user, service and
        // page count, and a "file" part holding the document. The reply's post_id is the number
        // the list later shows after "RE-".
        String postId = post("projects/create", body).get("post_id").getAsString();

        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeContainer);
        // The project was created after the list loaded, so only this pull can bring it in. The
        // wait then expects exactly one row.
        pullToRefresh(screen, R.id.swipeContainer);
        await(() -> ((RecyclerView) screen.findViewById(R.id.rvAssignments)).getChildCount() == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.llNoProjectsContainer).getVisibility());
        // The refresh indicator must be cleared once the reload has finished.
        assertFalse(swipe.isRefreshing());
        String[] row = rows(screen).get(0);
        assertEquals("RE-" + postId, row[0]);
        assertEquals("RECEIVED", row[1]);
        assertEquals("Plagiarism Check", row[2]);

        ((RecyclerView) screen.findViewById(R.id.rvAssignments)).getChildAt(0).findViewById(R.id.llFileDetail).performClick();
        // Tapping the row's file-detail area starts the single project screen. Its intent carries
        // both the display id "RE-<post_id>" and the bare post_id.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserSingleProject.class.getName(), opened.getComponent().getClassName());
        assertEquals("RE-" + postId, opened.getStringExtra("project_id"));
        assertEquals(postId, opened.getStringExtra("post_id"));
    }

    @Test
    public void pendingAndDeliveredSplitTheProjectsByStatusNewestFirst() {
        signIn("101");
        List<String[]> pending = rows(open("pending"));
        List<String[]> delivered = rows(open("delivered"));
        // Every project stored in Realm must appear in exactly one of the two lists, so their
        // sizes add up to the stored count.
        int stored = new ReRealmHelpers(RuntimeEnvironment.getApplication()).getRealm().where(UserFile.class).findAll().size();
        assertEquals(stored, pending.size() + delivered.size());
        assertFalse(pending.isEmpty());
        for (String[] r : pending) {
            assertNotEquals("DELIVERED", r[1]);
        }
        List<String> deliveredIds = new ArrayList<>();
        for (String[] r : delivered) {
            assertEquals("DELIVERED", r[1]);
            deliveredIds.add(r[0]);
        }
        assertTrue(deliveredIds.contains("RE-2001"));
        // Ids are compared as numbers after dropping the three-character "RE-" prefix, for example
        // "RE-2006" gives 2006. Each row's number must be strictly greater than the next one, so
        // the newest project comes first and no id repeats.
        for (List<String[]> list : List.of(pending, delivered)) {
            for (int i = 1; i < list.size(); i++) {
                assertTrue(Integer.parseInt(list.get(i - 1)[0].substring(3)) > Integer.parseInt(list.get(i)[0].substring(3)));
            }
        }
    }

    @Test
    public void aFailedCallShowsTheStoredProjects() {
        signIn("101");
        // The first open loads from the backend and stores the projects. Its row count is the
        // baseline for the failed reload.
        int stored = rows(open("pending")).size();
        // a reply that cannot be read: the call fails
        BackendServer.answer("projects/get", 200, "<html><body>Gateway login</body></html>");
        // The HTML reply cannot be parsed, so the fetch fails, yet the screen still shows as many
        // rows as before from what it stored.
        assertEquals(stored, rows(open("pending")).size());

        // With the endpoint down instead, the screen must report it through the SERVER_DOWN toast.
        serverDown("projects/get");
        launch(UserAllProjects.class);
        await(() -> ShadowToast.showedToast(SERVER_DOWN));
    }

    @Test
    public void onlyTheBackKeyClosesTheList() {
        signIn("101");
        UserAllProjects screen = open("pending");
        // A key other than back, here volume up, must not finish the activity; only KEYCODE_BACK
        // does.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(screen.isFinishing());
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }
}
