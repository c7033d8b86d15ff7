/*
 * Extends SendSmpOtpFragment to plug it into AndroidAnnotations. It routes view lookups through
 * the view the parent creates, tells registered listeners when that view is ready, holds a
 * per-instance bean map, and offers a builder that creates this subclass with arguments.
 * onCreateView, onViewCreated and onDestroyView call the parent first, so the parent's own setup
 * is done before the extra bookkeeping runs.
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

public final class SendSmpOtpFragment_
    extends SendSmpOtpFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object> ();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is installed globally only around init_ and super.onCreate, so
        // anything registering for view changes in that window attaches to this fragment; the
        // previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups return null before onCreateView stores the view and after onDestroyView clears
        // it.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference stops lookups from reaching views of a destroyed hierarchy.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after the parent's onViewCreated, when contentView_ is set
        // and lookups succeed.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SendSmpOtpFragment_.FragmentBuilder_ builder() {
        return new SendSmpOtpFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> beanClass) {
        // Returns null for a class never put; the cast is unchecked and relies on putBean having
        // stored a matching type.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T> void putBean(Class<T> beanClass, T bean) {
        beans_ .put(beanClass, bean);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<SendSmpOtpFragment_.FragmentBuilder_, SendSmpOtpFragment>
    {


        @Override
        public SendSmpOtpFragment build() {
            // build always creates this subclass rather than the parent, so the hooks above run,
            // and the builder's collected args are set before returning.
            SendSmpOtpFragment_ fragment_ = new SendSmpOtpFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
