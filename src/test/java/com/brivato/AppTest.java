/*
 * Drives the real activities under Robolectric against the bundled JSON. It opens the launcher,
 * taps chapter rows, follows the started intent into the chapter screen, and checks the verse
 * pages, the commentary rows, and the dialog, clipboard and share actions behind them. The helpers
 * at the top find rows by adapter position and read their text views. The expected strings, such
 * as the Devanagari chapter names and "Commentary A on verse 1.1", come from the bundled assets.
 */
package com.brivato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * findViewHolderForAdapterPosition returns a holder only for rows already laid out, so this
     * suits the first rows of a list that is on screen.
     */
    private static View row(View list, int position) {
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * MainActivity sets a bare RecyclerView as its content view, so the list is the first child of
     * the android.R.id.content frame.
     */
    private static View chapterList(MainActivity main) {
        return ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Starts the app, taps the chapter at the given position and follows into its screen. */
    private static ChapterDetailActivity openChapter(int position) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        row(chapterList(main), position).performClick();
        // Robolectric records started activities instead of launching them. The recorded intent is
        // checked and then used to build the chapter screen by hand, so the chapter number extra
        // carries over.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ChapterDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChapterDetailActivity.class, intent).setup().get();
    }

    private static View commentary(ChapterDetailActivity activity, int page, int position) {
        // Fragments are taken in the order the fragment manager lists them, which these tests
        // treat as the page index. Only pages the pager has created are present.
        return row(activity.getSupportFragmentManager().getFragments().get(page).getView(), position);
    }

    @Test
    public void startShowsEveryChapter() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View list = chapterList(main);
        assertEquals("1", text(row(list, 0), R.id.chapter_no));
        assertEquals("पहला अध्याय", text(row(list, 0), R.id.chapter_name));
        assertEquals("2", text(row(list, 1), R.id.chapter_no));
        assertEquals("दूसरा अध्याय", text(row(list, 1), R.id.chapter_name));
    }

    @Test
    public void tappingAChapterOpensItsVerses() {
        ChapterDetailActivity chapter = openChapter(1);
        ViewPager pager = chapter.findViewById(R.id.view_pager);
        // Position 1 is the second chapter, whose asset holds two verses with titles numbered 1
        // and 2.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("श्लोक 1", pager.getAdapter().getPageTitle(0));
        assertEquals("श्लोक 2", pager.getAdapter().getPageTitle(1));
        // Selecting page 1 makes sure its fragment exists and is laid out before its first
        // commentary row is read.
        pager.setCurrentItem(1);
        assertEquals("Commentary A on verse 2.2", text(commentary(chapter, 1, 0), R.id.slok_detail));
    }

    @Test
    public void aPageListsItsVerseCommentaries() {
        ChapterDetailActivity chapter = openChapter(0);
        assertEquals("Commentary A on verse 1.1", text(commentary(chapter, 0, 0), R.id.slok_detail));
        // The row shows the author prefixed with a tilde, while the dialog title uses the bare
        // name.
        assertEquals("~Author A", text(commentary(chapter, 0, 0), R.id.author_name));
        assertEquals("Commentary B on verse 1.1", text(commentary(chapter, 0, 1), R.id.slok_detail));
        assertEquals("~Author B", text(commentary(chapter, 0, 1), R.id.author_name));
    }

    @Test
    public void tappingACommentaryShowsItWhole() {
        commentary(openChapter(0), 0, 1).findViewById(R.id.container).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Author B", shadowOf(dialog).getTitle().toString());
        assertEquals("Commentary B on verse 1.1", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void longPressCopiesTheCommentary() {
        ChapterDetailActivity chapter = openChapter(0);
        // performLongClick returns true only if a long-click listener consumed the event, so this
        // also proves the container has one.
        assertTrue(commentary(chapter, 0, 0).findViewById(R.id.container).performLongClick());
        ClipboardManager clipboard = (ClipboardManager) chapter.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Commentary A on verse 1.1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserWithTextAndAuthor() {
        ChapterDetailActivity chapter = openChapter(0);
        commentary(chapter, 0, 1).findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(chapter).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Commentary B on verse 1.1\n~Author B", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aChapterWithNoBundledDataShowsNoPages() {
        // No chapter_9.json is bundled, so reading fails, the error is logged, and the pager is
        // left with no adapter.
        Intent intent = new Intent().putExtra(ChapterDetailActivity.EXTRA_CHAPTER_NUMBER, "9");
        ChapterDetailActivity chapter = Robolectric.buildActivity(ChapterDetailActivity.class, intent).setup().get();
        assertNull(((ViewPager) chapter.findViewById(R.id.view_pager)).getAdapter());
    }
}
