/*
 * AndroidAnnotations subclass of UphoneFragment with the same lifecycle hooks as the base: it
 * keeps the created view for internalFindViewById and clears it when the view is destroyed. It
 * installs its own OnViewChangedNotifier only while super.onCreate runs and notifies it once the
 * view exists. It also offers a builder that creates this subclass, and a bean map keyed by class.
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

public final class UphoneFragment_ extends UphoneFragment
  implements BeanHolder, HasViews
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The previous notifier is saved so it can be restored after super.onCreate, leaving the
    // global notifier as it was.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  private void init_(Bundle savedInstanceState) {
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // No view exists yet, or it has been destroyed, so there is nothing to search.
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
    // Dropping the reference makes later lookups return null instead of searching a destroyed
    // view.
    contentView_ = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Listeners are notified only after the base onViewCreated has finished.
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  public static UphoneFragment_ .FragmentBuilder_ builder() {
    return new UphoneFragment_ .FragmentBuilder_();
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<UphoneFragment_ .FragmentBuilder_ , UphoneFragment>
  {


    @Override
    public UphoneFragment build() {
      UphoneFragment_ fragment_ = new UphoneFragment_();
      // The builder's collected args become this fragment's arguments, on the subclass so these
      // hooks run.
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  /**
   * Holds one bean per class: a second putBean for the same class replaces the first, and getBean
   * returns null if none was put.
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
