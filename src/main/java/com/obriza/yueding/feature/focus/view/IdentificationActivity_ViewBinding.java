/*
 * Connects an IdentificationActivity to the views of its window and sends clicks back into it. The
 * two-argument constructor looks up each required view by id and stores it in the matching field
 * of the target. For eight of those views it also attaches a debouncing click listener that
 * forwards to the target's single onViewClicked(View) method. These eight views are also kept in
 * this object's own fields so that unbind can later detach their listeners. unbind may run once;
 * after it the target holds no view references and this binding is spent.
 */
package com.obriza.yueding.feature.focus.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obriza.yueding.R;

public class IdentificationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null here as proof that it has
     * already run.
     */
    private IdentificationActivity target;

    /**
     * Each of these eight fields holds one of the views given a click listener below, so unbind
     * can remove exactly those listeners; the id behind each is visible where it is assigned.
     */
    private View view2131689707;
    private View view2131689732;
    private View view2131689723;
    private View view2131689725;
    private View view2131689716;
    private View view2131689709;
    private View view2131689712;
    private View view2131689731;

    /**
     * Searches the whole window's decor view, so the activity's layout must already be in place;
     * any required id that is absent makes the lookups below throw.
     */
    @UiThread
    public IdentificationActivity_ViewBinding(IdentificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws IllegalStateException carrying the quoted description when the id is
     * not under source, and castView throws when the found view is not of the requested class, so
     * a layout change that drops or retypes any of these ids fails here at bind time rather than
     * later.
     */
    @UiThread
    public IdentificationActivity_ViewBinding(final IdentificationActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // A clickable view is looked up once, cast into the target field, saved for unbind, then
        // given a listener; one View object serves all three, so the field and the listener always
        // refer to the same widget.
        view = Utils.findRequiredView(source, R.id.identification_img, "field 'identificationImg' and method 'onViewClicked'");
        target.identificationImg = Utils.castView(view, R.id.identification_img, "field 'identificationImg'", ImageView.class);
        view2131689707 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread runs its
        // re-enable step, so a quick double tap calls onViewClicked once; the anonymous class
        // captures the final target, which keeps the activity reachable from the view until unbind
        // clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same method, so onViewClicked has to tell the
                // sources apart by p0's id; adding a clickable view means handling its id there
                // too.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_identification, "field 'btnIdentification' and method 'onViewClicked'");
        target.btnIdentification = Utils.castView(view, R.id.btn_identification, "field 'btnIdentification'", TextView.class);
        view2131689732 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound without a listener: only the field is set, so unbind only nulls them and has
        // nothing to detach.
        target.layoutLocation = Utils.findRequiredViewAsType(source, R.id.layout_location, "field 'layoutLocation'", LinearLayout.class);
        target.layoutOccupation = Utils.findRequiredViewAsType(source, R.id.layout_occupation, "field 'layoutOccupation'", RelativeLayout.class);
        target.layoutCompany = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'layoutCompany'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_business_licence, "field 'layoutBusinessLicence' and method 'onViewClicked'");
        target.layoutBusinessLicence = Utils.castView(view, R.id.layout_business_licence, "field 'layoutBusinessLicence'", RelativeLayout.class);
        view2131689723 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_identification_card, "field 'layoutIdentificationCard' and method 'onViewClicked'");
        target.layoutIdentificationCard = Utils.castView(view, R.id.layout_identification_card, "field 'layoutIdentificationCard'", RelativeLayout.class);
        view2131689725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutDaren = Utils.findRequiredViewAsType(source, R.id.layout_daren, "field 'layoutDaren'", RelativeLayout.class);
        target.swDaren = Utils.findRequiredViewAsType(source, R.id.sw_daren, "field 'swDaren'", Switch.class);
        target.layoutDarenLl = Utils.findRequiredViewAsType(source, R.id.layout_daren_ll, "field 'layoutDarenLl'", LinearLayout.class);
        target.identificationContent = Utils.findRequiredViewAsType(source, R.id.identification_content, "field 'identificationContent'", TextView.class);
        target.idName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'idName'", EditText.class);
        target.idAge = Utils.findRequiredViewAsType(source, R.id.id_age, "field 'idAge'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_occupation, "field 'idOccupation' and method 'onViewClicked'");
        target.idOccupation = Utils.castView(view, R.id.id_occupation, "field 'idOccupation'", TextView.class);
        view2131689716 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.idWeChat = Utils.findRequiredViewAsType(source, R.id.id_weChat, "field 'idWeChat'", EditText.class);
        target.idPhone = Utils.findRequiredViewAsType(source, R.id.id_phone, "field 'idPhone'", EditText.class);
        target.idPosition = Utils.findRequiredViewAsType(source, R.id.id_position, "field 'idPosition'", EditText.class);
        target.idCompanyName = Utils.findRequiredViewAsType(source, R.id.id_companyName, "field 'idCompanyName'", EditText.class);
        target.idBusinessLicense = Utils.findRequiredViewAsType(source, R.id.id_businessLicense, "field 'idBusinessLicense'", TextView.class);
        target.idSex = Utils.findRequiredViewAsType(source, R.id.id_sex, "field 'idSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_sex, "field 'layoutSex' and method 'onViewClicked'");
        target.layoutSex = Utils.castView(view, R.id.layout_sex, "field 'layoutSex'", LinearLayout.class);
        view2131689709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.idCity = Utils.findRequiredViewAsType(source, R.id.id_city, "field 'idCity'", TextView.class);
        target.idDetailAddress = Utils.findRequiredViewAsType(source, R.id.id_detailAddress, "field 'idDetailAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.layout_city, "field 'layoutCity' and method 'onViewClicked'");
        target.layoutCity = Utils.castView(view, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
        view2131689712 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.skill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'skill'", EditText.class);
        view = Utils.findRequiredView(source, R.id.layout_skillPicture, "field 'layoutSkillPicture' and method 'onViewClicked'");
        target.layoutSkillPicture = Utils.castView(view, R.id.layout_skillPicture, "field 'layoutSkillPicture'", RelativeLayout.class);
        view2131689731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local and clears the field before any cleanup, so a second
        // unbind hits the null check and throws instead of touching the views again.
        IdentificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field lets the activity drop its references to the view tree; after
        // this, any use of these fields in the activity gives a NullPointerException.
        target.toolbar = null;
        target.identificationImg = null;
        target.btnIdentification = null;
        target.layoutLocation = null;
        target.layoutOccupation = null;
        target.layoutCompany = null;
        target.layoutBusinessLicence = null;
        target.layoutIdentificationCard = null;
        target.layoutDaren = null;
        target.swDaren = null;
        target.layoutDarenLl = null;
        target.identificationContent = null;
        target.idName = null;
        target.idAge = null;
        target.idOccupation = null;
        target.idWeChat = null;
        target.idPhone = null;
        target.idPosition = null;
        target.idCompanyName = null;
        target.idBusinessLicense = null;
        target.idSex = null;
        target.layoutSex = null;
        target.idCity = null;
        target.idDetailAddress = null;
        target.layoutCity = null;
        target.skill = null;
        target.layoutSkillPicture = null;

        // Each listener references the target, so it is removed from its saved view; the saved
        // field is then nulled so this binding also lets go of the view.
        view2131689707.setOnClickListener(null);
        view2131689707 = null;
        view2131689732.setOnClickListener(null);
        view2131689732 = null;
        view2131689723.setOnClickListener(null);
        view2131689723 = null;
        view2131689725.setOnClickListener(null);
        view2131689725 = null;
        view2131689716.setOnClickListener(null);
        view2131689716 = null;
        view2131689709.setOnClickListener(null);
        view2131689709 = null;
        view2131689712.setOnClickListener(null);
        view2131689712 = null;
        view2131689731.setOnClickListener(null);
        view2131689731 = null;
    }
}
