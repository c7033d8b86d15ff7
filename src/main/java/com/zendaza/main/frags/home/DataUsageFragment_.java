/*
 * Extends DataUsageFragment with a view lookup, a per-class object store and a builder. onCreate
 * installs this fragment's own OnViewChangedNotifier while init_ and the parent's onCreate run,
 * then puts back the notifier that was there before. onViewCreated later tells every listener
 * registered on that notifier that the views now exist. contentView_ holds the inflated view from
 * onCreateView until onDestroyView, and internalFindViewById searches only within it.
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

public final class DataUsageFragment_
    extends DataUsageFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier in and then restoring it afterwards limits the registrations to
        // this fragment's creation.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no view is held.
        return ((contentView_ == null)?null:(T) contentView_.findViewById(id));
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
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static DataUsageFragment_.FragmentBuilder_ builder() {
        return new DataUsageFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getBean(Class<T> targetClass) {
        // Returns null for a class that has no stored object; putBean replaces any object already
        // stored under the same class.
        return (T) beans_.get(targetClass);
    }

    @Override
    public <T> void putBean(Class<T> targetClass, T bean) {
        beans_.put(targetClass, bean);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DataUsageFragment_.FragmentBuilder_, DataUsageFragment>
    {

        @Override
        public DataUsageFragment build() {
            // Creates the subclass but returns it typed as DataUsageFragment, carrying the
            // arguments gathered by the builder.
            DataUsageFragment_ fragment = new DataUsageFragment_();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
