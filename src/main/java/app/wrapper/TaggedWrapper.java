package app.wrapper;

import device.identity.CroppedYuvData;
import device.identity.EmptyTrackOutput;
import device.identity.TrackOutput;

import barcode.BitMatrix;
import barcode.BitRow;
import barcode.LuminanceSource;
import barcode.PerspectiveTransform;

import archive.ZipUtil;

import source.SampleQueue;

import VideoHandle.OnEditorListener;

import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import picker.ProgressEvent;
import picker.ProgressListener;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.blankj.utilcode.util.X_2;
import com.blankj.utilcode.util.i_2;
import com.blankj.utilcode.util.x_2;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedTopDelegateLayout;
import com.valtaza.apkextract.lib.model.AeExportInfo;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.file.transfer.HotSpotBean;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCreator;
import com.valtaza.usersys.lib.oss.OssBucketAccessor;
import com.valtaza.usersys.lib.oss.bean.BucketInfo;
import com.valtaza.ve.gif.GifOperationFragment;

import timeline.Binarizer;
import timeline.ImageRegion;

import app.activity.AudioFormatCallback;
import app.activity.AudioSpliceSaveCallback;
import app.activity.VideoFormatActivity;
import app.media.TaskHandler;
import app.task.GridSampler;
import app.task.Logger;

import codec.tables.Cell;
import codec.tables.Range;

import report.ProxyListUtil;
import report.ReportUtil;

import rect.ThresholdHelper;

import pay.PayResult;

import lines.LineResult;

import webpay.WebPayConfig;

import oss.OssConfig;

import upload.LetterChangeListener;

import convert.ProgressCallback;

import segment.ResultCallback;

import service.ServiceHolder;

import files.FileNameUtil;

import hotspot.LogUtil;

import manifest.FilterableManifest;

import decoder.DecoderStats;

import video.DispatchRunnable;

import model.ModelRunner;

import tensor.InputImage;

import buffer.BufferFactory;

import org.tensorflow.lite.DataType;

import flc.ast.databinding.ActivityVideoFormatBinding;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import loader.ResourceLoader;
import loader.SourceStream;

import util.DigestUtil;
import util.MathUtil;

import common.AtomicFile;
import common.BinarySearch;
import common.Check;

import stark.common.apis.HumanApi;
import stark.common.apis.base.HmSegRet;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

import task.UploadTask;

import scan.NotFoundException;
import scan.PointF;

/**
 * Each instance carries a kind tag and two untyped slots. What primary and secondary hold depends
 * on the constructor used and the method called. The sample-index methods treat kind 17 as lists
 * and every other kind as arrays.
 */
public class TaggedWrapper implements INewReqRetCallback, ProgressListener, ResourceLoader, x_2, OnEditorListener, ProgressCallback, Binarizer, ObservableOnSubscribe, ResultCallback, OnSelectListener {
    public static volatile TaggedWrapper sInstance;
    public final int kind;
    public Object primary;
    public Object secondary;

    // constructors
    
    public TaggedWrapper(int kind)
    {
        this.kind = kind;
        this.primary = null;
        this.secondary = null;
    }

    public TaggedWrapper(Object primary, Object secondary, int kind)
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * This overload stores the arguments swapped, primary into secondary and the reverse. flag is
     * not read.
     */
    public TaggedWrapper(Object primary, Object secondary, int kind, boolean flag)
    {
        this.kind = kind;
        this.secondary = primary;
        this.primary = secondary;
    }

    public TaggedWrapper(Range range)
    {
        this.kind = 7;
        this.primary = new Range(range);
        // One slot per row from min to max inclusive. Example: min 3, max 7 gives 5 slots, and
        // toIndex(3) is 0.
        this.secondary = new Cell[range.max - range.min + 1];
    }

