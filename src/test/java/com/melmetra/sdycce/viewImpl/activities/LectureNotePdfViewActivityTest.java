/*
 * Robolectric tests of the lecture-note PDF screen, run against the test server that TestSupport
 * starts before each test. The screen takes the PDF address from the "pdfpath" extra. The pages
 * helper lets other tests open a PDF and wait for it to render, and the test here checks that a
 * failed download clears the progress fragment and leaves the pager with no pages.
 */
package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LectureNotePdfViewActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Opens the PDF view as the intent asks, waits for the download and returns the pager once it shows the pages. */
    static RemotePDFViewPager pages(Intent intent) {
        LectureNotePdfViewActivity pdf = TestSupport.open(LectureNotePdfViewActivity.class, intent);
        RemotePDFViewPager pager = pdf.findViewById(R.id.pdfViewPager);
        // The download runs asynchronously, so the pager has no child views until the file has
        // arrived and its pages are laid out; polling for a child keeps the helper from returning
        // an empty pager.
        TestSupport.waitUntil(() -> pager.getChildCount() > 0);
        return pager;
    }

    @Test
    public void aDownloadThatFailsEndsTheProgress() {
        LectureNotePdfViewActivity pdf = TestSupport.open(LectureNotePdfViewActivity.class,
                new Intent().putExtra("pdfpath", System.getenv("SDYCCE_BASE_URL") + "files/missing.pdf"));
        // The "progress" fragment disappearing marks the end of the attempt, so the null adapter
        // checked next comes from a finished download rather than one still running.
        TestSupport.waitUntil(() -> pdf.getSupportFragmentManager().findFragmentByTag("progress") == null);
        assertNull(((RemotePDFViewPager) pdf.findViewById(R.id.pdfViewPager)).getAdapter());
    }
}
