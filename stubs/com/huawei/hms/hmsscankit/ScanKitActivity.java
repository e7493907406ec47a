package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.hms.ml.scan.HmsScan;

/**
 * Stands in for HMS Scan Kit's scanning screen (not served). The camera is a device, so the code
 * is handed in: given as the EXTRA_CODE extra, it is returned at once; otherwise the screen shows a
 * text field and an OK button that returns what was typed. The result is RESULT_OK with an HmsScan
 * in the "SCAN_RESULT" extra; back returns RESULT_CANCELED.
 */
public class ScanKitActivity extends Activity {

    /** The code "seen" by the camera. */
    public static final String EXTRA_CODE = "com.huawei.hms.hmsscankit.CODE";

    private static final String SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(EXTRA_CODE);
        if (code != null) {
            returnCode(code);
            return;
        }
        EditText codeField = new EditText(this);
        codeField.setHint("code");
        codeField.setSingleLine(true);
        Button okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> returnCode(codeField.getText().toString()));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(codeField);
        layout.addView(okButton);
        setContentView(layout);
    }

    private void returnCode(String code) {
        Intent data = new Intent();
        data.putExtra(SCAN_RESULT, new HmsScan(code));
        setResult(RESULT_OK, data);
        finish();
    }
}
