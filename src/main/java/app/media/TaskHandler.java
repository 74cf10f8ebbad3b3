package app.media;

import device.identity.ActivityHolder;
import device.identity.BitReader;
import device.identity.OutputSink;
import device.identity.PacketSeeker;
import device.identity.SeekResult;

import async.Pools;
import async.Scopes;

import transport.ClockReader;
import transport.ProgramTableReader;
import transport.SectionBuffer;
import transport.SectionPayloadConsumer;
import transport.TrackIdSource;
import transport.TransportExtractor;

import calcdata.DatabaseAdapter;
import calcdata.DatabaseStatement;
import calcdata.RecordSource;

import VideoHandle.OnEditorListener;

import imaging.ImageDataReceiver;

import playback.PlaybackCompletionListener;
import playback.PlaybackSource;
import playback.SourceFactory;

import packets.PackHeaders;

import bytes.ByteReader;

import barcode.ModulusField;

import bridge.ResponseSink;

import services.ServiceHolder;

import cartoon.CartoonTask;
import app.cartoon.EditorCallback;

import connection.HttpExchange;
import connection.SocketStreams;

import httputil.Closer;

import websocket.WebSocketSession;

import sts.StsTarget;

import metadata.MetadataInfo;

import validation.Checks;

import flatbuf.FlatTable;

import zip.BufferChannel;
import zip.ZipReader;

import models.ModelOptions;

import frames.ProgressEvent;
import frames.ProgressListener;

import callbacks.ResultCallback;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.view.View;

import com.alipay.android.phone.mrpc.core.ab;
import com.alipay.android.phone.mrpc.core.h_2;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.blankj.utilcode.util.X_2;
import com.blankj.utilcode.util.w;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.calculator.science.CalDatabase_Impl;
import com.valtaza.cartoonutil.lib.CartoonsController;
import com.valtaza.more.MoreInfoActivity;
import com.valtaza.more.MoreItemAdapter;
import com.valtaza.usersys.lib.oss.ObaCreator;
import com.valtaza.usersys.lib.oss.bean.StsInfo;
import com.valtaza.ve.gif.GifOperationFragment;

import app.wrapper.TaggedWrapper;
import flc.ast.R;
import app.activity.ActivityTaskRunnable;
import app.activity.AudioSpliceConcatCallback;
import app.activity.ExportRecordActivity;
import app.activity.VideoTextSaveCallback;
import flc.ast.bean.ApkBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.zip.ZipException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.tensorflow.lite.TensorFlowLite;
import org.tensorflow.lite.f;

import loader.ResourceLoader;

import timing.BinarySearch;
import timing.CompressResultCallback;

import stark.common.apis.HumanApi;
import stark.common.apis.base.HmSegRet;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.basic.utils.IntentUtil;
import stark.common.other.baidu.ai.ModelInfo;

public final class TaskHandler implements INewReqRetCallback, PacketSeeker, SectionPayloadConsumer, RecordSource, ProgressListener, ImageDataReceiver, SourceFactory, OnItemClickListener, OnEditorListener, OnSelectListener, Callback, ResultCallback, w {
    public static TaskHandler instance;
    public static DataReportResult reportResult;

    // selects which role this instance plays
    public final int type;
    public Object primary;
    public Object secondary;

    public TaskHandler(int i, boolean z) {
        this.type = i;
    }

