/*
 * Checks the APK export library's search screen and exported-files list. setUp grants storage
 * access and installs two packages with known bytes. An export can then be compared byte for byte
 * with what was installed, and a name search can tell the two apps apart. One test searches,
 * exports the match and checks the written file. The other hosts the exported list in a bare
 * activity, exports through AeExporter and deletes through the row's menu and confirm dialog.
 */
package flc.ast.files;

import static flc.ast.Ui.fragmentView;
import static flc.ast.Ui.latestToast;
import static flc.ast.Ui.choose;
import static flc.ast.Ui.row;
import static flc.ast.Ui.waitFor;
import static flc.ast.files.FilesFlow.bytes;
import static flc.ast.files.FilesFlow.read;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.apkextract.lib.R;
import com.valtaza.apkextract.lib.model.AeExporter;
import com.valtaza.apkextract.lib.ui.AeAppListFragment;
import com.valtaza.apkextract.lib.ui.AeExportedFragment;
import com.valtaza.apkextract.lib.ui.AeSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The export library's own screens, started directly (nothing in the app routes to them). */
@RunWith(RobolectricTestRunner.class)
public class ApkLibraryTest {
    private static final String NOTES = "com.example.notes";
    /**
     * Kept in a field so the exported file can be compared with exactly the bytes that were
     * installed.
     */
    private final byte[] notesApk = bytes("PK notes apk bytes");

    @Before
    public void setUp() throws Exception {
        FilesFlow.grantStorage();
        ApkTest.install(NOTES, "Notes", notesApk);
        ApkTest.install("com.example.clock", "Clock", bytes("PK clock apk bytes"));
    }

    private static File exported(String pkg) {
        // The export path for pkg, built from AeExporter's export directory and file-name helpers.
        return new File(AeExporter.getExportRootDir(), AeExporter.getExportFileName(pkg));
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void searchFindsAnAppByPartOfItsNameAndExportsIt() throws Exception {
        AeSearchActivity screen = Robolectric.buildActivity(AeSearchActivity.class).setup().get();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("OTE", false);
        // The query is upper case while the app is named Notes, so the match ignores case, and
        // Clock is filtered out. The fragment's view is itself the RecyclerView.
        RecyclerView list = (RecyclerView) fragmentView(screen, AeAppListFragment.class);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Notes", name(row(list, 0)));

        row(list, 0).findViewById(R.id.tv_export).performClick();
        // Success is detected through the toast, and only then is the file read and compared with
        // the installed bytes.
        waitFor(() -> screen.getString(R.string.ae_export_success).equals(latestToast()));
        assertArrayEquals(notesApk, read(exported(NOTES)));

        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exportedListShowsAnExportAndDropsItAfterDelete() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists for fragmentView on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AeExportedFragment()).commitNow();
        View screen = fragmentView(host, AeExportedFragment.class);
        RecyclerView list = screen.findViewById(R.id.rv_app);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data_view).getVisibility());

        // Exporting through AeExporter, not through the list, is enough for the list already on
        // screen to show the new file with no wait.
        assertTrue(AeExporter.getInstance().export(NOTES));
        assertEquals("Notes", name(row(list, 0)));
        assertEquals(View.GONE, screen.findViewById(R.id.no_data_view).getVisibility());

        row(list, 0).findViewById(R.id.iv_icon).performClick();
        // The delete option is picked by its label, and it opens a confirm dialog whose message
        // names the app.
        choose(host.getString(R.string.ae_del_app));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(host.getString(R.string.ae_is_confirm_to_del_item, "Notes"),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button. Confirming removes the row and the exported
        // file, and the empty view shows again.
        ask.findViewById(android.R.id.button1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(exported(NOTES).exists());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data_view).getVisibility());
    }
}
