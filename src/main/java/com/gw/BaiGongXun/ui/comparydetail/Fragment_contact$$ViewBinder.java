/*
 * Binds six TextView fields of a Fragment_contact to views by id and later releases them. Each
 * findRequiredView call throws with its quoted field description when the id is missing under
 * source. castView then yields the field's type.
 */
package com.gw.BaiGongXun.ui.comparydetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class Fragment_contact$$ViewBinder<T extends Fragment_contact> implements ButterKnife.ViewBinder<T> {
  /**
   * Each assignment stands alone, so the lookup order only decides which missing view is reported
   * first. The fields after it keep their old values.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_strlinkman_contact, "field 'tvStrlinkmanContact'");
    target.tvStrlinkmanContact = finder.castView(view, R.id.tv_strlinkman_contact, "field 'tvStrlinkmanContact'");
    view = finder.findRequiredView(source, R.id.tv_linkman_contact, "field 'tvLinkmanContact'");
    target.tvLinkmanContact = finder.castView(view, R.id.tv_linkman_contact, "field 'tvLinkmanContact'");
    view = finder.findRequiredView(source, R.id.tv_strcontact_contact, "field 'tvStrcontactContact'");
    target.tvStrcontactContact = finder.castView(view, R.id.tv_strcontact_contact, "field 'tvStrcontactContact'");
    view = finder.findRequiredView(source, R.id.tv_contact_contact, "field 'tvContactContact'");
    target.tvContactContact = finder.castView(view, R.id.tv_contact_contact, "field 'tvContactContact'");
    view = finder.findRequiredView(source, R.id.tv_stradress_contact, "field 'tvStradressContact'");
    target.tvStradressContact = finder.castView(view, R.id.tv_stradress_contact, "field 'tvStradressContact'");
    view = finder.findRequiredView(source, R.id.tv_adress_contact, "field 'tvAdressContact'");
    target.tvAdressContact = finder.castView(view, R.id.tv_adress_contact, "field 'tvAdressContact'");
  }

  /**
   * Only the fragment's references are cleared; the views themselves are left untouched.
   */
  @Override public void unbind(T target) {
    target.tvStrlinkmanContact = null;
    target.tvLinkmanContact = null;
    target.tvStrcontactContact = null;
    target.tvContactContact = null;
    target.tvStradressContact = null;
    target.tvAdressContact = null;
  }
}
