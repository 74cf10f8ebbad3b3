/*
 * Gives fragment code typed references to five views: an EditText input, a RecyclerView list, a
 * RelativeLayout container and two TextViews, each stored once in a final field by the
 * constructor, which a concrete subclass calls.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The views of the layout, in the order the binding's constructor takes them. */
public abstract class FragmentUnitConvertBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etUnitValue;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUnitList;
  @NonNull
  public final android.widget.RelativeLayout container;
  @NonNull
  public final android.widget.TextView tvUnitName;
  @NonNull
  public final android.widget.TextView tvUnitSymbol;

  public FragmentUnitConvertBinding(DataBindingComponent _bindingComponent, View _root,
      android.widget.EditText etUnitValue,
      androidx.recyclerview.widget.RecyclerView rvUnitList,
      android.widget.RelativeLayout container,
      android.widget.TextView tvUnitName,
      android.widget.TextView tvUnitSymbol) {
    // Zero observable local fields, so the binding never re-runs from data changes.
    super(_bindingComponent, _root, 0);
    this.etUnitValue = etUnitValue;
    this.rvUnitList = rvUnitList;
    this.container = container;
    this.tvUnitName = tvUnitName;
    this.tvUnitSymbol = tvUnitSymbol;
  }
}
