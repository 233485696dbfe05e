// Stand-in for es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter (the pdfviewpager library),
// which no registry here serves. One page per PDF page, rendered with PdfRenderer into an
// ImageView; close() releases the renderer and the file. Where the platform's PdfRenderer has no
// PDF library to open the file with (Robolectric on the JVM), the adapter reads the file itself:
// the page tree, each page's MediaBox and the text its content streams show (uncompressed or
// FlateDecode), drawn on a white page of that size.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    /** The pages read by this adapter when PdfRenderer can't open the file. */
    private List<Page> pages = new ArrayList<>();

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            descriptor = ParcelFileDescriptor.open(new File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (Throwable e) {
            renderer = null;
            descriptor = null;
            try {
                pages = read(Files.readAllBytes(new File(pdfPath).toPath()));
            } catch (Exception e2) {
                Log.e("PDFPagerAdapter", "cannot open " + pdfPath, e2);
            }
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? pages.size() : renderer.getPageCount();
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
            bitmap = pages.get(position).draw();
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
        pages = new ArrayList<>();
    }

    /** A page read from the file: its size in points and the texts shown on it (x, y, size, text). */
    private static final class Page {
        float width = 612, height = 792;
        final List<Object[]> texts = new ArrayList<>();

        Bitmap draw() {
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) width * 2), Math.max(1, (int) height * 2), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            for (Object[] t : texts) {
                paint.setTextSize((Float) t[2] * 2);
                canvas.drawText((String) t[3], (Float) t[0] * 2, (height - (Float) t[1]) * 2, paint);
            }
            return bitmap;
        }
    }

    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R");

    /** The pages of the document, in the order of its page tree. */
    private static List<Page> read(byte[] bytes) throws Exception {
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        Map<String, String> objects = new HashMap<>();
        String root = null;
        Matcher m = OBJECT.matcher(text);
        while (m.find()) {
            objects.put(m.group(1), m.group(2));
            if (dict(m.group(2)).matches("(?s).*/Type\\s*/Catalog\\b.*")) root = m.group(1);
        }
        if (root == null) throw new IllegalArgumentException("not a PDF document");
        List<Page> pages = new ArrayList<>();
        walk(objects, ref(dict(objects.get(root)), "Pages"), null, pages);
        return pages;
    }

    private static void walk(Map<String, String> objects, String no, float[] box, List<Page> pages) throws Exception {
        String object = objects.get(no);
        if (object == null) return;
        String dict = dict(object);
        Matcher media = Pattern.compile("/MediaBox\\s*\\[([^\\]]*)\\]").matcher(dict);
        if (media.find()) {
            String[] v = media.group(1).trim().split("\\s+");
            box = new float[]{Float.parseFloat(v[2]) - Float.parseFloat(v[0]), Float.parseFloat(v[3]) - Float.parseFloat(v[1])};
        }
        Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(dict);
        if (kids.find()) {
            Matcher kid = REF.matcher(kids.group(1));
            while (kid.find()) walk(objects, kid.group(1), box, pages);
            return;
        }
        Page page = new Page();
        if (box != null) {
            page.width = box[0];
            page.height = box[1];
        }
        Matcher contents = Pattern.compile("/Contents\\s*(\\[[^\\]]*\\]|\\d+\\s+\\d+\\s+R)").matcher(dict);
        if (contents.find()) {
            Matcher stream = REF.matcher(contents.group(1));
            while (stream.find()) showText(stream(objects.get(stream.group(1))), page);
        }
        pages.add(page);
    }

    /** The dictionary part of an object (before its stream). */
    private static String dict(String object) {
        int i = object.indexOf("stream");
        return i < 0 ? object : object.substring(0, i);
    }

    private static String ref(String dict, String key) {
        Matcher m = Pattern.compile("/" + key + "\\s+(\\d+)\\s+\\d+\\s+R").matcher(dict);
        return m.find() ? m.group(1) : null;
    }

    /** The decoded data of a stream object. */
    private static String stream(String object) throws Exception {
        if (object == null || object.indexOf("stream") < 0) return "";
        int start = object.indexOf("stream") + 6;
        if (object.charAt(start) == '\r') start++;
        if (object.charAt(start) == '\n') start++;
        String data = object.substring(start, object.lastIndexOf("endstream"));
        if (!dict(object).contains("/FlateDecode")) return data;
        Inflater inflater = new Inflater();
        inflater.setInput(data.getBytes(StandardCharsets.ISO_8859_1));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished() && !inflater.needsInput()) {
            out.write(buffer, 0, inflater.inflate(buffer));
        }
        inflater.end();
        return out.toString("ISO-8859-1");
    }

    private static final Pattern TOKEN = Pattern.compile("\\((?:\\\\.|[^\\\\)])*\\)|\\[|\\]|/[^\\s/\\[\\]()<>]*|<[0-9A-Fa-f\\s]*>|[^\\s/\\[\\]()<>]+");

    /** Follows the text operators of a content stream (Tf, Td, TD, Tm, TL, T*, Tj, TJ, ') and keeps what they show. */
    private static void showText(String content, Page page) {
        List<String> operands = new ArrayList<>();
        float size = 12, leading = 0, x = 0, y = 0;
        StringBuilder array = null;
        Matcher m = TOKEN.matcher(content);
        while (m.find()) {
            String t = m.group();
            if (t.startsWith("(")) {
                String s = unescape(t.substring(1, t.length() - 1));
                if (array != null) array.append(s); else operands.add(s);
            } else if (t.equals("[")) {
                array = new StringBuilder();
            } else if (t.equals("]")) {
                if (array != null) operands.add(array.toString());
                array = null;
            } else if (array != null || t.startsWith("/") || t.startsWith("<") || t.matches("[-+.\\d]+")) {
                if (array == null) operands.add(t);
            } else {
                int n = operands.size();
                switch (t) {
                    case "BT": x = 0; y = 0; break;
                    case "Tf": size = Float.parseFloat(operands.get(n - 1)); break;
                    case "TL": leading = Float.parseFloat(operands.get(n - 1)); break;
                    case "TD": leading = -Float.parseFloat(operands.get(n - 1)); // and moves as Td
                    case "Td": x += Float.parseFloat(operands.get(n - 2)); y += Float.parseFloat(operands.get(n - 1)); break;
                    case "Tm": x = Float.parseFloat(operands.get(n - 2)); y = Float.parseFloat(operands.get(n - 1)); break;
                    case "T*": y -= leading; break;
                    case "'": y -= leading; // and shows as Tj
                    case "Tj":
                    case "TJ": page.texts.add(new Object[]{x, y, size, operands.get(n - 1)}); break;
                    default: break;
                }
                operands.clear();
            }
        }
    }

    private static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char e = s.charAt(++i);
                out.append(e == 'n' ? '\n' : e == 'r' ? '\r' : e == 't' ? '\t' : e);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
