/*
 * Subclass of CartFragment that adds AndroidAnnotations view and bean handling around the parent's
 * lifecycle. The static builder creates an instance and attaches its arguments. onCreate runs with
 * this instance's notifier installed, and onCreateView keeps the parent's root view so
 * internalFindViewById can search it until onDestroyView clears it. onViewCreated then tells every
 * listener registered with the notifier that views are ready.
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

public final class CartFragment_ extends CartFragment implements BeanHolder, HasViews {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier installs this fragment's notifier for the span of init_ and
        // super.onCreate and returns the previous one, which is put back afterwards so listeners
        // attach only to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_=super.onCreateView(inflater, container, savedInstanceState);
        return this.contentView_;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run or after onDestroyView.
        return this.contentView_ == null ? null : this.contentView_.findViewById(id);
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.contentView_ = null;
    }

    public <T> T getBean(Class<T> key) {
        // Unchecked cast of the stored value; a class that was never put returns null.
        return (T) this.beans_.get(key);
    }

    public <T> void putBean(Class<T> key, T value) {
        this.beans_.put(key, value);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CartFragment> {
        /**
         * The builder's collected arguments are set on the new instance before it is returned.
         */
        public CartFragment build() {
            CartFragment_ fragment_ = new CartFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
