/*
 * Extends OrderSummaryFragment with AndroidAnnotations view wiring, a per-instance bean map and a
 * builder that carries arguments. During onCreate it installs its own OnViewChangedNotifier. After
 * onViewCreated it tells the registered listeners that views can now be looked up through
 * internalFindViewById, which searches the view kept from onCreateView.
 */
package com.zendaza.main.frags.other;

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

public final class OrderSummaryFragment_ extends OrderSummaryFragment
    implements BeanHolder, HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes listeners registered during init_ and
        // super.onCreate land here. The previous notifier is restored afterwards so other
        // components keep their own.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run and after onDestroyView, while contentView_ is
        // unset.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets the old view hierarchy be released while the fragment
        // instance lives on.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static OrderSummaryFragment_ .FragmentBuilder_ builder() {
        return new OrderSummaryFragment_ .FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> clazz) {
        // Beans are looked up by exact class key; a class that was never put yields null, and a
        // second put for the same class replaces the first.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<OrderSummaryFragment_ .FragmentBuilder_, OrderSummaryFragment>
    {


        @Override
        public OrderSummaryFragment build() {
            // build() always creates this subclass, so the wiring above runs, and hands it the
            // arguments the builder has collected.
            OrderSummaryFragment_ fragment_ = new OrderSummaryFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
