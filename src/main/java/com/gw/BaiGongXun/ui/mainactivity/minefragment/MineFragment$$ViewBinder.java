/*
 * Connects a MineFragment to its layout through ButterKnife. bind looks up each view by resource
 * ID in the given source, casts it to the type of the matching fragment field, and stores it on
 * the target. Some of those views also get a debouncing click listener that passes every accepted
 * click to the target's single onClick(View). unbind sets the same fields back to null in the same
 * order, so the fields are usable only between a bind call and the next unbind call.
 */
package com.gw.BaiGongXun.ui.mainactivity.minefragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gw.BaiGongXun.R;

/**
 * The type parameter is bounded by MineFragment, so this binder can fill subclasses too. It writes
 * the fields directly, which needs them to be visible from this package rather than private.
 */
public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds in one straight pass with no branching. A lookup or cast failure is thrown at the
     * point it happens, so the fields earlier in the sequence are already set and the later ones
     * stay unset. The finder decides how IDs are resolved against source, for example a root View
     * or an Activity.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // This one local is reused for every lookup. That is safe because the listeners capture
        // only the final target and get the clicked view as their argument, so none of them
        // depends on the value this variable holds later.
        View view;
        // findRequiredView fails with an exception that quotes the description string when source
        // has no view with this ID. The layout must therefore contain every ID looked up below,
        // and adding a new entry means adding its ID to that layout.
        view = finder.findRequiredView(source, R.id.null_view, "field 'null_view'");
        // This is stored without castView, so the field has to accept a plain View. The other
        // entries cast to whatever type their field declares.
        target.null_view = view;
        // The description names both the field and the method, so one missing ID reports both the
        // field assignment and the click binding that depend on it.
        view = finder.findRequiredView(source, R.id.iv_bell_home, "field 'iv_bell_home' and method 'onClick'");
        // castView checks the found view against the field's declared type and fails with the
        // quoted description on a mismatch. Without this check, a changed widget type in the
        // layout would surface later as a ClassCastException.
        target.iv_bell_home = finder.castView(view, R.id.iv_bell_home, "field 'iv_bell_home'");
        // DebouncingOnClickListener drops repeat clicks that arrive too soon after an accepted
        // one, before doClick runs, so a fast double tap reaches onClick once. Each clickable view
        // gets its own listener instance here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // The clicked view is forwarded unchanged, so onClick has to tell the views apart
                // itself, for example by the view's ID. A tap on the bell icon arrives as p0 with
                // the iv_bell_home ID.
                target.onClick(p0);
            }
        });
        // This follows the same lookup, cast and listener pattern as the bell icon. The fragment's
        // onClick must handle this view's ID, or taps on it do nothing useful.
        view = finder.findRequiredView(source, R.id.iv_phote_mine, "field 'iv_phote_mine' and method 'onClick'");
        target.iv_phote_mine = finder.castView(view, R.id.iv_phote_mine, "field 'iv_phote_mine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This one is bound as a field only, with no listener. Text views like this are filled in
        // from code, and a click on them never reaches onClick from here.
        view = finder.findRequiredView(source, R.id.tv_username_mine, "field 'tv_username_mine'");
        target.tv_username_mine = finder.castView(view, R.id.tv_username_mine, "field 'tv_username_mine'");
        view = finder.findRequiredView(source, R.id.tv_clubclass_mine, "field 'tv_clubclass_mine' and method 'onClick'");
        target.tv_clubclass_mine = finder.castView(view, R.id.tv_clubclass_mine, "field 'tv_clubclass_mine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_numscore_mine, "field 'tv_numscore_mine'");
        target.tv_numscore_mine = finder.castView(view, R.id.tv_numscore_mine, "field 'tv_numscore_mine'");
        view = finder.findRequiredView(source, R.id.tv_inquariednum_mine, "field 'tv_inquariednum_mine'");
        target.tv_inquariednum_mine = finder.castView(view, R.id.tv_inquariednum_mine, "field 'tv_inquariednum_mine'");
        view = finder.findRequiredView(source, R.id.tv_residuenum_mine, "field 'tv_residuenum_mine'");
        target.tv_residuenum_mine = finder.castView(view, R.id.tv_residuenum_mine, "field 'tv_residuenum_mine'");
        view = finder.findRequiredView(source, R.id.tv_sign_mine, "field 'tv_sign_mine' and method 'onClick'");
        target.tv_sign_mine = finder.castView(view, R.id.tv_sign_mine, "field 'tv_sign_mine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_invite_mine, "field 'tv_invite_mine' and method 'onClick'");
        target.tv_invite_mine = finder.castView(view, R.id.tv_invite_mine, "field 'tv_invite_mine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rela_myinquiry_mine, "field 'rela_myinquiry_mine'");
        target.rela_myinquiry_mine = finder.castView(view, R.id.rela_myinquiry_mine, "field 'rela_myinquiry_mine'");
        view = finder.findRequiredView(source, R.id.rela_myprovider_mine, "field 'rela_myprovider_mine'");
        target.rela_myprovider_mine = finder.castView(view, R.id.rela_myprovider_mine, "field 'rela_myprovider_mine'");
        view = finder.findRequiredView(source, R.id.rela_mymaterial_mine, "field 'rela_mymaterial_mine'");
        target.rela_mymaterial_mine = finder.castView(view, R.id.rela_mymaterial_mine, "field 'rela_mymaterial_mine'");
        view = finder.findRequiredView(source, R.id.rela_manualinquiry_mine, "field 'rela_manualinquiry_mine'");
        target.rela_manualinquiry_mine = finder.castView(view, R.id.rela_manualinquiry_mine, "field 'rela_manualinquiry_mine'");
        view = finder.findRequiredView(source, R.id.rela_setting_mine, "field 'rela_setting_mine'");
        target.rela_setting_mine = finder.castView(view, R.id.rela_setting_mine, "field 'rela_setting_mine'");
        view = finder.findRequiredView(source, R.id.ll_strscore_layout, "field 'll_strscore_layout' and method 'onClick'");
        target.ll_strscore_layout = finder.castView(view, R.id.ll_strscore_layout, "field 'll_strscore_layout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, the field names differ from the resource IDs. The description strings
        // carry the Java field name, so an error names mTvStrscoreMine while the layout must
        // contain tv_strscore_mine.
        view = finder.findRequiredView(source, R.id.tv_strscore_mine, "field 'mTvStrscoreMine'");
        target.mTvStrscoreMine = finder.castView(view, R.id.tv_strscore_mine, "field 'mTvStrscoreMine'");
        view = finder.findRequiredView(source, R.id.tv_myinquiry_mine, "field 'mTvMyinquiryMine'");
        target.mTvMyinquiryMine = finder.castView(view, R.id.tv_myinquiry_mine, "field 'mTvMyinquiryMine'");
        view = finder.findRequiredView(source, R.id.iv_myprovider_mine, "field 'mIvMyproviderMine'");
        target.mIvMyproviderMine = finder.castView(view, R.id.iv_myprovider_mine, "field 'mIvMyproviderMine'");
        // Only the field's declared type limits what srl can be; castView enforces that type at
        // bind time.
        view = finder.findRequiredView(source, R.id.srl, "field 'mSrl'");
        target.mSrl = finder.castView(view, R.id.srl, "field 'mSrl'");
        view = finder.findRequiredView(source, R.id.tv_inquaried_mine, "field 'mTvInquariedMine'");
        target.mTvInquariedMine = finder.castView(view, R.id.tv_inquaried_mine, "field 'mTvInquariedMine'");
        view = finder.findRequiredView(source, R.id.tv_residue_mine, "field 'mTvResidueMine'");
        target.mTvResidueMine = finder.castView(view, R.id.tv_residue_mine, "field 'mTvResidueMine'");
        view = finder.findRequiredView(source, R.id.ll_touxiang, "field 'mllTouxiang'");
        target.mllTouxiang = finder.castView(view, R.id.ll_touxiang, "field 'mllTouxiang'");
        view = finder.findRequiredView(source, R.id.iv_myinquiry_mine, "field 'mIvMyinquiryMine'");
        target.mIvMyinquiryMine = finder.castView(view, R.id.iv_myinquiry_mine, "field 'mIvMyinquiryMine'");
        view = finder.findRequiredView(source, R.id.tv_myprovider_mine, "field 'mTvMyproviderMine'");
        target.mTvMyproviderMine = finder.castView(view, R.id.tv_myprovider_mine, "field 'mTvMyproviderMine'");
        view = finder.findRequiredView(source, R.id.iv_mymaterial_mine, "field 'mIvMymaterialMine'");
        target.mIvMymaterialMine = finder.castView(view, R.id.iv_mymaterial_mine, "field 'mIvMymaterialMine'");
        view = finder.findRequiredView(source, R.id.tv_mymaterial_mine, "field 'mTvMymaterialMine'");
        target.mTvMymaterialMine = finder.castView(view, R.id.tv_mymaterial_mine, "field 'mTvMymaterialMine'");
        view = finder.findRequiredView(source, R.id.iv_manualinquiry_mine, "field 'mIvManualinquiryMine'");
        target.mIvManualinquiryMine = finder.castView(view, R.id.iv_manualinquiry_mine, "field 'mIvManualinquiryMine'");
        view = finder.findRequiredView(source, R.id.tv_manualinquiry_mine, "field 'mTvManualinquiryMine'");
        target.mTvManualinquiryMine = finder.castView(view, R.id.tv_manualinquiry_mine, "field 'mTvManualinquiryMine'");
        view = finder.findRequiredView(source, R.id.iv_setting_mine, "field 'mIvSettingMine'");
        target.mIvSettingMine = finder.castView(view, R.id.iv_setting_mine, "field 'mIvSettingMine'");
        view = finder.findRequiredView(source, R.id.tv_setting_mine, "field 'mTvSettingMine'");
        target.mTvSettingMine = finder.castView(view, R.id.tv_setting_mine, "field 'mTvSettingMine'");
        // The not-logged-in and logged-in containers (llNotLogin and llLoginShow below) are both
        // required, so the layout must hold both at once even if only one is shown at a time.
        view = finder.findRequiredView(source, R.id.ll_not_login, "field 'llNotLogin'");
        target.llNotLogin = finder.castView(view, R.id.ll_not_login, "field 'llNotLogin'");
        view = finder.findRequiredView(source, R.id.ll_my_fabu, "field 'llMyFabu' and method 'onClick'");
        target.llMyFabu = finder.castView(view, R.id.ll_my_fabu, "field 'llMyFabu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_shoucang, "field 'llMyShoucang' and method 'onClick'");
        target.llMyShoucang = finder.castView(view, R.id.ll_my_shoucang, "field 'llMyShoucang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_foucs, "field 'llMyFoucs' and method 'onClick'");
        target.llMyFoucs = finder.castView(view, R.id.ll_my_foucs, "field 'llMyFoucs'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The ID ll_setting is stored in the field ll_settind. Renaming either one means changing
        // both the lookup and the matching line in unbind.
        view = finder.findRequiredView(source, R.id.ll_setting, "field 'll_settind' and method 'onClick'");
        target.ll_settind = finder.castView(view, R.id.ll_setting, "field 'll_settind'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_xunjia, "field 'll_my_xunjia' and method 'onClick'");
        target.ll_my_xunjia = finder.castView(view, R.id.ll_my_xunjia, "field 'll_my_xunjia'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_my_anli, "field 'll_my_anli' and method 'onClick'");
        target.ll_my_anli = finder.castView(view, R.id.ll_my_anli, "field 'll_my_anli'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The register and login views are clickable like the other entries and end in the same
        // onClick. Their IDs are what tells those clicks apart there.
        view = finder.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce' and method 'onClick'");
        target.tvZhuce = finder.castView(view, R.id.tv_zhuce, "field 'tvZhuce'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is bound without a click listener, unlike most of the ll_ containers around it.
        view = finder.findRequiredView(source, R.id.ll_loginShow, "field 'llLoginShow'");
        target.llLoginShow = finder.castView(view, R.id.ll_loginShow, "field 'llLoginShow'");
        // This is the last entry. The clickable views run from iv_bell_home through llErweima, all
        // sharing the same forwarding pattern.
        view = finder.findRequiredView(source, R.id.ll_erweima, "field 'llErweima' and method 'onClick'");
        target.llErweima = finder.castView(view, R.id.ll_erweima, "field 'llErweima'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * unbind only assigns null to the fields. It looks nothing up and so cannot fail on a missing
     * ID. After it runs, any fragment code that touches these fields without a null check throws
     * NullPointerException until bind is called again.
     */
    @Override public void unbind(T target) {
        // The assignments follow the same order as bind. Keeping both lists in step makes it easy
        // to check that every field bind sets is also cleared here.
        target.null_view = null;
        target.iv_bell_home = null;
        target.iv_phote_mine = null;
        target.tv_username_mine = null;
        target.tv_clubclass_mine = null;
        target.tv_numscore_mine = null;
        target.tv_inquariednum_mine = null;
        target.tv_residuenum_mine = null;
        target.tv_sign_mine = null;
        target.tv_invite_mine = null;
        target.rela_myinquiry_mine = null;
        target.rela_myprovider_mine = null;
        target.rela_mymaterial_mine = null;
        target.rela_manualinquiry_mine = null;
        target.rela_setting_mine = null;
        target.ll_strscore_layout = null;
        target.mTvStrscoreMine = null;
        target.mTvMyinquiryMine = null;
        target.mIvMyproviderMine = null;
        target.mSrl = null;
        target.mTvInquariedMine = null;
        target.mTvResidueMine = null;
        target.mllTouxiang = null;
        target.mIvMyinquiryMine = null;
        target.mTvMyproviderMine = null;
        target.mIvMymaterialMine = null;
        target.mTvMymaterialMine = null;
        target.mIvManualinquiryMine = null;
        target.mTvManualinquiryMine = null;
        target.mIvSettingMine = null;
        target.mTvSettingMine = null;
        target.llNotLogin = null;
        target.llMyFabu = null;
        target.llMyShoucang = null;
        target.llMyFoucs = null;
        target.ll_settind = null;
        target.ll_my_xunjia = null;
        target.ll_my_anli = null;
        target.tvZhuce = null;
        target.tvLogin = null;
        target.llLoginShow = null;
        // Any field added to bind needs a matching line here, or it keeps a reference to the old
        // view after unbinding.
        target.llErweima = null;
    }
}
