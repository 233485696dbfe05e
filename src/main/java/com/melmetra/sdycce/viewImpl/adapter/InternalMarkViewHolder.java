/*
 * Caches every view of an internal-mark card so the adapter can fill four exam slots and toggle
 * sections without repeated lookups. Each slot has maximum, obtained and percentage text views
 * plus a name label. Four layouts group the TA/CA section and the three MSE sections, and the card
 * view plus two top-mark lines are shown or hidden per subject.
 */
package com.melmetra.sdycce.viewImpl.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.melmetra.sdycce.R;

class InternalMarkViewHolder extends RecyclerView.ViewHolder {

    TextView subjectNameView;
    TextView examOneMarkView;
    TextView examOneObtMarkView;
    TextView examOnePercentageView;
    TextView examTwoMarkView;
    TextView examTwoObtMarkView;
    TextView examTwoPercentageView;
    TextView examThreeMarkView;
    /**
     * Slot fields are grouped by their one-to-four names rather than by declaration order, since
     * the three and four views are interleaved here.
     */
    TextView examFourMarkView;

    TextView examThreeObtMarkView;
    TextView examFourObtMarkView;
    TextView examThreePercentageView;
    TextView examFourPercentageView;

    /**
     * The two top-mark lines are filled only for subjects other than subId "2" and are hidden for
     * that subject.
     */
    TextView mscTop1View;
    TextView mscTop2View;
    TextView examOneNameView;
    TextView examTwoNameView;
    TextView examThreeNameView;
    TextView examFourNameView;
    /**
     * Section layouts are switched between VISIBLE and GONE by exam code, and the adapter maps
     * TA/CA and MSE-I to MSE-III onto them.
     */
    LinearLayout tacaLayout;
    LinearLayout mseOneLayout;
    LinearLayout mseTwoLayout;
    LinearLayout mseThreeLayout;
/**
 * The card is hidden together with the item view when a row is collapsed, and shown again when the
 * row is restored.
 */
CardView cardView;
    InternalMarkViewHolder(@NonNull View itemView) {
        super(itemView);

        this.subjectNameView = itemView.findViewById(R.id.tv_internal_subject_name);
        this.examOneMarkView = itemView.findViewById(R.id.tv_internal_exam_one_mark);
        this.examOneObtMarkView = itemView.findViewById(R.id.tv_internal_exam_one_obt_mark);
        this.examOnePercentageView = itemView.findViewById(R.id.tv_internal_exam_one_percentage);
        this.examTwoMarkView = itemView.findViewById(R.id.tv_internal_exam_two_mark);
        this.examTwoObtMarkView = itemView.findViewById(R.id.tv_internal_exam_two_obt_mark);
        this.examTwoPercentageView = itemView.findViewById(R.id.tv_internal_exam_two_percentage);
        this.examThreeMarkView = itemView.findViewById(R.id.tv_internal_exam_three_mark);
        this.examFourMarkView = itemView.findViewById(R.id.tv_internal_exam_four_mark);
        this.examThreeObtMarkView = itemView.findViewById(R.id.tv_internal_exam_three_obt_mark);
        this.examFourObtMarkView = itemView.findViewById(R.id.tv_internal_exam_four_obt_mark);
        this.examThreePercentageView = itemView.findViewById(R.id.tv_internal_exam_three_percentage);
        this.examFourPercentageView = itemView.findViewById(R.id.tv_internal_exam_four_percentage);

        this.mscTop1View = itemView.findViewById(R.id.tv_msc_top1);
        this.mscTop2View = itemView.findViewById(R.id.tv_msc_top2);

        // Slot labels are rewritten on every bind, as MSPA names or as TA/CA and MSE names
        // depending on subId.
        this.examOneNameView = itemView.findViewById(R.id.tv_internal_lbl_exam_one_name);
        this.examTwoNameView = itemView.findViewById(R.id.tv_internal_exam_two_name);
        this.examThreeNameView = itemView.findViewById(R.id.tv_internal_exam_three_exam_name);
        this.examFourNameView = itemView.findViewById(R.id.tv_internal_exam_four_exam_name);
        this.tacaLayout = itemView.findViewById(R.id.ll_taca);
        this.mseOneLayout = itemView.findViewById(R.id.ll_mse_one);
        this.mseTwoLayout = itemView.findViewById(R.id.ll_mse_two);
        this.mseThreeLayout = itemView.findViewById(R.id.ll_mse_three);
        this.cardView = itemView.findViewById(R.id.cv_view);

    }
}
