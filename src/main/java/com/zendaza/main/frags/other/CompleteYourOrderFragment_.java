/*
 * Subclass of CompleteYourOrderFragment that wraps the parent's lifecycle with AndroidAnnotations
 * view and bean handling. builder() returns a builder whose build creates this subclass with the
 * collected arguments. During onCreate this instance's notifier is temporarily the active one, and
 * onViewCreated fires it once the parent's view exists. The parent's returned root is kept for
 * internalFindViewById and dropped in onDestroyView, and beans are stored in a map keyed by class.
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

public final class CompleteYourOrderFragment_ extends CompleteYourOrderFragment implements BeanHolder, HasViews {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and put back after super.onCreate, so only work done
        // during this creation registers with this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        this.init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the order layout and starts the order request; its root is kept for
        // view lookups.
        this.contentView_=super.onCreateView(inflater,container,savedInstanceState);
        return this.contentView_;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
    }

    public <T extends View> T internalFindViewById(int id) {
        // Gives null while no content view is held, meaning before creation or after
        // onDestroyView.
        return this.contentView_ == null ? null : this.contentView_.findViewById(id);
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the root after the parent's teardown keeps lookups from reaching a destroyed
        // view.
        this.contentView_ = null;
    }

    public <T> T getBean(Class<T> key) {
        // Unchecked cast; a key that was never put returns null, and putting the same key again
        // replaces the value.
        return (T) this.beans_.get(key);
    }

    public <T> void putBean(Class<T> key, T value) {
        this.beans_.put(key, value);
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CompleteYourOrderFragment> {
        public CompleteYourOrderFragment build() {
            CompleteYourOrderFragment_ fragment_ = new CompleteYourOrderFragment_();
            fragment_.setArguments(this.args);
            return fragment_;
        }
    }
}
