/*
 * Connects the four views of a two-picture row holder to its fields and releases them again. bind
 * looks up each view by resource id in the given source and casts it to the field's type. unbind
 * clears the same four fields so the holder no longer keeps the views.
 */
package com.gw.BaiGongXun.ui.mainactivity.messageframent;

import android.view.View;

import butterknife.ButterKnife;

import com.gw.BaiGongXun.R;

public class MessageRecyAdapter$ViewHolderTwo$$ViewBinder<T extends MessageRecyAdapter.ViewHolderTwo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a layout without one of these ids fails here. The quoted field
    // name only labels the message for that failure.
    view = finder.findRequiredView(source, R.id.tv_title_newstwopicture, "field 'tvTitleNewstwopicture'");
    target.tvTitleNewstwopicture = finder.castView(view, R.id.tv_title_newstwopicture, "field 'tvTitleNewstwopicture'");
    view = finder.findRequiredView(source, R.id.ivone_itemnewstwopicture, "field 'ivoneItemnewstwopicture'");
    target.ivoneItemnewstwopicture = finder.castView(view, R.id.ivone_itemnewstwopicture, "field 'ivoneItemnewstwopicture'");
    view = finder.findRequiredView(source, R.id.ivtwo_itemnewstwopicture, "field 'ivtwoItemnewstwopicture'");
    target.ivtwoItemnewstwopicture = finder.castView(view, R.id.ivtwo_itemnewstwopicture, "field 'ivtwoItemnewstwopicture'");
    view = finder.findRequiredView(source, R.id.tv_date_newtwopicture, "field 'tvDateNewtwopicture'");
    target.tvDateNewtwopicture = finder.castView(view, R.id.tv_date_newtwopicture, "field 'tvDateNewtwopicture'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitleNewstwopicture = null;
    target.ivoneItemnewstwopicture = null;
    target.ivtwoItemnewstwopicture = null;
    target.tvDateNewtwopicture = null;
  }
}
