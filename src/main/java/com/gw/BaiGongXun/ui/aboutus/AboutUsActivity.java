/*
 * Shows a title, a back action and the app's installed version name.
 */
package com.gw.BaiGongXun.ui.aboutus;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.gw.BaiGongXun.R;
import com.gw.BaiGongXun.base.BaseActivity;

/** 关于我们 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText("关于我们");
        // INVISIBLE, not GONE, so the right slot keeps its space in the layout.
        findViewById(R.id.right).setVisibility(View.INVISIBLE);
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // Reads this package's versionName, so 1.0.2 shows as 版本 1.0.2; if the lookup fails
            // the text keeps its layout value.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version_about)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void execute() {
    }
}
