/*
 * Maps each of the app's data-binding layouts to its binding class, in both directions. A layout
 * resource id is first turned into a small local index through a sparse table filled once when the
 * class loads. getDataBinder then checks the inflated view's marker tag against the one string
 * that index accepts and builds the binding, either through the binding's two-argument constructor
 * or by collecting the tagged child views into an array and passing them in. getLayoutId runs the
 * other way, from a marker tag string to the resource id, through a hash map kept in a nested
 * holder class. The two tables list the same 67 layouts with the same tag strings, so a layout
 * added to only one of them resolves in one direction only.
 */
package flc.ast;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityApkManageBindingImpl;
import flc.ast.databinding.ActivityAppTransferBindingImpl;
import flc.ast.databinding.ActivityAudioExtractBindingImpl;
import flc.ast.databinding.ActivityAudioFormatBindingImpl;
import flc.ast.databinding.ActivityAudioManageBindingImpl;
import flc.ast.databinding.ActivityAudioSpeedBindingImpl;
import flc.ast.databinding.ActivityAudioSpliceBindingImpl;
import flc.ast.databinding.ActivityAudioTransferBindingImpl;
import flc.ast.databinding.ActivityContactsTransferBindingImpl;
import flc.ast.databinding.ActivityDocManagerBindingImpl;
import flc.ast.databinding.ActivityExportRecordBindingImpl;
import flc.ast.databinding.ActivityFileCompressBindingImpl;
import flc.ast.databinding.ActivityFileCompressFuncBindingImpl;
import flc.ast.databinding.ActivityFileDecoBindingImpl;
import flc.ast.databinding.ActivityFileDecoFuncBindingImpl;
import flc.ast.databinding.ActivityFileProBindingImpl;
import flc.ast.databinding.ActivityFileSendShowQrBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityHouseAllResultBindingImpl;
import flc.ast.databinding.ActivityHouseCalculatorBindingImpl;
import flc.ast.databinding.ActivityHouseResultBindingImpl;
import flc.ast.databinding.ActivityImgDetailBindingImpl;
import flc.ast.databinding.ActivityLookFileBindingImpl;
import flc.ast.databinding.ActivityMySelectCityBindingImpl;
import flc.ast.databinding.ActivityOriBindingImpl;
import flc.ast.databinding.ActivityPicManageBindingImpl;
import flc.ast.databinding.ActivityPicMosaicBindingImpl;
import flc.ast.databinding.ActivityPicSpecialBindingImpl;
import flc.ast.databinding.ActivityPicTransferBindingImpl;
import flc.ast.databinding.ActivityPicWaterMarkBindingImpl;
import flc.ast.databinding.ActivityPlayBindingImpl;
import flc.ast.databinding.ActivityProAudioBindingImpl;
import flc.ast.databinding.ActivityProPictureBindingImpl;
import flc.ast.databinding.ActivityProSelPicBindingImpl;
import flc.ast.databinding.ActivityProVideoBindingImpl;
import flc.ast.databinding.ActivityPuzzleBindingImpl;
import flc.ast.databinding.ActivitySelAudioBindingImpl;
import flc.ast.databinding.ActivitySelPicBindingImpl;
import flc.ast.databinding.ActivitySelVideoBindingImpl;
import flc.ast.databinding.ActivityTaxCalculatorBindingImpl;
import flc.ast.databinding.ActivityTaxKind1RetBindingImpl;
import flc.ast.databinding.ActivityTaxKind2RetBindingImpl;
import flc.ast.databinding.ActivityTransferBindingImpl;
import flc.ast.databinding.ActivityTransferRecordBindingImpl;
import flc.ast.databinding.ActivityUnitCalculatorBindingImpl;
import flc.ast.databinding.ActivityVideoCompressBindingImpl;
import flc.ast.databinding.ActivityVideoDetailBindingImpl;
import flc.ast.databinding.ActivityVideoFormatBindingImpl;
import flc.ast.databinding.ActivityVideoManageBindingImpl;
import flc.ast.databinding.ActivityVideoSpeedBindingImpl;
import flc.ast.databinding.ActivityVideoSpliceBindingImpl;
import flc.ast.databinding.ActivityVideoTextBindingImpl;
import flc.ast.databinding.ActivityVideoTransferBindingImpl;
import flc.ast.databinding.DialogProgressStyleBindingImpl;
import flc.ast.databinding.FragmentCalculateBindingImpl;
import flc.ast.databinding.FragmentHouseKind1BindingImpl;
import flc.ast.databinding.FragmentHouseKind2BindingImpl;
import flc.ast.databinding.FragmentHouseKind3BindingImpl;
import flc.ast.databinding.FragmentTaxKind1BindingImpl;
import flc.ast.databinding.FragmentTaxKind2BindingImpl;
import flc.ast.databinding.FragmentTaxKind3BindingImpl;
import flc.ast.databinding.FragmentTaxSelCityBindingImpl;
import flc.ast.databinding.FragmentToolBindingImpl;
import flc.ast.databinding.FragmentUnitConvertBindingImpl;
import flc.ast.databinding.ItemDeductionBindingImpl;
import flc.ast.databinding.ItemSelCityBindingImpl;
import flc.ast.databinding.ItemUnitTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the app's data-binding layouts. Resource ids are mapped to local indices, each view's
 * marker tag is checked, and the matching binding class is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean "not a layout of this mapper". Each of the 67 constants here is a distinct value
   * from 1 to 67. Each one serves both as a value in the lookup table and as a switch label in
   * getDataBinder, so renumbering one means changing both places together.
   */
  private static final int LAYOUT_ACTIVITYAPKMANAGE = 1;

  private static final int LAYOUT_ACTIVITYAPPTRANSFER = 2;

  private static final int LAYOUT_ACTIVITYAUDIOEXTRACT = 3;

  private static final int LAYOUT_ACTIVITYAUDIOFORMAT = 4;

  private static final int LAYOUT_ACTIVITYAUDIOMANAGE = 5;

  private static final int LAYOUT_ACTIVITYAUDIOSPEED = 6;

  private static final int LAYOUT_ACTIVITYAUDIOSPLICE = 7;

  private static final int LAYOUT_ACTIVITYAUDIOTRANSFER = 8;

  private static final int LAYOUT_ACTIVITYCONTACTSTRANSFER = 9;

  private static final int LAYOUT_ACTIVITYDOCMANAGER = 10;

  private static final int LAYOUT_ACTIVITYEXPORTRECORD = 11;

  private static final int LAYOUT_ACTIVITYFILECOMPRESS = 12;

  private static final int LAYOUT_ACTIVITYFILECOMPRESSFUNC = 13;

  private static final int LAYOUT_ACTIVITYFILEDECO = 14;

  private static final int LAYOUT_ACTIVITYFILEDECOFUNC = 15;

  private static final int LAYOUT_ACTIVITYFILEPRO = 16;

  private static final int LAYOUT_ACTIVITYFILESENDSHOWQR = 17;

  /**
   * Used as a worked example below: the activity_home resource id is stored in the lookup table
   * with this value 18, and the switch case labelled 18 accepts only the tag
   * "layout/activity_home_0".
   */
  private static final int LAYOUT_ACTIVITYHOME = 18;

  private static final int LAYOUT_ACTIVITYHOUSEALLRESULT = 19;

  private static final int LAYOUT_ACTIVITYHOUSECALCULATOR = 20;

  private static final int LAYOUT_ACTIVITYHOUSERESULT = 21;

  private static final int LAYOUT_ACTIVITYIMGDETAIL = 22;

  private static final int LAYOUT_ACTIVITYLOOKFILE = 23;

  private static final int LAYOUT_ACTIVITYMYSELECTCITY = 24;

  private static final int LAYOUT_ACTIVITYORI = 25;

  private static final int LAYOUT_ACTIVITYPICMANAGE = 26;

  private static final int LAYOUT_ACTIVITYPICMOSAIC = 27;

  private static final int LAYOUT_ACTIVITYPICSPECIAL = 28;

  private static final int LAYOUT_ACTIVITYPICTRANSFER = 29;

  private static final int LAYOUT_ACTIVITYPICWATERMARK = 30;

  private static final int LAYOUT_ACTIVITYPLAY = 31;

  private static final int LAYOUT_ACTIVITYPROAUDIO = 32;

  private static final int LAYOUT_ACTIVITYPROPICTURE = 33;

  private static final int LAYOUT_ACTIVITYPROSELPIC = 34;

  private static final int LAYOUT_ACTIVITYPROVIDEO = 35;

  private static final int LAYOUT_ACTIVITYPUZZLE = 36;

  private static final int LAYOUT_ACTIVITYSELAUDIO = 37;

  private static final int LAYOUT_ACTIVITYSELPIC = 38;

  private static final int LAYOUT_ACTIVITYSELVIDEO = 39;

  private static final int LAYOUT_ACTIVITYTAXCALCULATOR = 40;

  private static final int LAYOUT_ACTIVITYTAXKIND1RET = 41;

  private static final int LAYOUT_ACTIVITYTAXKIND2RET = 42;

  private static final int LAYOUT_ACTIVITYTRANSFER = 43;

  private static final int LAYOUT_ACTIVITYTRANSFERRECORD = 44;

  private static final int LAYOUT_ACTIVITYUNITCALCULATOR = 45;

  private static final int LAYOUT_ACTIVITYVIDEOCOMPRESS = 46;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 47;

  private static final int LAYOUT_ACTIVITYVIDEOFORMAT = 48;

  private static final int LAYOUT_ACTIVITYVIDEOMANAGE = 49;

  private static final int LAYOUT_ACTIVITYVIDEOSPEED = 50;

  private static final int LAYOUT_ACTIVITYVIDEOSPLICE = 51;

  private static final int LAYOUT_ACTIVITYVIDEOTEXT = 52;

  private static final int LAYOUT_ACTIVITYVIDEOTRANSFER = 53;

  /**
   * From this index up to 67, getDataBinder builds the binding by mapping the child views itself.
   * fragment_tax_sel_city at 62 is the one exception. Indices 1 to 53 all go through the binding
   * class's own two-argument constructor instead.
   */
  private static final int LAYOUT_DIALOGPROGRESSSTYLE = 54;

  private static final int LAYOUT_FRAGMENTCALCULATE = 55;

  private static final int LAYOUT_FRAGMENTHOUSEKIND1 = 56;

  private static final int LAYOUT_FRAGMENTHOUSEKIND2 = 57;

  private static final int LAYOUT_FRAGMENTHOUSEKIND3 = 58;

  private static final int LAYOUT_FRAGMENTTAXKIND1 = 59;

  private static final int LAYOUT_FRAGMENTTAXKIND2 = 60;

  private static final int LAYOUT_FRAGMENTTAXKIND3 = 61;

  /**
   * This is the only index from 54 upward whose case uses the plain two-argument constructor
   * instead of an inline view mapping.
   */
  private static final int LAYOUT_FRAGMENTTAXSELCITY = 62;

  private static final int LAYOUT_FRAGMENTTOOL = 63;

  private static final int LAYOUT_FRAGMENTUNITCONVERT = 64;

  private static final int LAYOUT_ITEMDEDUCTION = 65;

  private static final int LAYOUT_ITEMSELCITY = 66;

  /**
   * The highest index, equal to the number of layouts. This is why the sparse table and the tag
   * map are both created with capacity 67.
   */
  private static final int LAYOUT_ITEMUNITTAB = 67;

  /**
   * Keyed by R.layout resource id with the local index as the value. The initial capacity of 67
   * matches the number of put calls in the static block, so the table does not grow while it is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // The static block runs once, when the class is first initialised, so the table is complete
    // before any getDataBinder call can read it. SparseIntArray keeps its keys sorted and finds
    // them by binary search, so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apk_manage, LAYOUT_ACTIVITYAPKMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_transfer, LAYOUT_ACTIVITYAPPTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_extract, LAYOUT_ACTIVITYAUDIOEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_format, LAYOUT_ACTIVITYAUDIOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_manage, LAYOUT_ACTIVITYAUDIOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_speed, LAYOUT_ACTIVITYAUDIOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_splice, LAYOUT_ACTIVITYAUDIOSPLICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_transfer, LAYOUT_ACTIVITYAUDIOTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_transfer, LAYOUT_ACTIVITYCONTACTSTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doc_manager, LAYOUT_ACTIVITYDOCMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_export_record, LAYOUT_ACTIVITYEXPORTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_compress, LAYOUT_ACTIVITYFILECOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_compress_func, LAYOUT_ACTIVITYFILECOMPRESSFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_deco, LAYOUT_ACTIVITYFILEDECO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_deco_func, LAYOUT_ACTIVITYFILEDECOFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_pro, LAYOUT_ACTIVITYFILEPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_send_show_qr, LAYOUT_ACTIVITYFILESENDSHOWQR);
    // Worked example: getDataBinder called with R.layout.activity_home finds 18 here. A resource
    // id that was never put, such as a layout from another module, comes back as 0 and is rejected
    // before its tag is read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_all_result, LAYOUT_ACTIVITYHOUSEALLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_calculator, LAYOUT_ACTIVITYHOUSECALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_result, LAYOUT_ACTIVITYHOUSERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_detail, LAYOUT_ACTIVITYIMGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_file, LAYOUT_ACTIVITYLOOKFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_select_city, LAYOUT_ACTIVITYMYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ori, LAYOUT_ACTIVITYORI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_manage, LAYOUT_ACTIVITYPICMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_mosaic, LAYOUT_ACTIVITYPICMOSAIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_special, LAYOUT_ACTIVITYPICSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_transfer, LAYOUT_ACTIVITYPICTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_water_mark, LAYOUT_ACTIVITYPICWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play, LAYOUT_ACTIVITYPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_audio, LAYOUT_ACTIVITYPROAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_picture, LAYOUT_ACTIVITYPROPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_sel_pic, LAYOUT_ACTIVITYPROSELPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_video, LAYOUT_ACTIVITYPROVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_puzzle, LAYOUT_ACTIVITYPUZZLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_audio, LAYOUT_ACTIVITYSELAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_pic, LAYOUT_ACTIVITYSELPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sel_video, LAYOUT_ACTIVITYSELVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_calculator, LAYOUT_ACTIVITYTAXCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_kind1_ret, LAYOUT_ACTIVITYTAXKIND1RET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tax_kind2_ret, LAYOUT_ACTIVITYTAXKIND2RET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_record, LAYOUT_ACTIVITYTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_calculator, LAYOUT_ACTIVITYUNITCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_compress, LAYOUT_ACTIVITYVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_format, LAYOUT_ACTIVITYVIDEOFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_manage, LAYOUT_ACTIVITYVIDEOMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_speed, LAYOUT_ACTIVITYVIDEOSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_splice, LAYOUT_ACTIVITYVIDEOSPLICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_text, LAYOUT_ACTIVITYVIDEOTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_transfer, LAYOUT_ACTIVITYVIDEOTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_style, LAYOUT_DIALOGPROGRESSSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calculate, LAYOUT_FRAGMENTCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_kind1, LAYOUT_FRAGMENTHOUSEKIND1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_kind2, LAYOUT_FRAGMENTHOUSEKIND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house_kind3, LAYOUT_FRAGMENTHOUSEKIND3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_kind1, LAYOUT_FRAGMENTTAXKIND1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_kind2, LAYOUT_FRAGMENTTAXKIND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_kind3, LAYOUT_FRAGMENTTAXKIND3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tax_sel_city, LAYOUT_FRAGMENTTAXSELCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_convert, LAYOUT_FRAGMENTUNITCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deduction, LAYOUT_ITEMDEDUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sel_city, LAYOUT_ITEMSELCITY);
    // This is the last of the 67 entries. A layout whose case exists in the switch but whose entry
    // is missing here would still get 0 from the lookup, and getDataBinder would return null for
    // it without reaching its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unit_tab, LAYOUT_ITEMUNITTAB);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to a local index, requires a
   * tag on the view, and then lets the matching case verify the tag string before constructing.
   * The result is a new binding, null for a layout this mapper does not know, or an exception for
   * a known layout whose view is untagged or carries a different tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent. An unknown layout id therefore yields 0
    // here rather than throwing, and 0 is never one of the local indices.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to the tag check. For an unknown id, for example 0 from the lookup,
    // the method skips straight to returning null and never reads the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by whichever case runs. Its value is the marker string
      // that identifies which layout file the view came from.
      final Object tag = view.getTag();
      // A known layout with no tag at all fails here, before the switch, with a RuntimeException.
      // A tag that is present but wrong reaches the switch and fails there with an
      // IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local index from 1 to 67 has a case, and each case either returns or throws. A known
      // layout therefore never falls through the switch to the null return at the end.
      switch(localizedLayoutId) {
        // Cases follow the local index order. None of them falls through to the next, because each
        // block ends in a return or a throw.
        case  LAYOUT_ACTIVITYAPKMANAGE: {
          // The string literal is the receiver of equals, so a tag of any type other than String
          // simply fails the comparison and ends in the exception below. Each layout here accepts
          // exactly one tag, the one ending in _0.
          if ("layout/activity_apk_manage_0".equals(tag)) {
            // For indices 1 to 53 the view is handed to the binding's two-argument constructor as
            // is. Unlike the cases from 54 on, no child views are collected in this method.
            return new ActivityApkManageBindingImpl(component, view);
          }
          // The message includes the tag that was actually received, which shows which layout's
          // view was passed under this layout id.
          throw new IllegalArgumentException("The tag for activity_apk_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPTRANSFER: {
          if ("layout/activity_app_transfer_0".equals(tag)) {
            return new ActivityAppTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOEXTRACT: {
          if ("layout/activity_audio_extract_0".equals(tag)) {
            return new ActivityAudioExtractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOFORMAT: {
          if ("layout/activity_audio_format_0".equals(tag)) {
            return new ActivityAudioFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOMANAGE: {
          if ("layout/activity_audio_manage_0".equals(tag)) {
            return new ActivityAudioManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSPEED: {
          if ("layout/activity_audio_speed_0".equals(tag)) {
            return new ActivityAudioSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSPLICE: {
          if ("layout/activity_audio_splice_0".equals(tag)) {
            return new ActivityAudioSpliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_splice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOTRANSFER: {
          if ("layout/activity_audio_transfer_0".equals(tag)) {
            return new ActivityAudioTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSTRANSFER: {
          if ("layout/activity_contacts_transfer_0".equals(tag)) {
            return new ActivityContactsTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCMANAGER: {
          if ("layout/activity_doc_manager_0".equals(tag)) {
            return new ActivityDocManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPORTRECORD: {
          if ("layout/activity_export_record_0".equals(tag)) {
            return new ActivityExportRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILECOMPRESS: {
          if ("layout/activity_file_compress_0".equals(tag)) {
            return new ActivityFileCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILECOMPRESSFUNC: {
          if ("layout/activity_file_compress_func_0".equals(tag)) {
            return new ActivityFileCompressFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_compress_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEDECO: {
          if ("layout/activity_file_deco_0".equals(tag)) {
            return new ActivityFileDecoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_deco is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEDECOFUNC: {
          if ("layout/activity_file_deco_func_0".equals(tag)) {
            return new ActivityFileDecoFuncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_deco_func is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEPRO: {
          if ("layout/activity_file_pro_0".equals(tag)) {
            return new ActivityFileProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_pro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILESENDSHOWQR: {
          if ("layout/activity_file_send_show_qr_0".equals(tag)) {
            return new ActivityFileSendShowQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_send_show_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSEALLRESULT: {
          if ("layout/activity_house_all_result_0".equals(tag)) {
            return new ActivityHouseAllResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_all_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSECALCULATOR: {
          if ("layout/activity_house_calculator_0".equals(tag)) {
            return new ActivityHouseCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOUSERESULT: {
          if ("layout/activity_house_result_0".equals(tag)) {
            return new ActivityHouseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_house_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMGDETAIL: {
          if ("layout/activity_img_detail_0".equals(tag)) {
            return new ActivityImgDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKFILE: {
          if ("layout/activity_look_file_0".equals(tag)) {
            return new ActivityLookFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSELECTCITY: {
          if ("layout/activity_my_select_city_0".equals(tag)) {
            return new ActivityMySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORI: {
          if ("layout/activity_ori_0".equals(tag)) {
            return new ActivityOriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ori is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICMANAGE: {
          if ("layout/activity_pic_manage_0".equals(tag)) {
            return new ActivityPicManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICMOSAIC: {
          if ("layout/activity_pic_mosaic_0".equals(tag)) {
            return new ActivityPicMosaicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_mosaic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICSPECIAL: {
          if ("layout/activity_pic_special_0".equals(tag)) {
            return new ActivityPicSpecialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_special is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTRANSFER: {
          if ("layout/activity_pic_transfer_0".equals(tag)) {
            return new ActivityPicTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICWATERMARK: {
          if ("layout/activity_pic_water_mark_0".equals(tag)) {
            return new ActivityPicWaterMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAY: {
          if ("layout/activity_play_0".equals(tag)) {
            return new ActivityPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROAUDIO: {
          if ("layout/activity_pro_audio_0".equals(tag)) {
            return new ActivityProAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPICTURE: {
          if ("layout/activity_pro_picture_0".equals(tag)) {
            return new ActivityProPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROSELPIC: {
          if ("layout/activity_pro_sel_pic_0".equals(tag)) {
            return new ActivityProSelPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_sel_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVIDEO: {
          if ("layout/activity_pro_video_0".equals(tag)) {
            return new ActivityProVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUZZLE: {
          if ("layout/activity_puzzle_0".equals(tag)) {
            return new ActivityPuzzleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_puzzle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELAUDIO: {
          if ("layout/activity_sel_audio_0".equals(tag)) {
            return new ActivitySelAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELPIC: {
          if ("layout/activity_sel_pic_0".equals(tag)) {
            return new ActivitySelPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELVIDEO: {
          if ("layout/activity_sel_video_0".equals(tag)) {
            return new ActivitySelVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXCALCULATOR: {
          if ("layout/activity_tax_calculator_0".equals(tag)) {
            return new ActivityTaxCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXKIND1RET: {
          if ("layout/activity_tax_kind1_ret_0".equals(tag)) {
            return new ActivityTaxKind1RetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_kind1_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAXKIND2RET: {
          if ("layout/activity_tax_kind2_ret_0".equals(tag)) {
            return new ActivityTaxKind2RetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tax_kind2_ret is invalid. Received: " + tag);
        }
        // Matching is exact string equality, not a prefix test. The tag
        // "layout/activity_transfer_record_0" fails this check and is accepted only by the next
        // case, whose index is 44.
        case  LAYOUT_ACTIVITYTRANSFER: {
          if ("layout/activity_transfer_0".equals(tag)) {
            return new ActivityTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERRECORD: {
          if ("layout/activity_transfer_record_0".equals(tag)) {
            return new ActivityTransferRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNITCALCULATOR: {
          if ("layout/activity_unit_calculator_0".equals(tag)) {
            return new ActivityUnitCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unit_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOMPRESS: {
          if ("layout/activity_video_compress_0".equals(tag)) {
            return new ActivityVideoCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOFORMAT: {
          if ("layout/activity_video_format_0".equals(tag)) {
            return new ActivityVideoFormatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_format is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOMANAGE: {
          if ("layout/activity_video_manage_0".equals(tag)) {
            return new ActivityVideoManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSPEED: {
          if ("layout/activity_video_speed_0".equals(tag)) {
            return new ActivityVideoSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSPLICE: {
          if ("layout/activity_video_splice_0".equals(tag)) {
            return new ActivityVideoSpliceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_splice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTEXT: {
          if ("layout/activity_video_text_0".equals(tag)) {
            return new ActivityVideoTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRANSFER: {
          if ("layout/activity_video_transfer_0".equals(tag)) {
            return new ActivityVideoTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_transfer is invalid. Received: " + tag);
        }
        // From here on, the binding is assembled in this method. Child views are gathered first,
        // the binding is constructed from them, its state is set to fully dirty, the root's marker
        // tag is cleared, and the binding is attached to the view.
        case  LAYOUT_DIALOGPROGRESSSTYLE: {
          if ("layout/dialog_progress_style_0".equals(tag)) {
            // The count 3 is the length of the returned array, so every index read below must be
            // smaller than 3. Index 0 is the root view. sViewsWithIds belongs to the binding class
            // and lets views that have ids but no binding expression be placed in the array as
            // well. The null argument means the layout has no included layouts.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                DialogProgressStyleBindingImpl.sViewsWithIds);
            // Arguments follow the constructor's parameter order, not the slot order. Here the
            // SeekBar in slot 2 comes before the TextView in slot 1, so reordering these casts
            // would hand each field the wrong view or throw ClassCastException.
            DialogProgressStyleBindingImpl binding = new DialogProgressStyleBindingImpl(component, view,
                (android.widget.SeekBar) bindings[2],
                (android.widget.TextView) bindings[1]);
            // -1L sets every bit of the dirty mask. This marks every binding expression as
            // changed, so the first binding pass evaluates all of them rather than none.
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // Attaches the new binding to the root view, so the binding can later be found from
            // the view itself.
            binding.setRootTag(view);
            // Requests a full rebind. Together with the all-set dirty mask, this makes sure the
            // views show the bound values on the first pending-bindings pass.
            binding.invalidateAll();
            // The binding is returned fully set up; callers do not need to repeat any of the steps
            // above.
            return binding;
          }
          // This is reached only when the tag is present but is not the dialog_progress_style
          // marker.
          throw new IllegalArgumentException("The tag for dialog_progress_style is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATE: {
          if ("layout/fragment_calculate_0".equals(tag)) {
            // There are 27 slots: the root at 0 and 26 child views at 1 to 26. Raising a view's
            // binding index to 27 or higher would require raising this count too.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 27, null,
                FragmentCalculateBindingImpl.sViewsWithIds);
            // The 26 casts use each slot from 1 to 26 exactly once, in constructor order. The
            // first parameter is slot 26, a StkEvent5Container, and the three StkRelativeLayout
            // views come from slots 1, 2 and 3, near the end of the list.
            FragmentCalculateBindingImpl binding = new FragmentCalculateBindingImpl(component, view,
                (stark.common.basic.view.container.StkEvent5Container) bindings[26],
                (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[13],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[24],
                (android.widget.ImageView) bindings[25],
                (android.widget.ImageView) bindings[21],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[23],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[12],
                (android.widget.ImageView) bindings[14],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[18],
                (android.widget.ImageView) bindings[19],
                (android.widget.ImageView) bindings[20],
                (stark.common.basic.view.container.StkRelativeLayout) bindings[1],
                (stark.common.basic.view.container.StkRelativeLayout) bindings[2],
                (stark.common.basic.view.container.StkRelativeLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]);
            // Every case from 54 on repeats the same four-step finish: full dirty mask, cleared
            // root tag, root tag attached, and invalidateAll.
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            // The binding comes back with its 26 child views already assigned to fields, so no
            // second lookup by id is needed.
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_calculate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUSEKIND1: {
          if ("layout/fragment_house_kind1_0".equals(tag)) {
            // There are 14 slots. The root is at 0, and the 13 child views at 1 to 13 are all
            // passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
                FragmentHouseKind1BindingImpl.sViewsWithIds);
            // Of the InputUnitView arguments, six come first, from slots 1, 11, 2, 12, 9 and 7.
            // They are followed by two StkLinearLayout views, two TextSwitch views, an StkTextView
            // and two TextViews, again in constructor order rather than slot order.
            FragmentHouseKind1BindingImpl binding = new FragmentHouseKind1BindingImpl(component, view,
                (stark.common.basic.view.InputUnitView) bindings[1],
                (stark.common.basic.view.InputUnitView) bindings[11],
                (stark.common.basic.view.InputUnitView) bindings[2],
                (stark.common.basic.view.InputUnitView) bindings[12],
                (stark.common.basic.view.InputUnitView) bindings[9],
                (stark.common.basic.view.InputUnitView) bindings[7],
                (stark.common.basic.view.container.StkLinearLayout) bindings[10],
                (stark.common.basic.view.container.StkLinearLayout) bindings[6],
                (stark.common.basic.view.TextSwitch) bindings[8],
                (stark.common.basic.view.TextSwitch) bindings[3],
                (stark.common.basic.view.StkTextView) bindings[13],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4]);
            // The mask is set before the root tag is cleared and before invalidateAll. This keeps
            // the binding's first evaluation covering every expression.
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_house_kind1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUSEKIND2: {
          if ("layout/fragment_house_kind2_0".equals(tag)) {
            // There are 5 slots: the root and four children. The three InputUnitView arguments are
            // taken from slots 1, 3 and 2, in that order, and the StkTextView from slot 4.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                FragmentHouseKind2BindingImpl.sViewsWithIds);
            // Compared with the first house layout, this binding receives no switches or
            // containers, only three inputs and one text view.
            FragmentHouseKind2BindingImpl binding = new FragmentHouseKind2BindingImpl(component, view,
                (stark.common.basic.view.InputUnitView) bindings[1],
                (stark.common.basic.view.InputUnitView) bindings[3],
                (stark.common.basic.view.InputUnitView) bindings[2],
                (stark.common.basic.view.StkTextView) bindings[4]);
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_house_kind2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOUSEKIND3: {
          if ("layout/fragment_house_kind3_0".equals(tag)) {
            // There are 16 slots. The constructor uses each index from 1 to 15 once, starting with
            // eight InputUnitView views taken from slots 4, 1, 2, 11, 9, 3, 13 and 14.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                FragmentHouseKind3BindingImpl.sViewsWithIds);
            // The argument list has the same shape as the first house layout's, with extra
            // InputUnitView parameters in front. Its order also differs from the slot order: slot
            // 7 comes before slot 6 in the last two TextView arguments.
            FragmentHouseKind3BindingImpl binding = new FragmentHouseKind3BindingImpl(component, view,
                (stark.common.basic.view.InputUnitView) bindings[4],
                (stark.common.basic.view.InputUnitView) bindings[1],
                (stark.common.basic.view.InputUnitView) bindings[2],
                (stark.common.basic.view.InputUnitView) bindings[11],
                (stark.common.basic.view.InputUnitView) bindings[9],
                (stark.common.basic.view.InputUnitView) bindings[3],
                (stark.common.basic.view.InputUnitView) bindings[13],
                (stark.common.basic.view.InputUnitView) bindings[14],
                (stark.common.basic.view.container.StkLinearLayout) bindings[12],
                (stark.common.basic.view.container.StkLinearLayout) bindings[8],
                (stark.common.basic.view.TextSwitch) bindings[10],
                (stark.common.basic.view.TextSwitch) bindings[5],
                (stark.common.basic.view.StkTextView) bindings[15],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[6]);
            // This is the same finishing sequence as in the other inline cases; only the view
            // types passed in above differ.
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_house_kind3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXKIND1: {
          if ("layout/fragment_tax_kind1_0".equals(tag)) {
            // There are 16 slots, so the indices read below must stay under 16. The three EditText
            // arguments come first, from slots 6, 5 and 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                FragmentTaxKind1BindingImpl.sViewsWithIds);
            // After the EditText views come five StkLinearLayout containers from slots 4, 7, 9, 11
            // and 13, then an StkTextView from slot 15, then five TextViews. The slots follow
            // constructor order, not layout order.
            FragmentTaxKind1BindingImpl binding = new FragmentTaxKind1BindingImpl(component, view,
                (android.widget.EditText) bindings[6],
                (android.widget.EditText) bindings[5],
                (android.widget.EditText) bindings[1],
                (stark.common.basic.view.container.StkLinearLayout) bindings[4],
                (stark.common.basic.view.container.StkLinearLayout) bindings[7],
                (stark.common.basic.view.container.StkLinearLayout) bindings[9],
                (stark.common.basic.view.container.StkLinearLayout) bindings[11],
                (stark.common.basic.view.container.StkLinearLayout) bindings[13],
                (stark.common.basic.view.StkTextView) bindings[15],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[12]);
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_kind1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXKIND2: {
          if ("layout/fragment_tax_kind2_0".equals(tag)) {
            // There are 3 slots: the root, an EditText in slot 1 and an StkTextView in slot 2.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                FragmentTaxKind2BindingImpl.sViewsWithIds);
            // The arguments are passed in slot order, 1 then 2, unlike several of the larger
            // cases.
            FragmentTaxKind2BindingImpl binding = new FragmentTaxKind2BindingImpl(component, view,
                (android.widget.EditText) bindings[1],
                (stark.common.basic.view.StkTextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_kind2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXKIND3: {
          if ("layout/fragment_tax_kind3_0".equals(tag)) {
            // This case has the same slot count and view types as the one above. It still reads
            // this binding's own sViewsWithIds and builds its own class, so the two layouts can
            // change independently.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                FragmentTaxKind3BindingImpl.sViewsWithIds);
            FragmentTaxKind3BindingImpl binding = new FragmentTaxKind3BindingImpl(component, view,
                (android.widget.EditText) bindings[1],
                (stark.common.basic.view.StkTextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tax_kind3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAXSELCITY: {
          if ("layout/fragment_tax_sel_city_0".equals(tag)) {
            // Although this index lies in the inline range, the binding is built through the
            // two-argument constructor, like indices 1 to 53.
            return new FragmentTaxSelCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tax_sel_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            // There are 16 slots. The constructor gets an StkEvent5Container from slot 15 and
            // fourteen StkLinearLayout views from slots 1 to 14, in a mixed order that begins with
            // 12, 13, 14 and 11.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
                FragmentToolBindingImpl.sViewsWithIds);
            FragmentToolBindingImpl binding = new FragmentToolBindingImpl(component, view,
                (stark.common.basic.view.container.StkEvent5Container) bindings[15],
                (stark.common.basic.view.container.StkLinearLayout) bindings[12],
                (stark.common.basic.view.container.StkLinearLayout) bindings[13],
                (stark.common.basic.view.container.StkLinearLayout) bindings[14],
                (stark.common.basic.view.container.StkLinearLayout) bindings[11],
                (stark.common.basic.view.container.StkLinearLayout) bindings[5],
                (stark.common.basic.view.container.StkLinearLayout) bindings[1],
                (stark.common.basic.view.container.StkLinearLayout) bindings[2],
                (stark.common.basic.view.container.StkLinearLayout) bindings[3],
                (stark.common.basic.view.container.StkLinearLayout) bindings[4],
                (stark.common.basic.view.container.StkLinearLayout) bindings[7],
                (stark.common.basic.view.container.StkLinearLayout) bindings[8],
                (stark.common.basic.view.container.StkLinearLayout) bindings[10],
                (stark.common.basic.view.container.StkLinearLayout) bindings[6],
                (stark.common.basic.view.container.StkLinearLayout) bindings[9]);
            binding.mDirtyFlags = -1L;
            ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITCONVERT: {
          if ("layout/fragment_unit_convert_0".equals(tag)) {
            // There are 6 slots. The constructor takes an EditText from slot 2, a RecyclerView
            // from 4, a RelativeLayout from 5, and TextViews from 1 and 3.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                FragmentUnitConvertBindingImpl.sViewsWithIds);
            // A RecyclerView is bound here as a plain view field, so the fragment receives it
            // already cast to RecyclerView.
            FragmentUnitConvertBindingImpl binding = new FragmentUnitConvertBindingImpl(component, view,
                (android.widget.EditText) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_unit_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEDUCTION: {
          if ("layout/item_deduction_0".equals(tag)) {
            // There are 5 slots. The last argument, slot 4, is passed as a plain View rather than
            // a widget subtype, so any element type in that position satisfies the cast.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                ItemDeductionBindingImpl.sViewsWithIds);
            ItemDeductionBindingImpl binding = new ItemDeductionBindingImpl(component, view,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[4]);
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_deduction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELCITY: {
          if ("layout/item_sel_city_0".equals(tag)) {
            // There are 3 slots, and the two TextViews in slots 1 and 2 are passed in slot order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemSelCityBindingImpl.sViewsWithIds);
            ItemSelCityBindingImpl binding = new ItemSelCityBindingImpl(component, view,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_sel_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNITTAB: {
          if ("layout/item_unit_tab_0".equals(tag)) {
            // There are 3 slots. The ImageView in slot 2 is passed before the TextView in slot 1,
            // following the constructor's parameter order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                ItemUnitTabBindingImpl.sViewsWithIds);
            ItemUnitTabBindingImpl binding = new ItemUnitTabBindingImpl(component, view,
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[1]);
            binding.mDirtyFlags = -1L;
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_unit_tab is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the local index is 0, meaning the layout id is unknown to this mapper. A
    // null result tells the caller this mapper does not own that layout.
    return null;
  }

  /**
   * The overload for a layout given as several root views. It returns null for null or empty
   * input. For a known layout it throws if the first view has no tag, and otherwise it also
   * returns null, because no branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first, so a null or empty array never reaches views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload: 0 for an unknown id, 1 to 67 for a
    // known one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. For an unknown layout the tag is never read at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw above.
    return null;
  }

  /**
   * The reverse of the sparse table: it turns a marker tag such as "layout/activity_home_0" into
   * the R.layout id for activity_home. It returns 0 for a tag this mapper does not list.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the explicit check is what makes a null tag give 0 rather
    // than a lookup.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys is the first use of the holder class, so Java initialises it and fills the
    // map at this point. Code that only calls getDataBinder never builds this map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry would throw NullPointerException, so a missing entry is mapped to 0
    // before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. Only id 0 is known, and it maps to "_all". Any other
   * id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Returns a fresh empty list on every call, so this mapper names no other mappers to consult
   * after it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * The holder class keeps the string map out of the outer class's static initialisation. By the
   * Java class-loading rules, sKeys is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 67 up to a table of 128 buckets. At the default 0.75 load
     * factor its resize threshold is 96, so the 67 entries below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key here is character for character the tag accepted by the matching switch case.
      // Changing a tag string in one place without the other breaks one lookup direction.
      sKeys.put("layout/activity_apk_manage_0", R.layout.activity_apk_manage);
      sKeys.put("layout/activity_app_transfer_0", R.layout.activity_app_transfer);
      sKeys.put("layout/activity_audio_extract_0", R.layout.activity_audio_extract);
      sKeys.put("layout/activity_audio_format_0", R.layout.activity_audio_format);
      sKeys.put("layout/activity_audio_manage_0", R.layout.activity_audio_manage);
      sKeys.put("layout/activity_audio_speed_0", R.layout.activity_audio_speed);
      sKeys.put("layout/activity_audio_splice_0", R.layout.activity_audio_splice);
      sKeys.put("layout/activity_audio_transfer_0", R.layout.activity_audio_transfer);
      sKeys.put("layout/activity_contacts_transfer_0", R.layout.activity_contacts_transfer);
      sKeys.put("layout/activity_doc_manager_0", R.layout.activity_doc_manager);
      sKeys.put("layout/activity_export_record_0", R.layout.activity_export_record);
      sKeys.put("layout/activity_file_compress_0", R.layout.activity_file_compress);
      sKeys.put("layout/activity_file_compress_func_0", R.layout.activity_file_compress_func);
      sKeys.put("layout/activity_file_deco_0", R.layout.activity_file_deco);
      sKeys.put("layout/activity_file_deco_func_0", R.layout.activity_file_deco_func);
      sKeys.put("layout/activity_file_pro_0", R.layout.activity_file_pro);
      sKeys.put("layout/activity_file_send_show_qr_0", R.layout.activity_file_send_show_qr);
      // Worked example: the tag "layout/activity_home_0" maps back to R.layout.activity_home. The
      // sparse table then turns that id into 18, which closes the round trip between the two
      // tables.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_house_all_result_0", R.layout.activity_house_all_result);
      sKeys.put("layout/activity_house_calculator_0", R.layout.activity_house_calculator);
      sKeys.put("layout/activity_house_result_0", R.layout.activity_house_result);
      sKeys.put("layout/activity_img_detail_0", R.layout.activity_img_detail);
      sKeys.put("layout/activity_look_file_0", R.layout.activity_look_file);
      sKeys.put("layout/activity_my_select_city_0", R.layout.activity_my_select_city);
      sKeys.put("layout/activity_ori_0", R.layout.activity_ori);
      sKeys.put("layout/activity_pic_manage_0", R.layout.activity_pic_manage);
      sKeys.put("layout/activity_pic_mosaic_0", R.layout.activity_pic_mosaic);
      sKeys.put("layout/activity_pic_special_0", R.layout.activity_pic_special);
      sKeys.put("layout/activity_pic_transfer_0", R.layout.activity_pic_transfer);
      sKeys.put("layout/activity_pic_water_mark_0", R.layout.activity_pic_water_mark);
      sKeys.put("layout/activity_play_0", R.layout.activity_play);
      sKeys.put("layout/activity_pro_audio_0", R.layout.activity_pro_audio);
      sKeys.put("layout/activity_pro_picture_0", R.layout.activity_pro_picture);
      sKeys.put("layout/activity_pro_sel_pic_0", R.layout.activity_pro_sel_pic);
      sKeys.put("layout/activity_pro_video_0", R.layout.activity_pro_video);
      sKeys.put("layout/activity_puzzle_0", R.layout.activity_puzzle);
      sKeys.put("layout/activity_sel_audio_0", R.layout.activity_sel_audio);
      sKeys.put("layout/activity_sel_pic_0", R.layout.activity_sel_pic);
      sKeys.put("layout/activity_sel_video_0", R.layout.activity_sel_video);
      sKeys.put("layout/activity_tax_calculator_0", R.layout.activity_tax_calculator);
      sKeys.put("layout/activity_tax_kind1_ret_0", R.layout.activity_tax_kind1_ret);
      sKeys.put("layout/activity_tax_kind2_ret_0", R.layout.activity_tax_kind2_ret);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_transfer_record_0", R.layout.activity_transfer_record);
      sKeys.put("layout/activity_unit_calculator_0", R.layout.activity_unit_calculator);
      sKeys.put("layout/activity_video_compress_0", R.layout.activity_video_compress);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_format_0", R.layout.activity_video_format);
      sKeys.put("layout/activity_video_manage_0", R.layout.activity_video_manage);
      sKeys.put("layout/activity_video_speed_0", R.layout.activity_video_speed);
      sKeys.put("layout/activity_video_splice_0", R.layout.activity_video_splice);
      sKeys.put("layout/activity_video_text_0", R.layout.activity_video_text);
      sKeys.put("layout/activity_video_transfer_0", R.layout.activity_video_transfer);
      sKeys.put("layout/dialog_progress_style_0", R.layout.dialog_progress_style);
      sKeys.put("layout/fragment_calculate_0", R.layout.fragment_calculate);
      sKeys.put("layout/fragment_house_kind1_0", R.layout.fragment_house_kind1);
      sKeys.put("layout/fragment_house_kind2_0", R.layout.fragment_house_kind2);
      sKeys.put("layout/fragment_house_kind3_0", R.layout.fragment_house_kind3);
      sKeys.put("layout/fragment_tax_kind1_0", R.layout.fragment_tax_kind1);
      sKeys.put("layout/fragment_tax_kind2_0", R.layout.fragment_tax_kind2);
      sKeys.put("layout/fragment_tax_kind3_0", R.layout.fragment_tax_kind3);
      sKeys.put("layout/fragment_tax_sel_city_0", R.layout.fragment_tax_sel_city);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/fragment_unit_convert_0", R.layout.fragment_unit_convert);
      sKeys.put("layout/item_deduction_0", R.layout.item_deduction);
      sKeys.put("layout/item_sel_city_0", R.layout.item_sel_city);
      // This is the last of the 67 entries, which matches the highest local index and the capacity
      // given to both tables.
      sKeys.put("layout/item_unit_tab_0", R.layout.item_unit_tab);
    }
  }
}
