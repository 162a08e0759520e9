/*
 * Checks the contact and reporter tabs of stations served by the local server. contactTab launches
 * choi, shows tab 4 and waits for the contact list to become visible. The contact tests then check
 * which entries show, the dial intent, the map info window across pause, resume and tab switches,
 * and the endorsement opening the web activity. sendReport shows tab 2, feeds picks through
 * onActivityResult backed by a stub gallery provider, fills the form, and returns the email intent
 * found inside the chooser.
 */
package ca.jalvilia.radiox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import ca.jalvilia.radiox.controller.MainActivity;
import ca.jalvilia.radiox.controller.RNCWebBaseActivity;
import ca.jalvilia.radiox.controller.contact.ContactSectionView;
import ca.jalvilia.radiox.controller.reporter.ReporterBaseFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import ca.rncmedia.wow.R;

public class ContactAndReporterTest extends AppTest {

    /**
     * Collects the text of every TextView under the view in depth-first order, visible or not. The
     * order matters because the map test compares whole lists.
     */
    private static List<String> texts(View view, List<String> found) {
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private View contactTab() throws Exception {
        MainActivity activity = launch("choi");
        final View contact = ((android.support.v4.app.Fragment) tab(activity, 4)).getView();
        // The contact data arrives from the server on another thread, so the test waits for the
        // list to turn visible before reading it.
        waitFor(() -> contact.findViewById(R.id.linearlayout_contact).getVisibility() == View.VISIBLE);
        return contact;
    }

    @Test
    public void contactTabShowsVisibleEntriesInSectionsAndDialsAPhone() throws Exception {
        View contact = contactTab();
        List<String> shown = texts(contact.findViewById(R.id.linearlayout_contact), new ArrayList<>());
        assertTrue(shown.containsAll(List.of("Station", "Ligne d'écoute", "Courriel de la station", "Facebook", "Twitter",
                "Émissions", "Ligne de l'émission", "Équipe")));
        // Going by the test name, entries that are not meant to be visible, here an internal line
        // and Instagram, must not appear.
        assertFalse(shown.contains("Ligne interne"));
        assertFalse(shown.contains("Instagram"));
        // A section built on its own checks that setStrHeader writes into its header text view.
        ContactSectionView section = new ContactSectionView(contact.getContext());
        section.setStrHeader("Équipe");
        assertEquals("Équipe", ((TextView) section.findViewById(R.id.textview_contact_section_type_header)).getText().toString());

        // The click handler sits on the row two levels above the text view that holds the number.
        View phoneRow = (View) contact.findViewById(R.id.txt_item_contact).getParent().getParent();
        phoneRow.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:418-555-0100", dial.getData().toString());
    }

    @Test
    public void mapGetsItsMarkerAtThePostalAddress() throws Exception {
        View contact = contactTab();
        // Three seconds of looper time let the map load and show its info window with the studio
        // name and address.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        List<String> infoWindow = texts(contact.findViewById(R.id.map_contact_fragment), new ArrayList<>());
        assertEquals(List.of("Studio CHOI", "1 rue du Studio, Québec"), infoWindow);

        // After a pause and resume, and again after switching to tab 0 and back to tab 4, the info
        // window must show the same two texts. The list equality also rules out a duplicated
        // marker.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(infoWindow, texts(contact.findViewById(R.id.map_contact_fragment), new ArrayList<>()));
        tab(controller.get(), 0);
        View again = ((android.support.v4.app.Fragment) tab(controller.get(), 4)).getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(infoWindow, texts(again.findViewById(R.id.map_contact_fragment), new ArrayList<>()));
    }

    @Test
    public void endorsementOpensItsPageInTheWebActivity() throws Exception {
        View contact = contactTab();
        contact.findViewById(R.id.relativelayout_skex_endorsement_view_left).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RNCWebBaseActivity.class.getName(), intent.getComponent().getClassName());

        RNCWebBaseActivity web = Robolectric.buildActivity(RNCWebBaseActivity.class, intent).setup().get();
        // The web activity must load the page from the intent into its WebView.
        assertEquals("https://www.developer.example/", shadowOf((WebView) web.findViewById(R.id.webview_diclaimer)).getLastLoadedUrl());
    }

    /** The gallery as it answers a pick: the file path of the picked photo or video, none for an unknown one. */
    public static class Gallery extends ExtrasTest.LegacyMediaStore {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (!uri.getLastPathSegment().equals("404")) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/" + uri.getLastPathSegment()});
            }
            return cursor;
        }
    }

    private Intent sendReport(String station, String... picked) throws Exception {
        MainActivity activity = launch(station);
        ReporterBaseFragment fragment = tab(activity, 2);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        for (String media : picked) {
            // Request code 7 is used when the path contains "video" and 6 otherwise. Each pick
            // goes straight to the fragment as if the gallery had returned it.
            fragment.onActivityResult(media.contains("video") ? 7 : 6, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/" + media)));
        }
        final View reporter = fragment.getView();
        ((EditText) reporter.findViewById(R.id.edittext_xpode_name)).setText("Marie");
        ((EditText) reporter.findViewById(R.id.edittext_xpode_histoire)).setText("Un accident sur le pont");
        final Intent[] chooser = new Intent[1];
        // The send click is repeated on every poll until a chooser starts, so a click made before
        // the fragment is ready is simply tried again.
        waitFor(() -> {
            reporter.findViewById(R.id.button_xpode_send).performClick();
            chooser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return chooser[0] != null;
        });
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        // The email itself is the intent held in the chooser's EXTRA_INTENT.
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void reporterSendsAnEmailToTheReporterAddress() throws Exception {
        // Of the three picks, the 404 video has no path, so only two attachments remain, as file
        // URIs of the paths the gallery returned.
        Intent email = sendReport("choi", "images/media/photo.jpg", "video/media/video.mp4", "video/media/404");
        assertEquals("reporter@choi.local", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Reporter", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the name, a newline, then the story.
        assertEquals("Marie\nUn accident sur le pont", email.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(List.of(Uri.parse("file:///sdcard/DCIM/photo.jpg"), Uri.parse("file:///sdcard/DCIM/video.mp4")),
                email.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void sportStationAsksItsQuestionAndWritesToTheStudio() throws Exception {
        // cklx is a sport station. Nothing is picked, and the mail goes to its studio address with
        // the subject Opinion.
        Intent email = sendReport("cklx");
        assertEquals("studio@cklx.local", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Opinion", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
