/*
 * Extends InternetSpeedDetailFragment with id-based view lookup, a bean map held per instance and
 * a static builder. onCreate makes its own OnViewChangedNotifier the current one only while
 * creation runs, then restores the previous one. The root view returned by onCreateView is stored
 * for internalFindViewById, onViewCreated then notifies listeners with this instance, and
 * onDestroyView drops the stored root. builder() returns a FragmentBuilder_ whose build() makes
 * this subclass with the collected arguments.
 */
package com.zendaza.main.frags.home.smp;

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

public final class InternetSpeedDetailFragment_
  extends InternetSpeedDetailFragment
  implements HasViews, BeanHolder
{

  private final Map<Class<?>, Object> beans_ = new HashMap<>();
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swapped in only around init_ and super.onCreate, so listeners registered during creation
    // attach to this fragment's notifier and the outer one is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Null whenever no view is held, meaning before onCreateView or after onDestroyView.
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
    // Cleared after the parent's teardown so the destroyed view hierarchy is not kept or searched.
    contentView_ = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  @SuppressWarnings("unchecked")
  public<T> T getBean(Class<T> beanClass) {
    // Looks up by the exact class object; a missing entry yields null.
    return ((T) beans_.get(beanClass));
  }

  public<T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

  private void init_(Bundle savedInstanceState) {
  }

  public static InternetSpeedDetailFragment_.FragmentBuilder_ builder() {
    return new InternetSpeedDetailFragment_.FragmentBuilder_();
  }

  public static class FragmentBuilder_
    extends FragmentBuilder<InternetSpeedDetailFragment_.FragmentBuilder_, InternetSpeedDetailFragment>
  {


    @Override
    public InternetSpeedDetailFragment build() {
      // Creates this subclass rather than the parent, so the view lookup and notifier behaviour
      // above apply to the returned fragment.
      InternetSpeedDetailFragment_ fragment_ = new InternetSpeedDetailFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }



  }

}
