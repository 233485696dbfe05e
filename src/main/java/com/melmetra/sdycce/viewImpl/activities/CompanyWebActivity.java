/*
 * Shows the company web page inside the app. onCreate sets up a toolbar with an up arrow and the
 * company name as its title. It then enables JavaScript and loads the company_url string into the
 * WebView. Back first steps through the WebView's own history and leaves the screen only when no
 * earlier page is left, while the up arrow closes the screen at once.
 */
package com.melmetra.sdycce.viewImpl.activities;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmetra.sdycce.R;

/**
 * Opened from the company footer of the login, password and profile screens; shows the company's
 * web page in a WebView.
 */
public class CompanyWebActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.wv_company)
    WebView wvCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_web);
        // Binding must run before setSupportActionBar and the WebView calls, because both read the
        // bound fields.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getString(R.string.company_name));
        }

        wvCompany.getSettings().setJavaScriptEnabled(true);
        // Links stay inside this WebView.
        wvCompany.setWebViewClient(new WebViewClient());
        wvCompany.loadUrl(getString(R.string.company_url));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvCompany.canGoBack()) {
            wvCompany.goBack();
            // Returning true consumes the key, so the activity stays open while the page still has
            // history to go back to.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
