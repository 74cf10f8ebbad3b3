/*
 * Routes many unrelated callbacks and helper jobs through one class. Its behavior depends on the
 * int type fixed at construction and on the object kept in holder, which each method casts to the
 * class it expects. Listener methods forward slider, list, title bar, progress and result events
 * to the activity or fragment in holder, and branch on type where several screens share one
 * callback. Other methods treat holder as a Matroska reader whose fields they fill from element
 * values, block headers and samples, or as a ParsableBuffer for peeking ID3 tags, a MediaCodec, or
 * a GaloisField for Reed-Solomon correction. A type 4 instance keeps an insertion-ordered string
 * map that round-trips through a JSON array of pairs, and getInstance keeps a lazily built
 * MemoryCache; a holder that does not match the called method makes its cast throw.
 */
package app.dispatch;

import extractor.CryptoData;
import extractor.ExtractorInput;
import extractor.SeekMap;

import seek.SeekDispatcher;
import seek.SeekableHost;

import support.ActivityPair;

import player.ActivityHolder;
import player.PlaybackCompletionListener;

import unitmodel.UnitBean;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Surface;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.valtaza.calculator.ci.CiCalActivity;
import com.valtaza.calculator.ci.model.CiDetailRet;
import com.valtaza.calculator.ci.model.CiErr;
import com.valtaza.calculator.databinding.ActivityCiCalBinding;
import com.valtaza.calculator.mortgage.MortRetActivity;
import com.valtaza.calculator.mortgage.MortgageActivity;
import com.valtaza.calculator.tax.SelectCityFragment;
import com.valtaza.calculator.tax.TaxCalActivity;
import com.valtaza.calculator.tax.model.CityWage;
import com.valtaza.calculator.tax.viewmodel.SelectCityViewModel;
import com.valtaza.calculator.unit.UnitConvertFragment;
import com.valtaza.ve.audio.AudioFormatAdapter;
import com.valtaza.ve.audio.AudioPlayerActivity;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;
import com.valtaza.ve.audio.VideoExtractAudioActivity;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.databinding.FragmentVeCutOperationBinding;
import com.valtaza.ve.filter.FilterAdapter;
import com.valtaza.ve.filter.FilterOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.format.VideoFormatAdapter;
import com.valtaza.ve.gif.ShowGifActivity;
import com.valtaza.ve.gif.VideoGifActivity;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;

import source.SourceReadException;
import source.SourceStateException;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.video.VideoFormat;
import stark.common.core.splash.ADBaseSplashActivity;

import parser.ParserException;

import bytes.ParsableBuffer;
import codec.CodecException;
import effect.CropPreviewListener;
import effect.FilterItem;
import id3.Id3Decoder;
import app.task.Logger;
import matroska.LongList;
import matroska.MatroskaReader;
import matroska.Track;
import matroska.VarintReader;
import media.MediaReadException;
import provider.Provider;
import reedsolomon.GaloisField;
import reedsolomon.GaloisPolynomial;
import reedsolomon.ReedSolomonException;
import timeformat.TimeFormat;
import progress.ProgressCallback;
import seekbar.SeekListener;
import clip.ClipSliderListener;
import crop.CropSliderListener;
import result.ResultListener;
import titlebar.TitleBarListener;
import split.SplitSliderListener;
import slider.SliderChangeListener;
import touch.SliderTouchListener;

/**
 * Implements every listener the screens use, so one object can be registered wherever any of them
 * is needed; which of the methods can work depends on what holder is.
 */
public final class TypedHolder implements SeekListener, ClipSliderListener, CropSliderListener, ActivityHolder, OnItemClickListener, ProgressCallback, PlaybackCompletionListener, ResultListener, TitleBarListener, SplitSliderListener, CropPreviewListener, SliderChangeListener, SliderTouchListener {
    /**
     * Shared instance, null until the first getInstance call, which gives it type 0 and a
     * MemoryCache holder.
     */
    public static TypedHolder instance;
    /**
     * Object that the methods cast and act on: a screen, another TypedHolder, a reader, a buffer,
     * a codec, a field, a map or a cache, depending on the constructor and on getInstance.
     */
    public Object holder;
    /**
     * Read by onProgress, onFailure, onItemClick, onSuccess and onLeftClick to choose the screen
     * class that holder is cast to; an unlisted value falls into the default branch of each
     * switch.
     */
    public final int type;

    /**
     * Wraps any object under an explicit type; nothing checks that obj matches the branch that
     * type selects.
     */
    public TypedHolder(Object obj, int typeValue) {
        this.type = typeValue;
        this.holder = obj;
    }

