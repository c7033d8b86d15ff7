/*
 * Extends PastOrderFragment with view lookup, a per-instance bean map and a static builder. During
 * onCreate its own OnViewChangedNotifier is installed as the current one; onCreateView stores the
 * returned root so internalFindViewById can search it, and onViewCreated then fires that notifier
 * at this instance. onDestroyView clears the stored root, so later lookups return null. builder()
 * yields a FragmentBuilder_ whose build() creates this subclass with the builder's arguments.
 */
package com.zendaza.main.frags.home.order_status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PastOrderFragment_
  extends PastOrderFragment
  implements HasViews, BeanHolder
{

  private final Map<Class<?>, Object> beans_ = new HashMap<>();
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is kept and put back after super.onCreate, so only registrations made
    // during creation reach this instance's notifier.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView has run or after onDestroyView, instead of searching a
    // stale view.
    return (contentView_ == null) ? null : ((T) contentView_.findViewById(id));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    contentView_ = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fired after super.onViewCreated, so listeners see the set-up view and contentView_ is
    // already stored.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @SuppressWarnings("unchecked")
  public<T> T getBean(Class<T> beanClass) {
    // Keyed by exact class; a class never passed to putBean gives null, and a second put for the
    // same class replaces the first.
    return ((T) beans_.get(beanClass));
  }

  public<T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  private void init_(Bundle savedInstanceState) {
  }

  public static PastOrderFragment_.FragmentBuilder_ builder() {
    return new PastOrderFragment_.FragmentBuilder_();
  }

  public static class FragmentBuilder_
    extends FragmentBuilder<PastOrderFragment_.FragmentBuilder_, PastOrderFragment>
  {


    @Override
    public PastOrderFragment build() {
      PastOrderFragment_ fragment_ = new PastOrderFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }



  }

}