    public TaggedWrapper(LuminanceSource binarizer)
    {
        this.kind = 27;
        // Checked before storing, so primary is never null for kind 27.
        if (binarizer == null)
        {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.primary = binarizer;
    }

    public TaggedWrapper(BitMatrix image) throws NotFoundException
    {
        this.kind = 4;
        this.primary = image;
        this.secondary = new ThresholdHelper(image);
    }

    public TaggedWrapper(File file)
    {
        this.kind = 22;
        this.primary = file;
        // The backup sits next to the file with ".bak" appended, so "a/data" becomes "a/data.bak".
        this.secondary = new File(String.valueOf(file.getPath()).concat(".bak"));
    }

    public TaggedWrapper()
    {
        this.kind = 21;
        this.primary = new HashMap<>();
    }

    public TaggedWrapper(ModelRunner runner, TaskHandler handler)
    {
        this.kind = 11;
        this.secondary = runner;
        DataType dataType = DataType.FLOAT32;
        InputImage image = new InputImage(dataType);
        this.primary = image;
        image.load(BufferFactory.create(((org.tensorflow.lite.f) handler.primary).g().a(), dataType), 1);
    }

    public TaggedWrapper(String primary, String name, String[] secondary)
    {
        this.kind = 12;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static TaggedWrapper getInstance(){
        if (sInstance == null){
            synchronized (TaggedWrapper.class){
                if (sInstance == null){
                    // The second null check inside the lock keeps racing threads from each
                    // creating an instance. volatile makes the finished instance visible to them.
                    sInstance = new TaggedWrapper(0);
                }
            }
        }
        return sInstance;
    }

    // Uploads the newest finished log file and deletes the older ones
    public static void cleanOldLogs(TaggedWrapper wrapper) throws JSONException {
        synchronized (wrapper)
        {
            File logDir = (File) wrapper.primary;
            if (logDir == null)
                return;
            boolean b = logDir.exists() && logDir.isDirectory() && logDir.list().length != 0;
            if (!b)
                return;
            String[] files = logDir.list();
            List<String> fileRevList = new ArrayList<>();
            for (String file : files)
                fileRevList.add(file);
            // Names are compared as strings, so with yyyyMMdd.log names the last entry is the
            // newest. If the newest is today's file it may still be written to, so the one before
            // it is uploaded instead and today's file is never deleted.
            Collections.sort(fileRevList);
            String innerFile = fileRevList.get(fileRevList.size() - 1);
            int length = fileRevList.size();
            b = innerFile.equals((new SimpleDateFormat("yyyyMMdd")).format(Calendar.getInstance().getTime()) + ".log");
            if (b) {
                if (fileRevList.size() < 2)
                    return;
                length--;
                innerFile = fileRevList.get(fileRevList.size() - 2);
            }

            String content = FileNameUtil.readText(logDir.getAbsolutePath(), innerFile);
            JSONObject json = new JSONObject();
            String key;
            try {
                json.put("type", "id");
                json.put("error", content);
                key = json.toString();
            } catch (Exception exception) {
                // A JSON failure leaves an empty key, which skips the upload and counts as failed.
                key = "";
            }
            boolean ret;

            ((ServiceHolder)(wrapper.secondary)).getClass();
            TaskHandler vs = ServiceHolder.tracker;
            vs.getClass();
            if(!ProxyListUtil.isEmpty(key))
            {
                BugTrackMessageService service = (BugTrackMessageService) vs.primary;
                if(service != null)
                {
                    String ls = null;
                    try {
                        // Any throwable from logCollect is swallowed and leaves ls null, which
                        // counts as failed.
                        ls = service.logCollect(ProxyListUtil.encode(key));
                    }
                    catch (Throwable throwable) {}
                    if(!ProxyListUtil.isEmpty(ls))
                        ret = (Boolean) new JSONObject(ls).get("success");
                    else
                        ret = false;
                }
                else
                    ret = false;
            }
            else
                ret = false;

            // keep the file that could not be uploaded
            if (!ret)
                length--;
            for (int i = 0; i < length; i++) {
                File file = new File(logDir, fileRevList.get(i));
                file.delete();
            }
        }
    }

    public static void incrementCount(HashMap map, PointF point)
    {
        Integer count = (Integer) map.get(point);
        // A point seen for the first time starts at 1.
        map.put(point, count != null ? 1 + count.intValue() : 1);
    }

    @Override
    public void callback(boolean success, List data, List aBoolean, List objects) {
        BaseReceiveScanQrActivity activity = (BaseReceiveScanQrActivity) secondary;
        if (success) {
            activity.connectSenderHotSpot((HotSpotBean) primary);
        } else {
            X_2.b(2131887067);
            activity.finish();
        }
    }

    @Override
    public void onSpeedChanged(ProgressEvent progressEvent) {
        String spd = ((String[])primary)[progressEvent.index];
        ((GifOperationFragment)secondary).updateSpeed(spd);
    }

    @Override
    public int getNextSampleIndex(long l) {
        switch (this.kind)
        {
            case 17:
                Long sptr = l;
                ArrayList times = (ArrayList)this.secondary;
                // Times must be sorted ascending. A miss gives ~insertion point. A hit skips every
                // equal entry, so the result is the first time strictly greater than l. Example
                // with [10, 20, 20, 30]: l = 20 gives 3, l = 15 gives 1, l = 40 gives -1.
                int index = Collections.binarySearch(times, sptr);
                if (index < 0)
                {
                    index = ~index;
                }
                else
                {
                    int size = times.size();
                    while (++index < size && ((Comparable)times.get(index)).compareTo(sptr) == 0) {}
                }
                return index < times.size() ? index : -1;
            default:
                long[] array = (long[])this.secondary;
                int next = BinarySearch.searchCeil(array, l, false);
                return next < array.length ? next : -1;
        }
    }

    @Override
    public List getSamplesAt(long l) {
        switch (this.kind)
        {
            case 17:
                Long sptr = l;
                int index = BinarySearch.searchFloorInList((ArrayList)this.secondary, sptr, false);
                // -1 means no sample at or before l, which gives an empty list.
                return index == -1 ? Collections.EMPTY_LIST : (List)((ArrayList)this.primary).get(index);
            default:
                int found = BinarySearch.searchFloor((long[])this.secondary, l, false);
                if (found != -1)
                {
                    ImageRegion ixnode = ((ImageRegion[])this.primary)[found];
                    // Slots holding ImageRegion.EMPTY count as no sample.
                    if (ixnode != ImageRegion.EMPTY)
                    {
                        return Collections.singletonList(ixnode);
                    }
                }
                return Collections.EMPTY_LIST;
        }
    }

    @Override
    public long getSampleTime(int i) {
        switch (this.kind)
        {
            case 17:
                // Index must lie in 0..size-1.
                Check.checkArgument(i>=0);
                Check.checkArgument(i < ((ArrayList)this.secondary).size());
                return (Long) ((ArrayList)this.secondary).get(i);
            default:
                Check.checkArgument(i>=0);
                Check.checkArgument(i < ((long[])this.secondary).length);
                return (((long[])this.secondary)[i]);
        }
    }

    @Override
    public int size2() {
        switch (this.kind)
        {
            case 17:
                return ((ArrayList)this.secondary).size();
            default:
                return ((long[])this.secondary).length;
        }
    }

    @Override
    public void onProgress(float v) {
    }

    public JSONObject parseJson()
    {
        String str = (String)this.secondary;
        // Null or empty text gives null. A parse error is logged and also gives null.
        if (TextUtils.isEmpty(str))
            return null;
        try {
            return new JSONObject(str);
        } catch (Exception exception) {
            Logger.logError(exception);
            return null;
        }
    }

    public void postResult(DecoderStats calcVideoCb)
    {
        // empty block only synchronizes with writers of the counters
        synchronized (calcVideoCb) {
        }
        // With no handler nothing is posted.
        if ((Handler)this.primary != null)
        {
            ((Handler)this.primary).post (new DispatchRunnable (this, calcVideoCb, 1));
        }
    }

    public void disconnectNetwork()
    {
        // primary is cleared after unregistering, so a second call does nothing.
        if (((ConnectivityManager.NetworkCallback)this.primary != null) && (((ConnectivityManager)this.secondary) != null))
        {
            LogUtil.debug("Disconnecting on Android 10+");
            ((ConnectivityManager)this.secondary).unregisterNetworkCallback(((ConnectivityManager.NetworkCallback)this.primary));
            this.primary = null;
        }
    }

    @Override
    public Object loadResource(Uri uri, SourceStream stream) throws IOException {
        FilterableManifest manifest = (FilterableManifest) ((ResourceLoader)this.primary).loadResource(uri, stream);
        List list = (List)(this.secondary);

        // An empty filter list returns the manifest as loaded, without a copy.
        return list.isEmpty() ? manifest : (FilterableManifest) manifest.copy(list);
    }

    public BitMatrix getBinarizer()
            throws NotFoundException
    {
        // The black matrix is computed once and cached in secondary. A NotFoundException leaves it
        // uncached, so the next call tries again.
        if ((BitMatrix)this.secondary == null)
        {
            this.secondary = ((LuminanceSource)this.primary).getBlackMatrix();
        }
        return (BitMatrix)this.secondary;
    }

    public BitRow computeBlackRow(BitRow br, int nsrc) throws NotFoundException
    {
        LuminanceSource ls = ((LuminanceSource)this.primary);
        CroppedYuvData source = ls.source;
        int width = source.width;
        BitRow bitRow = br;
        // A row that is large enough is reused after all its bits are cleared. Otherwise a new row
        // is made, so callers must use the returned row.
        if (br.size < width)
        {
            bitRow = new BitRow(width);
        }
        else
        {
            int length = br.bits.length;
            for (int x = 0; x < length; x++)
            {
                br.bits[x] = 0;
            }
        }

        // The shared luminance buffer only grows and is never shrunk.
        if (ls.luminances.length < width)
        {
            ls.luminances = new byte[width];
        }

        int[] localBlackPoints = ls.buckets;
        // 32 buckets of 8 luminance values each. pixel >> 3 maps 0..255 to 0..31, so 200 lands in
        // bucket 25.
        for (int x = 0; x < 32; x++)
        {
            localBlackPoints[x] = 0;
        }
        byte[] row = source.getRow(nsrc, ls.luminances);
        for (int x = 0; x < width; x++)
        {
            int pixel = row[x] & 0xFF;
            int bucket = pixel >> 3;
            localBlackPoints[bucket] += 1;
        }
        int blackPoint = LuminanceSource.estimateBlackPoint(localBlackPoints);
        // Rows under 3 pixels cannot be filtered, so they are compared to the black point
        // directly.
        if (width < 3)
        {
            for (int x = 0; x < width; x++)
            {
                if ((row[x] & 0xFF) < blackPoint)
                {
                    bitRow.set(x);
                }
            }
        }
        else
        {
            int left = row[0] & 0xFF;
            int center = row[1] & 0xFF;
            // The first and last pixels are never set in the filtered path.
            for (int x = 1; x < width - 1; x++)
            {
                int right = row[(x + 1)] & 0xFF;
                // center pixel is twice as important
                int average = (center * 4 - left - right) / 2;
                // Example: left 100, center 60, right 100 gives (240 - 200) / 2 = 20. A dark pixel
                // between light ones comes out darker than it is.
                if (average < blackPoint)
                {
                    bitRow.set(x);
                }
                left = center;
                center = right;
            }
        }
        return bitRow;
    }

    @Override
    public void onProgress(int i) {
        VideoFormatActivity activity = (VideoFormatActivity) secondary;
        activity.showDialog(activity.getString(2131886505) + i + activity.getString(2131887333));
    }

    @Override
    public void onResult(boolean success, String reqBean, Object data) {
        HmSegRet ret = (HmSegRet) data;
        HumanApi.handleSegResult((HumanApi) secondary, success, reqBean, ret, (ResultCallback) primary);
    }

    public AtomicFile openAtomicFile() throws IOException {
        File file = (File) this.primary;
        // An existing backup is taken as the copy to keep, so the main file is dropped. Otherwise
        // the main file is moved to the backup name, and a failed rename is only logged.
        if (file.exists()) {
            File file2 = (File) this.secondary;
            if (file2.exists()) {
                file.delete();
            } else if (!file.renameTo(file2)) {
                String fileName = String.valueOf(file);
                String backupName = String.valueOf(file2);
                // 37 is the length of the two literals, 21 + 16, so the builder does not grow.
                StringBuilder sb = new StringBuilder(fileName.length() + 37 + backupName.length());
                sb.append("Couldn't rename file ");
                sb.append(fileName);
                sb.append(" to backup file ");
                sb.append(backupName);
                Log.w("AtomicFile", sb.toString());
            }
        }
        try {
            return new AtomicFile(file);
        } catch (FileNotFoundException e) {
            File parentFile = file.getParentFile();
            // mkdirs also returns false when the directory already exists, so in that case the
            // first failure is rethrown without a retry.
            if (parentFile == null || !parentFile.mkdirs()) {
                String fileName = String.valueOf(file);
                // 16 is the length of "Couldn't create ".
                StringBuilder sb2 = new StringBuilder(fileName.length() + 16);
                sb2.append("Couldn't create ");
                sb2.append(fileName);
                throw new IOException(sb2.toString(), e);
            }
            try {
                return new AtomicFile(file);
            } catch (FileNotFoundException e2) {
                String fileName = String.valueOf(file);
                StringBuilder sb3 = new StringBuilder(fileName.length() + 16);
                sb3.append("Couldn't create ");
                sb3.append(fileName);
                throw new IOException(sb3.toString(), e2);
            }
        }
    }

    @Override
    public void onFailure() {
        switch (this.kind)
        {
            case 14:
                ((AudioFormatCallback) secondary).activity.dismissDialog();
                ((ObservableEmitter) primary).onNext(false);
                return;
            case 15:
                ((AudioSpliceSaveCallback) secondary).activity.dismissDialog();
                return;
            default:
                ((ActivityVideoFormatBinding) ((VideoFormatActivity) secondary).mDataBinding).btnStart.setEnabled(true);
                X_2.b(2131886366);
        }

    }

    @Override
    public void onSuccess(String s) {
        VideoFormatActivity activity = (VideoFormatActivity) secondary;
        ((ActivityVideoFormatBinding) activity.mDataBinding).btnStart.setEnabled(true);
        VideoFormatActivity.invokeSaveVideo(activity, s, (String) primary);
    }

    @Override
    public void onSuccess() {
        switch (this.kind)
        {
            case 14:
                ((ObservableEmitter) primary).onNext(true);
                return;
            default:
                ((ObservableEmitter) primary).onNext(((AudioSpliceSaveCallback) secondary).outputPath);
        }
    }


    @Override
    public void onSelect(int i, String str) {
        AeExportInfo aeExportInfo = (AeExportInfo)this.primary;
        AeExportedFragment fragment = (AeExportedFragment)this.secondary;
        // Option 0 asks to delete, and any other option starts the activity built from the export
        // path.
        if (i == 0) {
            fragment.showDelDialog(aeExportInfo);
        } else {
            fragment.startActivity(i_2.B(aeExportInfo.exportFilePath));
        }
    }

    private void adjustX(float newX)
    {
    }


    private void adjustY(float newY)
    {
    }

    @Override
    public void onResult(int i, String str, Object o) {
        BucketInfo bucketInfo = (BucketInfo) o;
        OssConfig ossConfig = (OssConfig) primary;
        // The listener is called either way, with null when no bucket info came back.
        if (bucketInfo != null) {
            String endPoint = bucketInfo.endPoint;
            ObaCreator obaCreator = (ObaCreator) secondary;
            OssBucketAccessor ossBucketAccessor = new OssBucketAccessor(ObaCreator.createClient(obaCreator, endPoint), bucketInfo.bucketName, bucketInfo.bucketDomain);
            ObaCreator.putAccessor(obaCreator, ossBucketAccessor);
            LetterChangeListener listener = (LetterChangeListener) ossConfig;
            UserOssClient.onAccessorReady((UserOssClient) listener.client, (UploadTask) listener.task, ossBucketAccessor);
            return;
        }
        LetterChangeListener listener2 = (LetterChangeListener) ossConfig;
        UserOssClient.onAccessorReady((UserOssClient) listener2.client, (UploadTask) listener2.task, null);
    }

    public Cell findNearestCell(int i)
    {
        // The exact slot is tried first. After that, up to 4 slots on each side are tried, lower
        // before upper at each distance. Example: with min 10 and i = 15 the order is 5, 4, 6, 3,
        // 7 and so on. A slot outside the array is skipped.
        Cell cell = ((Cell[])(this.secondary))[toIndex(i)];
        if (cell != null)
        {
            return cell;
        }
        for (int j = 1; j < 5; j++)
        {
            int k = toIndex(i);
            int index_a = k - j;
            if (index_a >= 0)
            {
                Cell a2 = ((Cell[])(this.secondary))[index_a];
                if (a2 != null)
                {
                    return a2;
                }
            }
            index_a = toIndex(i);
            int index_b = index_a + j;
            if (index_b < ((Cell[])(this.secondary)).length)
            {
                Cell b2 = ((Cell[])(this.secondary))[index_b];
                if (b2 != null)
                {
                    return b2;
                }
            }
        }
        return null;
    }

    public synchronized Map getUnmodifiableMap()
    {
        if ((Map)this.secondary == null)
        {
            // The snapshot is made once. Later puts into primary are not seen by callers that
            // already hold it.
            this.secondary = Collections.unmodifiableMap(new HashMap ((HashMap)this.primary));
        }
        return (Map)(this.secondary);
    }

    public int toIndex(int index)
    {
        return (index - ((Range)(this.primary)).min);
    }


    public static int compareSquared(PointF pointa, PointF pointb)
    {
        // Returns the distance between the points rounded to an int, not its square.
        return MathUtil.round(PointF.distance(pointa, pointb));
    }

    /**
     * Samples the quadrilateral given by the four corners into a grid of the given size.
     *
     * @param image binary image to sample
     * @param topLeft corner mapped to the top left of the grid
     * @param bottomLeft corner mapped to the bottom left of the grid
     * @param bottomRight corner mapped to the bottom right of the grid
     * @param topRight corner mapped to the top right of the grid
     * @param dimensionX grid width
     * @param dimensionY grid height
     * @return the sampled grid
     */
    public static BitMatrix warpPerspective(BitMatrix image,
                                            PointF topLeft,
                                            PointF bottomLeft,
                                            PointF bottomRight,
                                            PointF topRight,
                                            int dimensionX, int dimensionY)
            throws NotFoundException
    {
        // Grid points are pixel centres, so they run from 0.5 to dimension - 0.5. Example:
        // dimensionX 21 gives 20.5. Target corners go TL, TR, BR, BL, matching the source order
        // after the grid coordinates.
        float f = dimensionX - 0.5F;
        float g = dimensionY - 0.5F;
        return GridSampler.sampleGrid(image, dimensionX, dimensionY, PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, f, 0.5F, f, g, 0.5F, g, topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y));
    }

    public TrackOutput getTrack(int id)
    {
        // Ids in primary and queues in secondary match by position. An id that is not found is
        // logged and gets a new EmptyTrackOutput.
        for (int index = 0; index < ((int[])(this.primary)).length; ++index)
        {
            if (id == ((int[])(this.primary))[index])
                return    ((SampleQueue[])(this.secondary))[index];
        }
        // 36 is the 25-character prefix plus the 11 characters of the longest int, "-2147483648".
        Log.e("BaseMediaChunkOutput", new StringBuilder(36).append("Unmatched track of type: ").append(id).toString());
        return    (TrackOutput)new EmptyTrackOutput();
    }

    public boolean hasValue()
    {
        // True whenever a Boolean is held, false included.
        return (Boolean)this.secondary != null;
    }

    /**
     * Checks whether the point lies inside the image.
     */
    public boolean isInBounds(PointF point)
    {
        return
                (point.x >= 0) && (point.x < (((BitMatrix)this.primary)).width) &&
                (point.y > 0) && (point.y < (((BitMatrix)this.primary)).height);
    }


    /**
     * Walks the line between two points and counts the changes between black and white.
     *
     * @param from beginning of the line
     * @param to end of the line
     * @return {@link LineResult} with both points and the transition count
     */
    public LineResult countTransitions(PointF from, PointF to)
    {
        // Coordinates are truncated to ints, so 3.9 becomes 3.
        int x = (int) from.x;
        int y = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        // Steep lines swap x and y, so the loop always steps along the longer axis. Each get swaps
        // them back.
        boolean steep = (Math.abs(toY - y) > Math.abs(toX - x));
        if (steep) {
            int temp = x;
            x = y;
            y = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - x);
        int dy = Math.abs(toY - y);
        // Bresenham error term. Starting at -dx/2 rounds y to the nearest pixel.
        int error = -dx / 2;
        int ystep = y < toY ? 1 : -1;
        int xstep = x < toX ? 1 : -1;
        int transitions = 0;
        // Transitions are counted against the colour of the start pixel.
        boolean inBlack = (((BitMatrix)this.primary)).get(steep ? y : x, steep ? x : y);
        // The end pixel itself is never sampled. The walk also stops early once y has reached toY
        // and would step past it.
        for (int xn = x, yn = y; xn != toX; xn += xstep) {
            boolean isBlack = (((BitMatrix)this.primary)).get(steep ? yn : xn, steep ? xn : yn);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (yn == toY) {
                    break;
                }
                yn += ystep;
                error -= dx;
            }
        }

        return    new LineResult (from, to, transitions);
    }

