/*
 * Tests the project screens reached through the routing activity UserSingleProject. It starts
 * UserSingleProjectCommon, UserSingleProjectAi or UserSingleProjectPc according to the project's
 * service, and sends the user to Home when the project cannot be loaded. open(), shown() and
 * text() are also called from PaymentTest. The tests use user 101's projects with post ids 2001 to
 * 2006, or one made for a new user. They check which cards each status shows, file downloads and
 * their completion broadcasts, deleting a project or its files, ordering the AI report, and that
 * server failures are toasted while the screen stays.
 */
package com.torronex.researchexperts.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.Home;
import com.torronex.researchexperts.aallActivities.UserSingleProject;
import com.torronex.researchexperts.aallActivities.UserSingleProjectAi;
import com.torronex.researchexperts.aallActivities.UserSingleProjectCommon;
import com.torronex.researchexperts.aallActivities.UserSingleProjectPc;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import wpbackend.BackendServer;

/** P5-P9: one project's screen, its cards, downloads, deletions and the extra report. */
public class SingleProjectTest extends AppRunner {

    /** Opens the project through the routing screen and waits until it is drawn. */
    static Activity open(String postId) {
        // The routing screen only forwards, so next() takes the activity it starts. The wait ends
        // once that screen's swipe container is actually drawn.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserSingleProject.class);
        i.putExtra("post_id", postId);
        Activity a = next(launch(UserSingleProject.class, i));
        await(() -> shown(a, R.id.swipeContainer));
        return a;
    }

    static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        // isShown is true only when the view and every ancestor are visible and it is attached, so
        // a card hidden through its parent counts as not shown.
        return v.isShown();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void confirm() {
        // Only the newest dialog is used. If the action raised no confirmation, the test fails
        // with "no confirmation".
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation", d);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void opensTheProjectWithStatusDetailsAndFiles() {
        signIn("101");
        Activity a = open("2001");
        assertEquals(UserSingleProjectCommon.class, a.getClass());
        List<String> t = texts(a);
        assertTrue(t.toString(), t.containsAll(List.of("RE-2001", "Status: DELIVERED", "Plagiarism Removal", "PhD",
                "42", "34%", "31%", "RE-2001-final.docx", "Download Final Document", "Download Plagiarism Report")));
        // the delivered plagiarism value is the result of the removal: it shows
        assertTrue(shown(a, R.id.tvDeliveredPlagValue));
        // For a removal, the delivered value is the plagiarism left after the work.
        assertEquals("7%", text(a, R.id.tvDeliveredPlagValue));
        // A delivered project offers file deletion but neither payment nor project deletion.
        assertTrue(shown(a, R.id.includeCommonSingleProjectDeleteFiles));
        assertFalse(shown(a, R.id.includeCommonSingleProjectMakePayment));
        assertFalse(shown(a, R.id.ivDelete));
    }

    @Test
    public void serviceChoosesTheScreenAndStatusThePaymentCard() {
        signIn("101");
        Activity missing = launch(UserSingleProject.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSingleProject.class).putExtra("post_id", "99999"));
        // An unknown post id is toasted and the user is sent to Home.
        assertEquals("Project not found.", awaitToast());
        assertEquals(Home.class.getName(), shadowOf(missing).getNextStartedActivity().getComponent().getClassName());
        assertEquals(UserSingleProjectAi.class, open("2004").getClass());
        assertEquals(UserSingleProjectPc.class, open("2005").getClass());

        Activity completed = open("2002");
        // 2002 is completed with an amount still due. The payment card shows that amount and the
        // project can be deleted, while file deletion is hidden.
        assertTrue(shown(completed, R.id.includeCommonSingleProjectMakePayment));
        assertEquals("Pay INR 3115", text(completed, R.id.btnMakePayment));
        assertEquals("Task completed, please pay the remaining amount to download files.", text(completed, R.id.tvAdditionalDescription));
        assertFalse(shown(completed, R.id.includeCommonSingleProjectDeleteFiles));
        assertTrue(shown(completed, R.id.ivDelete));

        Activity awaited = open("2003");
        // For 2003 the payment button asks for a date, and no final plagiarism value is given yet.
        assertEquals("Choose Date", text(awaited, R.id.btnMakePayment));
        assertEquals("Undisclosed", text(awaited, R.id.tvFinalPlagValue));

