/*
 * Shared click listener that sends a back press to one of many activities. The int passed with the
 * activity picks the activity class to cast to before onBackPressed is called.
 */
package app.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressListener implements View.OnClickListener {
    /**
     * Selects the cast in onClick. It must match the concrete class of activity, or the cast
     * throws ClassCastException at click time.
     */
    public final int type;
    public final AppCompatActivity activity;

    public BackPressListener(AppCompatActivity appCompatActivity, int type) {
        this.type = type;
        this.activity = appCompatActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 28 each name one activity class. For example, type 7 casts to
        // FileCompressActivity and type 17 to OriActivity.
        switch (this.type) {
            case 0:
                ((ApkManageActivity) this.activity).onBackPressed();
                return;
            case 1:
                ((AppTransferActivity) this.activity).onBackPressed();
                return;
            case 2:
                ((AudioManageActivity) this.activity).onBackPressed();
                return;
            case 3:
                ((AudioTransferActivity) this.activity).onBackPressed();
                return;
            case 4:
                ((ContactsTransferActivity) this.activity).onBackPressed();
                return;
            case 5:
                ((DocManagerActivity) this.activity).onBackPressed();
                return;
            case 6:
                ((ExportRecordActivity) this.activity).onBackPressed();
                return;
            case 7:
                ((FileCompressActivity) this.activity).onBackPressed();
                return;
            case 8:
                ((FileCompressFuncActivity) this.activity).onBackPressed();
                return;
            case 9:
                ((FileDecoActivity) this.activity).onBackPressed();
                return;
            case 10:
                ((FileDecoFuncActivity) this.activity).onBackPressed();
                return;
            case 11:
                ((FileProActivity) this.activity).onBackPressed();
                return;
            case 12:
                ((FileScanQrActivity) this.activity).onBackPressed();
                return;
            case 13:
                ((FileSendShowQrActivity) this.activity).onBackPressed();
                return;
            case 14:
                ((ImgDetailActivity) this.activity).onBackPressed();
                return;
            case 15:
                ((LookFileActivity) this.activity).onBackPressed();
                return;
            case 16:
                ((MySelectCityActivity) this.activity).onBackPressed();
                return;
            case 17:
                ((OriActivity) this.activity).onBackPressed();
                return;
            case 18:
                ((PicManageActivity) this.activity).onBackPressed();
                return;
            case 19:
                ((PicMosaicActivity) this.activity).onBackPressed();
                return;
            case 20:
                ((PicSpecialActivity) this.activity).onBackPressed();
                return;
            case 21:
                ((PicTransferActivity) this.activity).onBackPressed();
                return;
            case 22:
                ((PicWaterMarkActivity) this.activity).onBackPressed();
                return;
            case 23:
                ((ProAudioActivity) this.activity).onBackPressed();
                return;
            case 24:
                ((ProPictureActivity) this.activity).onBackPressed();
                return;
            case 25:
                ((ProSelPicActivity) this.activity).onBackPressed();
                return;
            case 26:
                ((ProVideoActivity) this.activity).onBackPressed();
                return;
            case 27:
                ((PuzzleActivity) this.activity).onBackPressed();
                return;
            case 28:
                ((SelPicActivity) this.activity).onBackPressed();
                return;
            // Any value outside 0 to 28, including negative numbers, falls through to this branch,
            // so the activity must then be a SelVideoActivity.
            default:
                ((SelVideoActivity) this.activity).onBackPressed();
                return;
        }
    }
}
