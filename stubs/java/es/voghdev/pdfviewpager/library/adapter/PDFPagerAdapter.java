// Stand-in for es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter (the pdfviewpager library),
// which no registry here serves. One page per PDF page, rendered with PdfRenderer into an
// ImageView; close() releases the renderer and the file. Where the platform's PdfRenderer has no
// PDF library to open the file with (Robolectric on the JVM), each page is a plain white page.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    /** The page count when PdfRenderer can't open the file. */
    private int plainPages;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (Throwable e) {
            renderer = null;
            descriptor = null;
            try {
                plainPages = countPages(Files.readAllBytes(new File(pdfPath).toPath()));
            } catch (Exception e2) {
                Log.e("PDFPagerAdapter", "cannot open " + pdfPath, e2);
            }
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? plainPages : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Bitmap bitmap;
        if (renderer != null) {
            PdfRenderer.Page page = renderer.openPage(position);
            bitmap = Bitmap.createBitmap(Math.max(1, page.getWidth() * 2), Math.max(1, page.getHeight() * 2), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
        } else {
            bitmap = Bitmap.createBitmap(612, 792, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
        }
        imageView.setImageBitmap(bitmap);
        container.addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Exception e) {
            Log.e("PDFPagerAdapter", "close", e);
        }
        renderer = null;
        descriptor = null;
        plainPages = 0;
    }

    /**
     * The number of pages of a PDF that PdfRenderer can't open: its page objects, counted
     * plainly. The stand-in draws no PDF content itself.
     */
    private static int countPages(byte[] bytes) {
        Matcher m = PAGE.matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
}
