/*
 * Extends the bill-inquiry fragment with lifecycle wiring from the androidannotations API. It
 * keeps the view returned by onCreateView so internalFindViewById can search it, installs its own
 * OnViewChangedNotifier while onCreate runs, and notifies it once the view exists. A class-keyed
 * map holds beans, and FragmentBuilder_ creates instances with the builder's arguments.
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

public final class BillPaymentLandLineFragment_
    extends BillPaymentLandLineFragment
    implements BeanHolder, HasViews
{

    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance's notifier is swapped in just for init_ and super.onCreate, then the
        // earlier one is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because contentView_ is only
        // set between them.
        View view = contentView_;
        if (view == null) {
            return null;
        }
        return ((T) view.findViewById(id));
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
        // Called after super so that listeners see a view that is already built.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static BillPaymentLandLineFragment_.FragmentBuilder_ builder() {
        return new BillPaymentLandLineFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T > T getBean(Class<T> beanClass) {
        // Returns null for a class that was never stored with putBean.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T > void putBean(Class<T> beanClass, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(beanClass, bean);
    }

    /**
     * Runs the base setup directly on the calling (UI) thread.
     */
    @Override
    void setupUI() {
        BillPaymentLandLineFragment_.super.setupUI();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<BillPaymentLandLineFragment_.FragmentBuilder_ , BillPaymentLandLineFragment>
    {


        @Override
        public BillPaymentLandLineFragment build() {
            // The builder's args become the fragment's arguments. setupUI reads "type" from them,
            // so the caller needs to set it.
            BillPaymentLandLineFragment_ fragment_ = new BillPaymentLandLineFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
