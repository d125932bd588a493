/*
 * Maps a layout resource id to a new binding object built over an inflated root view. One switch
 * in getDataBinder picks the binding class for each of the app's nineteen layouts and returns null
 * for any other id. The class names do not always follow the layout names; for example
 * fragment_home pairs with SpliceBinding and activity_placard with PhotoFrameBinding, so this
 * table is the single place that links them.
 */
package androidx.databinding;

import android.view.View;

import app.binding.BeautyBinding;
import app.binding.CropBinding;
import app.binding.DoodleBinding;
import app.binding.FilterBinding;
import app.binding.HomeBinding;
import app.binding.HomeBinding2;
import app.binding.MosaicBinding;
import app.binding.OriginalBinding;
import app.binding.PicAdjustBinding;
import app.binding.PhotoFrameBinding;
import app.binding.PicEditBinding;
import app.binding.PuzzleBinding;
import app.binding.RotateBinding;
import app.binding.SelPicBinding;
import app.binding.SettingBinding;
import app.binding.SettingsBinding;
import app.binding.SpliceBinding;
import app.binding.StickerBinding;
import app.binding.TextBinding;

import gfg.uii.dghy.R;

/**
 * The app's layout-to-binding table, written in place of the generated mapper.
 */
public class DataBinderMapperImpl {

    /**
     * Each call builds a new binding, and each binding's own constructor locates its views under
     * view. A layout id added here must also appear as a case, or the call falls through to null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_home: return new HomeBinding(component, view);
            // The layout and binding names differ here, as they do for fragment_placard,
            // fragment_my, activity_pic_cut and activity_placard; the table pairs them by layout
            // id alone.
            case R.layout.fragment_home: return new SpliceBinding(component, view);
            case R.layout.fragment_edit: return new PicEditBinding(component, view);
            case R.layout.fragment_placard: return new HomeBinding2(component, view);
            case R.layout.fragment_my: return new SettingBinding(component, view);
            case R.layout.activity_settings: return new SettingsBinding(component, view);
            case R.layout.activity_sel_pic: return new SelPicBinding(component, view);
            case R.layout.activity_pic_cut: return new CropBinding(component, view);
            case R.layout.activity_pic_rotate: return new RotateBinding(component, view);
            case R.layout.activity_pic_adjust: return new PicAdjustBinding(component, view);
            case R.layout.activity_pic_filter: return new FilterBinding(component, view);
            case R.layout.activity_pic_beauty: return new BeautyBinding(component, view);
            case R.layout.activity_pic_doodle: return new DoodleBinding(component, view);
            case R.layout.activity_pic_mosaic: return new MosaicBinding(component, view);
            case R.layout.activity_pic_sticker: return new StickerBinding(component, view);
            case R.layout.activity_pic_text: return new TextBinding(component, view);
            case R.layout.activity_placard: return new PhotoFrameBinding(component, view);
            case R.layout.activity_puzzle: return new PuzzleBinding(component, view);
            case R.layout.activity_original: return new OriginalBinding(component, view);
            // Unlisted ids get null rather than an exception, so a caller must check the result
            // before using it.
            default: return null;
        }
    }
}
