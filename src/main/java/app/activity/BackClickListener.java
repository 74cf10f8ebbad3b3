/*
 * Click listener shared by several screens: it keeps one screen and an index, and on click casts
 * the screen to the class that index selects and calls its onBackPressed.
 */
package app.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class BackClickListener implements View.OnClickListener {
    public final int index;

    public final BaseAc activity;

    public BackClickListener(BaseAc baseAc, int index) {
        this.index = index;
        this.activity = baseAc;
    }

    @Override
    public final void onClick(View view) {
        BaseAc baseAc = activity;
        // Indexes 1 to 5 each pick one screen class, and every other value falls to the
        // VideoTransferActivity cast; the screen passed in must be of the selected class or the
        // cast throws ClassCastException.
        switch (index) {
            case 1 -> ((TaxKind2RetActivity) baseAc).onBackPressed();
            case 2 -> ((TransferRecordActivity) baseAc).onBackPressed();
            case 3 -> ((VideoDetailActivity) baseAc).onBackPressed();
            case 4 -> ((VideoManageActivity) baseAc).onBackPressed();
            case 5 -> ((VideoSpeedActivity) baseAc).onBackPressed();
            default -> ((VideoTransferActivity) baseAc).onBackPressed();
        }
    }
}
