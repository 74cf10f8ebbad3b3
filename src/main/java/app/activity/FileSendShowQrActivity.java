/*
 * Shows the sender's QR screen for a file transfer. The screen shows the device model, the total
 * size and a time estimate taken from TransferableSendManager. The QR code encodes this device's
 * IP. The server socket is opened through TransferableSendManager with a QrServerCallback, and a
 * QrServerSocketCallback runs through RxUtil. A NetworkChangeReceiver is registered for
 * connectivity changes. onDestroy clears the pending transfers unless markGoFileSend was called,
 * then unregisters the receiver and closes the socket. Static accessors give helper classes access
 * to the private state.
 */
package app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.q_2;
import com.valtaza.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFileSendShowQrBinding;
import flc.ast.dialog.SendProgressDialog;

import java.net.ServerSocket;

import receiver.NetworkChangeReceiver;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;
import util.QrCodeUtil;

public class FileSendShowQrActivity extends BaseAc<ActivityFileSendShowQrBinding> {

	private ImageView mQrCodeView;
	private ServerSocket mServerSocket;
	/**
	 * When this is still false at destroy, the transfer list is cleared, so leaving without
	 * sending drops the selection.
	 */
	private boolean hasGoFileSend = false;

	private BroadcastReceiver mNetReceiver;

	public static ImageView getQrCodeView(FileSendShowQrActivity activity) {
		return activity.mQrCodeView;
	}

	public static ServerSocket getServerSocket(FileSendShowQrActivity activity) {
		return activity.mServerSocket;
	}

	public static void markGoFileSend(FileSendShowQrActivity activity) {
		activity.hasGoFileSend = true;
	}

	public static void setServerSocket(FileSendShowQrActivity activity, ServerSocket serverSocket) {
		activity.mServerSocket = serverSocket;
	}

	public static void openSendProgressDialog(FileSendShowQrActivity activity) {
		activity.showSendProgressDialog();
	}

	public static void refreshQrView(FileSendShowQrActivity activity, ImageView qrCodeView) {
		activity.updateQrView(qrCodeView);
	}

	@Override
	public int onCreate() {
		return R.layout.activity_file_send_show_qr;
	}

	@Override
	public void initView() {
		mDataBinding.ivBack.setOnClickListener(new BackPressListener(this, 13));
		mDataBinding.tvDevice.setText(getString(R.string.receiver_device)
				+ (Build.MODEL != null ? Build.MODEL.trim().replaceAll("\\s*", "") : ""));
		mDataBinding.tvSize.setText(ConvertUtils.byte2FitMemorySize(TransferableSendManager.getInstance().getTransferableTotalSize(), 0));
		// Estimated transfer time in seconds
		double timeForSec = TransferableSendManager.getInstance().getTransferableTotalSize() / (22.5 * 1024.0 * 1024.0);
		long time = (long) (timeForSec);
		// Anything under 22.5 MiB truncates to 0 and shows a fixed string resource instead of a
		// number.
		if (time == 0) {
			mDataBinding.tvTime.setText(2131886382);
		} else {
			mDataBinding.tvTime.setText(time + getString(R.string.second));
		}
		hasGoFileSend = false;
		mQrCodeView = mDataBinding.ivQrCode;
		updateQrView(mQrCodeView);
		registerNetReceiver();
		TransferableSendManager.getInstance().createServerSocket(new QrServerCallback(this));
		createCheckConnectTask();
	}

	@Override
	public void initData() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (!hasGoFileSend) {
			TransferableSendManager.getInstance().clear();
		}
		unregisterNetReceiver();
		destroyCheckConnectTask();
	}

	private void updateQrView(ImageView qrCodeView) {
		int qrSize = SizeUtils.dp2px(300.0F);
		String ip = getIp();
		if (TextUtils.isEmpty(ip)) {
			// An empty IP still yields a readable code, which encodes the literal "invalid_ip".
			ip = "invalid_ip";
		}
		qrCodeView.setImageBitmap(QrCodeUtil.createQrBitmap(qrSize, ip));
	}

	private void registerNetReceiver() {
		// The null check keeps the receiver from being registered twice.
		if (mNetReceiver == null) {
			mNetReceiver = new NetworkChangeReceiver(false, this, 3);
			IntentFilter netFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
			BroadcastReceiverUtil.registerReceiver(mContext, mNetReceiver, netFilter);
		}
	}

	private void unregisterNetReceiver() {
		if (mNetReceiver != null) {
			unregisterReceiver(mNetReceiver);
			mNetReceiver = null;
		}
	}

	private void showSendProgressDialog() {
		SendProgressDialog dialog = new SendProgressDialog(mContext);
		dialog.setListener(new ListenerAdapter(this, 11));
		dialog.show();
	}

	private void destroyCheckConnectTask() {
		IOUtil.close(mServerSocket);
	}

	// Prefers the Wi-Fi address when it is a 192.x LAN address
	private String getIp() {
		// The starting value comes from q_2.a(). It is kept unless a Wi-Fi address starting with
		// "192" is found, and it is also kept if the Wi-Fi lookup throws.
		String ip = q_2.a();
		try {
			WifiManager wifiManager = (WifiManager) Utils.getApp().getSystemService(Context.WIFI_SERVICE);
			// Formatter.formatIpAddress turns the integer DHCP address into dotted form. A missing
			// WifiManager yields an empty string, which fails the check below.
			String wiFiIp = wifiManager == null ? "" : Formatter.formatIpAddress(wifiManager.getDhcpInfo().ipAddress);
			if (!TextUtils.isEmpty(wiFiIp) && wiFiIp.startsWith("192")) {
				ip = wiFiIp;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ip;
	}

	private void createCheckConnectTask() {
		// The server-socket work runs through RxUtil with this activity as its context.
		RxUtil.create(new QrServerSocketCallback(this));

	}
}
