/*
 * AndroidAnnotations subclass of PaymentHistoryFragment that adds view lookup, view-change
 * notification, a builder and a per-class bean store around the base fragment. It keeps the view
 * returned by the base onCreateView so internalFindViewById can search it, and drops that view in
 * onDestroyView. onCreate installs this fragment's notifier only while super.onCreate runs, and
 * onViewCreated fires it after the base class has run.
 */
package com.zendaza.main.frags.home.bill_inquiry;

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

public final class PaymentHistoryFragment_ extends PaymentHistoryFragment
  implements BeanHolder, HasViews
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier that was active, so it can be put back once
    // super.onCreate finishes.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void init_(Bundle savedInstanceState) {
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView has run or after onDestroyView.
    if (contentView_ == null) {
      return null;
    }
    return (T) contentView_.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cleared so the destroyed view isn't held, and lookups made after this point return null.
    contentView_ = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static PaymentHistoryFragment_ .FragmentBuilder_ builder() {
    return new PaymentHistoryFragment_ .FragmentBuilder_();
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<PaymentHistoryFragment_ .FragmentBuilder_ , PaymentHistoryFragment>
  {


    @Override
    public PaymentHistoryFragment build() {
      PaymentHistoryFragment_ fragment_ = new PaymentHistoryFragment_();
      // args is the Bundle the builder collected. build returns this subclass so the hooks above
      // apply.
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  /**
   * Holds one bean per class: putBean with the same class replaces the earlier bean, and getBean
   * returns null for a class never put.
   */
  private final Map<Class<?>, Object> beans_ = (new HashMap<Class<?>, Object> ());

  @Override
  public <T> T getBean(Class<T> beanClass) {
    return ((T) beans_.get(beanClass));
  }

  @Override
  public <T> void putBean(Class<T> beanClass, T bean) {
    beans_.put(beanClass, bean);
  }

}
