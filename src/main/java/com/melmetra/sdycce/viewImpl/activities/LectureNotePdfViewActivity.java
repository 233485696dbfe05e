/*
 * Displays a PDF downloaded from the URL passed in the "pdfpath" intent extra. onCreate sets up
 * the toolbar, starts the download through a RemotePDFViewPager that reports back to this activity
 * as its DownloadFile.Listener, and shows a progress dialog. When the download finishes, onSuccess
 * or onFailure closes that dialog. On success, a PDFPagerAdapter is built over the local file and
 * set on the layout's pdfViewPager. onDestroy closes that adapter, which exists only once a
 * download has succeeded.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.viewImpl.fragments.ProgressDialogFragment;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class LectureNotePdfViewActivity extends AppCompatActivity implements DownloadFile.Listener {

    @BindView(R.id.pdfViewPager)
    RemotePDFViewPager pdfViewPager;
    /**
     * Stays null until onSuccess runs, which is why onDestroy checks it before closing.
     */
    PDFPagerAdapter pdfAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ProgressDialogFragment progressFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lecture_note_pdf_view);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Pdf View");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        progressFragment = new ProgressDialogFragment();
        // The caller must put the remote PDF location under the "pdfpath" key; the download starts
        // as soon as this instance is constructed.
        String assignmentURL = getIntent().getExtras().getString("pdfpath");
        RemotePDFViewPager remotePDFViewPager = new RemotePDFViewPager(getApplicationContext(), assignmentURL, this);
        // Dismissing before showing keeps at most one progress dialog; any exception from
        // dismissing a dialog that was never shown is printed and ignored, so the show below still
        // runs.
        try {
            if (progressFragment != null) {
                progressFragment.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (progressFragment != null) {
            // If showing fails, the failure is reported through the application's exception and
            // event tracking instead of ending the activity, and the download continues without a
            // dialog.
            try {
                progressFragment.show(getSupportFragmentManager(), "progress");
            } catch (Exception ise) {
                MyApplication.getInstance().trackException(ise);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State", "Announcement Progress");
            }
        }

        AppUtils.logScreen(this, "LectureNotePdfViewActivity");
    }

    @Override
    public void onSuccess(String nameofthefile, String pdfAbsolutePath) {

        if (progressFragment != null) {
            progressFragment.dismiss();
        }
        // The adapter reads the downloaded copy from its local absolute path, not from the
        // original URL.
        pdfAdapter = new PDFPagerAdapter(this, pdfAbsolutePath);

        pdfViewPager.setAdapter(pdfAdapter);
        Log.v("on success", pdfAbsolutePath);
    }

    @Override
    public void onFailure(Exception e) {
        // A failed download only logs and removes the dialog, so the pager stays empty.
        Log.v("exception", e.toString());
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    /**
     * Progress is ignored; the dialog stays up until onSuccess or onFailure.
     */
    @Override
    public void onProgressUpdate(int currentPage, int totalPage) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pdfAdapter != null) {
            pdfAdapter.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in onCreate; finishing returns to the previous
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
