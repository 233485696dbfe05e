// Stand-in for es.voghdev.pdfviewpager.library.RemotePDFViewPager (the pdfviewpager library),
// which no registry here serves. A ViewPager for PDF pages; built with a URL it downloads the file
// into the cache dir and hands the local path to the listener, which sets a PDFPagerAdapter.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import java.io.File;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        String name = Uri.parse(pdfUrl).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "download.pdf";
        }
        File destination = new File(context.getCacheDir(), name);
        new DownloadFile(listener).download(pdfUrl, destination.getAbsolutePath());
    }
}
