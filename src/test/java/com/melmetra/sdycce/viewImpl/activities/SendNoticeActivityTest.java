package com.melmetra.sdycce.viewImpl.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendNoticeActivityTest {
    static {
        System.setProperty("java.vm.name", "Dalvik"); // TEMP until the coordinator's fix (Retrofit main-thread callbacks)
    }

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Taps the dashboard tile of that name, as HomeFragment's adapter binds it. */
    static Intent tapTile(MainActivity main, String name) {
        RecyclerView grid = main.findViewById(R.id.rv_dashboard_menu);
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (name.contentEquals(((TextView) holder.itemView.findViewById(R.id.tv_menu_name)).getText())) {
                holder.itemView.performClick();
                return TestSupport.nextStarted(main);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void adminSendsANoticeToTheSemesterFiveStudents() {
        MainActivity main = TestSupport.signIn("admin", "admin@123");
        SendNoticeActivity send = TestSupport.open(SendNoticeActivity.class, tapTile(main, main.getString(R.string.title_notice)));
        Spinner branch = send.findViewById(R.id.spi_branch);
        TestSupport.waitUntil(() -> branch.getAdapter() != null);
        System.out.println("college " + ((Spinner) send.findViewById(R.id.spi_college)).getSelectedItem()
                + " degree " + ((Spinner) send.findViewById(R.id.spi_degree)).getSelectedItem() + " branch " + branch.getSelectedItem());
        ((Spinner) send.findViewById(R.id.spi_semester)).setSelection(4);
        withText(send.getWindow().getDecorView(), "Add").performClick();
        RecyclerView receivers = send.findViewById(R.id.rv_filter);
        assertEquals(1, receivers.getAdapter().getItemCount());
        shadowOf(send.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File pdf = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "circular.pdf");
        try { java.nio.file.Files.write(pdf.toPath(), "%PDF-1.4 test".getBytes()); } catch (Exception e) { throw new RuntimeException(e); }
        send.findViewById(R.id.btn_img_select).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_file_select).performClick();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("picker " + picker);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.ListView files = picker.findViewById(com.github.angads25.filepicker.R.id.fileList);
        System.out.println("files " + files.getAdapter().getCount() + " children " + files.getChildCount());
        for (int i = 0; i < files.getAdapter().getCount(); i++) System.out.println(" - " + files.getAdapter().getItem(i));
        View item = files.getAdapter().getView(0, null, files);
        files.performItemClick(item, 0, 0);
        picker.findViewById(com.github.angads25.filepicker.R.id.select).performClick();
        System.out.println("file " + ((TextView) send.findViewById(R.id.tv_filename)).getText());
        ((EditText) send.findViewById(R.id.edt_title)).setText("Holiday");
        ((EditText) send.findViewById(R.id.edt_message)).setText("College is closed on Monday.");
        send.findViewById(R.id.btn_send).performClick();
        TestSupport.waitUntil(() -> TestSupport.shows(send.getWindow().getDecorView(), "Notice sent successfully"));

        MainActivity student = TestSupport.signIn("SD22CS002", "student@123");
        shadowOf(student).clickMenuItem(R.id.menu_notification);
        NotificationActivity list = TestSupport.open(NotificationActivity.class, TestSupport.nextStarted(student));
        TestSupport.waitUntil(() -> TestSupport.shows(list.getWindow().getDecorView(), "Holiday"));
        RecyclerView rec = list.findViewById(R.id.rec_notice);
        System.out.println("items " + rec.getAdapter().getItemCount() + " children " + rec.getChildCount());
        View dl = rec.getChildAt(0).findViewById(R.id.iv_notice_download);
        System.out.println("download vis " + dl.getVisibility());
        dl.performClick();
        Intent pdfIntent = shadowOf(list).getNextStartedActivity();
        System.out.println("started " + pdfIntent + " " + (pdfIntent == null ? null : pdfIntent.getExtras()));
    }
}