    public static TaskHandler fromAsset(Context context, String path, ModelOptions options) {
        try {
            if (path.length() == 0) {
                throw new IllegalArgumentException("Model path in the asset folder cannot be empty.");
            }
            AssetFileDescriptor descriptor = context.getAssets().openFd(path);
            MappedByteBuffer mappedByteBuffer;
            try {
                try (FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor())) {
                    FileChannel channel = fileInputStream.getChannel();
                    mappedByteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(), descriptor.getDeclaredLength());
                }
            } catch (Throwable th) {
                if (descriptor != null) {
                    try {
                        descriptor.close();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                }
                throw th;
            }
            descriptor.close();
            org.tensorflow.lite.c_2 interpreterOptions = new org.tensorflow.lite.c_2();
            interpreterOptions.b = 1;
            f interpreter = f.a(mappedByteBuffer, interpreterOptions);
            return new TaskHandler(mappedByteBuffer, interpreter, 2);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void ignoreScale(float f2) {
    }

    public static void writeUnsignedInt(DataOutputStream dataOutputStream, long value) throws IOException {
        dataOutputStream.writeByte((int) ((value >>> 24) & 255));
        dataOutputStream.writeByte((int) ((value >>> 16) & 255));
        dataOutputStream.writeByte((int) ((value >>> 8) & 255));
        dataOutputStream.writeByte((int) (value & 255));
    }

    @Override
    public void consume(ByteReader reader) {
        if (reader.readUnsignedByte() == 0) {
            if ((reader.readUnsignedByte() & 128) == 0) {
                return;
            }
            reader.skipBytes(6);
            int count = reader.bytesLeft() / 4;
            for (int i = 0; i < count; i++) {
                BitReader bitReader = (BitReader) this.primary;
                reader.readBytes(0, 4, (byte[]) bitReader.data);
                bitReader.setPosition(0);
                int programNumber = bitReader.readBits(16);
                bitReader.skipBits(3);
                if (programNumber == 0) {
                    bitReader.skipBits(13);
                } else {
                    int pid = bitReader.readBits(13);
                    TransportExtractor extractor = (TransportExtractor) this.secondary;
                    if (extractor.readers.get(pid) == null) {
                        extractor.readers.put(pid, new SectionBuffer(new ProgramTableReader(extractor, pid)));
                        extractor.readerCount++;
                    }
                }
            }
            if (((TransportExtractor) this.secondary).mode != 2) {
                ((TransportExtractor) this.secondary).readers.remove(0);
            }
        }
    }

    @Override
    public final ResourceLoader buildSession() {
        return new TaggedWrapper(((ServiceHolder) this.primary).provide(), (List) this.secondary, 9);
    }

    @Override
    public void init(CompressResultCallback adjuster, OutputSink output, TrackIdSource idSource) {
    }

    @Override
    public void onFrameChanged(ProgressEvent progressEvent) {
        String[] frames = (String[]) this.primary;
        ((GifOperationFragment) this.secondary).updateFrame(frames[progressEvent.index]);
    }

    @Override
    public ResourceLoader wrapStream(PlaybackSource source) {
        return new TaggedWrapper(new PlaybackCompletionListener(source), (List) this.secondary, 9);
    }

    @Override
    public void processImage(IntBuffer intBuffer) {
        CartoonsController cartoonsController = (CartoonsController) this.primary;
        Scopes.launch(Scopes.createScope(Pools.background), null, new CartoonTask(cartoonsController, (EditorCallback) this.secondary, intBuffer, null), 3);
        cartoonsController.getImageCarrier().setImageDataReceiver(null);
    }

    @Override
    public SeekResult seekPacket(ActivityHolder input, long targetTimestamp) {
        long startPosition = input.position;
        int bytesToRead = (int) Math.min(20000L, input.length - startPosition);
        ByteReader reader = (ByteReader) this.secondary;
        reader.resetLimit(bytesToRead);
        input.peekFully(reader.data, 0, bytesToRead, false);
        int endOfLastPacket = -1;
        int startOfLastPacket = -1;
        long lastTimestamp = -9223372036854775807L;
        while (reader.bytesLeft() >= 4) {
            if (PackHeaders.peekInt(reader.position, reader.data) != 442) {
                reader.skipBytes(1);
                continue;
            }
            reader.skipBytes(4);
            long clock = ClockReader.readTimestamp(reader);
            if (clock != -9223372036854775807L) {
                long timestamp = ((CompressResultCallback) this.primary).adjustTimestamp(clock);
                if (timestamp > targetTimestamp) {
                    return lastTimestamp == -9223372036854775807L ? new SeekResult(-1, timestamp, startPosition) : new SeekResult(0, -9223372036854775807L, startPosition + startOfLastPacket);
                } else if (100000 + timestamp > targetTimestamp) {
                    return new SeekResult(0, -9223372036854775807L, startPosition + reader.position);
                } else {
                    startOfLastPacket = reader.position;
                    lastTimestamp = timestamp;
                }
            }
            int limit = reader.limit;
            // skip the rest of this pack, stopping at the limit when it is cut short
            skipPack:
            {
                if (reader.bytesLeft() < 10) {
                    reader.setPosition(limit);
                } else {
                    reader.skipBytes(9);
                    int stuffingLength = reader.readUnsignedByte() & 7;
                    if (reader.bytesLeft() < stuffingLength) {
                        reader.setPosition(limit);
                    } else {
                        reader.skipBytes(stuffingLength);
                        if (reader.bytesLeft() < 4) {
                            reader.setPosition(limit);
                        } else {
                            if (PackHeaders.peekInt(reader.position, reader.data) == 443) {
                                reader.skipBytes(4);
                                int headerLength = reader.readUnsignedShort();
                                if (reader.bytesLeft() < headerLength) {
                                    reader.setPosition(limit);
                                    break skipPack;
                                }
                                reader.skipBytes(headerLength);
                            }
                            while (reader.bytesLeft() >= 4) {
                                int startCode = PackHeaders.peekInt(reader.position, reader.data);
                                if (startCode != 442 && startCode != 441 && (startCode >>> 8) == 1) {
                                    reader.skipBytes(4);
                                    if (reader.bytesLeft() < 2) {
                                        reader.setPosition(limit);
                                        break;
                                    }
                                    int packetLength = reader.readUnsignedShort();
                                    reader.setPosition(Math.min(reader.limit, reader.position + packetLength));
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            endOfLastPacket = reader.position;
        }
        return lastTimestamp != -9223372036854775807L ? new SeekResult(-2, lastTimestamp, startPosition + endOfLastPacket) : SeekResult.NOT_FOUND;
    }

    @Override
    public void writeHeader() {
        byte[] bytes = BinarySearch.EMPTY_BYTES;
        ByteReader reader = (ByteReader) this.secondary;
        reader.getClass();
        reader.resetData(bytes.length, bytes);
    }

    public void sendResult(JSONObject code, String status, boolean success) {
        try {
            ((ResponseSink) this.primary).send(new JSONObject().put("success", success).put("random", (String) this.secondary).put("code", code).put("status", status));
        } catch (JSONException unused) {
        }
    }

    public boolean hasFlag() {
        return ((Boolean) this.secondary) != null;
    }

    public TaskHandler add(TaskHandler other) {
        ModulusField otherField = (ModulusField) other.primary;
        ModulusField field = (ModulusField) this.primary;
        if (field.equals(otherField)) {
            if (isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] larger = (int[]) this.secondary;
            int length = larger.length;
            int[] smaller = (int[]) other.secondary;
            if (length <= smaller.length) {
                int[] swap = larger;
                larger = smaller;
                smaller = swap;
            }
            int[] sum = new int[larger.length];
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = field.add(smaller[i - lengthDiff], larger[i]);
            }
            return new TaskHandler(field, sum);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public void put(Object obj, String key) {
        HashMap hashMap = (HashMap) this.primary;
        obj.getClass();
        hashMap.put(key, obj);
        ((ArrayList) this.secondary).remove(key);
    }

    public void clear() {
        this.primary = null;
        this.secondary = null;
    }

    public boolean isZero() {
        return ((int[]) this.secondary)[0] == 0;
    }

    public TaskHandler multiplyByScalar(int scalar) {
        ModulusField field = (ModulusField) this.primary;
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }
        int[] coefficients = (int[]) this.secondary;
        int length = coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new TaskHandler(field, product);
    }

    public TaskHandler multiply(TaskHandler other) {
        ModulusField otherField = (ModulusField) other.primary;
        ModulusField field = (ModulusField) this.primary;
        if (field.equals(otherField)) {
            if (isZero() || other.isZero()) {
                return field.zero;
            }
            int[] coefficients = (int[]) this.secondary;
            int length = coefficients.length;
            int[] otherCoefficients = (int[]) other.secondary;
            int otherLength = otherCoefficients.length;
            int[] product = new int[(length + otherLength) - 1];
            for (int i = 0; i < length; i++) {
                int coefficient = coefficients[i];
                for (int j = 0; j < otherLength; j++) {
                    int index = i + j;
                    product[index] = field.add(product[index], field.multiply(coefficient, otherCoefficients[j]));
                }
            }
            return new TaskHandler(field, product);
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public TaskHandler subtract(TaskHandler other) {
        ModulusField otherField = (ModulusField) other.primary;
        ModulusField field = (ModulusField) this.primary;
        if (field.equals(otherField)) {
            if (other.isZero()) {
                return this;
            }
            int[] coefficients = (int[]) other.secondary;
            int length = coefficients.length;
            int[] negated = new int[length];
            // negate each coefficient modulo 929
            for (int i = 0; i < length; i++) {
                negated[i] = (929 - coefficients[i]) % 929;
            }
            return add(new TaskHandler(otherField, negated));
        }
        throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
    }

    public byte[] encode(EventMessage eventMessage) {
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.primary;
        byteArrayOutputStream.reset();
        DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        try {
            dataOutputStream.writeBytes(eventMessage.schemeIdUri);
            dataOutputStream.writeByte(0);
            String value = eventMessage.value;
            if (value == null) {
                value = "";
            }
            dataOutputStream.writeBytes(value);
            dataOutputStream.writeByte(0);
            writeUnsignedInt(dataOutputStream, eventMessage.durationMs);
            writeUnsignedInt(dataOutputStream, eventMessage.id);
            dataOutputStream.write(eventMessage.messageData);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onDenied() {
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        ((WebSocketSession) this.primary).fail(iOException, null);
    }

    @Override
    public void onGranted() {
        ((AeAppListFragment) this.secondary).exportAfterGetPermission((String) this.primary);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ((MoreItemAdapter) this.primary).getItem(i).action((MoreInfoActivity) this.secondary);
    }

    @Override
    public void onProgress(float progress) {
        int i = this.type;
        if (i == 14) {
            return;
        }
        float percent = progress * 100.0f;
        if (percent < 0.0f) {
            percent = 0.0f;
        } else if (percent > 100.0f) {
            percent = 100.0f;
        }
        VideoTextSaveCallback videoTextSaveCallback = (VideoTextSaveCallback) this.secondary;
        videoTextSaveCallback.activity.showDialog(videoTextSaveCallback.activity.getString(R.string.saving_tips) + new DecimalFormat("#.0").format(percent) + "%");
    }

    @Override
    public void onResponse(Call call, Response response) {
        WebSocketSession session = (WebSocketSession) this.primary;
        HttpExchange exchange = response.exchange();
        SocketStreams streams;
        try {
            session.checkUpgrade(response, exchange);
            streams = exchange.openStreams();
        } catch (IOException e) {
            if (exchange != null) {
                exchange.complete(-1L, true, true, null);
            }
            session.fail(e, response);
            Closer.closeQuietly(response);
            return;
        }
        try {
            Request request = (Request) this.secondary;
            String name = "OkHttp WebSocket " + request.url().redact();
            session.initStreams(name, streams);
            session.listener.onOpen(session, response);
            session.loopReader();
        } catch (Exception e2) {
            session.fail(e2, null);
        }
    }

    @Override
    public void onResult(int i, String str, Object obj) {
        StsInfo stsInfo = (StsInfo) obj;
        if (stsInfo != null) {
            ObaCreator.applyStsInfo(((StsTarget) this.secondary).holder, stsInfo);
        }
        ((CountDownLatch) this.primary).countDown();
    }

    @Override
    public void onSelect(int i, String str) {
        if (i == 0) {
            ExportRecordActivity.bindApk((ExportRecordActivity) this.secondary, (ApkBean) this.primary);
            ExportRecordActivity.getLoadingDialog((ExportRecordActivity) this.secondary).show();
        } else if (i == 1) {
            ExportRecordActivity exportRecordActivity = (ExportRecordActivity) this.secondary;
            Context context = exportRecordActivity.mContext;
            ApkBean apkBean = (ApkBean) this.primary;
            IntentUtil.shareFile(context, com.blankj.utilcode.util.i_2.u(apkBean.pkgName));
        } else if (i != 2) {
        } else {
            ExportRecordActivity exportRecordActivity2 = (ExportRecordActivity) this.secondary;
            ApkBean apkBean2 = (ApkBean) this.primary;
            exportRecordActivity2.startActivity(com.blankj.utilcode.util.i_2.B(com.blankj.utilcode.util.i_2.u(apkBean2.pkgName)));
        }
    }

    @Override
    public void onSuccess() {
        switch (this.type) {
            case 14:
                String outputPath = ((AudioSpliceConcatCallback) this.secondary).outputPath;
                ((ObservableEmitter) this.primary).onNext(outputPath);
                return;
            default:
                ((VideoTextSaveCallback) this.secondary).activity.runOnUiThread(new ActivityTaskRunnable(this, 14));
                return;
        }
    }

    public int evaluateAt(int x) {
        ModulusField field = (ModulusField) this.primary;
        int[] coefficients = (int[]) this.secondary;
        if (x == 0) {
            return getCoefficient(0);
        }
        if (x == 1) {
            int length = coefficients.length;
            int result = 0;
            for (int i = 0; i < length; i++) {
                result = field.add(result, coefficients[i]);
            }
            return result;
        }
        int result = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++) {
            result = field.add(field.multiply(x, result), coefficients[i]);
        }
        return result;
    }

    public int getCoefficient(int degree) {
        int[] coefficients = (int[]) this.secondary;
        return coefficients[(coefficients.length - 1) - degree];
    }

    public int getDegree() {
        return ((int[]) this.secondary).length - 1;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 10:
                StringBuilder sb = new StringBuilder(getDegree() * 8);
                for (int degree = getDegree(); degree >= 0; degree--) {
                    int coefficient = getCoefficient(degree);
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            sb.append(" - ");
                            coefficient = -coefficient;
                        } else if (sb.length() > 0) {
                            sb.append(" + ");
                        }
                        if (degree == 0 || coefficient != 1) {
                            sb.append(coefficient);
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                sb.append('x');
                            } else {
                                sb.append("");
                                sb.append(degree);
                            }
                        }
                    }
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public TaskHandler(Context context, String str) {
        this.type = 0;
        this.primary = null;
        this.secondary = null;
        ab abVar = new ab();
        abVar.a(str);
        h_2 rpcFactory = new h_2(context);
        this.primary = (BugTrackMessageService) rpcFactory.a(BugTrackMessageService.class, abVar);
        this.secondary = (DataReportService) rpcFactory.a(DataReportService.class, abVar);
    }

    @Override
    public void onFailure() {
        switch (this.type) {
            case 14:
                ((AudioSpliceConcatCallback) this.secondary).activity.dismissDialog();
                return;
            default:
                VideoTextSaveCallback videoTextSaveCallback = (VideoTextSaveCallback) this.secondary;
                videoTextSaveCallback.activity.dismissDialog();
                X_2.b(R.string.split_fail);
                return;
        }
    }

    public TaskHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    public TaskHandler(Object obj, Object obj2, int i, boolean z) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public void onResult(boolean z, String str, Object obj) {
        HmSegRet hmSegRet = (HmSegRet) obj;
        HumanApi.handleSegResult((HumanApi) this.secondary, z, str, hmSegRet, (ResultCallback) this.primary);
    }

    public TaskHandler(ModulusField field, int[] coefficients) {
        this.type = 10;
        if (coefficients.length != 0) {
            this.primary = field;
            int length = coefficients.length;
            if (length > 1 && coefficients[0] == 0) {
                int i = 1;
                while (i < length && coefficients[i] == 0) {
                    i++;
                }
                if (i == length) {
                    this.secondary = new int[]{0};
                    return;
                }
                int[] trimmed = new int[length - i];
                this.secondary = trimmed;
                System.arraycopy(coefficients, i, trimmed, 0, trimmed.length);
                return;
            }
            this.secondary = coefficients;
            return;
        }
        throw new IllegalArgumentException();
    }

    public TaskHandler(int i) {
        this.type = i;
        switch (i) {
            case 21:
                this.primary = new HashMap();
                this.secondary = new ArrayList();
                return;
            default:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
        }
    }

    public TaskHandler(CalDatabase_Impl calDatabase_Impl) {
        this.type = 6;
        this.primary = calDatabase_Impl;
        this.secondary = new DatabaseAdapter(calDatabase_Impl);
        new DatabaseStatement(calDatabase_Impl);
    }

    public TaskHandler(CompressResultCallback compressResultCallback) {
        this.type = 4;
        this.primary = compressResultCallback;
        this.secondary = new ByteReader();
    }

    public TaskHandler(MappedByteBuffer buffer) {
        this.type = 27;
        ModelInfo modelInfo = new ModelInfo(buffer);
        this.primary = modelInfo;
        FlatTable model = (FlatTable) modelInfo.model;
        int metadataOffset = model.offset(16);
        boolean fallback = false;
        ByteBuffer metadataBuffer;
        // look for the buffer that holds the TFLITE_METADATA entry
        search:
        {
            if ((metadataOffset != 0 ? model.vectorLength(metadataOffset) : 0) != 0) {
                int i = 0;
                while (true) {
                    int countOffset = model.offset(16);
                    if (i >= (countOffset != 0 ? model.vectorLength(countOffset) : 0)) {
                        break;
                    }
                    FlatTable entry = new FlatTable();
                    int entryOffset = model.offset(16);
                    if (entryOffset != 0) {
                        entry.init(model.indirect(i * 4 + model.vectorStart(entryOffset)), model.buffer);
                    } else {
                        entry = null;
                    }
                    int nameOffset = entry.offset(4);
                    if ("TFLITE_METADATA".equals(nameOffset != 0 ? entry.readString(nameOffset + entry.position) : null)) {
                        int bufferIndexOffset = entry.offset(6);
                        int bufferIndex = (int) (bufferIndexOffset != 0 ? entry.buffer.getInt(bufferIndexOffset + entry.position) & 0xffffffffL : 0L);
                        FlatTable bufferTable = new FlatTable();
                        int buffersOffset = model.offset(12);
                        if (buffersOffset != 0) {
                            bufferTable.init(model.indirect(bufferIndex * 4 + model.vectorStart(buffersOffset)), model.buffer);
                        } else {
                            bufferTable = null;
                        }
                        int dataOffset = bufferTable.offset(4);
                        if (dataOffset == 0) {
                            break;
                        }
                        metadataBuffer = bufferTable.buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                        int start = bufferTable.vectorStart(dataOffset);
                        ((Buffer) metadataBuffer).position(start);
                        ((Buffer) metadataBuffer).limit(bufferTable.vectorLength(dataOffset) + start);
                        break search;
                    }
                    i++;
                }
            }
            metadataBuffer = null;
        }
        if (metadataBuffer != null) {
            MetadataInfo metadata = new MetadataInfo();
            Checks.require(FlatTable.hasIdentifier(metadataBuffer, ""),
                    "The identifier of the metadata is invalid. The buffer may not be a valid TFLite metadata flatbuffer.");
            FlatTable root = new FlatTable();
            metadataBuffer.order(ByteOrder.LITTLE_ENDIAN);
            int rootOffset = metadataBuffer.getInt(metadataBuffer.position());
            root.init(metadataBuffer.position() + rootOffset, metadataBuffer);
            metadata.root = root;
            int subgraphsOffset = root.offset(10);
            int outputIndex = 0;
            Checks.require((subgraphsOffset != 0 ? root.vectorLength(subgraphsOffset) : 0) > 0, "The metadata flatbuffer does not contain any subgraph metadata.");
            FlatTable inputGraph = root.firstSubgraph();
            int inputsOffset = inputGraph.offset(8);
            int inputCount;
            if (inputsOffset != 0) {
                inputCount = inputGraph.vectorLength(inputsOffset);
            } else {
                inputCount = 0;
            }
            ArrayList inputs = new ArrayList<>(inputCount);
            int inputIndex = 0;
            Object element;
            while (true) {
                element = null;
                if (inputIndex >= inputCount) {
                    break;
                }
                FlatTable input = new FlatTable();
                int tensorsOffset = inputGraph.offset(8);
                if (tensorsOffset != 0) {
                    input.init(inputGraph.indirect(inputIndex * 4 + inputGraph.vectorStart(tensorsOffset)), inputGraph.buffer);
                    element = input;
                }
                inputs.add(element);
                inputIndex++;
            }
            metadata.inputs = Collections.unmodifiableList(inputs);
            FlatTable outputGraph = ((FlatTable) metadata.root).firstSubgraph();
            int outputsOffset = outputGraph.offset(10);
            int outputCount;
            if (outputsOffset != 0) {
                outputCount = outputGraph.vectorLength(outputsOffset);
            } else {
                outputCount = 0;
            }
            ArrayList outputs = new ArrayList<>(outputCount);
            for (; outputIndex < outputCount; outputIndex++) {
                FlatTable output = new FlatTable();
                int tensorsOffset = outputGraph.offset(10);
                if (tensorsOffset != 0) {
                    output.init(outputGraph.indirect(outputIndex * 4 + outputGraph.vectorStart(tensorsOffset)), outputGraph.buffer);
                } else {
                    output = null;
                }
                outputs.add(output);
            }
            metadata.outputs = Collections.unmodifiableList(outputs);
            FlatTable metadataRoot = (FlatTable) metadata.root;
            int versionOffset = metadataRoot.offset(18);
            metadata.minParserVersion = versionOffset != 0 ? metadataRoot.readString(versionOffset + metadataRoot.position) : element;
            this.secondary = metadata;
            String version = (String) metadata.minParserVersion;
            int supported;
            if (version != null) {
                String[] parts = version.split("\\.", 0);
                String[] currentParts = "1.4.1".split("\\.", 0);
                int max = Math.max(parts.length, currentParts.length);
                int index = 0;
                int comparison;
                while (true) {
                    if (index >= max) {
                        comparison = 0;
                        break;
                    }
                    comparison = Integer.valueOf(index < parts.length ? Integer.parseInt(parts[index]) : 0)
                            .compareTo(Integer.valueOf(index < currentParts.length ? Integer.parseInt(currentParts[index]) : 0));
                    if (comparison != 0) {
                        break;
                    }
                    index++;
                }
                if (comparison > 0) {
                    supported = 0;
                } else {
                    supported = 1;
                }
            } else {
                supported = 1;
            }
            if (supported == 0) {
                System.err.printf("<Warning> Some fields in the metadata belong to a future schema. The minimum parser version required is %s, but the version of the current metadata parser is %s",
                        (String) ((MetadataInfo) this.secondary).minParserVersion, "1.4.1");
            }
            Checks.require(((List) ((ModelInfo) this.primary).inputTensors).size() == ((List) ((MetadataInfo) this.secondary).inputs).size(),
                    String.format("The number of input tensors in the model is %d. The number of input tensors that recorded in the metadata is %d. These two values does not match.",
                            Integer.valueOf(((List) ((ModelInfo) this.primary).inputTensors).size()),
                            Integer.valueOf(((List) ((MetadataInfo) this.secondary).inputs).size())));
            Checks.require(((List) ((ModelInfo) this.primary).outputTensors).size() == ((List) ((MetadataInfo) this.secondary).outputs).size() ? true
                    : fallback,
                    String.format("The number of output tensors in the model is %d. The number of output tensors that recorded in the metadata is %d. These two values does not match.",
                            Integer.valueOf(((List) ((ModelInfo) this.primary).outputTensors).size()),
                            Integer.valueOf(((List) ((MetadataInfo) this.secondary).outputs).size())));
        } else {
            this.secondary = null;
        }
        try {
            ZipReader.open(new BufferChannel(buffer));
        } catch (ZipException e) {
        }
    }

    public TaskHandler(MediaCodec.CryptoInfo cryptoInfo) {
        this.type = 25;
        this.primary = cryptoInfo;
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public TaskHandler(String packageName, String runtimeName) {
        this.type = 20;
        Exception failure = null;
        org.tensorflow.lite.d factory = null;
        try {
            Constructor<?> declaredConstructor = Class.forName(packageName.concat(".InterpreterFactoryImpl"))
                    .getDeclaredConstructor(null);
            declaredConstructor.setAccessible(true);
            factory = (org.tensorflow.lite.d) declaredConstructor.newInstance(null);
            if (factory != null) {
                TensorFlowLite.a.info("Found " + runtimeName + " TF Lite runtime client in " + packageName);
            } else {
                TensorFlowLite.a.warning("Failed to construct TF Lite runtime client from ".concat(packageName));
            }
        } catch (Exception e) {
            failure = e;
            TensorFlowLite.a.info("Didn't find " + runtimeName + " TF Lite runtime client in " + packageName);
        }
        this.secondary = failure;
        this.primary = factory;
    }

    public TaskHandler(TransportExtractor extractor) {
        this.type = 5;
        this.secondary = extractor;
        this.primary = new BitReader(new byte[4], 4);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
