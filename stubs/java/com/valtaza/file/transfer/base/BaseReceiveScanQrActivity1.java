// Stand-in for the maker's phone-to-phone transfer library (com.valtaza.file.transfer), which no
// registry serves: the receiver's QR scan screen. The camera is a device this host has not, so
// the scan result is handed in: the extra EXTRA_SCAN_RESULT, or else the setting (system property)
// "stark.scan.result". A result that is an IPv4 address is the sender's; anything else is a
// failed scan.
package com.valtaza.file.transfer.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.king.zxing.ViewfinderView;

import java.util.regex.Pattern;

public abstract class BaseReceiveScanQrActivity1 extends AppCompatActivity {
    public static final String EXTRA_SCAN_RESULT = "scan_result";
    public static final String SCAN_RESULT_SETTING = "stark.scan.result";
    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    protected ViewfinderView mViewfinderView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
        String result = getIntent().getStringExtra(EXTRA_SCAN_RESULT);
        if (result == null) {
            result = System.getProperty(SCAN_RESULT_SETTING);
        }
        if (result != null) {
            String text = result;
            getWindow().getDecorView().post(() -> onScanResult(text));
        }
    }

    public abstract int getLayoutId();

    public void initUI() {
        mViewfinderView = findViewById(getViewfinderViewId());
    }

    public int getViewfinderViewId() {
        return getResources().getIdentifier("viewfinderView", "id", getPackageName());
    }

    /** A decoded QR text: the sender's address starts the receive, anything else fails. */
    public void onScanResult(String text) {
        if (!isFinishing() && !TextUtils.isEmpty(text) && IPV4.matcher(text.trim()).matches()) {
            goFileReceiveActivity(text.trim());
        } else {
            onScanResultFailure();
        }
    }

    public abstract void onScanResultFailure();

    public abstract void goFileReceiveActivity(String serverIp);
}
