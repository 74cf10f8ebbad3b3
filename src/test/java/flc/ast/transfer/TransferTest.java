/*
 * Robolectric tests drive the transfer hub from end to end: each test opens TransferActivity
 * through hub(), clicks a tile, starts the screen that click queued, picks items and presses send.
 * receive() carries the sender's QR text to a scan screen through a system property, so both ends
 * exchange files over loopback within one process and then finish. Send and receive history lives
 * under two shared-preference keys, which setUp empties and tests read back through AppSpUtils.
 * Billing is swapped by reflection on a static field, and tearDown restores it along with the
 * system properties and the singleton send queue.
 */
package flc.ast.transfer;

import static flc.ast.Ui.click;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.start;
import static flc.ast.Ui.waitForAdvancingClock;
import static flc.ast.transfer.TransferFlow.contact;
import static flc.ast.transfer.TransferFlow.hub;
import static flc.ast.transfer.TransferFlow.phoneBook;
import static flc.ast.transfer.TransferFlow.pick;
import static flc.ast.transfer.TransferFlow.picture;
import static flc.ast.transfer.TransferFlow.qrText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity1;
import com.valtaza.file.transfer.core.TransferableSendManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.activity.AppTransferActivity;
import app.activity.AudioTransferActivity;
import app.activity.ContactsTransferActivity;
import app.activity.FileScanQrActivity;
import app.activity.FileSendShowQrActivity;
import app.activity.ImgDetailActivity;
import app.activity.PicTransferActivity;
import app.activity.TransferActivity;
import app.activity.TransferRecordActivity;
import app.activity.VideoTransferActivity;
import flc.ast.R;
import flc.ast.Ui;
import flc.ast.bean.SelectFileBean;
import flc.ast.bean.TransferRecordBean;
import flc.ast.utils.AppSpUtils;
import stark.common.basic.event.usersys.UserSysEventProxy;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * Holds the proxy that setBilling displaced, so tearDown can put it back; it stays null in
     * tests that never swap billing.
     */
    private UserSysEventProxy billing;

    @Before
    public void setUp() {
        TransferFlow.install();
        // Both record lists start empty, so the size and index assertions below count only this
        // test's transfers.
        AppSpUtils.spUtils.put("key_transfer_record_list", "");
        AppSpUtils.spUtils.put("key_receive_record_list", "");
    }

    @After
    public void tearDown() throws Exception {
        // System properties are process-wide; clearing them keeps one test's address or scan
        // result from reaching the next test.
        System.clearProperty("stark.ip");
        System.clearProperty(BaseReceiveScanQrActivity1.SCAN_RESULT_SETTING);
        // The send queue is a singleton, so totals such as getTransferableTotalSize would
        // otherwise carry files over from an earlier test.
        TransferableSendManager.getInstance().clear();
        // Only tests that replaced billing have something to restore.
        if (billing != null) {
            setBilling(billing);
        }
    }

    /** Sends what the sender screen holds to a receiver started from a new hub; waits for both ends. */
    private static void receive(FileSendShowQrActivity sender) throws Exception {
        String address = qrText(sender);
        // The sender is expected to advertise the loopback address, which is what lets both ends
        // meet inside the test process.
        assertEquals("127.0.0.1", address);
        // The address goes through the scan-result property instead of a camera scan, so the scan
        // screen started below gets it directly.
        System.setProperty(BaseReceiveScanQrActivity1.SCAN_RESULT_SETTING, address);
        TransferActivity hub = hub();
        click(hub, R.id.ivHomeQr);
        FileScanQrActivity receiver = start(hub, FileScanQrActivity.class);
        // The transfer runs while the clock advances; each side finishes itself only after its
        // half is done, so waiting on both means the files and records are written.
        waitForAdvancingClock(() -> sender.isFinishing() && receiver.isFinishing());
        // A completed receive also closes the hub that opened the scanner.
        assertTrue(hub.isFinishing());
    }

    private static File received(String name) {
        // Received files keep their sent names under the app's external "fileTransfer" folder, so
        // red.png is looked up as red.png there.
        return new File(Utils.getApp().getExternalFilesDir("fileTransfer"), name);
    }

    /** Puts a test billing in place of the stand-in; returns the one it replaces. */
    private static UserSysEventProxy setBilling(UserSysEventProxy proxy) throws Exception {
        // The static field is read and overwritten through reflection; get and set take null
        // because there is no instance.
        Field field = UserSysEventProxy.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        UserSysEventProxy old = (UserSysEventProxy) field.get(null);
        field.set(null, proxy);
        return old;
    }

    @Test
    public void picturesAndContactsArriveOverLoopback() throws Exception {
        // Two pictures with different colours give different bytes, so each received copy can be
        // matched to its source.
        File red = picture("red.png", 0xFFFF0000, 40);
        File blue = picture("blue.png", 0xFF0000FF, 60);
        // Contacts are added Bob first, then Alice; the record assertions below expect Alice
        // first.
        contact("Bob", "456");
        contact("Alice", "123");

        TransferActivity hub = hub();
        click(hub, R.id.transfer_text_pic);
        PicTransferActivity pictures = start(hub, PicTransferActivity.class);
        pick(pictures, R.id.rvPicture, 2);
        click(pictures, R.id.ivSelectAll);
        click(pictures, R.id.tvSend);
        FileSendShowQrActivity sender = start(pictures, FileSendShowQrActivity.class);
        receive(sender);
        // A byte-for-byte match shows the file crossed the connection unchanged.
        assertArrayEquals(Files.readAllBytes(red.toPath()), Files.readAllBytes(received("red.png").toPath()));
        assertArrayEquals(Files.readAllBytes(blue.toPath()), Files.readAllBytes(received("blue.png").toPath()));

        hub = hub();
        click(hub, R.id.transfer_text_addressbook);
        ContactsTransferActivity contacts = start(hub, ContactsTransferActivity.class);
        pick(contacts, R.id.rvContacts, 2);
        click(contacts, R.id.ivSelectAll);
        click(contacts, R.id.tvSend);
        receive(start(contacts, FileSendShowQrActivity.class));
        // Sender and receiver share one emulated phone book, so each received contact is stored
        // beside its original, which gives two entries per person.
        assertEquals(Arrays.asList("Alice 123", "Alice 123", "Bob 456", "Bob 456"), phoneBook());

        List<TransferRecordBean> sent = AppSpUtils.getTransferRecordList();
        List<TransferRecordBean> got = AppSpUtils.getReceiveRecordList();
        // One record per send on each side: the picture send and the contact send.
        assertEquals(2, sent.size());
        assertEquals(2, got.size());
        // Index 0 is the later contact send, so records are read newest first; type 5 marks
        // contacts and type 1 marks pictures.
        assertEquals(5, sent.get(0).getType());
        assertEquals("Alice", sent.get(0).getList().get(0).getName());
        // For contacts the path field carries the phone number, and the second entry is Bob's
        // "456".
        assertEquals("456", got.get(0).getList().get(1).getPath());
        assertEquals(1, sent.get(1).getType());
        assertEquals(1, got.get(1).getType());
        // The receive record points at the saved copies, listed blue before red.
        assertEquals(Arrays.asList(received("blue.png").getPath(), received("red.png").getPath()),
                Arrays.asList(got.get(1).getList().get(0).getPath(), got.get(1).getList().get(1).getPath()));
    }

    @Test
    public void appsGoWhenPaid() throws Exception {
        // A proxy that always reports VIP unlocks the app tile; the displaced proxy is kept in
        // billing for tearDown.
        billing = setBilling(new UserSysEventProxy() {
            @Override
            public boolean isVip() {
                return true;
            }
        });
        // The apk content is arbitrary bytes; the test only checks that they arrive unchanged.
        File apk = TransferFlow.file("apks", "notes.apk", "PK-test-package".getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.notes";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        // The label becomes the received file name, so the copy is expected as Notes.apk instead
        // of notes.apk.
        info.applicationInfo.nonLocalizedLabel = "Notes";
        // Registering the package with the shadow package manager makes it appear in the app
        // picker's list.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);

        TransferActivity hub = hub();
        click(hub, R.id.transfer_text_transfer);
        AppTransferActivity apps = start(hub, AppTransferActivity.class);
        // The app list loads asynchronously, so the test waits until it has rows before reading
        // them.
        waitForAdvancingClock(() -> AppTransferActivity.getAppAdapter(apps).getData().size() > 0);
        List<?> rows = AppTransferActivity.getAppAdapter(apps).getData();
        int position = -1;
        // Other installed packages can appear too; the loop finds the row whose package name
        // matches, and position stays -1 if none does.
        for (int i = 0; i < rows.size(); i++) {
            if (info.packageName.equals(((flc.ast.bean.ApkBean) rows.get(i)).pkgName)) {
                position = i;
            }
        }
        pick(apps, R.id.rvApp, rows.size(), position);
        click(apps, R.id.tvSend);
        FileSendShowQrActivity sender = start(apps, FileSendShowQrActivity.class);
        receive(sender);

        assertArrayEquals("PK-test-package".getBytes(), Files.readAllBytes(received("Notes.apk").toPath()));
        // Type 4 marks apps; the sent record keeps the source apk path, while the receive record
        // keeps the saved copy's path.
        assertEquals(4, AppSpUtils.getTransferRecordList().get(0).getType());
        assertEquals(apk.getPath(), AppSpUtils.getTransferRecordList().get(0).getList().get(0).getPath());
        assertEquals(received("Notes.apk").getPath(), AppSpUtils.getReceiveRecordList().get(0).getList().get(0).getPath());
    }

    @Test
    public void hubTilesAreGatedByTheBilling() {
        TransferActivity hub = hub();
        String unpaid = hub.getString(R.string.transfer_pay_tips);
        // With default billing the app tile only shows the pay tip and starts no screen.
        click(hub, R.id.transfer_text_transfer);
        assertEquals(unpaid, latestToast());
        assertNull(shadowOf(hub).getNextStartedActivity());

        // two free uses, then unpaid
        for (int i = 0; i < 2; i++) {
            click(hub, R.id.transfer_text_pic);
            start(hub, PicTransferActivity.class);
        }
        // Toasts are reset so latestToast reflects only the third picture click, not an earlier
        // one.
        org.robolectric.shadows.ShadowToast.reset();
        click(hub, R.id.transfer_text_pic);
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertEquals(unpaid, latestToast());

        // Running out of free picture uses blocks only that tile; contacts, video, audio and
        // records still open.
        click(hub, R.id.transfer_text_addressbook);
        start(hub, ContactsTransferActivity.class);
        click(hub, R.id.transfer_text_video);
        start(hub, VideoTransferActivity.class);
        click(hub, R.id.transfer_text_audio);
        start(hub, AudioTransferActivity.class);
        click(hub, R.id.ivHomeRecord);
        start(hub, TransferRecordActivity.class);
    }

    @Test
    public void pickersRefuseNothingChosenAndTheNonVipLimit() throws Exception {
        // Three pictures and six contacts are enough to exceed the non-VIP limit that the asserts
        // below expect for each picker.
        for (int i = 0; i < 3; i++) {
            picture("p" + i + ".png", 0xFF00FF00, 20);
        }
        for (int i = 0; i < 6; i++) {
            contact("Name" + i, "10" + i);
        }
        TransferActivity hub = hub();
        click(hub, R.id.transfer_text_pic);
        Activity pictures = start(hub, PicTransferActivity.class);
        pick(pictures, R.id.rvPicture, 3);
        // Sending with nothing selected is refused with the select-first tip.
        click(pictures, R.id.tvSend);
        assertEquals(hub.getString(R.string.select_first_tips), latestToast());
        click(pictures, R.id.ivSelectAll);
        click(pictures, R.id.tvSend);
        // Selecting all three pictures trips the picture limit, and no sender screen is started.
        assertEquals(hub.getString(R.string.picture_vip_limit), latestToast());
        assertNull(shadowOf(pictures).getNextStartedActivity());

        click(hub, R.id.transfer_text_addressbook);
        Activity contacts = start(hub, ContactsTransferActivity.class);
        pick(contacts, R.id.rvContacts, 6);
        click(contacts, R.id.ivSelectAll);
        click(contacts, R.id.tvSend);
        assertEquals(hub.getString(R.string.contacts_vip_limit), latestToast());
        assertNull(shadowOf(contacts).getNextStartedActivity());
    }

    @Test
    public void videosAndAudioAreQueuedForTheSender() throws Exception {
        // The sizes are 1234, 300 and 200 bytes, so the video send should total 1234 and the audio
        // send 300 + 200 = 500.
        TransferFlow.file("Movies", "clip.mp4", new byte[1234]);
        TransferFlow.file("Music", "a.mp3", new byte[300]);
        TransferFlow.file("Music", "b.mp3", new byte[200]);
        TransferActivity hub = hub();
        click(hub, R.id.transfer_text_video);
        Activity videos = start(hub, VideoTransferActivity.class);
        pick(videos, R.id.rvVideo, 1, 0);
        click(videos, R.id.tvSend);
        FileSendShowQrActivity sender = start(videos, FileSendShowQrActivity.class);
        assertEquals(1234, TransferableSendManager.getInstance().getTransferableTotalSize());
        // The sender's size label formats the queued total with zero decimal places.
        assertEquals(ConvertUtils.byte2FitMemorySize(1234, 0), Ui.text(sender, R.id.tvSize));

        click(hub, R.id.transfer_text_audio);
        Activity audio = start(hub, AudioTransferActivity.class);
        pick(audio, R.id.rvAudio, 2);
        click(audio, R.id.ivSelectAll);
        click(audio, R.id.tvSend);
        start(audio, FileSendShowQrActivity.class);
        // The total is 500, not 1234 + 500, so each new send replaces the queue rather than adding
        // to it.
        assertEquals(500, TransferableSendManager.getInstance().getTransferableTotalSize());
    }

    @Test
    public void recordsOpenSwitchAndDelete() throws Exception {
        File red = picture("red.png", 0xFFFF0000, 20);
        File blue = picture("blue.png", 0xFF0000FF, 20);
        // A received contact record stores the name in name and the number in path, as the real
        // transfer does.
        SelectFileBean contact = new SelectFileBean();
        contact.setType(5);
        contact.setName("Alice");
        contact.setPath("123");
        AppSpUtils.spUtils.put("key_transfer_record_list", GsonUtils.toJson(Collections.singletonList(
                new TransferRecordBean("2024/01/02 10:00", 1, Arrays.asList(file(red), file(blue))))));
        AppSpUtils.spUtils.put("key_receive_record_list", GsonUtils.toJson(Collections.singletonList(
                new TransferRecordBean("2024/01/03 11:00", 5, Collections.singletonList(contact)))));

        TransferActivity hub = hub();
        click(hub, R.id.ivHomeRecord);
        TransferRecordActivity records = start(hub, TransferRecordActivity.class);
        // The inner list of the first record holds red at position 0 and blue at position 1.
        RecyclerView row = nested(records);
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        start(records, ImgDetailActivity.class);
        // Tapping a picture entry publishes its path through the static ImgDetailActivity.imgPath.
        assertEquals(blue.getPath(), ImgDetailActivity.imgPath);

        // The receive tab shows the seeded contact record first.
        click(records, R.id.tvReceive);
        assertEquals("Alice", ((TextView) nested(records).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_name)).getText().toString());

        click(records, R.id.tvSendRecord);
        RecyclerView list = records.findViewById(R.id.rvRecord);
        // Long-pressing a record turns on selection mode, which shows the record bar.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Ui.idle();
        assertEquals(View.VISIBLE, records.findViewById(R.id.llRecordBar).getVisibility());
        // Select-all marks both files, and share refuses more than one.
        click(records, R.id.ivSelectAll);
        click(records, R.id.tvShare);
        assertEquals(records.getString(R.string.share_one_only), latestToast());
        // A second select-all clears the selection; tapping position 0 then selects only red for
        // deletion.
        click(records, R.id.ivSelectAll);
        nested(records).findViewHolderForAdapterPosition(0).itemView.performClick();
        click(records, R.id.tvDelete);
        // Deletion waits for the confirm button in the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Ui.idle();
        List<TransferRecordBean> left = AppSpUtils.getTransferRecordList();
        // The record survives with only blue left in it.
        assertEquals(1, left.get(0).getList().size());
        assertEquals(blue.getPath(), left.get(0).getList().get(0).getPath());

        // Selection mode is re-entered and the single remaining file is selected, so share is
        // allowed.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        nested(records).findViewHolderForAdapterPosition(0).itemView.performClick();
        click(records, R.id.tvShare);
        Intent chooser = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing wraps an ACTION_SEND intent inside a chooser.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void deletingOnTheEmptyTabLeavesBothListsAlone() throws Exception {
        File red = picture("red.png", 0xFFFF0000, 20);
        File blue = picture("blue.png", 0xFF0000FF, 20);
        AppSpUtils.spUtils.put("key_transfer_record_list", GsonUtils.toJson(Collections.singletonList(
                new TransferRecordBean("2024/01/02 10:00", 1, Arrays.asList(file(red), file(blue))))));
        TransferActivity hub = hub();
        click(hub, R.id.ivHomeRecord);
        TransferRecordActivity records = start(hub, TransferRecordActivity.class);
        Ui.layout(records);
        RecyclerView list = records.findViewById(R.id.rvRecord);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // Red is selected on the send tab before switching to the empty receive tab.
        nested(records).findViewHolderForAdapterPosition(0).itemView.performClick();

        click(records, R.id.tvReceive);
        click(records, R.id.tvDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        Ui.idle();
        // Delete on the receive tab leaves it empty and shows its empty-state image.
        assertEquals(0, AppSpUtils.getReceiveRecordList().size());
        assertEquals(View.VISIBLE, records.findViewById(R.id.ivRecordEmpty).getVisibility());
        // The send record still has both files, so the selection made on the other tab was not
        // applied.
        assertEquals(2, AppSpUtils.getTransferRecordList().get(0).getList().size());
        click(records, R.id.tvSendRecord);
        assertEquals(2, nested(records).getAdapter().getItemCount());
    }

    private static SelectFileBean file(File file) {
        // Builds a type-1 picture entry carrying only a path, the shape the seeded send records
        // use.
        SelectFileBean bean = new SelectFileBean();
        bean.setType(1);
        bean.setPath(file.getPath());
        return bean;
    }

    /** The file list of the first record shown. */
    private static RecyclerView nested(Activity records) {
        // The first layout binds the outer row so its inner list can be found; the second lays
        // that inner list out so callers can look up its view holders.
        Ui.layout(records);
        RecyclerView list = records.findViewById(R.id.rvRecord);
        RecyclerView row = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvRecordKind);
        Ui.layout(records);
        return row;
    }
}
