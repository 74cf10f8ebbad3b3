/*
 * Robolectric tests of the audio library screen opened from Home. They cover single-row play/pause
 * selection, the per-row options menu (rename, delete) with its dialogs, and edit mode entered by
 * long press. Edit mode tests select-all, unticking, the share refusal for two files, and the
 * confirmed delete. The files are real WAVs in external storage, so each rename or delete is also
 * checked on disk. The adapter refreshes asynchronously, so list assertions after a change go
 * through waitFor.
 */
package flc.ast.audio;

import static flc.ast.Ui.*;
import static flc.ast.audio.AudioFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.AudioManageActivity;

import flc.ast.R;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivityAudioManageBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AudioManageTest {

    @Test
    public void aTapPlaysAndPausesAndTheMenuRenamesOrCancelsADelete() {
        File song = sine("Music/song.wav", 2);
        AudioManageActivity screen = library();
        RecyclerView list = screen.findViewById(R.id.rvAudio);
        SelAudioAdapter adapter = AudioManageActivity.getAudioAdapter(screen);
        assertEquals(1, adapter.getItemCount());

        // In normal mode the first tap selects row 0 for playing (position 0), and a second tap on
        // the same row clears it (-1).
        tapRow(list, 0);
        assertEquals(0, adapter.selectedPosition);
        tapRow(list, 0);
        assertEquals(-1, adapter.selectedPosition);

        // the item menu reads rename, share, delete: its first row renames
        row(list, 0).findViewById(R.id.iv_options).performClick();
        idle();
        // The menu entry is picked by its label text.
        choose(screen.getString(R.string.rename));
        Dialog rename = AudioManageActivity.getMyRenameDialog(screen);
        assertTrue(rename.isShowing());
        ((EditText) rename.findViewById(R.id.editText)).setText("tune");
        rename.findViewById(R.id.tvConfirm1).performClick();

        // Renaming keeps the folder and the .wav extension; only the base name changes, and the
        // old file is gone.
        File renamed = new File(song.getParentFile(), "tune.wav");
        assertTrue(renamed.isFile());
        assertFalse(song.exists());
        // The list reloads in the background, so the test waits for the single row to point at the
        // renamed file.
        waitFor(() -> adapter.getItemCount() == 1 && renamed.getPath().equals(adapter.getItem(0).getPath()));

        // a delete from the menu, cancelled, leaves nothing queued for the edit bar's delete
        row(list, 0).findViewById(R.id.iv_options).performClick();
        idle();
        choose(screen.getString(R.string.delete));
        Dialog confirm = AudioManageActivity.getMyDeleteDialog(screen);
        // The exact English text means the dialog content is checked in the default locale.
        assertEquals("Delete the selected audio? It is removed from the device.",
                ((TextView) confirm.findViewById(R.id.tvDialogContent)).getText().toString());
        confirm.findViewById(R.id.tvCancel).performClick();
        idle();
        // A long press enters edit mode. The edit bar's delete then shows no dialog, because the
        // cancelled menu delete must not leave that row queued.
        assertTrue(row(list, 0).performLongClick());
        ((ActivityAudioManageBinding) screen.mDataBinding).ivDelete.performClick();
        assertFalse(confirm.isShowing());
        assertTrue(renamed.isFile());
    }

    @Test
    public void editModeSelectsAllRefusesSharingTwoAndDeletesAfterConfirm() {
        File one = sine("Music/one.wav", 1);
        File two = sine("Music/two.wav", 1);
        File kept = sine("Music/kept.wav", 1);
        AudioManageActivity screen = library();
        ActivityAudioManageBinding binding = (ActivityAudioManageBinding) screen.mDataBinding;
        RecyclerView list = binding.rvAudio;
        SelAudioAdapter adapter = AudioManageActivity.getAudioAdapter(screen);
        assertEquals(3, adapter.getItemCount());

        // A long press shows the edit bar and the per-row select marks.
        assertTrue(row(list, 0).performLongClick());
        idle();
        assertEquals(View.VISIBLE, binding.editBar.getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tv_audio_select).getVisibility());
        binding.ivSelectAll.performClick();
        assertTrue(adapter.getItem(0).isSelected() && adapter.getItem(1).isSelected());
        // After select-all the counter formats the three ticked records.
        assertEquals(screen.getString(R.string.the_selected_records, 3), binding.tvSelectedCount.getText().toString());
        // untick the kept row, then queue it from its menu and cancel: only the ticked rows go
        int keptAt = 0;
        while (!kept.getPath().equals(adapter.getItem(keptAt).getPath())) keptAt++;
        // In edit mode a tap toggles the tick, taking the count from 3 to 2.
        tapRow(list, keptAt);
        assertEquals(screen.getString(R.string.the_selected_records, 2), binding.tvSelectedCount.getText().toString());
        row(list, keptAt).findViewById(R.id.iv_options).performClick();
        idle();
        choose(screen.getString(R.string.delete));
        Dialog confirm = AudioManageActivity.getMyDeleteDialog(screen);
        // Queuing the unticked row from its menu and cancelling must not add it to what the edit
        // bar deletes.
        confirm.findViewById(R.id.tvCancel).performClick();

        binding.ivShare.performClick();
        // Sharing with two rows ticked is refused with a toast.
        assertEquals(screen.getString(R.string.only_one_audio), latestToast());

        binding.ivDelete.performClick();
        // The edit bar's delete reuses the same confirm dialog instance, and nothing is removed
        // before confirming.
        assertTrue(confirm.isShowing());
        assertTrue(one.exists() && two.exists());
        confirm.findViewById(R.id.tvConfirm).performClick();
        // Advances the clock for the delayed delete; waitFor then polls for its success toast.
        idleFor(1000);
        waitFor(() -> screen.getString(R.string.delete_succ).equals(latestToast()));
        assertFalse(one.exists() || two.exists());
        assertTrue(kept.isFile());
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(kept.getPath(), adapter.getItem(0).getPath());
        // Only the kept file survives on disk and in the list, and edit mode is closed.
        assertEquals(View.GONE, binding.editBar.getVisibility());
    }

    /**
     * Opens the library and waits for the asynchronous scan to fill the adapter before any row is
     * touched.
     */
    private static AudioManageActivity library() {
        AudioManageActivity screen = openFromHome(R.id.tvAudioManage, AudioManageActivity.class);
        waitFor(() -> AudioManageActivity.getAudioAdapter(screen).getItemCount() > 0);
        return screen;
    }
}