    /**
     * Rebuilds a type 4 map from the form toJson writes, an outer array of two-item string arrays:
     * [["a","1"],["b","2"]] gives a→1 then b→2 in that order. A repeated key overwrites the
     * earlier value but keeps its first position, as LinkedHashMap does.
     */
    public TypedHolder(String mapJson) {
        this.type = 4;
        this.holder = new LinkedHashMap();
        // A parse failure, such as malformed JSON or a pair with fewer than two items, is logged
        // and ends the loop; pairs put before it stay, so a bad third pair still leaves two
        // entries.
        try {
            JSONArray jsonArray = new JSONArray(mapJson);
            for (int index = 0; index < jsonArray.length(); index++) {
                JSONArray jsonArray2 = jsonArray.getJSONArray(index);
                ((LinkedHashMap<String, String>) this.holder).put(jsonArray2.getString(0), jsonArray2.getString(1));
            }
        } catch (Throwable throwable) {
            Logger.error(throwable);
        }
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building an instance.
     */
    public static TypedHolder getInstance() {
        if (instance == null) {
            synchronized (TypedHolder.class) {
                if (instance == null) {
                    // Type 0 matches no case in the int constructor, so holder starts null and is
                    // replaced just below.
                    TypedHolder typedHolder = new TypedHolder(0);
                    // Cache size is one eighth of the heap limit in bytes; a 256 MB limit gives
                    // 33,554,432.
                    int availableMemory = (int) (Runtime.getRuntime().maxMemory() / 8);
                    typedHolder.holder = new MemoryCache(availableMemory);
                    instance = typedHolder;
                }
            }
        }
        return instance;
    }

    /**
     * Creates the default holder for a type: 1 gets a 10-byte ParsableBuffer, the size of the ID3
     * header that readId3Metadata peeks; 4 gets an empty insertion-ordered map for toJson; 27 gets
     * Provider.DEFAULT. Any other type leaves holder null for the caller to set.
     */
    public TypedHolder(int typeValue) {
        this.type = typeValue;
        switch (typeValue) {
            case 1:
                this.holder = new ParsableBuffer(10);
                return;
            case 4:
                this.holder = new LinkedHashMap();
                return;
            case 27:
                this.holder = Provider.DEFAULT;
                return;
            default:
                return;
        }
    }

    /**
     * Type 8 instance with the UUID as holder.
     */
    public TypedHolder(UUID uuid, int keyId, byte[] data) {
        this.type = 8;
        this.holder = uuid;
    }

    /**
     * Writes the type 4 map as an array of [key, value] arrays in insertion order, the form the
     * String constructor reads back; {a=1} becomes [["a","1"]], and an empty map gives [].
     */
    public final String toJson() {
        try {
            LinkedHashMap<String, String> linkedHashMap = (LinkedHashMap<String, String>) this.holder;
            JSONArray jSONArray = new JSONArray();
            for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {
                jSONArray.put(new JSONArray().put(entry.getKey()).put(entry.getValue()));
            }
            return jSONArray.toString();
        } catch (Throwable th) {
            Logger.error(th);
            return new JSONArray().toString();
        }
    }

    private void attachView(View view) {
    }

    private void bindView(View view) {
    }

    private void detachView(View view) {
    }

    private void recycleView(View view) {
    }

    private void releaseView(View view) {
    }

    private void resetView(View view) {
    }

    /**
     * Type 13 keeps a wrapper TypedHolder whose own holder is the audio extraction activity, so it
     * needs two casts; every other type takes holder as the GIF activity directly.
     */
    @Override
    public final void onProgress(int progress) {
        switch (this.type) {
            case 13:
                VideoExtractAudioActivity activity = (VideoExtractAudioActivity) ((TypedHolder) this.holder).holder;
                // The dialog text is a string resource formatted with the percentage, so progress
                // 42 passes the argument "42%".
                activity.showDialog(activity.getString(2131887445, progress + "%"));
                return;
            default:
                ((VideoGifActivity) this.holder).onEditProgress(progress);
                return;
        }
    }

    @Override
    public final void onFailure() {
        switch (this.type) {
            case 13:
                // The wrapped activity's progress dialog is dismissed before the toast appears.
                TypedHolder typedHolder = (TypedHolder) this.holder;
                ((VideoExtractAudioActivity) typedHolder.holder).dismissDialog();
                // TextUtils.isEmpty(null) is true, so the toast always shows the activity's string
                // resource.
                ToastUtils.showShort(TextUtils.isEmpty(null) ? ((VideoExtractAudioActivity) typedHolder.holder).getString(2131887437) : null);
                return;
            default:
                // GIF screens report failure through onEditFailure with a null first argument and
                // a resource message.
                VideoGifActivity activity = (VideoGifActivity) this.holder;
                activity.onEditFailure(null, activity.getString(2131887429));
                return;
        }
    }

    /**
     * Handles a list tap by type; position indexes a list, so it must lie inside it for getItem or
     * get to succeed.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (this.type) {
            case 12:
                // Audio format picker: the highlight moves and the list redraws only when a new
                // row is tapped, while the chosen format is stored and shown on every tap.
                ExtractAudioOperationFragment extractAudioOperationFragment = (ExtractAudioOperationFragment) this.holder;
                AudioFormatAdapter audioFormatAdapter = extractAudioOperationFragment.mFormatAdapter;
                if (audioFormatAdapter.selectedPosition != position) {
                    audioFormatAdapter.selectedPosition = position;
                    audioFormatAdapter.notifyDataSetChanged();
                }
                extractAudioOperationFragment.mSelAudioFormat = (AudioFormat) extractAudioOperationFragment.mFormatAdapter.getItem(position);
                extractAudioOperationFragment.updateSelFormatView(extractAudioOperationFragment.mSelAudioFormat);
                return;
            case 16:
                SelectCityFragment selectCityFragment = (SelectCityFragment) this.holder;
                // Position is applied to the view model's city list rather than to the clicked
                // adapter, so it finds the right city only when that list matches the adapter's
                // order.
                CityWage cityWage = (CityWage) ((SelectCityViewModel) selectCityFragment.mViewModel).cityList.get(position);
                // With no listener set the tap does nothing further.
                if (selectCityFragment.mListener != null) {
                    selectCityFragment.mListener.onCitySelected(cityWage);
                }
                return;
            case 21:
                // Filter picker: the item comes from the clicked adapter and is stored before the
                // highlight changes; the adapter argument is cast to FilterAdapter, so this branch
                // needs that adapter.
                FilterItem filterItem = (FilterItem) baseQuickAdapter.getItem(position);
                ((FilterOperationFragment) this.holder).mSelFilterItem = filterItem;
                FilterAdapter filterAdapter = (FilterAdapter) baseQuickAdapter;
                if (filterAdapter.selectedPosition != position) {
                    filterAdapter.selectedPosition = position;
                    filterAdapter.notifyDataSetChanged();
                }
                return;
            case 23:
                // Unit converter: the tapped bean itself becomes the base unit with value "1", so
                // the old list's item changes too; the base view is refreshed and the list is
                // replaced with beans that getNewUnitBean builds from that base.
                UnitBean unitBean = (UnitBean) baseQuickAdapter.getData().get(position);
                UnitConvertFragment unitConvertFragment = (UnitConvertFragment) this.holder;
                unitConvertFragment.mBaseUnitBean = unitBean;
                unitConvertFragment.mBaseUnitBean.value = String.valueOf(1);
                unitConvertFragment.updateBaseUnitView();
                unitConvertFragment.mAdapter.setNewInstance(unitConvertFragment.getNewUnitBean(unitConvertFragment.mBaseUnitBean));
                return;
            default:
                // Any other type is the video format picker, handled like the audio one.
                FmtConvertOperationFragment fmtConvertOperationFragment = (FmtConvertOperationFragment) this.holder;
                VideoFormatAdapter videoFormatAdapter = fmtConvertOperationFragment.mFormatAdapter;
                if (videoFormatAdapter.selectedPosition != position) {
                    videoFormatAdapter.selectedPosition = position;
                    videoFormatAdapter.notifyDataSetChanged();
                }
                fmtConvertOperationFragment.mSelVideoFormat = (VideoFormat) fmtConvertOperationFragment.mFormatAdapter.getItem(position);
                fmtConvertOperationFragment.updateSelFormatView(fmtConvertOperationFragment.mSelVideoFormat);
                return;
        }
    }

    @Override
    public final void onSuccess(String str) {
        switch (this.type) {
            case 13:
                TypedHolder typedHolder = (TypedHolder) this.holder;
                // The progress dialog is closed as on failure. When a result was requested, the
                // player starts for result with request code 1 and this activity stays.
                // Otherwise it starts the player and finishes.
                ((VideoExtractAudioActivity) typedHolder.holder).dismissDialog();
                if (((VideoExtractAudioActivity) typedHolder.holder).hasReqRet) {
                    AudioPlayerActivity.startForRet((VideoExtractAudioActivity) typedHolder.holder, str, 1);
                    return;
                } else {
                    AudioPlayerActivity.start((VideoExtractAudioActivity) typedHolder.holder, str);
                    ((VideoExtractAudioActivity) typedHolder.holder).finish();
                    return;
                }
            default:
                // GIF results follow the same rule as type 13: with hasReqRet the GIF viewer
                // starts for result with request code 1 and this screen stays, otherwise the
                // viewer opens and the GIF screen finishes.
                VideoGifActivity activity = (VideoGifActivity) this.holder;
                activity.dismissDialog();
                if (activity.hasReqRet) {
                    ShowGifActivity.startForRet(activity, str, 1);
                    return;
                } else {
                    ShowGifActivity.start(activity, str);
                    activity.finish();
                    return;
                }
        }
    }

    @Override
    public final void cropFirstLeftSliderChange(long j, long j2, long j3, long j4, long j5) {
    }

    @Override
    public final void cropFirstRightSliderChange(long j, long j2, long j3, long j4, long j5) {
    }

    @Override
    public final void cropSecondLeftSliderChange(long j, long j2, long j3, long j4, long j5) {
    }

    @Override
    public final void cropSecondRightSliderChange(long j, long j2, long j3, long j4, long j5) {
    }

    /**
     * Title bar back button: type 9 is the mortgage result screen, 10 the mortgage screen, and any
     * other type is treated as the tax screen, each calling its own onBackPressed.
     */
    @Override
    public final void onLeftClick(View view) {
        switch (this.type) {
            case 9:
                ((MortRetActivity) this.holder).onBackPressed();
                return;
            case 10:
                ((MortgageActivity) this.holder).onBackPressed();
                return;
            default:
                ((TaxCalActivity) this.holder).onBackPressed();
                return;
        }
    }

    @Override
    public final void onRightClick(View view) {
        int i = this.type;
    }

    @Override
    public final void onTitleClick(View view) {
        int i = this.type;
    }

    /**
     * Reads the body of a binary element into the Matroska reader held in holder. Ids 161 and 163
     * carry a block: a track number varint, a 3-byte header with relative timecode and flags,
     * optional lacing sizes, then sample data. Ids 30322, 25506, 21419, 18402, 16981, 16877 and
     * 165 copy or skip bytes into the current track or reader fields; any other id throws
     * ParserException.
     */
    public final void readBlockElement(int id, int contentSize, ExtractorInput extractorInput) throws MediaReadException, EOFException, InterruptedIOException, UnsupportedEncodingException, SourceReadException, SourceStateException, CodecException, ParserException {
        MatroskaReader matroskaExtractor = (MatroskaReader) this.holder;
        // Tracks are looked up by the number read from the block's first varint.
        SparseArray tracks = matroskaExtractor.tracks;
        // Block progress lives in blockState on the reader, so a later call resumes at the step it
        // reached: 0 reads the track number, 1 reads the header and lacing sizes, 2 writes
        // samples.
        if (id == 161 || id == 163) {
            int blockState = matroskaExtractor.blockState;
            ParsableBuffer scratch = matroskaExtractor.scratch;
            if (blockState == 0) {
                VarintReader varintReader = matroskaExtractor.varintReader;
                // lastLength records how many bytes the varint took; every size computed below
                // subtracts it from contentSize.
                matroskaExtractor.blockTrackNumber = (int) varintReader.readUnsignedVarint(extractorInput, false, true, 8);
                matroskaExtractor.blockTrackNumberLength = varintReader.lastLength;
                // Block duration is cleared to a large negative sentinel for each new block, so a
                // duration from an earlier block does not carry over.
                matroskaExtractor.blockDurationUs = -9223372036854775807L;
                matroskaExtractor.blockState = 1;
                // Scratch is emptied so the header lands at index 0, which the fixed indices 0 to
                // 3 below depend on.
                scratch.reset(0);
            }
            Track track = (Track) tracks.get(matroskaExtractor.blockTrackNumber);
            // Unknown track: the rest of the element is skipped, counting from the end of the
            // track number, and state returns to 0 for the next block; contentSize 50 with a
            // 1-byte track number skips 49 bytes.
            if (track == null) {
                extractorInput.skipFully(contentSize - matroskaExtractor.blockTrackNumberLength);
                matroskaExtractor.blockState = 0;
                return;
            }
            if (matroskaExtractor.blockState == 1) {
                // Scratch now holds timecode bytes 0 and 1 and the flags byte at index 2.
                matroskaExtractor.readScratch(extractorInput, 3);
                // Bits 1 and 2 of the flags byte give lacing 0 to 3: flags 0x02 gives 1, 0x04
                // gives 2 and 0x06 gives 3.
                int lacing = (scratch.data[2] & 6) >> 1;
                // No lacing means one sample filling the element after the track number and 3
                // header bytes; contentSize 100 with a 1-byte track number gives 96.
                if (lacing == 0) {
                    matroskaExtractor.blockSampleCount = 1;
                    int[] sampleSizes = matroskaExtractor.blockSampleSizes;
                    // The size array is reused across blocks and replaced only when too small,
                    // growing to at least double its length.
                    if (sampleSizes == null) {
                        sampleSizes = new int[1];
                    } else if (sampleSizes.length < 1) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, 1)];
                    }
                    matroskaExtractor.blockSampleSizes = sampleSizes;
                    sampleSizes[0] = contentSize - matroskaExtractor.blockTrackNumberLength - 3;
                } else {
                    // Laced blocks add a fourth header byte holding the sample count minus one, so
                    // 0 means 1 sample and 255 means 256.
                    matroskaExtractor.readScratch(extractorInput, 4);
                    int sampleCount = (scratch.data[3] & 255) + 1;
                    matroskaExtractor.blockSampleCount = sampleCount;
                    int[] sampleSizes = matroskaExtractor.blockSampleSizes;
                    // Reallocation happens only when the array is shorter than sampleCount; length
                    // 4 with 9 samples gives max(8, 9) = 9.
                    if (sampleSizes == null) {
                        sampleSizes = new int[sampleCount];
                    } else if (sampleSizes.length < sampleCount) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, sampleCount)];
                    }
                    matroskaExtractor.blockSampleSizes = sampleSizes;
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes plus a final byte
                            int sampleIndex = 0;
                            // Sizes are summed so the last sample, whose size the header does not
                            // store, gets the remaining bytes; headerSize counts header bytes read
                            // so far, starting after the 4 fixed ones.
                            int totalSamplesSize = 0;
                            int headerSize = 4;
                            int lastSampleIndex;
                            while (true) {
                                lastSampleIndex = matroskaExtractor.blockSampleCount - 1;
                                if (sampleIndex >= lastSampleIndex) {
                                    break;
                                }
                                // Size bytes are added until one below 255 ends the run: bytes
                                // 255, 255, 10 give 520, and 255 then 0 gives 255.
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    // readScratch takes a total byte count, so asking for
                                    // headerSize + 1 makes the byte at index headerSize available.
                                    matroskaExtractor.readScratch(extractorInput, nextHeaderSize);
                                    int byteValue = scratch.data[headerSize] & 255;
                                    int sampleSize = matroskaExtractor.blockSampleSizes[sampleIndex] += byteValue;
                                    if (byteValue != 255) {
                                        totalSamplesSize += sampleSize;
                                        sampleIndex++;
                                        headerSize = nextHeaderSize;
                                        break;
                                    }
                                    headerSize = nextHeaderSize;
                                }
                            }
                            // The last size is the remainder: contentSize 1000, a 1-byte track
                            // number, headerSize 6 and earlier sizes totalling 600 give 393.
                            matroskaExtractor.blockSampleSizes[lastSampleIndex] = contentSize - matroskaExtractor.blockTrackNumberLength - headerSize - totalSamplesSize;
                        } else {
                            if (lacing != 3) {
                                throw new ParserException(androidx.camera.core.impl.utils.a_2.i(36, "Unexpected lacing value: ", lacing));
                            }
                            // EBML lacing: first size is a varint, the rest are signed differences
                            int sampleIndex = 0;
                            // Same running totals as Xiph lacing: headerSize starts after the 4
                            // fixed bytes and the last sample gets the remainder.
                            int totalSamplesSize = 0;
                            int headerSize = 4;
                            int lastSampleIndex;
                            while (true) {
                                lastSampleIndex = matroskaExtractor.blockSampleCount - 1;
                                if (sampleIndex >= lastSampleIndex) {
                                    break;
                                }
                                matroskaExtractor.blockSampleSizes[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                matroskaExtractor.readScratch(extractorInput, readPosition);
                                // A zero first byte has no length marker bit, so the varint's
                                // length cannot be found.
                                if (scratch.data[headerSize] == 0) {
                                    throw new ParserException("No valid varint length mask found");
                                }
                                // maskIndex counts leading zero bits of the first byte, which is
                                // the number of extra varint bytes: 0x81 has none, and 0x40
                                // followed by 0x05 has one.
                                int maskIndex = 0;
                                int varintEnd;
                                long readValue;
                                while (true) {
                                    if (maskIndex >= 8) {
                                        readValue = 0L;
                                        varintEnd = readPosition;
                                        break;
                                    }
                                    int lengthMask = 1 << (7 - maskIndex);
                                    if ((scratch.data[headerSize] & lengthMask) == 0) {
                                        maskIndex++;
                                        continue;
                                    }
                                    varintEnd = readPosition + maskIndex;
                                    // readPosition is already one past the first byte, so
                                    // readPosition + maskIndex is the total needed for the whole
                                    // varint.
                                    matroskaExtractor.readScratch(extractorInput, varintEnd);
                                    // The marker bit is cleared and each following byte shifted
                                    // in: 0x40 0x05 gives (0x40 & ~0x40) << 8 | 0x05 = 5.
                                    readValue = scratch.data[headerSize] & 255 & (~lengthMask);
                                    for (; readPosition < varintEnd; readPosition++) {
                                        readValue = (readValue << 8) | (scratch.data[readPosition] & 255);
                                    }
                                    // Sizes after the first are signed differences, so the middle
                                    // of the varint's range is subtracted; for one byte that is
                                    // 2^6 - 1 = 63, so 0x81 (value 1) means -62 and 0xBF (value
                                    // 63) means 0.
                                    if (sampleIndex > 0) {
                                        readValue -= (1L << ((maskIndex * 7) + 6)) - 1L;
                                    }
                                    break;
                                }
                                // The value must fit an int before the cast below.
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw new ParserException("EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) readValue;
                                int[] blockSampleSizes = matroskaExtractor.blockSampleSizes;
                                // A difference is added to the previous size: a previous 300 with
                                // difference -62 gives 238.
                                if (sampleIndex != 0) {
                                    sampleSize += blockSampleSizes[sampleIndex - 1];
                                }
                                blockSampleSizes[sampleIndex] = sampleSize;
                                totalSamplesSize += sampleSize;
                                sampleIndex++;
                                // The next size starts where this varint ended.
                                headerSize = varintEnd;
                            }
                            // The last sample gets the remainder, as in Xiph lacing.
                            matroskaExtractor.blockSampleSizes[lastSampleIndex] = contentSize - matroskaExtractor.blockTrackNumberLength - headerSize - totalSamplesSize;
                        }
                    } else {
                        // Fixed-size lacing
                        int totalSize = contentSize - matroskaExtractor.blockTrackNumberLength - 4;
                        // Equal sizes share what follows the track number and 4 header bytes:
                        // contentSize 100, a 1-byte track number and 3 samples give 95 / 3 = 31
                        // each by integer division.
                        int count = matroskaExtractor.blockSampleCount;
                        Arrays.fill(sampleSizes, 0, count, totalSize / count);
                    }
                }
                byte[] scratchData = scratch.data;
                // The relative timecode is signed 16-bit: byte 0 keeps its sign when shifted and
                // byte 1 is masked, so 0xFF 0xFE gives -2 and 0x01 0x00 gives 256.
                int highByte = scratchData[0] << 8;
                int relativeTimecode = (scratchData[1] & 255) | highByte;
                long clusterTimecodeUs = matroskaExtractor.clusterTimecodeUs;
                // Block time is the cluster time plus the relative timecode converted to
                // microseconds by the reader.
                matroskaExtractor.blockTimeUs = matroskaExtractor.scaleTimecodeToUs(relativeTimecode) + clusterTimecodeUs;
                // Flag 1 goes to every block of track type 2 and, for id 163, to any block whose
                // flags byte has its top bit set; all other blocks get 0.
                matroskaExtractor.blockFlags = track.type != 2 && (id != 163 || (scratch.data[2] & 128) != 128) ? 0 : 1;
                // With the header done, later calls for this block go straight to the sample loop.
                matroskaExtractor.blockState = 2;
                matroskaExtractor.blockSampleIndex = 0;
            }
            // Id 163 writes and commits each sample here, then returns to state 0 for the next
            // block.
            if (id == 163) {
                while (true) {
                    int sampleIndex = matroskaExtractor.blockSampleIndex;
                    if (sampleIndex >= matroskaExtractor.blockSampleCount) {
                        break;
                    }
                    // writeSampleData returns the byte count it wrote, which is committed as the
                    // sample's size.
                    int sampleSize = matroskaExtractor.writeSampleData(extractorInput, track, matroskaExtractor.blockSampleSizes[sampleIndex]);
                    // Each laced sample is offset from the block time by its index times the
                    // track's default duration in nanoseconds, divided by 1000; with 20,000,000
                    // ns, sample 2 lands 40,000 us after the block time.
                    matroskaExtractor.commitSampleToOutput(track, matroskaExtractor.blockTimeUs + matroskaExtractor.blockSampleIndex * track.defaultSampleDurationNs / 1000, matroskaExtractor.blockFlags, sampleSize, 0);
                    matroskaExtractor.blockSampleIndex++;
                }
                matroskaExtractor.blockState = 0;
                return;
            }
            // Id 161 only writes data here: each stored size is replaced by the count
            // writeSampleData returns and blockState stays 2, so this method commits nothing for
            // it.
            while (true) {
                int sampleIndex = matroskaExtractor.blockSampleIndex;
                if (sampleIndex >= matroskaExtractor.blockSampleCount) {
                    return;
                }
                int[] blockSampleSizes = matroskaExtractor.blockSampleSizes;
                blockSampleSizes[sampleIndex] = matroskaExtractor.writeSampleData(extractorInput, track, blockSampleSizes[sampleIndex]);
                matroskaExtractor.blockSampleIndex++;
            }
        }
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    // Any id that reaches this point has no handler, and the
                                    // message includes the id.
                                    throw new ParserException(androidx.camera.core.impl.utils.a_2.i(26, "Unexpected id: ", id));
                                }
                                // The whole body becomes the current track's projection data in a
                                // new array of contentSize bytes.
                                extractorInput.readFully(matroskaExtractor.currentTrack.projectionData = new byte[contentSize], 0, contentSize, false);
                                return;
                            }
                            // The whole body becomes the current track's codecPrivate in the same
                            // way.
                            extractorInput.readFully(matroskaExtractor.currentTrack.codecPrivate = new byte[contentSize], 0, contentSize, false);
                            return;
                        }
                        ParsableBuffer seekEntryIdBytes = matroskaExtractor.seekEntryIdBytes;
                        // The id is read right-aligned into a zeroed 4-byte buffer, so a 2-byte
                        // body 0x12 0x34 fills indices 2 and 3 and reads as 0x1234; the zero fill
                        // keeps bytes of a longer earlier id out of the result.
                        Arrays.fill(seekEntryIdBytes.data, (byte) 0);
                        extractorInput.readFully(seekEntryIdBytes.data, 4 - contentSize, contentSize, false);
                        seekEntryIdBytes.setPosition(0);
                        matroskaExtractor.seekEntryId = (int) seekEntryIdBytes.readUnsignedInt();
                        return;
                    }
                    // The body is kept as the key bytes of a new CryptoData on the current track,
                    // with fixed values for its other arguments.
                    byte[] cryptoKey = new byte[contentSize];
                    extractorInput.readFully(cryptoKey, 0, contentSize, false);
                    matroskaExtractor.currentTrack.cryptoData = new CryptoData(1, 0, cryptoKey, 0);
                    return;
                }
                // The body is kept whole as the current track's stripped sample bytes.
                extractorInput.readFully(matroskaExtractor.currentTrack.sampleStrippedBytes = new byte[contentSize], 0, contentSize, false);
                return;
            }
            Track currentTrack = matroskaExtractor.currentTrack;
            int blockAddIdType = currentTrack.blockAddIdType;
            // Only two block-add id types keep the body in dolbyVisionConfigBytes; any other is
            // skipped, so the track's blockAddIdType must already be set by setElementLong for the
            // bytes to be kept.
            if (blockAddIdType != 1685485123 && blockAddIdType != 1685480259) {
                extractorInput.skipFully(contentSize);
                return;
            }
            extractorInput.readFully(currentTrack.dolbyVisionConfigBytes = new byte[contentSize], 0, contentSize, false);
            return;
        }
        // Id 165 data is used only while a block's samples are being written, state 2; it is kept
        // for a track with codec id V_VP9 when blockAdditionalId is 4 and skipped otherwise, and
        // in other states nothing is read.
        if (matroskaExtractor.blockState == 2) {
            Track track = (Track) tracks.get(matroskaExtractor.blockTrackNumber);
            if (matroskaExtractor.blockAdditionalId == 4 && "V_VP9".equals(track.codecId)) {
                ParsableBuffer blockAdditionalData = matroskaExtractor.blockAdditionalData;
                // The reused buffer is reset to contentSize and filled from index 0.
                blockAdditionalData.reset(contentSize);
                extractorInput.readFully(blockAdditionalData.data, 0, contentSize, false);
                return;
            }
            extractorInput.skipFully(contentSize);
        }
    }

    public void onReset() {
    }

    /**
     * Start, end and current time callbacks each pass the time straight to the host's dispatcher
     * seekTo, so all three move playback the same way.
     */
    @Override
    public final void seekStartTime(long j) {
        SeekableHost seekableHost = (SeekableHost) this.holder;
        int state = SeekDispatcher.state;
        seekableHost.dispatcher.seekTo(seekableHost, j);
    }

    /**
     * Same forwarding as seekStartTime.
     */
    @Override
    public final void seekEndTime(long j) {
        SeekableHost seekableHost = (SeekableHost) this.holder;
        int state = SeekDispatcher.state;
        seekableHost.dispatcher.seekTo(seekableHost, j);
    }

    @Override
    public final void seekCurrentTime(long j) {
        SeekableHost seekableHost = (SeekableHost) this.holder;
        int state = SeekDispatcher.state;
        seekableHost.dispatcher.seekTo(seekableHost, j);
    }

    /**
     * Applies an unsigned integer element to the reader: most ids set a field on currentTrack or
     * on the reader, some only check for a supported value and throw ParserException otherwise,
     * and unlisted ids are ignored. Track ids need currentTrack, which setElementStart creates at
     * id 174.
     */
    public final void setElementLong(int id, long value) throws ParserException {
        MatroskaReader matroskaExtractor = (MatroskaReader) this.holder;
        // Ids 20529 and 20530 are checked in the outer branches: 20529 must be 0 and 20530 must be
        // 1.
        if (id != 20529) {
            if (id != 20530) {
                switch (id) {
                    case 131:
                        matroskaExtractor.currentTrack.type = (int) value;
                        return;
                    case 136:
                        // Only exactly 1 gives true; 0 or any other value gives false.
                        boolean z = true;
                        if (value != 1) {
                            z = false;
                        }
                        matroskaExtractor.currentTrack.flagDefault = z;
                        return;
                    case 155:
                        // Block duration, cue times and cluster time are converted to microseconds
                        // by the reader's scaleTimecodeToUs before being stored.
                        matroskaExtractor.blockDurationUs = matroskaExtractor.scaleTimecodeToUs(value);
                        return;
                    case 159:
                        matroskaExtractor.currentTrack.channelCount = (int) value;
                        return;
                    case 176:
                        matroskaExtractor.currentTrack.width = (int) value;
                        return;
                    case 179:
                        matroskaExtractor.cueTimesUs.add(matroskaExtractor.scaleTimecodeToUs(value));
                        return;
                    case 186:
                        matroskaExtractor.currentTrack.height = (int) value;
                        return;
                    case 215:
                        matroskaExtractor.currentTrack.number = (int) value;
                        return;
                    case 231:
                        matroskaExtractor.clusterTimecodeUs = matroskaExtractor.scaleTimecodeToUs(value);
                        return;
                    case 238:
                        matroskaExtractor.blockAdditionalId = (int) value;
                        return;
                    case 241:
                        // Only the first cluster position of a cue point is kept; setElementStart
                        // clears the flag at id 187, so each cue point adds at most one position.
                        if (matroskaExtractor.seenClusterPositionForCurrentCuePoint) {
                            return;
                        }
                        matroskaExtractor.cueClusterPositions.add(value);
                        matroskaExtractor.seenClusterPositionForCurrentCuePoint = true;
                        return;
                    case 251:
                        matroskaExtractor.blockHasReferenceBlock = true;
                        return;
                    case 16871:
                        matroskaExtractor.currentTrack.blockAddIdType = (int) value;
                        return;
                    case 16980:
                        // Only value 3 is accepted; any other stops parsing with a message naming
                        // the value. The StringBuilder sizes here and below are only initial
                        // capacities.
                        if (value != 3) {
                            StringBuilder sb = new StringBuilder(50);
                            sb.append("ContentCompAlgo ");
                            sb.append(value);
                            sb.append(" not supported");
                            throw new ParserException(sb.toString());
                        }
                        return;
                    case 17029:
                        // Accepted range is 1 to 2 inclusive.
                        if (value < 1 || value > 2) {
                            StringBuilder sb2 = new StringBuilder(53);
                            sb2.append("DocTypeReadVersion ");
                            sb2.append(value);
                            sb2.append(" not supported");
                            throw new ParserException(sb2.toString());
                        }
                        return;
                    case 17143:
                        if (value != 1) {
                            StringBuilder sb3 = new StringBuilder(50);
                            sb3.append("EBMLReadVersion ");
                            sb3.append(value);
                            sb3.append(" not supported");
                            throw new ParserException(sb3.toString());
                        }
                        return;
                    case 18401:
                        if (value != 5) {
                            StringBuilder sb4 = new StringBuilder(49);
                            sb4.append("ContentEncAlgo ");
                            sb4.append(value);
                            sb4.append(" not supported");
                            throw new ParserException(sb4.toString());
                        }
                        return;
                    case 18408:
                        if (value != 1) {
                            StringBuilder sb5 = new StringBuilder(56);
                            sb5.append("AESSettingsCipherMode ");
                            sb5.append(value);
                            sb5.append(" not supported");
                            throw new ParserException(sb5.toString());
                        }
                        return;
                    case 21420:
                        // The value is added to the segment's content position to give an absolute
                        // offset, so segmentContentPosition must be set first.
                        matroskaExtractor.seekEntryPosition = value + matroskaExtractor.segmentContentPosition;
                        return;
                    case 21432:
                        // Stereo values 0, 1, 3 and 15 map to 0, 2, 1 and 3; any other value
                        // leaves stereoMode unchanged, which is -1 on a new track.
                        int stereoMode = (int) value;
                        if (stereoMode == 0) {
                            matroskaExtractor.currentTrack.stereoMode = 0;
                            return;
                        } else if (stereoMode != 1) {
                            if (stereoMode != 3) {
                                if (stereoMode != 15) {
                                    return;
                                }
                                matroskaExtractor.currentTrack.stereoMode = 3;
                                return;
                            }
                            matroskaExtractor.currentTrack.stereoMode = 1;
                            return;
                        } else {
                            matroskaExtractor.currentTrack.stereoMode = 2;
                            return;
                        }
                    case 21680:
                        matroskaExtractor.currentTrack.displayWidth = (int) value;
                        return;
                    case 21682:
                        matroskaExtractor.currentTrack.displayUnit = (int) value;
                        return;
                    case 21690:
                        matroskaExtractor.currentTrack.displayHeight = (int) value;
                        return;
                    case 21930:
                        Track track = matroskaExtractor.currentTrack;
                        // Same rule as flagDefault: only exactly 1 sets the flag.
                        boolean z2 = true;
                        if (value != 1) {
                            z2 = false;
                        }
                        track.flagForced = z2;
                        return;
                    case 21998:
                        matroskaExtractor.currentTrack.maxBlockAdditionId = (int) value;
                        return;
                    case 22186:
                        matroskaExtractor.currentTrack.codecDelayNs = value;
                        return;
                    case 22203:
                        matroskaExtractor.currentTrack.seekPreRollNs = value;
                        return;
                    case 25188:
                        matroskaExtractor.currentTrack.audioBitDepth = (int) value;
                        return;
                    case 30321:
                        // Projection types 0 to 3 are copied unchanged; other values keep the
                        // new-track default of -1.
                        int projectionType = (int) value;
                        if (projectionType == 0) {
                            matroskaExtractor.currentTrack.projectionType = 0;
                            return;
                        } else if (projectionType != 1) {
                            if (projectionType != 2) {
                                if (projectionType != 3) {
                                    return;
                                }
                                matroskaExtractor.currentTrack.projectionType = 3;
                                return;
                            }
                            matroskaExtractor.currentTrack.projectionType = 2;
                            return;
                        } else {
                            matroskaExtractor.currentTrack.projectionType = 1;
                            return;
                        }
                    case 2352003:
                        // Cast to int; readBlockElement uses it to space laced samples in time.
                        matroskaExtractor.currentTrack.defaultSampleDurationNs = (int) value;
                        return;
                    case 2807729:
                        // Kept raw for scaleTimecodeToUs to use.
                        matroskaExtractor.timecodeScale = value;
                        return;
                    default:
                        // Ids 21945 to 21949 sit in a second switch reached from the first
                        // switch's default.
                        switch (id) {
                            case 21945:
                                // Range 1 becomes 2 and 2 becomes 1; other values keep -1.
                                int colorRange = (int) value;
                                if (colorRange != 1) {
                                    if (colorRange != 2) {
                                        return;
                                    }
                                    matroskaExtractor.currentTrack.colorRange = 1;
                                    return;
                                }
                                matroskaExtractor.currentTrack.colorRange = 2;
                                return;
                            case 21946:
                                // Transfer 1, 6 and 7 map to 3, 16 to 6 and 18 to 7; the rest are
                                // ignored.
                                int colorTransfer = (int) value;
                                if (colorTransfer == 1) {
                                    matroskaExtractor.currentTrack.colorTransfer = 3;
                                    return;
                                } else if (colorTransfer != 16) {
                                    if (colorTransfer != 18) {
                                        if (colorTransfer == 6 || colorTransfer == 7) {
                                            matroskaExtractor.currentTrack.colorTransfer = 3;
                                            return;
                                        }
                                        return;
                                    }
                                    matroskaExtractor.currentTrack.colorTransfer = 7;
                                    return;
                                } else {
                                    matroskaExtractor.currentTrack.colorTransfer = 6;
                                    return;
                                }
                            case 21947:
                                // hasColorInfo is set before the value is checked, so even an
                                // unmapped color space marks the track; 1 maps to 1, 9 to 6, and 4
                                // to 7 to 2.
                                matroskaExtractor.currentTrack.hasColorInfo = true;
                                int colorSpace = (int) value;
                                if (colorSpace == 1) {
                                    matroskaExtractor.currentTrack.colorSpace = 1;
                                    return;
                                } else if (colorSpace != 9) {
                                    if (colorSpace == 4 || colorSpace == 5 || colorSpace == 6 || colorSpace == 7) {
                                        matroskaExtractor.currentTrack.colorSpace = 2;
                                        return;
                                    }
                                    return;
                                } else {
                                    matroskaExtractor.currentTrack.colorSpace = 6;
                                    return;
                                }
                            case 21948:
                                matroskaExtractor.currentTrack.maxContentLuminance = (int) value;
                                return;
                            case 21949:
                                matroskaExtractor.currentTrack.maxFrameAverageLuminance = (int) value;
                                return;
                            default:
                                return;
                        }
                }
            } else if (value != 1) {
                StringBuilder sb6 = new StringBuilder(55);
                sb6.append("ContentEncodingScope ");
                sb6.append(value);
                sb6.append(" not supported");
                throw new ParserException(sb6.toString());
            }
        } else if (value != 0) {
            StringBuilder sb7 = new StringBuilder(55);
            sb7.append("ContentEncodingOrder ");
            sb7.append(value);
            sb7.append(" not supported");
            throw new ParserException(sb7.toString());
        }
    }

    /**
     * Prepares reader state when a master element with id i starts. Only id 408125543 uses j and
     * j2, storing them as the segment's content position and size; other listed ids create or
     * reset state for the child elements that follow, and unlisted ids do nothing.
     */
    public final void setElementStart(int i, long j, long j2) throws ParserException {
        MatroskaReader matroskaExtractor = (MatroskaReader) this.holder;
        if (i != 160) {
            if (i != 174) {
                if (i != 187) {
                    if (i != 19899) {
                        if (i != 20533) {
                            if (i == 21968) {
                                matroskaExtractor.currentTrack.hasColorInfo = true;
                                return;
                            } else if (i != 408125543) {
                                if (i == 475249515) {
                                    // Fresh cue lists replace any earlier ones before cue points
                                    // are added.
                                    matroskaExtractor.cueTimesUs = new LongList(11, false);
                                    matroskaExtractor.cueClusterPositions = new LongList(11, false);
                                    return;
                                } else if (i != 524531317 || matroskaExtractor.sentSeekMap) {
                                    return;
                                } else {
                                    if (matroskaExtractor.seekForCuesEnabled && matroskaExtractor.cuesContentPosition != -1) {
                                        matroskaExtractor.seekForCues = true;
                                        return;
                                    } else {
                                        matroskaExtractor.extractorOutput.seekMap(new SeekMap(matroskaExtractor.durationUs));
                                        matroskaExtractor.sentSeekMap = true;
                                        return;
                                    }
                                }
                            } else {
                                long j3 = matroskaExtractor.segmentContentPosition;
                                // A segment is accepted when no position is set yet (-1) or the
                                // position is unchanged; a segment at another position throws.
                                if (j3 == -1 || j3 == j) {
                                    matroskaExtractor.segmentContentPosition = j;
                                    matroskaExtractor.segmentContentSize = j2;
                                    return;
                                }
                                throw new ParserException("Multiple Segment elements not supported");
                            }
                        } else {
                            matroskaExtractor.currentTrack.hasContentEncryption = true;
                            return;
                        }
                    } else {
                        // Seek entry id and position go back to -1 so values from the previous
                        // entry are not reused.
                        matroskaExtractor.seekEntryId = -1;
                        matroskaExtractor.seekEntryPosition = -1L;
                        return;
                    }
                } else {
                    // A new cue point may record its first cluster position again.
                    matroskaExtractor.seenClusterPositionForCurrentCuePoint = false;
                    return;
                }
            } else {
                // A new track starts with -1 for unset sizes, projection, stereo and color values,
                // and fixed values for the rest: 1 channel, 8000 Hz, language eng, flagDefault
                // true, and 1000 and 200 for the two luminance limits.
                Track track = new Track();
                track.width = -1;
                track.height = -1;
                track.displayWidth = -1;
                track.displayHeight = -1;
                track.displayUnit = 0;
                track.projectionType = -1;
                track.projectionPoseYaw = 0.0f;
                track.projectionPosePitch = 0.0f;
                track.projectionPoseRoll = 0.0f;
                track.projectionData = null;
                track.stereoMode = -1;
                track.hasColorInfo = false;
                track.colorSpace = -1;
                track.colorTransfer = -1;
                track.colorRange = -1;
                track.maxContentLuminance = 1000;
                track.maxFrameAverageLuminance = 200;
                track.primaryRChromaticityX = -1.0f;
                track.primaryRChromaticityY = -1.0f;
                track.primaryGChromaticityX = -1.0f;
                track.primaryGChromaticityY = -1.0f;
                track.primaryBChromaticityX = -1.0f;
                track.primaryBChromaticityY = -1.0f;
                track.whitePointChromaticityX = -1.0f;
                track.whitePointChromaticityY = -1.0f;
                track.maxMasteringLuminance = -1.0f;
                track.minMasteringLuminance = -1.0f;
                track.channelCount = 1;
                track.audioBitDepth = -1;
                track.sampleRate = 8000;
                track.codecDelayNs = 0L;
                track.seekPreRollNs = 0L;
                track.flagDefault = true;
                track.language = "eng";
                matroskaExtractor.currentTrack = track;
                return;
            }
        }
        // Only id 160 reaches this line; it clears the reference-block flag that id 251 sets in
        // setElementLong.
        matroskaExtractor.blockHasReferenceBlock = false;
    }

    @Override
    public final void splitFirstSliderChange(long j, long j2, long j3, long j4, long j5) {
    }

    @Override
    public final void splitSecondSliderChange(long j, long j2, long j3, long j4, long j5) {
    }

    /**
     * Peeks past ID3 tags at the start of the input without consuming them, decoding only the
     * first tag into Metadata; null means no tag was found. holder must be a ParsableBuffer of at
     * least 10 bytes, as type 1 creates.
     */
    public final Metadata readId3Metadata(ExtractorInput extractorInput, ActivityPair activityPair) {
        boolean z;
        ParsableBuffer scratch = (ParsableBuffer) this.holder;
        Metadata metadata = null;
        int peekedId3Bytes = 0;
        while (true) {
            try {
                z = false;
                extractorInput.peekFully(scratch.data, 0, 10, false);
            } catch (EOFException e) {
                // Running out of input while peeking a header ends the loop normally rather than
                // failing.
                z = true;
            }
            if (z) {
                break;
            }
            scratch.setPosition(0);
            // Stop at the first header that is not an "ID3" tag
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the 2 version bytes and 1 flags byte of the 10-byte header, leaving the 4-byte
            // synchsafe size.
            scratch.skipBytes(3);
            // Synchsafe sizes use 7 bits per byte: 00 00 02 01 gives 2 × 128 + 1 = 257 frame
            // bytes, so the whole tag is 267 bytes.
            int framesLength = scratch.readSynchSafeInt();
            int tagLength = framesLength + 10;
            // The first tag is copied whole, header included, and decoded; later tags are only
            // stepped over by moving the peek position.
            if (metadata == null) {
                byte[] tagData = new byte[tagLength];
                System.arraycopy(scratch.data, 0, tagData, 0, 10);
                extractorInput.peekFully(tagData, 10, framesLength, false);
                metadata = new Id3Decoder(activityPair).decode(tagLength, tagData);
            } else {
                extractorInput.advancePeekPosition(framesLength, false);
            }
            peekedId3Bytes += tagLength;
        }
        // The peek position is rewound and moved past all tags, so the next peek starts after them
        // while nothing has been read.
        extractorInput.peekPosition = 0;
        extractorInput.advancePeekPosition(peekedId3Bytes, false);
        return metadata;
    }

    /**
     * Flags 0 configure the MediaCodec as a decoder rather than an encoder.
     */
    public final void configureCodec(MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto) {
        ((MediaCodec) this.holder).configure(mediaFormat, surface, mediaCrypto, 0);
    }

    /**
     * Timeout 0 makes the call return at once, with a negative status code when no output buffer
     * is ready.
     */
    public final int dequeueOutput(MediaCodec.BufferInfo bufferInfo) {
        return ((MediaCodec) this.holder).dequeueOutputBuffer(bufferInfo, 0);
    }

    /**
     * Arguments arrive as index, size, flags and time and are reordered into MediaCodec's index,
     * offset 0, size, time, flags.
     */
    public final void queueInput(int i, int i2, int i3, long j) {
        ((MediaCodec) this.holder).queueInputBuffer(i, 0, i2, j, i3);
    }

    /**
     * Corrects buffer in place, treating it as polynomial coefficients from the highest degree and
     * twoS as the count of check symbols; holder must be the GaloisField. Syndromes are computed,
     * the extended Euclidean algorithm yields locator and evaluator, roots give positions and
     * magnitudes, and ReedSolomonException reports a buffer that cannot be corrected.
     */
    public final void decodeReedSolomon(int twoS, int[] buffer) throws ReedSolomonException {
        int[] coefficients = buffer;
        // An empty buffer is rejected before any work.
        if (buffer.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = buffer.length;
        // Skip leading zero coefficients
        if (length > 1 && buffer[0] == 0) {
            // Trimming only affects syndrome evaluation: [0, 0, 5, 7] becomes [5, 7] and all zeros
            // become [0], while corrections later index the untrimmed buffer.
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && buffer[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int trimmedLength = length - firstNonZero;
                coefficients = new int[trimmedLength];
                System.arraycopy(buffer, firstNonZero, coefficients, 0, trimmedLength);
            }
        }

        // Compute syndromes
        int[] syndromeCoefficients = new int[twoS];
        boolean allZero = true;
        GaloisField field = (GaloisField) this.holder;
        for (int i = 0; i < twoS; i++) {
            // Syndrome i is the received polynomial evaluated at field element
            // expTable[generatorBase + i].
            int point = field.expTable[field.generatorBase + i];
            int evaluation;
            // Evaluating at 0 leaves only the constant term, the last coefficient.
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    evaluation ^= coefficient;
                }
            } else {
                // Other points use Horner's rule: [5, 7] at x gives 5·x XOR 7.
                evaluation = coefficients[0];
                for (int j = 1; j < coefficients.length; j++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[j];
                }
            }
            // Syndromes are stored in reverse so the array reads as coefficients from the highest
            // degree.
            syndromeCoefficients[twoS - 1 - i] = evaluation;
            if (evaluation != 0) {
                allZero = false;
            }
        }

        // All-zero syndromes mean the buffer is already a codeword, so it is left unchanged.
        if (allZero) {
            return; // No errors
        }

        // Euclidean algorithm for the error locator and evaluator
        GaloisPolynomial rLast = new GaloisPolynomial(field, syndromeCoefficients);
        // Euclid starts from x^twoS and the syndrome polynomial, swapped if needed so rLast has
        // the larger degree.
        GaloisPolynomial r = field.buildMonomial(twoS, 1);
        if (r.getDegree() >= rLast.getDegree()) {
            GaloisPolynomial temp = r;
            r = rLast;
            rLast = temp;
        }
        GaloisPolynomial zero = field.zero;
        GaloisPolynomial t = field.one;
        GaloisPolynomial tLast = zero;
        // Division rounds repeat until the remainder's degree drops below twoS / 2, so twoS 10
        // stops at degree 4; t tracks the multiplier of the syndrome polynomial and ends as the
        // unscaled error locator.
        while (r.getDegree() >= twoS / 2) {
            if (r.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            int denominatorLeadingTermInverse = field.inverse(r.getCoefficient(r.getDegree()));
            GaloisPolynomial quotient = zero;
            // Long division: each step cancels rLast's leading term with a scaled, shifted copy of
            // r and adds that monomial to the quotient.
            while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                int degreeDiff = rLast.getDegree() - r.getDegree();
                int scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), denominatorLeadingTermInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
            }
            // nextT = quotient·t + tLast; in this field subtraction and addition are the same XOR.
            GaloisPolynomial nextT = quotient.multiply(t).addOrSubtract(tLast);
            if (rLast.getDegree() >= r.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            GaloisPolynomial temp = rLast;
            rLast = r;
            r = temp;
            tLast = t;
            t = nextT;
        }
        // Dividing both results by t(0) makes the locator's constant term 1; a zero there cannot
        // be scaled and throws.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        GaloisPolynomial[] sigmaOmega = new GaloisPolynomial[2];
        int inverse = field.inverse(sigmaTildeAtZero);
        sigmaOmega[0] = t.multiplyScalar(inverse);
        sigmaOmega[1] = r.multiplyScalar(inverse);
        GaloisPolynomial errorLocator = sigmaOmega[0];
        GaloisPolynomial errorEvaluator = sigmaOmega[1];

        // Chien search for the error locations
        int numErrors = errorLocator.getDegree();
        int[] errorLocations;
        if (numErrors == 1) {
            errorLocations = new int[]{errorLocator.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Each nonzero field element is tried as a root, and each root is the inverse of a
            // location; fewer roots than the degree means the errors cannot be located.
            for (int i = 1; i < field.size && found < numErrors; i++) {
                if (errorLocator.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }

        // Forney algorithm for the error magnitudes
        int errorCount = errorLocations.length;
        int[] errorMagnitudes = new int[errorCount];
        // For each location Xi the denominator multiplies 1 + Xj·Xi^-1 over the other locations;
        // flipping the lowest bit of term is adding 1 in this field.
        for (int i = 0; i < errorCount; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < errorCount; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            // The magnitude is the evaluator at Xi^-1 divided by that product, multiplied once
            // more by Xi^-1 when generatorBase is not 0.
            int magnitude = errorMagnitudes[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), field.inverse(denominator));
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
        }

        // Apply corrections
        for (int i = 0; i < errorLocations.length; i++) {
            // A location is the field element whose log is its power, counted from the last index:
            // buffer length 10 and a location with log 3 give index 6, and a log above lastIndex
            // gives a negative index that throws.
            int lastIndex = buffer.length - 1;
            int location = errorLocations[i];
            // Location 0 has no logarithm, so it is rejected.
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            buffer[position] ^= errorMagnitudes[i];
        }
    }

    /**
     * Shows the second and third values as start and end times, then stores them in the fragment
     * as the cut range.
     */
    @Override
    public final void clipLeftSliderChange(long j, long j2, long j3, long j4, long j5) {
        CutOperationFragment cutOperationFragment = (CutOperationFragment) this.holder;
        ((FragmentVeCutOperationBinding) cutOperationFragment.mDataBinding).tvStartTime.setText(TimeFormat.formatTime(j2));
        ((FragmentVeCutOperationBinding) cutOperationFragment.mDataBinding).tvEndTime.setText(TimeFormat.formatTime(j3));
        cutOperationFragment.mCutStartTime = j2;
        cutOperationFragment.mCutEndTime = j3;
    }

    /**
     * Same as the left handle, so either handle refreshes both times.
     */
    @Override
    public final void clipRightSliderChange(long j, long j2, long j3, long j4, long j5) {
        CutOperationFragment cutOperationFragment = (CutOperationFragment) this.holder;
        ((FragmentVeCutOperationBinding) cutOperationFragment.mDataBinding).tvStartTime.setText(TimeFormat.formatTime(j2));
        ((FragmentVeCutOperationBinding) cutOperationFragment.mDataBinding).tvEndTime.setText(TimeFormat.formatTime(j3));
        cutOperationFragment.mCutStartTime = j2;
        cutOperationFragment.mCutEndTime = j3;
    }

    /**
     * Shows the result rounded to two decimals in the default locale plus a resource suffix, so
     * 1234.567 shows 1234.57 first; makes the result view visible (0 is View.VISIBLE); then
     * snapshots the calculator's current inputs and the detail list into a new CiDetailRet that
     * replaces any earlier one.
     */
    public final void showCiResult(double result, ArrayList arrayList) {
        CiCalActivity ciCalActivity = (CiCalActivity) this.holder;
        ((ActivityCiCalBinding) ciCalActivity.mDataBinding).tvResult.setText(String.format("%.2f", Double.valueOf(result)) + ciCalActivity.getString(2131887550));
        ((ActivityCiCalBinding) ciCalActivity.mDataBinding).resultView.setVisibility(0);
        ciCalActivity.mCiDetailRet = new CiDetailRet();
        ciCalActivity.mCiDetailRet.ciProject = ciCalActivity.mCiCalculator.getCiProject();
        ciCalActivity.mCiDetailRet.ciMethod = ciCalActivity.mCiCalculator.getCiMethod();
        ciCalActivity.mCiDetailRet.amount = ciCalActivity.mCiCalculator.getAmount();
        ciCalActivity.mCiDetailRet.ciRate = ciCalActivity.mCiCalculator.getCiRate();
        ciCalActivity.mCiDetailRet.rate = ciCalActivity.mCiCalculator.getRate();
        ciCalActivity.mCiDetailRet.ciDurationUnit = ciCalActivity.mCiCalculator.getCiDurationUnit();
        ciCalActivity.mCiDetailRet.duration = ciCalActivity.mCiCalculator.getDuration();
        ciCalActivity.mCiDetailRet.detailList = arrayList;
    }

    /**
     * Shows the error's message as a short toast.
     */
    public final void showError(CiErr ciErr) {
        ToastUtils.showShort(ciErr.getMsg());
    }

    /**
     * Delegates to the splash activity to open the main screen.
     */
    public final void goToMain() {
        ((ADBaseSplashActivity) this.holder).goToMainActivity();
    }
}
