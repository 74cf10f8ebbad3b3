/*
 * Drives the cast hub (FileProActivity) from home, and the picture, video and audio cast screens
 * it leads to. It checks the UI and what the cast SDK recorded: the connected service, whether it
 * is playing, and its play requests. Steps run in order: openHub waits for registration, search
 * waits for a fresh device list, and connect taps row 0 and waits for the connection. Only after
 * that does chooseMedia open a cast screen. The manager instance, CastState and a system property
 * are static, so setUp clears them before each test. Media files are written to external storage
 * first so the screens have something to list.
 */
package flc.ast.cast;

import static flc.ast.Ui.idle;
import static flc.ast.Ui.idleFor;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.layout;
import static flc.ast.Ui.openFromHome;
import static flc.ast.Ui.start;
import static flc.ast.Ui.tapRow;
import static flc.ast.Ui.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.FileProActivity;
import app.activity.ProAudioActivity;
import app.activity.ProPictureActivity;
import app.activity.ProSelPicActivity;
import app.activity.ProVideoActivity;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.R;
import flc.ast.TestMedia;
import flc.ast.databinding.ActivityFileProBinding;
import flc.ast.utils.CastState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import screencast.LelinkManager;

/** The cast hub and the three cast screens, driven from HomeActivity against the stand-in TV. */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    private static final String TV = "Living Room TV";

    @Before
    public void setUp() {
        TestMedia.install();
        // process-wide state of the cast SDK and its stand-in TV starts fresh for every test
        LelinkManager.instance = null;
        CastState.isRegistered = false;
        CastState.isConnected = false;
        CastState.deviceName = "";
        // With the property cleared, a search reports one device named TV.
        // connectingAfterASearchFindsFewerTvs sets it to a comma-separated list to get more.
        System.clearProperty("lelink.tv.names");
    }

    @Test
    public void hubRegistersSearchesConnectsAndDisconnects() {
        FileProActivity hub = openHub();
        assertTrue(CastState.isRegistered);
        assertEquals(hub.getString(R.string.cast_bind_success), latestToast());

        List<LelinkServiceInfo> devices = search(hub);
        assertEquals(1, devices.size());
        assertEquals(TV, devices.get(0).getName());
        assertFalse(devices.get(0).isConnect());

        connect(hub);
        ActivityFileProBinding binding = hub.mDataBinding;
        // After connect, the adapter row, the state and name labels, the SDK's connected service
        // and the toast must all agree on TV.
        assertTrue(FileProActivity.getDeviceAdapter(hub).getItem(0).isConnect());
        assertEquals(hub.getString(R.string.already_connect), binding.tvState.getText().toString());
        assertEquals(TV, binding.tvDeviceName.getText().toString());
        assertEquals(TV, sdk().getConnectedService().getName());
        assertTrue(latestToast().startsWith(hub.getString(R.string.cast_connected_prefix) + TV));

        // the row's "connected" button disconnects
        RecyclerView list = hub.findViewById(R.id.rvDevice);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAlreadyConnect).performClick();
        // Disconnecting completes later, so the test waits for the SDK to drop the service and for
        // the disconnect toast.
        waitFor(() -> sdk().getConnectedService() == null);
        waitFor(() -> latestToast().endsWith(hub.getString(R.string.cast_disconnected_suffix)));
        assertFalse(CastState.isConnected);
        assertFalse(FileProActivity.getDeviceAdapter(hub).getItem(0).isConnect());
        assertEquals(hub.getString(R.string.disconnected), binding.tvState.getText().toString());

        // a later visit while connected: no new registration, and the search button disconnects
        connect(hub);
        FileProActivity again = openHub();
        // The second hub starts with an empty device list even though a TV is still connected.
        assertEquals(0, FileProActivity.getDeviceAdapter(again).getItemCount());
        again.findViewById(R.id.ivSearch).performClick();
        waitFor(() -> sdk().getConnectedService() == null);
        assertFalse(CastState.isConnected);
        assertEquals("", CastState.deviceName);
        // The connection was ended by ivSearch, so the next search on the second hub lists TV as
        // unconnected.
        assertFalse(search(again).get(0).isConnect());
    }

    @Test
    public void connectingAfterASearchFindsFewerTvs() {
        // Two names make the search report two devices. Row 1 is connected, and ivSearch tapped
        // while connected then disconnects.
        System.setProperty("lelink.tv.names", "Kitchen TV," + TV);
        FileProActivity hub = openHub();
        search(hub);
        RecyclerView list = hub.findViewById(R.id.rvDevice);
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivConnect).performClick();
        waitFor(() -> sdk().getConnectedService() != null);
        hub.findViewById(R.id.ivSearch).performClick();
        waitFor(() -> sdk().getConnectedService() == null);

        // With only TV left, the list shrinks to one row, and connecting row 0 must mark that new
        // row as connected.
        System.setProperty("lelink.tv.names", TV);
        assertEquals(1, search(hub).size());
        connect(hub);
        assertTrue(FileProActivity.getDeviceAdapter(hub).getItem(0).isConnect());
    }

    @Test
    public void twoPicturesAreSentToTheTv() throws Exception {
        File first = picture("Pictures/one.png");
        File second = picture("Pictures/two.png");
        FileProActivity hub = openHub();
        search(hub);
        connect(hub);

        ProSelPicActivity select = start(chooseMedia(hub, R.id.ivPicture), ProSelPicActivity.class);
        RecyclerView grid = select.findViewById(R.id.rvPicture);
        // The grid fills later, so the test waits for both pictures before tapping them.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        tapRow(grid, 0);
        tapRow(grid, 1);
        select.findViewById(R.id.tvProjection).performClick();

        // Once the second picture in the show is tapped, two image requests are recorded, in the
        // same order as ProPictureActivity.listPath.
        ProPictureActivity show = start(select, ProPictureActivity.class);
        tapRow(show.findViewById(R.id.rvProImg), 1);

        List<LelinkPlayerInfo> played = sdk().getPlayRequests();
        assertEquals(2, played.size());
        List<String> paths = new ArrayList<>();
        for (LelinkPlayerInfo info : played) {
            assertEquals(LelinkPlayerInfo.TYPE_IMAGE, info.getType());
            paths.add(info.getLocalPath());
        }
        assertEquals(ProPictureActivity.listPath, paths);
        assertTrue(paths.contains(first.getAbsolutePath()));
        assertTrue(paths.contains(second.getAbsolutePath()));
        assertTrue(sdk().isPlaying());

        // secondImage stops playback on the SDK and finishes the screen.
        show.findViewById(R.id.secondImage).performClick();
        assertFalse(sdk().isPlaying());
        assertTrue(show.isFinishing());
    }

    @Test
    public void aVideoIsSentToTheTv() throws Exception {
        File video = media("Movies/clip.mp4");
        FileProActivity hub = openHub();
        search(hub);
        connect(hub);

        ProVideoActivity screen = start(chooseMedia(hub, R.id.ivVideo), ProVideoActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvVideo);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapRow(list, 0);
        screen.findViewById(R.id.tvProjection).performClick();

        List<LelinkPlayerInfo> played = sdk().getPlayRequests();
        assertEquals(1, played.size());
        assertEquals(LelinkPlayerInfo.TYPE_VIDEO, played.get(0).getType());
        assertEquals(video.getAbsolutePath(), played.get(0).getLocalPath());
        assertEquals(screen.getString(R.string.projection_succ), latestToast());
    }

    @Test
    public void anAudioIsSentToTheTv() throws Exception {
        File audio = media("Music/song.mp3");
        FileProActivity hub = openHub();
        search(hub);
        connect(hub);

        ProAudioActivity screen = start(chooseMedia(hub, R.id.ivAudio), ProAudioActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvAudio);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tapRow(list, 0);
        screen.findViewById(R.id.tvProjection).performClick();

        List<LelinkPlayerInfo> played = sdk().getPlayRequests();
        assertEquals(1, played.size());
        assertEquals(LelinkPlayerInfo.TYPE_AUDIO, played.get(0).getType());
        assertEquals(audio.getAbsolutePath(), played.get(0).getLocalPath());
    }

    @Test
    public void castScreensRefuseWhenNothingIsChosen() throws Exception {
        // One file of each kind exists, so each refusal below comes from nothing being selected,
        // not from an empty list. The picture grid is waited for so its item has loaded before the
        // press.
        picture("Pictures/one.png");
        media("Movies/clip.mp4");
        media("Music/song.mp3");
        FileProActivity hub = openHub();
        search(hub);
        connect(hub);

        ProSelPicActivity pictures = start(chooseMedia(hub, R.id.ivPicture), ProSelPicActivity.class);
        waitFor(() -> ((RecyclerView) pictures.findViewById(R.id.rvPicture)).getAdapter().getItemCount() == 1);
        pictures.findViewById(R.id.tvProjection).performClick();
        assertEquals(pictures.getString(R.string.pro_picture_tips), latestToast());
        assertNull(shadowOf(pictures).getNextStartedActivity());

        ProVideoActivity video = start(chooseMedia(hub, R.id.ivVideo), ProVideoActivity.class);
        video.findViewById(R.id.tvProjection).performClick();
        assertEquals(video.getString(R.string.projection_please_video), latestToast());

        ProAudioActivity audio = start(chooseMedia(hub, R.id.ivAudio), ProAudioActivity.class);
        audio.findViewById(R.id.tvProjection).performClick();
        assertEquals(audio.getString(R.string.pro_audio_tips), latestToast());

        // None of the three refused presses reached the SDK.
        assertTrue(sdk().getPlayRequests().isEmpty());
    }

    @Test
    public void castIsRefusedWhileNoTvIsConnected() {
        FileProActivity hub = openHub();
        search(hub);
        for (int id : new int[]{R.id.ivPicture, R.id.ivVideo, R.id.ivAudio}) {
            // No TV is connected here. The reset clears the previous round's toast, so latestToast
            // reads only this round's refusal.
            ShadowToast.reset();
            Activity same = chooseMedia(hub, id);
            assertNull(shadowOf(same).getNextStartedActivity());
            assertEquals(hub.getString(R.string.cast_connect_first), latestToast());
        }
    }

    // --- the way a user goes ---

    private static FileProActivity openHub() {
        FileProActivity hub = openFromHome(R.id.tvFilePro, FileProActivity.class);
        waitFor(() -> CastState.isRegistered);
        return hub;
    }

    private static List<LelinkServiceInfo> search(FileProActivity hub) {
        // The items are copied into a new list, so the pre-tap items stay available for comparison
        // after the adapter's data is replaced.
        List<LelinkServiceInfo> before = new ArrayList<>(FileProActivity.getDeviceAdapter(hub).getData());
        hub.findViewById(R.id.ivSearch).performClick();
        // the search starts half a second after the tap; its answer (new device objects) replaces the list
        waitFor(() -> {
            // Each poll advances the clock by 500 ms so the delayed search gets to run.
            idleFor(500);
            List<LelinkServiceInfo> now = FileProActivity.getDeviceAdapter(hub).getData();
            // Identity tells a fresh answer from the old one. An empty old list accepts any
            // non-empty result; otherwise the first row must be a different object.
            return !now.isEmpty() && (before.isEmpty() || now.get(0) != before.get(0));
        });
        return FileProActivity.getDeviceAdapter(hub).getData();
    }

    /**
     * Always connects row 0; layout binds the rows so the view holder exists. It returns only
     * after CastState names TV, the SDK reports a connected service and a toast containing TV has
     * appeared.
     */
    private static void connect(FileProActivity hub) {
        RecyclerView list = hub.findViewById(R.id.rvDevice);
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivConnect).performClick();
        waitFor(() -> TV.equals(CastState.deviceName) && sdk().getConnectedService() != null);
        waitFor(() -> latestToast() != null && latestToast().contains(TV));
    }

    /** Opens the cast dialog of the hub and taps one of its media; returns the hub. */
    private static Activity chooseMedia(FileProActivity hub, int mediaId) {
        hub.findViewById(R.id.tvProjection).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(mediaId).performClick();
        idle();
        // Returning the hub lets callers pass it to start or check which activities it started.
        return hub;
    }

    private static LelinkSourceSDK sdk() {
        // setUp cleared LelinkManager.instance at the start of each test.
        return LelinkManager.getInstance().sdk;
    }

    // --- input files ---

    private static File picture(String relative) throws Exception {
        // Writes an 8x8 ARGB PNG under external storage, creating its folder first. Play requests
        // are compared with the returned absolute path.
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Works like picture, but the content is 1024 zero bytes. Tests use only the file's path and
     * the media type it is sent as.
     */
    private static File media(String relative) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), relative);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1024]);
        }
        return file;
    }
}
