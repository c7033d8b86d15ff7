/*
 * Extends OrderStatusReplicaFragment and ties the AndroidAnnotations view and bean support into
 * its lifecycle. onCreate temporarily installs this instance's OnViewChangedNotifier while init_
 * and super.onCreate run, then restores the previous one. onViewCreated then notifies listeners
 * with this fragment, and they find views through internalFindViewById, which reads contentView_.
 * The builder returns this subclass with its arguments applied.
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

public final class OrderStatusReplicaFragment_
  extends OrderStatusReplicaFragment
  implements BeanHolder, HasViews
{

  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  private View contentView_;
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?> , Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier returned here is the one that was active before; it is restored after
    // super.onCreate so this one does not stay installed.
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
    // With the field cleared, internalFindViewById returns null until a new view is created.
    contentView_ = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewChangedNotifier_.notifyViewChanged(this);
  }

  private void init_(Bundle savedInstanceState) {
  }

  public static OrderStatusReplicaFragment_.FragmentBuilder_ builder() {
    return new OrderStatusReplicaFragment_.FragmentBuilder_();
  }

  @SuppressWarnings("unchecked")
  public<T extends View> T internalFindViewById(int id) {
    // Returns null instead of throwing when no view exists, for example after onDestroyView.
    return (T) ((contentView_ == null)?null:contentView_.findViewById(id));
  }

  @SuppressWarnings("unchecked")
  public<T> T getBean(Class<T> clazz) {
    // Lookup uses the exact Class key, and null is returned when nothing was stored for it.
    return (T) beans_.get(clazz);
  }

  public<T> void putBean(Class<T> clazz, T bean) {
    beans_.put(clazz, bean);
  }

  public static class FragmentBuilder_
      extends FragmentBuilder<OrderStatusReplicaFragment_.FragmentBuilder_, OrderStatusReplicaFragment>
  {


    @Override
    public OrderStatusReplicaFragment build() {
      OrderStatusReplicaFragment_ fragment_ = new OrderStatusReplicaFragment_();
      // args is the Bundle the FragmentBuilder base class collects before build is called.
      fragment_.setArguments(args);
      return fragment_;
    }
  }

}
