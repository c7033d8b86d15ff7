/*
 * Extends OrderStatusFragment and plugs the AndroidAnnotations view and bean support into its
 * lifecycle. onCreate installs this instance's OnViewChangedNotifier around init_ and
 * super.onCreate, then restores the previous one. onViewCreated later notifies listeners with this
 * fragment, and they look up views through internalFindViewById, which reads contentView_. The
 * nested builder returns this subclass with its arguments set.
 */
package com.zendaza.main.frags.home;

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

public final class OrderStatusFragment_
  extends OrderStatusFragment
  implements BeanHolder, HasViews
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier that was active before, which is put back after
    // super.onCreate so it does not stay installed.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
    init_(savedInstanceState);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the field makes internalFindViewById return null between onDestroyView and the next
    // onCreateView.
    contentView_ = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  private void init_(Bundle savedInstanceState) {
  }

  public static OrderStatusFragment_.FragmentBuilder_ builder() {
    return new OrderStatusFragment_.FragmentBuilder_();
  }

  @SuppressWarnings("unchecked")
  public<T extends View> T internalFindViewById(int id) {
    return (T) ((contentView_ == null)?null:contentView_.findViewById(id));
  }

  @SuppressWarnings("unchecked")
  public<T> T getBean(Class<T> clazz) {
    // Beans are keyed by their exact Class, and a missing entry yields null.
    return (T) beans_.get(clazz);
  }

  public<T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<OrderStatusFragment_.FragmentBuilder_, OrderStatusFragment>
  {


    @Override
    public OrderStatusFragment build() {
      OrderStatusFragment_ fragment_ = new OrderStatusFragment_();
      // args is the Bundle collected by the FragmentBuilder base class.
      fragment_.setArguments(args);
      return fragment_;
    }
  }

}
