/*
 * Scans a sender's QR code to receive files, building on BaseReceiveScanQrActivity1. initUI sets
 * the status bar style, blanks the viewfinder label and wires the back button. When the base class
 * reports a server IP, a ReceiverProgressDialog aimed at that IP is opened.
 */
package app.activity;

import android.widget.ImageView;

import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity1;

import flc.ast.R;
import flc.ast.dialog.ReceiverProgressDialog;

import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {
	@Override
	public int getLayoutId() {
		return R.layout.activity_file_scan;
	}

	@Override
	public void initUI() {
		super.initUI();

		StatusBarUtils.with(this).init();
		StatusBarUtils.setSystemStatusTextColor(false, this);

		mViewfinderView = findViewById(getViewfinderViewId());
		if (mViewfinderView != null) {
			// Clears the viewfinder's default label so no text is drawn over the camera.
			mViewfinderView.setLabelText("");
		}
		((ImageView) findViewById(R.id.clBack)).setOnClickListener(new BackPressListener(this, 12));
	}

	/**
	 * Scan failures are ignored, and scanning goes on without feedback.
	 */
	@Override
	public void onScanResultFailure() {

	}

	@Override
	public void goFileReceiveActivity(String serverIp) {
		ShowReceiverDialog(serverIp);
	}

	private void ShowReceiverDialog(String serverIp) {
		ReceiverProgressDialog dialog = new ReceiverProgressDialog(this);
		// Each scanned code gets a new dialog that starts as unsuccessful.
		dialog.hasSuccess = false;
		dialog.serverIp = serverIp;
		dialog.setListener(new ListenerAdapter(this, 10));
		dialog.show();
	}
}
