package app.task;

import connection.Connection;
import connection.ConnectionPool;

import ksadapter.AdCallbackLoader;
import ksadapter.AdLoader;
import ksadapter.KsFullVideoLoader;
import ksadapter.KsInterstitialLoader;
import ksadapter.KsNativeLoader;
import ksadapter.KsRewardVideoLoader;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import http2.Http2Connection;

import com.alipay.sdk.app.H5PayActivity;
import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;
import com.blankj.utilcode.util.A_2;
import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.q_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment;
import com.warkiz.widget.IndicatorSeekBar;

import flc.ast.R;
import app.activity.FileScanQrActivity;
import app.activity.FileSendShowQrActivity;
import app.activity.ListenerAdapter;
import app.activity.TransferActivity;
import flc.ast.dialog.ReceiverProgressDialog;
import flc.ast.dialog.SendProgressDialog;
import flc.ast.view.StkAudioTrackView1;

import bidding.WinNotifier;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.LinkedList;

import socket.SocketTask;
import vivoid.VivoIds;
import vivodb.VivoIdStore;

import text.StringFormatter;
import network.NetworkState;
import transfer.TransferHolder;
import host.TaskHost;
import ping.PingTask;
import wifi.LogUtil;
import wifi.ScanCallback;
import wifi.WifiUtils;
import app.wrapper.ServiceConnector;
import util.StreamUtils;
import holder.ActivityHolder;
import gl.TextureHolder;
import copy.StreamCopier;

