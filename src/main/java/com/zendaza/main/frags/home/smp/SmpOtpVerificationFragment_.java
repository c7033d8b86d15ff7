/*
 * AndroidAnnotations subclass of SmpOtpVerificationFragment that adds view lookup and bean storage
 * around the parent's lifecycle. It keeps the root view returned by the parent's onCreateView
 * until onDestroyView, so internalFindViewById finds views only in that window. It notifies
 * registered view listeners after onViewCreated. builder() returns a FragmentBuilder_ whose
 * build() creates this subclass with the collected arguments, so callers get these hooks while
 * holding the result as the parent type.
 */
package com.zendaza.main.frags.home.smp;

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

public final class SmpOtpVerificationFragment_
    extends SmpOtpVerificationFragment
    implements HasViews, BeanHolder
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?> , Object> beans_ = (new HashMap<>());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier while init_ and the parent's onCreate run, then puts
        // the previous notifier back so the swap does not outlast this call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created and after it is destroyed, rather than searching
        // a missing view.
        return ((contentView_ == null)?null:contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T> T getBean(Class<T> clazz) {
        // Unchecked cast. A class with no stored bean yields null, and putBean replaces any
        // earlier bean stored for the same class.
        return ((T) beans_.get(clazz));
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SmpOtpVerificationFragment>
    {


        @Override
        public SmpOtpVerificationFragment build() {
            // Creates the subclass rather than the parent so the lifecycle hooks above run, then
            // hands it the builder's argument bundle.
            SmpOtpVerificationFragment_ fragment_ = new SmpOtpVerificationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
