/*
 * An AppCompatActivity that lists the fees paid by the signed-in user. onCreate sets up the
 * toolbar and reads UserInfo. With no stored user it shows the session-expired dialog; otherwise a
 * FeesPresenter loads fees by registration number. The presenter reports back through the FeesView
 * callbacks here: showProgress and hideProgress, showFeesPaid to fill the list, and showStatus for
 * messages.
 */
package com.melmetra.sdycce.viewImpl.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.melmetra.sdycce.MyApplication;
import com.melmetra.sdycce.R;
import com.melmetra.sdycce.utils.AppUtils;
import com.melmetra.sdycce.contract.FeesView;
import com.melmetra.sdycce.model.Dao.UserInformationDao;
import com.melmetra.sdycce.model.vo.FeesPaid;
import com.melmetra.sdycce.model.vo.Status;
import com.melmetra.sdycce.model.vo.UserInfo;
import com.melmetra.sdycce.presenter3.FeesPresenter;
import com.melmetra.sdycce.viewImpl.adapter.FeesAdapter;

public class FeesDetailsFragment extends AppCompatActivity  implements FeesView {

    @BindView(R.id.btn_fees_show)
    Button btnFeesShow;

    @BindView(R.id.rl_fees_paid)
    RelativeLayout rlFeesPaid;

    @BindView(R.id.edt_fees_reg_no)
    EditText edtFeesRegNo;

    @BindView(R.id.rv_fees)
    RecyclerView rvFees;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Created once in onCreate and reused for each show and dismiss cycle.
     */
    private ProgressDialogFragment progressDialog;
    /**
     * The application context, used to build the fees adapter and the list's layout manager.
     */
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_fees_details);
        ButterKnife.bind(this);
        context = getApplicationContext();
        progressDialog = new ProgressDialogFragment();
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.nav_fees_paid));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        UserInformationDao userInformationDao = new UserInformationDao();
        UserInfo userInfo = userInformationDao.getUserInfo();

        // A missing UserInfo counts as an expired session, and no load is started.
        if (userInfo == null) {
            showSessionExpired();
        } else {
            FeesPresenter presenter = new FeesPresenter(this);
            presenter.loadFeesPaid(userInfo.getRegNo());
        }

        // Screen logging runs whether or not the load started.
        MyApplication.getInstance().trackScreenView("Fees Detail");
        AppUtils.logScreen(getApplicationContext(), FeesDetailsFragment.class.getSimpleName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow closes this activity, and returning true marks the item
                // as handled.
                FeesDetailsFragment.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showProgress() {
        // dismiss is called before showing, and any exception from it is printed and ignored.
        try {
            if (progressDialog != null)
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If showing fails, for example when the fragment manager has already saved its state, the
        // exception goes to analytics instead of crashing.
        if (progressDialog != null) {
            try {
                progressDialog.show(getSupportFragmentManager(), "progress");
            }catch (Exception e){
                MyApplication.getInstance().trackException(e);
                MyApplication.getInstance().trackEvent("Exception", "Illegal State"," Progress");
            }
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showSessionExpired() {
        SessionExpireDialogFragment dialog = new SessionExpireDialogFragment();
        dialog.show(getSupportFragmentManager(), "session");
    }

    @Override
    public void showFeesPaid(FeesPaid feesPaid) {
        // A null result leaves the list unchanged. Errors while building the adapter are printed
        // and the list stays as it was.
        if (feesPaid != null) {
            try {
                FeesAdapter feesAdapter = new FeesAdapter(context, feesPaid.getFeesDetails());
                rvFees.setLayoutManager(new LinearLayoutManager(context));
                rvFees.setAdapter(feesAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showStatus(Status status) {
        // The status message is shown as a short snackbar anchored to the rlFeesPaid layout; null
        // status shows nothing.
        if (status != null) {
            AppUtils.showSnackbar(rlFeesPaid, status.getMessage(), Snackbar.LENGTH_SHORT);
        }
    }
}