/**
 * Runnable whose action is selected by {@link #taskType} and applied to {@link #payload}.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Values 0 to 28 select a case. Any other value runs the default branch, which casts payload
     * to VivoIds.
     */
    public final int taskType;

    /**
     * The payload's type must match the case chosen by taskType, or its cast throws
     * ClassCastException when run executes.
     */
    public final Object payload;

    public TaskRunnable(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((H5PayActivity) this.payload).finish();
                break;
            case 1:
                LogUtil.log("Connection Timed out...");
                boolean networkAvailable = NetworkState.isAvailable();
                ServiceConnector serviceConnector = (ServiceConnector) this.payload;
                // With no network, the Wi-Fi attempt is disconnected first. The outcome is still
                // decided by the BSSID check below.
                if (!networkAvailable) {
                    WifiUtils.disconnect((WifiManager) serviceConnector.wifiManager, (ScanResult) serviceConnector.scanResult);
                }
                WifiManager wifiManager = (WifiManager) serviceConnector.wifiManager;
                ScanResult scanResult = (ScanResult) serviceConnector.scanResult;
                String bssid = null;
                // A null scan result passes a null bssid to isConnected.
                if (scanResult != null) {
                    bssid = scanResult.BSSID;
                }
                // Exactly one callback fires. The runnable then removes itself from the host so
                // the timeout does not fire again.
                if (WifiUtils.isConnected(wifiManager, bssid)) {
                    ((ScanCallback) serviceConnector.callback).onSuccess();
                } else {
                    ((ScanCallback) serviceConnector.callback).onFailure(5);
                }
                ((TaskHost) serviceConnector.host).removeCallbacks(this);
                break;
            case 2:
                TitleBar titleBar = (TitleBar) this.payload;
                titleBar.addOnLayoutChangeListener(titleBar);
                break;
            case 3:
                // Evicts idle connections, then waits until the next one may expire
                while (true) {
                    ConnectionPool connectionPool = (ConnectionPool) this.payload;
                    long nowNanos = System.nanoTime();
                    long waitNanos;
                    boolean evict = false;
                    Connection longestIdleConnection = null;
                    synchronized (connectionPool) {
                        int inUseCount = 0;
                        int idleCount = 0;
                        // Starting at Long.MIN_VALUE lets the first idle connection always take
                        // the lead, and keeps the keep-alive test false when nothing is idle.
                        long longestIdleDuration = Long.MIN_VALUE;

                        for (Connection connection : (ArrayDeque<Connection>) connectionPool.connections) {
                            if (connectionPool.countAllocations(connection, nowNanos) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleDuration = nowNanos - connection.idleAtNanos;
                                if (idleDuration > longestIdleDuration) {
                                    longestIdleConnection = connection;
                                    longestIdleDuration = idleDuration;
                                }
                            }
                        }

                        waitNanos = connectionPool.keepAliveNanos;

                        // A connection is evicted once it has been idle for the whole keep-alive,
                        // or when more connections are idle than the pool allows. Each pass evicts
                        // only the connection that has been idle longest.
                        if (longestIdleDuration >= waitNanos || idleCount > connectionPool.maxIdleConnections) {
                            connectionPool.connections.remove(longestIdleConnection);
                            evict = true;
                        } else if (idleCount > 0) {
                            // Otherwise the loop sleeps only until that longest-idle connection
                            // would expire. With a 300 s keep-alive and 120 s idle so far, the
                            // wait is 180 s. If every connection is in use, the wait stays at the
                            // full keep-alive.
                            waitNanos -= longestIdleDuration;
                        } else if (inUseCount == 0) {
                            // Only an empty pool ends the loop. cleanupRunning is cleared under
                            // the same lock the scan used.
                            connectionPool.cleanupRunning = false;
                            waitNanos = -1L;
                        }
                    }
                    if (evict) {
                        // The socket is closed after leaving the synchronized block, so the pool
                        // lock is not held during the close. The zero wait then makes the loop
                        // rescan at once.
                        StreamUtils.closeQuietly(longestIdleConnection.socket());
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    try {
                        ConnectionPool waitingPool = (ConnectionPool) this.payload;
                        long waitMillis = waitNanos / 1000000L;
                        synchronized (waitingPool) {
                            // The remainder is always below 1,000,000, so it fits an int and lies
                            // in the range Object.wait accepts. For example, 1,500,000 ns becomes
                            // 1 ms plus 500,000 ns.
                            int remainingNanos = (int) (waitNanos - (1000000L * waitMillis));
                            // Object.wait(0, 0) would wait with no timeout, so a zero wait skips
                            // the call.
                            if (waitMillis > 0L || remainingNanos > 0) {
                                waitingPool.wait(waitMillis, remainingNanos);
                            }
                        }
                    } catch (InterruptedException e) {
                        ((ConnectionPool) this.payload).evictAll();
                    }
                }
            case 4:
                ((AdLoader) this.payload).execute();
                break;
            case 5:
                ((AdCallbackLoader) this.payload).execute();
                break;
            case 6:
                KsNativeLoader ksNativeLoader = (KsNativeLoader) this.payload;
                KsNativeAd ksNativeAd = ksNativeLoader.nativeAd;
                if (ksNativeAd != null) {
                    // The listener is cleared before the reference is dropped, so the ad no longer
                    // calls back into this loader. Running again after the field is null does
                    // nothing.
                    ksNativeAd.setVideoPlayListener(null);
                    ksNativeLoader.nativeAd = null;
                }
                break;
            case 7:
                KsFullVideoLoader ksFullVideoLoader = (KsFullVideoLoader) this.payload;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = ksFullVideoLoader.fullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    ksFullVideoLoader.fullScreenVideoAd = null;
                }
                break;
            case 8:
                KsInterstitialLoader ksInterstitialLoader = (KsInterstitialLoader) this.payload;
                KsInterstitialAd ksInterstitialAd = ksInterstitialLoader.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    ksInterstitialLoader.interstitialAd = null;
                }
                break;
            case 9:
                KsRewardVideoLoader ksRewardVideoLoader = (KsRewardVideoLoader) this.payload;
                KsRewardVideoAd ksRewardVideoAd = ksRewardVideoLoader.rewardVideoAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    ksRewardVideoLoader.rewardVideoAd = null;
                }
                break;
            case 10:
                StringBuilder sb = new StringBuilder("OkHttp ");
                Http2Connection http2Connection = (Http2Connection) this.payload;
                String threadName = StringFormatter.appendAll(sb, http2Connection.connectionName, " ping");
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // For the write, the thread is named "OkHttp <connectionName> ping". finally
                // restores the old name even when writePing throws or the case returns.
                currentThread.setName(threadName);
                try {
                    http2Connection.writePing(0, 0, false);
                    return;
                } finally {
                    currentThread.setName(name);
                }
            case 11:
                ((IndicatorSeekBar) this.payload).requestLayout();
                break;
            case 12:
                ((V_2) this.payload).a();
                break;
            case 13:
                ((V_2) this.payload).a();
                break;
            case 14:
                // Pings the sender until it answers or the tries run out
                int maxTryCount = ((BaseReceiveScanQrActivity) ((TransferHolder) ((PingTask) this.payload).holder).activity).getMaxTryCount();
                int tryCount = 0;
                while (true) {
                    // The address is reread from the holder on every pass.
                    String address = (String) ((TransferHolder) ((PingTask) this.payload).holder).address;
                    int ignored = q_2.a;
                    // An empty or null address pings a fixed fallback host. Only the local
                    // variable changes; the holder keeps its own value.
                    if (TextUtils.isEmpty(address)) {
                        address = "223.5.5.5";
                    }
                    // Quote the address so the shell passes it to ping as a single argument
                    String quotedAddress = "'" + address.replace("'", "'\\''") + "'";
                    // With the escaping above, an address a'b is sent as 'a'\''b'.
                    String[] commands = {StringFormatter.concat("ping -c 1 ", quotedAddress)};
                    // The code starts at -1, so an exception anywhere in the attempt counts as a
                    // failed ping.
                    int exitCode = -1;
                    Process process = null;
                    DataOutputStream dataOutputStream = null;
                    BufferedReader inputReader = null;
                    BufferedReader errorReader = null;

                    try {
                        process = Runtime.getRuntime().exec("sh", null, null);
                        dataOutputStream = new DataOutputStream(process.getOutputStream());
                        for (int index = 0; index < 1; index++) {
                            String command = commands[index];
                            if (command != null) {
                                dataOutputStream.write(command.getBytes());
                                dataOutputStream.writeBytes(A_2.a);
                                dataOutputStream.flush();
                            }
                        }
                        // A bare exit gives the shell the status of the last command, so exitCode
                        // is the ping's own status and 0 means a reply came.
                        dataOutputStream.writeBytes("exit" + A_2.a);
                        dataOutputStream.flush();
                        exitCode = process.waitFor();
                        inputReader = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
                        errorReader = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
                        // Both streams are read only to drain them, and every line is discarded.
                        if (inputReader.readLine() != null) {
                            while (inputReader.readLine() != null) {
                            }
                        }
                        if (errorReader.readLine() != null) {
                            while (errorReader.readLine() != null) {
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (dataOutputStream != null) {
                            try {
                                dataOutputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (inputReader != null) {
                            try {
                                inputReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (errorReader != null) {
                            try {
                                errorReader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (process != null) {
                            process.destroy();
                        }
                    }

                    // Up to maxTryCount + 1 pings run, 500 ms apart. With a maximum of 10 that is
                    // 11 pings and about 5 s of sleeping.
                    if (exitCode == 0 || tryCount >= maxTryCount) {
                        break;
                    }
                    try {
                        Thread.sleep(500L);
                        tryCount++;
                        Log.i("fileTransfer", "tryCount = " + tryCount);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                ((BaseReceiveScanQrActivity) ((TransferHolder) ((PingTask) this.payload).holder).activity).hideLoading();
                ((BaseReceiveScanQrActivity) ((TransferHolder) ((PingTask) this.payload).holder).activity).goFileReceiveActivity((String) ((TransferHolder) ((PingTask) this.payload).holder).address);
                ((BaseReceiveScanQrActivity) ((TransferHolder) ((PingTask) this.payload).holder).activity).finish();
                break;
            case 15:
                BaseReceiveScanQrActivity baseReceiveScanQrActivity = (BaseReceiveScanQrActivity) this.payload;
                // The dialog is dismissed once and then cleared, so a second run finds null and
                // does nothing.
                if (BaseReceiveScanQrActivity.getDialog(baseReceiveScanQrActivity) != null) {
                    BaseReceiveScanQrActivity.getDialog(baseReceiveScanQrActivity).dismiss();
                    BaseReceiveScanQrActivity.setDialog(baseReceiveScanQrActivity, null);
                }
                break;
            case 16:
                BasePhoneCodeFragment basePhoneCodeFragment = (BasePhoneCodeFragment) this.payload;
                // Each run decrements once and reposts itself a second later until the count
                // reaches 0. Starting from 60, the button shows 59 down to 1 and is re-enabled on
                // the 60th run.
                BasePhoneCodeFragment.setCountdown(basePhoneCodeFragment, BasePhoneCodeFragment.getCountdown(basePhoneCodeFragment) - 1);
                if (BasePhoneCodeFragment.getCountdown(basePhoneCodeFragment) <= 0) {
                    // At zero the format argument is empty, and no further run is posted.
                    BasePhoneCodeFragment.getSendButton(basePhoneCodeFragment).setEnabled(true);
                    BasePhoneCodeFragment.getSendButton(basePhoneCodeFragment).setText(basePhoneCodeFragment.getString(R.string.ua_usc_login_send_ver_code, ""));
                } else {
                    BasePhoneCodeFragment.getSendButton(basePhoneCodeFragment).setText(basePhoneCodeFragment.getString(R.string.ua_usc_login_send_ver_code, String.valueOf(BasePhoneCodeFragment.getCountdown(basePhoneCodeFragment))));
                    BasePhoneCodeFragment.getCountdownHandler(basePhoneCodeFragment).postDelayed(this, 1000L);
                }
                break;
            case 17:
                ((StkAudioTrackView) this.payload).invalidate();
                break;
            case 18:
                ReceiverProgressDialog receiverProgressDialog = (ReceiverProgressDialog) this.payload;
                receiverProgressDialog.dismiss();
                // The listener's target must be a FileScanQrActivity. The back press runs after
                // the dialog is dismissed.
                FileScanQrActivity fileScanQrActivity = (FileScanQrActivity) ((ListenerAdapter) ReceiverProgressDialog.getListener(receiverProgressDialog)).target;
                fileScanQrActivity.onBackPressed();
                break;
            case 19:
                SendProgressDialog sendProgressDialog = (SendProgressDialog) this.payload;
                sendProgressDialog.dismiss();
                // Without a listener, dismissing the dialog is the only effect.
                if (SendProgressDialog.getListener(sendProgressDialog) != null) {
                    FileSendShowQrActivity fileSendShowQrActivity = (FileSendShowQrActivity) ((ListenerAdapter) SendProgressDialog.getListener(sendProgressDialog)).target;
                    FileSendShowQrActivity.handleSendComplete(fileSendShowQrActivity);
                    fileSendShowQrActivity.onBackPressed();
                    // Close every open TransferActivity without an animation
                    for (Activity activity : (LinkedList<Activity>) b0_2.g.c()) {
                        // equals matches TransferActivity itself, not its subclasses.
                        if (activity.getClass().equals(TransferActivity.class)) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                }
                break;
            case 20:
                WinNotifier winNotifier = (WinNotifier) this.payload;
                winNotifier.biddingAd.sendWinNotification((int) winNotifier.getCpm());
                break;
            case 21:
                ((Activity) this.payload).finish();
                break;
            case 22:
                ((flc.ast.view.StkAudioTrackView) this.payload).invalidate();
                break;
            case 23:
                ((StkAudioTrackView1) this.payload).invalidate();
                break;
            case 24:
                ((ActivityHolder) this.payload).activity.finish();
                break;
            case 25:
                ((View) this.payload).setEnabled(true);
                break;
            case 26:
                int[] textureIds = new int[1];
                TextureHolder textureHolder = (TextureHolder) this.payload;
                textureIds[0] = textureHolder.textureId;
                // This must run on a thread where the GL context that created the texture is
                // current. GL ignores the name 0 and names not in use.
                GLES20.glDeleteTextures(1, textureIds, 0);
                // textureId is left at -1 after deletion.
                textureHolder.textureId = -1;
                break;
            case 27:
                StreamCopier streamCopier = (StreamCopier) this.payload;
                // totalLength stays -1 if reading the position or length throws, and that value
                // still reaches updateProgress in finally.
                long totalLength = -1;
                long position = 0;
                try {
                    // Copying resumes at the sink's current position, so a partly written sink
                    // continues instead of starting over.
                    position = streamCopier.sink.position();
                    streamCopier.source.seek(position);
                    totalLength = streamCopier.source.length();
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int count = streamCopier.source.read(buffer);
                        if (count == -1) {
                            break;
                        }
                        synchronized (streamCopier.lock) {
                            // Stop without completing once interrupted or cancelled
                            if (Thread.currentThread().isInterrupted() || streamCopier.cancelled) {
                                return;
                            }
                            streamCopier.sink.write(count, buffer);
                        }
                        position += (long) count;
                        streamCopier.updateProgress(position, totalLength);
                    }
                    synchronized (streamCopier.lock) {
                        if (!Thread.currentThread().isInterrupted()
                                && !streamCopier.cancelled
                                && streamCopier.sink.position() == streamCopier.source.length()) {
                            streamCopier.sink.commit();
                        }
                    }
                    streamCopier.progress = 100;
                    streamCopier.notifyProgress(streamCopier.progress);
                } catch (Throwable th) {
                    streamCopier.errorCount.incrementAndGet();
                    StreamCopier.logError(th);
                } finally {
                    streamCopier.release();
                    streamCopier.updateProgress(position, totalLength);
                }
                break;
            case 28:
                ((SocketTask) this.payload).start();
                break;
            default:
                // Statistics are written only when this sum of counters is positive.
                if (VivoIds.vaidStatFourth + VivoIds.vaidStatThird + VivoIds.vaidStatFourth + VivoIds.oaidStatThird + VivoIds.oaidStatFirst + VivoIds.oaidStatSecond + VivoIds.vaidStatFirst + VivoIds.vaidStatSecond + VivoIds.aaidStatFirst + VivoIds.aaidStatSecond + VivoIds.aaidStatThird + VivoIds.aaidStatFourth > 0) {
                    ContentValues[] contentValuesArr = {new ContentValues()};
                    contentValuesArr[0].put("oaid", VivoIds.formatStats((VivoIds) this.payload, VivoIds.oaidStatFirst, VivoIds.oaidStatSecond, VivoIds.oaidStatThird, VivoIds.oaidStatFourth));
                    contentValuesArr[0].put("vaid", VivoIds.formatStats((VivoIds) this.payload, VivoIds.vaidStatFirst, VivoIds.vaidStatSecond, VivoIds.vaidStatThird, VivoIds.vaidStatFourth));
                    contentValuesArr[0].put("aaid", VivoIds.formatStats((VivoIds) this.payload, VivoIds.aaidStatFirst, VivoIds.aaidStatSecond, VivoIds.aaidStatThird, VivoIds.aaidStatFourth));
                    VivoIdStore vivoIdStore = VivoIds.idStore;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + vivoIdStore.context.getContentResolver().bulkInsert(uri, contentValuesArr));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    // All twelve counters are reset even if the insert threw, so a failed batch is
                    // not sent again.
                    VivoIds.aaidStatSecond = VivoIds.aaidStatFirst = VivoIds.vaidStatSecond = VivoIds.vaidStatFirst = VivoIds.oaidStatSecond = VivoIds.oaidStatFirst = VivoIds.aaidStatFourth = VivoIds.aaidStatThird = VivoIds.vaidStatFourth = VivoIds.vaidStatThird = VivoIds.oaidStatFourth = VivoIds.oaidStatThird = 0;
                    break;
                }

                break;
        }
    }
}
