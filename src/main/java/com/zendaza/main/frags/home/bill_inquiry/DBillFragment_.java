/*
 * Wraps DBillFragment's lifecycle for the androidannotations view and bean APIs. During onCreate,
 * this instance's notifier is made current around init_ and the base onCreate, and then the
 * earlier one is restored. The root returned by the base onCreateView is held for
 * internalFindViewById until onDestroyView. onViewCreated notifies listeners after the base class
 * has handled the new view.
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
 * Subclass that adds view lookup and bean storage on top of DBillFragment. Obtain instances
 * through builder() so these hooks are present.
 */
public final class DBillFragment_
    extends DBillFragment
    implements BeanHolder, HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier returned here is put back at the end, so a notifier from an enclosing
        // creation is not lost.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null whenever no view is held, that is, before onCreateView or after
        // onDestroyView.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever the base onCreateView returns, after its setupUI and loadLinkedService steps,
        // is stored unchanged.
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

    public static DBillFragment_.FragmentBuilder_ builder() {
        return new DBillFragment_.FragmentBuilder_();
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T >T getBean(Class<T> beanClass) {
        // Classes that were never put give null; the cast is unchecked.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        // Putting the same class again replaces the earlier bean.
        beans_.put(beanClass, bean);
    }

    @Override
    void setupUI() {
        // The base setupUI, which finds views and sets adapters, runs directly on the calling
        // (UI) thread, so it is done before onCreateView or onResume goes on.
        DBillFragment_.super.setupUI();
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<DBillFragment_.FragmentBuilder_, DBillFragment>
    {


        @Override
        public DBillFragment build() {
            DBillFragment_ fragment_ = new DBillFragment_();
            // Arguments collected by the builder are attached before the fragment is returned.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