    public void unzipAndVerify()
    {
        WebPayConfig config = (WebPayConfig)(this.secondary);
        PayResult payResult = (PayResult)(this.primary);
        if (payResult != null)
        {
            String sha256 = payResult.sha256;
            try
            {
                // If several .zip files are listed, the last one in listFiles order wins, and that
                // order is not defined.
                File[] originzip = new File(config.tempPath).listFiles();
                File objs = null;
                for (int i = 0; i < originzip.length; i++)
                {
                    if (originzip[i].getName().endsWith(".zip"))
                    {
                        objs = originzip[i];
                    }
                }
                // The install path is replaced only when the digest matches. Unzipping goes into
                // tempPath, and tempPath is then renamed onto installPath.
                if (TextUtils.equals(DigestUtil.sha256(objs), sha256))
                {
                    ZipUtil.unzip(objs.getAbsolutePath(), config.tempPath);
                    File originfile = new File(config.installPath);
                    File newfile = new File(config.tempPath);
                    if (originfile.exists())
                    {
                        ReportUtil.deletePath(config.installPath);
                    }
                    newfile.renameTo(originfile);
                }
            }
            catch (Throwable e)
            {
                // Any failure is logged and reported, not thrown.
                Logger.logError(e);
                ReportUtil.reportError(config.context, "biz", "LocalWebPayManager.unzipAndCheckSHA256Error", e);
            }
        }
        ((WebPayConfig)(this.secondary)).updating = false;
    }


