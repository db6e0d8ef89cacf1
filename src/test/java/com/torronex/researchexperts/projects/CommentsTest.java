/*
 * Checks a project's comments screen. comments() opens it for a post id and waits for the toast
 * that reports the loaded count. One test sends an empty comment and then a real one, and checks
 * the refetch and how rows are bound. The other checks that one project's comments do not carry
 * over to another, and that a pull to refresh picks up a comment added on the backend.
 */
package com.torronex.researchexperts.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torronex.researchexperts.AppRunner;
import com.torronex.researchexperts.R;
import com.torronex.researchexperts.aallActivities.UserViewComments;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** P11: a project's comments. */
public class CommentsTest extends AppRunner {

    @Before
    public void signedIn() {
        signIn("101");
    }

    private static Activity comments(String postId) {
        // Clearing toasts first lets the wait read this launch's count toast rather than one left
        // by an earlier screen.
        ShadowToast.reset();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserViewComments.class);
        i.putExtra("post_id", postId);
        i.putExtra("project_id", "RE-" + postId);
        Activity a = launch(UserViewComments.class, i);
        assertTrue(awaitToast().endsWith("comments found."));
        return a;
    }

    @Test
    public void listsAndAddsComments() {
        Activity a = comments("2001");
        assertTrue(texts(a).contains("Your final document and report are ready to download."));
        EditText box = a.findViewById(R.id.etNewCommentBox);
        // The send control is taken as the second child of the box's parent, so this depends on
        // the layout keeping that order.
        View send = ((ViewGroup) box.getParent()).getChildAt(1); // "Send"
        send.performClick();
        assertEquals(a.getString(R.string.empty_field), box.getError().toString());

        // The nanosecond suffix keeps the message distinct from comments left on the backend by
        // earlier runs, so the later text check can only match this one.
        String mine = "Please share the invoice " + System.nanoTime();
        box.setText(mine);
        send.performClick();
        await(() -> ShadowToast.showedToast("Comment added successfully."));
        assertEquals("", box.getText().toString());
        // the list is fetched again and shows the new comment (the box no longer holds it)
        await(() -> texts(a).contains(mine));

        // the staff comment's row, shown again for the user's own comment, shows that side alone
        RecyclerView list = awaitRows(a, R.id.rvCommentsList, 2);
        // Binding item 1 into the holder that last showed item 0 checks that each bind sets both
        // layouts, hiding the side that does not apply.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        list.getAdapter().bindViewHolder(row, 1);
        assertTrue(row.itemView.findViewById(R.id.rlYourCommentsLayout).isShown());
        assertFalse(row.itemView.findViewById(R.id.rlOtherSideMessageLayout).isShown());
    }

    @Test
    public void anotherProjectDoesNotShowTheCachedComments() {
        // Loading 2001 first leaves its comments in memory. 2006, opened next, must show the
        // no-comments text and none of 2001's messages.
        comments("2001");
        Activity other = comments("2006");
        assertTrue(other.findViewById(R.id.tvNoComments).isShown());
        assertFalse(texts(other).contains("Your final document and report are ready to download."));

        // a comment sent from elsewhere shows after a pull to refresh
        String elsewhere = "Sent from the website " + System.nanoTime();
        // The comment is added straight through the backend API, outside the open screen, so only
        // the refresh can bring it in.
        post("comments/add", "{\"user_id\":\"101\",\"project_id\":\"RE-2006\",\"message\":\"" + elsewhere + "\"}");
        pullToRefresh(other, R.id.swipeContainer);
        await(() -> texts(other).contains(elsewhere));
    }
}
