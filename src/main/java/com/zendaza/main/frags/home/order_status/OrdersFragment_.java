/*
 * Subclass of OrdersFragment that adds AndroidAnnotations view lookup, view-change notification
 * and a per-instance bean map, plus a builder that creates instances with arguments. It keeps the
 * view returned by the parent's onCreateView so lookups run against it, and clears that view when
 * it is destroyed.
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

public final class OrdersFragment_
    extends OrdersFragment
    implements HasViews, BeanHolder
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is installed only while init_ and the parent's onCreate run,
        // then the previous one is restored, so listeners registered in that window attach to this
        // fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run or after onDestroyView, rather than searching a
        // stale view.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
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
        // Runs after the parent's onViewCreated, so registered listeners see the finished view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OrdersFragment_.FragmentBuilder_ builder() {
        return new OrdersFragment_.FragmentBuilder_();
    }

    @Override
    public <T extends Object> T getBean(Class<T> beanClass) {
        // Unchecked cast; returns null for a class that was never put, and putBean replaces any
        // earlier bean of the same class.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T extends Object> void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<OrdersFragment_.FragmentBuilder_, OrdersFragment>
    {

        @Override
        public OrdersFragment build() {
            // Creates the subclass rather than a plain OrdersFragment and attaches the arguments
            // the builder gathered.
            OrdersFragment_ fragment_ = new OrdersFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
