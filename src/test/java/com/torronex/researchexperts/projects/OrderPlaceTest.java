/*
 * Drives the order form end to end. Fields are set with select() and the inherited type helper. A
 * file is attached in one of two ways: through the bundled picker, which reads shared storage, or
 * through the system document picker, answered by PickedDocs. After submit, awaitOpened() waits
 * for the single project screen the form starts on success. assertBackendHolds() then uses that
 * screen's post id to fetch the project and its kept file from the backend. The second test also
 * walks the validation messages in the order the form checks them, and shows that a failed submit
 * leaves the form open.
 */
package com.torronex.researchexperts.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;
import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.OrderPlace;
import com.torronex.researchexperts.aallActivities.UserSingleProject;
import com.vincent.filepicker.activity.NormalFilePickActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import wpbackend.BackendServer;

public class OrderPlaceTest extends AppRunner {

    /**
     * This helper is package-visible so the pricing tests can reuse it. Idling the main looper for
     * 100 ms after setSelection lets the spinner deliver the choice to the screen's listener
     * before the caller goes on.
     */
    static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The submitted project as the backend holds it, with the bytes it keeps of the named file. */
    private static void assertBackendHolds(Intent opened, String service, String pages, String fileName, byte[] content) throws Exception {
        // The opened screen's intent is the only link to the new project, so its post_id drives
        // both the lookup and the file URL.
        String postId = opened.getStringExtra("post_id");
        assertEquals("RE-" + postId, opened.getStringExtra("project_id"));
        JsonObject p = post("projects/get_single", "{\"user_id\":\"101\",\"id\":\"" + postId + "\"}").getAsJsonObject("data");
        assertEquals(service, p.get("service_chosen").getAsString());
        assertEquals("PhD", p.get("academic_level").getAsString());
        assertEquals(pages, p.get("no_of_pages").getAsString());
        assertEquals(fileName, p.get("original-file-file_name").getAsString());
        String root = BackendServer.start().replace("/wp-json/rel/v1/", "");
        try (InputStream in = new URL(root + "/files/RE-" + postId + "-" + fileName).openStream()) {
            // Both sides are decoded as UTF-8, so a mismatch shows as readable text.
            assertEquals(new String(content, StandardCharsets.UTF_8), new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The UserSingleProject screen the form opens (other starts, e.g. pickers, are passed over). */
    private static Intent awaitOpened(Activity form) {
        // A one-element array lets the lambda keep the intent it found, since locals captured by a
        // lambda must be effectively final.
        Intent[] opened = new Intent[1];
        await(() -> {
            // getNextStartedActivity removes each start it returns, so picker and other starts are
            // consumed and passed over until the single project screen appears.
            Intent next = shadowOf(form).getNextStartedActivity();
            if (next != null && next.getComponent() != null && UserSingleProject.class.getName().equals(next.getComponent().getClassName())) {
                opened[0] = next;
            }
            return opened[0] != null;
        });
        return opened[0];
    }

    @Test
    public void placesAnOrderWithAFilePickedFromStorage() throws Exception {
        signIn("101");
        // The bundled picker lists files from shared storage, so the document is written into the
        // public Downloads folder before the form opens.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        byte[] content = "thesis chapter one".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(dir, "thesis.docx").toPath(), content);

        OrderPlace form = launch(OrderPlace.class);
        // Service position 3 is the one the backend later reports as "AI Report". Branch 1 and 12
        // pages complete the required fields.
        select(form, R.id.spServiceChoice, 3);
        select(form, R.id.spBranch, 1);
        type(form, R.id.etNumberOfPages, "12");
        form.launchPicker(null);
        // The request is peeked, not taken, before next() launches the picker, because
        // receiveResult later needs that same request intent to route the result back to the form.
        ShadowActivity.IntentForResult request = shadowOf(form).peekNextStartedActivityForResult();
        Activity picker = next(form);
        assertEquals(NormalFilePickActivity.class, picker.getClass());
        // The picker's list is reached as the first child of the first child of its content view.
        ListView list = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        // The picker has finished with its result set. Handing that intent back as RESULT_OK is
        // what attaches the file, whose name then appears on the form.
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertTrue(texts(form).toString().contains("thesis.docx"));

        form.findViewById(R.id.tvSubmit).performClick();
        Intent opened = awaitOpened(form);
        // On success the form toasts, starts the project screen and finishes itself.
        assertEquals("Your project has been submitted successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertBackendHolds(opened, "AI Report", "12", "thesis.docx", content);
    }

    /** The system document picker's answer: a content Uri named and typed by this provider. */
    public static class PickedDocs extends ContentProvider {

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Whatever Uri or projection is asked for, one row comes back: the display name the
            // form shows and uploads, and a size of 14. That is the byte length of "%PDF-1.4
            // draft", the content registered for the Uri.
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[]{"draft.pdf", 14});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // This is the MIME type the resolver reports for the picked Uri.
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            // The form only reads from this provider, so writes return null or zero and change
            // nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void eachLeftOutFieldStopsTheOrderWithItsMessage() throws Exception {
        signIn("101");
        OrderPlace form = launch(OrderPlace.class);
        // the profile's academic level is preselected; its area of research is not a branch
        String[] messages = {"Please choose a service", "Please Choose your Branch", "Please Enter Number of Pages",
                "Please Browse Files"};
        // Each pass submits and expects the next message, then fills the field it named. The
        // message order is therefore the order in which the form checks its fields. The last
        // message, for the file, is left unfixed.
        for (int step = 0; step < messages.length; step++) {
            ShadowToast.reset();
            form.findViewById(R.id.tvSubmit).performClick();
            idle();
            assertEquals(messages[step], ShadowToast.getTextOfLatestToast());
            if (step == 0) {
                // Position 2 is the service the backend later holds as "Plagiarism Removal".
                select(form, R.id.spServiceChoice, 2);
            } else if (step == 1) {
                select(form, R.id.spBranch, 2);
            } else if (step == 2) {
                // Besides the toast, the pages check sets an error on the field itself.
                assertEquals("Please Enter Number of Pages", error(form, R.id.etNumberOfPages).toString());
                type(form, R.id.etNumberOfPages, "30");
            }
        }
        // Clearing the academic level while the file is still missing brings the level's message
        // instead, so the level is checked before the file.
        select(form, R.id.spAcademicLevel, 0);
        form.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please choose Academic Level", ShadowToast.getTextOfLatestToast());
        select(form, R.id.spAcademicLevel, 3);

        // the document picker's file then goes through
        byte[] content = "%PDF-1.4 draft".getBytes(StandardCharsets.UTF_8);
        Uri doc = Uri.parse("content://picked.docs/draft");
        // Registering the provider under the Uri's authority, plus an input stream for the Uri,
        // lets the form read the name, type and bytes as for a real picked document.
        Robolectric.setupContentProvider(PickedDocs.class, "picked.docs");
        shadowOf(form.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream(content));
        // This path starts ACTION_OPEN_DOCUMENT for a result. The reply carries only the Uri as
        // its data.
        form.openFilePicker(null);
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.getAction());
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(doc));
        idle();
        // a server that is down keeps the filled form; once it is back the order goes through
        serverDown("projects/create");
        ShadowToast.reset();
        form.findViewById(R.id.tvSubmit).performClick();
        assertEquals(SERVER_DOWN, awaitToast());
        // The down reply must leave the form open with its fields and file kept, so a second tap
        // can submit the same order.
        assertFalse(form.isFinishing());
        // Clearing the forced answer for the endpoint lets the next submit reach the backend's own
        // handler.
        BackendServer.answer("projects/create", 0, null);
        form.findViewById(R.id.tvSubmit).performClick();
        assertBackendHolds(awaitOpened(form), "Plagiarism Removal", "30", "draft.pdf", content);
    }
}
