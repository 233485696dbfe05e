/*
 * Fills the view fields of an ApplyLeaveFragment by looking up each view id under the given root
 * and casting it to the field's type. Every lookup is required. If an id is absent or the view has
 * another type, Utils.findRequiredViewAsType throws IllegalStateException, and its message carries
 * the quoted field description. The binding then fails at once and no field is left silently null.
 * It must run after the layout is inflated and before the fragment reads any of these fields.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.melmetra.sdycce.R;

public class ApplyLeaveFragment_ViewBinding implements Unbinder {

    /**
     * The fragment's fields are written directly, so each one must stay non-private and keep its
     * declared type. The seventeen ids are resolved in the listed order, and a failure on one
     * leaves the earlier fields already assigned.
     */
    public ApplyLeaveFragment_ViewBinding(ApplyLeaveFragment applyLeaveFragment, View view) {
        applyLeaveFragment.sv = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.sv, "field 'sv'", ScrollView.class);
        applyLeaveFragment.spiLeaveName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spi_leave_name, "field 'spiLeaveName'", Spinner.class);
        applyLeaveFragment.radGroup = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rad_group, "field 'radGroup'", RadioGroup.class);
        applyLeaveFragment.rbFullDay = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rb_full_day, "field 'rbFullDay'", RadioButton.class);
        applyLeaveFragment.rbHalfDay = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rb_half_day, "field 'rbHalfDay'", RadioButton.class);
        applyLeaveFragment.tvBalanceLeave = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_balance_leave, "field 'tvBalanceLeave'", TextView.class);
        applyLeaveFragment.editFromDate = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_from_date, "field 'editFromDate'", EditText.class);
        applyLeaveFragment.editToDate = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edit_to_date, "field 'editToDate'", EditText.class);
        // edtDays is cast to TextView, so the layout may hold any TextView there, an EditText
        // included.
        applyLeaveFragment.edtDays = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_days, "field 'edtDays'", TextView.class);
        applyLeaveFragment.edtJoiningDate = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_joining_date, "field 'edtJoiningDate'", EditText.class);
        applyLeaveFragment.spiLeaveNoon = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spi_leave_noon, "field 'spiLeaveNoon'", Spinner.class);
        // The description names the field, not the id, so a lookup error for
        // tv_lbl_half_day_leave_criteria reports 'lblHalfDayLeaveCriteria'.
        applyLeaveFragment.lblHalfDayLeaveCriteria = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.tv_lbl_half_day_leave_criteria, "field 'lblHalfDayLeaveCriteria'", TextView.class);
        applyLeaveFragment.edtLeaveReason = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_leave_reason, "field 'edtLeaveReason'", EditText.class);
        applyLeaveFragment.edtLeaveAddress = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_leave_address, "field 'edtLeaveAddress'", EditText.class);
        applyLeaveFragment.spiPath = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.spi_path, "field 'spiPath'", Spinner.class);
        applyLeaveFragment.btnLeaveApplySubmit = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.btn_leave_apply_submit, "field 'btnLeaveApplySubmit'", Button.class);
        applyLeaveFragment.etChargeHanded = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.edt_charge_handed, "field 'etChargeHanded'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
