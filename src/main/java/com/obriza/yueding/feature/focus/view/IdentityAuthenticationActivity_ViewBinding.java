/*
 * Binds an IdentityAuthenticationActivity to its window's views: eight fields are filled by id,
 * and the front and inverse-side layouts get debouncing click listeners that both forward to
 * onViewClicked(View). Those two layouts are also kept in this object so unbind can detach their
 * listeners. unbind may run once, after which the binding is spent.
 */
package com.obriza.yueding.feature.focus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
    private IdentityAuthenticationActivity target;

    private View view2131689733;
    private View view2131689737;

    /**
     * Searches the whole window, so the layout must be set before construction; an absent or
     * mistyped id among the eight throws IllegalStateException.
     */
    @UiThread
    public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgFront = Utils.findRequiredViewAsType(source, R.id.img_front, "field 'imgFront'", ImageView.class);
        target.layoutFrontLl = Utils.findRequiredViewAsType(source, R.id.layout_front_ll, "field 'layoutFrontLl'", LinearLayout.class);
        // layoutFront is both a field and a click source; it is saved here so unbind can clear its
        // listener, and because both listeners call the same handler, that handler branches on the
        // view id.
        view = Utils.findRequiredView(source, R.id.layout_front, "field 'layoutFront' and method 'onViewClicked'");
        target.layoutFront = Utils.castView(view, R.id.layout_front, "field 'layoutFront'", RelativeLayout.class);
        view2131689733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imgInverseSide = Utils.findRequiredViewAsType(source, R.id.img_inverse_side, "field 'imgInverseSide'", ImageView.class);
        target.layoutInverseSideLl = Utils.findRequiredViewAsType(source, R.id.layout_inverse_side_ll, "field 'layoutInverseSideLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_inverse_side, "field 'layoutInverseSide' and method 'onViewClicked'");
        target.layoutInverseSide = Utils.castView(view, R.id.layout_inverse_side, "field 'layoutInverseSide'", RelativeLayout.class);
        view2131689737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.frontText = Utils.findRequiredViewAsType(source, R.id.front_text, "field 'frontText'", TextView.class);
    }

    /**
     * A second call throws because target is cleared first; after that the fields are nulled and
     * both saved views lose their listeners, which held the activity through the captured target.
     */
    @Override
    @CallSuper
    public void unbind() {
        IdentityAuthenticationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imgFront = null;
        target.layoutFrontLl = null;
        target.layoutFront = null;
        target.imgInverseSide = null;
        target.layoutInverseSideLl = null;
        target.layoutInverseSide = null;
        target.frontText = null;

        view2131689733.setOnClickListener(null);
        view2131689733 = null;
        view2131689737.setOnClickListener(null);
        view2131689737 = null;
    }
}