    @Override
    public void subscribe(io.reactivex.ObservableEmitter observableEmitter) {
        boolean success = true;
        for (int instruction = 0; instruction < ( (List<SelectMediaEntity>)(this.primary)).size(); instruction++) {
            String path = WorkPathUtil.generateFilePathByNameInCopyDir(((SelectMediaEntity)(((List<SelectMediaEntity>)(this.primary)).get(instruction))).getMediaName(), false);
            File file = new File(path);
            // A missing copy is made, a copy of the same size is reused, and any other copy is
            // overwritten. The first failed copy stops the loop and emits false.
            if (!file.exists()) {
                String copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity)(((List<SelectMediaEntity>)(this.primary)).get(instruction))).getUri()), path);
                if (TextUtils.isEmpty(copiedPath)) {
                    success = false;
                    break;
                }
                (((List<SelectMediaEntity>)(this.primary)).get(instruction)).setAndroidQPath(copiedPath);
            } else if (file.length() == (((List<SelectMediaEntity>)(this.primary)).get(instruction)).getSize()) {
                (((List<SelectMediaEntity>)(this.primary)).get(instruction)).setAndroidQPath(path);
            } else {
                String copiedPath = FileP2pUtil.copyToPrivate(Uri.parse(((SelectMediaEntity)(((List<SelectMediaEntity>)(this.primary)).get(instruction))).getUri()), path);
                if (TextUtils.isEmpty(copiedPath)) {
                    success = false;
                    break;
                }
                (((List<SelectMediaEntity>)(this.primary)).get(instruction)).setAndroidQPath(copiedPath);
            }
            ((PictureSelectActivity) (this.secondary)).setProgress((int) ((((double) instruction) / ((double) ((List<SelectMediaEntity>)(this.primary)).size())) * ((double) 100)), instruction);
        }
        // Emits true only when every item got a private path. An empty list emits true.
        observableEmitter.onNext(success);
    }

    public void scrollToTop()
    {
        ((QMUIContinuousNestedTopDelegateLayout)(this.secondary)).getCurrentScroll();
        ((QMUIContinuousNestedTopDelegateLayout)(this.secondary)).getScrollOffsetRange();
        ((TaggedWrapper)(this.primary)).scrollToTop();
    }

    @Override
    public String toString()
    {
        switch (this.kind)
        {
            case 6:
                // Kind 6 prints primary as the envelope and secondary as the body.
                return "<Letter envelop=" + (String)(this.primary) + " body=" + (String)(this.secondary) + '>';

            case 7:
                Formatter formatter = new Formatter();
                String str;
                try (formatter)
                {
                    int row = 0;
                    for (Cell cell : (Cell[])(this.secondary))
                    {
                        if (cell == null)
                        {
                            // Empty rows keep the column layout, with the row number only.
                            formatter.format("%3d:    |   %n", row++);
                        }
                        else
                        {
                            formatter.format("%3d: %3d|%3d%n", row++, cell.rowNumber, cell.value);
                        }
                    }

                    str = formatter.toString();
                }
                return str;

            case 27:
                String matrix = "";
                try
                {
                    // getBinarizer may throw, and then an empty string is returned.
                    matrix = getBinarizer().toString();
                }
                catch (NotFoundException nfe)
                {
                    // no matrix available, fall back to an empty string
                }
                return matrix;
            default:
                return super.toString();
        }
    }
}
