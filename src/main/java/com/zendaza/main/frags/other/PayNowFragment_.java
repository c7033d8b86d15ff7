/*
 * Subclasses PayNowFragment to hook it into the AndroidAnnotations view and bean interfaces.
 * During onCreate a per-instance OnViewChangedNotifier is made the global notifier, and it is
 * swapped back out once the parent has run. The view returned by the parent's onCreateView is
 * cached so internalFindViewById can search it until onDestroyView clears it. onViewCreated then
 * tells the registered listeners that the views exist. Instances come from builder(), whose
 * build() attaches the collected argument Bundle before returning the fragment.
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

public final class PayNowFragment_
    extends PayNowFragment
    implements HasViews, BeanHolder
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * One bean per Class key: putBean for a class already present overwrites the earlier bean, and
     * getBean returns null for a class never put.
     */
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping before init_ and the parent's onCreate sends any listener registered in that
        // window to this instance's notifier. Restoring afterwards puts the previous global
        // notifier back for other objects.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // contentView_ is only set between onCreateView and onDestroyView, so lookups outside that
        // window return null instead of touching a released view.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Caches the parent's inflated view; it is the only tree internalFindViewById searches.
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
        // Listeners are notified only after the parent's onViewCreated, so they see the fully
        // prepared view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PayNowFragment_.FragmentBuilder_ builder() {
        return new PayNowFragment_.FragmentBuilder_();
    }

    @Override
    void setupUI() {
        // The parent's setupUI runs directly on the calling (UI) thread, so btn_recharge is
        // assigned before onCreateView sets its listener.
        PayNowFragment_.super.setupUI();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<PayNowFragment_.FragmentBuilder_, PayNowFragment>
    {


        @Override
        public PayNowFragment build() {
            // args is the Bundle filled through the FragmentBuilder. It is set before the fragment
            // is returned so that onCreate can read it with getArguments.
            PayNowFragment_ fragment_ = new PayNowFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
