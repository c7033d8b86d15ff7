/*
 * Subclass of FeedbackFragment that adds AndroidAnnotations support without changing the form
 * logic. It keeps a class-keyed bean map and the content view returned by the parent's
 * onCreateView, and looks views up inside that view. During onCreate it installs its own
 * OnViewChangedNotifier, and after onViewCreated it notifies that notifier. Its builder creates
 * instances of this subclass with the builder's arguments attached.
 */
package com.zendaza.main.frags.support;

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

public final class FeedbackFragment_ extends FeedbackFragment implements HasViews, BeanHolder {


    /**
     * Holds the view returned by the parent's onCreateView, and is cleared in onDestroyView, so
     * internalFindViewById returns null outside that window.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * One bean per class key; putBean with an existing class replaces the earlier bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public <T> T getBean(Class<T> clazz) {
        // The cast is unchecked; an absent class key gives null.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the current notifier, and this one is installed only while init_
        // and the parent onCreate run; the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }


    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, instead of searching a missing
        // view.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference after the parent tears down stops lookups from reaching a
        // destroyed view.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after the parent has set up the view, so any registered listener can find
        // views through internalFindViewById.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    void setupUI() {
        // The parent setupUI runs directly on the calling (UI) thread.
        FeedbackFragment_.super.setupUI();
    }



    public static FeedbackFragment_.FragmentBuilder_ builder() {
        return new FeedbackFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FeedbackFragment_.FragmentBuilder_, FeedbackFragment> {



        @Override
        public FeedbackFragment build() {
            // build creates this subclass rather than the base class, so the lifecycle wrapping
            // above applies to fragments made through builder().
            FeedbackFragment_ fragment_ = new FeedbackFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
