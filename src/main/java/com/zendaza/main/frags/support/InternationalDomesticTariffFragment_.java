/*
 * Subclass of InternationalDomesticTariffFragment that adds AndroidAnnotations support: a
 * class-keyed bean map and view lookup through the content view returned by the parent's
 * onCreateView. During onCreate it installs its own OnViewChangedNotifier and restores the
 * previous one afterwards. After onViewCreated it notifies that notifier. The builder creates
 * instances of this subclass and attaches the builder's arguments.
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

public final class InternationalDomesticTariffFragment_ extends InternationalDomesticTariffFragment implements HasViews, BeanHolder {

    /**
     * Set from the parent's onCreateView and cleared in onDestroyView; internalFindViewById relies
     * on it being non-null.
     */
    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * Maps each class to one bean; putting the same class again overwrites the earlier entry.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public <T> T getBean(Class<T> clazz) {
        // The cast is unchecked, and a class that was never put yields null.
        return (T) beans_.get(clazz);
    }

    @Override
    public <T> void putBean(Class<T> clazz, T bean) {
        beans_.put(clazz, bean);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for the duration of init_ and the parent onCreate, then
        // the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }


    /**
     * The body is empty, so nothing is registered with the notifier during onCreate.
     */
    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Gives null when there is no content view, that is, before onCreateView or after
        // onDestroyView.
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
        // Cleared after the parent's teardown so the destroyed view is not kept or searched.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are told about the view only once the parent's onViewCreated has finished.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static InternationalDomesticTariffFragment_.FragmentBuilder_ builder() {
        return new InternationalDomesticTariffFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<InternationalDomesticTariffFragment_.FragmentBuilder_, InternationalDomesticTariffFragment> {

        @Override
        public InternationalDomesticTariffFragment build() {
            // Instances come from this subclass so the wrapped lifecycle applies; args is the
            // Bundle collected by FragmentBuilder.
            InternationalDomesticTariffFragment_ fragment_ = new InternationalDomesticTariffFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