        Activity started = open("2006");
        assertEquals(UserSingleProjectCommon.class, started.getClass());
        // While work is under way, the payment card shows only its description and no button.
        assertTrue(shown(started, R.id.includeCommonSingleProjectMakePayment));
        assertFalse(shown(started, R.id.btnMakePayment));
        assertEquals("Plagiarism Removal task is being carried out.", text(started, R.id.tvAdditionalDescription));
        assertFalse(shown(started, R.id.includeCommonSingleProjectDeleteFiles));
        assertFalse(shown(started, R.id.ivDelete));
    }

    @Test
    public void downloadsADeliveredFileAndToastsItsEnd() {
        signIn("101");
        Activity a = open("2001");
        RecyclerView files = a.findViewById(R.id.includeCommonSingleProjectRvfilesAdapter);
        // Measuring and laying out by hand makes the RecyclerView create holders for both rows.
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        files.measure(0, 0);
        files.layout(0, 0, 1000, 2000);
        DownloadManager dm = (DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager sdm = shadowOf(dm);
        for (int row = 0; row < 2; row++) {
            files.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.mcvDownloadFile).performClick();
            assertEquals("Download Started", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(2, sdm.getRequestCount());
        // With two requests queued, first is 0, the id of the first request, and first + 1 is the
        // second.
        long first = sdm.getRequestCount() - 2;
        // The first row downloads the delivered final document from the backend's files path.
        assertTrue(shadowOf(sdm.getRequest(first)).getUri().toString().endsWith("/files/RE-2001-final.docx"));

        // the system's completion broadcasts
        shadowOf(sdm.getRequest(first)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(sdm.getRequest(first + 1)).setStatus(DownloadManager.STATUS_FAILED);
        a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, first));
        // idle() runs the main looper, so the receiver handles the broadcast before the toast is
        // read.
        idle();
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        a.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, first + 1));
        idle();
        assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletesAnUnpaidProject() {
        String userId = newUser("del")[0];
        // Here the data part is a plain form field beside the file part. The new project starts as
        // RECEIVED and unpaid.
        String postId = post("projects/create", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data", "{\"user_id\":\"" + userId + "\",\"service_chosen\":\"Plagiarism Removal\",\"no_of_pages\":\"3\"}")
                .addFormDataPart("file", "paper.docx", RequestBody.create(MediaType.parse("application/octet-stream"), "text"))
                .build()).get("post_id").getAsString();
        signIn(userId);

        Activity a = open(postId);
        assertEquals("Status: RECEIVED", text(a, R.id.tvStatus));
        // A received project shows the payment card without a button, and the project can be
        // deleted.
        assertTrue(shown(a, R.id.includeCommonSingleProjectMakePayment));
        assertFalse(shown(a, R.id.btnMakePayment));
        a.findViewById(R.id.ivDelete).performClick();
        confirm();
        assertEquals("Project deleted successfully.", awaitToast());
        assertEquals(Home.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // After deletion the backend no longer finds the project for that user.
        assertFalse(post("projects/get_single", "{\"id\":\"" + postId + "\",\"user_id\":\"" + userId + "\"}").get("success").getAsBoolean());
    }

    @Test
    public void deletesTheDeliveredFilesOfAnAiReport() {
        signIn("101");
        Activity a = open("2004");
        // 2004 is an AI report project, so the AI value card shows.
        assertTrue(shown(a, R.id.tvAiValue));
        assertEquals("12%", text(a, R.id.tvAiValue));
        // plagiarism report not paid: its offer shows with the value, and files may be deleted
        assertTrue(shown(a, R.id.cvPlagDetailsSection));
        assertEquals("22%", text(a, R.id.tvPlagReportValue));
        assertTrue(shown(a, R.id.includeCommonSingleProjectDeleteFiles));
        a.findViewById(R.id.btnDeleteFiles).performClick();
        confirm();
        assertEquals("Project files deleted successfully.", awaitToast());
        // The delete card hides after the reply, and the file list empties.
        await(() -> !shown(a, R.id.includeCommonSingleProjectDeleteFiles));
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.includeCommonSingleProjectRvfilesAdapter)).getAdapter().getItemCount());
    }

    @Test
    public void ordersTheAiReportOfAPlagiarismCheck() {
        signIn("101");
        Activity a = open("2005");
        // A plagiarism check project offers the AI report and file deletion, with no payment
        // pending.
        assertTrue(shown(a, R.id.cvAiReportSection));
        assertTrue(shown(a, R.id.includeCommonSingleProjectDeleteFiles));
        assertFalse(shown(a, R.id.includeCommonSingleProjectMakePayment));
        a.findViewById(R.id.btnGetAIReport).performClick();
        confirm();
        assertTrue(awaitToast().startsWith("Payment order created"));
        // the pending order takes the place of the offer and of the delete card
        await(() -> shown(a, R.id.includeCommonSingleProjectMakePayment));
        assertEquals("AI report will be delivered within a few minutes.", text(a, R.id.tvAdditionalDescription));
        assertTrue(text(a, R.id.btnMakePayment).startsWith("Pay INR "));
        assertFalse(shown(a, R.id.cvAiReportSection));
        assertFalse(shown(a, R.id.includeCommonSingleProjectDeleteFiles));
    }

    @Test
    public void routingScreenGoesBackWhenTheProjectCannotBeLoaded() {
        signIn("101");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserSingleProject.class).putExtra("post_id", "2001");
        // With the fetch down, the routing screen toasts and goes back to Home.
        serverDown("projects/get_single");
        Activity down = launch(UserSingleProject.class, i);
        assertEquals(SERVER_DOWN, awaitToast());
        assertEquals(Home.class.getName(), shadowOf(down).getNextStartedActivity().getComponent().getClassName());

        // a reply that cannot be read: the call fails
        BackendServer.answer("projects/get_single", 200, "<html><body>Gateway login</body></html>");
        ShadowToast.reset();
        Activity failed = launch(UserSingleProject.class, i);
        // The Home start is awaited before it is read. Only then is the failure toast checked,
        // whose text names an exception.
        await(() -> shadowOf(failed).peekNextStartedActivity() != null);
        assertEquals(Home.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(awaitToast().contains("Exception"));
    }

    @Test
    public void serverErrorsAreToldAndTheProjectStays() {
        signIn("101");
        Activity a = open("2002");
        // Each pair holds a view id and 1 when that action asks for confirmation first. The
        // refresh icon calls the backend directly.
        int[][] actions = {{R.id.ivRefreshData, 0}, {R.id.ivDelete, 1}, {R.id.btnDeleteFiles, 1}, {R.id.btnGetAIReport, 1}};
        // All four endpoints the actions call are taken down before any tap.
        for (String path : List.of("get_single", "delete_project", "delete_project_files", "get_ai_report_order")) {
            serverDown("projects/" + path);
        }
        for (int[] action : actions) {
            ShadowToast.reset();
            a.findViewById(action[0]).performClick();
            if (action[1] == 1) {
                confirm();
            }
            assertEquals(SERVER_DOWN, awaitToast());
        }
        // None of the failures closes the screen or hides its content.
        assertFalse(a.isFinishing());
        assertTrue(shown(a, R.id.swipeContainer));
    }
}
