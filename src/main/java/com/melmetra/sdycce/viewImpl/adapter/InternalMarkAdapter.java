/*
 * Fills one card per internal-mark record with up to four exam slots, each showing the maximum
 * mark, the obtained mark and a rounded percentage. Slot labels depend on the record's subId. The
 * adapter's examCode then decides which slot sections and top-mark lines stay visible, and whether
 * a whole row is shown or collapsed. formatMarkText and calculatePercentage both treat obtained
 * marks 401 and 403 as codes rather than scores.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;
import com.melmetra.sdycce.model.vo.InternalMark;

import java.util.List;

/**
 * Shows one card per course with up to four internal exam slots. examCode picks which sections are
 * shown and which rows stay visible.
 */
public class InternalMarkAdapter extends RecyclerView.Adapter<InternalMarkViewHolder> {

    private List<InternalMark> marks;
    /**
     * Read by a String switch on every bind, so it must not be null, because switching on a null
     * String throws.
     */
    String examCode;
    public InternalMarkAdapter(List<InternalMark> marks, String examCode) {
        this.marks = marks;
        this.examCode = examCode;
    }

    @NonNull
    @Override
    public InternalMarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_internal_mark, parent, false);
        InternalMarkViewHolder holder = new InternalMarkViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InternalMarkViewHolder holder, int position) {
        InternalMark internalMark = marks.get(position);
        // Course code and name are joined with one space, so code A1 and name Maths give "A1
        // Maths".
        String subjectName = internalMark.getCourseCode()
                .concat(" ")
                .concat(internalMark.getCourseName());

        holder.subjectNameView.setText(subjectName);

        // A maximum of exactly "0" marks the slot as not held. All three cells then show "-" and
        // no percentage is computed, which also keeps a zero divisor out of calculatePercentage.
        if (internalMark.getS1Max().equals("0")) {
            holder.examOneMarkView.setText("-");
            holder.examOneObtMarkView.setText("-");
            holder.examOnePercentageView.setText("-");
        } else {
            holder.examOneMarkView.setText(internalMark.getS1Max());
            holder.examOneObtMarkView.setText(formatMarkText(internalMark.getS1Obt()));
            holder.examOnePercentageView.setText(calculatePercentage(internalMark.getS1Max(), internalMark.getS1Obt()));
        }

        if (internalMark.getS2Max().equals("0")) {
            holder.examTwoMarkView.setText("-");
            holder.examTwoObtMarkView.setText("-");
            holder.examTwoPercentageView.setText("-");
        } else {
            holder.examTwoMarkView.setText(internalMark.getS2Max());
            // Codes 401 and 403 are shown as "AB" and "CC" in every slot.
            holder.examTwoObtMarkView.setText(formatMarkText(internalMark.getS2Obt()));
            holder.examTwoPercentageView.setText(calculatePercentage(internalMark.getS2Max(), internalMark.getS2Obt()));
        }

        if (internalMark.getS3Max().equals("0")) {
            holder.examThreeMarkView.setText("-");
            holder.examThreeObtMarkView.setText("-");
            holder.examThreePercentageView.setText("-");
        } else {
            holder.examThreeMarkView.setText(internalMark.getS3Max());
            holder.examThreeObtMarkView.setText(formatMarkText(internalMark.getS3Obt()));
            holder.examThreePercentageView.setText(calculatePercentage(internalMark.getS3Max(), internalMark.getS3Obt()));
        }

        // The fourth slot reads the S9 fields.
        if (internalMark.getS9Max().equals("0")) {
            holder.examFourMarkView.setText("-");
            holder.examFourObtMarkView.setText("-");
            holder.examFourPercentageView.setText("-");
        } else {
            holder.examFourMarkView.setText(internalMark.getS9Max());
            holder.examFourObtMarkView.setText(formatMarkText(internalMark.getS9Obt()));
            holder.examFourPercentageView.setText(calculatePercentage(internalMark.getS9Max(), internalMark.getS9Obt()));
        }

        // Records with subId "2" get MSPA labels. Others get TA/CA and MSE labels plus the two
        // top-mark lines. The top lines are only written in the else branch, but the visibility
        // block below hides them for subId "2", so stale text from a recycled holder is not seen.
        if (internalMark.getSubId().equals("2")) {
            holder.examOneNameView.setText("MSPA-I");
            holder.examTwoNameView.setText("MSPA-II");
            holder.examThreeNameView.setText("MSPA-III");
            holder.examFourNameView.setText("MSPA-IV");
        } else {
            holder.examOneNameView.setText("TA/CA");
            holder.examTwoNameView.setText("MSE-I");
            holder.examThreeNameView.setText("MSE-II");
            holder.examFourNameView.setText("MSE-III");
            holder.mscTop1View.setText(new StringBuilder()
                    .append("MSE Top I  : ")
                    .append(internalMark.getTop1())
                    .toString());
            holder.mscTop2View.setText(new StringBuilder()
                    .append("MSE Top II : ")
                    .append(internalMark.getTop2())
                    .toString());
        }

        // Each paired code shows one of the four sections: S1/T2 the MSE-I layout, S2/T3 MSE-II,
        // S3/T4 MSE-III, and T1/TACA the TA/CA layout. Any other code shows all four.
        switch (examCode) {
            case "S1":
            case "T2":
                holder.mscTop1View.setVisibility(View.GONE);
                holder.mscTop2View.setVisibility(View.GONE);
                holder.tacaLayout.setVisibility(View.GONE);
                holder.mseOneLayout.setVisibility(View.VISIBLE);
                holder.mseTwoLayout.setVisibility(View.GONE);
                holder.mseThreeLayout.setVisibility(View.GONE);
                break;

            case "S2":
            case "T3":
                holder.mscTop1View.setVisibility(View.GONE);
                holder.mscTop2View.setVisibility(View.GONE);
                holder.tacaLayout.setVisibility(View.GONE);
                holder.mseOneLayout.setVisibility(View.GONE);
                holder.mseTwoLayout.setVisibility(View.VISIBLE);
                holder.mseThreeLayout.setVisibility(View.GONE);
                break;

            case "S3":
            case "T4":
                holder.mscTop1View.setVisibility(View.GONE);
                holder.mscTop2View.setVisibility(View.GONE);
                holder.tacaLayout.setVisibility(View.GONE);
                holder.mseOneLayout.setVisibility(View.GONE);
                holder.mseTwoLayout.setVisibility(View.GONE);
                holder.mseThreeLayout.setVisibility(View.VISIBLE);
                break;

            case "T1":
            case "TACA":
                holder.mscTop1View.setVisibility(View.GONE);
                holder.mscTop2View.setVisibility(View.GONE);
                holder.tacaLayout.setVisibility(View.VISIBLE);
                holder.mseOneLayout.setVisibility(View.GONE);
                holder.mseTwoLayout.setVisibility(View.GONE);
                holder.mseThreeLayout.setVisibility(View.GONE);
                break;
            default:
                holder.mscTop1View.setVisibility(View.VISIBLE);
                holder.mscTop2View.setVisibility(View.VISIBLE);
                holder.tacaLayout.setVisibility(View.VISIBLE);
                holder.mseOneLayout.setVisibility(View.VISIBLE);
                holder.mseTwoLayout.setVisibility(View.VISIBLE);
                holder.mseThreeLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Runs after the switch and overrides it for the top lines. They are hidden for subId "2"
        // and shown for every other subject, whatever the exam code, and the card's own visibility
        // is set here too.
        if (internalMark.getSubId().equals("2")) {
            holder.mscTop1View.setVisibility(View.GONE);
            holder.mscTop2View.setVisibility(View.GONE);
            holder.cardView.setVisibility(View.GONE);
        } else {
            holder.mscTop1View.setVisibility(View.VISIBLE);
            holder.mscTop2View.setVisibility(View.VISIBLE);
            holder.cardView.setVisibility(View.VISIBLE);
        }

        // Decides whether the whole row takes space. For T1 to T4 only subId "2" rows stay; for
        // TACA and S1 to S3 only other rows stay; any other code keeps every row. A hidden row
        // also gets 0x0 layout params to collapse its size. Shown rows get fresh match-parent
        // width and wrap-content height, because holders are recycled between both states.
        if (!examCode.equals("T4") && !examCode.equals("T1") && !examCode.equals("T2") && !examCode.equals("T3")) {
            if (examCode.equals("TACA") || examCode.equals("S1") || examCode.equals("S2") || examCode.equals("S3")) {
                if (internalMark.getSubId().equals("2")) {
                    holder.cardView.setVisibility(View.GONE);
                    holder.itemView.setVisibility(View.GONE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                } else {
                    holder.cardView.setVisibility(View.VISIBLE);
                    holder.itemView.setVisibility(View.VISIBLE);
                    holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                holder.cardView.setVisibility(View.VISIBLE);
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else {
            if (internalMark.getSubId().equals("2")) {
                holder.cardView.setVisibility(View.VISIBLE);
                holder.itemView.setVisibility(View.VISIBLE);
                // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT, the same size used
                // for shown rows in the other branches.
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            } else {
                holder.cardView.setVisibility(View.GONE);
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }
        }

    }

    /**
     * Returns the text unchanged unless it is one of the two codes, so numeric marks pass straight
     * through.
     */
    private String formatMarkText(String mark) {
        if (mark.equals("401")) {
            return "AB";
        } else if (mark.equals("403")) {
            return "CC";
        } else {
            return mark;
        }
    }

    /**
     * Returns "00.0%" for codes 401 and 403. Otherwise it computes obtained over maximum times
     * 100, rounds to a whole number and prints it with one decimal: max 30 and obtained 7 give
     * 23.33, rounded to 23, shown as "23.0%". A value that does not parse, such as an empty
     * string, gives "-".
     */
    private String calculatePercentage(String maxMark, String obtMark) {
        try {
            if ((obtMark.equals("403") || obtMark.equals("401"))) {
                return "00.0%";
            } else {
                float maxValue = Float.parseFloat(maxMark);
                float obtValue = Float.parseFloat(obtMark);
                // Math.round on the double result yields a long, which is stored as a float, so
                // the printed fraction is always ".0".
                float obtPercentage = Math.round(obtValue / maxValue * 100.0);
                return Double.toString(obtPercentage) + "%";
            }
        } catch (NumberFormatException nfe) {
            return "-";
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (marks == null) ? 0 : marks.size();
    }

}
