// Stand-in for the audio-edit library's generated bindings (com.valtaza.audio.edit.databinding): their shared base.
package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A binding that holds views found by id; the library's layouts have no expressions. */
public abstract class AeBinding extends ViewDataBinding {
    protected AeBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        setRootTag(root);
    }
}
