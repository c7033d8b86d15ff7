/*
 * Hooks ChoosePaymentMethodFragment's lifecycle into the androidannotations view-notification and
 * bean APIs. While init_ and the base onCreate run, onCreate makes this instance's
 * OnViewChangedNotifier the current one, then puts the previous notifier back. onCreateView keeps
 * the inflated root so internalFindViewById can search it until onDestroyView clears it.
 * onViewCreated then tells registered listeners that the views exist. Beans are kept in a
 * per-instance map keyed by class.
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

/**
 * Subclass that adds view lookup and bean storage on top of ChoosePaymentMethodFragment.
 * Create it through builder() so these hooks are present.
 */
public final class ChoosePaymentMethodFragment_
    extends ChoosePaymentMethodFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before; restoring it after
        // super.onCreate limits the swap to this creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView has run or after onDestroyView, instead of searching a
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
        // Runs after the base onViewCreated, so listeners see views the base class has already set
        // up.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ChoosePaymentMethodFragment_.FragmentBuilder_ builder() {
        return new ChoosePaymentMethodFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        // A class that was never stored gives null; the cast is unchecked.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(beanClass, bean);
    }

    @Override
    void setupUI() {
        // The base setupUI runs directly on the caller's (UI) thread.
        ChoosePaymentMethodFragment_.super.setupUI();
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ChoosePaymentMethodFragment_.FragmentBuilder_, ChoosePaymentMethodFragment>
    {


        @Override
        public ChoosePaymentMethodFragment build() {
            ChoosePaymentMethodFragment_ fragment_ = new ChoosePaymentMethodFragment_();
            // args holds whatever the FragmentBuilder collected before build() was called.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
