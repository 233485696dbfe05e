/*
 * Shows one editable marks row per student and writes typed marks back into the MarksEntry list.
 * The lock flag is read from the first entry's lock string when the adapter is built and is passed
 * to each holder as it is created. Locked holders disable input. Unlocked holders attach a
 * TextWatcher that checks the value against maxMarks and stores the text at the holder's current
 * adapter position. The entries list is static, so all instances share it and code outside can
 * reach it.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.MarksEntry;

import java.util.List;

public class MarkEntryAdapter extends RecyclerView.Adapter<MarkEntryAdapter.MarkEntryViewHolder> {

    /**
     * Static, so each construction replaces the list for every instance, even though the
     * constructor assigns it through this.
     */
    public static List<MarksEntry> entries = null;
    /**
     * Boolean.parseBoolean gives true only for "true" in any case, so a missing or different lock
     * value leaves rows editable.
     */
    public boolean locked = false;
    /**
     * Kept as text and parsed on every edit; a non-numeric value makes parseInt throw, and the
     * watcher's catch then skips the update.
     */
    String maxMarks;
    Context context;

    public MarkEntryAdapter(List<MarksEntry> entries, Context context, String maxMarks) {
        this.entries = entries;
        // An empty list leaves locked false.
        if (entries.size() > 0)
            locked=Boolean.parseBoolean(this.entries.get(0).getLock());
        this.context = context;
        this.maxMarks = maxMarks;
    }

    @Override
    public int getItemCount() {
        return (entries == null) ? 0 : entries.size();
    }

    @Override
    public void onBindViewHolder(MarkEntryViewHolder markViewHolder, int i) {

        MarksEntry entry = entries.get(i);
        markViewHolder.rollNumberText.setText(entry.getStudentRollNo());
        markViewHolder.regNoText.setText(entry.getStudentRegNo());
        markViewHolder.studentNameText.setText(entry.getStudentName());
        // Setting the text here also triggers the watcher attached in an unlocked holder.
        markViewHolder.marksInput.setText(String.valueOf(entry.getMarks()));

    }


    @Override
    public MarkEntryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.list_item_mark_entry, viewGroup, false);

        // The lock state is fixed into each holder at creation time.
        return new MarkEntryViewHolder(itemView, locked);
    }

    class MarkEntryViewHolder extends RecyclerView.ViewHolder {
        TextView studentNameText;
        TextView rollNumberText;
        TextView regNoText;
        EditText marksInput;

        MarkEntryViewHolder(View view, boolean locked) {
            super(view);
            LinearLayout linear_mark = view.findViewById(R.id.linear_mark);
            studentNameText = (TextView) view.findViewById(R.id.mark_entry_student_name);
            rollNumberText = (TextView) view.findViewById(R.id.mark_entry_roll_number);
            regNoText = (TextView) view.findViewById(R.id.mark_entry_reg_no);
            marksInput = (EditText) view.findViewById(R.id.mark_entry_editText);
            // Locked rows only disable the field and attach no watcher, so their entries are never
            // updated from input.
            if (locked) {
                marksInput.setEnabled(false);
            } else {
                marksInput.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        System.out.println(" afterTextChanged editable " + editable);
                        String enteredMarks = marksInput.getText().toString();
                        try {
                            if (enteredMarks.length() != 0) {

                                System.out.println(" charSequence.toString() " + editable.toString());
                                // 401 and 403 are accepted even above the maximum marks
                                if (Integer.parseInt(enteredMarks) == 401 || Integer.parseInt(enteredMarks) == 403) {

                                } else if (Integer.parseInt(enteredMarks) > Integer.parseInt(maxMarks)) {
                                    Toast.makeText(context, "Enter Correct Marks", Toast.LENGTH_SHORT).show();
                                }
                                // Writes into the shared static list at the row's current
                                // position; an empty field skips this, so clearing the text keeps
                                // the previous marks.
                                entries.get(getAdapterPosition()).setMarks(enteredMarks);
                            }
                        } catch (Exception e) {
                            // Non-numeric input or maxMarks ends here through
                            // NumberFormatException, and the entry keeps its old value.
                            System.out.println(" Exception in MarkEntry Adapter  " + e.getMessage());
                        }
                    }
                });
            }
        }
    }
}
