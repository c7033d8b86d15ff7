/*
 * Extends PayBillMDNPrePaidFragment with AndroidAnnotations wiring. It keeps the inflated content
 * view for id lookups, holds beans keyed by class, and fires its own OnViewChangedNotifier once
 * the view exists. FragmentBuilder_ creates instances with the builder's arguments already set,
 * which the parent's click handler needs for its "type" lookup.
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

public final class PayBillMDNPrePaidFragment_
    extends PayBillMDNPrePaidFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The global notifier is swapped for this instance's one only while init_ and
        // super.onCreate run. It is then put back, so other components keep the notifier they had.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // No content view exists before onCreateView or after onDestroyView, so lookups in those
        // windows return null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }
    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public <T> T getBean(Class<T> clazz) {
        return ((T) beans_.get(clazz));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the layout; the result is kept so internalFindViewById can search
        // it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the parent's teardown so later lookups cannot reach a destroyed view
        // hierarchy.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after the parent's onViewCreated, once the view is fully in
        // place.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PayBillMDNPrePaidFragment_.FragmentBuilder_ builder() {
        return new PayBillMDNPrePaidFragment_.FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PayBillMDNPrePaidFragment_.FragmentBuilder_, PayBillMDNPrePaidFragment>
    {

        @Override
        public PayBillMDNPrePaidFragment build() {
            PayBillMDNPrePaidFragment_ fragment_ = new PayBillMDNPrePaidFragment_();
            // args comes from the FragmentBuilder base class and holds whatever the builder
            // collected before build().
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
